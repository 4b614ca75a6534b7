/*
 * Android service that sets up the shared video call instance when created, and tears it down when
 * destroyed. On creation it gets the shared instance, initializes it, adds its listener and logs
 * in with the credentials saved in preferences. Only invitations are acted on. The inviter's
 * profile is fetched first, then the invitees' profiles, then the inviter's Tencent IM profile,
 * and each result feeds the next step before TRTCVideoCallActivity shows the incoming call.
 * Binding is not supported, so the service has to be started rather than bound.
 */
package com.beldara.circle.videocall.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.videocall.login.ProfileManager;
import com.beldara.circle.videocall.login.UserModel;
import com.beldara.circle.videocall.model.ITRTCVideoCall;
import com.beldara.circle.videocall.model.TRTCVideoCallImpl;
import com.beldara.circle.videocall.model.TRTCVideoCallListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CallService extends Service {
    // Tencent IM SDKAppID
    private static final int SDK_APP_ID = WelcomeActivity.SDKAPPID;

    /**
     * Assigned in onCreate through initVideoCallData and used again in onDestroy, which relies on
     * it being set.
     */
    private ITRTCVideoCall mITRTCVideoCall;
    /**
     * Every callback but onInvited is empty, so this listener reacts only to incoming invitations.
     */
    private TRTCVideoCallListener mTRTCVideoCallListener = new TRTCVideoCallListener() {
        @Override
        public void onError(int errorCode, String errorMsg) {

        }

        @Override
        public void onLineBusy(String userId) {

        }

        @Override
        public void onNoResp(String userId) {

        }

        @Override
        public void onReject(String userId) {

        }

        @Override
        public void onCallingTimeout() {

        }

        @Override
        public void onCallingCancel() {

        }

        @Override
        public void onInvited(String invitor, List<String> userIdList, boolean isFromGroup, int callType) {

            // The inviter lookup comes first because every later step needs its UserModel; if it
            // fails, no call screen is shown.
            ProfileManager.getInstance().getUserInfoByUserId(invitor, new ProfileManager.GetUserInfoCallback() {
                @Override
                public void onSuccess(final UserModel model) {
                    // When the invitee list is null or empty, the batch lookup is skipped and the
                    // screen opens with a null list.
                    if (!CollectionUtils.isEmpty(userIdList)) {
                        ProfileManager.getInstance().getUserInfoBatch(userIdList, new ProfileManager.GetUserInfoBatchCallback() {
                            @Override
                            public void onSuccess(final List<UserModel> modelList) {
                                // getUsersProfile takes a list, so the inviter's id is wrapped in
                                // a list of one.
                                ArrayList<String> users = new ArrayList<>();
                                users.add(model.userId);
                                TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        // If the IM profile lookup fails, the screen still opens,
                                        // showing the inviter's details as ProfileManager returned
                                        // them.
                                        TRTCVideoCallActivity.startBeingCall(CallService.this, model, modelList);
                                    }

                                    @Override
                                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                                        // Only the first entry is read, since one id was
                                        // requested; when ObjectUtils reports it empty, the
                                        // activity is not started.
                                        TIMUserProfile timUserProfile = timUserProfiles.get(0);
                                        if (ObjectUtils.isNotEmpty(timUserProfile)) {
                                            model.userAvatar = timUserProfile.getFaceUrl();
                                            model.userName = timUserProfile.getNickName();
                                            // Avatar, nickname and id are replaced with the IM
                                            // values, so these are what the call screen shows.
                                            model.userId = timUserProfile.getIdentifier();
                                            TRTCVideoCallActivity.startBeingCall(CallService.this, model, modelList);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailed(int i, String s) {
                                // If the invitee lookup fails, the screen opens for the inviter
                                // alone, with a null list.
                                TRTCVideoCallActivity.startBeingCall(CallService.this, model, null);
                            }
                        });
                    } else {
                        TRTCVideoCallActivity.startBeingCall(CallService.this, model, null);
                    }
                }

                @Override
                public void onFailed(int i, String s) {

                }
            });
        }

        @Override
        public void onUserEnter(String userId) {

        }

        @Override
        public void onUserLeave(String userId) {

        }

        @Override
        public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onUserAudioAvailable(String userId, boolean isVideoAvailable) {

        }

        @Override
        public void onCallEnd() {

        }

        @Override
        public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

        }

        @Override
        public void onGroupCallInviteeListUpdate(List<String> userIdList) {

        }
    };

    @Override
    public void onCreate() {
        initVideoCallData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed before the shared instance is destroyed, because the instance
        // must still exist to drop it.
        mITRTCVideoCall.removeListener(mTRTCVideoCallListener);
        TRTCVideoCallImpl.destroySharedInstance();
    }

    private void initVideoCallData() {
        mITRTCVideoCall = TRTCVideoCallImpl.sharedInstance(this);
        // init runs before addListener and login, and the listener is added before login so that
        // invitations arriving after login reach it.
        mITRTCVideoCall.init();
        mITRTCVideoCall.addListener(mTRTCVideoCallListener);
        // Both credentials fall back to an empty string when they have not been saved.
        String userSig = PreferenceUtils.getString(CallService.this, "userSig", "");
        String humanid = PreferenceUtils.getString(CallService.this, "humanid", "");
        // The login id carries a suffix for the user's role: 1 is a job seeker
        if (PreferenceUtils.getInt(BoleCircleApp.mContext, "role", -1) == 1) {
            mITRTCVideoCall.login(SDK_APP_ID, humanid + "_qiuzhi", userSig, null);
        } else {
            // Any role other than 1, including the default of -1 when none is stored, gets
            // "_bole"; for example, humanid "42" with role 1 logs in as "42_qiuzhi", and with role
            // 2 as "42_bole".
            mITRTCVideoCall.login(SDK_APP_ID, humanid + "_bole", userSig, null);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so clients must start this service with startService.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
