/*
 * Binds a list of recommendation records to rows of a ListView-style widget. Each getView call
 * inflates a row, fills its text views from one MianshiRes record and loads the referrer avatar
 * through Glide. A tap on the row opens one of two detail activities, chosen by the isRecommend
 * flag. resumeState turns the numeric status of a record into a label and a colour.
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
import com.beldara.circle.activity.homeModule.LsActivity;
import com.beldara.circle.activity.msgModule.ManMianshiDetilsActivity;
import com.beldara.circle.bean.responseBean.MianshiRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Adapter over a caller-owned list. The list reference is kept as given, so a caller that changes
 * it must notify the hosting view itself.
 */
public class MianshiListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Stored by reference, not copied. getCount and getView read it on every call, so a null list
     * fails at the first getCount.
     */
    List<MianshiRes.DataBean.RecordsBean> mDatas;
    private BaseFragment baseFragment;
    /**
     * Defaults to false, so without a setIsRecommend call every tap opens
     * ManMianshiDetilsActivity.
     */
    private boolean isRecommend;

    public MianshiListAdapter(BaseFragment baseFragment, Context context, List<MianshiRes.DataBean.RecordsBean> datas) {
        super();
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = datas;
        this.baseFragment = baseFragment;
    }

    /**
     * The click lambdas read this field when a row is tapped, not when it is bound, so a change
     * here also affects rows already on screen.
     */
    public void setIsRecommend(boolean b) {
        this.isRecommend = b;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call instead of reusing convertView. Each row therefore
        // starts from the layout defaults, and no visibility or text left over from an earlier
        // item has to be reset.
        convertView = mInflater.inflate(R.layout.item_mianshi, null);
        ViewHolder holder = new ViewHolder();

        holder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        holder.boleName = convertView.findViewById(R.id.boleName);
        holder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        holder.followNumber = convertView.findViewById(R.id.followNumber);
        holder.t1 = convertView.findViewById(R.id.t1);
        holder.t2 = convertView.findViewById(R.id.t2);
        holder.t3 = convertView.findViewById(R.id.t3);
        holder.jobPosition = convertView.findViewById(R.id.jobPosition);
        holder.updateTime = convertView.findViewById(R.id.updateTime);
        holder.type2 = convertView.findViewById(R.id.type2);
        holder.all = convertView.findViewById(R.id.all);
        holder.mTime = convertView.findViewById(R.id.tv_myTime);
        holder.ly_boleInfo = convertView.findViewById(R.id.ly_boleInfo);
        holder.tv_status = convertView.findViewById(R.id.tv_m_status);
        holder.iv_icon = convertView.findViewById(R.id.iv_icon);
        convertView.setTag(holder);
        // Declared final so the click lambda below can capture it. The tap then refers to the
        // record bound here, even if the list later changes.
        final MianshiRes.DataBean.RecordsBean record = mDatas.get(position);
        // Only type 2 shows the icon. Every other type hides it with GONE, so it takes no space in
        // the row.
        if (record.getType() == 2){
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.iv_icon.setBackgroundResource(R.mipmap.jizhao);
        }else {
            holder.iv_icon.setVisibility(View.GONE);
        }

        // StringUtils.isEmpty counts null as empty, so a null or "" name hides the matching tag.
        // Each of the three tags is hidden or shown on its own.
        if (StringUtils.isEmpty(record.getWorkArdessName())) {
            holder.t1.setVisibility(View.GONE);
        } else {
            holder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(record.getEducationJobName())) {
            holder.t2.setVisibility(View.GONE);
        } else {
            holder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(record.getWorkJobLifeName())) {
            holder.t3.setVisibility(View.GONE);
        } else {
            holder.t3.setVisibility(View.VISIBLE);
        }
        // Text is set even on hidden tags. A null value just leaves the TextView empty, which has
        // no effect while it is GONE.
        holder.t1.setText(record.getWorkArdessName());
        holder.t2.setText(record.getEducationJobName());
        holder.t3.setText(record.getWorkJobLifeName());
        // Colours and labels the status view. The record type is passed along but does not change
        // the mapping.
        resumeState(record.getStatus(), holder.tv_status,record.getType());

        // The listener sits on the whole-row container "all", so a tap anywhere in the row starts
        // navigation.
        holder.all.setOnClickListener(v -> {
            if (isRecommend) {
                // Recommend mode passes the wanted-job id, the referrer image and id, and the
                // recommendation id to LsActivity.
                mContext.startActivity(new Intent(mContext, LsActivity.class)
                        .putExtra("jobWanfedId", record.getJobWanfedId())
                        .putExtra("boleHeadImg", record.getBoleImage())
                        .putExtra("bole_humanId", record.getBoleHumanId())
                        .putExtra("recommendId", record.getRecommendId()));
            } else {
                // Normal mode sends the job type and the help id as well, plus a fixed HIDDEN_VIEW
                // marker for the target screen to check.
                mContext.startActivity(new Intent(mContext, ManMianshiDetilsActivity.class)
                        .putExtra("jobType", record.getType())
                        .putExtra("recommendId", record.getRecommendId())
                        .putExtra("boleId", record.getBoleHumanId())
                        .putExtra("HIDDEN_VIEW", "HIDDEN_VIEW")
                        .putExtra("boleHelpId", record.getBoleHelpId())
                        .putExtra("jobWanfedId", record.getJobWanfedId()));
            }
        });
        // Plain string concatenation, so a null name prints as "null". For example, name "Li" with
        // count 3 gives "Li·推荐人数3".
        holder.boleName.setText(record.getBoleName() + "·" + "推荐人数" + record.getBoleRecomNum());
        holder.jobPosition.setText(record.getJobPosition());
        holder.followNumber.setText(record.getEnterName());
        holder.updateTime.setText(record.getUpdateTime());
        // Joins the start and end values with a hyphen. For example, "5K" and "8K" give "5K-8K";
        // null values would show as "null-null".
        holder.type2.setText(record.getFullPayStartName() + "-" + record.getFullPayEndName());
        // baseFragment must not be null, because its options2 is applied to every avatar load.
        Glide.with(mContext).load(record.getBoleImage()).apply(baseFragment.options2).into(holder.boleAvatar);
        return convertView;
    }

    /**
     * Holds the row's view references. It is attached as the row tag, but getView fills a new one
     * on each call.
     */
    public class ViewHolder {
        TextView recommendNumber;
        TextView boleName;
        CircleImageView boleAvatar;
        TextView followNumber;
        TextView t1;
        TextView t2;
        TextView t3;
        TextView jobPosition;
        TextView updateTime;
        TextView type2;
        TextView mTime;
        LinearLayout ly_boleInfo, all;
        TextView tv_status;
        ImageView iv_icon;
    }

    /**
     * Maps a status code to a label and a colour: red for refusals, failures and departures,
     * mainColor for progress and success. Codes not listed, such as 1 or anything from 23 to 29,
     * leave the text and colour as inflated from the layout.
     */
    private void resumeState(int state, TextView tv_status, int type) {
        // State 0 is checked before the switch, so the switch only sees non-zero codes.
        if (state == 0) {
            tv_status.setText("待处理");
            tv_status.setTextColor(UIUtils.getColor(R.color.red));
        } else {
            switch (state) {
                case 2:
                    tv_status.setText("已邀请");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 3:
                    tv_status.setText("待面试");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 4:
                    tv_status.setText("拒绝面试");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 5:
                    tv_status.setText("已到场");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 6:
                    tv_status.setText("面试未通过");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 7:
                    tv_status.setText("待入职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 8:
                    tv_status.setText("未到场");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 9:
                    tv_status.setText("企业未操作");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 10:
                    tv_status.setText("伯乐未操作");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 11:
                    tv_status.setText("成功入职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 12:
                    tv_status.setText("未入职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 13:
                    tv_status.setText("已离职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                // Codes 11, 14, 16, 21 and 22 all show the same success label. A change to that
                // label must be made in each of those branches.
                case 14:
                    tv_status.setText("成功入职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 15:
                    tv_status.setText("未通过试岗");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                // Grouped fall-through cases share one label and colour.
                case 16:
                case 21:
                case 22:
                    tv_status.setText("成功入职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 17:
                    tv_status.setText("未通过试用");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 18:
                    tv_status.setText("未通过试岗");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 19:
                    tv_status.setText("试岗期离职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                case 20:
                    tv_status.setText("试用期离职");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
                // Codes 30 to 32 form a separate block for the confirm, accept and decline steps
                // of a recommendation, apart from the interview and hiring codes above.
                case 30:
                    tv_status.setText("待确认");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 31:
                    tv_status.setText("同意推荐");
                    tv_status.setTextColor(UIUtils.getColor(R.color.mainColor));
                    break;
                case 32:
                    tv_status.setText("拒绝推荐");
                    tv_status.setTextColor(UIUtils.getColor(R.color.red));
                    break;
            }

        }
    }
}
