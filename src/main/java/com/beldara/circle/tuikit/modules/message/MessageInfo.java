/*
 * Wraps an IM TIMMessage with the fields the chat UI reads: id, sender, type, send status,
 * own/group flags, time in seconds and a display value. MessageInfoUtil fills these fields when
 * building outgoing messages or converting received ones. The raw TIMMessage stays reachable for
 * anything the copied fields do not cover.
 */
package com.beldara.circle.tuikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 界面上的一条消息，包着 IM 的 TIMMessage
 */
public class MessageInfo {

    /**
     * Type codes stored in msgType. MessageInfoUtil sets only these two.
     */
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_CUSTOM = 128;

    /**
     * Send states stored in status. A new outgoing message starts at SENDING, and a converted
     * message takes the state that matches its IM status.
     */
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private String id;
    private String fromUser;
    private int msgType;
    private int status;
    private boolean self;
    private boolean group;
    /**
     * 消息时间，单位秒
     */
    private long msgTime;
    /**
     * 列表里显示的文字：文本消息是内容，自定义消息是 "[自定义消息]"
     */
    private Object extra;
    /**
     * The wrapped IM message. It may be null if none was set, and getElement checks for that.
     */
    private TIMMessage timMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /**
     * 消息的第一个元素
     */
    public TIMElem getElement() {
        // Returns null rather than failing when no TIMMessage is attached. Only element 0 is read,
        // so any later elements of a multi-element message are ignored here.
        return timMessage == null ? null : timMessage.getElement(0);
    }
}
