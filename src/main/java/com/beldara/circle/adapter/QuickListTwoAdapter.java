/*
 * Binds candidate resume records into list rows for a ResumeTwoFragment, showing avatar, name, up
 * to three position tags and an age, education and experience summary. Each row's button asks for
 * confirmation, then posts the resume to the job held in wanfedId together with the stored boleId.
 * On success a dialog either refreshes the fragment through reF so the user can keep recommending,
 * or opens MyRecommendationActivity and finishes the host activity. Tapping the row body opens a
 * web preview of the resume, keyed by resume id or human id depending on resumeType.
 */
package com.beldara.circle.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.QuickListRes;
import com.beldara.circle.fragment.msgModule.ResumeTwoFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.H5Nowebview;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickListTwoAdapter extends BaseAdapter {
    private int page;
    private ResumeTwoFragment fragment;
    public SharedPreferences userSettings;
    private Context context;
    /**
     * Holds the caller's list by reference, not a copy, so getCount and getView always reflect the
     * owner's list and clear() empties it for the owner as well.
     */
    private List<QuickListRes.DataBean.RecordsBean> items;
    private LayoutInflater inflater;
    /**
     * Job id sent as jobWanfedId with every recommendation made from this adapter; it is fixed at
     * construction.
     */
    private String wanfedId;

    /**
     * The fragment supplies the Glide options, the reF refresh, Error handling and navigation, and
     * its getActivity() is finished from the success dialog, so it must still be attached when
     * that dialog's buttons are tapped.
     */
    public QuickListTwoAdapter(Context context, List<QuickListRes.DataBean.RecordsBean> items, ResumeTwoFragment fragment, String wanfedId) {
        this.context = context;
        this.items = items;
        this.wanfedId = wanfedId;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);

    }

    @Override

    public int getCount() {
        // items must be non-null; an empty list simply yields no rows.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Always null, so AdapterView.getItemAtPosition returns nothing; the record for a row is
        // only reachable through items.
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
        // holder stored in the tag, which is why each visual property below is set in both
        // branches of its condition, so no state from a previous record leaks through.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.bole_quick_listview_item, parent, false);
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.button = convertView.findViewById(R.id.button);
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

        final QuickListRes.DataBean.RecordsBean record = items.get(position);

        // Avatar loading reuses the fragment's options2 rather than options built here.
        Glide.with(context).load(record.getImage()).apply(fragment.options2).into(holder.avatar);
        holder.name.setText(record.getName());
        // A null or empty tag name hides its chip; the explicit VISIBLE branch is needed because a
        // recycled row may have been hidden for an earlier record.
        if (StringUtils.isEmpty(record.getPositionOneName())) {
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
        //职位单标签
        holder.t1.setText(record.getPositionOneName());
        //职位单标签
        holder.t2.setText(record.getPositionTwoName());
        //职位单标签
        holder.t3.setText(record.getPositionThreeName());

        // Zero years is shown as a "within one year" label, any other value as the number plus 年;
        // for example 0 gives "1年内经验" and 3 gives "3年".
        String workLife = "";
        if (0 == record.getWorklife()) {
            workLife = "1年内经验";
        } else {
            workLife = record.getWorklife() + "年";
        }


        // Example: age 25, eduName "本科", worklife 3 gives "25岁 | 本科 | 3年"; with an empty eduName
        // the middle segment is dropped, giving "25岁 | 3年".
        holder.age.setText(record.getAge() + "岁" + (StringUtils.isEmpty(record.getEduName()) ? "" : " | " + record.getEduName()) + " | " + workLife);
        // ifNot 0 marks a resume not yet recommended and shows the active "立即推荐" button; any other
        // value shows the grey, unclickable "已推荐" state.
        if (record.getIfNot() == 0) {
            holder.button.setBackgroundResource(R.drawable.login_but_click_bac);
            holder.button.setText("立即推荐");
            holder.button.setTextColor(Color.WHITE);
            holder.button.setClickable(true);
        } else {
            holder.button.setBackgroundResource(R.drawable.login_but_click_bac_gray);
            holder.button.setText("已推荐");
            holder.button.setTextColor(Color.parseColor("#999999"));
            holder.button.setClickable(false);
        }
        // The recommend listener is attached only while ifNot is 0.
        if (record.getIfNot() == 0) {
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent until the user confirms; the "再找找" button just closes the
                    // dialog.
                    new AlertDialog(context).builder().setTitle("提示")
                            .setMsg("确定推荐该简历吗?")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Payload: the record id, boleId read from preferences (empty
                                    // string if absent), the adapter's job id and the record's
                                    // resumeType. A JSONException is only printed, and the request
                                    // still goes out with whatever fields were put.
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("id", record.getId());
                                        jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                        jsonObject.put("jobWanfedId", wanfedId);
                                        jsonObject.put("resumeType", record.getResumeType());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // The response is parsed as JobRes; state 0 is treated as
                                    // success and any other state is passed with its message to
                                    // fragment.Error.
                                    OkHttp3Utils.getInstance().doPostJson("伯乐推荐简历给职位", "https://test-new.recruit.example/process/put-delivery", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
                                        @Override
                                        public void onUi(final JobRes res) {
                                            if (res.getState() == 0) {
                                                // The success dialog is made non-cancelable below,
                                                // so back does nothing and the user has to choose
                                                // one of its three buttons, each of which dismisses
                                                // it.
                                                final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                                View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                                bottomDialog.setContentView(contentView);

                                                contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ToastOnUi.bottomToast("请继续推荐");
                                                        // Reloads the fragment's list, so the record just
                                                        // recommended comes back in its grey "已推荐" state.
                                                        fragment.reF(true,"");
                                                        bottomDialog.dismiss();
                                                    }
                                                });
                                                contentView.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Passes FLAG 0 to MyRecommendationActivity, then
                                                        // closes both the dialog and the activity hosting
                                                        // the fragment.
                                                        Bundle b=new Bundle();
                                                        b.putInt("FLAG",0);
                                                        fragment.goToActivity(MyRecommendationActivity.class,b);
                                                        bottomDialog.dismiss();
                                                        fragment.getActivity().finish();
                                                    }
                                                });
                                                contentView.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // Closing the dialog also refreshes the list, the
                                                        // same as the "continue" button but without a toast.
                                                        fragment.reF(true,"");
                                                        bottomDialog.dismiss();
                                                    }
                                                });
                                                bottomDialog.setCancelable(false);
                                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                                bottomDialog.show();





                                            } else {
                                                    fragment.Error(res.getState(), res.getMsg());

                                            }

                                        }

                                        @Override
                                        public void onFailed(Call call, IOException e) {

                                        }
                                    });

                                }
                            }).setNegativeButton("再找找", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                }
            });
        }


        holder.detils_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resumeType 1 previews by the record's id as resumeId; any other type previews by
                // humanId. Both open H5Nowebview with the same title.
                if(record.getResumeType()==1) {
                    context.startActivity(new Intent(context, H5Nowebview.class)
                            .putExtra("title", "简历预览")
                            .putExtra("url", "http://www.recruit.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId="+record.getId()+"&urls=2"));
                }else {
                    context.startActivity(new Intent(context, H5Nowebview.class)
                            .putExtra("title", "简历预览")
                            .putExtra("url", "http://www.recruit.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId="+record.getHumanId()+"&urls=2"));
                }
            }
        });
        return convertView;
    }

    /**
     * Empties the shared list in place without notifying observers, so the caller has to trigger
     * the redraw.
     */
    public void clear() {
        this.items.clear();

    }

    /**
     * Caches each row's child views so getView skips findViewById on recycled rows.
     */
    class ViewHolder {
        TextView name, age,t1,t2,t3;
        Button button;
        LinearLayout detils_item;
        CircleImageView avatar;
    }
}
