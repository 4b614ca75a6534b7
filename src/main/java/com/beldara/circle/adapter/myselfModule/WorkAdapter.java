/*
 * Shows work-experience entries as rows with a company, a job title and a time span, and reports a
 * tap on a row by position. onCreateViewHolder inflates the row, and the holder binds its views
 * through ButterKnife. onBindViewHolder writes the entry at that position into those views. The
 * list is held by reference, and the listener given to the constructor can later be swapped
 * through the setter.
 */
package com.beldara.circle.adapter.myselfModule;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.HomeViewRes;

import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeViewRes.DataBean.WorkExperienceBean> workExperience;
    private OnItemClickListener onItemClickListener;

    public WorkAdapter(Context mContext, List<HomeViewRes.DataBean.WorkExperienceBean> workExperience, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.workExperience = workExperience;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed with false so the row gets the parent's layout params, while
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_work, parent, false);
        return new MyViewHolderWork(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeViewRes.DataBean.WorkExperienceBean workExperienceBean = workExperience.get(position);
        if (holder instanceof MyViewHolderWork) {
            MyViewHolderWork myViewHolderWork = (MyViewHolderWork) holder;
            // The listener is reassigned on each bind because holders move between positions. It
            // keeps the position from bind time.
            myViewHolderWork.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a tap is ignored.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
            // An empty or null value writes an empty string, so a reused row cannot show the old
            // company or job.
            if (!TextUtils.isEmpty(workExperienceBean.getCompanyName()))
                myViewHolderWork.tvCompanyName.setText(workExperienceBean.getCompanyName());
            else
                myViewHolderWork.tvCompanyName.setText("");
            if (!TextUtils.isEmpty(workExperienceBean.getJobTitle()))
                myViewHolderWork.tvCompanyJob.setText(workExperienceBean.getJobTitle());
            else
                myViewHolderWork.tvCompanyJob.setText("");
            // Both dates must be non-empty, or the time view is blanked. A non-null job title and
            // two spaces lead the text. For example, "Engineer" with 2018 and 2020 gives "Engineer
            // 2018~2020", and a null title gives "2018~2020". An empty title still leaves the two
            // spaces.
            if (!TextUtils.isEmpty(workExperienceBean.getStartTime()) && !TextUtils.isEmpty(workExperienceBean.getEndTime()))
                myViewHolderWork.tvCompanyTime.setText((workExperienceBean.getJobTitle() == null ? "" : workExperienceBean.getJobTitle() + "  ") + workExperienceBean.getStartTime() + "~" + workExperienceBean.getEndTime());
            else
                myViewHolderWork.tvCompanyTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list, so no rows are requested.
        return workExperience == null ? 0 : workExperience.size();
    }

    class MyViewHolderWork extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_company_job)
        TextView tvCompanyJob;
        @BindView(R.id.tv_company_time)
        TextView tvCompanyTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolderWork(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
