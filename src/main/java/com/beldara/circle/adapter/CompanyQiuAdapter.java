/*
 * Binds job records to RecyclerView rows through BaseQuickAdapter, which calls convert once per
 * bound row with that row's holder and record. convert looks up each child view into adapter
 * fields and fills in the recruiter, address, tag, company, salary and source-badge texts. It then
 * sets a click handler that opens LsActivity or BoleQiuJobDetailsActivity depending on jobType.
 * The view fields are shared by all rows and overwritten on every convert call, so they point at
 * the current row only while convert runs. The row layout comes from the layout id passed to the
 * constructor.
 */
package com.beldara.circle.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CompanyQiuAdapter extends BaseQuickAdapter<JobRes.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * These fields hold the child views of whichever row convert bound last. Reading them outside
     * convert reaches another row's views.
     */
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

    LinearLayout ppp;
    TextView numberJob;
    TextView commissionp;

    ImageView jilie;
    TextView ren;
    TextView numberJobs;
    TextView sxtxt;
    TextView t1;
    TextView t2;
    TextView t3;
    TextView numberJobFish;
    LinearLayout layout;
    TextView tv_distance;


    CircleImageView boleHeadImage;
    TextView tv_boleName;
    TextView tv_state;



    /**
     * layoutResId is the row layout, and it must contain every id that convert looks up.
     */
    public CompanyQiuAdapter(int layoutResId) {
        super(layoutResId);

    }


    /**
     * Runs for each row as it is bound, including recycled rows. Every view changed here is set on
     * each call so that no earlier row's state carries over.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, JobRes.DataBean.RecordsBean recordsBean) {

        qzlbyaoqiu = holder.getView(R.id.qzlbyaoqiu);
        qzlbzhiwei = holder.getView(R.id.qzlbzhiwei);
        qzlbxinzi = holder.getView(R.id.qzlbxinzi);
        qzlbshijian = holder.getView(R.id.qzlbshijian);
        qzlbgongsi = holder.getView(R.id.qzlbgongsi);
        qzlbgongsibiaozhu = holder.getView(R.id.qzlbgongsibiaozhu);
        qzlbfenzhi = holder.getView(R.id.qzlbfenzhi);
        commission = holder.getView(R.id.commission);
        ppp = holder.getView(R.id.ppp);
        numberJob = holder.getView(R.id.numberJob);
        commissionp = holder.getView(R.id.commissionp);
        ren = holder.getView(R.id.ren);
        jilie = holder.getView(R.id.jilie);
        numberJobs = holder.getView(R.id.numberJobs);
        sxtxt = holder.getView(R.id.sxtxt);
        t1 = holder.getView(R.id.t1);
        vip = holder.getView(R.id.vip);
        t2 = holder.getView(R.id.t2);
        t3 = holder.getView(R.id.t3);
        numberJobFish = holder.getView(R.id.numberJobFish);
        zhuijiaicon = holder.getView(R.id.zhuijiaicon);
        boleHeadImage = holder.getView(R.id.boleHeadImage);
        tv_address = holder.getView(R.id.tv_address);
        tv_distance = holder.getView(R.id.tv_distance);
        tv_boleName = holder.getView(R.id.tv_boleName);
        tv_state = holder.getView(R.id.tv_state);

        // When boleInfo is null, the bole name is cleared and the default avatar is shown.
        if (recordsBean.getBoleInfo() != null) {
            tv_boleName.setText(recordsBean.getBoleInfo().getBoleName());
            // The default avatar shows as a placeholder until the recruiter avatar loads.
            Glide.with(getContext()).load(recordsBean.getBoleInfo().getBoleAvatar()).placeholder(R.mipmap.morentouxiang1).into(boleHeadImage);
        } else {
            tv_boleName.setText("");
            // Clearing cancels any pending Glide request on this recycled view, so an older avatar
            // cannot land after the default image is set.
            Glide.with(getContext()).clear(boleHeadImage);
            boleHeadImage.setImageResource(R.mipmap.morentouxiang1);
        }
        // The address and distance texts are cleared when the value is empty.
        if (recordsBean.getJobAddress() != null && !recordsBean.getJobAddress().equals("")) {
            tv_address.setText(recordsBean.getJobAddress());
        } else {
            tv_address.setText("");
        }
        // tv_distance shows the work address name. No distance is computed here.
        if (recordsBean.getWorkArdessName() != null && !recordsBean.getWorkArdessName().equals("")) {
            tv_distance.setText(recordsBean.getWorkArdessName());
        } else {
            tv_distance.setText("");
        }


        // Joins four parts with pipes, and a null part appears as the word null. For example,
        // address A, education B, work life C and headcount 2 give A | B | C | 招2人.
        qzlbyaoqiu.setText( recordsBean.getWorkArdessName() + " | " + recordsBean.getEducationJobName() + " | " + recordsBean.getWorkJobLifeName() +" | 招"+ recordsBean.getNumberJob() +"人");


        // The visibility of t1, t2 and t3 follows null-or-empty checks on the names, and their
        // text is written below either way.
        if (StringUtils.isEmpty(recordsBean.getWorkArdessName())){
            t1.setVisibility(View.GONE);
        }else {
            t1.setVisibility(View.VISIBLE);

        }
                if (StringUtils.isEmpty(recordsBean.getWorkJobLifeName())){
            t2.setVisibility(View.GONE);

        }else {
            t2.setVisibility(View.VISIBLE);

        }

                if (StringUtils.isEmpty(recordsBean.getEducationJobName())){
            t3.setVisibility(View.GONE);

        }else {
            t3.setVisibility(View.VISIBLE);

        }



        t1.setText("招"+ recordsBean.getNumberJob()+"人");

        t2.setText( recordsBean.getWorkJobLifeName());
        t3.setText(recordsBean.getEducationJobName());


        qzlbgongsibiaozhu.setText( recordsBean.getEnterNatureName() + " | " + recordsBean.getEnterNumberName() + "人 | " + recordsBean.getEnterIndustryName());


        qzlbzhiwei.setText( recordsBean.getJobPosition());

        qzlbshijian.setText(recordsBean.getUpdateTime());

        commission.setText(recordsBean.getCommission() + "元/人");
        qzlbfenzhi.setText( recordsBean.getCompSincerity() +"");
        qzlbgongsi.setText(recordsBean.getEnterName());


        // Each branch sets the salary range and a sxtxt label. The ren label set here is replaced
        // by the recruiter line after the branches. ppp is made visible only for values other than
        // 0.
        if (recordsBean.getJobAttribute() == 0) {
            qzlbxinzi.setText(recordsBean.getFullPayStartName() + "-" + recordsBean.getFullPayEndName());


            commissionp.setVisibility(View.GONE);
            numberJobs.setVisibility(View.GONE);
            ren.setText("需求人数：");
            sxtxt.setText("精准简历推荐赏金：");

        } else if (recordsBean.getJobAttribute() == 1) {
            numberJobs.setVisibility(View.GONE);
            ppp.setVisibility(View.VISIBLE);
            commissionp.setVisibility(View.GONE);
            ren.setText("需求人数：");

            sxtxt.setText("推荐到现场面试赏金：");

            qzlbxinzi.setText(recordsBean.getFullPayStartName() + "-" + recordsBean.getFullPayEndName());


        } else {

            numberJobs.setVisibility(View.GONE);
            ppp.setVisibility(View.VISIBLE);
            commissionp.setVisibility(View.GONE);
            ren.setText("需求人数：");
            sxtxt.setText("推荐入职赏金：");

            qzlbxinzi.setText(recordsBean.getFullPayStartName() + "-" + recordsBean.getFullPayEndName());


        }

        // Example: a headcount of 5 shows as /5人.
        numberJob.setText("/" + recordsBean.getNumberJob() + "人");

        numberJobFish.setText(recordsBean.getNumberJobFish() + "");



//        招聘人信息
        ren.setText(org.apache.commons.lang.StringUtils.isEmpty(recordsBean.getEnterHrName()) ? "" : (recordsBean.getEnterHrName() + (org.apache.commons.lang.StringUtils.isEmpty(recordsBean.getEnterHrPosition()) ? "" : (" | " + recordsBean.getEnterHrPosition()))));



        // Applied after the branches, so commissionp is hidden on every row whatever jobAttribute
        // was.
        commissionp.setVisibility(View.GONE);

        // Color and size are reapplied on each bind. setTextSize(float) takes scaled pixels, so 15
        // follows the user's font scale.
        qzlbxinzi.setTextColor(Color.parseColor("#ffff8534"));
        qzlbxinzi.setTextSize(15);


        // An enterAuth of 1 hides vip, and any other value shows it.
        if (recordsBean.getEnterAuth() == 1) {
            vip.setVisibility(View.GONE);
        } else {
            vip.setVisibility(View.VISIBLE);
        }


        // A publishSource of 2, of 3, and of anything else picks three badge styles. Each branch
        // sets background, color and text together, so a recycled badge never mixes two styles.
        if (recordsBean.getPublishSource() == 2) {
            tv_state.setBackgroundResource(R.drawable.bolejob_143c64f0);
            tv_state.setTextColor(Color.parseColor("#3C64F0"));
            tv_state.setText("平台优选");
        } else if (recordsBean.getPublishSource() == 3) {
            tv_state.setBackgroundResource(R.drawable.bolejob_14ff8534);
            tv_state.setTextColor(Color.parseColor("#FF8534"));
            tv_state.setText("政府推荐");
        } else {
            tv_state.setBackgroundResource(R.drawable.bolejob_14ff3a3d);
            tv_state.setTextColor(Color.parseColor("#FF3A3D"));
            tv_state.setText("企业热招");
        }




        // The listener is replaced on each bind and captures this row's record. Because boleInfo
        // is sent as an Intent extra, its type is Serializable or Parcelable.
        holder.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A jobType of 2 opens LsActivity. Any other value opens BoleQiuJobDetailsActivity
                // with empty resumeType, id and type extras, along with the same job id, jobType
                // and boleInfo.
                if (recordsBean.getJobType()==2){
                    getContext().startActivity(new Intent(getContext(), LsActivity.class)
                            .putExtra("jobWanfedId", recordsBean.getJobWanfedId())
                            .putExtra("type", "")
                            .putExtra("jobType", recordsBean.getJobType())
                            .putExtra("boleInfo", recordsBean.getBoleInfo()));

                }else {

                    getContext().startActivity(new Intent(getContext(), BoleQiuJobDetailsActivity.class)
                            .putExtra("resumeType", "")
                            .putExtra("id", "")
                            .putExtra("type", "")
                            .putExtra("jobWanfedId", recordsBean.getJobWanfedId())
                            .putExtra("jobType", recordsBean.getJobType())
                            .putExtra("boleInfo", recordsBean.getBoleInfo()));
                }


            }
        });




    }


}
