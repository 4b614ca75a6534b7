// Stand-in for the Tencent IM SDK (V2TIM API over the same in-memory store as the old TIM API, com.tencent.imsdk.v2).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMMessage;

/**
 * V2 view of a stored message
 */
public class V2TIMMessage {
    private final TIMMessage message;

    V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    TIMMessage getTIMMessage() {
        return message;
    }

    public String getSender() {
        return message.getSender();
    }

    public boolean isSelf() {
        return message.isSelf();
    }
}
