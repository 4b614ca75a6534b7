// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

/**
 * 带返回值的操作回调
 */
public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
