/*
 * Shows a conversation list in this activity's layout and opens a chat for the entry the user
 * taps. initViewAndData initialises the ConversationLayout and routes item clicks to
 * startChatActivity. That method converts the clicked ConversationInfo into a ChatInfo and
 * launches ChatActivity with it.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.modules.conversation.ConversationLayout;
import com.beldara.circle.tuikit.modules.conversation.ConversationListLayout;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.tencent.imsdk.TIMConversationType;

public class SettingActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewAndData() {
        ConversationLayout layout = findViewById(R.id.conversation_layout);
        // The layout is initialised before its conversation list is fetched and given a click
        // listener.
        layout.initDefault();
        layout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                startChatActivity(messageInfo);
            }
        });
    }

    /**
     * 打开聊天界面
     */
    private void startChatActivity(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        // A group conversation maps to TIMConversationType.Group and any other to C2C. The id and
        // title are copied as the chat id and chat name.
        chatInfo.setType(info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Intent intent = new Intent(SettingActivity.this, ChatActivity.class);
        // The ChatInfo is passed under the "chatInfo" key, which the receiving activity must read;
        // FLAG_ACTIVITY_NEW_TASK is added to the launch.
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
