/*
 * Serializable value object that carries what opening a chat screen needs. Every field is a plain
 * getter/setter pair with no validation or derived values. The conversation type starts as C2C
 * until setType replaces it, and the other fields stay null, false or 0 until set.
 */
package com.beldara.circle.tuikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/**
 * 打开聊天界面所需的信息：会话类型、对方 IM id、标题，以及进入聊天时带上的职位和入口类型
 */
public class ChatInfo implements Serializable {

    private String chatName;
    /**
     * Defaults to one-to-one; setType stores whatever it is given, null included.
     */
    private TIMConversationType type = TIMConversationType.C2C;
    /**
     * 对方的 IM id（单聊），带身份后缀，例如 "123_bole"
     */
    private String id;
    /**
     * Kept only in this object; the conversation list picks a pinned row background from
     * ConversationInfo.isTop, which is a separate value.
     */
    private boolean isTopChat;
    private String boleId;
    private String jobWanfedId;
    /**
     * 入口类型：100 急招伯乐聊天，101 求职聊天，10 消息列表
     */
    private int entranceType;
    private String mType;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTopChat() {
        return isTopChat;
    }

    public void setTopChat(boolean topChat) {
        isTopChat = topChat;
    }

    public String getBoleId() {
        return boleId;
    }

    public void setBoleId(String boleId) {
        this.boleId = boleId;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public int getEntranceType() {
        return entranceType;
    }

    public void setEntranceType(int entranceType) {
        this.entranceType = entranceType;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }
}
