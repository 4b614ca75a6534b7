/*
 * Shows job records in a ListView, one row per record, and reuses rows through a ViewHolder kept
 * in each row's tag. Each getView call fills the row's text and sets what is shown from the
 * record's job attribute, appended commission, prestored commission and enterprise grade, and from
 * the "role" preference. Tapping a row opens BoleHotJobDetailsActivity. The extras sent are the id
 * and resumeType given through the setters, the type given to the constructor, and fields of the
 * tapped record. The setters can be called at any time before a tap, because the click handler
 * reads those fields only when the tap happens.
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
import com.beldara.circle.activity.homeModule.BoleHotJobDetailsActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.utils.PreferenceUtils;

import java.util.List;

public class XiangSiAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The caller's list is kept by reference and not copied, so getCount, getItem and getView read
     * whatever the caller's list holds at that moment; it must not be null.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;
    /**
     * Never shown in the row; it is only passed on as the "type" extra when a row is tapped.
     */
    private String type;
    /**
     * Sent as the "id" extra and read at tap time, so it is null if setId was never called.
     */
    String id;
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sent as the "resumeType" extra and read at tap time, like id.
     */
    String resumeType;

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    public XiangSiAdapter(Context context, List<JobRes.DataBean.RecordsBean> datas, String type) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = datas;
        this.type = type;
    }

    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when the list changes.
        return position;
    }

    public class ViewHolder {
        TextView qzlbyaoqiu, qzlbxinzi,
                commissionp, ren, qzlbzhiwei, qzlbshijian, qzlbgongsi, qzlbgongsibiaozhu,
                qzlbfenzhi,
                commission, numberJob, numberJobs, sxtxt, t1, t2, t3, numberJobFish, tv_address;
        LinearLayout layout, ppp;
        ImageView vip, zhuijiaicon, jilie, xinyu;

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout attributes are not resolved against
            // the ListView.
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

            // Storing the holder in the tag lets recycled rows skip every findViewById call.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listener below can capture the record for this position.
        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);
        // A null address and an empty address both give an empty tv_address.
        if (contentEntity.getWorkArdessName() != null && !contentEntity.getWorkArdessName().equals("")) {

            holder.tv_address.setText(contentEntity.getWorkArdessName());
        } else {
            holder.tv_address.setText("");
        }

        // Null parts show up as the text "null". With numberJob 5, the string ends in "| 招5人".
        holder.qzlbyaoqiu.setText(contentEntity.getWorkArdessName() + " | " + contentEntity.getEducationJobName() + " | " + contentEntity.getWorkJobLifeName() + " | 招" + contentEntity.getNumberJob() + "人");
        // t1 is shown only when the address is non-empty, while its text, set below, is the head
        // count.
        if(StringUtils.isEmpty(contentEntity.getWorkArdessName())){
            holder.t1.setVisibility(View.GONE);
        }else{
            holder.t1.setVisibility(View.VISIBLE);
        }
        //经验
        if(StringUtils.isEmpty(contentEntity.getWorkJobLifeName())){
            holder.t2.setVisibility(View.GONE);
        }else{
            holder.t2.setVisibility(View.VISIBLE);
        }
        //学历
        if(StringUtils.isEmpty(contentEntity.getEducationJobName())){
            holder.t3.setVisibility(View.GONE);
        }else{
            holder.t3.setVisibility(View.VISIBLE);
        }
        // These texts are set on every bind, whether or not the view is visible, so a recycled row
        // never keeps another record's text.
        holder.t1.setText("招" + contentEntity.getNumberJob() + "人");
        holder.t2.setText(contentEntity.getWorkJobLifeName());
        holder.t3.setText(contentEntity.getEducationJobName());

        holder.qzlbgongsibiaozhu.setText(contentEntity.getEnterNatureName() + " | " + contentEntity.getEnterNumberName() + "人 | " + contentEntity.getEnterIndustryName());
        holder.qzlbzhiwei.setText(contentEntity.getJobPosition());
        holder.qzlbshijian.setText(contentEntity.getUpdateTime());
        holder.commission.setText(contentEntity.getCommission() + "元/人");
        holder.qzlbfenzhi.setText(contentEntity.getCompSincerity() + "");
        holder.qzlbgongsi.setText(contentEntity.getEnterName());

        // A missing "role" preference counts as 0, which shows commissionp; any other role hides
        // it.
        if (PreferenceUtils.getInt(mContext, "role", 0) == 0) {
            holder.commissionp.setVisibility(View.VISIBLE);

        } else {
            holder.commissionp.setVisibility(View.GONE);

        }

        // Three cases: 0 hides jilie; 1 shows jilie with jipinicon; any other value shows it with
        // liepinicon. The salary range text is the same in all three, and each one hides
        // numberJobs.
        if (contentEntity.getJobAttribute() == 0) {
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
            holder.jilie.setVisibility(View.GONE);
            holder.numberJobs.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("精准简历推荐赏金：");
        } else {
            if (contentEntity.getJobAttribute() == 1) {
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

        }

        // With numberJob 5 this reads "/5人".
        holder.numberJob.setText("/" + contentEntity.getNumberJob() + "人");
        holder.numberJobFish.setText(contentEntity.getNumberJobFish() + "");
        // The HR position is added only when the HR name is non-empty, so an empty name gives an
        // empty text even when a position exists.
        holder.ren.setText(org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrName()) ? "" : contentEntity.getEnterHrName() + (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrPosition()) ? "" : " | " + contentEntity.getEnterHrPosition()));
        // An appended commission counts as none only for empty, "0" or "0.00"; a value such as
        // "0.0" still shows zhuijiaicon. The commissionp text is the same in both branches, so
        // only the icon differs.
        if (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getAppendCommission()) || org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0") || org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0.00")) {
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "元");
            holder.zhuijiaicon.setVisibility(View.GONE);
        } else {
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "元");
            holder.zhuijiaicon.setVisibility(View.VISIBLE);

        }
        // Only a prestored commission above zero shows xinyu.
        if (contentEntity.getPrestoreCommision() > 0) {
            holder.xinyu.setVisibility(View.VISIBLE);

        } else {
            holder.xinyu.setVisibility(View.GONE);

        }

        // The grade is matched by exact string. A grade that matches none of these hides vip.
        if (org.apache.commons.lang.StringUtils.equals("普通会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.GONE);
        } else if (org.apache.commons.lang.StringUtils.equals("黄金会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsihuangjin);
        } else if (org.apache.commons.lang.StringUtils.equals("白银会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibaiyin);
        } else if (org.apache.commons.lang.StringUtils.equals("铂金会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsibojin);
        } else if (org.apache.commons.lang.StringUtils.equals("钻石会员", contentEntity.getEnterGrade())) {
            holder.vip.setVisibility(View.VISIBLE);
            holder.vip.setImageResource(R.mipmap.gongsizuanshi);
        } else {
            holder.vip.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a recycled row opens the record it shows now.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts only when BaseFragment.isFastClick() returns true.
                if (BaseFragment.isFastClick()) {
                    // The "contentEntity" extra carries the enterprise grade string, not the
                    // record itself.
                    Intent vis = new Intent(mContext, BoleHotJobDetailsActivity.class).putExtra("resumeType", resumeType).putExtra("id", id).putExtra("type", type).putExtra("jobWanfedId", contentEntity.getJobWanfedId()).putExtra("contentEntity", contentEntity.getEnterGrade()).putExtra("boleInfo", contentEntity.getBoleInfo());
                    mContext.startActivity(vis);
                }

            }
        });
        return convertView;
    }
}
