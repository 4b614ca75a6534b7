/*
 * Tests the messages area: the bole's conversation list showing a seeker's IM message and opening
 * that chat, and interaction notices with their unread dot and all-read action. It also covers
 * system notices and refresh and load-more under empty pages, no network and an expired login.
 * Each test starts with the IM layer logged out and fresh preferences. Fixtures are changed
 * through serverData() or the server's own endpoints, and ListViews are found with a private copy
 * of the depth-first search.
 */
package com.beldara.circle.messages;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.MsgActivity;
import com.beldara.circle.activity.msgModule.SysMsgActivity;
import com.beldara.circle.fragment.ModuleThreeFragment;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X1 消息页签的会话列表；X9 互动消息与全部已读；X10 系统通知 */
public class MessagesTest extends BoleAppTestBase {

    @Before
    public void imLoggedOut() throws Exception {
        // The IM session is cleared before preferences, so each test chooses its own IM user.
        TIMManager.getInstance().logout(null);
        ChatTest.freshPrefs();
    }

    @Test
    public void boleSeesSeekersMessageInMessagesTabAndOpensTheChat() {
        // 求职者先发来一条消息
        loginAs(SEEKER_ID);
        // A one-to-one chat with IM id 10001_bole, passed to ChatActivity as the chatInfo extra.
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("10001_bole");
        info.setChatName("张伯乐");
        ChatActivity seekerChat = open(ChatActivity.class, new Intent(context, ChatActivity.class).putExtra("chatInfo", info));
        ChatLayout seekerLayout = seekerChat.findViewById(R.id.chat_layout);
        ((EditText) seekerLayout.findViewById(R.id.chat_message_input)).setText("张老师您好");
        seekerLayout.findViewById(R.id.send_btn).performClick();
        settle();

        // 伯乐打开主界面的消息页签
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().login("10001_bole", "sig", null);
        loginAs(BOLE_ID);
        // The index extra 3 selects the messages tab. The fragment in fl_main must be a visible
        // ModuleThreeFragment.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 3));
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
        assertTrue(String.valueOf(tab), tab instanceof ModuleThreeFragment && tab.isVisible());
        ConversationLayout conversations = tab.getView().findViewById(R.id.conversation_layout);
        RecyclerView list = conversations.getConversationList();
        String shown = ChatTest.textOf(list);
        assertTrue(shown, shown.contains("张老师您好"));
        // 未读角标（服务器上有一条未读互动消息）
        assertTrue(visible(tab.getView().findViewById(R.id.count)));

        // Clicking the first conversation starts ChatActivity. Its intent is then opened by hand.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        ChatActivity chat = open(ChatActivity.class, next);
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        assertEquals("主动帮找", text(chat, R.id.tv_help_find));
        assertTrue(ChatTest.textOf(layout.getMessageLayout()).contains("张老师您好"));
    }

    @Test
    public void noticesShowUnreadDotAndAllReadClearsIt() throws Exception {
        loginAs(SEEKER_ID);
        MsgActivity msg = open(MsgActivity.class);
        ListView list = findList(msg.getWindow().getDecorView());
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(ChatTest.textOf(row).contains("提前了解公司业务，放轻松。"));
        assertTrue(visible(row.findViewById(R.id.status)));

        ChatTest.pause();
        // tv_save is the mark-all-read action. The rebound row must lose its dot, and the server's
        // unread count must drop to 0.
        click(msg, R.id.tv_save);
        View after = list.getAdapter().getView(0, null, list);
        assertFalse(visible(after.findViewById(R.id.status)));
        JsonObject unread = ChatTest.post(server.origin(), "/messageNotice/unread-number-personal", "{\"humanId\":\"10003\"}");
        assertEquals(0, unread.getAsJsonObject("data").get("count").getAsInt());

        // 点一条评论通知进入动态详情
        after.findViewById(R.id.toMSG).performClick();
        assertEquals("com.beldara.circle.activity.homeModule.ContentDetailsActivity", nextScreen(msg));
    }

