/*
 * Callbacks for video call events: errors, how an outgoing call ends up (busy, no answer,
 * rejected, timed out, cancelled), incoming invitations, users joining or leaving, and changes to
 * their audio and video, their volume and the invitee list. CallService adds one of these to
 * ITRTCVideoCall through addListener.
 */
package com.beldara.circle.videocall.model;

import java.util.List;
import java.util.Map;

public interface TRTCVideoCallListener {
    /**
     * 发生了错误事件
     */
    void onError(int errorCode, String errorMsg);

    /**
     * 呼叫时好友在忙
     */
    void onLineBusy(String userId);

    /**
     * 呼叫时好友无应答
     */
    void onNoResp(String userId);

    /**
     * 对方拒绝接听
     */
    void onReject(String userId);

    /**
     * 呼叫超时
     */
    void onCallingTimeout();

    /**
     * 呼叫取消
     */
    void onCallingCancel();

    /**
     * Reports an incoming call from sponsor, with userIdList naming the other invited users;
     * CallService looks up the profiles of both before it opens the incoming call screen.
     */
    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    /**
     * 用户进入通话
     */
    void onUserEnter(String userId);

    /**
     * 用户离开通话
     */
    void onUserLeave(String userId);

    /**
     * 用户视频是否可用
     */
    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    /**
     * 用户音频是否可用
     */
    void onUserAudioAvailable(String userId, boolean isVideoAvailable);

    /**
     * 通话结束
     */
    void onCallEnd();

    /**
     * 上报用户的音量大小
     */
    void onUserVoiceVolume(Map<String, Integer> volumeMap);

    /**
     * 通话中被邀请用户列表更新时回调
     */
    void onGroupCallInviteeListUpdate(List<String> userIdList);

}
