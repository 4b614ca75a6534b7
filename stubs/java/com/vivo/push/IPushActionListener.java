// Stand-in for vivo push (com.vivo.push): only the members this app calls; the push service is in-process.
package com.vivo.push;

public interface IPushActionListener {

    /** @param state 0 成功 */
    void onStateChanged(int state);
}
