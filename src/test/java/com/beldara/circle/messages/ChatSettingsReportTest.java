/*
 * Tests chat settings and reporting. A seeker blacklists and reports a bole, the report notice
 * appears in system messages, and a conversation is pinned from the messages tab. Before each
 * test, IM is logged out, preferences are reset and the seeker logs in. Screens are followed
 * through `getNextStartedActivity`, and results are checked through toasts, switch states, server
 * notices and list order.
 */
package com.beldara.circle.messages;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.MainActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.chatModule.ChatSettingActivity;
import com.beldara.circle.activity.msgModule.SysMsgActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import ch.ielse.view.SwitchView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** X6 聊天设置（拉黑、置顶）；X20 举报聊天对象（未选原因不能提交）；X10 举报反馈的系统通知 */
public class ChatSettingsReportTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        // IM is logged out first so that no identity from a previous test is still signed in when
        // the seeker logs in.
        TIMManager.getInstance().logout(null);
        ChatTest.freshPrefs();
        loginAs(SEEKER_ID);
    }

    @Test
    public void blacklistThePeerAndReportThem() throws Exception {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("10002_bole");
        info.setChatName("李伯乐");
        ChatActivity chat = open(ChatActivity.class, new Intent(context, ChatActivity.class).putExtra("chatInfo", info));
        // Pauses to get past the one-second guard between clicks.
        ChatTest.pause();
        click(chat, R.id.more);
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());

        ChatSettingActivity settings = open(ChatSettingActivity.class, settingsIntent);
        // 不是从会话列表来的：没有“置顶聊天”；拉黑和举报两行都有标签
        assertFalse(settings.findViewById(R.id.sv_is_top).isShown());
        String rows = ChatTest.textOf(settings.getWindow().getDecorView());
        assertTrue(rows, rows.contains("加入黑名单") && rows.contains("举报"));
        SwitchView blacklist = settings.findViewById(R.id.sv_blacklist);
        assertFalse(blacklist.isOpened());
        blacklist.performClick();
        settle();
        assertEquals("加入黑名单", ChatTest.toastText());
        // Opening the same intent again builds a fresh activity, so the open switch shows that the
        // blacklist state was kept.
        ChatSettingActivity again = open(ChatSettingActivity.class, settingsIntent);
        assertTrue(((SwitchView) again.findViewById(R.id.sv_blacklist)).isOpened());

        ChatTest.pause();
        click(again, R.id.ll_report);
        ReportPageActivity report = open(ReportPageActivity.class, shadowOf(again).getNextStartedActivity());
        ((EditText) report.findViewById(R.id.et_text)).setText("发送骚扰信息");
        ChatTest.pause();
        click(report, R.id.tv_submit);
        // Even with text entered, submitting without a reason is refused.
        assertEquals("请选择举报原因", ChatTest.toastText());

        click(report, R.id.ll_reason_for_reporting);
        // The reasons list lives in the most recent dialog.
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // `textOf` lays the list out so that the view holder at position 0 exists before it is
        // clicked.
        ChatTest.textOf(reasons);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatTest.pause();
        click(report, R.id.tv_submit);
        assertEquals("举报成功", ChatTest.toastText());
        String notices = ChatTest.post(server.origin(), "/system/notice/list",
                "{\"humanId\":\"10003\",\"current\":1,\"size\":20,\"type\":0}").toString();
        // The server's system notice list for seeker 10003 now contains the acceptance notice.
        assertTrue(notices, notices.contains("举报已受理"));
        // X10：系统通知里的举报反馈写着被举报的人和所选原因；点开这条通知，它的页面也写着这两样
        SysMsgActivity sys = open(SysMsgActivity.class);
        // `row` builds and binds the first notice row through the adapter, whether or not it is on
        // screen.
        View row = ChatTest.row(sys.findViewById(R.id.sys_recyclerView), 0);
        String shown = ChatTest.textOf(row);
        // Because `textOf` joins texts with "|", the label and the reported name must sit in
        // adjacent text views.
        assertTrue(shown, shown.contains("举报对象：|李伯乐") && shown.contains("违法违规"));
        row.findViewById(R.id.layout).performClick();
        // The notice click starts a screen with a `url` extra. The page at that URL is read
        // directly, and the stream is closed by try-with-resources.
        try (java.io.InputStream in = new java.net.URL(shadowOf(sys).getNextStartedActivity().getStringExtra("url")).openStream()) {
            String page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(page, page.contains("举报已受理") && page.contains("李伯乐") && page.contains("违法违规"));
        }
    }

    /** X6：求职者先后给两位伯乐发消息；在消息页签点下面那个会话进聊天、进聊天设置，打开置顶，它排到会话列表最前。 */
    @Test
    public void pinAConversationFromTheMessagesTab() throws Exception {
        // Messages go to 10007 and then to 10008, so 10008 is the most recent conversation and
        // 10007 is at position 1.
        for (String peer : new String[]{"10007_bole", "10008_bole"}) {
            ChatInfo info = new ChatInfo();
            info.setType(TIMConversationType.C2C);
            info.setId(peer);
            ChatLayout layout = open(ChatActivity.class, new Intent(context, ChatActivity.class).putExtra("chatInfo", info)).findViewById(R.id.chat_layout);
            ((EditText) layout.findViewById(R.id.chat_message_input)).setText("您好");
            layout.findViewById(R.id.send_btn).performClick();
            settle();
        }
        // Index 3 opens the main screen on its messages tab.
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class).putExtra("index", 3));
        RecyclerView list = ((ConversationLayout) main.findViewById(R.id.conversation_layout)).getConversationList();
        // Lays out the conversation list so that the view holders exist before they are clicked.
        ChatTest.textOf(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChatActivity chat = open(ChatActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("10007_bole", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());
        ChatTest.pause();
        click(chat, R.id.more);
        ChatSettingActivity settings = open(ChatSettingActivity.class, shadowOf(chat).getNextStartedActivity());
        // Turns the pin switch on from the settings screen.
        settings.findViewById(R.id.sv_is_top).performClick();
        settle();
        assertEquals("置顶成功", ChatTest.toastText());
        // Lays the list out again so that the new order is bound. The pinned 10007 is now at
        // position 0.
        ChatTest.textOf(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("10007_bole", ((ChatInfo) shadowOf(main).getNextStartedActivity().getSerializableExtra("chatInfo")).getId());
    }
}
