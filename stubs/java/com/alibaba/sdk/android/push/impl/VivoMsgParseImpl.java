// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.impl;

public class VivoMsgParseImpl extends BaseMsgParseImpl {
    public static final String MSG_SOURCE = "vivo";

    public VivoMsgParseImpl() {
    }

    @Override
    public String getMsgSource() {
        return MSG_SOURCE;
    }
}
