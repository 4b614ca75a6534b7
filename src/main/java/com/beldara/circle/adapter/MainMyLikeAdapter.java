/*
 * Builds each row of a job-record list from a JobRes record and fills the labelled views with its
 * text, visibility and icons. getView reuses rows through a ViewHolder kept as the view tag.
 * Because of that, a field set for one record stays on screen for the next record that lands in
 * the row unless it is set again. setId and setResumeType store values that are read only when a
 * row is tapped, so they should be called before the user can tap. A tap opens
 * BoleJobDetailsLikeActivity with those values, the adapter's type and fields of the tapped
 * record.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsLikeActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.utils.PreferenceUtils;

import java.util.List;

public class MainMyLikeAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Given at construction and passed unchanged as the "type" extra when a row is tapped.
     */
    private String type;
    /**
     * Null until setId is called. It is read at tap time, so a later setId call changes the extra
     * sent by rows that are already bound.
     */
    String id;
    String resumeType;
    /**
     * Kept as passed, not copied. getCount, getItem and getView index into it on every call, so it
     * must not be null.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;

    public MainMyLikeAdapter(Context context, List<JobRes.DataBean.RecordsBean> mDatas, String type) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids change whenever records are inserted or
        // removed before a row.
        return position;
    }
    public void setId(String id){
        this.id = id;
    }
    public void setResumeType(String resumeType){
        this.resumeType=resumeType;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated with a null parent, so the layout_ attributes on the XML root
            // are not applied against the list.
            convertView = mInflater.inflate(R.layout.bole_my_item2, null);
            holder = new ViewHolder();
            holder.layout = convertView.findViewById(R.id.layout);

            holder.qzlbyaoqiu = convertView.findViewById(R.id.qzlbyaoqiu);
            holder.qzlbzhiwei = convertView.findViewById(R.id.qzlbzhiwei);
            holder.qzlbxinzi = convertView.findViewById(R.id.qzlbxinzi);
            holder.qzlbshijian = convertView.findViewById(R.id.qzlbshijian);
            holder.qzlbgongsi = convertView.findViewById(R.id.qzlbgongsi);
            holder.qzlbgongsibiaozhu = convertView.findViewById(R.id.qzlbgongsibiaozhu);
            holder.qzlbfenzhi = convertView.findViewById(R.id.qzlbfenzhi);
            holder.commission = convertView.findViewById(R.id.commission);

            holder.ppp = convertView.findViewById(R.id.ppp);
            holder.numberJob = convertView.findViewById(R.id.numberJob);
            holder.commissionp = convertView.findViewById(R.id.commissionp);
            holder.ren = convertView.findViewById(R.id.ren);
            holder.jilie = convertView.findViewById(R.id.jilie);
            holder.numberJobs = convertView.findViewById(R.id.numberJobs);
            holder.sxtxt = convertView.findViewById(R.id.sxtxt);
            holder.t1 = convertView.findViewById(R.id.t1);
            holder.vip = convertView.findViewById(R.id.vip);
            holder.t2 = convertView.findViewById(R.id.t2);
            holder.t3 = convertView.findViewById(R.id.t3);
            holder.numberJobFish = convertView.findViewById(R.id.numberJobFish);
            holder.zhuijiaicon = convertView.findViewById(R.id.zhuijiaicon);
            holder.xinyu = convertView.findViewById(R.id.xinyu);
            holder.tv_address = convertView.findViewById(R.id.tv_address);

            // Storing the holder as the tag lets recycled rows skip these findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);
        // The address view is cleared, then written only for a non-null, non-empty name.
        holder.tv_address.setText("");
        if (contentEntity.getWorkArdessName() != null) {
            if (!contentEntity.getWorkArdessName().equals("")) {
                holder.tv_address.setText(contentEntity.getWorkArdessName() );
            }
        }
        // Null parts print as "null" through string concatenation; address "A", education "B", job
        // life "C" and headcount 5 give "A | B | C | 招5人".
        holder.qzlbyaoqiu.setText(contentEntity.getWorkArdessName() + " | " + contentEntity.getEducationJobName()
                + " | " + contentEntity.getWorkJobLifeName() + " | 招" + contentEntity.getNumberJob() + "人");
        if (StringUtils.isEmpty(contentEntity.getWorkArdessName())) {
            holder.t1.setVisibility(View.GONE);
        } else {
            holder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(contentEntity.getWorkJobLifeName())) {
            holder.t2.setVisibility(View.GONE);
        } else {
            holder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(contentEntity.getEducationJobName())) {
            holder.t3.setVisibility(View.GONE);
        } else {
            holder.t3.setVisibility(View.VISIBLE);
        }
        holder.t1.setText("招" + contentEntity.getNumberJob() + "人");
        holder.t2.setText(contentEntity.getWorkJobLifeName() );
        holder.t3.setText(contentEntity.getEducationJobName() );
        // Nature, headcount band with "人" added, and industry are joined by " | ", for example "N
        // | 100人 | I".
        holder.qzlbgongsibiaozhu.setText(contentEntity.getEnterNatureName() + " | " + contentEntity.getEnterNumberName() + "人" + " | " + contentEntity.getEnterIndustryName());
        holder.qzlbzhiwei.setText(contentEntity.getJobPosition());
        holder.qzlbshijian.setText(contentEntity.getUpdateTime());
        holder.commission.setText(contentEntity.getCommission() + "元/人");
        // Appending "" turns the sincerity value into text whatever its type.
        holder.qzlbfenzhi.setText(contentEntity.getCompSincerity() + "");
        holder.qzlbgongsi.setText(contentEntity.getEnterName());
        // A missing "role" preference reads as 0, so a user with no stored role is treated as role
        // 0 here.
        if (PreferenceUtils.getInt(mContext, "role", 0) == 0) {
            holder.commissionp.setVisibility(View.VISIBLE);
        }


        // jobAttribute picks the row style. 0 hides jilie, numberJobs and ppp and uses the
        // resume-recommendation bounty label. 1 shows jilie with jipinicon and ppp and uses the
        // on-site interview bounty label. Any other value shows jilie with liepinicon and the
        // hiring bounty label. All three branches show the same salary range: start name, "-", end
        // name.
        if (contentEntity.getJobAttribute() == 0) {
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

            holder.jilie.setVisibility(View.GONE);
            holder.numberJobs.setVisibility(View.GONE);
            holder.ppp.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("精准简历推荐赏金：");
        } else if (contentEntity.getJobAttribute() == 1) {
            holder.numberJobs.setVisibility(View.GONE);
            holder.jilie.setVisibility(View.VISIBLE);
            holder.jilie.setBackgroundResource(R.mipmap.jipinicon);
            holder.ppp.setVisibility(View.VISIBLE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐到现场面试赏金：");
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

        } else {

            holder.jilie.setBackgroundResource(R.mipmap.liepinicon);
            holder.numberJobs.setVisibility(View.GONE);
            holder.jilie.setVisibility(View.VISIBLE);
            holder.ppp.setVisibility(View.VISIBLE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐入职赏金：");
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
        }

        // Headcount 5 shows as "/5人". numberJobFish shows its count as plain text beside it.
        holder.numberJob.setText("/" + contentEntity.getNumberJob() + "人");
        holder.numberJobFish.setText("" + contentEntity.getNumberJobFish());
        // This replaces the label set in the branch above. A name "X" with position "Y" gives "X |
        // Y", a name with no position gives "X", and an empty name gives "" whatever the position.
        holder.ren.setText(org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrName())?"":contentEntity.getEnterHrName()+(org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrPosition())?"":" | "+contentEntity.getEnterHrPosition()));

        // "0" and "0.00" count as no extra commission. Only the part of the extra amount before
        // the first dot is shown, or all of it without a dot: commission "200" with extra "50.00"
        // gives "佣金 200+50元".
        if (!org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getAppendCommission()) && !org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0") && !org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0.00")) {
            holder.zhuijiaicon.setVisibility(View.VISIBLE);
            holder.commissionp.setText("佣金 "+contentEntity.getCommission() + "+" + org.apache.commons.lang.StringUtils.substringBefore(contentEntity.getAppendCommission(), ".") + "元");
        } else {
            holder.commissionp.setText("佣金 "+contentEntity.getCommission() + "元");
            holder.zhuijiaicon.setVisibility(View.GONE);
        }

        // The commission string is parsed as a double, so "0" and "0.00" both hide commissionp.
        // This runs after the role check, so for a zero commission it overrides that check.
        if (Double.valueOf(contentEntity.getCommission()) == 0) {
            holder.commissionp.setVisibility(View.GONE);
        }
        // Grades are matched as exact strings. Any other value, null included, hides vip and
        // xinyu.
        if (org.apache.commons.lang.StringUtils.equals("普通会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.GONE);
            holder.xinyu.setVisibility(View.GONE);
        } else if (org.apache.commons.lang.StringUtils.equals("黄金会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsihuangjin);
            holder.xinyu.setVisibility(View.VISIBLE);
        } else if (org.apache.commons.lang.StringUtils.equals("白银会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibaiyin);
            holder.xinyu.setVisibility(View.VISIBLE);
        } else if (org.apache.commons.lang.StringUtils.equals("铂金会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibojin);
            holder.xinyu.setVisibility(View.VISIBLE);
        } else if (org.apache.commons.lang.StringUtils.equals("钻石会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsizuanshi);
            holder.xinyu.setVisibility(View.VISIBLE);
        } else {
            holder.vip.setVisibility(View.GONE);
            holder.xinyu.setVisibility(View.GONE);
        }

        // A new listener is attached on every bind, so a tap uses the record for the row's current
        // position, not the one it first showed. The activity starts only when
        // BaseFragment.isFastClick() returns true.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseFragment.isFastClick()) {
                    mContext.startActivity(new Intent(mContext, BoleJobDetailsLikeActivity.class)
                    .putExtra("resumeType",resumeType)
                    .putExtra("id",id)
                            .putExtra("type",type)
                            .putExtra("jobWanfedId",contentEntity.getJobWanfedId())
                            .putExtra("contentEntity",contentEntity.getEnterGrade()));
                }
            }
        });


        return convertView;
    }

    /**
     * Caches the looked-up child views of one inflated row. It is created once per new row and
     * read back from the tag when the row is reused.
     */
    public class ViewHolder {
        TextView tv_address,commission,qzlbyaoqiu, qzlbzhiwei, qzlbxinzi, qzlbshijian, qzlbgongsi, qzlbgongsibiaozhu, qzlbfenzhi, commissionp, ren, t1, t3, t2,   numberJob, numberJobs, sxtxt, numberJobFish;
        LinearLayout ppp,layout;
        ImageView jilie, vip, zhuijiaicon,xinyu;
    }
}
