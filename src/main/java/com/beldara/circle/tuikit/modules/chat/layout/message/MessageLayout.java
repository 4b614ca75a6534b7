/*
 * RecyclerView that shows chat messages through a MessageListAdapter, which it creates itself and
 * hands a reference to itself. Most appearance setters store a value in package-visible fields
 * that the adapter's view holders read while binding, then call notifyDataSetChanged so visible
 * rows redraw. Click and long-press events flow from the holders back through
 * getOnItemClickListener. The long-press menu and deleteMessage remove a message from the SDK
 * object and the adapter, then refresh ConversationManagerKit. setMessages and addMessage scroll
 * to the newest row afterwards.
 */
package com.beldara.circle.tuikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.beldara.circle.tuikit.modules.conversation.ConversationManagerKit;
import com.beldara.circle.tuikit.modules.message.MessageInfo;

import java.util.List;

/**
 * 消息列表：按时间从旧到新，第 0 项是列表头，消息从第 1 项开始；
 * 头像、气泡、时间和文字颜色可配置，自定义消息交给 IOnCustomMessageDrawListener 绘制
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    /**
     * Built in each constructor before init() runs, because init() attaches it to this view.
     */
    private final MessageListAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;

    /**
     * These fields are package-visible so the adapter's holders read them directly. Zero
     * avatarRadius or chatTimeFontSize and a null avatarSize leave the item layout's own value.
     * Null bubble drawables give the view no background.
     */
    int avatarResId = R.mipmap.morentouxiang1;
    int avatarRadius;
    int[] avatarSize;
    Drawable rightBubble;
    Drawable leftBubble;
    Drawable chatTimeBubble;
    int chatTimeFontSize;
    int chatTimeFontColor = Color.parseColor("#999999");
    int rightChatContentFontColor = Color.WHITE;
    int leftChatContentFontColor = Color.parseColor("#333333");

    public MessageLayout(@NonNull Context context) {
        super(context);
        mAdapter = new MessageListAdapter(this);
        init();
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new MessageListAdapter(this);
        init();
    }

    public MessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mAdapter = new MessageListAdapter(this);
        init();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Stacking from the end keeps a short conversation pinned to the bottom of the view.
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(mAdapter);
    }

    public void setAvatar(int resId) {
        avatarResId = resId;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 头像圆角，单位 dp
     */
    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 头像宽高，单位 dp
     */
    public void setAvatarSize(int[] size) {
        // Anything other than a two-element array is ignored and nothing redraws. Element 0 is the
        // width and element 1 the height.
        if (size != null && size.length == 2) {
            avatarSize = size;
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setRightBubble(Drawable drawable) {
        rightBubble = drawable;
        mAdapter.notifyDataSetChanged();
    }

    public void setLeftBubble(Drawable drawable) {
        leftBubble = drawable;
        mAdapter.notifyDataSetChanged();
    }

    public void setChatTimeBubble(Drawable drawable) {
        chatTimeBubble = drawable;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 时间字号，单位 sp
     */
    public void setChatTimeFontSize(int size) {
        chatTimeFontSize = size;
        mAdapter.notifyDataSetChanged();
    }

    public void setChatTimeFontColor(int color) {
        chatTimeFontColor = color;
        mAdapter.notifyDataSetChanged();
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        mAdapter.notifyDataSetChanged();
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return mOnCustomMessageDrawListener;
    }

    /**
     * 长按消息的菜单：文本消息可复制，所有消息可删除
     *
     * @param index 消息在列表数据中的下标（适配器位置减 1）
     */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Local item ids; the click handler compares only against these two values.
        final int copyId = 1;
        final int deleteId = 2;
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            // Copy is offered only for text messages, and copies String.valueOf(getExtra()).
            menu.getMenu().add(Menu.NONE, copyId, Menu.NONE, R.string.tuikit_chat_copy);
        }
        menu.getMenu().add(Menu.NONE, deleteId, Menu.NONE, R.string.tuikit_chat_delete);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == copyId) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(messageInfo.getExtra())));
                    }
                } else if (item.getItemId() == deleteId) {
                    deleteMessage(index, messageInfo);
                }
                // Returns true for every item, so the click always counts as handled.
                return true;
            }
        });
        menu.show();
    }

    /**
     * 从会话和列表中删除一条消息
     */
    public void deleteMessage(int index, MessageInfo messageInfo) {
        // The SDK message is removed only when one is attached, so MessageInfo objects built
        // locally are still taken out of the list.
        if (messageInfo.getTIMMessage() != null) {
            messageInfo.getTIMMessage().remove();
        }
        // The adapter uses index only if it still holds this exact object. Otherwise it searches
        // by equals, so a stale index left over from an earlier deletion still removes the right
        // message.
        mAdapter.removeMessage(index, messageInfo);
        // Called after the local removal, so the shared conversation manager is asked to refresh
        // once the list is already updated.
        ConversationManagerKit.getInstance().refresh();
    }

    public void setMessages(List<MessageInfo> messages) {
        mAdapter.setMessages(messages);
        scrollToEnd();
    }

    public void addMessage(MessageInfo messageInfo) {
        mAdapter.addMessage(messageInfo);
        scrollToEnd();
    }

    public void updateMessage(MessageInfo messageInfo) {
        // Matches by equals; a message that is not in the list is ignored, and no scrolling
        // happens.
        mAdapter.updateMessage(messageInfo);
    }

    /**
     * The adapter returns a new list, so editing the result does not change what is shown.
     */
    public List<MessageInfo> getMessages() {
        return mAdapter.getMessages();
    }

    public void scrollToEnd() {
        // The count includes the header row, so it is at least 1. With 3 messages the count is 4
        // and this scrolls to position 3, the newest message; with none it scrolls to the header.
        if (mAdapter.getItemCount() > 0) {
            scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    int dp2px(float dp) {
        // Truncated to int; for example, 240dp at density 2 is 480px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
