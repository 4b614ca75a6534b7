/*
 * Shows a list of quick-reply phrases, one row each, from the data list given at construction.
 * onCreateViewHolder inflates item_quick_reply and lets ButterKnife fill in the holder's views.
 * onBindViewHolder writes each item's content and attaches a click handler to the whole row. A
 * click passes only the row position to OnClickListener, so the caller looks the phrase up in the
 * list it supplied.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.QuickReplyRes;

import java.util.List;

/**
 * 聊天页的常用语列表：每行一条常用语，点击回传位置，由调用方发送。
 */
public class QuickReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<QuickReplyRes.DataBean> data;
    private OnClickListener onClickListener;

    public QuickReplyAdapter(Context mContext, List<QuickReplyRes.DataBean> data, OnClickListener onClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_reply, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvText.setText(data.get(position).getContent());
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; taps then do nothing.
                if (onClickListener != null) {
                    // This is the position captured when the row was bound.
                    onClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_text)
        TextView tvText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 点击某条常用语。
     */
    public interface OnClickListener {
        void onClickItem(int position);
    }
}
