// Stand-in for Meizu push (com.meizu.cloud.pushsdk): only the members this app calls; the push service is in-process.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Receives the Meizu channel's status broadcasts (the app declares a subclass in its manifest with
 * ACTION_STATUS) and hands each to its callback.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_STATUS = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";
    public static final String EXTRA_STATUS_TYPE = "statusType";
    public static final String STATUS_REGISTER = "register";
    public static final String STATUS_UNREGISTER = "unregister";
    public static final String STATUS_PUSH_SWITCH = "pushSwitch";
    public static final String STATUS_SUB_TAGS = "subTags";
    public static final String STATUS_SUB_ALIAS = "subAlias";
    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PUSH_ID = "pushId";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only status broadcasts reach a callback in this stub; every other action is dropped. The
        // real Meizu receiver also hands pushed messages and notification events to further
        // callbacks such as onMessage, and this stub never calls those.
        if (intent == null || !ACTION_STATUS.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra(EXTRA_STATUS_TYPE);
        String code = intent.getStringExtra(EXTRA_CODE);
        if (code == null) {
            code = BasicPushStatus.SUCCESS_CODE;
        }
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        if (STATUS_REGISTER.equals(type)) {
            onRegisterStatus(context, new RegisterStatus(code, message, intent.getStringExtra(EXTRA_PUSH_ID)));
        } else if (STATUS_UNREGISTER.equals(type)) {
            onUnRegisterStatus(context, new UnRegisterStatus(code, message));
        } else if (STATUS_PUSH_SWITCH.equals(type)) {
            onPushStatus(context, new PushSwitchStatus(code, message));
        } else if (STATUS_SUB_TAGS.equals(type)) {
            onSubTagsStatus(context, new SubTagsStatus(code, message));
        } else if (STATUS_SUB_ALIAS.equals(type)) {
            onSubAliasStatus(context, new SubAliasStatus(code, message));
        }
    }

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus);

    public abstract void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus);
}
