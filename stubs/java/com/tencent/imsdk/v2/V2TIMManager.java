// Stand-in for the Tencent IM SDK (V2TIM API over the same in-memory store as the old TIM API, com.tencent.imsdk.v2).
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }
}
