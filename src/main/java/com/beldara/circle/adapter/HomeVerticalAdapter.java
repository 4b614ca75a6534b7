/*
 * Fills each row from a bole bean and wires three taps: the avatar and the name both open that
 * person's home page through baseActivity, and the button sends a follow or unfollow request. The
 * request carries the current user id from preferences, the row's human id, a followType chosen by
 * the stored role and a type chosen by the row's follow flag. A zero response state flips that
 * flag in the bean and restyles the button captured when the row was built.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for recommended bole rows: name, recommend count, fan count, avatar and a follow button
 * posted to the user follow endpoint. baseActivity supplies the image options, opens home pages
 * and reports errors.
 */
public class HomeVerticalAdapter extends BaseAdapter {
    /**
     * Shared with the caller by reference; the follow flags changed by successful requests are
     * written into these beans, so a later getView of the same position sees the new value.
     */
    List<GetBoleRes.DataBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    private BaseActivity baseActivity;

    /**
     * Both arguments are used without null checks, so neither baseActivity nor list may be null.
     */
    public HomeVerticalAdapter(BaseActivity baseActivity, Context context, List<GetBoleRes.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = list;
        this.baseActivity = baseActivity;
    }

    public int getCount() {
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public long getItemId(int position) {
        // The position is the id, so ids shift when the list changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call regardless of convertView.
        View convertView0 = mInflater.inflate(R.layout.item_vertical, null);
        ViewHolder holder = new ViewHolder();
        holder.look = convertView0.findViewById(R.id.look);
        holder.recommendNumber = convertView0.findViewById(R.id.recommendNumber);
        holder.boleName = convertView0.findViewById(R.id.boleName);
        holder.boleAvatar = convertView0.findViewById(R.id.boleAvatar);
        holder.followNumber = convertView0.findViewById(R.id.followNumber);

        convertView0.setTag(holder);
        final GetBoleRes.DataBean dataBean = mDatas.get(position);

        holder.boleName.setText(dataBean.getBoleName());
        // The recommend count gets the "推荐人数" prefix and the fan count "粉丝"; a fan count of 12
        // shows as "粉丝12".
        holder.recommendNumber.setText("推荐人数" + dataBean.getRecommendNumber());
        holder.followNumber.setText("粉丝" + dataBean.getFollowNumber());

        // The avatar's Glide options come from baseActivity, so its placeholder and transforms
        // follow whatever that activity defines.
        Glide.with(mContext).load(dataBean.getBoleAvatar()).apply(baseActivity.options).into(holder.boleAvatar);
        // The avatar and name taps both open the home page for this row's human id.
        holder.boleAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(dataBean.getHumanId());
            }
        });
        holder.boleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseActivity.ToHomePageActivity(dataBean.getHumanId());
            }
        });


        // A follow value of 0 means already followed and gets the gray "已关注" style; any other
        // value gets the blue "+ 关注" style.
        if (dataBean.getFollow() == 0) {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            holder.look.setText("已关注");
            holder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            holder.look.setText("+ 关注");
            holder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        holder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("creatorHumanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    jsonObject.put("followHumanId", dataBean.getHumanId());
                    // The role defaults to 1 when none is stored; role 1 sends followType "1" and
                    // any other role sends "2".
                    if (PreferenceUtils.getInt(mContext, "role", 1) == 1) {
                        jsonObject.put("followType", "1");
                    } else {
                        jsonObject.put("followType", "2");
                    }
                    // A followed row (0) sends type "1", any other value type "0"; a tap on "已关注"
                    // therefore sends type "1".
                    if (dataBean.getFollow() == 0) {
                        jsonObject.put("type", "1");
                    } else {
                        jsonObject.put("type", "0");
                    }
                } catch (JSONException e) {
                    // A JSON error is only printed, and the request still goes out with the fields
                    // put so far.
                    e.printStackTrace();
                }
                // 关注或取消关注伯乐
                OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.example/bolecircle/follow-user", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        if (getRecommendRes.getState() == 0) {
                            // The flag is read when the response arrives, not when the button was
                            // tapped.
                            if (dataBean.getFollow() == 0) {
                                // A later getView for this row styles follow 1 with the blue
                                // outline drawable and "#3C64F0" text instead of the drawable and
                                // colour set here.
                                dataBean.setFollow(1);
                                holder.look.setBackgroundResource(R.drawable.login_but_click_bac);
                                holder.look.setText("+ 关注");
                                holder.look.setTextColor(Color.parseColor("#fffefefe"));
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                dataBean.setFollow(0);
                                holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                holder.look.setText("已关注");
                                holder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                        } else {
                            // A non-zero state is passed with the server message to
                            // baseActivity.Error, and the flag and button stay as they were.
                            baseActivity.Error(getRecommendRes.getState(), getRecommendRes.getMsg());
                        }
                    }

                    // A network failure changes nothing and shows a toast.
                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastOnUi.bottomToast(mContext, "网络异常，请稍后重试");
                    }
                });
            }
        });


        return convertView0;
    }

    public class ViewHolder {
        TextView recommendNumber, boleName, followNumber;
        Button look;
        CircleImageView boleAvatar;
    }
}
