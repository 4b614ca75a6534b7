/*
 * Shows a list of education entries as rows with a school name, a field and a date range, and
 * reports a tap on a row by its position. onCreateViewHolder inflates each row, and the holder
 * binds its views through ButterKnife. onBindViewHolder then fills them from the entry at that
 * position. The list and the listener are held by reference, and the listener can be replaced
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

public class SchoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeViewRes.DataBean.EduExperenceBean> eduExperence;
    private OnItemClickListener onItemClickListener;

    public SchoolAdapter(Context mContext, List<HomeViewRes.DataBean.EduExperenceBean> eduExperence, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.eduExperence = eduExperence;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row take the parent's layout params without
        // attaching it, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school, parent, false);
        return new MyViewHolderSchool(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeViewRes.DataBean.EduExperenceBean eduExperenceBean = eduExperence.get(position);
        if (holder instanceof MyViewHolderSchool) {
            MyViewHolderSchool myViewHolderSchool = (MyViewHolderSchool) holder;
            // The click listener is set again on every bind because holders are reused. It keeps
            // the position the row had when it was bound.
            myViewHolderSchool.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing while no listener is set.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
            // A null or empty value sets an empty string, so a recycled row never keeps the
            // previous entry's text.
            if (!TextUtils.isEmpty(eduExperenceBean.getInstitutionName()))
                myViewHolderSchool.tvSchoolName.setText(eduExperenceBean.getInstitutionName());
            else
                myViewHolderSchool.tvSchoolName.setText("");
            if (!TextUtils.isEmpty(eduExperenceBean.getEducationField()))
                myViewHolderSchool.tvSchoolMajor.setText(eduExperenceBean.getEducationField());
            else
                myViewHolderSchool.tvSchoolMajor.setText("");
            // Both dates are needed, or the line is blanked. The field and two spaces come first
            // unless the field is null. For example, "Physics" with 2015 and 2019 gives "Physics
            // 2015~2019", and a null field gives "2015~2019". An empty field still adds the two
            // spaces.
            if (!TextUtils.isEmpty(eduExperenceBean.getStartTime()) && !TextUtils.isEmpty(eduExperenceBean.getEndTime()))
                myViewHolderSchool.tvSchoolTime.setText((eduExperenceBean.getEducationField() == null ? "" : eduExperenceBean.getEducationField() + "  ") + eduExperenceBean.getStartTime() + "~" + eduExperenceBean.getEndTime());
            else
                myViewHolderSchool.tvSchoolTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return eduExperence == null ? 0 : eduExperence.size();
    }

    class MyViewHolderSchool extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_school_major)
        TextView tvSchoolMajor;
        @BindView(R.id.tv_school_time)
        TextView tvSchoolTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolderSchool(@NonNull View itemView) {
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
