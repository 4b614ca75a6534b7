// Stand-in for OPPO push (com.heytap.msp.push): only the members this app calls; the push service is in-process.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int responseCode, String registerID);

    void onUnRegister(int responseCode);

    void onSetPushTime(int responseCode, String pushTime);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);
}
