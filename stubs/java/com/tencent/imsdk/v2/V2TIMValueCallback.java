// Stand-in for the Tencent IM SDK (V2TIM API over the same in-memory store as the old TIM API, com.tencent.imsdk.v2).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
