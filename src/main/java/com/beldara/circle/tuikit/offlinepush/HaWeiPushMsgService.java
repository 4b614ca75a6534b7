/*
 * Receives Huawei HMS push token callbacks and passes each new token to the Tencent IM SDK and to
 * the Alibaba push SDK's third-party token report.
 */
package com.beldara.circle.tuikit.offlinepush;

import android.text.TextUtils;

import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.huawei.hms.push.HmsMessageService;

public class HaWeiPushMsgService extends HmsMessageService {

    private static final String TAG = "PushService";

    @Override
    public void onNewToken(String token) {
        // Null or empty tokens are dropped, so neither backend ever receives a blank token.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }
    }

    /**
     * 上传token 要到腾讯云
     */
    private void refreshedTokenToServer(String token) {
        // Business ID 15484 is sent first, then the same token is reported under the Huawei
        // keyword.
        TIMOfflinePush.getInstance(this.getApplicationContext()).setTIMOfflinePushSetting(15484,token);
        ThirdPushManager.reportToken(this.getApplicationContext(), ThirdPushManager.ThirdPushReportKeyword.HUAWEI.thirdTokenKeyword, token);
    }

}
