/*
 * Binds job records to rows through BaseQuickAdapter's convert: job title, pay range, area,
 * experience, education, HR name and avatar. What a tap does depends on the "role" value stored in
 * preferences. Role 1 opens BoleQiuJobDetailsActivity with the job's type. Any other role shows a
 * commission line, with the extra commission when one is set, and opens BoleJobDetailsActivity.
 */
package com.beldara.circle.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.BoleQiuJobDetailsActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.NotNull;

/**
 * Description:企业个人
 */
public class CompanyAdapter extends BaseQuickAdapter<JobRes.DataBean.RecordsBean, BaseViewHolder> {
    public CompanyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, JobRes.DataBean.RecordsBean recordsBean) {
        // The HR name is joined to the position with "·" only when the position is non-null: "A"
        // and "B" give "A·B". A null name would appear as the text "null".
        String hrName = recordsBean.getEnterHrName();
        if (recordsBean.getEnterHrPosition() != null) {
            hrName = hrName + "·" + recordsBean.getEnterHrPosition();
        }

        helper.setText(R.id.qzlbzhiwei, recordsBean.getJobPosition())
                .setText(R.id.qzlbxinzi, recordsBean.getFullPayStartName() + "-" + recordsBean.getFullPayEndName())
                .setText(R.id.t1, recordsBean.getWorkArdessName())
                .setText(R.id.t2, recordsBean.getWorkJobLifeName())
                .setText(R.id.t3, recordsBean.getEducationJobName())
                .setText(R.id.tv_hr_name, hrName)
                .setText(R.id.tv_company_name, recordsBean.getWorkArdessName());

        CircleImageView circleImageView = helper.getView(R.id.circle_iv);
        // The default avatar shows while the HR image loads, and stays when the load fails or the
        // URL is null.
        Glide.with(getContext())
                .load(recordsBean.getEnterHrImage())
                .placeholder(R.mipmap.morentouxiang1)
                .into(circleImageView);

        ImageView jilie = helper.getView(R.id.jilie);
        if (recordsBean.getJobAttribute() == 0) {
            jilie.setVisibility(View.GONE);
        } else if (recordsBean.getJobAttribute() == 1) {
            jilie.setVisibility(View.VISIBLE);
            jilie.setBackgroundResource(R.mipmap.jipinicon);
        } else {
            jilie.setBackgroundResource(R.mipmap.liepinicon);
            jilie.setVisibility(View.VISIBLE);
        }
        jilie.setVisibility(View.GONE);
        TextView yongjin = helper.getView(R.id.yongjin);
        ImageView zhuijia = helper.getView(R.id.zhuijiaicon);

        // role defaults to 0 when nothing is stored, so such users take the commission branch.
        if (PreferenceUtils.getInt(getContext(), "role", 0) == 1) {
            helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), BoleQiuJobDetailsActivity.class)
                            .putExtra("jobWanfedId", recordsBean.getJobWanfedId())
                            .putExtra("jobType", recordsBean.getJobType())
                            .putExtra("boleInfo", recordsBean.getBoleInfo()));
                }
            });
        } else {
            // The extra commission counts as absent when it is null, empty, "0" or "0.00". Other
            // zero spellings such as "0.0" take the branch that shows an extra amount.
            if (StringUtils.isEmpty(recordsBean.getAppendCommission()) || StringUtils.equals(recordsBean.getAppendCommission(), "0") || StringUtils.equals(recordsBean.getAppendCommission(), "0.00")) {
                yongjin.setText("佣金 " + recordsBean.getCommission() + "元");
                zhuijia.setVisibility(View.GONE);
                yongjin.setVisibility(View.VISIBLE);

            } else {
                zhuijia.setVisibility(View.VISIBLE);
                yongjin.setVisibility(View.VISIBLE);
                // Only the part before the first "." of the extra commission is shown: commission
                // "30" and extra "12.50" give "佣金 30+12元". A non-zero extra with no "." is
                // shown whole.
                yongjin.setText("佣金 " + recordsBean.getCommission() + "+" + StringUtils.substringBefore(recordsBean.getAppendCommission(), ".") + "元");
            }
            // The commission text is parsed as a number. When it is zero the whole commission line
            // is hidden, even if an extra commission is set.
            if (Double.valueOf(recordsBean.getCommission()) == 0) {
                yongjin.setVisibility(View.GONE);

            }
            // This screen gets only jobWanfedId and boleInfo; jobType is not passed, unlike the
            // role-1 branch.
            helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), BoleJobDetailsActivity.class)
                            .putExtra("jobWanfedId", recordsBean.getJobWanfedId())
                            .putExtra("boleInfo", recordsBean.getBoleInfo()));
                }
            });
        }


    }
}
