/*
 * Robolectric tests for the circle's three tab fragments (recommend, follow, topic), each hosted
 * alone in a plain FragmentActivity and checked by reading visible text against the test server's
 * data. host() adds the fragment with commitNow and settles. waitForText then polls scrolled(),
 * which steps through the outermost RecyclerView one position at a time and gathers the text of
 * each bound row, because rows off screen have no views. scrollTo and inItem turn a piece of text
 * into its card, and the card into a clickable view inside it, skipping nested RecyclerViews so
 * inner lists such as topic tags or the hot Q&A header never match. Before each test the static sp
 * field of PreferenceUtils is cleared, and after each test the default EventBus instance is
 * dropped.
 */
package com.beldara.circle.circlejobs;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.circle.fragment.CircleAttentionFragment;
import com.beldara.circle.circle.fragment.CircleRecommendFragment;
import com.beldara.circle.circle.fragment.CircleTopicFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 圈子的三个标签页（推荐 C1、关注 C2、话题 C3）。代码里没有它们的宿主，
 * 这里像宿主那样把 Fragment 放进一个普通的 FragmentActivity。
 */
public class CircleTabsTest extends BoleAppTestBase {

    /** PreferenceUtils 把第一个测试的 SharedPreferences 存在静态字段里；每个测试重新打开本次应用的。 */
    /** 本测试的界面不销毁，它们留在 EventBus 里的订阅随默认实例一起丢掉，不带到下一个测试。 */
    @org.junit.After
    public void dropSubscribers() throws Exception {
        // Setting the static defaultInstance to null discards every subscriber registered during
        // the test, and the next EventBus.getDefault() call builds a new bus.
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @org.junit.Before
    public void freshPreferences() throws Exception {
        // Only the field named sp is cleared here, so PreferenceUtils opens the preferences of
        // this test's application on its next use.
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }


    /** 像宿主一样把标签页加进一个 FragmentActivity。 */
    private FragmentActivity host(Fragment fragment) {
        // setup() drives the activity through create, start and resume, so the fragment added next
        // has a window to lay out in.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously into the content frame, so its view exists
        // before settling; a plain commit would leave the transaction queued on the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return activity;
    }

    /** 界面上可见的全部文字。 */
    private static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped together with all its children, so text
        // inside a hidden container is never collected. Each TextView adds its text and a '|' in
        // depth-first order, and an empty TextView adds a lone '|'.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private String shown(FragmentActivity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** 列表（最外层的 RecyclerView）从头滚到尾，看到过的全部文字。 */
    private String scrolled(FragmentActivity activity) {
        RecyclerView list = outerList(activity.getWindow().getDecorView());
        // The text already on screen comes first, so views outside the list, such as headers or
        // empty hints, are part of the result too.
        StringBuilder out = new StringBuilder(shown(activity));
        if (list != null && list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Each position is scrolled into view and the looper idled so the list lays out
                // and binds that row; all visible children are appended each time, so a row's text
                // can appear several times, which contains checks tolerate.
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                out.append(screenText(list));
            }
            // Scrolling back to the top leaves the list where later shown() calls and clicks
            // expect it, instead of at its tail.
            list.scrollToPosition(0);
            ShadowLooper.idleMainLooper();
        }
        return out.toString();
    }

