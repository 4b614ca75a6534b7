/*
 * Shows a timeline of progress entries, using one row type for every position. onBindViewHolder
 * splits each entry's createTime into a month-day part and an hour-minute part. It then maps
 * processStatus to a status icon and hides the connector line for the statuses that end a process.
 * The holder's fields are filled by ButterKnife.bind in its constructor through the matching
 * ViewBinding class.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.NewListViewRes;

import java.util.List;

/**
 * 进展状态
 */
public class BoleLsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; getItemCount and onBindViewHolder read the caller's list directly.
     */
    private List<NewListViewRes> newListView;

    public BoleLsAdapter(Context mContext, List<NewListViewRes> newListView) {
        this.mContext = mContext;
        this.newListView = newListView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every position inflates the same layout and holder. That holder
        // type is what makes the cast in onBindViewHolder hold.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_career_progress_six_layout, parent, false);
        return new MyViewSixHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewListViewRes res = newListView.get(position);
        String createTime = res.getCreateTime();
        // Assumes a "yyyy-MM-dd HH:mm…" layout: characters 5–9 give "MM-dd" and 11–15 give
        // "HH:mm". A string shorter than 16 characters throws, and so does a null one.
        String monthDay = createTime.substring(5, 10);
        String time = createTime.substring(11, 16);
        MyViewSixHolder holder1 = (MyViewSixHolder) holder;
        holder1.tvOne.setText(res.getProcessName());
        holder1.tvTwo.setText(res.getNewsDescribe());
        holder1.tvMonthDay.setText(monthDay);
        holder1.tvTime.setText(time);
        //按进展状态设置图标，结束类状态隐藏连接线
        holder1.ivStates.setBackgroundResource(0);
        holder1.mLine.setVisibility(View.VISIBLE);
        switch (res.getProcessStatus()) {
            case 1:
            case 4:
            case 7:
                holder1.ivStates.setBackgroundResource(R.mipmap.msxqdaimianshi);
                break;
            case 2:
                holder1.ivStates.setBackgroundResource(R.mipmap.msxqyituijian);
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 10:
            case 11:
            case 12:
                holder1.ivStates.setBackgroundResource(R.mipmap.msxqyijieshu);
                holder1.mLine.setVisibility(View.GONE);
                break;
            case 9:
                holder1.ivStates.setBackgroundResource(R.mipmap.msxqyii);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return newListView.size();
    }

    class MyViewSixHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month_day)
        TextView tvMonthDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_states)
        ImageView ivStates;
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.mLine)
        View mLine;

        public MyViewSixHolder(@NonNull View view) {
            super(view);
            // Must run in the constructor so that every field is set before the first bind.
            ButterKnife.bind(this, view);

        }
    }
}
