/*
 * Tests one-to-one chat: the job card, sending messages, opening the job from the card, and
 * applying for help from inside a chat. It also holds static helpers used by the other test
 * classes here: `freshPrefs`, `pause`, `toastText`, `row`, `textOf`, `post` and `rawPost`. Each
 * test opens `ChatActivity` with a `ChatInfo` extra and interacts with it. Results are then
 * checked on screen, through the server endpoints, or through the IM conversation list after
 * switching identity.
 */
package com.beldara.circle.messages;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X2、X3、X7：一对一聊天（职位卡片、发消息、点卡片看职位）与聊天里的帮找申请 */
public class ChatTest extends BoleAppTestBase {

    /**
     * Each test starts with no IM identity and with no cached preferences from an earlier test.
     */
    @Before
    public void imLoggedOut() throws Exception {
        TIMManager.getInstance().logout(null);
        freshPrefs();
    }

    /** PreferenceUtils 把 SharedPreferences 存在静态字段里：换成本测试应用的文件。 */
    static void freshPrefs() throws Exception {
        // Setting the static `sp` field to null drops the preferences instance cached under an
        // earlier test's application.
        java.lang.reflect.Field sp = com.beldara.circle.utils.PreferenceUtils.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
    }

    /** 两次点击之间要隔 1 秒（isFastClick）。 */
    static void pause() throws InterruptedException {
        // 1100 ms stays just past the one-second gap required between clicks.
        Thread.sleep(1100);
    }

