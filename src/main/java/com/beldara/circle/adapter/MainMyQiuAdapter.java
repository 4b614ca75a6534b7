/*
 * Builds each row of a job-record list from a JobRes record, including an avatar and name from the
 * record's boleInfo, a distance line, and a source tag coloured by publishSource. Rows are reused
 * through a ViewHolder kept as the view tag, so any view not set again keeps the previous record's
 * state. The sort value given at construction only decides whether the distance in metres is
 * shown. setId and setResumeType store values that are read when a row is tapped. A tap opens
 * LsActivity for jobType 2 and BoleQiuJobDetailsActivity otherwise, passing the record's boleInfo
 * either way.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MainMyQiuAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private String type;
    String id;
    String resumeType;
    /**
     * The constructor always overwrites this default. It is only compared with 5.
     */
    int sort=10;
    /**
     * Kept as passed, not copied, and indexed on every getCount, getItem and getView call, so it
     * must not be null.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;

    public MainMyQiuAdapter(Context context, List<JobRes.DataBean.RecordsBean> mDatas, String type,int sort) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.type = type;
       this. sort=sort;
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
        // The position doubles as the item id, so ids change whenever records shift in the list.
        return position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the layout_ attributes on the root are not applied
            // against the list.
            convertView = mInflater.inflate(R.layout.bole_my_item4, null);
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
            holder.boleHeadImage = convertView.findViewById(R.id.boleHeadImage);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_distance = convertView.findViewById(R.id.tv_distance);
            holder.tv_boleName = convertView.findViewById(R.id.tv_boleName);
            holder.tv_state = convertView.findViewById(R.id.tv_state);
            // The holder is stored as the tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);
        // Without boleInfo, the name is cleared and the avatar shows morentouxiang1. Glide shows
        // morentouxiang1 while the avatar loads and ties the request to mContext.
        if (contentEntity.getBoleInfo() != null) {
            holder.tv_boleName.setText(contentEntity.getBoleInfo().getBoleName());
            Glide.with(mContext).load(contentEntity.getBoleInfo().getBoleAvatar()).placeholder(R.mipmap.morentouxiang1).into(holder.boleHeadImage);
        } else {
            holder.tv_boleName.setText("");
            Glide.with(mContext).load(R.mipmap.morentouxiang1).into(holder.boleHeadImage);
        }

        // Sort 5 puts the distance in metres before the address name: distance 1200 and address
        // "A" give "1200米  A", with two spaces. Any other sort shows the address name alone.
        if(sort==5){
            holder.tv_distance.setText(contentEntity.getWorkDistance()+"米  "+contentEntity.getWorkArdessName());
        }else {
            holder.tv_distance.setText(contentEntity.getWorkArdessName());
        }
        // Unlike the location line, this view shows jobAddress. It is cleared first, so an empty
        // or null address leaves it blank.
        holder.tv_address.setText("");
        if (contentEntity.getJobAddress() != null) {
            if (!contentEntity.getJobAddress().equals("")) {
                holder.tv_address.setText(contentEntity.getJobAddress());
            }
        }
        // Null parts print as "null"; "A", "B", "C" with headcount 5 give "A | B | C | 招5人".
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
        // Nature, headcount band with "人" added, and industry are joined by " | ".
        holder.qzlbgongsibiaozhu.setText(contentEntity.getEnterNatureName() + " | " + contentEntity.getEnterNumberName() + "人" + " | " + contentEntity.getEnterIndustryName());
        holder.qzlbzhiwei.setText(contentEntity.getJobPosition());
        holder.qzlbshijian.setText(contentEntity.getUpdateTime());
        holder.commission.setText(contentEntity.getCommission() + "元/人");
        holder.qzlbfenzhi.setText(contentEntity.getCompSincerity() + "");
        holder.qzlbgongsi.setText(contentEntity.getEnterName());
        // Value 0 hides numberJobs and commissionp and uses the resume-recommendation bounty
        // label. Value 1 and any other value show ppp and use the on-site interview or hiring
        // bounty label. The salary range text is the same in every branch.
        if (contentEntity.getJobAttribute() == 0) {
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

            holder.commissionp.setVisibility(View.GONE);
            holder.numberJobs.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("精准简历推荐赏金：");
        } else if (contentEntity.getJobAttribute() == 1) {
            holder.numberJobs.setVisibility(View.GONE);
            holder.ppp.setVisibility(View.VISIBLE);
            holder.commissionp.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐到现场面试赏金：");
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

        } else {

            holder.numberJobs.setVisibility(View.GONE);
            holder.ppp.setVisibility(View.VISIBLE);
            holder.commissionp.setVisibility(View.GONE);
            holder.ren.setText("需求人数：");
            holder.sxtxt.setText("推荐入职赏金：");
            holder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
        }

        // Headcount 5 shows as "/5人".
        holder.numberJob.setText("/" + contentEntity.getNumberJob() + "人");
        holder.numberJobFish.setText("" + contentEntity.getNumberJobFish());
        contentEntity.getJobType();

        // This replaces the label set above. Name "X" with position "Y" gives "X | Y", name only
        // gives "X", and no name gives "".
        holder.ren.setText(StringUtils.isEmpty(contentEntity.getEnterHrName()) ? "" : contentEntity.getEnterHrName() + (StringUtils.isEmpty(contentEntity.getEnterHrPosition()) ? "" : " | " + contentEntity.getEnterHrPosition()));

        // commissionp ends hidden for every record, whatever the branches above did. The salary
        // text is always orange at size 15, which setTextSize(float) reads as scaled pixels.
        holder.commissionp.setVisibility(View.GONE);
        holder.qzlbxinzi.setTextColor(Color.parseColor("#ffff8534"));
        holder.qzlbxinzi.setTextSize(15);
        // enterAuth 1 hides vip, and every other value shows it.
        if (contentEntity.getEnterAuth()==1){
            holder.vip.setVisibility(View.GONE);
        }else {
            holder.vip.setVisibility(View.VISIBLE);
        }
        // publishSource 2 gives a blue "平台优选" tag, 3 gives an orange "政府推荐" tag, and any other
        // value gives a red "企业热招" tag. The background, text colour and text are all set in every
        // case, so a reused row never keeps the previous tag.
        if(contentEntity.getPublishSource()==2){
            holder.tv_state.setBackgroundResource(R.drawable.bolejob_143c64f0);
            holder.tv_state.setTextColor(Color.parseColor("#3C64F0"));
            holder.tv_state.setText("平台优选");
        }else if(contentEntity.getPublishSource()==3){
            holder.tv_state.setBackgroundResource(R.drawable.bolejob_14ff8534);
            holder.tv_state.setTextColor(Color.parseColor("#FF8534"));
            holder.tv_state.setText("政府推荐");
        }else {
            holder.tv_state.setBackgroundResource(R.drawable.bolejob_14ff3a3d);
            holder.tv_state.setTextColor(Color.parseColor("#FF3A3D"));
            holder.tv_state.setText("企业热招");
        }


        // jobType is read at tap time from the captured record. For 2, LsActivity gets the record
        // id, type, jobType and boleInfo but not id or resumeType. Other values send all of these
        // to BoleQiuJobDetailsActivity.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentEntity.getJobType() == 2) {
                    mContext.startActivity(new Intent(mContext, LsActivity.class)
                            .putExtra("jobWanfedId", contentEntity.getJobWanfedId())
                            .putExtra("type", type)
                            .putExtra("jobType", contentEntity.getJobType())
                            .putExtra("boleInfo", contentEntity.getBoleInfo()));
                } else {
                    mContext.startActivity(new Intent(mContext, BoleQiuJobDetailsActivity.class)
                            .putExtra("resumeType", resumeType)
                            .putExtra("id", id)
                            .putExtra("type", type)
                            .putExtra("jobWanfedId", contentEntity.getJobWanfedId())
                            .putExtra("jobType", contentEntity.getJobType())
                            .putExtra("boleInfo", contentEntity.getBoleInfo()));
                }
            }
        });


        return convertView;
    }

    /**
     * Caches the child views of one inflated row, including the round avatar view that Glide loads
     * into.
     */
    public class ViewHolder {


        TextView qzlbyaoqiu, qzlbzhiwei, qzlbxinzi, qzlbshijian, qzlbgongsi, qzlbgongsibiaozhu, qzlbfenzhi, commission, commissionp, ren, t1, t3, t2,  numberJob, numberJobs, sxtxt, numberJobFish, tv_address, tv_distance
                , tv_boleName, tv_state;
        LinearLayout ppp, layout;
        ImageView jilie, vip, zhuijiaicon;
        CircleImageView boleHeadImage;

    }
}
