package com.beldara.circle.videocall.model;

/**
 * 视频通话：登录、呼叫、接听、拒绝、挂断，以及麦克风和免提开关。
 * 事件通过 TRTCVideoCallListener 回调
 */
public interface ITRTCVideoCall {

    int TYPE_UNKNOWN = 0;
    int TYPE_AUDIO_CALL = 1;
    int TYPE_VIDEO_CALL = 2;

    interface ActionCallBack {
        void onError(int code, String msg);

        void onSuccess();
    }

    /**
     * 开始接收呼叫信令，登录前调用
     */
    void init();

    void addListener(TRTCVideoCallListener listener);

    void removeListener(TRTCVideoCallListener listener);

    /**
     * @param sdkAppId 腾讯云 SDKAppID
     * @param userId   IM id，例如 "123_bole"
     * @param userSign 服务器签发的 userSig
     * @param callback 可以为 null
     */
    void login(int sdkAppId, String userId, String userSign, ActionCallBack callback);

    /**
     * 向一个用户发起视频通话
     */
    void call(String userId);

    /**
     * 接听当前的邀请
     */
    void accept();

    /**
     * 拒绝当前的邀请
     */
    void reject();

    /**
     * 结束通话；还没人接听时取消呼叫
     */
    void hangup();

    void setMicMute(boolean isMute);

    void setHandsFree(boolean isHandsFree);
}
