/*
 * Binds recommended-job posts into list rows for RecomeJobActivity: the poster's name and avatar
 * (or an anonymous placeholder), post time and recommendation count, post text with a tappable
 * #topic# segment, and the linked position's tags, title, salary and company. Tapping a row opens
 * BoleJobDetailsActivity for that position. The "申请帮找" button posts the current user's humanId and
 * the record's boleId. The server state then decides the result: 10 asks the user to complete a
 * resume, 0 refreshes the activity and shows a success dialog, and any other state goes to
 * activity.Error.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.BoleJobDetailsActivity;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.activity.homeModule.RecomeJobActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.RecomeJobRes;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RecomeJobAdapter extends BaseAdapter {
    private Context context;
    private List<RecomeJobRes.DataBean.RecordsBean> items;
    private LayoutInflater inflater;
    /**
     * Built once in the constructor with centerCrop and the default avatar as placeholder, and
     * reused for every row's avatar load.
     */
    RequestOptions options2;
    /**
     * Used for refresh, error reporting and navigation; context is used for inflating views and
     * starting activities.
     */
    RecomeJobActivity activity;
    public RecomeJobAdapter(RecomeJobActivity activity,Context context, List<RecomeJobRes.DataBean.RecordsBean> items) {
        this.context = context;
        this.items = items;
        this.activity=activity;
        this.inflater = LayoutInflater.from(context);
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);
    }

    @Override
    public int getCount() {
        // items must be non-null; an empty list yields no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null; the record for a row is only reachable through items.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows reuse the
        // holder from the tag, so every field below is reset for each record.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.recome_job_item, parent, false);

        holder.t1 = convertView.findViewById(R.id.t1);
        holder.t2 = convertView.findViewById(R.id.t2);
        holder.t3 = convertView.findViewById(R.id.t3);


        holder.humanName = convertView.findViewById(R.id.humanName);
        holder.createTimeRecommendNumber = convertView.findViewById(R.id.createTimeRecommendNumber);
        holder.content = convertView.findViewById(R.id.content);
        holder.positionName = convertView.findViewById(R.id.positionName);
        holder.salary = convertView.findViewById(R.id.salary);
        holder.enterName = convertView.findViewById(R.id.enterName);
        holder.humanAvatar = convertView.findViewById(R.id.humanAvatar);
            holder.layout=convertView.findViewById(R.id.layout);
            holder.look=convertView.findViewById(R.id.look);
        convertView.setTag(holder);
        convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        final RecomeJobRes.DataBean.RecordsBean record = items.get(position);

        // A record may have no position; the else branch hides the tags and blanks the title,
        // salary and company so a recycled row shows none of the previous record's data.
        if(record.getPosition()!=null){
            if (StringUtils.isEmpty(record.getPosition().getRegionName())) {
                holder.t1.setVisibility(View.GONE);
            } else {
                holder.t1.setVisibility(View.VISIBLE);
            }
            // Here worklife is text and is shown as returned, unlike a numeric year count.
            if (StringUtils.isEmpty(record.getPosition().getWorklife())) {
                holder.t2.setVisibility(View.GONE);
            } else {
                holder.t2.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(record.getPosition().getEduName())) {
                holder.t3.setVisibility(View.GONE);
            } else {
                holder.t3.setVisibility(View.VISIBLE);
            }
            //职位单标签
            holder.t1.setText(record.getPosition().getRegionName());
            //职位单标签
            holder.t2.setText(record.getPosition().getWorklife());
            //职位单标签
            holder.t3.setText(record.getPosition().getEduName());



            holder.positionName.setText(record.getPosition().getPositionName());
            // Start and end are joined with "~"; for example 5000 and 8000 give "5000~8000".
            holder.salary.setText(record.getPosition().getSalaryStart() + "~" + record.getPosition().getSalaryEnd());
            holder.enterName.setText(record.getPosition().getEnterName());

        } else {
            holder.t1.setVisibility(View.GONE);
            holder.t2.setVisibility(View.GONE);
            holder.t3.setVisibility(View.GONE);
            holder.positionName.setText("");
            holder.salary.setText("");
            holder.enterName.setText("");
        }


        // viewType 1 hides the poster's identity. Glide's clear cancels any pending load into this
        // recycled ImageView first; otherwise a late load for a previous record could replace the
        // default image.
        if (record.getViewType()==1){
            holder.humanName.setText("匿名用户");
            Glide.with(context).clear(holder.humanAvatar);
            holder.humanAvatar.setImageResource(R.mipmap.morentouxiang1);
        }else{
            holder.humanName.setText(record.getHumanName());
            Glide.with(context).load(record.getHumanAvatar()).apply(options2).into(holder.humanAvatar);
        }

        // Joins the formatted creation time with the recommendation count, for example a count of
        // 5 ends with "·推荐人数5".
        holder.createTimeRecommendNumber.setText(TimeUtils.getTimeFormatText(record.getCreateTime()) + "·推荐人数" + record.getRecommendNumber());


        // The highlight needs both a '#' in the text and a non-empty topicId. The span runs from
        // the first '#' to the last '#' inclusive; for "找工作 #春招# 推荐" start is 4 and end is 7, so
        // [4, 8) covers "#春招#". With a single '#', start equals end and only that character is
        // marked.
        if ( record.getContent()!=null&& record.getContent().contains("#") && org.apache.commons.lang.StringUtils.isNotEmpty(record.getTopicId())) {
            int start = record.getContent().indexOf("#");
            int end = record.getContent().lastIndexOf("#");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(record.getContent());
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (StringUtils.isEmpty(record.getTopicId())){
                        ToastOnUi.bottomToast("话题数据不存在!");
                    }else{
                        context.startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID",record.getTopicId()));
                    }
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Removes the underline the span would otherwise draw, so only the colour
                    // marks the topic.
                    ds.setUnderlineText(false);
                }
            };
            builder.setSpan(span, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.content.setText(builder);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#3C64F0")), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan only receives taps once the TextView uses LinkMovementMethod.
            holder.content.setMovementMethod(LinkMovementMethod.getInstance());//添加点击事件
            holder.content.setText(builder);//设置文本
        } else {
            //设置文本
            holder.content.setText(record.getContent());
        }


