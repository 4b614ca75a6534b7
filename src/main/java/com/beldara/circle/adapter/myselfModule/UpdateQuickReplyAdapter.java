/*
 * Lists quick replies with an edit icon and a delete icon, and sends a tap on either icon to one
 * listener along with the icon and the row position. Rows are inflated in onCreateViewHolder and
 * bound to their views through ButterKnife in the holder. onBindViewHolder then fills each row
 * from the list at that position. The caller's list is kept by reference, so changes to it appear
 * only after the adapter is notified.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.QuickReplyRes;

import java.util.List;

public class UpdateQuickReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<QuickReplyRes.DataBean> data;
    private OnFunctionClickListener onFunctionClickListener;

    public UpdateQuickReplyAdapter(Context mContext, List<QuickReplyRes.DataBean> data, OnFunctionClickListener onFunctionClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onFunctionClickListener = onFunctionClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_quick_reply_update, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tvText.setText(data.get(position).getContent());
            // Both icon listeners are replaced on each bind because holders are recycled across
            // positions. A tap with no listener set does nothing.
            myViewHolder.ivUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onFunctionClickListener)) {
                        // Each callback gets the tapped icon and the position captured when the
                        // row was bound.
                        onFunctionClickListener.onUpdateClickItem(myViewHolder.ivUpdate, position);
                    }
                }
            });
            myViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onFunctionClickListener)) {
                        onFunctionClickListener.onDeleteClickItem(myViewHolder.ivDelete, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so data is never read while it is null.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.iv_update)
        ImageView ivUpdate;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        this.onFunctionClickListener = onFunctionClickListener;
    }

    /**
     * Callers must implement both methods. A tap calls only the one that matches the icon that was
     * hit.
     */
    public interface OnFunctionClickListener {
        void onUpdateClickItem(ImageView imageView, int position);

        void onDeleteClickItem(ImageView imageView, int position);
    }

}
