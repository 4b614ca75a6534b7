/*
 * Builds a vertical chat screen from an inflated layout and binds it to one IM conversation chosen
 * by setChatInfo. Outgoing messages are added to the list as sending, then marked sent or failed
 * from the SDK callback. Incoming messages arrive through the TIMMessageListener, which is
 * registered only while the view is attached, and are filtered to the open conversation. After
 * each send result, added incoming message or history load, ConversationManagerKit is refreshed so
 * the conversation list stays in step.
 */
package com.beldara.circle.tuikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.chat.layout.input.InputLayout;
import com.beldara.circle.tuikit.modules.chat.layout.message.MessageLayout;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.tuikit.modules.message.MessageInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfoUtil;
import com.beldara.circle.tuikit.utils.ToastUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 聊天界面：标题栏、公告栏、消息列表和输入区。setChatInfo 读出与对方的历史消息，
 * 发送的消息立即显示在列表末尾，会话列表随之更新
 */
public class ChatLayout extends LinearLayout implements TIMMessageListener {

    private TextView mTitleBar;
    private View mNoticeLayout;
    private MessageLayout mMessageLayout;
    private InputLayout mInputLayout;
    private ChatInfo mChatInfo;
    private TIMConversation mConversation;

    public ChatLayout(Context context) {
        super(context);
        init();
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The inflated layout must contain the four ids looked up here; its views are attached under
     * this layout itself.
     */
    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.tuikit_chat_layout, this);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mNoticeLayout = findViewById(R.id.chat_notice_layout);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputLayout = findViewById(R.id.chat_input_layout);
    }

    /**
     * 默认设置：输入区点发送即发出文本消息
     */
    public void initDefault() {
        // Typed text always goes out as a new text message, never as a retry.
        mInputLayout.setOnSendListener(new InputLayout.OnSendListener() {
            @Override
            public void onSend(String text) {
                sendMessage(MessageInfoUtil.buildTextMessage(text), false);
            }
        });
    }

    /**
     * 设置聊天对象并显示与其的全部消息，会话标为已读
     */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        // A null chat info still clears mChatInfo, which makes sendMessage return early, but it
        // leaves the title and conversation untouched.
        if (chatInfo == null) {
            return;
        }
        mTitleBar.setText(chatInfo.getChatName());
        // The chat name is passed to the conversation manager under the chat id before the
        // conversation is looked up.
        ConversationManagerKit.getInstance().setChatName(chatInfo.getId(), chatInfo.getChatName());
        mConversation = conversation();
        loadMessages();
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    public View getNoticeLayout() {
        return mNoticeLayout;
    }

    public InputLayout getInputLayout() {
        return mInputLayout;
    }

    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    /**
     * 发送一条消息。retry 为 true 时重发列表中发送失败的那条
     */
    public void sendMessage(final MessageInfo msg, boolean retry) {
        if (msg == null || msg.getTIMMessage() == null || mChatInfo == null) {
            return;
        }
        // The conversation is looked up again because setChatInfo may have stored null; a second
        // null aborts with a not-logged-in toast.
        if (mConversation == null) {
            mConversation = conversation();
        }
        if (mConversation == null) {
            ToastUtil.toastShortMessage("发送失败：未登录");
            return;
        }
        // A retry removes the stored SDK message and updates the existing row in place instead of
        // appending a duplicate, while a new message is appended. Either way the row shows the
        // sending state until the callback below changes it.
        if (retry) {
            msg.getTIMMessage().remove();
            msg.setStatus(MessageInfo.MSG_STATUS_SENDING);
            mMessageLayout.updateMessage(msg);
        } else {
            msg.setStatus(MessageInfo.MSG_STATUS_SENDING);
            mMessageLayout.addMessage(msg);
        }
        mConversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                msg.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                mMessageLayout.updateMessage(msg);
                ConversationManagerKit.getInstance().refresh();
                ToastUtil.toastShortMessage("发送失败 code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                msg.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                // On success the row takes the server timestamp and the sender from the returned
                // message.
                msg.setMsgTime(timMessage.timestamp());
                msg.setFromUser(timMessage.getSender());
                mMessageLayout.updateMessage(msg);
                ConversationManagerKit.getInstance().refresh();
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        if (mConversation == null) {
            return false;
        }
        boolean added = false;
        for (TIMMessage timMessage : msgs) {
            TIMConversation owner = timMessage.getConversation();
            // A message is shown only when its conversation matches the open one by both type and
            // peer; messages for other chats are skipped.
            if (owner != null && owner.getType() == mConversation.getType() && owner.getPeer().equals(mConversation.getPeer())) {
                MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(timMessage, mConversation.getType() == TIMConversationType.Group);
                if (info != null) {
                    mMessageLayout.addMessage(info);
                    added = true;
                }
            }
        }
        // The conversation is marked read and the list refreshed only when at least one message
        // was added.
        if (added) {
            mConversation.setReadMessage(null, null);
            ConversationManagerKit.getInstance().refresh();
        }
        // Returning false leaves the messages unconsumed, so other registered listeners still
        // receive them.
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with removal on detach, so a detached layout keeps no listener.
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TIMManager.getInstance().removeMessageListener(this);
    }

    private TIMConversation conversation() {
        // A missing type defaults to a one-to-one chat; callers must have set mChatInfo first.
        TIMConversationType type = mChatInfo.getType() == null ? TIMConversationType.C2C : mChatInfo.getType();
        return TIMManager.getInstance().getConversation(type, mChatInfo.getId());
    }

    private void loadMessages() {
        if (mConversation == null) {
            mMessageLayout.setMessages(new ArrayList<MessageInfo>());
            return;
        }
        final boolean group = mConversation.getType() == TIMConversationType.Group;
        // Requests up to Integer.MAX_VALUE messages with a null last message, so the result starts
        // from the newest. The copy below reverses it to oldest first, for example newest-first
        // m3, m2, m1 becomes m1, m2, m3, and leaves the SDK's list unchanged.
        mConversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                mMessageLayout.setMessages(new ArrayList<MessageInfo>());
                ToastUtil.toastShortMessage("加载消息失败 code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> timMessages) {
                List<TIMMessage> oldestFirst = new ArrayList<>(timMessages);
                Collections.reverse(oldestFirst);
                mMessageLayout.setMessages(MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, group));
                // All messages are marked read only after the history has been shown.
                mConversation.setReadMessage(null, null);
                ConversationManagerKit.getInstance().refresh();
            }
        });
    }
}
