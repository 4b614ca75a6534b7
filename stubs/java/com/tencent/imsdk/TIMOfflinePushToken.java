// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

/**
 * 厂商推送证书 ID 与推送 token
 */
public class TIMOfflinePushToken {
    private final String token;

    public TIMOfflinePushToken(long businessId, String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
