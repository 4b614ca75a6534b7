/*
 * Shows ProcessRes records in a RecyclerView, one card per candidate with avatar, name, job-type
 * icon, status label, a joined personal-info line, company, title with pay, and update date.
 * onBindViewHolder reads the record at the given position and fills the holder's views, and it
 * hands the status label to resumeState. Taps on the item row send the position to the current
 * OnItemClickListener, which the constructor sets and setOnItemClickListener can replace. The
 * adapter keeps the data list it was given rather than copying it.
 */
package com.beldara.circle.adapter.myRecommendationModule;

import android.content.Context;
import android.text.TextUtils;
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

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.ProcessRes;
import com.beldara.circle.utils.UIUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ProcessRes> data;
    private OnItemClickListener onItemClickListener;
    /**
     * The options are built once in the constructor, a circle crop with a placeholder, and reused
     * by every Glide load.
     */
    private RequestOptions options;//圆形头像

    public ProcessAdapter(Context mContext, List<ProcessRes> data, OnItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
        options = new RequestOptions().circleCrop().placeholder(R.mipmap.touxiang_big);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself, and parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recommendation_process, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only MyViewHolder, so this branch runs for every bound item.
        if (holder instanceof MyViewHolder) {
            ProcessRes res = data.get(position);
            MyViewHolder holder1 = ((MyViewHolder) holder);
            // 头像
            Glide.with(mContext).load(res.getImage()).apply(options).into(holder1.ivHead);
            // 姓名
            if (!TextUtils.isEmpty(res.getName())) {
                holder1.tvJobSeekerName.setText(res.getName());
            } else {
                // The text is set to empty rather than left alone because holders are recycled,
                // and a reused row would otherwise keep the previous candidate's name. The other
                // else branches that clear text do so for the same reason.
                holder1.tvJobSeekerName.setText("");
            }
            // 职位类型图标与简历状态
            int jobAttribute = res.getJobAttribute();
            int status = res.getStatus();
            // For jobType 1 the icon depends on jobAttribute, and resumeState receives the real
            // jobAttribute. For any other jobType the icon is always the same and resumeState
            // receives -1.
            if (res.getJobType() == 1) {
                if (jobAttribute == 1) {//急聘
                    holder1.ivRecruitmentType.setVisibility(View.VISIBLE);
                    holder1.ivRecruitmentType.setImageResource(R.mipmap.jipinicon);
                } else if (jobAttribute == 2) {//猎聘
                    holder1.ivRecruitmentType.setVisibility(View.VISIBLE);
                    holder1.ivRecruitmentType.setImageResource(R.mipmap.liepinicon);
                } else {
                    // The icon is hidden explicitly because a recycled row may still have it
                    // visible from an earlier bind.
                    holder1.ivRecruitmentType.setVisibility(View.GONE);
                }
                resumeState(status, holder1.tvResumeState, jobAttribute);
            } else {
                holder1.ivRecruitmentType.setVisibility(View.VISIBLE);
                holder1.ivRecruitmentType.setImageResource(R.mipmap.jizhao);
                // -1 matches none of the jobAttribute labels, so status 24 clears the text for jobs
                // of this type.
                resumeState(status, holder1.tvResumeState, -1);
            }


            // 基本信息：
            StringBuffer buffer = new StringBuffer();
            // 性别
            int gender = res.getGender();
            // A gender other than 0 or 1 appends nothing, so the line can start with a separator.
            // For example, gender 2, age 25, no education and worklife 0 give " | 25岁 | 1年内经验".
            if (gender == 0) {
                buffer.append("男");
            } else if (gender == 1) {
                buffer.append("女");
            }
            // 年龄
            if (res.getAge() != 0) {
                buffer.append(" | " + res.getAge() + "岁");
            }

            // 学历
            if (!TextUtils.isEmpty(res.getEduName())) {
                buffer.append(" | " + res.getEduName());
            }

            // 工作经验
            if (res.getWorklife() != 0) {
                buffer.append(" | " + res.getWorklife() + "年工作经验");
            } else {
                // A worklife of 0 shows the under-one-year label, so the experience part is always
                // appended.
                buffer.append(" | 1年内经验");
            }
            holder1.tvJobSeekerInformation.setText(buffer);

            // 公司名
            if (!TextUtils.isEmpty(res.getEnterName())) {
                holder1.tvCompanyName.setText(res.getEnterName());
            } else {
                holder1.tvCompanyName.setText("");
            }

            // 薪资： 职位名称 固定薪资
            StringBuffer buffer1 = new StringBuffer();
            // 职位名称
            if (!TextUtils.isEmpty(res.getTitleName())) {
                buffer1.append(res.getTitleName());
            }

            //固定薪资
            if (!TextUtils.isEmpty(res.getFullPayStartName()) || !TextUtils.isEmpty(res.getFullPayEndName())) {
                buffer1.append(" | " + (TextUtils.isEmpty(res.getFullPayStartName()) ? "" : res.getFullPayStartName())
                        + "-" + (TextUtils.isEmpty(res.getFullPayEndName()) ? "" : res.getFullPayEndName()));
            }
            // The monthly suffix is added unconditionally, so a record with neither title nor pay
            // shows just "/月".
            holder1.tvSalary.setText(buffer1 + "/月");


            if (!TextUtils.isEmpty(res.getUpdateTime())) {
                // Keeps the first ten characters of updateTime, so a non-empty value shorter than
                // ten characters makes substring throw StringIndexOutOfBoundsException.
                holder1.tvDate.setText(res.getUpdateTime().substring(0, 10));
            } else {
                holder1.tvDate.setText("");
            }

            // A new click listener is attached on every bind and captures this bind's position.
            // The onItemClickListener field is read when the click happens, so a later call to
            // setOnItemClickListener takes effect for rows already bound, and a null listener
            // makes taps do nothing.
            holder1.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    /**
     * Maps a status code to a label and a color, using mainColor for positive or pending states
     * and red for negative ones. A status that matches no case, such as 18 or anything above 32,
     * leaves the view's current text and color unchanged. jobAttribute is consulted only for
     * status 24.
     */
    private void resumeState(int status, TextView textView, int jobAttribute) {
        switch (status) {
            // Several codes share one label: 0 and 31, 4 and 25, 5 and 23, 16 and 22, and 14 and
            // 21.
            case 0:
            case 31:
                textView.setText("已推荐");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 1:
                textView.setText("简历不合适");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 2:
                textView.setText("已邀请");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 3:
                textView.setText("待面试");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 4:
            case 25:
                textView.setText("拒绝面试");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 5:
            case 23:
                textView.setText("已到场");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 6:
                textView.setText("面试未通过");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 7:
                textView.setText("待入职");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 8:
                textView.setText("未到场");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 9:
                textView.setText("企业未操作");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 10:
                textView.setText("伯乐未操作");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 16:
            case 22:
                textView.setText("成功入职");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 11:
                textView.setText("试岗期");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 12:
                textView.setText("未入职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 13:
                textView.setText("已离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 14:
            case 21:
                textView.setText("通过试岗");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 15:
                textView.setText("未通过试岗");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 17:
                textView.setText("未通过试用");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 19:
                textView.setText("试岗期离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 20:
                textView.setText("试用期离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 24:
                // Only jobAttribute 0, 1 or 2 sets a label here. With -1 (any non-type-1 job) the
                // text is cleared.
                if (jobAttribute == 0) {
                    textView.setText("简历通过");
                } else if (jobAttribute == 1) {
                    textView.setText("通过");
                } else if (jobAttribute == 2) {
                    textView.setText("待入职");
                } else {
                    textView.setText("");
                }
                // The color is set after whichever label branch runs, so even the cleared text
                // gets mainColor.
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 30:
                textView.setText("待确认");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 32:
                textView.setText("拒绝推荐");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of failing.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_job_seeker_name)
        TextView tvJobSeekerName;
        @BindView(R.id.iv_recruitment_type)
        ImageView ivRecruitmentType;
        @BindView(R.id.tv_resume_state)
        TextView tvResumeState;
        @BindView(R.id.tv_job_seeker_information)
        TextView tvJobSeekerInformation;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields are filled here, when the holder is created, so they are set before
            // onBindViewHolder first uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position captured when the tapped row was last bound.
         */
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Replaces the listener given to the constructor. Passing null turns taps into no-ops
        // because of the null check in the click handler.
        this.onItemClickListener = onItemClickListener;
    }
}