// A row opens details only when a position exists, passing the poster's data and the position id
// as jobWanfedId; without one it shows a toast.
holder.layout.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        if (record.getPosition()!=null){
            context.startActivity(new Intent(context, BoleJobDetailsActivity.class)
                    .putExtra("humanId", record.getHumanId())
                    .putExtra("IfNotFind",record.getIfNotFind())
                    .putExtra("name",record.getHumanName())
                    .putExtra("boleId",record.getBoleId())
                    .putExtra("img",record.getHumanAvatar())
                    .putExtra("jobWanfedId",record.getPosition().getPositionId())
            );
        }else{
            ToastOnUi.bottomToast("岗位数据不存在!");
        }

    }
});
// ifNotFind 1 means help was already requested: the button turns grey and unclickable. Any other
// value shows the active button, but the listener below is attached only for 0.
if (record.getIfNotFind()==1){
        holder.look.setClickable(false);
        holder.look.setText("已申请");
        holder.look.setBackgroundResource(R.drawable.login_but_click_bac_gray);
        holder.look.setTextColor(Color.parseColor("#999999"));
}else{
    holder.look.setClickable(true);
    holder.look.setText("申请帮找");
    holder.look.setBackgroundResource(R.drawable.login_but_click_bac);
    holder.look.setTextColor(Color.parseColor("#FFFFFF"));
}
if (record.getIfNotFind()==0){
    holder.look.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Payload: the current user's humanId, read from preferences under "humanid" (empty
            // string if absent), and the boleId of this record. A JSONException is only printed,
            // and the request is still sent.
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("humanId", PreferenceUtils.getString(context,"humanid",""));
                jsonObject.put("boleId",record.getBoleId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("求职者主动向伯乐帮找", "https://test-new.recruit.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                @Override
                public void onUi(HomeViewRes res) {
                    // State 10 opens a dialog with its cancel button hidden, whose single "去填写"
                    // button goes to NewResumeActivity.
                    if (res.getState() == 10) {
                        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                        dialog.setContentView(contentView);
                        ((TextView)contentView.findViewById(R.id.tv_title_message)).setText("请完善个人简历");
                        contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                        ((Button)contentView.findViewById(R.id.btn_determine)).setText("去填写");
                        contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.goToActivity(NewResumeActivity.class);
                                dialog.dismiss();
                            }
                        });
                        // Sets the content view's width to the full screen width.
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
                        contentView.setLayoutParams(layoutParams);
                        dialog.setCancelable(true);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.show();
                    } else if (res.getState() == 0) {
                        // Refreshes the activity's list before showing the success dialog, so the
                        // row comes back as "已申请".
                        activity.reF(true);
                        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                        // The success dialog keeps the default cancelable behaviour; its "to"
                        // button also cancels it.
                        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.cancel();
                            }
                        });

                        bottomDialog.setContentView(contentView);
                        bottomDialog.getWindow().setGravity(Gravity.CENTER);
                        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

                        bottomDialog.show();
                    } else {
                        activity.Error(res.getState(), res.getMsg());

                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    });

}


        return convertView;
    }

    /**
     * Empties the caller's list in place without notifying observers; the caller must trigger the
     * redraw.
     */
    public void clear() {
        this.items.clear();

    }

    /**
     * Caches each row's child views so that recycled rows skip findViewById.
     */
    class ViewHolder {


        TextView t1, t2, t3;
        TextView humanName;
        TextView createTimeRecommendNumber;
        TextView content;
        TextView positionName;
        TextView salary;
        TextView enterName;
        CircleImageView humanAvatar;
        Button look;
        LinearLayout layout;

    }
}
