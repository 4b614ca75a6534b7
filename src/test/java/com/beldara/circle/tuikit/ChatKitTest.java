package com.beldara.circle.tuikit;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.config.TUIKitConfigs;
import com.beldara.circle.tuikit.modules.chat.ChatLayout;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfoUtil;
import com.beldara.circle.videocall.login.UserModel;
import com.beldara.circle.videocall.ui.TRTCVideoCallActivity;
import com.carrier.onekey.OneKeyLoginManager;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * 聊天组件、会话列表、视频通话界面和一键登录替身，经由 IM 替身在本进程内运行
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatKitTest {

    private static String textOf(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            builder.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @After
    public void logout() {
        TIMManager.getInstance().logout(null);
    }

    private static void loginAs(String id) {
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().login(id, "sig", null);
    }

    @Test
    public void sentMessageShowsInChatAndTopsTheConversationList() {
        loginAs("kit1_bole");
        TUIKit.init(RuntimeEnvironment.getApplication(), 0, TUIKitConfigs.getConfigs());

        Activity listHost = Robolectric.buildActivity(Activity.class).setup().get();
        ConversationLayout conversationLayout = new ConversationLayout(listHost);
        listHost.setContentView(conversationLayout);
        conversationLayout.initDefault();
        assertEquals(0, conversationLayout.getConversationList().getAdapter().getItemCount());

        Activity chatHost = Robolectric.buildActivity(Activity.class).setup().get();
        ChatLayout chatLayout = new ChatLayout(chatHost);
        chatHost.setContentView(chatLayout);
        chatLayout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId("kit2_qiuzhi");
        chatInfo.setChatName("Bob");
        chatLayout.setChatInfo(chatInfo);

        EditText input = chatLayout.findViewById(R.id.chat_message_input);
        input.setText("你好");
        chatLayout.findViewById(R.id.send_btn).performClick();
        chatLayout.sendMessage(MessageInfoUtil.buildCustomMessage("{\"version\":4}"), false);
        ShadowLooper.idleMainLooper();

        assertEquals("", input.getText().toString());
        List<MessageInfo> messages = chatLayout.getMessageLayout().getMessages();
        assertEquals(2, messages.size());
        assertEquals(MessageInfo.MSG_STATUS_SEND_SUCCESS, messages.get(1).getStatus());
        layout(chatLayout.getMessageLayout());
        assertTrue(textOf(chatLayout.getMessageLayout()).contains("你好"));

        layout(conversationLayout.getConversationList());
        String list = textOf(conversationLayout.getConversationList());
        assertTrue(list, list.contains("Bob") && list.contains(MessageInfoUtil.CUSTOM_MESSAGE_TEXT));

        // 发给另一个人：新会话排在最前；置顶后原会话回到最前
        ChatInfo other = new ChatInfo();
        other.setId("kit3_enter");
        chatLayout.setChatInfo(other);
        chatLayout.sendMessage(MessageInfoUtil.buildTextMessage("面试时间"), false);
        ShadowLooper.idleMainLooper();
        List<ConversationInfo> conversations = ConversationManagerKit.getInstance().loadConversation();
        assertEquals("kit3_enter", conversations.get(0).getId());
        ConversationManagerKit.getInstance().setConversationTop(1, conversations.get(1));
        assertEquals("kit2_qiuzhi", ConversationManagerKit.getInstance().loadConversation().get(0).getId());

        // 对方登录后看到两条未读
        loginAs("kit2_qiuzhi");
        List<ConversationInfo> peer = ConversationManagerKit.getInstance().loadConversation();
        assertEquals("kit1_bole", peer.get(0).getId());
        assertEquals(2, peer.get(0).getUnRead());
    }

    @Test
    public void callScreenFollowsCallingBeingCalledAcceptRefuseAndHangup() {
        loginAs("kit1_bole");
        UserModel callee = new UserModel();
        callee.userId = "kit2_qiuzhi";
        callee.userName = "Bob";
        Intent call = new Intent(RuntimeEnvironment.getApplication(), TRTCVideoCallActivity.class);
        call.putExtra(TRTCVideoCallActivity.PARAM_TYPE, TRTCVideoCallActivity.TYPE_CALL);
        call.putExtra(TRTCVideoCallActivity.PARAM_USER, new ArrayList<>(Collections.singletonList(callee)));
        TRTCVideoCallActivity calling = Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup().get();
        assertEquals(calling.getString(R.string.tuikit_call_waiting),
                ((TextView) calling.findViewById(R.id.tv_call_state)).getText().toString());
        assertEquals(View.VISIBLE, calling.findViewById(R.id.tv_call_hangup).getVisibility());
        calling.findViewById(R.id.tv_call_hangup).performClick();
        assertTrue(calling.isFinishing());

        TRTCVideoCallActivity unanswered = Robolectric.buildActivity(TRTCVideoCallActivity.class, call).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(unanswered.isFinishing());

        UserModel sponsor = new UserModel();
        sponsor.userId = "kit3_enter";
        sponsor.userName = "HR";
        Intent invited = new Intent(RuntimeEnvironment.getApplication(), TRTCVideoCallActivity.class);
        invited.putExtra(TRTCVideoCallActivity.PARAM_TYPE, TRTCVideoCallActivity.TYPE_BEING_CALLED);
        invited.putExtra(TRTCVideoCallActivity.PARAM_BEINGCALL_USER, sponsor);
        TRTCVideoCallActivity beingCalled = Robolectric.buildActivity(TRTCVideoCallActivity.class, invited).setup().get();
        assertEquals(View.VISIBLE, beingCalled.findViewById(R.id.tv_call_accept).getVisibility());
        beingCalled.findViewById(R.id.tv_call_accept).performClick();
        assertEquals(beingCalled.getString(R.string.tuikit_call_in_call),
                ((TextView) beingCalled.findViewById(R.id.tv_call_state)).getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals("00:00", ((TextView) beingCalled.findViewById(R.id.tv_call_time)).getText().toString());
        beingCalled.findViewById(R.id.tv_call_hangup).performClick();
        assertTrue(beingCalled.isFinishing());

        TRTCVideoCallActivity refused = Robolectric.buildActivity(TRTCVideoCallActivity.class, invited).setup().get();
        refused.findViewById(R.id.tv_call_refuse).performClick();
        assertTrue(refused.isFinishing());
    }

    @Test
    public void oneKeyTokenCarriesTheConfiguredNumber() {
        OneKeyLoginManager manager = OneKeyLoginManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication(), "app", "key", null);
        final List<String> result = new ArrayList<>();
        OneKeyLoginManager.TokenListener listener = new OneKeyLoginManager.TokenListener() {
            @Override
            public void onSuccess(String token) {
                result.add(token);
            }

            @Override
            public void onFailure(int code, String msg) {
                result.add("fail:" + code);
            }
        };
        String old = System.getProperty(OneKeyLoginManager.PHONE_PROPERTY);
        try {
            System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
            manager.getLoginToken(listener);
            System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, "13800000000");
            manager.getLoginToken(listener);
        } finally {
            if (old == null) {
                System.clearProperty(OneKeyLoginManager.PHONE_PROPERTY);
            } else {
                System.setProperty(OneKeyLoginManager.PHONE_PROPERTY, old);
            }
        }
        assertEquals("fail:" + OneKeyLoginManager.CODE_NO_SIM, result.get(0));
        assertEquals("onekey-13800000000", result.get(1));
    }
}
