/*
 * Shows help-finding requests as list rows, each with a person's avatar, name, identity,
 * recommendation count, up to three position tags and a status. The type chosen at construction
 * decides whether a row shows an accept button (1) or a read-only status text. Tapping accept on a
 * pending request first fetches the current user's resume completeness. Below 50 it shows a dialog
 * leading to the resume editor. Otherwise it posts the acceptance, marks the record accepted in
 * place and posts a refresh event. The host fragment supplies navigation, progress dialogs, error
 * handling and image options.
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
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.bean.responseBean.CandidatefindpersonalRes;
import com.beldara.circle.bean.responseBean.PerfeectRes;
import com.beldara.circle.bean.responseBean.QuestionAnswerRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ManHelpListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Held by reference; the accept callback changes a record in it, so later binds show the new
     * state.
     */
    List<CandidatefindpersonalRes.DataBean.RecordsBean> mDatas;
    private BaseFragment baseFragment;
    /**
     * 1 shows the accept button; any other value shows the type2 status text instead.
     */
    int type = 0;


    /**
     * baseFragment is used on every bind for image options and on every click, so it has to
     * outlive the list.
     */
    public ManHelpListAdapter(BaseFragment baseFragment, Context context, List<CandidatefindpersonalRes.DataBean.RecordsBean> mDatas, int type) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
        this.baseFragment = baseFragment;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row rather than reusing convertView. Each row therefore
        // starts from layout defaults, and no listener is carried over from another position.
        convertView = mInflater.inflate(R.layout.item_manhelp, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.look = convertView.findViewById(R.id.look);
        viewHolder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        viewHolder.boleName = convertView.findViewById(R.id.boleName);
        viewHolder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        viewHolder.followNumber = convertView.findViewById(R.id.followNumber);
        viewHolder.t1 = convertView.findViewById(R.id.t1);
        viewHolder.t2 = convertView.findViewById(R.id.t2);
        viewHolder.t3 = convertView.findViewById(R.id.t3);
        viewHolder.type2 = convertView.findViewById(R.id.type2);
        viewHolder.time = convertView.findViewById(R.id.time);
        viewHolder.layout = convertView.findViewById(R.id.layout);
        convertView.setTag(viewHolder);
        final CandidatefindpersonalRes.DataBean.RecordsBean record = mDatas.get(position);

        // Each position tag is hidden when its name is null or empty, so a request may show zero
        // to three tags.
        if (StringUtils.isEmpty(record.getPositionOneName())) {
            viewHolder.t1.setVisibility(View.GONE);
        } else viewHolder.t1.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(record.getPositionTwoName())) {
            viewHolder.t2.setVisibility(View.GONE);
        } else viewHolder.t2.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(record.getPositionThreeName())) {
            viewHolder.t3.setVisibility(View.GONE);
        } else viewHolder.t3.setVisibility(View.VISIBLE);

        viewHolder.t1.setText(record.getPositionOneName());
        viewHolder.t2.setText(record.getPositionTwoName());
        viewHolder.t3.setText(record.getPositionThreeName());

        viewHolder.time.setText(TimeUtils.getTimeFormatText(record.getUpdateTime()));
        // Avatar, name and the whole row all open the same person's home page through the
        // fragment, keyed by boleHumanId.
        viewHolder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.ToHomePageActivity(record.getBoleHumanId());
            }
        });
        viewHolder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.ToHomePageActivity(record.getBoleHumanId());
            }
        });
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseFragment.ToHomePageActivity(record.getBoleHumanId());
            }
        });
        viewHolder.boleName.setText(record.getBoleName());
        // Identity X shows as "X | ", placed before the follow count; the text is hidden when the
        // identity is empty.
        viewHolder.recommendNumber.setText(record.getHumanIdentity() + " | ");
        if (StringUtils.isEmpty(record.getHumanIdentity())) {
            viewHolder.recommendNumber.setVisibility(View.GONE);
        } else viewHolder.recommendNumber.setVisibility(View.VISIBLE);

        // E.g. a count of 12 shows "推荐人数12".
        viewHolder.followNumber.setText("推荐人数" + record.getBoleRecomNum());
        Glide.with(mContext).load(record.getBoleImage()).apply(baseFragment.options2).into(viewHolder.boleAvatar);
        // Only one of look and type2 is visible per adapter, yet both are filled below so either
        // mode shows the status.
        if (type == 1) {
            viewHolder.look.setVisibility(View.VISIBLE);
            viewHolder.type2.setVisibility(View.GONE);
        } else {
            viewHolder.type2.setVisibility(View.VISIBLE);
            viewHolder.look.setVisibility(View.GONE);
        }

        // findAccept 1 means accepted and 2 ignored; any other value is treated as pending, which
        // shows an active accept button and an applied status.
        if (record.getFindAccept() == 1) {
            viewHolder.look.setBackgroundResource(R.drawable.login_but_click_bac_gray);
            viewHolder.look.setText("已接受");
            viewHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.type2.setText("已接受");
            viewHolder.type2.setTextColor(Color.parseColor("#FF8534"));
        } else if (record.getFindAccept() == 2) {
            viewHolder.look.setText("已忽略");
            viewHolder.look.setTextColor(Color.parseColor("#fffefefe"));
            viewHolder.type2.setText("已忽略");
            viewHolder.type2.setTextColor(Color.parseColor("#3C64F0"));
        } else {
            viewHolder.look.setBackgroundResource(R.drawable.login_but_click_bac);
            viewHolder.look.setText("接受");
            viewHolder.look.setTextColor(Color.parseColor("#fffefefe"));
            viewHolder.type2.setText("已申请");
            viewHolder.type2.setTextColor(Color.parseColor("#3C64F0"));
        }

        // The accept action is wired only for pending requests in type 1, so accepted or ignored
        // rows get no listener.
        if (record.getFindAccept() == 0 && type == 1) {
            viewHolder.look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current user's humanId is read from preferences, defaulting to an empty
                    // string when absent.
                    JSONObject mJSONObject = new JSONObject();
                    try {
                        mJSONObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", "")); //简历完善度
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance();
                    // First request: fetch resume completeness, whose result decides between the
                    // prompt dialog and the actual acceptance.
                    OkHttp3Utils.doPostJson("获取简历完善度", "https://api.example/personal/homepage/perfect-degree/view", mJSONObject.toString(), new GsonObjectCallback<PerfeectRes>() {
                        @Override
                        public void onUi(PerfeectRes res) {
                            // Completeness is truncated to an int before the check, e.g. 49.9
                            // becomes 49 and shows the prompt, while 50 proceeds to accept.
                            if (Double.valueOf(res.getData().getPerfect()).intValue() < 50) {
                                // Prompt dialog: "to" opens the resume editor and closes the
                                // dialog, "noto" only closes it.
                                Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
                                View contentView = LayoutInflater.from(mContext).inflate(R.layout.helpme_, null);
                                TextView text = contentView.findViewById(R.id.text);
                                text.setText("您的简历完善度尚未达到50%，请先\n完善简历后再接受帮找申请~");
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
                                // Not cancelable, so it closes only through one of its two
                                // buttons.
                                bottomDialog.setCancelable(false);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();
                            } else {
                                // The progress dialog shown here is dismissed in both callbacks of
                                // the following request.
                                baseFragment.showDialog("");
                                JSONObject mJSONObject2 = new JSONObject();
                                try {
                                    // Acceptance is sent as the string "1" together with this
                                    // record's findId.
                                    mJSONObject2.put("findAccept", "1");
                                    mJSONObject2.put("findId", record.getFindId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                OkHttp3Utils.getInstance();
                                OkHttp3Utils.doPostJson("改变接受与拒绝帮找记录", "https://api.example/candidatefind/find-change-accept", mJSONObject2.toString(), new GsonObjectCallback<QuestionAnswerRes>() {
                                    @Override
                                    public void onUi(QuestionAnswerRes res) {
                                        // Dismissed before checking state so the progress dialog
                                        // closes on success and on error alike.
                                        baseFragment.dismissDialog();
                                        // State 0 is treated as success; any other state is passed
                                        // with its message to the fragment's Error handler.
                                        if (res.getState() == 0) {
                                            ToastOnUi.bottomToast("已接受");
                                            // Updating the record keeps the data right even if
                                            // this row view is no longer on screen; the next
                                            // getView rebuilds it as accepted.
                                            record.setFindAccept(1);
                                            viewHolder.look.setBackgroundResource(R.drawable.login_but_click_bac_gray);
                                            viewHolder.look.setText("已接受");
                                            viewHolder.look.setTextColor(Color.parseColor("#999999"));

                                            // Posts a "qiu_accept" refresh event on the default
                                            // EventBus so other subscribers can reload.
                                            EventBus.getDefault().post(new EventBusRefreshUI("qiu_accept"));
                                        } else {
                                            baseFragment.Error(res.getState(), res.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        baseFragment.dismissDialog();
                                    }
                                });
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
     * Built anew for each row in getView; the accept callback captures it to restyle that row's
     * button.
     */
    public class ViewHolder {
        LinearLayout layout;
        TextView recommendNumber;
        TextView boleName;//名字
        TextView followNumber;
        TextView time;//时间
        TextView type2;//状态
        Button look;
        TextView t1, t2, t3;
        CircleImageView boleAvatar;//头像

    }
}
