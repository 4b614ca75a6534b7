/*
 * Drives the circle's hot Q&A list, message summary, comment notices and notice list under
 * Robolectric, against the test server that BoleAppTestBase provides. Each fragment is attached to
 * a bare FragmentActivity through host. Each test then waits for text gathered from the visible
 * view tree, clicks controls inside the list row that holds a given text, and checks the Intent
 * the activity started next. Some tests post JSON straight to the server to confirm what the app
 * stored, or stop the server to exercise a pull-down with no network. A @Before hook resets the
 * preferences cached by PreferenceUtils, and an @After hook resets the default EventBus.
 */
package com.beldara.circle.circlejobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.MianReplyActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.circle.activity.MessageActivity;
import com.beldara.circle.circle.fragment.HotQAFragment;
import com.beldara.circle.circle.fragment.MsgFragment;
import com.beldara.circle.circle.fragment.NoticeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子的问答列表 C12、消息汇总 C13、分类通知与回复 C14、系统通知 C15。
 * 这些 Fragment 在代码里没有宿主，这里像宿主那样放进一个 FragmentActivity。
 */
public class CircleMsgTest extends BoleAppTestBase {

    /** PreferenceUtils 把第一个测试的 SharedPreferences 存在静态字段里；每个测试重新打开本次应用的。 */
    /** 本测试的界面不销毁，它们留在 EventBus 里的订阅随默认实例一起丢掉，不带到下一个测试。 */
    @org.junit.After
    public void dropSubscribers() throws Exception {
        // Reflection reaches EventBus's static default instance, and setting it to null drops
        // every subscriber registered during this test, because the next getDefault call builds a
        // new bus.
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @org.junit.Before
    public void freshPreferences() throws Exception {
        // This runs before each test, so the static field is null before the test's first
        // preference access.
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }


    /**
     * commitNow adds the fragment into android.R.id.content synchronously, so its view exists
     * before settle runs and before the caller starts searching it.
     */
    private FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    /**
     * Walks the tree depth first and appends each TextView's text followed by '|'. A view that is
     * not VISIBLE returns "" before its children are visited, so hidden text never satisfies
     * waitForText. For example, visible labels "A" and "B" in one layout give "A|B|".
     */
    private static String allText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(allText(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private String shown(Activity activity) {
        return allText(activity.getWindow().getDecorView());
    }

    /**
     * waitUntil's failure is rethrown with everything currently shown on screen appended, so a
     * timeout reports what appeared instead.
     */
    private void waitForText(Activity activity, String expected) {
        try {
            waitUntil(expected, () -> shown(activity).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + shown(activity));
        }
    }

    /**
     * Returns the first visible TextView, in depth-first order, whose text contains the fragment,
     * or null if there is none. Unlike allText, it still descends into invisible ViewGroups and
     * only requires the TextView itself to be visible.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = textView(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 这一条所在的列表占满它的整页（列表下面没有空着的刷新区）。 */
    static void assertFillsItsPage(View item) {
        // The item's parent is the list, because itemOf stops at the RecyclerView's child. The
        // view two levels above the list is the page, and its height must equal the list's height.
        // For example, a 600 px list on an 800 px page fails.
        View list = (View) item.getParent();
        assertEquals(((View) list.getParent().getParent()).getHeight(), list.getHeight());
    }

    /** 这段文字所在的列表条目。 */
    private static View itemOf(View view) {
        // Climbs until the parent is a RecyclerView, so the returned view is the row's root and
        // findViewById on it reaches that row's own controls.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Sends the JSON as a UTF-8 body to the test server and returns the response body. Any
     * exception, including getInputStream's IOException on an error status, becomes an
     * AssertionError so the method can be used inside waitUntil lambdas.
     */
    private String post(String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.origin() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hotQaListsQuestionsAndOpensOne() {
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new HotQAFragment());
        // The list loads after host returns, so the test waits for the row before looking it up.
        waitForText(activity, "三年 Java 经验在西安能拿多少薪资？");
        assertFillsItsPage(itemOf(textView(activity.getWindow().getDecorView(), "三年 Java 经验")));
        // getNextStartedActivity removes the intent it returns, so the later call after the answer
        // click sees only that click's intent.
        itemOf(textView(activity.getWindow().getDecorView(), "三年 Java 经验")).findViewById(R.id.ll_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionAnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1201001", next.getStringExtra("ID"));
        // 「回答」去写回答
        itemOf(textView(activity.getWindow().getDecorView(), "三年 Java 经验")).findViewById(R.id.tv_qa).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MianReplyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1201001", next.getStringExtra("questionId"));
    }

    @Test
    public void messageSummaryShowsUnreadAndOpensTheCommentNotices() {
        // 张伯乐回复了王求职的动态，王求职有一条未读评论
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new MsgFragment());
        waitForText(activity, "提前了解公司业务，放轻松。");
        // tv_pl holds the unread comment count.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_pl)).getText().toString());
        // 点这条回复通知，打开被回复的动态
        itemOf(textView(activity.getWindow().getDecorView(), "提前了解公司业务")).findViewById(R.id.rl_layout).performClick();
        Intent content = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentDetailsActivity.class.getName(), content.getComponent().getClassName());
        assertEquals("1101002", content.getStringExtra("bean"));
        // The intent recorded by this click is passed to open, so MessageActivity starts with
        // exactly the extras the summary put on it.
        activity.findViewById(R.id.rl_pl).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // 打开的通知页标题和内容都是「评论」
        MessageActivity messages = open(MessageActivity.class, next);
        waitForText(messages, "提前了解公司业务，放轻松。");
        assertEquals("评论", text(messages, R.id.tv_title));
        // 标题下拉出四个分类，选“点赞”
        click(messages, R.id.rl_layout);
        // The category dropdown is a separate window. ShadowWindowManagerImpl lists the attached
        // window views, and the last one is taken as the newest popup.
        java.util.List<View> windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(messages.getSystemService(android.content.Context.WINDOW_SERVICE))).getViews();
        View choice = textView(windows.get(windows.size() - 1), "点赞");
        // The label itself may not handle clicks, so the test climbs to the first clickable
        // ancestor.
        while (!choice.isClickable()) {
            choice = (View) choice.getParent();
        }
        choice.performClick();
        settle();
        assertEquals("点赞", text(messages, R.id.tv_title));
    }

    @Test
    public void replyToACommentFromItsNotice() {
        loginAs(SEEKER_ID);
        MessageActivity activity = open(MessageActivity.class,
                new Intent(context, MessageActivity.class).putExtra("adviceType", 2));
        waitForText(activity, "提前了解公司业务，放轻松。");
        itemOf(textView(activity.getWindow().getDecorView(), "提前了解公司业务")).findViewById(R.id.tv_reply).performClick();
        // The reply dialog opened by tv_reply is the latest one that ShadowDialog recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        typeAndPressAction(dialog.findViewById(R.id.edit_spinner_edit), "谢谢，我会准备好的");
        // 张伯乐收到一条评论通知，内容是这条回复
        String bole = "{\"humanId\":\"" + BOLE_ID + "\",\"adviceType\":2,\"current\":1,\"size\":10}";
        // Polls the other user's comment notices on the server until the reply text appears, which
        // shows that the app submitted the reply.
        waitUntil("回复", () -> post("/messageNotice/circle/message", bole).contains("谢谢，我会准备好的"));
    }

    @Test
    public void noticeListShowsMyNotices() {
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new NoticeFragment());
        waitForText(activity, "第一次面试有点紧张");
        assertFillsItsPage(itemOf(textView(activity.getWindow().getDecorView(), "第一次面试有点紧张")));
    }

    @Test
    public void followNoticeShowsNoLikerAvatars() {
        // 王求职关注了张伯乐，张伯乐的消息里有一条「关注了你」，这一条不带点赞人的头像
        loginAs(BOLE_ID);
        FragmentActivity activity = host(new MsgFragment());
        waitForText(activity, "关注了你");
        View follow = itemOf(textView(activity.getWindow().getDecorView(), "关注了你"));
        // A follow notice must hide the liker-avatar strip entirely (GONE, not only empty).
        assertEquals(View.GONE, follow.findViewById(R.id.ll_headImages).getVisibility());
    }

    /** C12：断网时在热门问答列表上往下拉，转圈停下，问题还在。 */
    @Test
    public void hotQaPullDownWithoutNetworkStopsSpinning() {
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new HotQAFragment());
        waitForText(activity, "三年 Java 经验在西安能拿多少薪资？");
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = activity.findViewById(R.id.swipeRefreshLayout);
        // The server stops after the first load, so the list keeps its rows and only the
        // pull-down's request fails.
        server.stop();
        swipeDown(activity.findViewById(R.id.recyclerView));
        waitUntil("断网下拉后转圈停下", () -> !refresh.isRefreshing());
        // The shown text is passed as the failure message.
        assertTrue(shown(activity), shown(activity).contains("三年 Java 经验在西安能拿多少薪资？"));
    }

    /** C14、C15：登录过期时下拉分类通知、断网时下拉通知列表，转圈都停下，上拉加载还开着。 */
    @Test
    public void noticesPulledDownWhenRefusedOrOfflineStopSpinning() {
        // The first half pulls down on comment notices under this login. The second half pulls
        // down on NoticeFragment after the server stops. MessageActivity stays open and its
        // EventBus subscriptions are cleared by the @After hook.
        loginAs("19999");
        MessageActivity messages = open(MessageActivity.class,
                new Intent(context, MessageActivity.class).putExtra("adviceType", 2));
        pullDownUntilStopped(messages.getWindow().getDecorView());
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new NoticeFragment());
        waitForText(activity, "第一次面试有点紧张");
        server.stop();
        pullDownUntilStopped(activity.getWindow().getDecorView());
    }
}
