// Stand-in for Aliyun mobile push (com.alibaba.sdk.android.push): only the members this app calls; the push
// service itself is in-process (see impl.CloudPushServiceImpl.deliver*).
package com.alibaba.sdk.android.push.register;

import android.content.Context;

import com.alibaba.sdk.android.push.impl.BaseMsgParseImpl;
import com.alibaba.sdk.android.push.impl.CloudPushServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the vendor channels to the Aliyun channel: parsers for what they deliver, and their tokens.
 */
public class ThirdPushManager {
    private static final List<BaseMsgParseImpl> IMPLS = new ArrayList<>();

    public enum ThirdPushReportKeyword {
        HUAWEI("HW_TOKEN"),
        MEIZU("MZ_TOKEN"),
        OPPO("OPPO_TOKEN"),
        VIVO("VIVO_TOKEN"),
        XIAOMI("XM_TOKEN");

        public final String thirdTokenKeyword;

        ThirdPushReportKeyword(String thirdTokenKeyword) {
            this.thirdTokenKeyword = thirdTokenKeyword;
        }
    }

    public static synchronized void registerImpl(BaseMsgParseImpl impl) {
        for (BaseMsgParseImpl registered : IMPLS) {
            if (registered.getMsgSource().equals(impl.getMsgSource())) {
                return;
            }
        }
        IMPLS.add(impl);
    }

    public static synchronized List<BaseMsgParseImpl> getRegisteredImpls() {
        return new ArrayList<>(IMPLS);
    }

    /** 上报厂商通道 token */
    public static void reportToken(Context context, String keyword, String token) {
        if (context != null) {
            CloudPushServiceImpl.getInstance().init(context);
        }
        CloudPushServiceImpl.getInstance().reportThirdToken(keyword, token);
    }
}
