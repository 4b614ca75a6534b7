// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.impl;

import android.content.Intent;

/**
 * Reads the push that a vendor channel put into the intent opening the popup activity. Each vendor
 * channel marks its intents with its source name.
 */
public abstract class BaseMsgParseImpl {
    /** 厂商通道名 */
    public static final String EXTRA_MSG_SOURCE = "com.alibaba.sdk.android.push.MSG_SOURCE";
    /** 推送内容 JSON: {"title":..,"summary":..,"ext":{..}} */
    public static final String EXTRA_MSG = "com.alibaba.sdk.android.push.MSG";

    public abstract String getMsgSource();

    /**
     * @return the push JSON when the intent came through this vendor's channel, else null
     */
    public String parseMsgFromIntent(Intent intent) {
        if (intent == null || !getMsgSource().equals(intent.getStringExtra(EXTRA_MSG_SOURCE))) {
            return null;
        }
        return intent.getStringExtra(EXTRA_MSG);
    }
}
