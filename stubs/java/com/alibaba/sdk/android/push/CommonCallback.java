// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
