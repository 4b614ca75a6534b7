/*
 * Backs a list of recommended people, like the follow list, but its button drives a help-finding
 * flow instead of following. getView builds a new row for each position, fills in the tag labels,
 * name, recommend count, success count and avatar, and styles the button from the record's find
 * value. A find of 3 offers a private message, 0 or 1 offers to apply for help, and any other
 * value shows "applied". On tap, 0 or 1 posts an apply request and answers the returned state with
 * one of three dialogs, 3 opens a one-to-one chat, and other values do nothing. After a successful
 * apply, find is set to 2, so drawing and clicking stay in step.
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
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the BaseActivity for navigation, shared Glide options and the same Context it uses for
 * dialogs, activity starts and preferences; the list is bound as given.
 */
public class HomeMoreBoleAdapter2 extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This is the caller's own list object; every adapter method indexes it directly, so it must
     * be non-null and each position must be below its size.
     */
    List<MoreBoleRes.DataBean.RecordsBean> mDatas;//需要绑定的数据
    /**
     * Supplies home-page navigation and the shared avatar options.
     */
    private BaseActivity baseActivity;

    public HomeMoreBoleAdapter2(BaseActivity baseActivity, Context c, List<MoreBoleRes.DataBean.RecordsBean> d) {
        mInflater = LayoutInflater.from(c);
        this.mContext = c;
        this.mDatas = d;
        this.baseActivity = baseActivity;
    }


    /**
     * Holds one row's child views; the listeners capture it so the success dialog can restyle the
     * button of the row that was tapped.
     */
    public class ViewHolder {

        CircleImageView boleAvatar;
        TextView recommendNumber, boleName, t1, t2, t3, rcNum;
        Button look;
        LinearLayout layout, t_lin;

    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDatas.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position itself serves as the id.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on each call and convertView is not read, so no styling carries
        // over from another position.
        View view = mInflater.inflate(R.layout.item_morebole2, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.look = view.findViewById(R.id.look);
        viewHolder.recommendNumber = view.findViewById(R.id.recommendNumber);
        viewHolder.boleName = view.findViewById(R.id.boleName);
        viewHolder.boleAvatar = view.findViewById(R.id.boleAvatar);
        viewHolder.t1 = view.findViewById(R.id.t1);
        viewHolder.t2 = view.findViewById(R.id.t2);
        viewHolder.t3 = view.findViewById(R.id.t3);
        viewHolder.layout = view.findViewById(R.id.layout);
        viewHolder.t_lin = view.findViewById(R.id.t_lin);
        viewHolder.rcNum = view.findViewById(R.id.rcNum);
        view.setTag(viewHolder);

        // Both the row and button listeners close over this record, which is how the find value
        // changed in a callback reaches later redraws.
        MoreBoleRes.DataBean.RecordsBean bean = mDatas.get(position);

        // Each tag label is hidden when its text is null or empty, and t_lin is hidden only when
        // all three are empty; for example, with positionOne and positionThree set, t1 and t3 show
        // and t2 is gone.
        if (StringUtils.isEmpty(bean.getPositionOne())) {
            viewHolder.t1.setVisibility(View.GONE);
        } else {
            viewHolder.t1.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionTwo())) {
            viewHolder.t2.setVisibility(View.GONE);
        } else {
            viewHolder.t2.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionThree())) {
            viewHolder.t3.setVisibility(View.GONE);
        } else {
            viewHolder.t3.setVisibility(View.VISIBLE);
        }
        if (StringUtils.isEmpty(bean.getPositionTwo()) && StringUtils.isEmpty(bean.getPositionOne()) && StringUtils.isEmpty(bean.getPositionThree())) {
            viewHolder.t_lin.setVisibility(View.GONE);
        } else {
            viewHolder.t_lin.setVisibility(View.VISIBLE);
        }

        viewHolder.t1.setText(bean.getPositionOne());
        viewHolder.t2.setText(bean.getPositionTwo());
        viewHolder.t3.setText(bean.getPositionThree());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record's humanId to the activity's home-page navigation.
                baseActivity.ToHomePageActivity(bean.getHumanId());
            }
        });


        viewHolder.boleName.setText(bean.getBoleName());
        viewHolder.recommendNumber.setText("推荐人数" + bean.getRecommendNumber());
        // The success number is joined to an empty string to make it text; passing an int directly
        // to setText would be read as a string resource id.
        viewHolder.rcNum.setText(bean.getSuccessNumber() + "");
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentouxiang1);
        options.centerCrop();

        // The avatar load uses the activity's shared options object.
        Glide.with(mContext)
                .load(bean.getBoleAvatar())
                .apply(baseActivity.options)
                .into(viewHolder.boleAvatar);


        // The button style follows find: 3 gives the blue "发私信" button, 0 or 1 gives white text on
        // login_but_click_bac, and any other value, for example 2, gives the gray "已申请" button.
        if (bean.getFind() == 3) {
            //发私信
            viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            viewHolder.look.setText("发私信");
            viewHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        } else {
            if (bean.getFind() == 0 || bean.getFind() == 1) {
                //申请帮找
                viewHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
                viewHolder.look.setText("申请帮找");
                viewHolder.look.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                //已申请
                viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                viewHolder.look.setText("已申请");
                viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
            }
        }

        viewHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps use the same find mapping: 0 or 1 sends the apply request, 3 opens a chat,
                // and any other value, such as the applied state 2, does nothing.
                if (bean.getFind() == 0 || bean.getFind() == 1) {
                    //申请帮找
                    JSONObject object = new JSONObject();
                    try {
                        // The body pairs the record's boleId with the current user's humanid from
                        // preferences, which is an empty string if unset.
                        object.put("boleId", bean.getBoleId());
                        object.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    } catch (JSONException e) {
                        // On a JSON failure the trace is printed and the request is still sent
                        // with whatever fields were added.
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance();
                    // The response is parsed as HomeViewRes; only states 10, 0 and 2 lead to any
                    // UI, other states are ignored, and find stays unchanged except on state 0.
                    OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://test-new.example/candidatefind/find-personal", object.toString(), new GsonObjectCallback<HomeViewRes>() {
                        @Override
                        public void onUi(HomeViewRes r) {
                            // State 10 means the resume is below the completeness the server
                            // requires; the dialog's "to" button opens NewResumeActivity and its
                            // "noto" button just closes the dialog.
                            if (r.getState() == 10) {

                                final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
                                View contentView = LayoutInflater.from(mContext).inflate(R.layout.helpme_, null);
                                TextView text = contentView.findViewById(R.id.text);
                                ((TextView) contentView.findViewById(R.id.title)).setText("完善个人简历");
                                text.setText("您的简历完善度尚未达到50%，\n请先完善简历后再申请帮找~");
                                bottomDialog.setContentView(contentView);

                                contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, NewResumeActivity.class));
                                        bottomDialog.dismiss();
                                    }
                                });
                                contentView.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bottomDialog.dismiss();
                                    }
                                });

                                // With cancelable false, the back key cannot close this dialog, so
                                // the user has to choose one of the two buttons.
                                bottomDialog.setCancelable(false);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();
                            } else if (r.getState() == 0) {
                                // The bean is marked as applied (find = 2), so the next getView for
                                // this row draws "已申请" and a second tap sends nothing.
                                bean.setFind(2);
                                // The success dialog keeps Dialog's default cancelable setting; if
                                // it is closed without pressing "to", the button keeps its old
                                // look until the row is drawn again from the updated find value.
                                final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
                                View contentView = LayoutInflater.from(mContext).inflate(R.layout.todohelp_success, null);
                                // The button turns gray when the user confirms this dialog.
                                contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        viewHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                        viewHolder.look.setText("已申请");
                                        viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                        bottomDialog.dismiss();
                                    }
                                });
                                bottomDialog.setContentView(contentView);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();
                            } else if (r.getState() == 2) {
                                // State 2 tells the user that the other side has already sent them
                                // a help request; "btn_to_deal_with" opens ManHelpListActivity,
                                // and "btn_Later" only closes the dialog.
                                final Dialog dialog2 = new Dialog(mContext, R.style.BottomDialog);
                                View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_help_find_relationship, null);
                                dialog2.setContentView(view);
                                //设置标题
                                ((TextView) view.findViewById(R.id.tv_title_message)).setText("已收到帮找请求");
                                //设置信息
                                ((TextView) view.findViewById(R.id.tv_message)).setText("已收到对方发来的帮找请求，请及时去帮找记录处理");
                                Button btn_Later = view.findViewById(R.id.btn_Later);
                                btn_Later.setText("稍后处理");
                                btn_Later.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog2.dismiss();

                                    }
                                });
                                //帮找记录
                                View btn_to_deal_with = view.findViewById(R.id.btn_to_deal_with);
                                btn_to_deal_with.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, ManHelpListActivity.class));
                                        dialog2.dismiss();
                                    }
                                });
                                // This must run after setContentView: the view was inflated with a
                                // null parent, so it has no layout params until the dialog
                                // attaches it, and getLayoutParams would return null before that.
                                ViewGroup.LayoutParams lp = view.getLayoutParams();

                                // Widens the content to the full display width in pixels so the
                                // card spans the screen.
                                lp.width = mContext.getResources().getDisplayMetrics().widthPixels;

                                view.setLayoutParams(lp);
                                // Unlike the resume prompt, this dialog can be closed with the
                                // back key or by touching outside it.
                                dialog2.setCancelable(true);
                                dialog2.setCanceledOnTouchOutside(true);
                                dialog2.getWindow().setGravity(Gravity.CENTER);
                                dialog2.show();

                            }

                        }

                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });
                } else if (bean.getFind() == 3) {
                    //发私信
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // The chat peer id is the humanId with "_bole" appended, for example 57 gives
                    // "57_bole", and the conversation is one-to-one (C2C), titled with the bole's
                    // name.
                    ChatInfo info = new ChatInfo();
                    info.setType(TIMConversationType.C2C);
                    info.setId(bean.getHumanId() + "_bole");
                    info.setChatName(bean.getBoleName());
                    intent.putExtra("chatInfo", info);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }
        });

        return view;
    }

}
