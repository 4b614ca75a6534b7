/*
 * Applies fixed styling to the recent-conversation list: top, bottom and date text sizes of 16, 12
 * and 10, an avatar radius of 50, and false passed to disableItemUnreadDot.
 */
package com.beldara.circle.helper;

import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.beldara.circle.tuikit.modules.conversation.ConversationListLayout;

/**
 * 对最近联系人会话列表进行自定义布局
 */
public class ConversationLayoutHelper {
    public static void customizeConversation(ConversationLayout layout) {
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(16);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(10);
        listLayout.setItemAvatarRadius(50);
        listLayout.disableItemUnreadDot(false);
    }
}
