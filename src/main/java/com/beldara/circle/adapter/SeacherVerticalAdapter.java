/*
 * Backs a list of topic search results, inflating a new row on every getView. Each row shows "#"
 * plus the topic name, the follower and content counts and the logo, plus a follow button styled
 * from the topic's follow flag: 0 shows gray "已关注", any other value shows blue "+ 关注". Tapping the
 * button posts humanId, topicId and type as JSON. When the response state is 0, the bean's flag is
 * flipped and the same button is restyled. Tapping the row opens HuaTiDetilsActivity with the
 * topic id under "ID".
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
import com.beldara.circle.bean.responseBean.AllSearchRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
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

//话题
public class SeacherVerticalAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    List<AllSearchRes.DataBean.TopicListBean> mDatas;

    public SeacherVerticalAdapter(Context context, List<AllSearchRes.DataBean.TopicListBean> mDatas) {
        mInflater= LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = mDatas;
    }

    public class ViewHolder{
        TextView recommendNumber;
        TextView boleName;
        Button look;
        ImageView boleAvatar;
        TextView followNumber;

        LinearLayout layout;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // 每次都重新创建条目视图，不复用 convertView
        ViewHolder holder;
        // Because rows are never reused, the button captured by the listeners below stays tied to
        // this topic for the row's lifetime.
        convertView = mInflater.inflate(R.layout.item_three_vertical,null);
        holder = new ViewHolder();
        holder.look = convertView.findViewById(R.id.look);
        holder.recommendNumber = convertView.findViewById(R.id.recommendNumber);
        holder.boleName = convertView.findViewById(R.id.boleName);
        holder.boleAvatar = convertView.findViewById(R.id.boleAvatar);
        holder.followNumber = convertView.findViewById(R.id.followNumber);
        holder.layout = convertView.findViewById(R.id.layout);
        convertView.setTag(holder);

        // The click listener and the network callback capture finalHolder and topic, so a response
        // restyles this row's button and updates this row's bean.
        final ViewHolder finalHolder = holder;
        final AllSearchRes.DataBean.TopicListBean topic = mDatas.get(position);
        finalHolder.boleName.setText("#"+topic.getTopicName());
        // For example, followNumber 12 and contentNumber 40 show "12位关注者" and "40条内容".
        finalHolder.recommendNumber.setText(topic.getFollowNumber()+"位关注者");
        finalHolder.followNumber.setText(topic.getContentNumber()+"条内容");
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.placeholder(R.mipmap.morenhuati);
        Glide.with(mContext).load(topic.getTopicLogo()).apply(options).into(finalHolder.boleAvatar);
        // A follow value of 0 means the topic is shown as already followed.
        if (topic.getFollow() == 0) {
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
            finalHolder.look.setText("已关注");
            finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
        }else{
            finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
            finalHolder.look.setText("+ 关注");
            finalHolder.look.setTextColor(Color.parseColor("#3C64F0"));
        }
        finalHolder.look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured at click time, so the response is handled against the state the request
                // was built from.
                final boolean unfollow = topic.getFollow() == 0;
                JSONObject object = new JSONObject();

                try {
                    // The humanId comes from the "humanid" preference, with an empty string if it
                    // is not stored.
                    object.put("humanId", PreferenceUtils.getString(mContext,"humanid",""));
                    object.put("topicId",topic.getTopicId());
                    // Type "1" is sent when follow is 0 and "0" otherwise. The success handler
                    // below sets follow to the state this request asked for.
                    if (topic.getFollow() == 0) {
                        object.put("type", "1");
                    }else{
                        object.put("type", "0");
                    }
                } catch (JSONException e) {
                    // The request is still sent afterwards with whichever fields were put before
                    // the exception.
                    e.printStackTrace();
                }

                OkHttp3Utils.getInstance().doPostJson("关注话题/取消关注话题", "https://test-new.service.example/topic/follow",
                        object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                            @Override
                            public void onUi(GetRecommendRes data) {
                                // Only state 0 changes anything; any other state leaves the bean
                                // and button as they were. Trace: follow 0 sends type "1", then
                                // sets follow to 1, shows "+ 关注" and toasts "已取消关注".
                                if (data.getState()==0){
                                    if (unfollow){
                                        topic.setFollow(1);
                                        finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                        finalHolder.look.setText("+ 关注");
                                        finalHolder.look.setTextColor(Color.parseColor("#3C64F0"));
                                        ToastOnUi.bottomToast(mContext,"已取消关注");
                                    }else{
                                        topic.setFollow(0);
                                        finalHolder.look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                        finalHolder.look.setText("已关注");
                                        finalHolder.look.setTextColor(Color.parseColor("#B3B3B3"));
                                        ToastOnUi.bottomToast(mContext,"已成功关注");
                                    }
                                }
                            }

                            // A network failure leaves the bean and button unchanged and shows no
                            // message.
                            @Override
                            public void onFailed(Call call, IOException e) {

                            }
                        });
            }
        });
        // Opens the topic detail screen from the constructor's context, passing the topic id as
        // "ID".
        finalHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext,HuaTiDetilsActivity.class).putExtra("ID",topic.getTopicId()));
            }
        });

        return convertView;
    }
}
