// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一个账号与一个对端（单聊用户或群）的会话，保存两者之间的消息
 */
public class TIMConversation {
    private final String owner;
    private final TIMConversationType type;
    private final String peer;
    /** oldest first */
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    String getOwner() {
        return owner;
    }

    /**
     * 发送消息：存入自己的会话，单聊时也存入对方与自己的会话（对方在黑名单中拉黑了自己时发送失败）
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, true, callBack);
    }

    /**
     * 在线消息：不存储，只交给正在登录的接收者
     */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        TIMManager.getInstance().send(this, msg, false, callBack);
    }

    /**
     * 拉取消息，newest first. lastMsg null starts from the newest; otherwise the page holds the
     * messages older than lastMsg.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (LocalStore.class) {
            int end = messages.size();
            if (lastMsg != null) {
                int index = indexOf(lastMsg);
                end = index < 0 ? 0 : index;
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(messages.get(i));
            }
        }
        // The callback runs at once on the calling thread with the in-memory page, whereas the SDK
        // answers later from its own storage or the network.
        if (callBack != null) {
            callBack.onSuccess(page);
        }
    }

    public long getUnreadMessageNum() {
        synchronized (LocalStore.class) {
            return unread;
        }
    }

    /**
     * 把会话中的消息标为已读（参数 lastMsg 为空时全部已读）
     */
    public void setReadMessage(TIMMessage lastMsg, TIMCallBack callBack) {
        // lastMsg is ignored in this stub and every message is marked read, whereas the SDK marks
        // messages read only up to lastMsg, and marks all of them only when it is null.
        boolean changed;
        synchronized (LocalStore.class) {
            changed = unread != 0;
            for (TIMMessage message : messages) {
                message.setRead(true);
            }
            unread = 0;
        }
        if (changed) {
            TIMManager.getInstance().notifyRefresh(Collections.singletonList(this));
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public TIMMessage getLastMsg() {
        synchronized (LocalStore.class) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    void append(TIMMessage message, boolean countUnread) {
        synchronized (LocalStore.class) {
            message.setConversation(this);
            messages.add(message);
            if (countUnread) {
                unread++;
            }
        }
    }

    boolean removeMessage(TIMMessage message) {
        boolean removed;
        synchronized (LocalStore.class) {
            int index = messages.indexOf(message);
            removed = index >= 0;
            if (removed) {
                messages.remove(index);
                if (!message.isRead() && unread > 0) {
                    unread--;
                }
            }
        }
        if (removed) {
            TIMManager.getInstance().notifyRefresh(Collections.singletonList(this));
        }
        return removed;
    }

    private int indexOf(TIMMessage message) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) == message || messages.get(i).getMsgId().equals(message.getMsgId())) {
                return i;
            }
        }
        return -1;
    }
}
