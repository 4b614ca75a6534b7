/*
 * Holds MessageLayout's message list and turns each entry into a row. Position 0 is a zero-height
 * header view and each message gets one inflated item, so list index i sits at adapter position i
 * + 1. Binding shows a timestamp by comparing against the previous message and picks the left or
 * right side from isSelf. It loads the avatar with Glide using the layout's styling fields and
 * lets an IOnCustomMessageDrawListener fill custom messages, falling back to a plain text bubble.
 * Taps and long presses are reported through the layout's OnItemClickListener with the adapter
 * position.
 */
package com.beldara.circle.tuikit.modules.chat.layout.message;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.beldara.circle.tuikit.modules.message.MessageInfo;
import com.beldara.circle.tuikit.utils.DateTimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息列表的适配器：位置 0 是列表头，位置 n 是第 n-1 条消息
 */
class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;
    /**
     * 与上一条消息间隔超过 5 分钟时显示时间
     */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    private final MessageLayout mLayout;
    /**
     * Owned list: setMessages copies the caller's entries in and getMessages copies them out.
     */
    private final List<MessageInfo> mData = new ArrayList<>();

    MessageListAdapter(MessageLayout layout) {
        mLayout = layout;
    }

    void setMessages(List<MessageInfo> messages) {
        mData.clear();
        if (messages != null) {
            mData.addAll(messages);
        }
        notifyDataSetChanged();
    }

    void addMessage(MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        mData.add(messageInfo);
        // The new message's adapter position equals the list size after adding, because of the
        // header. With 2 messages already, the new one is index 2 and position 3.
        notifyItemInserted(mData.size());
    }

    void updateMessage(MessageInfo messageInfo) {
        int index = mData.indexOf(messageInfo);
        if (index >= 0) {
            // Adds 1 to turn the list index into an adapter position that skips the header.
            notifyItemChanged(index + 1);
        }
    }

    void removeMessage(int index, MessageInfo messageInfo) {
        // The given index is trusted only when it still points at the same instance (==).
        // Otherwise the code falls back to equals-based indexOf, and -1 removes nothing.
        int found = index >= 0 && index < mData.size() && mData.get(index) == messageInfo ? index : mData.indexOf(messageInfo);
        if (found >= 0) {
            mData.remove(found);
            // A full refresh also rebinds the row after the removed one, whose time label depends
            // on its new predecessor.
            notifyDataSetChanged();
        }
    }

    List<MessageInfo> getMessages() {
        return new ArrayList<>(mData);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still reports a count of 1.
        return mData.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View header = new View(parent.getContext());
            // Zero height and no content; the header exists only to shift messages down by one
            // position.
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(header) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_message_item, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageViewHolder) {
            // Position 1 is the first message and has no predecessor, so it always shows its time.
            // For any other position p, the predecessor is mData[p - 2].
            MessageInfo previous = position >= 2 ? mData.get(position - 2) : null;
            ((MessageViewHolder) holder).bind(mData.get(position - 1), previous);
        }
    }

    /**
     * Gives each row its own Drawable through the constant state and mutate(), so state or bounds
     * set on one bubble do not leak into others built from the same source. A drawable without a
     * constant state is shared as is.
     */
    private static Drawable copyOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        return state == null ? drawable : state.newDrawable().mutate();
    }

    private class MessageViewHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        final TextView time;
        final LinearLayout row;
        final ImageView leftIcon;
        final ImageView rightIcon;
        final LinearLayout contentColumn;
        final FrameLayout content;
        final TextView status;
        final FrameLayout custom;
        MessageInfo info;

        MessageViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.message_time);
            row = itemView.findViewById(R.id.message_row);
            leftIcon = itemView.findViewById(R.id.left_user_icon);
            rightIcon = itemView.findViewById(R.id.right_user_icon);
            contentColumn = itemView.findViewById(R.id.message_content_column);
            content = itemView.findViewById(R.id.message_content);
            status = itemView.findViewById(R.id.message_status);
            custom = itemView.findViewById(R.id.message_item_custom);
        }

        void bind(final MessageInfo info, MessageInfo previous) {
            this.info = info;
            // A recycled holder may still show a custom message, so the row is restored and both
            // containers are emptied before anything is drawn.
            row.setVisibility(View.VISIBLE);
            custom.removeAllViews();
            custom.setVisibility(View.GONE);
            content.removeAllViews();

            // 时间
            if (previous == null || info.getMsgTime() - previous.getMsgTime() >= TIME_GAP_SECONDS) {
                time.setVisibility(View.VISIBLE);
                // Converts seconds to milliseconds for Date.
                time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getMsgTime() * 1000)));
                time.setBackground(copyOf(mLayout.chatTimeBubble));
                time.setTextColor(mLayout.chatTimeFontColor);
                // A size of zero keeps the layout's own time font size.
                if (mLayout.chatTimeFontSize > 0) {
                    time.setTextSize(TypedValue.COMPLEX_UNIT_SP, mLayout.chatTimeFontSize);
                }
            } else {
                time.setVisibility(View.GONE);
            }

            // 头像：自己的在右，对方的在左
            boolean self = info.isSelf();
            // INVISIBLE keeps each icon's space in the layout, unlike GONE, so both sides keep
            // their width.
            leftIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
            rightIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
            ImageView icon = self ? rightIcon : leftIcon;
            // Profiles come from the SDK's lookup calls. A null profile or an empty face URL loads
            // null, which shows avatarResId through Glide's fallback.
            loadAvatar(icon, self ? TIMFriendshipManager.getInstance().querySelfProfile()
                    : TIMFriendshipManager.getInstance().queryUserProfile(info.getFromUser()));
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than captured during binding, so the position
                    // stays right after inserts or removals. It counts the header, so callers
                    // subtract 1 to get the index that showItemPopMenu expects.
                    int pos = getAdapterPosition();
                    if (mLayout.getOnItemClickListener() != null && pos != RecyclerView.NO_POSITION) {
                        mLayout.getOnItemClickListener().onUserIconClick(v, pos, info);
                    }
                }
            });
            contentColumn.setGravity(self ? Gravity.END : Gravity.START);

            // 内容
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && mLayout.getOnCustomMessageDrawListener() != null) {
                mLayout.getOnCustomMessageDrawListener().onDraw(this, info);
            }
            // The default text bubble is built only when neither container got a view, which also
            // covers custom messages when no draw listener is set.
            if (content.getChildCount() == 0 && custom.getChildCount() == 0) {
                TextView text = new TextView(itemView.getContext());
                text.setText(info.getExtra() == null ? "" : info.getExtra().toString());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                text.setTextColor(self ? mLayout.rightChatContentFontColor : mLayout.leftChatContentFontColor);
                // Caps the bubble at 240dp wide; longer text wraps.
                text.setMaxWidth(mLayout.dp2px(240));
                int padding = mLayout.dp2px(10);
                text.setPadding(padding, padding, padding, padding);
                text.setBackground(copyOf(self ? mLayout.rightBubble : mLayout.leftBubble));
                content.addView(text);
            }
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = getAdapterPosition();
                    if (mLayout.getOnItemClickListener() != null && pos != RecyclerView.NO_POSITION) {
                        mLayout.getOnItemClickListener().onMessageLongClick(v, pos, info);
                        return true;
                    }
                    return false;
                }
            });
            if (content.getChildCount() > 0) {
                // Forwards long presses from the first child to the container, so a child that
                // handles touches itself still reaches content's long-click listener.
                content.getChildAt(0).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return content.performLongClick();
                    }
                });
            }

            // 发送状态
            if (self && info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.tuikit_chat_send_fail);
            } else if (self && info.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.tuikit_chat_sending);
            } else {
                status.setVisibility(View.GONE);
            }
        }

        private void loadAvatar(ImageView icon, TIMUserProfile profile) {
            if (mLayout.avatarSize != null) {
                ViewGroup.LayoutParams params = icon.getLayoutParams();
                // avatarSize is in dp and is converted on each bind; the icon's existing layout
                // params are edited and reapplied.
                params.width = mLayout.dp2px(mLayout.avatarSize[0]);
                params.height = mLayout.dp2px(mLayout.avatarSize[1]);
                icon.setLayoutParams(params);
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(mLayout.avatarResId)
                    .error(mLayout.avatarResId)
                    .fallback(mLayout.avatarResId);
            if (mLayout.avatarRadius > 0) {
                // The radius is stored in dp and converted here, whereas ConversationListLayout
                // passes its radius straight through as pixels.
                options = options.transform(new RoundedCorners(mLayout.dp2px(mLayout.avatarRadius)));
            }
            String url = profile == null ? null : profile.getFaceUrl();
            // Passing null makes Glide show the fallback, so an empty URL and a missing URL look
            // the same.
            Glide.with(icon).load(url == null || url.isEmpty() ? null : url).apply(options).into(icon);
        }

        @Override
        public void addMessageContentView(View view) {
            // Replaces whatever content held; a null view just leaves it empty, and the text
            // bubble is then drawn if custom is empty too.
            content.removeAllViews();
            if (view != null) {
                // Detaches the view from any old parent first, because addView rejects a child
                // that already has a parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                content.addView(view);
            }
        }

        @Override
        public void addMessageItemView(View view) {
            custom.removeAllViews();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Hides the avatar row so the custom view takes the whole item.
                row.setVisibility(View.GONE);
                custom.setVisibility(View.VISIBLE);
                custom.addView(view);
            }
        }
    }
}
