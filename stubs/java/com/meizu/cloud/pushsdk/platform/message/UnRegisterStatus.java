// Stand-in for Meizu push (com.meizu.cloud.pushsdk): only the members this app calls; the push service is in-process.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {

    public UnRegisterStatus(String code, String message) {
        super(code, message);
    }
}
