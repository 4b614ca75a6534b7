/*
 * Fills Android list rows from a list of job records, reusing inflated rows through a ViewHolder
 * kept in each row's tag. getView sets each row's text and visibility from its record: salary
 * range, headcount, company summary, commission with any appended amount, deposit icon and
 * member-grade badge. A saved role preference and the job attribute and job type fields decide
 * which labels and icons show. Tapping a row opens one of two activities chosen by job type; the
 * detail screen also gets the constructor's type plus id and resumeType, which are null unless
 * setId and setResumeType were called first.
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
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsBoleActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.utils.PreferenceUtils;

import java.util.List;

public class MainMyAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list itself rather than a copy, so getCount and getView see any change
     * the caller makes to it.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;
    private String type;
    /**
     * Only read when a row opens the detail screen, where it is sent as the "id" extra.
     */
    String id;
    /**
     * Like id, only forwarded to the detail screen, here as the "resumeType" extra.
     */
    String resumeType;

    public MainMyAdapter(Context context, List<JobRes.DataBean.RecordsBean> datas, String type) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = datas;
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
        // The position doubles as the id, so an id names a slot in the list rather than a
        // particular job.
        return position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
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
            holder.tv_source = convertView.findViewById(R.id.tv_source);

            // Storing the holder in the tag lets a recycled row skip every findViewById call on
            // later binds.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener created below can capture this row's record.
        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);

        // An address that is null or empty sets empty text, so a recycled row never keeps the
        // previous record's address.
        if (contentEntity.getWorkArdessName()!=null&&!contentEntity.getWorkArdessName().equals("")) {
            holder.tv_address.setText(contentEntity.getWorkArdessName());
        } else {
            holder.tv_address.setText("");
        }
        // Joins address, education, experience and headcount; for example address A, education B,
        // experience C and 5 openings give "A | B | C | 招5人".
        holder.qzlbyaoqiu.setText(contentEntity.getWorkArdessName()  + " | " + contentEntity.getEducationJobName()
                +" | " + contentEntity.getWorkJobLifeName() + " | 招"+contentEntity.getNumberJob()+"人");


        // Each tag is hidden when its source field is empty; note t1 is keyed to the address but
        // shows the headcount text set below.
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

        // Text is set whether or not the tag is visible, so a tag hidden now holds current text if
        // a later bind shows it again.
        holder.t1.setText("招"+contentEntity.getNumberJob()+"人");
        holder.t2.setText( contentEntity.getWorkJobLifeName());
        holder.t3.setText(contentEntity.getEducationJobName());


        // Company line of nature, size with 人 appended, and industry, separated by " | ".
        holder.qzlbgongsibiaozhu.setText(contentEntity.getEnterNatureName() + " | " + contentEntity.getEnterNumberName() + "人" + " | " + contentEntity.getEnterIndustryName());
        holder.qzlbzhiwei.setText(contentEntity.getJobPosition());
        holder.qzlbshijian.setText(contentEntity.getUpdateTime());

        holder.commission.setText(contentEntity.getCommission() + "元/人");
        holder.qzlbfenzhi.setText(contentEntity.getCompSincerity() + "");
        holder.qzlbgongsi.setText(contentEntity.getEnterName());
        holder.tv_source.setText("政府发布");
        // Role 0, also the default when no role is saved, shows the commission line; the
        // zero-commission check further down can hide it again.
        if (PreferenceUtils.getInt(mContext, "role", 0) == 0) {
            holder.commissionp.setVisibility(View.VISIBLE);
        } else {
            holder.commissionp.setVisibility(View.GONE);
        }
        // Attribute 0 hides the jilie icon, 1 shows the jipinicon image and any other value shows
        // liepinicon; every branch hides numberJobs and sets the same salary range. The ren text
        // set in each branch is replaced later by the HR name line.
        if (contentEntity.getJobAttribute() == 0) {
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
            holder.jilie.setVisibility(View.GONE);
            holder.numberJobs.setVisibility(View.GONE);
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

        // Headcount is shown as a suffix after the filled count, e.g. 3 filled of 10 shows "3" and
        // "/10人".
        holder.numberJob.setText("/"+contentEntity.getNumberJob() + "人");
        holder.numberJobFish.setText(contentEntity.getNumberJobFish() + "");
        // Runs after the attribute branch, so for job type 2 the jizhao image replaces whichever
        // icon that branch chose; swapping the order would let the attribute icon win.
        if (contentEntity.getJobType() == 2) {
            holder.jilie.setVisibility(View.VISIBLE);
            holder.jilie.setBackgroundResource(R.mipmap.jizhao);
        }

        //人事经理以及职位显示
        holder.ren.setText(org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrName()) ? "" : contentEntity.getEnterHrName() + (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrPosition()) ? "" : " | " + contentEntity.getEnterHrPosition()));
        //追加佣金相关
        if (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getAppendCommission()) || org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0") || org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0.00")) {
            // Only an empty value or the exact strings "0" and "0.00" count as no appended
            // commission; the line then shows the base amount alone.
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "元");
            holder.zhuijiaicon.setVisibility(View.GONE);
        } else {
            holder.zhuijiaicon.setVisibility(View.VISIBLE);
            String appendCommission = contentEntity.getAppendCommission();
            // Drops everything from the first dot: commission 200 with appended "150.50" gives
            // dotIndex 3 and shows "佣金 200+150元"; "80" has no dot, so the whole string is kept.
            int dotIndex = appendCommission.indexOf(".");
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "+" + appendCommission.substring(0, dotIndex >= 0 ? dotIndex : appendCommission.length()) + "元");
        }

        // Applied after the role check, so a zero commission hides the line even for role 0.
        if (Double.valueOf(contentEntity.getCommission()) == 0) {
            holder.commissionp.setVisibility(View.GONE);
        }
        //信誉金显示时机
        if (contentEntity.getPrestoreCommision() > 0) {
            // The deposit icon appears only when the prestored amount is above zero.
            holder.xinyu.setVisibility(View.VISIBLE);
        } else {
            holder.xinyu.setVisibility(View.GONE);
        }
        //会员设置
        if (org.apache.commons.lang.StringUtils.equals("普通会员", contentEntity.getEnterGrade())) {
            //普通会员
            holder.vip.setVisibility(View.GONE);
        } else if (org.apache.commons.lang.StringUtils.equals("黄金会员", contentEntity.getEnterGrade())) {
            //黄金会员
            holder.vip.setVisibility(View.VISIBLE);
            // Each matched grade both makes the badge visible and sets its own image, since a
            // recycled row may hold another grade's image.
            holder.vip.setImageResource(R.mipmap.gongsihuangjin);
        } else if (org.apache.commons.lang.StringUtils.equals("白银会员", contentEntity.getEnterGrade())) {
            //白银会员
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibaiyin);
        } else if (org.apache.commons.lang.StringUtils.equals("铂金会员", contentEntity.getEnterGrade())) {
            //铂金会员
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibojin);
        } else if (org.apache.commons.lang.StringUtils.equals("钻石会员", contentEntity.getEnterGrade())) {
            //钻石
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsizuanshi);
        } else {
            // Any grade outside the listed four, including null, hides the badge the same way as
            // the plain grade does.
            holder.vip.setVisibility(View.GONE);
        }
        // A new listener is set on every bind so a recycled row opens the record now shown, not
        // the one it was first built for.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Job type 2 opens LsBoleActivity with only the jobWanfedId; every other type
                // opens the detail screen, where the "contentEntity" extra carries the enterprise
                // grade string.
                if (contentEntity.getJobType() == 2) {
                    mContext.startActivity(new Intent(mContext, LsBoleActivity.class)
                            .putExtra("jobWanfedId", contentEntity.getJobWanfedId()));
                } else {
                    mContext.startActivity(new Intent(mContext, BoleJobDetailsActivity.class)
                                    .putExtra("resumeType", resumeType)
                                    .putExtra("id", id)
                                    .putExtra("type", type)
                                    .putExtra("jobWanfedId", contentEntity.getJobWanfedId())
                                    .putExtra("contentEntity", contentEntity.getEnterGrade())
                                    .putExtra("boleInfo", contentEntity.getBoleInfo())
                    );

                }

            }
        });
        // The same view is returned whether new or recycled, after every field above has been
        // rebound.
        return convertView;
    }

    /**
     * 列表项控件缓存
     */
    public class ViewHolder {
        LinearLayout layout;
        LinearLayout ppp;
        /**
         * Text fields bound in getView; each is looked up once when the row is inflated.
         */
        TextView qzlbyaoqiu, qzlbzhiwei, qzlbxinzi, qzlbshijian, qzlbgongsi, qzlbgongsibiaozhu, qzlbfenzhi, commission, numberJob, commissionp, ren,
                numberJobs, t1, t2, t3, numberJobFish, tv_address,
                sxtxt,
                tv_source;
        /**
         * Icons whose visibility and images are switched per record: job category, member badge,
         * deposit and appended commission.
         */
        ImageView jilie, vip, xinyu, zhuijiaicon;
    }
}
