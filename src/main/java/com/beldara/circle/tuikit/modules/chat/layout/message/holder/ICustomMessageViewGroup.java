package com.beldara.circle.tuikit.modules.chat.layout.message.holder;

import android.view.View;

/**
 * 自定义消息的容器，由 IOnCustomMessageDrawListener 往里放自己的视图
 */
public interface ICustomMessageViewGroup {

    /**
     * 放在头像旁的消息内容处，替换默认的气泡内容
     */
    void addMessageContentView(View view);

    /**
     * 替换整条消息（不显示头像）
     */
    void addMessageItemView(View view);
}
