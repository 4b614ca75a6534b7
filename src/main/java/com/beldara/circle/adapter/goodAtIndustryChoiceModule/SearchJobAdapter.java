/*
 * Shows function search results as one name per row. A tap passes the row's position to the
 * listener, and the caller maps that position back to its own list. The adapter only reads the
 * list and never changes it.
 */
package com.beldara.circle.adapter.goodAtIndustryChoiceModule;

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
import com.beldara.circle.bean.responseBean.FunctionBeanRes;

import java.util.List;

/**
 * 职能搜索结果：每行一个职能名，点击回传位置。
 */
public class SearchJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference. When the search results change, the caller must update this same list and
     * notify the adapter, or the rows will show old data.
     */
    private List<FunctionBeanRes> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SearchJobAdapter(List<FunctionBeanRes> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_job, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.tvText.setText(data.get(position).getFunctionName());
        // The position is captured when the row is bound. It refers to the list as it was at that
        // moment, so a new result set must be followed by a rebind.
        myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null result list shows as an empty list.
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

    //自定义一个接口
    public interface OnItemClickListener {
        void onClick(int position);
    }

    //set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
