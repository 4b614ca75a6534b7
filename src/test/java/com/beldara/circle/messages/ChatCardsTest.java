/*
 * Tests a bole answering a seeker's requests for a WeChat id and a phone number. The seeker's IM
 * account sends two custom request cards, and then the bole logs in and opens the chat. Each
 * card's button is found by its view id and clicked, and the texts that result are checked on
 * screen. The test then logs back in as the seeker to read what arrived. IM login state is shared
 * across the whole process, so each identity is logged out before the next one logs in.
 */
package com.beldara.circle.messages;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldara.circle.BoleAppTestBase;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.helper.CustomMessageData;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfoUtil;
import com.beldara.circle.utils.GsonUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** X7 求职者索要微信号、手机号，伯乐点卡片上的按钮发出自己的微信号和手机号 */
public class ChatCardsTest extends BoleAppTestBase {

    @Before
    public void prefs() throws Exception {
        ChatTest.freshPrefs();
    }

    @Test
    public void boleAnswersTheWechatAndPhoneRequestsOfASeeker() throws Exception {
        // 求职者 10003 的应用发出两张索要卡片（version 1 微信、2 手机）
        TIMManager.getInstance().login("10003_qiuzhi", "sig", null);
        // Builds each card from `CustomMessageData` serialized to JSON, and sends it into the C2C
        // conversation with the bole with a null callback.
        for (int version = 1; version <= 2; version++) {
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10001_bole").sendMessage(
                    MessageInfoUtil.buildCustomMessage(GsonUtil.parseBeanToJson(new CustomMessageData(version))).getTIMMessage(), null);
        }
        // Logs the seeker out of IM so that the bole login that follows becomes the current
        // identity.
        TIMManager.getInstance().logout(null);

        loginAs(BOLE_ID);
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId("10003_qiuzhi");
        info.setChatName("王求职");
        ChatActivity chat = open(ChatActivity.class, new Intent(context, ChatActivity.class).putExtra("chatInfo", info));
        ChatLayout layout = chat.findViewById(R.id.chat_layout);
        // The text is discarded. The call only measures and lays out the message list so that its
        // rows exist before `find` walks them.
        ChatTest.textOf(layout.getMessageLayout());
        List<TextView> buttons = new ArrayList<>();
        find(layout.getMessageLayout(), buttons);
        // Both cards use the same button id, so finding exactly two buttons means one per card, in
        // tree order.
        assertEquals(2, buttons.size());
        assertEquals("发送微信号", buttons.get(0).getText().toString());
        // `settle` runs after each click so that each reply is sent before the next button is
        // pressed.
        buttons.get(0).performClick();
        settle();
        buttons.get(1).performClick();
        settle();

        String shown = ChatTest.textOf(layout.getMessageLayout());
        assertTrue(shown, shown.contains("zhangbole") && shown.contains("13800000001"));
        // 求职者那边收到了这两条
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().login("10003_qiuzhi", "sig", null);
        StringBuilder got = new StringBuilder();
        // Fetches up to 10 recent messages. Text elements not sent by the current user, which are
        // the bole's replies, are joined with "|". `onError` does nothing, which leaves `got`
        // empty and fails the assertion below.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "10001_bole").getMessage(10, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> msgs) {
                        for (TIMMessage m : msgs) {
                            if (m.getElement(0) instanceof TIMTextElem && !m.isSelf()) {
                                got.append(((TIMTextElem) m.getElement(0)).getText()).append('|');
                            }
                        }
                    }
                });
        // The assertion runs right after `getMessage`, so it depends on the callback having
        // already run.
        assertTrue(got.toString(), got.toString().contains("zhangbole") && got.toString().contains("13800000001"));
    }

    /**
     * Walks the view tree depth first, parent before children, and adds every view with id
     * `tv_send_weChat_number` to `out` in tree order. A matching view that is not a `TextView`
     * would make the cast throw.
     */
    private static void find(View view, List<TextView> out) {
        if (view.getId() == R.id.tv_send_weChat_number) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
