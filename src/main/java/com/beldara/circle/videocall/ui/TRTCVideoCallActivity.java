/*
 * Drives a call screen through three states: outgoing, incoming and connected. It shows only the
 * first participant's avatar and name, plus a line listing the rest. The static starters pack user
 * lists into an Intent, and onCreate unpacks them into mCallUsers, registers mListener on the
 * shared call engine, and then either shows the invite screen or places a call to each user.
 * Engine callbacks and button clicks share mCallUsers, mInCallUserIds and mInCall: invitees are
 * dropped as they decline or fail to answer, joiners are recorded, and finishCall closes the
 * screen once nobody is left. A main-looper Handler ticks the call timer once per second while
 * connected.
 */
package com.beldara.circle.videocall.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.utils.ToastUtil;
import com.beldara.circle.videocall.login.UserModel;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.videocall.model.TRTCVideoCallListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 视频通话界面：呼叫中（等待对方接听）、被呼叫（接听 / 拒绝）、通话中（计时、静音、免提、挂断）。
 * 没有音视频画面，只显示对方的头像和名字
 */
public class TRTCVideoCallActivity extends AppCompatActivity {

    /**
     * Values of PARAM_TYPE; onCreate treats any other value, including a missing extra, as an
     * outgoing call.
     */
    public static final int TYPE_BEING_CALLED = 1;
    public static final int TYPE_CALL = 2;

    /**
     * Intent extra keys: PARAM_USER carries the callee list for outgoing calls, while the
     * BEINGCALL and OTHER_INVITING keys carry the inviter and the other invitees for incoming
     * ones.
     */
    public static final String PARAM_TYPE = "type";
    public static final String PARAM_USER = "user_model";
    public static final String PARAM_BEINGCALL_USER = "beingcall_user_model";
    public static final String PARAM_OTHER_INVITING_USER = "other_inviting_user_model";

    private ImageView mAvatarImg;
    private TextView mNameText;
    private TextView mOthersText;
    private TextView mStateText;
    private TextView mTimeText;
    private View mOptionsLayout;
    private TextView mMuteButton;
    private TextView mHandsFreeButton;
    private TextView mRefuseButton;
    private TextView mHangupButton;
    private TextView mAcceptButton;

    private ITRTCVideoCall mITRTCVideoCall;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 呼叫中：被邀请的人；被呼叫：发起人在第一位
     */
    private final List<UserModel> mCallUsers = new ArrayList<>();
    /**
     * 已进入通话的人
     */
    private final List<String> mInCallUserIds = new ArrayList<>();
    /**
     * Set once by showInCall so the connected layout and timer start only once; removeInvitee also
     * reads it to stop repainting the header after the call connects.
     */
    private boolean mInCall;
    private boolean mMicMute;
    /**
     * Starts true, so the hands-free button is tinted as on from the start; the engine is only
     * told about the setting when the button is toggled.
     */
    private boolean mHandsFree = true;
    /**
     * Seconds since the call connected; showInCall resets it to zero.
     */
    private int mTimeCount;

    /**
     * Re-posts itself every 1000 ms, so each run adds one second; for example, mTimeCount 125
     * gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05. The minute field is not capped, so 6000
     * seconds shows 100:00.
     */
    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mTimeCount++;
            mTimeText.setText(String.format(Locale.CHINA, "%02d:%02d", mTimeCount / 60, mTimeCount % 60));
            mHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Busy, no-response and reject events remove only that invitee, while an error, a timeout, the
     * caller cancelling or the call ending closes the screen outright.
     */
    private final TRTCVideoCallListener mListener = new TRTCVideoCallListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {
            ToastUtil.toastShortMessage("发送错误[" + errorCode + "]:" + errorMsg);
            finishCall();
        }

        @Override
        public void onLineBusy(String userId) {
            ToastUtil.toastShortMessage(nameOf(userId) + "忙线");
            removeInvitee(userId);
        }

        @Override
        public void onNoResp(String userId) {
            ToastUtil.toastShortMessage(nameOf(userId) + "无响应");
            removeInvitee(userId);
        }

