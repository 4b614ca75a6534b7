/*
 * Runs one call at a time as a state machine. Its inputs are the public methods and incoming IM
 * messages; init must run first to receive any. The caller's call opens the call and sends DIALING
 * to each invitee, keeping them in mInvitingList. ACCEPT moves an invitee into mRoomUsers, while
 * REJECT or LINE_BUSY drops them. The callee's DIALING sets mSponsor and notifies listeners, and
 * accept or reject answers it. A single timeout runnable on the main looper covers unanswered
 * invites. The call ends and state resets when both lists become empty.
 */
package com.beldara.circle.videocall.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 视频通话的实现。呼叫信令是经 IM 发出的在线自定义消息（businessID "av_call"），
 * 通话结束时在聊天里留一条 version 4 的记录（"视频面试结束"）。
 * 这里没有音视频：摄像头、麦克风和音视频房间都只是状态，不传输任何媒体数据。
 */
public class TRTCVideoCallImpl implements ITRTCVideoCall, TIMMessageListener {

    /**
     * Incoming custom messages whose businessID differs are not treated as call signals.
     */
    private static final String BUSINESS_ID = "av_call";
    /**
     * 与聊天里"视频面试结束"卡片的 version 一致
     */
    private static final int PROTOCOL_VERSION = 4;
    /**
     * 呼叫超时，毫秒
     */
    private static final long CALL_TIMEOUT_MS = 30 * 1000;

    /**
     * Action codes carried in each signal's "action" field. Both sides must use the same numbers.
     */
    private static final int ACTION_DIALING = 1;
    private static final int ACTION_SPONSOR_CANCEL = 2;
    private static final int ACTION_REJECT = 3;
    private static final int ACTION_SPONSOR_TIMEOUT = 4;
    private static final int ACTION_HANGUP = 5;
    private static final int ACTION_LINE_BUSY = 6;
    private static final int ACTION_ACCEPT = 7;

    private static TRTCVideoCallImpl sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<TRTCVideoCallListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * 已发出邀请、还没回应的用户
     */
    private final List<String> mInvitingList = new ArrayList<>();
    /**
     * 通话中的其他用户
     */
    private final List<String> mRoomUsers = new ArrayList<>();
    /**
     * Guards against registering the message listener twice.
     */
    private boolean mInited;
    private boolean mInCall;
    private String mCallId;
    /**
     * Random room number from 1 to 1,000,000, sent with every signal of the call. It is 0 after a
     * reset.
     */
    private int mRoomId;
    private int mCallType = TYPE_VIDEO_CALL;
    /**
     * 收到的邀请的发起人；自己发起时为空
     */
    private String mSponsor;
    /**
     * Only stored and returned by isHandsFree.
     */
    private boolean mHandsFree = true;

