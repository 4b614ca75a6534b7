/*
 * Backs a ListView of resume records, binding each record into a row whose ViewHolder is cached in
 * the view tag so recycled rows skip the findViewById lookups. getView fills the avatar, the name,
 * up to three position labels, a recommend badge and an age/education/experience line. It then
 * wires the contact icon: type 2 calls the activity's goContactCustomerService with the telephone,
 * and any other type opens ChatActivity for a C2C conversation. The adapter keeps the caller's
 * list reference, so clear() empties that same list, and updateView toggles one row's badge in
 * place.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.ResumeListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

public class ResumeListAdapter extends BaseAdapter {

    public SharedPreferences userSettings;

    private List<ResumeListRes.DataBean.RecordsBean> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Built once in the constructor and shared by every row: center-crop with a default avatar
     * placeholder while loading or when no image is set.
     */
    RequestOptions options2;
    private int page;
    /**
     * Scratch value rewritten on each getView call before it is read, so nothing carries over
     * between rows.
     */
    private String workExperience;
    /**
     * Receives the telephone when a type 2 record's icon is tapped.
     */
    private BaseActivity activity;


    /**
     * The list is stored by reference, so changes the caller makes to it show up in getCount and
     * getView.
     */
    public ResumeListAdapter(Context context, List<ResumeListRes.DataBean.RecordsBean> items, BaseActivity activity) {
        this.context = context;
        this.items = items;
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // without adding the row; the ListView adds it itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bole_resume_listview_item_, parent, false);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.recommend = convertView.findViewById(R.id.recommend);
            holder.isfindId = convertView.findViewById(R.id.isfindId);
            holder.name = convertView.findViewById(R.id.name);
            holder.age = convertView.findViewById(R.id.age);

            holder.t1 = convertView.findViewById(R.id.t1);
            holder.t2 = convertView.findViewById(R.id.t2);
            holder.t3 = convertView.findViewById(R.id.t3);

            holder.detils_item = convertView.findViewById(R.id.detils_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ResumeListRes.DataBean.RecordsBean record = items.get(position);
        Glide.with(context).load(record.getAvatar()).apply(options2).into(holder.avatar);
        holder.name.setText(record.getName());

        // Visibility is set in both branches because a recycled row still carries the state of the
        // record it showed before.
        if (StringUtils.isEmpty(record.getTitleName())) {
            holder.t1.setVisibility(View.GONE);
        } else {
            holder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(record.getPositionTwoName())) {
            holder.t2.setVisibility(View.GONE);
        } else {
            holder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(record.getPositionThreeName())) {
            holder.t3.setVisibility(View.GONE);
        } else {
            holder.t3.setVisibility(View.VISIBLE);
        }
        holder.t1.setText(record.getTitleName());
        holder.t2.setText(record.getPositionTwoName());
        holder.t3.setText(record.getPositionThreeName());
        // Any nonzero recommend value shows the badge; only 0 hides it.
        if (record.getRecommend()==0){
            holder.recommend.setVisibility(View.GONE);
        }else {
            holder.recommend.setVisibility(View.VISIBLE);
        }
        // A work life of 0 shows "1年内经验"; for example 3 shows "3年经验".
        if (record.getWorklife()==0){
            workExperience = "1年内经验";
        }else {
            workExperience = record.getWorklife()+"年经验";
        }
        // With age 28, eduName "本科" and work life 3 this gives "28岁 | 本科 | 3年经验"; an empty eduName
        // drops its segment, giving "28岁 | 3年经验".
        holder.age.setText(record.getAge() + "岁" + (StringUtils.isEmpty(record.getEduName())
                ? "" : " | " + record.getEduName()) + " | " + workExperience);
        // The listener is replaced on every bind, so a recycled icon always acts on the current
        // record.
        if (record.getType() == 2) {
            holder.isfindId.setImageResource(R.mipmap.jldadianhuaicon);
            holder.isfindId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.goContactCustomerService(record.getTelephone());
                }
            });
        } else {
            holder.isfindId.setImageResource(R.mipmap.jlsixinicon);
            holder.isfindId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    // The peer id is the record's humanId with the suffix "_qiuzhi" appended.
                    info.setId(record.getHumanId() + "_qiuzhi");
                    info.setChatName(record.getName());
                    info.setmType("来自HomePageActivity,取消设置置顶");
                    Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo", info);
                    //必须要，因为非启动Activity的Context开启Activity需要这个flag
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BoleCircleApp.getInstance().startActivity(intent);
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        CircleImageView avatar;
        TextView name, age, t1, t2, t3;
        LinearLayout detils_item;
        ImageView recommend,isfindId;
    }

    public void clear() {
        items.clear();
    }

    /**
     * Toggles one visible row's badge without rebinding it: 0 hides it and any other value shows
     * it, the same rule getView uses. A null view is ignored. A non-null view must be a row from
     * getView, whose tag holds a ViewHolder. The record is not updated, so the next getView for
     * that position restores the badge from getRecommend().
     */
    public void updateView(View view, int visibile) {
        if (view == null) {
            return;
        }
        ViewHolder tag = (ViewHolder) view.getTag();
        tag.recommend = view.findViewById(R.id.recommend);
        if (visibile == 0) {
            tag.recommend.setVisibility(View.GONE);
        } else {
            tag.recommend.setVisibility(View.VISIBLE);
        }
    }

}
