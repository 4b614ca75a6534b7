/*
 * Receives Meizu push callbacks, and only the registration callback does anything. It forwards the
 * returned push ID to the Tencent IM offline-push setting and to the Alibaba push third-party
 * token report. The unregister, switch-status, tag and alias callbacks have empty bodies, so their
 * results change nothing here.
 */
package com.beldara.circle.tuikit.offlinepush;

import android.content.Context;

import com.alibaba.sdk.android.push.register.ThirdPushManager;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MzPushMsgReceiver extends MzPushMessageReceiver {

    private static String TAG = "meizu";

    /**
     * 调用PushManager.register()方法后，会在此方法中回调
     * @param context   上下文参数
     * @param registerStatus    注册状态回调message
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

            // The push ID is forwarded as returned, with no check of the status code, under
            // business ID 15513. The same ID then goes to the Alibaba report under the Meizu
            // keyword.
            TIMOfflinePush.getInstance(context).setTIMOfflinePushSetting(15513, registerStatus.getPushId());
            ThirdPushManager.reportToken(context, ThirdPushManager.ThirdPushReportKeyword.MEIZU.thirdTokenKeyword, registerStatus.getPushId());
    }

    /**
     * 调用PushManager.unRegister()方法后，会在此方法中回调
     * @param context   上下文参数
     * @param unRegisterStatus  反注册状态回调message
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    /**
     * 检查通知栏和透传消息开关状态回调
     * @param context           上下文参数
     * @param pushSwitchStatus  通知栏和推送消息开关状态message
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    /**
     *
     * @param context       上下文
     * @param subTagsStatus push标签状态
     */
    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    /**
     * @param context           上下文
     * @param subAliasStatus    push的别名状态
     */
    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }
}