    /**
     * Wraps the peer in a `ChatInfo` extra. A job id such as "4001" also sets `recommend` to "1";
     * with null, that extra is left out.
     */
    private ChatActivity openChat(String peer, String name, String jobWanfedId) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(peer);
        info.setChatName(name);
        info.setJobWanfedId(jobWanfedId);
        Intent intent = new Intent(context, ChatActivity.class).putExtra("chatInfo", info);
        if (jobWanfedId != null) {
            intent.putExtra("recommend", "1");
        }
        return open(ChatActivity.class, intent);
    }

    @Test
    public void seekerOpensChatFromJobSendsCardAndTextThatTheBoleReceives() {
        loginAs(SEEKER_ID);
        ChatActivity chat = openChat("10001_bole", "张伯乐", "4001");
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        // Waits for the two messages the chat sends on opening, the job card and the greeting, so
        // that the typed text comes third.
        waitUntil("job card and greeting", () -> layout.getMessageLayout().getMessages().size() == 2);

        EditText input = layout.findViewById(R.id.chat_message_input);
        input.setText("我下周可以面试");
        layout.findViewById(R.id.send_btn).performClick();
        settle();

        assertEquals("张伯乐", text(chat, R.id.tv_title_one));
        assertEquals("申请帮找", text(chat, R.id.tv_help_find));
        String shown = textOf(layout.getMessageLayout());
        assertTrue(shown, shown.contains("Java 开发工程师") && shown.contains("你好，可以申请当前职位么？")
                && shown.contains("我下周可以面试"));

        // X7：点职位卡片打开职位详情（求职者看的那种）
        layout.getMessageLayout().findViewById(R.id.ll_item).performClick();
        // The card opens the seeker's job detail screen with the same job id that was passed to
        // `openChat`.
        android.content.Intent job = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals("com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity", job.getComponent().getClassName());
        assertEquals("4001", job.getStringExtra("jobWanfedId"));

        // 伯乐登录 IM 后在会话列表最前看到求职者（身份后缀 _qiuzhi）的三条未读
        TIMManager.getInstance().logout(null);
        // Logs in as the bole, which switches the identity whose conversations are loaded.
        TIMManager.getInstance().login("10001_bole", "sig", null);
        // The first conversation is the seeker's, with 3 unread: the job card, the greeting and
        // the typed text.
        List<ConversationInfo> list = ConversationManagerKit.getInstance().loadConversation();
        assertEquals("10003_qiuzhi", list.get(0).getId());
        assertEquals(3, list.get(0).getUnRead());
    }

    // X2：和企业 HR 聊天时没有帮找栏
    @Test
    public void companyChatShowsNoHelpFindBar() {
        loginAs(SEEKER_ID);
        ChatActivity chat = openChat("10005_enter", "陈经理", null);
        assertEquals("陈经理", text(chat, R.id.tv_title_one));
        // The help bar exists in the layout but is not shown in a chat with a company.
        assertTrue(!chat.findViewById(R.id.ll_help_find).isShown());
    }

    @Test
    public void seekerAppliesForHelpFromChatAndTheBoleSeesTheApplication() throws Exception {
        loginAs(SEEKER_ID);
        ChatActivity chat = openChat("10002_bole", "李伯乐", null);
        // Pauses to get past the one-second guard between clicks.
        pause();
        click(chat, R.id.ll_help_find);
        Dialog ok = ShadowDialog.getLatestDialog();
        assertTrue(ok.isShowing() && ok.findViewById(R.id.to) != null);

        // 伯乐“收到的申请”里出现这位求职者，待接受
        JsonObject list = post("/candidatefind/find-bole-list",
                "{\"humanId\":\"10002\",\"findType\":\"2\",\"status\":\"\",\"current\":1,\"size\":\"20\"}");
        // Reads the first application record that bole 10002 has received. `findAccept` 0 marks it
        // as waiting for acceptance.
        JsonObject row = list.getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals("10003", row.get("humanId").getAsString());
        assertEquals(0, row.get("findAccept").getAsInt());

        // 再点一次：已发送过，提示等待
        ok.dismiss();
        // The earlier dialog is dismissed and the test pauses, so the second click reaches the
        // button and opens a new dialog.
        pause();
        click(chat, R.id.ll_help_find);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals("请等待对方接受", ((TextView) again.findViewById(R.id.tv_title_message)).getText().toString());
    }

    @Test
    public void helpRequestWhenAlreadyLinkedOrAskedIsToldSo() throws Exception {
        // 10001 与 10003 已建立帮找关系
        loginAs(BOLE_ID);
        ChatActivity chat = openChat("10003_qiuzhi", "王求职", null);
        // For a bole, the help button reads "主动帮找".
        assertEquals("主动帮找", text(chat, R.id.tv_help_find));
        pause();
        click(chat, R.id.ll_help_find);
        assertEquals("已建立帮找关系", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_title_message)).getText().toString());

        // 伯乐 10002 已主动帮找 10004（待接受）时，10004 再申请得到“已收到帮找请求”，可去帮找记录处理
        TIMManager.getInstance().logout(null);
        // Logs in as 10004, whom bole 10002 has already offered to help. The pause before the
        // click gets past the click guard.
        loginAs("10004");
        pause();
        ChatActivity chat2 = openChat("10002_bole", "李伯乐", null);
        click(chat2, R.id.ll_help_find);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("已收到帮找请求", ((TextView) d.findViewById(R.id.tv_title_message)).getText().toString());
        d.findViewById(R.id.btn_to_deal_with).performClick();
        // The button in the dialog leads to the screen for handling help requests.
        assertEquals("com.beldara.circle.activity.msgModule.ManHelpListActivity", nextScreen(chat2));
    }

    @Test
    public void seekerWithThinResumeIsAskedToCompleteItFirst() throws Exception {
        // 10005 没有简历（完善度不足 50%）：申请被拒，去完善简历
        loginAs("10005");
        ChatActivity chat = openChat("10001_bole", "张伯乐", null);
        pause();
        click(chat, R.id.ll_help_find);
        Dialog d = ShadowDialog.getLatestDialog();
        // A resume below 50% complete gets a dialog that names the 50% threshold.
        assertTrue(((TextView) d.findViewById(R.id.text)).getText().toString().contains("50%"));
        d.findViewById(R.id.to).performClick();
        assertEquals("com.beldara.circle.activity.myModule.NewResumeActivity", nextScreen(chat));
        // The received list of bole 10001 does not contain 10005, so no application was recorded.
        String applied = post("/candidatefind/find-bole-list",
                "{\"humanId\":\"10001\",\"findType\":\"2\",\"current\":1,\"size\":\"20\"}").toString();
        assertTrue(applied, !applied.contains("10005"));
    }

    /** 最近一条提示（应用的提示是自定义视图的 Toast）。 */
    static String toastText() {
        // The app's toasts use a custom view. When that view is a `TextView`, its text is
        // returned; otherwise the test falls back to Robolectric's text for the latest toast.
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t != null && t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** RecyclerView 的第 position 行：按适配器建出并绑定。 */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Creates a new holder for the item type at `position` and binds it, so each call returns
        // a new view that is not the one attached to the list.
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String textOf(View view) {
        // Measures and lays out at an exact 720x1280 so that lists create their rows before the
        // texts are collected.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        StringBuilder b = new StringBuilder();
        collect(view, b);
        return b.toString();
    }

    private static void collect(View view, StringBuilder b) {
        // A view that is `INVISIBLE` or `GONE` is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text is followed by "|", so two labels "A" and "B" give "A|B|". Buttons and
            // edit texts count, because they are `TextView`s.
            b.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), b);
            }
        }
    }

    /** 直接向替代服务器发一个请求（读回服务器状态）。 */
    JsonObject post(String path, String json) throws Exception {
        // Sends the request to this test's server origin.
        return post(server.origin(), path, json);
    }

    static JsonObject post(String origin, String path, String json) throws Exception {
        JsonObject o = JsonParser.parseString(rawPost(origin, path, json)).getAsJsonObject();
        // Fails unless `state` is 0, and puts the whole response body in the failure message.
        assertEquals(o.toString(), 0, o.get("state").getAsInt());
        return o;
    }

    static String rawPost(String origin, String path, String json) throws Exception {
        // Opens a POST to origin plus path and sends the JSON as a UTF-8 body, which both try
        // blocks close afterwards.
        HttpURLConnection c = (HttpURLConnection) new URL(origin + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // `getInputStream` throws on an HTTP error status, so only successful bodies are returned.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
