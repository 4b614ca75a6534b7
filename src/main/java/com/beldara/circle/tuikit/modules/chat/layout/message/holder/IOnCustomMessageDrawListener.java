/*
 * Called during binding only for custom-type messages, and only when set on MessageLayout.
 */
package com.beldara.circle.tuikit.modules.chat.layout.message.holder;

import com.beldara.circle.tuikit.modules.message.MessageInfo;

/**
 * 绘制自定义消息；不往 parent 里放视图时显示默认文字
 */
public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
