/*
 * Builds MessageInfo objects in two directions: new outgoing text or custom messages, and received
 * or stored TIMMessages turned into UI messages. Both outgoing builders create a TIMMessage with
 * one element and pass it to buildOutgoing, which marks it as the logged-in user's own message in
 * SENDING state. Conversion reads only the first element and returns null for types it cannot
 * show, and the list version drops those nulls.
 */
package com.beldara.circle.tuikit.modules.message;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建待发送的消息，以及把 IM 消息转成界面消息
 */
public class MessageInfoUtil {

    /**
     * Shown as the display value for every custom message, whether built here or converted.
     */
    public static final String CUSTOM_MESSAGE_TEXT = "[自定义消息]";

    /**
     * 文本消息
     */
    public static MessageInfo buildTextMessage(String message) {
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(message);
        timMessage.addElement(elem);
        MessageInfo info = buildOutgoing(timMessage);
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        // The display value for text is the raw text, the same value that conversion reads back
        // from a TIMTextElem.
        info.setExtra(message);
        return info;
    }

    /**
     * 自定义消息，data 是 JSON 文本，由 IOnCustomMessageDrawListener 画出来
     */
    public static MessageInfo buildCustomMessage(String data) {
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // A null payload is stored as an empty byte array rather than passed on as null. Other
        // text is encoded as UTF-8 bytes.
        elem.setData(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8));
        timMessage.addElement(elem);
        MessageInfo info = buildOutgoing(timMessage);
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(CUSTOM_MESSAGE_TEXT);
        return info;
    }

    /**
     * Shared by both builders. The group flag is left at its default of false, so a group caller
     * must set it afterwards.
     */
    private static MessageInfo buildOutgoing(TIMMessage timMessage) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(timMessage);
        info.setId(timMessage.getMsgId());
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        // Converts the current time from milliseconds to seconds to match msgTime's unit. For
        // example, 1500000000123 ms becomes 1500000000.
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    /**
     * 把收到或存储的 IM 消息转成界面消息；没有可显示元素的消息返回 null
     */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage timMessage, boolean isGroup) {
        // Returns early on a null message or one with no elements, so getElement(0) below always
        // has an element to read.
        if (timMessage == null || timMessage.getElementCount() == 0) {
            return null;
        }
        TIMElem elem = timMessage.getElement(0);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(timMessage);
        info.setId(timMessage.getMsgId());
        info.setSelf(timMessage.isSelf());
        info.setGroup(isGroup);
        info.setFromUser(timMessage.getSender());
        info.setMsgTime(timMessage.timestamp());
        // Only SendFail and Sending map to their own states. Every other IM status is treated as
        // sent successfully.
        if (timMessage.status() == TIMMessageStatus.SendFail) {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
        } else if (timMessage.status() == TIMMessageStatus.Sending) {
            info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        } else {
            info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra(CUSTOM_MESSAGE_TEXT);
        } else {
            // Any first element that is neither text nor custom makes the whole message
            // undisplayable, so null is returned.
            return null;
        }
        return info;
    }

    /**
     * 按原顺序转换，跳过无法显示的消息
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> timMessages, boolean isGroup) {
        // A null input list gives an empty list rather than null. Messages that convert to null
        // are left out, and the rest keep their order.
        List<MessageInfo> list = new ArrayList<>();
        if (timMessages == null) {
            return list;
        }
        for (TIMMessage timMessage : timMessages) {
            MessageInfo info = TIMMessage2MessageInfo(timMessage, isGroup);
            if (info != null) {
                list.add(info);
            }
        }
        return list;
    }
}
