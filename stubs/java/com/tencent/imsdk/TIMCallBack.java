// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

/**
 * 无返回值的操作回调
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
