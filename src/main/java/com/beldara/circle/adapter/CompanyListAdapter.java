/*
 * Fills a ListView with job records, one row per record, using a BaseAdapter that caches a holder
 * in each row view's tag. getView builds a row layout only when no recycled view is passed in. It
 * then writes the record's address, tags, salary range, commission, recruiter name and avatar into
 * the holder's views, and picks label texts from the record's jobAttribute code. Tapping a row
 * opens BoleHotJobDetailsActivity with that record's jobWanfedId. The list given to the
 * constructor is kept by reference, so getCount, getItem and getView always read the caller's
 * current list.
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
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CompanyListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Backing list, held by reference and not copied. getCount, getItem and getView all index into
     * it, so a null list fails on the first getCount call.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;
    RequestOptions options2;
    private String type;
    String id;


    public CompanyListAdapter(Context context, List<JobRes.DataBean.RecordsBean> datas  , String type) {
        super();
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = datas;
        this.type = type;
        options2 = new RequestOptions();

        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);

    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * The position itself serves as the id, so an id follows the slot in the list, not the record
     * in it.
     */
    public long getItemId(int position) {
        return position;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A null convertView means there is no recycled row, so the layout is inflated and each child
     * is looked up once. A recycled row reuses the holder stored in its tag, so every view this
     * method changes has to be set again on each call.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the root's layout_ attributes are not resolved against the list.
            convertView = mInflater.inflate(R.layout.company_my_item, null);
            holder = new ViewHolder();
            holder.layout = convertView.findViewById(R.id.layout);
            holder.qzlbyaoqiu = convertView.findViewById(R.id.qzlbyaoqiu);
            holder.qzlbzhiwei = convertView.findViewById(R.id.qzlbzhiwei);
            holder.qzlbxinzi = convertView.findViewById(R.id.qzlbxinzi);
            holder.qzlbshijian = convertView.findViewById(R.id.qzlbshijian);
            holder.qzlbgongsi = convertView.findViewById(R.id.qzlbgongsi);
            holder.qzlbgongsibiaozhu = convertView.findViewById(R.id.qzlbgongsibiaozhu);
            holder.qzlbfenzhi = convertView.findViewById(R.id.qzlbfenzhi);
            holder.zhuijiaicon = convertView.findViewById(R.id.zhuijiaicon);
            holder.commission = convertView.findViewById(R.id.commission);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.ppp =  convertView.findViewById(R.id.ppp);
            holder.numberJob =  convertView.findViewById(R.id.numberJob);
            holder.commissionp =  convertView.findViewById(R.id.commissionp);
            holder.ren =  convertView.findViewById(R.id.ren);
            holder.jilie =  convertView.findViewById(R.id.jilie);
             holder.numberJobs =  convertView.findViewById(R.id.numberJobs);
             holder.sxtxt =  convertView.findViewById(R.id.sxtxt);
            holder.t1 =  convertView.findViewById(R.id.t1);
            holder.t2 =  convertView.findViewById(R.id.t2);
            holder.t3 =  convertView.findViewById(R.id.t3);
            holder.image =  convertView.findViewById(R.id.image);
            holder.numberJobFish =  convertView.findViewById(R.id.numberJobFish);



            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below captures this row's record.
        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);

        holder.tv_address.setText(contentEntity.getWorkArdessName());


        // A headcount of 0 hides t1, and any other value shows it. t2 and t3 hide when their names
        // are null or empty.
        if (contentEntity.getNumberJob()==0){
            holder.t1.setVisibility(View.GONE);
        }else {
            holder.t1.setVisibility(View.VISIBLE);

        }
        if (StringUtils.isEmpty(contentEntity.getWorkJobLifeName())){
            holder.t2.setVisibility(View.GONE);

        }else {
            holder.t2.setVisibility(View.VISIBLE);

        }

        if (StringUtils.isEmpty(contentEntity.getEducationJobName())){
            holder.t3.setVisibility(View.GONE);

        }else {
            holder.t3.setVisibility(View.VISIBLE);

        }



        // Text is written even into hidden tags. For example, a headcount of 3 becomes 招3人.
        holder.t1.setText("招"+contentEntity.getNumberJob()+"人");
        holder.t2.setText( contentEntity.getWorkJobLifeName());
        holder.t3.setText(contentEntity.getEducationJobName());




        holder.qzlbzhiwei.setText( contentEntity.getJobPosition());

        holder.qzlbshijian.setText(contentEntity.getUpdateTime());

        // The commission is concatenated as is, so a null value shows as the word null followed by
        // the unit.
        holder.commission.setText(contentEntity.getCommission() + "元/人");
        holder.qzlbfenzhi.setText( contentEntity.getCompSincerity() +"");
        // For recruiter name X and position Y, this gives X·Y, or just X when the position is
        // empty. The later call on qzlbgongsi replaces this text.
        holder.qzlbgongsi.setText(contentEntity.getEnterHrName() + (org.apache.commons.lang.StringUtils.isNotEmpty(contentEntity.getEnterHrPosition()) ? ("·" + contentEntity.getEnterHrPosition()) : ""));


        // A jobAttribute of 0, of 1, and of any other value selects three label sets. All three
        // write the same start-end salary range and the same ren label. The recruiter line after
        // the commission block replaces that ren label. jilie is hidden for 0 and shown with a
        // different icon in the other two cases.
        if (contentEntity.getJobAttribute()==0){
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

            holder.jilie.setVisibility(View.GONE);
            holder.commissionp.setVisibility(View.VISIBLE);
            holder.numberJobs.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("精准简历推荐赏金：");


        }else if (contentEntity.getJobAttribute()==1){
            holder.numberJobs.setVisibility(View.GONE);

            holder.jilie.setVisibility(View.VISIBLE);
            holder.jilie.setBackgroundResource(R.mipmap.jipinicon);
            holder.ppp.setVisibility(View.VISIBLE);
            holder.commissionp.setVisibility(View.VISIBLE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐到现场面试赏金：");


            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

        }else {
            holder.jilie.setBackgroundResource(R.mipmap.liepinicon);

            holder.numberJobs.setVisibility(View.GONE);
             holder.jilie.setVisibility(View.VISIBLE);
             holder.ppp.setVisibility(View.VISIBLE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐入职赏金：");


            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

        }


        holder.numberJob.setText(  "/"+contentEntity.getNumberJob()+"人");

        holder.numberJobFish.setText(  contentEntity.getNumberJobFish()+"");


        // Null, empty, "0" and "0.00" count as having no appended commission. Any other string
        // shows the icon and the combined commission text.
        if (!org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getAppendCommission()) &&
                !org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0") &&
                !org.apache.commons.lang.StringUtils.equals(contentEntity.getAppendCommission(), "0.00")) {
            holder.zhuijiaicon.setVisibility(View.VISIBLE);
            // Show only the integer part of the appended commission
            String appendCommission = contentEntity.getAppendCommission();
            // Worked example: commission 100 with append "12.50" finds the dot at index 2 and
            // shows 佣金 100元+12元. An append of "30" has no dot and shows 佣金 100元+30元.
            int dot = appendCommission.indexOf(".");
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "元+" + (dot >= 0 ? appendCommission.substring(0, dot) : appendCommission) + "元");
        } else {
            holder.zhuijiaicon.setVisibility(View.GONE);
            holder.commissionp.setText("佣金 " + contentEntity.getCommission() + "元");
        }
