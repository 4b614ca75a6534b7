// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 入口：初始化、登录登出、会话与新消息通知。Login succeeds for any non-empty identifier; only one
 * account is logged in at a time, as on a phone.
 */
public class TIMManager {
    public static final int TIM_STATUS_LOGINED = 1;
    public static final int TIM_STATUS_LOGINING = 2;
    public static final int TIM_STATUS_LOGOUT = 3;

    /** 未登录 */
    static final int ERR_NOT_LOGGED_IN = 6014;
    /** 参数非法 */
    static final int ERR_INVALID_PARAMETERS = 6017;
    /** 对方已将你拉入黑名单 */
    static final int ERR_IN_PEER_BLACKLIST = 20007;

    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private TIMOfflinePushToken offlinePushToken;
    private volatile String loginUser;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * The SDK app id and the log settings in config are only kept; no native library or logging is
     * started, unlike the real init.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null) {
            return false;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier)) {
            if (callBack != null) {
                callBack.onError(ERR_INVALID_PARAMETERS, "identifier is empty");
            }
            return;
        }
        // The userSig is never checked and no server is contacted, while the real SDK rejects a
        // login whose signature fails verification.
        loginUser = identifier;
        LocalStore.profile(identifier);
        if (userConfig != null && userConfig.getConnectionListener() != null) {
            userConfig.getConnectionListener().onConnected();
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public int getLoginStatus() {
        return loginUser == null ? TIM_STATUS_LOGOUT : TIM_STATUS_LOGINED;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack callBack) {
        if (loginUser == null) {
            if (callBack != null) {
                callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        // The token is only kept in memory, not uploaded for offline push as the real SDK does.
        offlinePushToken = token;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * Nothing is reported to a server; only the login state decides the answer.
     */
    public void doBackground(TIMBackgroundParam param, TIMCallBack callBack) {
        answerIfLoggedIn(callBack);
    }

    public void doForeground(TIMCallBack callBack) {
        answerIfLoggedIn(callBack);
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * 获取登录用户与 peer 的会话（不存在时创建）；未登录时返回 null
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        String me = loginUser;
        if (me == null || type == null || peer == null) {
            return null;
        }
        return LocalStore.conversation(me, type, peer);
    }

    /**
     * 登录用户的会话列表（只含有消息的会话）
     */
    public List<TIMConversation> getConversationList() {
        String me = loginUser;
        if (me == null) {
            return new ArrayList<>();
        }
        return LocalStore.conversations(me);
    }

    private void answerIfLoggedIn(TIMCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (loginUser == null) {
            callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
        } else {
            callBack.onSuccess();
        }
    }

    /**
     * Sends msg in the sender's conversation. A stored message is kept on both sides; an online
     * message only reaches a receiver who is logged in. The receiver's listeners hear of it when
     * the receiver is the account logged in here.
     */
    void send(TIMConversation conversation, TIMMessage msg, boolean store, TIMValueCallBack<TIMMessage> callBack) {
        String me = loginUser;
        if (me == null || !me.equals(conversation.getOwner())) {
            if (callBack != null) {
                callBack.onError(ERR_NOT_LOGGED_IN, "not logged in");
            }
            return;
        }
        if (msg == null || msg.getElementCount() == 0) {
            if (callBack != null) {
                callBack.onError(ERR_INVALID_PARAMETERS, "empty message");
            }
            return;
        }
        msg.prepareSend(me);
        String peer = conversation.getPeer();
        boolean c2c = conversation.getType() == TIMConversationType.C2C;
        boolean blocked = c2c && LocalStore.blackList(peer).contains(me);
        TIMMessage received = null;
        TIMConversation peerConversation = null;
        if (store) {
            msg.setRead(true);
            conversation.append(msg, false);
        }
        // Only C2C messages reach another account here: a group message is kept in the sender's
        // conversation alone and goes to no member, unlike the real SDK.
        if (!blocked && c2c && !peer.equals(me)) {
            peerConversation = LocalStore.conversation(peer, TIMConversationType.C2C, me);
            received = msg.copyForReceiver();
            if (store) {
                peerConversation.append(received, true);
            }
        }
        msg.setStatus(blocked ? TIMMessageStatus.SendFail : TIMMessageStatus.SendSucc);
        if (store) {
            notifyRefresh(Collections.singletonList(conversation));
        }
        if (received != null && peer.equals(loginUser)) {
            dispatchNewMessages(Collections.singletonList(received));
        }
        if (callBack != null) {
            if (blocked) {
                callBack.onError(ERR_IN_PEER_BLACKLIST, "in peer blacklist");
            } else {
                callBack.onSuccess(msg);
            }
        }
    }

    void notifyRefresh(List<TIMConversation> conversations) {
        TIMUserConfig config = userConfig;
        if (config != null && config.getRefreshListener() != null) {
            config.getRefreshListener().onRefreshConversation(new ArrayList<>(conversations));
        }
    }

    private void dispatchNewMessages(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : messageListeners) {
            if (listener.onNewMessages(new ArrayList<>(msgs))) {
                break;
            }
        }
    }
}
