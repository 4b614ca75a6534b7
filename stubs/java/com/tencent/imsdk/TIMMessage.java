// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条消息：若干元素，加上发送者、时间、状态和所在会话
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String msgId;
    private long seq;
    private String sender = "";
    private long timestamp;
    private TIMMessageStatus status = TIMMessageStatus.Sending;
    private TIMConversation conversation;
    private boolean read;

    public TIMMessage() {
        seq = LocalStore.nextSeq();
        msgId = "msg-" + seq;
        timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * @return 0 when added, 1 for a null element
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int index) {
        if (index < 0 || index >= elements.size()) {
            return null;
        }
        return elements.get(index);
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getSender() {
        return sender;
    }

    /**
     * A message not sent yet was made here, so it is the login user's own.
     */
    public boolean isSelf() {
        if (sender.isEmpty()) {
            return true;
        }
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * 消息序列号：同一进程里后发的消息序列号更大
     */
    public long getSeq() {
        return seq;
    }

    /**
     * 消息时间，单位秒
     */
    public long timestamp() {
        return timestamp;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * 从本地会话中删除这条消息
     */
    public boolean remove() {
        TIMConversation owner = conversation;
        if (owner == null || !owner.removeMessage(this)) {
            return false;
        }
        status = TIMMessageStatus.HasDeleted;
        return true;
    }

    void prepareSend(String sender) {
        this.sender = sender;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.seq = LocalStore.nextSeq();
        this.status = TIMMessageStatus.Sending;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }

    void setConversation(TIMConversation conversation) {
        this.conversation = conversation;
    }

    void setRead(boolean read) {
        this.read = read;
    }

    /**
     * The same message as the receiver gets it: same id, sender, time and elements, unread. It
     * belongs to the receiver's conversation once stored there; an online message belongs to none.
     */
    TIMMessage copyForReceiver() {
        TIMMessage copy = new TIMMessage();
        copy.elements.addAll(elements);
        copy.msgId = msgId;
        copy.seq = seq;
        copy.sender = sender;
        copy.timestamp = timestamp;
        copy.status = TIMMessageStatus.SendSucc;
        copy.read = false;
        return copy;
    }
}