    private static RecyclerView outerList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = outerList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 等到列表里出现这段文字（超时则连同界面文字一起报错）。 */
    private void waitForText(FragmentActivity activity, String expected) {
        try {
            // waitUntil keeps rerunning the full scroll-through until the text shows up. On an
            // AssertionError, the message is rethrown with a fresh dump of everything the list
            // held at that moment.
            waitUntil(expected, () -> scrolled(activity).contains(expected));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + scrolled(activity));
        }
    }

    /** 滚到这段文字所在的条目，返回它的 TextView。 */
    private TextView scrollTo(FragmentActivity activity, String text) {
        RecyclerView list = outerList(activity.getWindow().getDecorView());
        // Precondition: a RecyclerView with an adapter exists on screen, otherwise this throws
        // NullPointerException; callers wait for the text first.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            // The list's children are only the rows laid out now. The first match in scroll order
            // wins, so text shared by several cards returns the earliest one.
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView found = cardText(list.getChildAt(c), text);
                if (found != null) {
                    return found;
                }
            }
        }
        throw new AssertionError("no " + text + " in " + scrolled(activity));
    }

    /** 条目自己的文字（不看条目里嵌套的列表，例如头部的热门问答）。 */
    private static TextView cardText(View view, String text) {
        // Returning null for any RecyclerView keeps text inside lists nested in a card from
        // matching; the outer list itself is never passed here, only its rows.
        if (view instanceof RecyclerView) {
            return null;
        }
        // Matching is by substring, so a post's opening words find the TextView holding the whole
        // body.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = cardText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 这个控件所在的列表条目里带这个 id 的控件。 */
    private static View inItem(View view, int id) {
        // Walks up from the matched view until its parent is the RecyclerView, which leaves view
        // as the row itself. Precondition: the view sits inside a RecyclerView row; otherwise the
        // walk reaches the view root and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return own(view, id);
    }

    /** 条目自己的控件（不进到条目里嵌套的列表，例如话题标签）。 */
    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // The row itself is checked first, then its descendants depth-first. The walk does not
        // enter nested RecyclerViews, whose items could carry the same id.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void recommendTabShowsHotListTopicsAndFeed() {
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new CircleRecommendFragment());
        waitForText(activity, "本周推荐了三位");
        String text = shown(activity);
        assertTrue(text, text.contains("条更新"));
        assertTrue(text, text.contains("职场成长"));
        // 推荐话题条：三个话题都摆得出来
        RecyclerView topics = activity.findViewById(com.beldara.circle.R.id.topicRecycler);
        // getChildCount counts the topic views actually laid out, so 3 means all three fit on
        // screen at once, not only that the adapter holds three.
        assertEquals(screenText(topics), 3, topics.getChildCount());
        assertFalse(scrolled(activity).contains("查看附件"));
    }

    /** C1：推荐页的列表占满整页，在页面下半部划动也不崩溃。 */
    @Test
    public void recommendListFillsThePageAndItsLowerHalfTakesASwipe() {
        loginAs(SEEKER_ID);
        CircleRecommendFragment tab = new CircleRecommendFragment();
        FragmentActivity activity = host(tab);
        waitForText(activity, "本周推荐了三位");
        View page = tab.getView();
        // The swipe runs through the touch handling of the refresh layout and its list; a crash
        // there fails the test at this line.
        swipeUp(page);
        // Equal heights show that the SwipeRefreshLayout spans the fragment's whole view, so a
        // swipe in the lower half lands on the list.
        assertEquals(page.getHeight(), page.findViewById(com.beldara.circle.R.id.swipeRefreshLayout).getHeight());
    }

    @Test
    public void followTabShowsFollowedPeoplesPostsAndMyTopics() {
        // 王求职关注了张伯乐和话题「求职经验分享」
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new CircleAttentionFragment());
        waitForText(activity, "本周推荐了三位");
        String text = scrolled(activity);
        assertTrue(text, text.contains("求职经验分享"));
        assertTrue(text, text.contains("张伯乐"));
    }

    @Test
    public void followTabOfSomeoneFollowingNothingShowsTheEmptyHints() {
        // 刘销售没关注任何人和话题
        loginAs("10006");
        FragmentActivity activity = host(new CircleAttentionFragment());
        // The empty state shows once the data has arrived: the topic strip ll_topics is hidden and
        // no_none_view, the empty hint, is visible.
        waitUntil("空的话题栏", () -> !visible(activity.findViewById(com.beldara.circle.R.id.ll_topics)));
        assertTrue(visible(activity.findViewById(com.beldara.circle.R.id.no_none_view)));
        // The recommended post must not appear anywhere in the scrolled list, because this user
        // follows nobody.
        assertTrue(!scrolled(activity).contains("本周推荐了三位"));
    }

    @Test
    public void topicTabShowsCountdownTopicHotListsAndTopicFeed() {
        loginAs(BOLE_ID);
        FragmentActivity activity = host(new CircleTopicFragment());
        // Topic feed items show topic names wrapped in # marks, so seeing one means the topic feed
        // has loaded.
        waitForText(activity, "#猎头日常#");
        String text = scrolled(activity);
        assertTrue(text, text.contains("求职经验分享"));
        assertTrue(text, text.contains("热门话题"));
    }

    @Test
    public void feedCardsOpenTheirItems() {
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new CircleRecommendFragment());
        waitForText(activity, "本周推荐了三位");
        // 动态卡片 → 动态详情（带 contentId）
        inItem(scrollTo(activity, "本周推荐了三位"), com.beldara.circle.R.id.layout).performClick();
        // getNextStartedActivity removes the recorded start from Robolectric's queue, so the
        // second click below is read on its own.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The post's contentId travels as a String extra named bean.
        assertEquals("1101001", next.getStringExtra("bean"));
        // 问答卡片 → 问题详情
        inItem(scrollTo(activity, "设计师作品集怎么准备"), com.beldara.circle.R.id.layout).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionAnswerDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** C4：别人发了两张图的动态，推荐页的卡片把两张图排在图片格里；点第二张打开大图预览。 */
    @Test
    public void aPostWithTwoImagesShowsBothInItsGrid() throws Exception {
        // Both image entries use the same URL, so a grid count of 2 shows that a slot is made for
        // each entry even when links repeat.
        String img = server.origin() + "/files/post_1.png";
        // The post is published straight to the test server before login, so it is already in the
        // recommend feed when the tab first loads; setDoOutput makes HttpURLConnection send it as
        // a POST.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.origin() + "/topic/content/publish").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"humanId\":\"10001\",\"dynamicContent\":\"面试现场两张照片\",\"images\":[\"" + img + "\",\"" + img + "\"]}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the response code sends the request and blocks until the server answers, so the
        // post exists before the app starts.
        assertEquals(java.net.HttpURLConnection.HTTP_OK, c.getResponseCode());
        loginAs(SEEKER_ID);
        FragmentActivity activity = host(new CircleRecommendFragment());
        waitForText(activity, "面试现场两张照片");
        // The grid is looked up only among the card's own views, never inside a nested list.
        android.widget.GridView grid = (android.widget.GridView) inItem(scrollTo(activity, "面试现场两张照片"), com.beldara.circle.R.id._grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The second cell's image is clicked, so the preview must open at zero-based index 1.
        grid.getChildAt(1).findViewById(com.beldara.circle.R.id.image).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.previewlibrary.GPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The -1 default makes a missing position extra fail the check.
        assertEquals(1, preview.getIntExtra("position", -1));
    }
}
