// Stand-in for vivo push (com.vivo.push): only the members this app calls; the push service is in-process.
package com.vivo.push.ups;

public interface UPSRegisterCallback {

    void onResult(TokenResult tokenResult);
}