    // 伯乐评论了求职者的回答：评论和回答照写的样子显示，列表滚到底再滚回来（行重新绑定）也一样
    @Test
    public void aCommentOnMyAnswerReadsAsWrittenAfterScrollingBack() throws Exception {
        // Eight comments on a post are posted first. After the one-second wait, the answer comment
        // below is newer and sorts to the top.
        for (int i = 0; i < 8; i++) {
            ChatTest.post(server.origin(), "/topic/content/comment", "{\"humanId\":\"10001\",\"contentId\":\"1101002\",\"commentContent\":\"加油" + i + "\"}");
        }
        Thread.sleep(1000); // 新的在前（时间到秒）：这条评论排第一，滚到底时它滚出屏幕
        // The new answer's id is read from the response so the comment can target it.
        String answer = ChatTest.post(server.origin(), "/question/answer", "{\"humanId\":\"10003\",\"questionId\":\"1201002\",\"answerContent\":\"C++ 作品集 100% 要有源码\"}")
                .getAsJsonObject("data").get("answerId").getAsString();
        ChatTest.post(server.origin(), "/question/answer/comment", "{\"humanId\":\"10001\",\"answerId\":\"" + answer + "\",\"commentContent\":\"C++ 面试 100%\"}");
        loginAs(SEEKER_ID);
        MsgActivity msg = open(MsgActivity.class);
        // Expected texts in display order with "|" separators. The "+" and "%" characters must
        // show as written.
        String asWritten = "|评论了你的回答：C++ 面试 100%|张伯乐|C++ 作品集 100% 要有源码|";
        assertTrue(shownText(msg), shownText(msg).contains(asWritten));
        ListView list = findList(msg.getWindow().getDecorView());
        // Scrolling to the last row pushes the top row off screen, and scrolling back makes the
        // list rebind it. Its text must come back unchanged.
        list.setSelection(list.getCount() - 1);
        settle();
        assertFalse(shownText(msg), shownText(msg).contains(asWritten));
        list.setSelection(0);
        settle();
        assertTrue(shownText(msg), shownText(msg).contains(asWritten));
    }

    @Test
    public void systemNoticesListAndOpenTheirPage() throws Exception {
        loginAs(BOLE_ID);
        SysMsgActivity sys = open(SysMsgActivity.class);
        String shown = ChatTest.textOf(sys.getWindow().getDecorView());
        assertTrue(shown, shown.contains("欢迎来到伯乐圈") && shown.contains("发布广告"));
        // 打开页面即标为已读
        JsonObject unread = ChatTest.post(server.origin(), "/messageNotice/unread-number-bole", "{\"humanId\":\"10001\"}");
        assertEquals(0, unread.getAsJsonObject("data").get("adviceCount").getAsInt());
    }

    // X10：打开系统通知时没连上服务器，连上后上拉加载更多不崩，下拉刷新列出通知
    @Test
    public void loadingMoreSystemNoticesAfterTheFirstLoadFailed() {
        loginAs(BOLE_ID);
        System.setProperty("bole.server", "http://127.0.0.1:1");
        SysMsgActivity sys;
        // The first load runs against a refusing address. finally restores the real server even if
        // opening throws, so the swipes and later tests reach it.
        try {
            sys = open(SysMsgActivity.class);
        } finally {
            System.setProperty("bole.server", server.origin());
        }
        // Pull-up after a failed first load must not crash. Pull-down must then load the notices.
        swipeUp(sys.findViewById(R.id.sys_recyclerView));
        swipeDown(sys.findViewById(R.id.sys_recyclerView));
        assertTrue(shownText(sys), shownText(sys).contains("欢迎来到伯乐圈"));
    }

    // X9、X10：通知都删了以后往下拉，第一页是空的，转圈也停下
    @Test
    public void pullingDownToAnEmptyFirstPageStopsSpinning() throws Exception {
        loginAs(SEEKER_ID);
        MsgActivity msg = open(MsgActivity.class);
        // The notices are emptied after the first load, so only the pull-down receives an empty
        // first page.
        serverData().add("notices", new com.google.gson.JsonArray());
        swipeDown(msg.findViewById(R.id.listView));
        waitUntilStopped("互动消息空页后转圈停下", msg.findViewById(R.id.refreshLayout));

        SysMsgActivity sys = open(SysMsgActivity.class);
        serverData().add("sysNotices", new com.google.gson.JsonArray());
        swipeDown(sys.findViewById(R.id.sys_recyclerView));
        waitUntilStopped("系统通知空页后转圈停下", sys.findViewById(R.id.refreshLayout));
    }