        @Override
        public void onReject(String userId) {
            ToastUtil.toastShortMessage(nameOf(userId) + "拒绝通话");
            removeInvitee(userId);
        }

        @Override
        public void onCallingTimeout() {
            ToastUtil.toastShortMessage("通话超时");
            finishCall();
        }

        @Override
        public void onCallingCancel() {
            ToastUtil.toastShortMessage("对方取消了通话");
            finishCall();
        }

        @Override
        public void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType) {
        }

        @Override
        public void onUserEnter(String userId) {
            // The duplicate check keeps each joiner recorded once, so a single leave event removes
            // it completely.
            if (!mInCallUserIds.contains(userId)) {
                mInCallUserIds.add(userId);
            }
            // Calling this on every join is harmless because showInCall returns early after the
            // first time.
            showInCall();
        }

        @Override
        public void onUserLeave(String userId) {
            mInCallUserIds.remove(userId);
            ToastUtil.toastShortMessage(nameOf(userId) + "已挂断");
            // Closes only when the last recorded participant has left; with two users joined, the
            // first leave only shows a toast.
            if (mInCallUserIds.isEmpty()) {
                finishCall();
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {
        }

        @Override
        public void onCallEnd() {
            finishCall();
        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {
        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {
        }
    };

    /**
     * 主动呼叫列表中的用户（自己除外）
     */
    public static void startCallSomeone(Context context, List<UserModel> contactList) {
        // The list is copied into an ArrayList so it can travel as a Serializable extra; a null
        // list becomes empty, which onCreate then rejects with a toast. NEW_TASK lets callers pass
        // a non-Activity context.
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_CALL);
        starter.putExtra(PARAM_USER, contactList == null ? new ArrayList<UserModel>() : new ArrayList<>(contactList));
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * 被 beingCallUserModel 邀请进行视频通话
     */
    public static void startBeingCall(Context context, UserModel beingCallUserModel, List<UserModel> otherInvitingUserModel) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra(PARAM_TYPE, TYPE_BEING_CALLED);
        starter.putExtra(PARAM_BEINGCALL_USER, beingCallUserModel);
        // A null list of other invitees becomes empty; the inviter is stored separately, and
        // onCreate finishes at once if it is missing.
        starter.putExtra(PARAM_OTHER_INVITING_USER, otherInvitingUserModel == null ? new ArrayList<UserModel>() : new ArrayList<>(otherInvitingUserModel));
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuikit_activity_video_call);
        mAvatarImg = findViewById(R.id.iv_call_avatar);
        mNameText = findViewById(R.id.tv_call_name);
        mOthersText = findViewById(R.id.tv_call_others);
        mStateText = findViewById(R.id.tv_call_state);
        mTimeText = findViewById(R.id.tv_call_time);
        mOptionsLayout = findViewById(R.id.ll_call_options);
        mMuteButton = findViewById(R.id.tv_call_mute);
        mHandsFreeButton = findViewById(R.id.tv_call_handsfree);
        mRefuseButton = findViewById(R.id.tv_call_refuse);
        mHangupButton = findViewById(R.id.tv_call_hangup);
        mAcceptButton = findViewById(R.id.tv_call_accept);

        // The listener added here is removed again in onDestroy; init runs before the listener is
        // registered and before any call is placed.
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        mITRTCVideoCall.init();
        mITRTCVideoCall.addListener(mListener);
        initClick();

        Intent intent = getIntent();
        // A missing type extra defaults to TYPE_CALL, so only an explicit TYPE_BEING_CALLED shows
        // the invite screen.
        if (intent.getIntExtra(PARAM_TYPE, TYPE_CALL) == TYPE_BEING_CALLED) {
            UserModel sponsor = (UserModel) intent.getSerializableExtra(PARAM_BEINGCALL_USER);
            if (sponsor == null) {
                finish();
                return;
            }
            // The inviter goes in first so showInvited displays it as the main face and the accept
            // handler can treat it as joined.
            mCallUsers.add(sponsor);
            // If the inviter also appears in this list, addModels skips it, because contains()
            // already finds it in mCallUsers.
            addModels(intent.getSerializableExtra(PARAM_OTHER_INVITING_USER));
            showInvited();
        } else {
            addModels(intent.getSerializableExtra(PARAM_USER));
            // The list is empty here when the extra was missing or every entry had an empty id,
            // was the logged-in user, or was a duplicate.
            if (mCallUsers.isEmpty()) {
                ToastUtil.toastShortMessage("没有可以呼叫的用户");
                finish();
                return;
            }
            showCalling();
            // Iterates over a copy of mCallUsers, so any removal made through removeInvitee while
            // calls are being placed cannot disturb the loop.
            for (UserModel model : new ArrayList<>(mCallUsers)) {
                mITRTCVideoCall.call(model.userId);
            }
        }
    }

    /**
     * Appends each UserModel from a list extra to mCallUsers, skipping empty ids, the logged-in
     * user's own id and ids already present; extras that are not lists, and elements that are not
     * UserModels, are ignored. For example, [A, self, A, B] adds only A and B.
     */
    private void addModels(Serializable extra) {
        if (!(extra instanceof List)) {
            return;
        }
        String self = TIMManager.getInstance().getLoginUser();
        for (Object item : (List<?>) extra) {
            if (item instanceof UserModel) {
                UserModel model = (UserModel) item;
                if (!TextUtils.isEmpty(model.userId) && !model.userId.equals(self) && !contains(model.userId)) {
                    mCallUsers.add(model);
                }
            }
        }
    }

    private void initClick() {
        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mITRTCVideoCall.accept();
                // Records the inviter at index 0 as joined locally, so its later leave empties
                // mInCallUserIds and ends the call even if no onUserEnter ever arrived for it.
                if (!mCallUsers.isEmpty() && !mInCallUserIds.contains(mCallUsers.get(0).userId)) {
                    mInCallUserIds.add(mCallUsers.get(0).userId);
                }
                showInCall();
            }
        });
        mRefuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mITRTCVideoCall.reject();
                finishCall();
            }
        });
        mHangupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mITRTCVideoCall.hangup();
                finishCall();
            }
        });
        mMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The local flag is flipped first and passed to the engine, and then updateOptions
                // repaints both buttons from the flags.
                mMicMute = !mMicMute;
                mITRTCVideoCall.setMicMute(mMicMute);
                updateOptions();
            }
        });
        mHandsFreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandsFree = !mHandsFree;
                mITRTCVideoCall.setHandsFree(mHandsFree);
                updateOptions();
            }
        });
    }

    /**
     * 呼叫中：等待对方接听，只能挂断
     */
    private void showCalling() {
        // Index 0 becomes the main face and showOthers(1) lists everyone after it; onCreate has
        // already returned if mCallUsers was empty.
        showUser(mCallUsers.get(0));
        showOthers(1);
        mStateText.setText(R.string.tuikit_call_waiting);
        mTimeText.setVisibility(View.GONE);
        mOptionsLayout.setVisibility(View.GONE);
        mRefuseButton.setVisibility(View.GONE);
        mAcceptButton.setVisibility(View.GONE);
        mHangupButton.setVisibility(View.VISIBLE);
    }

    /**
     * 被呼叫：接听或拒绝
     */
    private void showInvited() {
        showUser(mCallUsers.get(0));
        showOthers(1);
        mStateText.setText(R.string.tuikit_call_invited);
        mTimeText.setVisibility(View.GONE);
        mOptionsLayout.setVisibility(View.GONE);
        mHangupButton.setVisibility(View.GONE);
        mRefuseButton.setVisibility(View.VISIBLE);
        mAcceptButton.setVisibility(View.VISIBLE);
    }

    /**
     * 通话中：计时，静音、免提和挂断
     */
    private void showInCall() {
        // This guard makes repeated joins, or an accept followed by onUserEnter, start the timer
        // only once.
        if (mInCall) {
            return;
        }
        mInCall = true;
        mStateText.setText(R.string.tuikit_call_in_call);
        mTimeText.setVisibility(View.VISIBLE);
        mTimeCount = 0;
        mTimeText.setText("00:00");
        // Clearing pending ticks before posting keeps a single timer chain running, so the count
        // advances one second per second.
        mHandler.removeCallbacks(mTimeRunnable);
        mHandler.postDelayed(mTimeRunnable, 1000);
        mOptionsLayout.setVisibility(View.VISIBLE);
        mRefuseButton.setVisibility(View.GONE);
        mAcceptButton.setVisibility(View.GONE);
        mHangupButton.setVisibility(View.VISIBLE);
        updateOptions();
    }

    private void updateOptions() {
        // Each button takes the on colour while its flag is true and the plain option colour
        // otherwise.
        mMuteButton.setBackgroundTintList(ContextCompat.getColorStateList(this,
                mMicMute ? R.color.tuikit_call_option_on : R.color.tuikit_call_option));
        mHandsFreeButton.setBackgroundTintList(ContextCompat.getColorStateList(this,
                mHandsFree ? R.color.tuikit_call_option_on : R.color.tuikit_call_option));
    }

    private void showUser(UserModel model) {
        mNameText.setText(displayName(model));
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.morentouxiang1)
                .error(R.mipmap.morentouxiang1)
                .fallback(R.mipmap.morentouxiang1);
        String url = model.userAvatar;
        // An empty avatar URL is passed as null so Glide shows the fallback image instead of
        // trying an empty request.
        Glide.with(this).load(TextUtils.isEmpty(url) ? null : url).apply(options).into(mAvatarImg);
    }

    /**
     * 列出 from 之后的其他用户
     */
    private void showOthers(int from) {
        // Joins display names from index from onward with the separator; for example, users [A, B,
        // C] with from 1 give "B、C", and a single user hides the line.
        StringBuilder builder = new StringBuilder();
        for (int i = from; i < mCallUsers.size(); i++) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(displayName(mCallUsers.get(i)));
        }
        if (builder.length() == 0) {
            mOthersText.setVisibility(View.GONE);
        } else {
            mOthersText.setVisibility(View.VISIBLE);
            mOthersText.setText(builder.toString());
        }
    }

    /**
     * Removes only the first entry with that id. The screen closes when no invitees and no joined
     * users remain; otherwise, while still ringing, the header is repainted so the next remaining
     * user becomes the main face.
     */
    private void removeInvitee(String userId) {
        for (int i = 0; i < mCallUsers.size(); i++) {
            if (userId.equals(mCallUsers.get(i).userId)) {
                mCallUsers.remove(i);
                break;
            }
        }
        if (mCallUsers.isEmpty() && mInCallUserIds.isEmpty()) {
            finishCall();
        } else if (!mInCall && !mCallUsers.isEmpty()) {
            showUser(mCallUsers.get(0));
            showOthers(1);
        }
    }

    private boolean contains(String userId) {
        for (UserModel model : mCallUsers) {
            if (userId.equals(model.userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Falls back to the raw id for a user who is not in mCallUsers.
     */
    private String nameOf(String userId) {
        for (UserModel model : mCallUsers) {
            if (userId.equals(model.userId)) {
                return displayName(model);
            }
        }
        return userId;
    }

    /**
     * Uses the user id when the name is null or empty.
     */
    private static String displayName(UserModel model) {
        return TextUtils.isEmpty(model.userName) ? model.userId : model.userName;
    }

    /**
     * Stops the timer first; the isFinishing check means several end events in a row call finish
     * only once.
     */
    private void finishCall() {
        mHandler.removeCallbacks(mTimeRunnable);
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The accept button is visible only in the invited state, so back rejects an incoming
        // invite and hangs up in every other state.
        if (mAcceptButton.getVisibility() == View.VISIBLE) {
            mITRTCVideoCall.reject();
        } else {
            mITRTCVideoCall.hangup();
        }
        finishCall();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops engine events from reaching this closed screen; the null
        // check covers a destroy that happens before the engine field was set.
        mHandler.removeCallbacks(mTimeRunnable);
        if (mITRTCVideoCall != null) {
            mITRTCVideoCall.removeListener(mListener);
        }
    }
}
