/*
 * Renders a list of JobType choices and styles each label by its isSelect flag. The adapter never
 * changes a selection itself. A click hands the tapped TextView, its position and the whole list
 * to the shared OnItemClickListener, which can update the flags and then notify the adapter so the
 * labels are restyled. The list is the caller's own instance, so whatever the listener changes is
 * what the next bind reads.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.Interface.OnItemClickListener;
import com.beldara.circle.R;
import com.beldara.circle.bean.requestBean.JobType;

import java.util.List;

/**
 * 状态筛选弹窗的网格：选中的状态用主题色描边和文字。点击时把被点的 TextView、位置和整个列表交给监听器。
 */
public class JobTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * The caller's list, held by reference; a null list gives zero items.
     */
    private List<JobType> data;
    private Context mContext;

    public JobTypeAdapter(List<JobType> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_type, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        JobType jobType = data.get(position);
        myViewHolder.tvJobType.setText(jobType.getText());
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's style.
        if (jobType.isSelect()) {
            myViewHolder.tvJobType.setBackgroundResource(R.drawable.item_all_background_drawable);
            myViewHolder.tvJobType.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            myViewHolder.tvJobType.setBackgroundResource(R.drawable.item_all_background_drawable_normal);
            myViewHolder.tvJobType.setTextColor(mContext.getResources().getColor(R.color.color_desc));
        }
        myViewHolder.tvJobType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The whole list is passed so the handler can, for example, clear the other
                    // flags for a single choice; position is the one captured at bind time.
                    onItemClickListener.onClick(myViewHolder.tvJobType, position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_job_type)
        TextView tvJobType;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
