/*
 * Binds topic rows showing the name, content count, image and a follow button, and toggles
 * following with a JSON POST. Tapping the button calls `attention`, which sends the topic id, the
 * stored humanid and a type that is the reverse of the bean's current follow flag. On state 0 the
 * callback flips the flag on the same bean and redraws every row. Tapping the row opens
 * HuaTiDetilsActivity with the topic id as extra "ID".
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.TopicBean;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicAdapter extends BaseQuickAdapter<TopicBean.DataBean, BaseViewHolder> {
    /**
     * Used to read preferences, show toasts and start the detail activity, so it must be able to
     * start activities.
     */
    private Context mContext;

    public TopicAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TopicBean.DataBean dataBean) {
        helper.setText(R.id.tv_title, "#"+dataBean.getTopicName())
                .setText(R.id.tv_content_num, dataBean.getContentNumber()+"条内容");
        TextView textView = helper.getView(R.id.bt_attention);
        ImageView ivImage = helper.getView(R.id.iv_image);

        // The morenhuati placeholder stays visible until Glide has loaded the topic image.
        Glide.with(getContext()).load(dataBean.getTopicImg())
                .placeholder(R.mipmap.morenhuati)
                .into(ivImage);

        // A follow value of 0 is drawn as already followed (gray "已关注"), and any other value as
        // the blue "关注" prompt. `attention` and its callback use the same mapping.
        if (dataBean.getFollow() == 0) {
            textView.setBackgroundResource(R.drawable.backbutton_bian_gray);
            textView.setText("已关注");
            textView.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            textView.setBackgroundResource(R.drawable.backbutton_bian_blue);
            textView.setText("关注");
            textView.setTextColor(Color.parseColor("#3C64F0"));
        }

        // The listener is set again on each bind and captures the current bean, so a recycled view
        // acts on the item it now shows.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attention(dataBean);
            }
        });

        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, HuaTiDetilsActivity.class).putExtra("ID", dataBean.getTopicId()));
            }
        });
    }

    //关注
    public void attention(TopicBean.DataBean dataBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If no humanid is stored, the empty default is sent.
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("topicId", dataBean.getTopicId());
            // The type sent is the reverse of the shown state: a follow value of 0 (followed)
            // sends "1", and any other value sends "0".
            if (dataBean.getFollow() == 0) {
                jsonObject.put("type", "1");
            } else {
                jsonObject.put("type", "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "关注话题/取消关注话题",
                "https://test-new.circleapp.example/topic/follow",
                jsonObject.toString(), new GsonObjectCallback<GetRecommendRes>() {
                    @Override
                    public void onUi(GetRecommendRes getRecommendRes) {
                        // Only state 0 changes the bean. A follow value of 0 becomes 1 with the
                        // unfollow toast, and anything else becomes 0 with the followed toast.
                        if (getRecommendRes.getState() == 0) {
                            if (dataBean.getFollow() == 0) {//已关注
                                dataBean.setFollow(1);
                                ToastOnUi.bottomToast(mContext, "已取消关注");
                            } else {//未关注
                                dataBean.setFollow(0);
                                ToastOnUi.bottomToast(mContext, "已成功关注");
                            }
                        }
                        // Runs for every response, including a non-zero state, and rebinds all
                        // rows from the beans.
                        notifyDataSetChanged();
                    }

                    // On a network failure the bean and the rows stay as they were.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }

                });
    }
}
