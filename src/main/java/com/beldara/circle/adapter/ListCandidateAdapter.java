/*
 * Binds candidate résumé records to the rows of an adapter-backed list. Each row shows an avatar,
 * a name, a one-line summary, the latest work and education entries, an update time and an action
 * button whose look and behaviour depend on the record's find state. getView inflates a row or
 * reuses one through a ViewHolder, fills it from the record at that position, and attaches click
 * handlers that capture that record. The avatar, the name and the row body open the candidate's
 * home page through the hosting BaseActivity. The action button either posts a help-find request
 * and reacts to the server's state code, or opens a one-to-one chat.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.ListCandidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.tuikit.utils.ToastUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ListCandidateAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private String type;
    String id;
    /**
     * The caller's list is kept by reference, so records changed here (see setFind in the click
     * handler) are the same objects the caller holds.
     */
    List<ListCandidateRes.DataBean.RecordsBean> mDatas;
    BaseActivity activity;



    /**
     * The activity supplies the Glide options and the home-page navigation used by every row. The
     * context is used for inflation, preferences, dialogs and starting activities.
     */
    public ListCandidateAdapter(BaseActivity activity_, Context mContext, List< ListCandidateRes.DataBean.RecordsBean> mDatas, String type_) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext=mContext;
        this.mDatas=mDatas;
        this.type=type_;
        this.activity= activity_;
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
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    public void setId(String id) {
        this.id=id;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;


        // A null view means no recycled row is available. The row is inflated and its child views
        // are looked up once and cached in the tag. Otherwise the cached holder is reused, so
        // every field below must be set again on each bind.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_more_candidate,null);
            viewHolder = new ViewHolder();
            viewHolder.boleAvatar = view.findViewById(R.id.boleAvatar);
            viewHolder.boleName = view.findViewById(R.id.boleName);
            viewHolder.age = view.findViewById(R.id.age);
            viewHolder.layout = view.findViewById(R.id.layout);

            viewHolder.gongzuojingli_lin = view.findViewById(R.id.gongzuojingli_lin);
            viewHolder.gongzuojingli_name = view.findViewById(R.id.gongzuojingli_name);
            viewHolder.gongzuojingli_txt = view.findViewById(R.id.gongzuojingli_txt);
            viewHolder.jiaoyujingli_lin = view.findViewById(R.id.jiaoyujingli_lin);
            viewHolder.jiaoyujingli_name = view.findViewById(R.id.jiaoyujingli_name);
            viewHolder.jiaoyujingli_txt = view.findViewById(R.id.jiaoyujingli_txt);

            viewHolder.time = view.findViewById(R.id.time);
            viewHolder.look = view.findViewById(R.id.look);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        // The record is final so the anonymous click listeners created below can capture it. Each
        // bind replaces the listeners, so a recycled row never acts on its previous record.
        final ListCandidateRes.DataBean.RecordsBean candidate = mDatas.get(position);
        Glide.with(mContext).load(candidate.getUserAvatar()).apply(activity.options).into(viewHolder.boleAvatar);
        viewHolder.boleName.setText(candidate.getUserName());
        // The update time is passed through TimeUtils.getTimeFormatText, and the result is shown
        // as is.
        viewHolder.time.setText(TimeUtils.getTimeFormatText(candidate.getUpdateTime()));

        String age;
        String eduName;
        String worklife;
        String positionName;

        // Each part becomes an empty string when its source field is empty, so the joining step
        // below can skip it.
        age = StringUtils.isEmpty(candidate.getAge()) ? "" : candidate.getAge()+"岁";
        eduName = StringUtils.isEmpty(candidate.getEduName()) ? "" : candidate.getEduName();
        // A work-life value of "0" gets its own under-one-year label, and any other value gets the
        // number followed by a years-of-experience suffix. For example, "3" is shown as the number
        // 3 followed by that suffix.
        worklife = StringUtils.isEmpty(candidate.getWorklife()) ? "" :(candidate.getWorklife().equals("0")?"1年内经验":(candidate.getWorklife()+"年经验"));
        positionName = StringUtils.isEmpty(candidate.getPositionName()) ? "" : candidate.getPositionName();


        // Join age, education, experience and position with " | "
        String indexString = age;
        if (org.apache.commons.lang.StringUtils.isNotEmpty(eduName)) {

            // The separator is added only when something is already in the string, so the first
            // non-empty part never has a leading " | ". For example, age "25岁", no education, work
            // life "0" and position "Engineer" give "25岁 | 1年内经验 | Engineer".
            if (StringUtils.isEmpty(indexString)) indexString = indexString + eduName;
            else indexString =indexString+ " | "+eduName;
        }if (org.apache.commons.lang.StringUtils.isNotEmpty(worklife)) {

            if (StringUtils.isEmpty(indexString)) indexString = indexString + worklife;
            else indexString =indexString+ " | "+worklife;
        }if (org.apache.commons.lang.StringUtils.isNotEmpty(positionName)) {

            if (StringUtils.isEmpty(indexString)) indexString = indexString + positionName;
            else indexString =indexString+ " | "+positionName;

        }
        viewHolder.age.setText(indexString);


        // The latest work entry is shown as position, " | ", then start-end time. Its container is
        // hidden when the entry is null, and it is shown again on bind because a recycled row may
        // still be hidden from an earlier record.
        if (candidate.getLastEnter()!=null){
            viewHolder.gongzuojingli_lin.setVisibility(View.VISIBLE);
            viewHolder.gongzuojingli_name.setText(candidate.getLastEnter().getName());
            viewHolder.gongzuojingli_txt.setText(candidate.getLastEnter().getPosition()+" | "+candidate.getLastEnter().getStartTime()+"-"+candidate.getLastEnter().getEndTime());
        }else {
            viewHolder.gongzuojingli_lin.setVisibility(View.GONE);
        }

        // The avatar, the name and the row body all open the same home page for the candidate's
        // humanId.
        viewHolder. boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToHomePageActivity(candidate.getHumanId());
            }
        });
        viewHolder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToHomePageActivity(candidate.getHumanId());
            }
        });

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.ToHomePageActivity(candidate.getHumanId());
            }
        });

        // The education block follows the same show-or-hide rule as the work block: major " | "
        // education name when present, gone when null.
        if (candidate.getLastEdu()!=null){
            viewHolder.jiaoyujingli_lin.setVisibility(View.VISIBLE);
            viewHolder.jiaoyujingli_name.setText(candidate.getLastEdu().getName());
            viewHolder.jiaoyujingli_txt.setText(candidate.getLastEdu().getMajor()+" | "+candidate.getLastEdu().getEduName());
        }else {
            viewHolder.jiaoyujingli_lin.setVisibility(View.GONE);
        }


        // The find state picks the button style. 3 gives the blue private-message button, 0 or 2
        // gives the filled help-find button, and any other value, such as the 1 set after a
        // successful request, gives the grey applied button.
        if (candidate.getFind() == 3) {
            viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            viewHolder.look.setText("发私信");
            viewHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        }else if(candidate.getFind() == 0 || candidate.getFind() == 2 ){
            viewHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
            viewHolder.look.setText("主动帮找");
            viewHolder.look.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else{
            viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            viewHolder.look.setText("已申请");
            viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        }


        // The click handler reads the find state at click time, not at bind time. A state other
        // than 0, 2 or 3 does nothing.
        viewHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(candidate.getFind() == 0 || candidate.getFind() == 2 ){ //主动帮找

                        JSONObject jsonParam = new JSONObject();
                        try {
                            // The request pairs the current user's humanid from preferences, with
                            // an empty default when missing, with the candidate's résumé id.
                            jsonParam.put("humanId", PreferenceUtils.getString(mContext, "humanid",""));
                            jsonParam.put("id", candidate.getResumeId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        OkHttp3Utils.doPostJson("伯乐主动向求职者帮找","https://api.example/candidatefind/find-bole", jsonParam.toString(), new GsonObjectCallback<HomeViewRes>() {
                            @Override
                            public void onUi(HomeViewRes res) {
                                // The server state decides the outcome. 0 means success, 10 means
                                // not enough points, 2 means the other side has already sent a
                                // help-find request, and any other state shows the server's
                                // message.
                                int state = res.getState();
                                if (state == 0) {
                                    // On success the candidate itself is marked as applied and the
                                    // list rebinds, so whichever row shows it gets the "applied"
                                    // look.
                                    candidate.setFind(1);
                                    notifyDataSetChanged();
                                    ToastOnUi.bottomToast("成功");
                                } else if(state == 10){
                                    // The points dialog reuses a two-button layout. Hiding the
                                    // cancel button and the centre divider leaves a single button
                                    // that leads to the points activity.
                                    Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
                                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_continue_attention, null);
                                    dialog.setContentView(dialogView);
                                    TextView message = dialogView.findViewById(R.id.tv_title_message);
                                    message.setText("积分不足,无法帮找");
                                    dialogView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);

                                    dialogView.findViewById(R.id.view_center_line).setVisibility(View.GONE);

                                    Button btn_determine_et =dialogView.findViewById(R.id.btn_determine);
                                    btn_determine_et.setText("去赚取");
                                    dialogView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(activity, BoleJifenActivity.class));
                                            dialog.dismiss();
                                        }
                                    });

                                    // The dialog content is stretched to the full screen width in
                                    // pixels before the dialog is shown centred.
                                    ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                                    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels ; //设置宽度
                                    dialogView.setLayoutParams(layoutParams);

                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.show();

                                }else if(state == 2 ){

                                    // This dialog offers two choices: dismiss for later, or open
                                    // the help request list and dismiss.
                                    Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
                                    View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_help_find_relationship, null);
                                    dialog.setContentView(dialogView);
                                    TextView message = dialogView.findViewById(R.id.tv_title_message);
                                    message.setText("已收到帮找请求");
                                    TextView tv_message = dialogView.findViewById(R.id.tv_message);
                                    tv_message.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");

                                    android.widget.Button btnLater = dialogView.findViewById(R.id.btn_Later);
                                    btnLater.setText("稍后处理");
                                    btnLater.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialogView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mContext.startActivity(new Intent(mContext, BoleHelpListActivity.class));
                                            dialog.dismiss();
                                        }
                                    });

                                    ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                                    layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels ; //设置宽度
                                    dialogView.setLayoutParams(layoutParams);

                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.show();
                                }else {
                                    // Any unrecognised state falls back to a short toast with the
                                    // message text returned by the server.
                                    ToastUtil.toastShortMessage(res.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {

                            }
                        });
                }else if(candidate.getFind() == 3){ //发私信
                    // A state of 3 opens a one-to-one chat. The chat id is the candidate's humanId
                    // with the "_qiuzhi" suffix, and the candidate's name is used as the title.
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(candidate.getHumanId()+"_qiuzhi");
                    info.setChatName(candidate.getUserName());
                    intent.putExtra("chatInfo", info);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when mContext is not
                    // an Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });

        return view;
    }

    /**
     * Caches the child views of one row so that reused rows skip the findViewById lookups. One
     * holder is stored as the tag of each inflated row.
     */
    public class ViewHolder {
        CircleImageView boleAvatar;
        TextView boleName;
        TextView age;
        LinearLayout layout;

        LinearLayout gongzuojingli_lin;
        TextView gongzuojingli_name;
        TextView gongzuojingli_txt;

        LinearLayout jiaoyujingli_lin;
        TextView jiaoyujingli_name;
        TextView jiaoyujingli_txt;

        TextView time;
        Button look;
    }


}
