/*
 * Exercises the saved-phrase screen and the chat phrase picker against the local test server,
 * after each test resets preferences and logs in as the default bole account. Tests drive the real
 * activities and tap their views. They let pending work finish with settle(), then check both the
 * on-screen count label and the server's own phrase list from serverPhrases(). The seeded list
 * starts with two phrases, so adding one gives 3/10, and saving eight more reaches the 10/10
 * limit. One test points the server property at an unreachable port and restores it in a finally
 * block, so later tests reach the server again.
 */
package com.beldara.circle.messages;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.SetUpFavoritesActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** X5 常用语：添加、修改、删除，最多 10 条；X4 在聊天里发常用语 */
public class PhrasesTest extends BoleAppTestBase {

    /**
     * Runs before every test so that preferences and login state left by an earlier test cannot
     * leak into this one.
     */
    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
        loginAs(BOLE_ID);
    }

    /**
     * Reads the phrase list for human 10001 straight from the server, so assertions check what was
     * saved rather than only what the adapter shows.
     */
    private String serverPhrases() throws Exception {
        return ChatTest.post(server.origin(), "/phrase-book/list", "{\"humanId\":\"10001\"}").toString();
    }

    @Test
    public void addEditAndDeletePhrases() throws Exception {
        SetUpFavoritesActivity act = open(SetUpFavoritesActivity.class);
        // On first open the done label is not shown, so the list is in its plain viewing state.
        assertFalse(shownText(act).contains("完成"));
        RecyclerView list = act.findViewById(R.id.mRecyclerView);
        // Two seeded phrases, which matches the 2 in the add label checked next.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("添加常用语（2/10)", text(act, R.id.tv_message_count));
        assertEquals("您好，方便发一份简历吗？|", ChatTest.textOf(ChatTest.row(list, 0)));

        // The count label also acts as the add button; the input dialog it opens is picked up as
        // the newest dialog.
        click(act, R.id.tv_message_count);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_input_common_language)).setText("明天下午方便面试吗？");
        add.findViewById(R.id.btn_determine).performClick();
        settle();
        assertEquals("添加常用语（3/10)", text(act, R.id.tv_message_count));
        // The new phrase must reach the server, not just the list, and the label moves from 2/10
        // to 3/10.
        assertTrue(serverPhrases().contains("明天下午方便面试吗？"));

        // Editing row 0 must replace its text on the server, so the new text is present and the
        // old seeded text is gone.
        ChatTest.row(list, 0).findViewById(R.id.iv_update).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_input_common_language)).setText("您好，请发一份简历");
        edit.findViewById(R.id.btn_determine).performClick();
        settle();
        String phrases = serverPhrases();
        assertTrue(phrases, phrases.contains("您好，请发一份简历") && !phrases.contains("您好，方便发一份简历吗？"));

        // Deleting row 1 takes a second tap on a confirm dialog; afterwards the count is back from
        // 3 to 2 and the second seeded phrase is gone on the server.
        ChatTest.row(list, 1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(serverPhrases().contains("这个职位很适合您，考虑一下吗？"));
    }

    @Test
    public void sendASavedPhraseInChat() throws Exception {
        // X4：点输入栏的“常用语”弹出常用语，点一条即发出
        com.tencent.imsdk.TIMManager.getInstance().logout(null);
        com.beldara.circle.tuikit.modules.chat.base.ChatInfo info = new com.beldara.circle.tuikit.modules.chat.base.ChatInfo();
        info.setType(com.tencent.imsdk.TIMConversationType.C2C);
        // A one-to-one chat with the seeded seeker account, passed to the chat screen as the
        // chatInfo extra.
        info.setId("10003_qiuzhi");
        info.setChatName("王求职");
        com.beldara.circle.activity.chatModule.ChatActivity chat = open(com.beldara.circle.activity.chatModule.ChatActivity.class,
                new android.content.Intent(context, com.beldara.circle.activity.chatModule.ChatActivity.class).putExtra("chatInfo", info));
        com.beldara.circle.tuikit.modules.chat.ChatLayout layout = chat.findViewById(R.id.chat_layout);
        layout.findViewById(R.id.common_words_btn).performClick();
        settle();
        // 先前测试留下的聊天界面也订阅着这个事件：取本界面弹出的面板
        RecyclerView phrases = null;
        // Several dialogs can be showing at once, so only a dialog whose base context is this chat
        // activity is kept; if more than one matches, the last one wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (((android.content.ContextWrapper) d.getContext()).getBaseContext() == chat) {
                phrases = d.findViewById(R.id.mRecyclerView);
            }
        }
        // Tapping the first phrase sends it, so the first seeded phrase must appear in the message
        // list.
        ChatTest.row(phrases, 0).findViewById(R.id.ll_item).performClick();
        settle();
        assertTrue(ChatTest.textOf(layout.getMessageLayout()).contains("您好，方便发一份简历吗？"));
    }

    @Test
    public void addButtonIsDisabledAtTenPhrases() throws Exception {
        // Eight saves on top of the two seeded phrases reach the limit: 2 + 8 = 10.
        for (int i = 0; i < 8; i++) {
            ChatTest.post(server.origin(), "/phrase-book/save", "{\"humanId\":\"10001\",\"content\":\"常用语" + i + "\"}");
        }
        SetUpFavoritesActivity act = open(SetUpFavoritesActivity.class);
        assertEquals("添加常用语（10/10)", text(act, R.id.tv_message_count));
        // At the limit the add label is still shown but can no longer be clicked.
        assertFalse(act.findViewById(R.id.tv_message_count).isClickable());
    }

    /** 网络断着进常用语设置：页面不停在“加载中...”，提示网络异常。 */
    @Test
    public void aFailedListLoadLeavesLoadingAndSaysSo() throws Exception {
        // Port 1 on the loopback address makes the list request fail; the finally block restores
        // the real origin even if opening or waiting throws.
        System.setProperty("bole.server", "http://127.0.0.1:1");
        SetUpFavoritesActivity act;
        try {
            act = open(SetUpFavoritesActivity.class);
            // The toast is the only sign that the failed request has finished, so the test waits
            // for it before asserting.
            waitUntil("the list request", () -> ChatTest.toastText() != null);
        } finally {
            System.setProperty("bole.server", server.origin());
        }
        assertEquals("网络异常，请稍后重试", ChatTest.toastText());
        // After the failure the loading text must be gone, not left on screen.
        assertFalse(shownText(act).contains("加载中..."));
    }
}
