// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): kept in memory in this process, no network, no native library.
package com.tencent.imsdk;

import java.util.List;

/**
 * 新消息通知：当前登录用户收到别人发来的消息时回调
 */
public interface TIMMessageListener {
    /**
     * @return true 表示消息已处理，不再交给后面的监听者
     */
    boolean onNewMessages(List<TIMMessage> msgs);
}