//        招聘人信息
        holder.ren.setText(  org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrName()) ? "" : (contentEntity.getEnterHrName() + (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrPosition()) ? "" : (" | " + contentEntity.getEnterHrPosition()))));

        // This overwrites the name·position text set earlier, so qzlbgongsi ends up holding only
        // the recruiter name.
        holder.qzlbgongsi.setText(contentEntity.getEnterHrName());

        // The avatar loads through Glide tied to the adapter's context. The default avatar shows
        // until the hrImage source finishes loading.
        Glide.with(mContext).load(contentEntity.getHrImage()).placeholder(R.mipmap.morentouxiang1).into(holder.image);
//工作地点
        if (contentEntity.getWorkArdessName() != null && !contentEntity.getWorkArdessName().equals("")) {
            // When a work address name exists, it replaces the update time in qzlbshijian.
            // Otherwise the update time written earlier stays.
            holder.qzlbshijian.setText(contentEntity.getWorkArdessName());
        }


        // Each bind sets a new listener, replacing the one a recycled row carried, so a tap opens
        // the job of the record shown now.
        holder.layout.setOnClickListener((v) -> {

            mContext.startActivity(new Intent(mContext, BoleHotJobDetailsActivity.class)
                    .putExtra("jobWanfedId",contentEntity.getJobWanfedId()));


        });
        // When a view was passed in, the same view is returned, so the list keeps reusing it.
        return convertView;
    }


    public class ViewHolder {
        TextView qzlbyaoqiu;
        TextView qzlbzhiwei;
        TextView qzlbxinzi;
        TextView qzlbshijian;
        TextView qzlbgongsi;
        TextView qzlbgongsibiaozhu;
        TextView qzlbfenzhi;
        TextView commission;
        ImageView vip;
        ImageView zhuijiaicon;

        TextView tv_address;
        LinearLayout layout;

        LinearLayout  ppp;
            TextView   numberJob;
        TextView   commissionp;

        ImageView   jilie;
        TextView ren;
        TextView  numberJobs;
        TextView sxtxt;
        CircleImageView image;
        TextView t1;
        TextView t2;
        TextView t3;
        TextView   numberJobFish;



    }



}
