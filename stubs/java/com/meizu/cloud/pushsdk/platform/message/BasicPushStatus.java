// Stand-in for Meizu push (com.meizu.cloud.pushsdk): only the members this app calls; the push service is in-process.
package com.meizu.cloud.pushsdk.platform.message;

public class BasicPushStatus {
    public static final String SUCCESS_CODE = "200";

    private final String code;
    private final String message;

    public BasicPushStatus(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