    // X9、X10：断网打开互动消息，页面不停在“加载中”；断网下拉系统通知，转圈停下
    @Test
    public void noticesWithoutNetworkStopLoadingAndSpinning() {
        loginAs(SEEKER_ID);
        SysMsgActivity sys = open(SysMsgActivity.class);
        // The system-notice screen is opened while the server is still reachable. Only the
        // interaction-notice screen and the later pull-down run without network.
        System.setProperty("bole.server", "http://127.0.0.1:1"); // 断网
        MsgActivity msg = open(MsgActivity.class);
        com.beldara.circle.custom.pagestatus.PageStatus status = msg.findViewById(R.id.mPageStatus);
        // The page status has to leave LOADING even though the first request fails.
        waitUntil("断网打开后不再加载中", () -> status.getPageStatus() != com.beldara.circle.custom.pagestatus.PageStatusValue.LOADING);
        swipeDown(sys.findViewById(R.id.sys_recyclerView));
        waitUntilStopped("断网下拉后转圈停下", sys.findViewById(R.id.refreshLayout));
    }

    // X10：登录过期时下拉系统通知，转圈停下
    @Test
    public void systemNoticesPulledDownWithAnExpiredLoginStopSpinning() {
        // Every request from this screen carries humanId 19999.
        loginAs("19999");
        SysMsgActivity sys = open(SysMsgActivity.class);
        swipeDown(sys.findViewById(R.id.sys_recyclerView));
        waitUntilStopped("下拉后转圈停下", sys.findViewById(R.id.refreshLayout));
    }

    // X9：登录过期时上拉互动消息，没取到的第二页，重新登录后再上拉照样来
    @Test
    public void noticesPulledUpWithAnExpiredLoginLoadTheMissedPageLater() throws Exception {
        // Forty notices with ids 1801910 to 1801949 are added, giving the total the comment beside
        // the loop gives.
        for (int i = 10; i < 50; i++) { // 共 41 条：第二页 1 条
            serverData().getAsJsonArray("notices").add(com.google.gson.JsonParser.parseString("{\"id\":\"18019" + i
                    + "\",\"to\":\"10003\",\"from\":\"10001\",\"type\":0,\"status\":0,\"content\":\"关注了你\",\"createTime\":\"2026-12-01 10:00:00\"}"));
        }
        loginAs(SEEKER_ID);
        MsgActivity msg = open(MsgActivity.class);
        ListView list = findList(msg.getWindow().getDecorView());
        assertEquals(40, list.getAdapter().getCount());
        loginAs("19999");
        // Row 39 is the last of the first 40, so the swipe triggers load-more.
        list.setSelection(39);
        swipeUp(list);
        waitUntilStopped("上拉后转圈停下", msg.findViewById(R.id.refreshLayout));
        loginAs(SEEKER_ID);
        swipeUp(list);
        // Exactly 41 means the missed second page arrived once, neither skipped nor appended
        // twice.
        waitUntil("第二页", () -> list.getAdapter().getCount() == 41);
    }

    /**
     * Same depth-first search as HelpListTest.findList: the first ListView in child order, or
     * null.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    // X9：一条点赞的动态已删除：这一行复用了评论通知那一行的视图，点它不再打开那条评论的动态
    @Test
    public void aLikeOfADeletedPostOpensNothingInARecycledRow() throws Exception {
        // A like notice with status 1 and a null messageNotice, standing for a liked post that has
        // been deleted.
        serverData().getAsJsonArray("notices").add(com.google.gson.JsonParser.parseString("{\"id\":\"1801003\",\"to\":\"10003\",\"from\":\"10001\","
                + "\"type\":1,\"status\":1,\"content\":\"\",\"createTime\":\"2026-12-16 10:00:00\",\"messageNotice\":null}"));
        loginAs(SEEKER_ID);
        MsgActivity msg = open(MsgActivity.class);
        ListView list = findList(msg.getWindow().getDecorView());
        View comment = list.getAdapter().getView(1, null, list);
        // Binding position 0 into the view that just showed the comment at position 1 reproduces a
        // recycled row. Its click must not reuse the comment's target.
        View like = list.getAdapter().getView(0, comment, list);
        assertTrue(ChatTest.textOf(like), ChatTest.textOf(like).contains("已取消点赞"));
        like.findViewById(R.id.toMSG).performClick();
        assertEquals(null, nextScreen(msg));
    }
}
