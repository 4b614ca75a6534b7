package com.beldara.circle.tuikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.beldara.circle.tuikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 会话列表的数据：从 IM 读出登录用户的会话，置顶的排在前面，其余按最后消息时间排序；
 * 有新消息、发送消息或置顶变化时通知列表和未读数监听者
 */
public class ConversationManagerKit implements TIMMessageListener {

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    /**
     * 会话数据变化的监听
     */
    public interface OnConversationChangedListener {
        void onConversationChanged(List<ConversationInfo> conversations);
    }

    /**
     * 未读总数变化的监听
     */
    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<OnConversationChangedListener> mListeners = new CopyOnWriteArrayList<>();
    private final List<MessageUnreadWatcher> mUnreadWatchers = new CopyOnWriteArrayList<>();
    /**
     * 置顶的会话：登录用户 + "/" + 会话 id
     */
    private final Set<String> mTopKeys = new HashSet<>();
    /**
     * 打开聊天时给出的对方名字：IM 资料里没有昵称时作为会话标题
     */
    private final Map<String, String> mChatNames = new HashMap<>();
    private boolean mInited;
    private int mUnreadTotal;

    private ConversationManagerKit() {
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public synchronized void init() {
        if (!mInited) {
            TIMManager.getInstance().addMessageListener(this);
            mInited = true;
        }
    }

    /**
     * 当前登录用户的会话列表（已排序）
     */
    public List<ConversationInfo> loadConversation() {
        List<TIMConversation> conversations = TIMManager.getInstance().getConversationList();
        // 先按最后一条消息从新到旧排，同一秒内的消息也分得出先后；置顶和时间的排序是稳定的
        Collections.sort(conversations, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation o1, TIMConversation o2) {
                return Long.compare(seqOf(o2), seqOf(o1));
            }
        });
        final Map<String, TIMUserProfile> profiles = new HashMap<>();
        List<String> peers = new ArrayList<>();
        for (TIMConversation conversation : conversations) {
            if (conversation.getType() == TIMConversationType.C2C) {
                peers.add(conversation.getPeer());
            }
        }
        if (!peers.isEmpty()) {
            TIMFriendshipManager.getInstance().getUsersProfile(peers, false, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                    for (TIMUserProfile profile : timUserProfiles) {
                        profiles.put(profile.getIdentifier(), profile);
                    }
                }
            });
        }
        List<ConversationInfo> infos = new ArrayList<>();
        int unread = 0;
        for (TIMConversation conversation : conversations) {
            TIMMessage last = conversation.getLastMsg();
            if (last == null) {
                continue;
            }
            ConversationInfo info = new ConversationInfo();
            info.setId(conversation.getPeer());
            info.setGroup(conversation.getType() == TIMConversationType.Group);
            TIMUserProfile profile = profiles.get(conversation.getPeer());
            String chatName;
            synchronized (mChatNames) {
                chatName = mChatNames.get(conversation.getPeer());
            }
            if (profile != null && !profile.getNickName().isEmpty()) {
                info.setTitle(profile.getNickName());
            } else if (chatName != null) {
                info.setTitle(chatName);
            } else {
                info.setTitle(conversation.getPeer());
            }
            if (profile != null) {
                info.setIconUrl(profile.getFaceUrl());
            }
            info.setUnRead((int) conversation.getUnreadMessageNum());
            info.setLastMessage(MessageInfoUtil.TIMMessage2MessageInfo(last, info.isGroup()));
            info.setLastMessageTime(last.timestamp());
            info.setTop(isTop(conversation.getPeer()));
            unread += info.getUnRead();
            infos.add(info);
        }
        Collections.sort(infos);
        mUnreadTotal = unread;
        return infos;
    }

    /**
     * 重新读取会话并通知监听者（在主线程）
     */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
            return;
        }
        List<ConversationInfo> conversations = loadConversation();
        for (OnConversationChangedListener listener : mListeners) {
            listener.onConversationChanged(new ArrayList<>(conversations));
        }
        for (MessageUnreadWatcher watcher : mUnreadWatchers) {
            watcher.updateUnread(mUnreadTotal);
        }
    }

    /**
     * 切换会话的置顶状态：已置顶的取消，未置顶的置顶
     */
    public void setConversationTop(int index, ConversationInfo conversation) {
        if (conversation == null || conversation.getId() == null) {
            return;
        }
        String key = topKey(conversation.getId());
        if (key == null) {
            return;
        }
        synchronized (mTopKeys) {
            if (mTopKeys.contains(key)) {
                mTopKeys.remove(key);
                conversation.setTop(false);
            } else {
                mTopKeys.add(key);
                conversation.setTop(true);
            }
        }
        refresh();
    }

    /**
     * 记下聊天对象的名字（ChatLayout.setChatInfo 时调用）
     */
    public void setChatName(String id, String chatName) {
        if (id == null || chatName == null || chatName.isEmpty()) {
            return;
        }
        synchronized (mChatNames) {
            mChatNames.put(id, chatName);
        }
    }

    public boolean isTop(String id) {
        String key = topKey(id);
        synchronized (mTopKeys) {
            return key != null && mTopKeys.contains(key);
        }
    }

    public int getUnreadTotal() {
        return mUnreadTotal;
    }

    public void addConversationChangedListener(OnConversationChangedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeConversationChangedListener(OnConversationChangedListener listener) {
        mListeners.remove(listener);
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (watcher != null && !mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
            loadConversation();
            watcher.updateUnread(mUnreadTotal);
        }
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        refresh();
        return false;
    }

    private static long seqOf(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        return last == null ? 0 : last.getSeq();
    }

    private String topKey(String id) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me == null || id == null) {
            return null;
        }
        return me + "/" + id;
    }
}
