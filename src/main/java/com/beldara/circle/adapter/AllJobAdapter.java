/*
 * Renders job types as a selectable list: each row shows the job name, and the bean's select flag
 * decides whether the check icon is visible and which colour the text takes. Taps on the text go
 * to the shared OnItemClickListener with only the position filled in. The adapter itself never
 * changes the flag, so the selection changes only when the caller updates the beans and refreshes.
 * Rows come from one layout and are bound through ButterKnife.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.RecruitmentProcessListReq;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class AllJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    private List<RecruitmentProcessListReq.DataBean> data;
    private Context mContext;

    public AllJobAdapter(List<RecruitmentProcessListReq.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_job_type, parent, false);
        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The unchecked cast holds because onCreateViewHolder only ever builds MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        RecruitmentProcessListReq.DataBean bean = data.get(position);
        myViewHolder.tvItemText.setText(bean.getJobName());
        // Both branches set visibility and colour, because a recycled holder keeps the state of
        // its previous row; without the else branch, stale check marks would remain.
        if (bean.isSelect()) {
            myViewHolder.ivIconOk.setVisibility(View.VISIBLE);
            myViewHolder.tvItemText.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            myViewHolder.ivIconOk.setVisibility(View.GONE);
            myViewHolder.tvItemText.setTextColor(mContext.getResources().getColor(R.color.color_desc));
        }
        myViewHolder.tvItemText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The listener takes three arguments, and this adapter passes null for the
                    // first and the last, so handlers must accept nulls and rely only on the
                    // position.
                    onItemClickListener.onClick(null, position, null);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_text)
        TextView tvItemText;
        @BindView(R.id.iv_icon_ok)
        ImageView ivIconOk;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
