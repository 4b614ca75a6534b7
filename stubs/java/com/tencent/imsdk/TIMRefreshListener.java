// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import java.util.List;

public interface TIMRefreshListener {
    void onRefresh();

    /**
     * 会话有变化（新消息、已读、删除）时回调，参数是变化了的会话
     */
    void onRefreshConversation(List<TIMConversation> conversations);
}
