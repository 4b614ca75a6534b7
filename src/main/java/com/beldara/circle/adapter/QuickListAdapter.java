/*
 * Shows the candidate resumes that the current user can recommend for one job, reusing rows
 * through a ViewHolder. Each row shows the avatar, name, up to three tags, an
 * age/education/experience line and a recommend button whose look and clickability depend on
 * getIfNot. Confirming posts a JSON body to the delivery endpoint. A state-0 reply opens a success
 * dialog whose buttons call back into the owning ResumeOneFragment through reF and goToActivity;
 * any other state goes to the fragment's Error. Tapping the row body opens a web preview of the
 * resume.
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
import com.beldara.circle.fragment.msgModule.ResumeOneFragment;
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

public class QuickListAdapter extends BaseAdapter {

    /**
     * Stored as the caller's own list object, so clear() also empties the list the caller holds.
     */
    private List<QuickListRes.DataBean.RecordsBean> items;

    private Context context;

    private LayoutInflater inflater;

    private int page;

    /**
     * Sent as "jobWanfedId" with every recommendation made from this list.
     */
    private String wanfedId;

    /**
     * Supplies the Glide options for avatars and receives the refresh, navigation and error
     * callbacks from the success dialog.
     */
    private ResumeOneFragment fragment;

    public SharedPreferences userSettings;

    public QuickListAdapter(Context context, List<QuickListRes.DataBean.RecordsBean> items, ResumeOneFragment fragment, String wanfedId) {
        this.context = context;
        this.items = items;
        this.wanfedId = wanfedId;
        this.fragment = fragment;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in the tag is reused. Every view must therefore be reset on each call.
        if (convertView == null) {
            holder = new ViewHolder();
            // Passing the parent with false applies the parent's layout params to the row without
            // attaching it; the ListView attaches it itself.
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
        //position就是数据源的下标

        final QuickListRes.DataBean.RecordsBean bb = items.get(position);
        Glide.with(context).load(bb.getImage()).apply(fragment.options2).into(holder.avatar);
        holder.name.setText(bb.getName());
        // Visibility is set in both branches because a reused row may carry the state of a
        // different record.
        if (StringUtils.isEmpty(bb.getPositionOneName()))
            holder.t1.setVisibility(View.GONE);
        else
            holder.t1.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(bb.getPositionTwoName()))
            holder.t2.setVisibility(View.GONE);
        else
            holder.t2.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(bb.getPositionThreeName()))
            holder.t3.setVisibility(View.GONE);
        else
            holder.t3.setVisibility(View.VISIBLE);
        // The text is set even on hidden tags, so a reused tag view never keeps an earlier
        // record's text.
        holder.t1.setText(bb.getPositionOneName());
        holder.t2.setText(bb.getPositionTwoName());
        holder.t3.setText(bb.getPositionThreeName());

        // A worklife of 0 shows "1年内经验" and any other value n shows "n年". For example, age 28,
        // education "本科" and worklife 3 give "28岁 | 本科 | 3年"; with no education the middle part is
        // dropped, giving "28岁 | 3年".
        String wrokLife = bb.getWorklife() == 0 ? "1年内经验" : bb.getWorklife() + "年";
        holder.age.setText(bb.getAge() + "岁" + (StringUtils.isEmpty(bb.getEduName()) ? "" : (" | " + bb.getEduName())) + " | " + wrokLife);

        // When getIfNot is 0 the button is active and reads "立即推荐"; any other value greys it out
        // as "已推荐" and makes it not clickable. Both branches reset all four properties because
        // rows are reused.
        if (bb.getIfNot() == 0) {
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

        // A listener is attached only for records not yet recommended, and only the confirm
        // dialog's positive button goes on to send the request.
        if (bb.getIfNot() == 0) {
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog(context).builder()
                            .setTitle("提示")
                            .setMsg("确定推荐该简历吗?")
                            .setPositiveButton("确定",
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // The body carries the resume id, the boleId saved in
                                            // preferences (default ""), the job id and the
                                            // resumeType. If a put throws, the trace is printed
                                            // and the request is still sent with the fields put so
                                            // far.
                                            JSONObject object = new JSONObject();
                                            try {
                                                object.put("id", bb.getId());
                                                object.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                                object.put("jobWanfedId", wanfedId);
                                                object.put("resumeType", bb.getResumeType());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            OkHttp3Utils.getInstance().doPostJson("伯乐推荐简历给职位", "https://test.recruit.example/process/put-delivery", object.toString(), new GsonObjectCallback<JobRes>() {


                                                @Override
                                                public void onUi(JobRes t) {
                                                    // State 0 opens the success dialog. Any other state
                                                    // goes to fragment.Error with the server's state and
                                                    // message.
                                                    if (t.getState() == 0) {
                                                        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                                        //推荐成功点击弹出的弹窗
                                                        View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                                        bottomDialog.setContentView(contentView);
                                                        // "to" shows a toast, calls fragment.reF(true, "")
                                                        // and closes the dialog, leaving the user on this
                                                        // list.
                                                        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                ToastOnUi.bottomToast("请继续推荐");
                                                                fragment.reF(true, "");
                                                                bottomDialog.dismiss();
                                                            }
                                                        });
                                                        // Opens MyRecommendationActivity with FLAG 0, closes
                                                        // the dialog and then finishes the host activity.
                                                        // The dialog is dismissed first so it is closed
                                                        // before its window's activity goes away.
                                                        contentView.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                Bundle bundle = new Bundle();
                                                                bundle.putInt("FLAG", 0);
                                                                fragment.goToActivity(MyRecommendationActivity.class, bundle);
                                                                bottomDialog.dismiss();
                                                                fragment.getActivity().finish();
                                                            }
                                                        });
                                                        //关闭
                                                        contentView.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                // Refreshes the list the same way as the "to"
                                                                // button, but shows no toast.
                                                                fragment.reF(true, "");
                                                                bottomDialog.dismiss();

                                                            }
                                                        });

                                                        // Back presses and outside taps do not close this
                                                        // dialog, so it closes only through one of its three
                                                        // buttons, each of which dismisses it.
                                                        bottomDialog.setCancelable(false);
                                                        // The window is styled after setContentView and
                                                        // before show; despite the BottomDialog style, it is
                                                        // centred.
                                                        bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                                        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                                        bottomDialog.show();
                                                    } else {
                                                        fragment.Error(t.getState(), t.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onFailed(Call call, IOException e) {
                                                    // On a network failure only a toast is shown; the
                                                    // list is not refreshed and the button keeps its
                                                    // current state.
                                                    ToastOnUi.bottomToast("推荐失败,请检查网络后重试");
                                                }
                                            });

                                        }
                                    })
                            .setNegativeButton("再找找",
                                    new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                            .show();
                }
            });
        }
        // Opens the web preview whatever the recommend state is, so already recommended resumes
        // can still be viewed.
        holder.detils_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For resumeType 1 the page is addressed by the resume's id; for any other type it
                // is addressed by humanId.
                if (bb.getResumeType() == 1) {
                    context.startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "简历预览").putExtra("url", "https://www.recruit.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + bb.getId() + "&urls=2"));
                } else {
                    context.startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "简历预览").putExtra("url", "https://www.recruit.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId=" + bb.getHumanId() + "&urls=2"));
                }

            }
        });


        return convertView;
    }


    /**
     * Only empties the list. The ListView shows the change after notifyDataSetChanged is called,
     * which this method does not do.
     */
    public void clear() {
        items.clear();
    }

    /**
     * Created once per inflated row and kept in its tag, so findViewById runs only when a new row
     * is built.
     */
    class ViewHolder {
        TextView name, t1, t2, t3, age;
        CircleImageView avatar;
        Button button;
        LinearLayout detils_item;
    }


}
