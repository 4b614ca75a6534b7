/*
 * Holds one conversation-list entry: the peer or group id, title, icon, unread count, pin flag and
 * last message. compareTo sorts entries with pinned ones first and then by lastMessageTime, newest
 * first. The lastMessage field is transient, so a serialized copy carries every other field but
 * comes back with lastMessage null.
 */
package com.beldara.circle.tuikit.modules.conversation.base;

import com.beldara.circle.tuikit.modules.message.MessageInfo;

import java.io.Serializable;

/**
 * 会话列表中的一项：对方、标题、头像、未读数、最后一条消息和是否置顶
 */
public class ConversationInfo implements Serializable, Comparable<ConversationInfo> {

    private String id;
    private String title;
    private String iconUrl;
    private boolean isGroup;
    private boolean top;
    private int unRead;
    /**
     * 最后一条消息的时间，单位秒
     */
    private long lastMessageTime;
    /**
     * Transient: Java serialization skips this field, so after a round trip it is null and must be
     * set again.
     */
    private transient MessageInfo lastMessage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MessageInfo lastMessage) {
        this.lastMessage = lastMessage;
    }

    /**
     * 置顶的在前，其余按最后消息时间从新到旧
     */
    @Override
    public int compareTo(ConversationInfo other) {
        // A pinned entry always sorts ahead of an unpinned one, whatever their times.
        if (top != other.top) {
            return top ? -1 : 1;
        }
        // The arguments are swapped so larger (newer) times come first. For example, times 200 and
        // 100 give compare(100, 200) = -1, so the 200 entry goes first.
        return Long.compare(other.lastMessageTime, lastMessageTime);
    }
}
