// Stand-in for the Tencent IM SDK (V2TIM API over the same in-memory store as the old TIM API, com.tencent.imsdk.v2).
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史消息：newest first, count at most, older than lastMsg when given
 */
public class V2TIMMessageManager {
    V2TIMMessageManager() {
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(TIMConversationType.C2C, userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history(TIMConversationType.Group, groupID, count, lastMsg, callback);
    }

    private void history(TIMConversationType type, String peer, int count, V2TIMMessage lastMsg, final V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // History comes only from this process's in-memory store, while the real SDK can also
        // fetch roaming messages from the server.
        TIMConversation conversation = TIMManager.getInstance().getConversation(type, peer);
        if (conversation == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        conversation.getMessage(count, lastMsg == null ? null : lastMsg.getTIMMessage(), new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                List<V2TIMMessage> list = new ArrayList<>();
                for (TIMMessage message : messages) {
                    list.add(new V2TIMMessage(message));
                }
                callback.onSuccess(list);
            }
        });
    }
}
