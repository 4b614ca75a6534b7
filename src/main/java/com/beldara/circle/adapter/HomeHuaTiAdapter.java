/*
 * Binds topic records from GetHuaTiRes to item_three_vertical rows, each showing a topic name,
 * follower and content counts, a cover image and a follow button. A tap on the button posts a
 * follow or unfollow request for the topic. A state-0 reply broadcasts a topic_attention refresh
 * event on the default EventBus and flips the record's follow value and button style. Failure
 * states go to the host activity's Error method, and network failures show a toast. A tap on the
 * row's layout opens the topic detail activity with the topic id.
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
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeHuaTiAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private BaseActivity baseActivity;
    /**
     * Read directly by getCount, getItem and getView, and follow changes from successful requests
     * are written back into these records.
     */
    List<GetHuaTiRes.DataBean.RecordsBean> mDatas;

    /**
     * baseActivity's Error method handles failed replies. The list is kept by reference and must
     * be non-null.
     */
    public HomeHuaTiAdapter(BaseActivity baseActivity, Context context, List<GetHuaTiRes.DataBean.RecordsBean> Datas) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.baseActivity = baseActivity;
        this.mDatas = Datas;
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
        // The index is used as the id, so it is tied to position rather than to a topic.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated per call, discarding convertView, so the holder and listeners
        // always match this position's record.
        convertView = mInflater.inflate(R.layout.item_three_vertical, null);
        final ViewHolder finalHolder = new ViewHolder();
        finalHolder.look = convertView.findViewById(R.id.look);
        finalHolder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        finalHolder.boleName = convertView.findViewById(R.id.boleName);
        finalHolder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        finalHolder.followNumber=convertView.findViewById(R.id.followNumber);
        finalHolder.layout=convertView.findViewById(R.id.layout);
        convertView.setTag(finalHolder);
        final GetHuaTiRes.DataBean.RecordsBean item = mDatas.get(position);
        // The topic name is prefixed with "#", and the follower and content counts are placed
        // before their suffix labels.
        finalHolder.boleName.setText("#"+item.getTopicName());
        finalHolder.recommendNumber.setText(item.getFollowNumber()+"位关注者");
        finalHolder.followNumber.setText(item.getContentNumber()+"条内容");
        RequestOptions options = new RequestOptions();
        // Center-crop fills the image view, and the placeholder shows while the topic image loads.
        options.centerCrop();
        options.placeholder(R.mipmap.morenhuati);
        Glide.with(mContext).load(item.getTopicImg()).apply(options).into(finalHolder.boleAvatar);
        // Follow 0 shows the gray followed style, and any other value shows the blue outline with
        // blue text, a different palette from the horizontal lists.
        if (item.getFollow() == 0) {
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            finalHolder.look.setText("已关注");
            finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            finalHolder.look.setText("+ 关注");
            finalHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        }

        /**
         * 关注取消关注话题
         */
        finalHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                try {
                    // The body carries the stored humanid, the topic id and a type derived from
                    // follow: 0 sends "1", anything else sends "0".
                    object.put("humanId", PreferenceUtils.getString(mContext, "humanid",""));
                    object.put("topicId", item.getTopicId());
                    if (item.getFollow() == 0) {
                        object.put("type", "1");
                    } else {
                        object.put("type", "0");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance();
                OkHttp3Utils.doPostJson("关注话题/取消关注话题", "https://test-new.backend.example/topic/follow", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        if (getRecommendRes.getState() == 0) {
                            // Posted on every successful reply in either direction, before the
                            // button changes, so any EventBus subscribers learn that topic follows
                            // changed.
                            EventBus.getDefault().post(new EventBusRefreshUI("topic_attention",true));
                            // Reads follow when the reply arrives rather than a value captured at
                            // the tap, so each successful reply toggles the record once: 0 becomes
                            // 1 with the blue style, and anything else becomes 0 with the gray
                            // style.
                            if (item.getFollow() == 0) {
                                item.setFollow(1);
                                finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                finalHolder.look.setText("+ 关注");
                                finalHolder.look.setTextColor(Color.parseColor("#3C64F0"));
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {
                                item.setFollow(0);
                                finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                finalHolder.look.setText("已关注");
                                finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                        } else {
                            // Non-zero states pass the state and message to the activity, and the
                            // record and button are left as they were.
                            baseActivity.Error(getRecommendRes.getState(),getRecommendRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A transport failure leaves the record unchanged and only shows a retry
                        // toast.
                        ToastOnUi.bottomToast(mContext, "网络异常，请稍后重试");
                    }
                });

            }
        });
        finalHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens HuaTiDetilsActivity from the adapter's context, passing the topic id under
                // the extra key "ID".
                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID",item.getTopicId()));
            }
        });
        return convertView;
    }

    /**
     * Row views collected in getView; layout is the clickable area that opens the topic detail,
     * and look is the follow button.
     */
    public class ViewHolder {
        ImageView boleAvatar;
        TextView boleName;
        TextView recommendNumber;
        TextView followNumber;
        Button look;
        LinearLayout layout;
    }
}
