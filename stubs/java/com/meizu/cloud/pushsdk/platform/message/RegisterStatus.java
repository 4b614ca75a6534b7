// Stand-in for Meizu push (com.meizu.cloud.pushsdk): only the members this app calls; the push service is in-process.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus extends BasicPushStatus {
    private final String pushId;

    public RegisterStatus(String code, String message, String pushId) {
        super(code, message);
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
