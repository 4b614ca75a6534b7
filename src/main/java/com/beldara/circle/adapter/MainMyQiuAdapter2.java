/*
 * Binds a list of job postings to list rows, one row per record in the list given to the
 * constructor. getView reuses or inflates a row and caches its child views in a ViewHolder. It
 * then fills texts, tags, badges and a membership icon from the record, choosing labels by the job
 * attribute and the job type. A tap on the row opens one of two detail screens. The second screen
 * also gets the adapter-wide id, resumeType and type; id and resumeType are set through the
 * setters and read at tap time, not bind time.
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

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.bean.responseBean.JobRes;

import java.util.List;

public class MainMyQiuAdapter2 extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Held by reference, not copied, so the caller can change this list and call
     * notifyDataSetChanged to refresh the rows.
     */
    List<JobRes.DataBean.RecordsBean> mDatas;
    /**
     * Only forwarded as extras to the details screen; both stay null until their setters run.
     */
    String id, resumeType;
    /**
     * Passed unchanged to the details screen as the type extra.
     */
    private String type;

    /**
     * Can be called after construction: the row click listener reads the field when tapped, so a
     * later value still reaches rows already on screen.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    public MainMyQiuAdapter2(Context context, List<JobRes.DataBean.RecordsBean> mDatas, String type) {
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
        // The position doubles as the id, so ids do not stay with a record when the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no recycled row is available, so the children are looked up
        // once and kept in the tag; later binds of a recycled row skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.bole_my_item3, null);
            viewHolder = new ViewHolder();
            viewHolder.layout = convertView.findViewById(R.id.layout);
            viewHolder.qzlbyaoqiu = convertView.findViewById(R.id.qzlbyaoqiu);
            viewHolder.qzlbzhiwei = convertView.findViewById(R.id.qzlbzhiwei);
            viewHolder.qzlbxinzi = convertView.findViewById(R.id.qzlbxinzi);
            viewHolder.qzlbshijian = convertView.findViewById(R.id.qzlbshijian);
            viewHolder.qzlbgongsi = convertView.findViewById(R.id.qzlbgongsi);
            viewHolder.qzlbgongsibiaozhu = convertView.findViewById(R.id.qzlbgongsibiaozhu);
            viewHolder.qzlbfenzhi = convertView.findViewById(R.id.qzlbfenzhi);
            viewHolder.commission = convertView.findViewById(R.id.commission);
            viewHolder.ppp = convertView.findViewById(R.id.ppp);
            viewHolder.numberJob = convertView.findViewById(R.id.numberJob);
            viewHolder.commissionp = convertView.findViewById(R.id.commissionp);

            viewHolder.ren = convertView.findViewById(R.id.ren);
            viewHolder.jilie = convertView.findViewById(R.id.jilie);
            viewHolder.numberJobs = convertView.findViewById(R.id.numberJobs);

            viewHolder.sxtxt = convertView.findViewById(R.id.sxtxt);
            viewHolder.t1 = convertView.findViewById(R.id.t1);
            viewHolder.vip = convertView.findViewById(R.id.vip);
            viewHolder.t2 = convertView.findViewById(R.id.t2);
            viewHolder.t3 = convertView.findViewById(R.id.t3);
            viewHolder.numberJobFish = convertView.findViewById(R.id.numberJobFish);
            viewHolder.zhuijiaicon = convertView.findViewById(R.id.zhuijiaicon);
            viewHolder.tv_address = convertView.findViewById(R.id.tv_address);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final JobRes.DataBean.RecordsBean contentEntity = mDatas.get(position);
        // A null or empty address becomes an empty string; a recycled row would otherwise keep the
        // previous record's address.
        if (contentEntity.getWorkArdessName() != null && !contentEntity.getWorkArdessName().equals("")) {
            viewHolder.tv_address.setText(contentEntity.getWorkArdessName());
        } else {
            viewHolder.tv_address.setText("");
        }

        // Joins four fields with bars, e.g. address A, education E, experience Y and 3 openings
        // give "A | E | Y | 招3人".
        viewHolder.qzlbyaoqiu.setText(contentEntity.getWorkArdessName() + " | " + contentEntity.getEducationJobName() + " | " + contentEntity.getWorkJobLifeName() + " | 招" + contentEntity.getNumberJob() + "人");
        // Visibility is set in both directions on every bind, so a recycled row never keeps a tag
        // hidden or shown from its previous record.
        if (StringUtils.isEmpty(contentEntity.getWorkArdessName())) {
            viewHolder.t1.setVisibility(View.GONE);
        } else viewHolder.t1.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(contentEntity.getWorkJobLifeName())) {
            viewHolder.t2.setVisibility(View.GONE);
        } else viewHolder.t2.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(contentEntity.getEducationJobName())) {
            viewHolder.t3.setVisibility(View.GONE);
        } else viewHolder.t3.setVisibility(View.VISIBLE);
        viewHolder.t1.setText("招" + contentEntity.getNumberJob() + "人");
        viewHolder.t2.setText(contentEntity.getWorkJobLifeName());
        viewHolder.t3.setText(contentEntity.getEducationJobName());
        // E.g. nature A, size B and industry C give "A | B人 | C".
        viewHolder.qzlbgongsibiaozhu.setText(contentEntity.getEnterNatureName() + " | " + contentEntity.getEnterNumberName() + "人 | " + contentEntity.getEnterIndustryName());
        viewHolder.qzlbzhiwei.setText(contentEntity.getJobPosition());
        viewHolder.qzlbshijian.setText(contentEntity.getUpdateTime());
        viewHolder.commission.setText(contentEntity.getCommission() + "元/人");
        // Prefixing an empty string turns the value into text; if it were an int passed straight
        // to setText, it would be read as a string resource id.
        viewHolder.qzlbfenzhi.setText("" + contentEntity.getCompSincerity());
        viewHolder.qzlbgongsi.setText(contentEntity.getEnterName());

        // jobAttribute 0 hides the badge, 1 shows the jipinicon badge and any other value shows
        // liepinicon. Each branch writes the salary as start-end (names 5k and 8k give "5k-8k")
        // and hides numberJobs and commissionp.
        if (contentEntity.getJobAttribute() == 0) {
            viewHolder.jilie.setVisibility(View.GONE);
            viewHolder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
            viewHolder.commissionp.setVisibility(View.GONE);

            viewHolder.numberJobs.setVisibility(View.GONE);
            viewHolder.ren.setText("需求人数：");
            viewHolder.sxtxt.setText("精准简历推荐赏金：");
        } else if (contentEntity.getJobAttribute() == 1) {
            viewHolder.numberJobs.setVisibility(View.GONE);
            viewHolder.jilie.setVisibility(View.VISIBLE);
            viewHolder.jilie.setBackgroundResource(R.mipmap.jipinicon);
            viewHolder.ppp.setVisibility(View.VISIBLE);
            viewHolder.commissionp.setVisibility(View.GONE);

            viewHolder.ren.setText("需求人数：");
            viewHolder.sxtxt.setText("推荐到现场面试赏金：");
            viewHolder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());

        } else {
            viewHolder.jilie.setVisibility(View.VISIBLE);
            viewHolder.jilie.setBackgroundResource(R.mipmap.liepinicon);
            viewHolder.numberJobs.setVisibility(View.GONE);
            viewHolder.ppp.setVisibility(View.VISIBLE);
            viewHolder.commissionp.setVisibility(View.GONE);

            viewHolder.ren.setText("需求人数：");
            viewHolder.sxtxt.setText("推荐入职赏金：");
            viewHolder.qzlbxinzi.setText(contentEntity.getFullPayStartName() + "-" + contentEntity.getFullPayEndName());
        }
        // Runs after the attribute branch so jobType 2 wins: the jizhao badge replaces whatever
        // badge, or hidden state, the branch left.
        if (contentEntity.getJobType() == 2) {
            viewHolder.jilie.setVisibility(View.VISIBLE);
            viewHolder.jilie.setBackgroundResource(R.mipmap.jizhao);
        }

        // With 3 openings this reads "/3人".
        viewHolder.numberJob.setText("/" + contentEntity.getNumberJob() + "人");
        viewHolder.numberJobFish.setText("" + contentEntity.getNumberJobFish());


        // Empty HR name gives an empty label. Otherwise the name is followed by " | " and the
        // position only when the position is non-empty: name N and position P give "N | P", name N
        // alone gives "N".
        viewHolder.ren.setText(
                org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrName()) ? "" : contentEntity.getEnterHrName() +
                        (org.apache.commons.lang.StringUtils.isEmpty(contentEntity.getEnterHrPosition()) ? "" : (" | " + contentEntity.getEnterHrPosition()))
        );
        viewHolder.commissionp.setVisibility(View.GONE);
        // Colour and size are forced on every bind; setTextSize(15) uses sp, the TextView default
        // unit.
        viewHolder.qzlbxinzi.setTextColor(Color.parseColor("#ffff8534"));

        viewHolder.qzlbxinzi.setTextSize(15);


        // Membership grade is matched by exact string with the null-safe commons-lang equals. Four
        // labels map to their own icon; the ordinary label, null or any other value hides the
        // badge.
        if (org.apache.commons.lang.StringUtils.equals("普通会员", contentEntity.getEnterGrade())) {
            viewHolder.vip.setVisibility(View.GONE);
        } else if (org.apache.commons.lang.StringUtils.equals("黄金会员", contentEntity.getEnterGrade())) {
            viewHolder.vip.setVisibility(View.VISIBLE);
            viewHolder.vip.setImageResource(R.mipmap.gongsihuangjin);
        } else if (org.apache.commons.lang.StringUtils.equals("白银会员", contentEntity.getEnterGrade())) {
            viewHolder.vip.setVisibility(View.VISIBLE);
            viewHolder.vip.setImageResource(R.mipmap.gongsibaiyin);
        } else if (org.apache.commons.lang.StringUtils.equals("铂金会员", contentEntity.getEnterGrade())) {
            viewHolder.vip.setVisibility(View.VISIBLE);
            viewHolder.vip.setImageResource(R.mipmap.gongsibojin);
        } else if (org.apache.commons.lang.StringUtils.equals("钻石会员", contentEntity.getEnterGrade())) {
            viewHolder.vip.setVisibility(View.VISIBLE);
            viewHolder.vip.setImageResource(R.mipmap.gongsizuanshi);
        } else {
            viewHolder.vip.setVisibility(View.GONE);
        }


        // A new listener replaces the recycled row's old one on each bind, so the tap always acts
        // on this position's record.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jobType 2 opens LsActivity with only the record's own extras. Every other type
                // opens the details screen and also passes the adapter's resumeType, id and type.
                if (contentEntity.getJobType() == 2) {
                    mContext.startActivity(new Intent(mContext, LsActivity.class)
                            .putExtra("jobWanfedId", contentEntity.getJobWanfedId())
                            .putExtra("jobType", contentEntity.getJobType())
                            .putExtra("boleInfo", contentEntity.getBoleInfo())

                    );
                } else {
                    mContext.startActivity(new Intent(mContext, BoleQiuJobDetailsActivity.class)
                            .putExtra("resumeType", resumeType)
                            .putExtra("id", id)
                            .putExtra("type", type)
                            .putExtra("jobType", contentEntity.getJobType())
                            .putExtra("jobWanfedId", contentEntity.getJobWanfedId())
                            .putExtra("boleInfo", contentEntity.getBoleInfo())
                    );
                }
            }
        });


        return convertView;
    }

    /**
     * Child views of one inflated row, created once per row and kept as its tag so recycled rows
     * reuse the lookups.
     */
    public class ViewHolder {
        ImageView vip;
        TextView tv_address;

        TextView qzlbyaoqiu, qzlbzhiwei, qzlbxinzi, qzlbshijian, qzlbgongsi, qzlbgongsibiaozhu;

        ImageView zhuijiaicon;
        TextView ren, sxtxt;

        TextView qzlbfenzhi;      //分值
        TextView commission;
        LinearLayout layout;
        LinearLayout ppp;
        TextView numberJob;
        TextView commissionp;

        TextView numberJobs;
        TextView t1, t2, t3;
        ImageView jilie;
        TextView numberJobFish;
    }
}
