/*
 * Builds one list row per recommended topic, showing its name with a leading "#", follower and
 * content counts, a cover image and a follow button. Each getView call inflates a fresh row and
 * binds the DataBean at that position in mDatas. Tapping the button posts a follow or unfollow
 * request; on a zero state the handler flips the bean's follow flag, restyles that same button and
 * asks the owning fragment to reload its follow list. Tapping the row's layout opens the topic
 * detail screen with the topic id.
 */
package com.beldara.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.fragment.homeModule.HomeThreeFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeThreeVerticalAdapter extends BaseAdapter {
    /**
     * Held by reference to the caller's list, so changes to that list show up here once the
     * adapter is told to refresh.
     */
    List<GetRecommendRes.DataBean> mDatas;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; it is checked before the follow-list reload that follows a successful change.
     */
    private HomeThreeFragment baseFragment;

    public HomeThreeVerticalAdapter(HomeThreeFragment baseFragment, Context context, List<GetRecommendRes.DataBean> list) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = list;
        this.baseFragment = baseFragment;
    }

    public int getCount() {
        // Throws NullPointerException if the list passed to the constructor was null.
        return mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so an id changes whenever items before it are added or
        // removed.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a new row with its own holder.
        View convertView0 = mInflater.inflate(R.layout.item_three_vertical, null);
        ViewHolder holder = new ViewHolder();
        holder.look = convertView0.findViewById(R.id.look);
        holder.recommendNumber = convertView0.findViewById(R.id.recommendNumber);
        holder.boleName = convertView0.findViewById(R.id.boleName);
        holder.boleAvatar = convertView0.findViewById(R.id.boleAvatar);
        holder.followNumber = convertView0.findViewById(R.id.followNumber);
        holder.layout = convertView0.findViewById(R.id.layout);

        convertView0.setTag(holder);
        final GetRecommendRes.DataBean dataBean = mDatas.get(position);
        holder.boleName.setText("#" + dataBean.getTopicName());
        // The follower count goes into the recommendNumber view and the content count into
        // followNumber; a topic with 8 followers shows "8位关注者".
        holder.recommendNumber.setText(dataBean.getFollowNumber() + "位关注者");
        holder.followNumber.setText(dataBean.getContentNumber() + "条内容");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // The placeholder shows while the image loads, and centerCrop fills the avatar view by
        // trimming any overflow.
        requestOptions.placeholder(R.mipmap.morenhuati);
        Glide.with(mContext).load(dataBean.getTopicImg()).apply(requestOptions).into(holder.boleAvatar);
        // A follow value of 0 means the topic is already followed and gets the gray "已关注" style;
        // any other value, not only 1, gets the blue "+ 关注" style.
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
                // Captured at click time so the response handler acts on the state the request was
                // built from, even if the bean's flag changes while the request is in flight.
                final boolean wasFollowed = dataBean.getFollow() == 0;
                try {
                    jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
                    jsonObject.put("topicId", dataBean.getTopicId());
                    // A followed topic (0) sends type "1" and any other value sends type "0"; a
                    // tap on a gray "已关注" button therefore sends type "1" and, on success, sets
                    // follow to 1.
                    if (dataBean.getFollow() == 0) {
                        jsonObject.put("type", "1");
                    } else {
                        jsonObject.put("type", "0");
                    }
                } catch (JSONException e) {
                    // A failed put is only printed; the request is still sent with the fields
                    // added before the failure.
                    e.printStackTrace();
                }
                // 关注或取消关注话题
                OkHttp3Utils.getInstance().doPostJson("关注话题/取消关注话题", "https://test-new.example/topic/follow", jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // Any non-zero state leaves the flag and button unchanged and shows
                        // nothing.
                        if (getRecommendRes.getState() == 0) {
                            // This sets follow to the state the sent request asked for, and
                            // restyles the button exactly as getView would, so a later
                            // redraw of the row looks the same.
                            if (wasFollowed) {
                                dataBean.setFollow(1);
                                holder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                holder.look.setText("+ 关注");
                                holder.look.setTextColor(Color.parseColor("#3C64F0"));
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                dataBean.setFollow(0);
                                holder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                holder.look.setText("已关注");
                                holder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                            // The fragment is called back only after a successful change, never on
                            // failure.
                            if (baseFragment != null){
                                baseFragment.getListFollow();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the topic id under the "ID" extra.
                mContext.startActivity(new Intent(mContext,HuaTiDetilsActivity.class).putExtra("ID",dataBean.getTopicId()));
            }
        });


        return convertView0;
    }

    /**
     * Filled once per row in getView and captured by that row's click handlers.
     */
    public class ViewHolder {
        TextView recommendNumber, boleName, followNumber;
        Button look;
        ImageView boleAvatar;
        LinearLayout layout;
    }
}
