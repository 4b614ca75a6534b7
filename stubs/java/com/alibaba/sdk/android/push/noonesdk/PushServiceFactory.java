// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;

public class PushServiceFactory {

    public static void init(Context context) {
        CloudPushServiceImpl.getInstance().init(context);
    }

    public static CloudPushService getCloudPushService() {
        return CloudPushServiceImpl.getInstance();
    }
}
