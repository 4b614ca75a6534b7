// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {

    /** 注册设备, 成功时回调设备 id */
    void register(Context context, CommonCallback callback);

    void turnOnPushChannel(CommonCallback callback);

    void turnOffPushChannel(CommonCallback callback);

    void setLogLevel(int logLevel);

    void removeAlias(String alias, CommonCallback callback);
}
