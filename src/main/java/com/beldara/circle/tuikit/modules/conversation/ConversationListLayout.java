/*
 * RecyclerView of conversations backed by a private inner adapter, whose list is filled through
 * setDataSource, which only same-package code such as ConversationLayout can call. Styling setters
 * store text sizes, the avatar radius and the unread switch in fields the adapter reads while
 * binding, then rebind all rows. Each row shows the title, the last message's extra, a formatted
 * time, an unread badge capped at 99+, a pinned or normal background and a Glide avatar. Clicks
 * and long presses go to two optional listeners along with the current adapter position and the
 * item at that position.
 */
package com.beldara.circle.tuikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.tuikit.modules.conversation.base.ConversationInfo;
import com.beldara.circle.tuikit.utils.DateTimeUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 会话列表：头像、标题、最后一条消息、时间和未读数
 */
public class ConversationListLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    /**
     * Created during field initialisation, before init() in the constructor attaches it.
     */
    private final ConversationListAdapter mAdapter = new ConversationListAdapter();
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Zero means keep the item layout's text size; for mAvatarRadius, zero means no rounding.
     */
    private int mTopTextSize;
    private int mBottomTextSize;
    private int mDateTextSize;
    private int mAvatarRadius;
    private boolean mUnreadDotDisabled;

    public ConversationListLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(mAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    /**
     * 标题字号，单位 sp
     */
    public void setItemTopTextSize(int size) {
        mTopTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 最后一条消息字号，单位 sp
     */
    public void setItemBottomTextSize(int size) {
        mBottomTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 时间字号，单位 sp
     */
    public void setItemDateTextSize(int size) {
        mDateTextSize = size;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 头像圆角，单位 px
     */
    public void setItemAvatarRadius(int radius) {
        // Passed to RoundedCorners unchanged, as pixels, unlike MessageLayout's avatar radius,
        // which is converted from dp.
        mAvatarRadius = radius;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * true 时不显示未读数
     */
    public void disableItemUnreadDot(boolean flag) {
        mUnreadDotDisabled = flag;
        mAdapter.notifyDataSetChanged();
    }

    void setDataSource(List<ConversationInfo> data) {
        // Copies the caller's entries, so later changes to the caller's list appear only after
        // another setDataSource call.
        mAdapter.mData.clear();
        if (data != null) {
            mAdapter.mData.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
    }

    private class ConversationListAdapter extends RecyclerView.Adapter<ConversationViewHolder> {
        private final List<ConversationInfo> mData = new ArrayList<>();

        @NonNull
        @Override
        public ConversationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tuikit_conversation_item, parent, false);
            return new ConversationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ConversationViewHolder holder, int position) {
            final ConversationInfo info = mData.get(position);
            holder.title.setText(info.getTitle());
            // A missing last message or a null extra shows an empty line.
            Object extra = info.getLastMessage() == null ? null : info.getLastMessage().getExtra();
            holder.lastMessage.setText(extra == null ? "" : extra.toString());
            // getLastMessageTime is multiplied by 1000, so it is read as seconds.
            holder.time.setText(DateTimeUtil.getTimeFormatText(new Date(info.getLastMessageTime() * 1000)));
            // Each size applies only when positive; zero leaves the holder's current size.
            if (mTopTextSize > 0) {
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTopTextSize);
            }
            if (mBottomTextSize > 0) {
                holder.lastMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBottomTextSize);
            }
            if (mDateTextSize > 0) {
                holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, mDateTextSize);
            }
            if (info.getUnRead() > 0 && !mUnreadDotDisabled) {
                holder.unread.setVisibility(View.VISIBLE);
                // For example, 5 unread shows "5" and 100 shows "99+"; the badge is hidden at 0 or
                // below, or when disabled.
                holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));
            } else {
                holder.unread.setVisibility(View.GONE);
            }
            // Set on every bind so a recycled row does not keep a pinned background from another
            // conversation.
            holder.itemView.setBackgroundResource(info.isTop() ? R.color.tuikit_conversation_top_bg : R.color.tuikit_conversation_bg);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.morentouxiang1)
                    .error(R.mipmap.morentouxiang1)
                    .fallback(R.mipmap.morentouxiang1);
            if (mAvatarRadius > 0) {
                options = options.transform(new RoundedCorners(mAvatarRadius));
            }
            String url = info.getIconUrl();
            // A null or empty URL loads null, which shows the default avatar through the fallback.
            Glide.with(holder.icon).load(url == null || url.isEmpty() ? null : url).apply(options).into(holder.icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is fetched from current data at the position read on click, not
                    // from the info captured during binding, so it matches the row even after the
                    // list changes.
                    int pos = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && pos != NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, pos, mData.get(pos));
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mOnItemLongClickListener != null && pos != NO_POSITION) {
                        mOnItemLongClickListener.OnItemLongClick(v, pos, mData.get(pos));
                        // Returns true to consume the long press; without a listener it returns
                        // false so normal handling continues.
                        return true;
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }

    /**
     * Static, so it needs nothing from the outer view; it only caches the five child views that
     * binding fills.
     */
    private static class ConversationViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView time;
        final TextView lastMessage;
        final TextView unread;

        ConversationViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.conversation_icon);
            title = itemView.findViewById(R.id.conversation_title);
            time = itemView.findViewById(R.id.conversation_time);
            lastMessage = itemView.findViewById(R.id.conversation_last_msg);
            unread = itemView.findViewById(R.id.conversation_unread);
        }
    }
}