    /**
     * There is one timer per call. Each new invite or incoming DIALING restarts it from 30
     * seconds.
     */
    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onCallTimeout();
        }
    };

    private TRTCVideoCallImpl(Context context) {
    }

    public static synchronized ITRTCVideoCall sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVideoCallImpl(context);
        }
        return sInstance;
    }

    /**
     * Unregisters from IM, drops listeners and clears call state. The next sharedInstance builds a
     * fresh object, which needs init again.
     */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            TIMManager.getInstance().removeMessageListener(sInstance);
            sInstance.mListeners.clear();
            sInstance.resetCall();
            sInstance = null;
        }
    }

    @Override
    public void init() {
        if (!mInited) {
            TIMManager.getInstance().addMessageListener(this);
            mInited = true;
        }
    }

    @Override
    public void addListener(TRTCVideoCallListener listener) {
        // Duplicates are ignored. The copy-on-write list lets listeners remove themselves while an
        // event is being dispatched.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(TRTCVideoCallListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void login(int sdkAppId, final String userId, String userSign, final ActionCallBack callback) {
        if (TextUtils.isEmpty(userId)) {
            if (callback != null) {
                callback.onError(-1, "userId is empty");
            }
            return;
        }
        // Logging in as the user already logged in reports success without calling the SDK; a
        // different user goes through a full login.
        if (userId.equals(TIMManager.getInstance().getLoginUser())) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        TIMManager.getInstance().login(userId, userSign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void call(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Without a login, listeners get onError and no call state changes.
        if (TIMManager.getInstance().getLoginUser() == null) {
            for (TRTCVideoCallListener listener : mListeners) {
                listener.onError(-1, "not logged in");
            }
            return;
        }
        // Only the first invite opens a call with a new id and room. Later invites during the call
        // join the same call.
        if (!mInCall) {
            mInCall = true;
            mSponsor = null;
            mCallId = UUID.randomUUID().toString();
            mRoomId = (int) (Math.random() * 1000000) + 1;
            mCallType = TYPE_VIDEO_CALL;
        }
        // A user already invited or already in the call gets no second signal, and the timer is
        // not restarted.
        if (mInvitingList.contains(userId) || mRoomUsers.contains(userId)) {
            return;
        }
        mInvitingList.add(userId);
        sendSignal(userId, ACTION_DIALING, false);
        // Restarting the timer gives every pending invitee a fresh 30 seconds from the latest
        // invite.
        mMainHandler.removeCallbacks(mTimeoutRunnable);
        mMainHandler.postDelayed(mTimeoutRunnable, CALL_TIMEOUT_MS);
    }

    @Override
    public void accept() {
        // Accepting puts the sponsor into the room and reports video and audio as unavailable,
        // since no media exists. With no pending invite (mSponsor null), only mInCall is set.
        mMainHandler.removeCallbacks(mTimeoutRunnable);
        mInCall = true;
        if (mSponsor != null) {
            sendSignal(mSponsor, ACTION_ACCEPT, false);
            if (!mRoomUsers.contains(mSponsor)) {
                mRoomUsers.add(mSponsor);
            }
            for (TRTCVideoCallListener listener : mListeners) {
                listener.onUserEnter(mSponsor);
                listener.onUserVideoAvailable(mSponsor, false);
                listener.onUserAudioAvailable(mSponsor, false);
            }
        }
    }

    @Override
    public void reject() {
        mMainHandler.removeCallbacks(mTimeoutRunnable);
        // Reject sends REJECT only when an invite came in. State is reset in every case.
        if (mSponsor != null) {
            sendSignal(mSponsor, ACTION_REJECT, false);
        }
        resetCall();
    }

    @Override
    public void hangup() {
        mMainHandler.removeCallbacks(mTimeoutRunnable);
        // The timer is cleared even when not in a call. Otherwise nothing is sent.
        if (!mInCall) {
            return;
        }
        for (String userId : new ArrayList<>(mInvitingList)) {
            sendSignal(userId, ACTION_SPONSOR_CANCEL, false);
        }
        for (String userId : new ArrayList<>(mRoomUsers)) {
            // The first HANGUP is sent online only and ends the peer's call. The second is sent as
            // a stored message.
            sendSignal(userId, ACTION_HANGUP, false);
            // 通话记录：聊天里显示"视频面试结束"
            sendSignal(userId, ACTION_HANGUP, true);
        }
        resetCall();
    }

    @Override
    public void setMicMute(boolean isMute) {
        // 没有媒体流，无可静音
    }

    @Override
    public void setHandsFree(boolean isHandsFree) {
        mHandsFree = isHandsFree;
    }

    public boolean isHandsFree() {
        return mHandsFree;
    }

    /**
     * 收到的呼叫信令；其他消息交给后面的监听者
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Returns true if at least one message in the batch was a call signal.
        boolean handled = false;
        for (TIMMessage msg : msgs) {
            JSONObject signal = parseSignal(msg);
            // Only messages whose getConversation() returns null are handled as signals.
            if (signal != null && msg.getConversation() == null) {
                handleSignal(msg.getSender(), signal);
                handled = true;
            }
        }
        return handled;
    }

    private void handleSignal(String from, JSONObject signal) {
        // A missing action reads as 0 and falls to the default branch. A missing call_id reads as
        // "".
        int action = signal.optInt("action");
        String callId = signal.optString("call_id");
        switch (action) {
            case ACTION_DIALING:
                // A busy reply uses the incoming call's id and room, so the current call's state
                // stays as it is.
                if (mInCall) {
                    sendSignalTo(from, callId, signal.optInt("room_id"), ACTION_LINE_BUSY);
                    return;
                }
                mInCall = true;
                mSponsor = from;
                mCallId = callId;
                mRoomId = signal.optInt("room_id");
                mCallType = signal.optInt("call_type", TYPE_VIDEO_CALL);
                mMainHandler.removeCallbacks(mTimeoutRunnable);
                mMainHandler.postDelayed(mTimeoutRunnable, CALL_TIMEOUT_MS);
                for (TRTCVideoCallListener listener : mListeners) {
                    // The invite list given to listeners is always empty, since each DIALING
                    // carries one callee.
                    listener.onInvited(from, new ArrayList<String>(), false, mCallType);
                }
                break;
            case ACTION_SPONSOR_CANCEL:
            case ACTION_SPONSOR_TIMEOUT:
                // A cancel or timeout counts only for the current call, only from its sponsor, and
                // only before accept. After accept, the sponsor is in mRoomUsers, so late cancels
                // are ignored.
                if (callId.equals(mCallId) && from.equals(mSponsor) && mRoomUsers.isEmpty()) {
                    resetCall();
                    for (TRTCVideoCallListener listener : mListeners) {
                        listener.onCallingCancel();
                    }
                }
                break;
            case ACTION_ACCEPT:
                // remove returns true only for a pending invitee, so stale or repeated replies do
                // nothing. The timer stops only when no one is left pending.
                if (callId.equals(mCallId) && mInvitingList.remove(from)) {
                    mRoomUsers.add(from);
                    if (mInvitingList.isEmpty()) {
                        mMainHandler.removeCallbacks(mTimeoutRunnable);
                    }
                    for (TRTCVideoCallListener listener : mListeners) {
                        listener.onUserEnter(from);
                        listener.onUserVideoAvailable(from, false);
                        listener.onUserAudioAvailable(from, false);
                    }
                }
                break;
            case ACTION_REJECT:
                if (callId.equals(mCallId) && mInvitingList.remove(from)) {
                    for (TRTCVideoCallListener listener : mListeners) {
                        listener.onReject(from);
                    }
                    // If the only invitee rejects and no one is in the room, the call resets and
                    // onCallEnd fires.
                    endIfAlone();
                }
                break;
            case ACTION_LINE_BUSY:
                if (callId.equals(mCallId) && mInvitingList.remove(from)) {
                    for (TRTCVideoCallListener listener : mListeners) {
                        listener.onLineBusy(from);
                    }
                    endIfAlone();
                }
                break;
            case ACTION_HANGUP:
                if (callId.equals(mCallId) && mRoomUsers.remove(from)) {
                    for (TRTCVideoCallListener listener : mListeners) {
                        listener.onUserLeave(from);
                    }
                    endIfAlone();
                }
                break;
            default:
                break;
        }
    }

    private void onCallTimeout() {
        // A callee who never answered resets and reports onCallingTimeout. On the caller side,
        // each silent invitee gets SPONSOR_TIMEOUT and onNoResp. For example, if A accepted and B
        // stayed silent, B is dropped and the call goes on with A.
        if (mSponsor != null && mRoomUsers.isEmpty()) {
            // 被叫方超时未接听
            resetCall();
            for (TRTCVideoCallListener listener : mListeners) {
                listener.onCallingTimeout();
            }
            return;
        }
        List<String> noResp = new ArrayList<>(mInvitingList);
        mInvitingList.clear();
        for (String userId : noResp) {
            sendSignal(userId, ACTION_SPONSOR_TIMEOUT, false);
            for (TRTCVideoCallListener listener : mListeners) {
                listener.onNoResp(userId);
            }
        }
        endIfAlone();
    }

    private void endIfAlone() {
        // The call ends only when nobody is pending and nobody is in the room.
        if (mInvitingList.isEmpty() && mRoomUsers.isEmpty()) {
            resetCall();
            for (TRTCVideoCallListener listener : mListeners) {
                listener.onCallEnd();
            }
        }
    }

    private void resetCall() {
        // The call type and listeners survive a reset. Everything else returns to the idle state.
        mMainHandler.removeCallbacks(mTimeoutRunnable);
        mInCall = false;
        mSponsor = null;
        mCallId = null;
        mRoomId = 0;
        mInvitingList.clear();
        mRoomUsers.clear();
    }

    private void sendSignal(String userId, int action, boolean record) {
        // Uses the current call's id and room.
        sendSignal(userId, mCallId, mRoomId, action, record);
    }

    /**
     * Lets a busy reply carry another call's id and room.
     */
    private void sendSignalTo(String userId, String callId, int roomId, int action) {
        sendSignal(userId, callId, roomId, action, false);
    }

    private void sendSignal(String userId, String callId, int roomId, int action, boolean record) {
        // If no conversation is available, the signal is silently not sent.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId);
        if (conversation == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", BUSINESS_ID);
            json.put("version", PROTOCOL_VERSION);
            json.put("call_type", mCallType);
            // A null call id is sent as an empty string, which never matches an active call on the
            // receiver.
            json.put("call_id", callId == null ? "" : callId);
            json.put("room_id", roomId);
            json.put("action", action);
        } catch (JSONException e) {
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // Send results are ignored, so a failed signal gets no retry and no listener event.
        TIMValueCallBack<TIMMessage> callBack = new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        };
        // Record messages use sendMessage, while all other signals use the online-only send.
        if (record) {
            conversation.sendMessage(message, callBack);
        } else {
            conversation.sendOnlineMessage(message, callBack);
        }
    }

    private static JSONObject parseSignal(TIMMessage msg) {
        // Only the first element is examined. A non-custom element, bad JSON or another businessID
        // yields null.
        TIMElem elem = msg.getElement(0);
        if (!(elem instanceof TIMCustomElem)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
            return BUSINESS_ID.equals(json.optString("businessID")) ? json : null;
        } catch (JSONException e) {
            return null;
        }
    }
}
