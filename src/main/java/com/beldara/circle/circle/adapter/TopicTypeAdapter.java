/*
 * Binds a ranked topic list. Each row shows the name, follower and content counts, a rank badge
 * for the first five positions, and a follow button. The button calls `attention`, which posts the
 * toggle request with a type that is the reverse of the current follow flag. On state 0 the
 * callback flips the bean's flag and posts an EventBusRefreshUI "topic_attention" event on the
 * default EventBus. The list is then redrawn. Tapping the row opens HuaTiDetilsActivity with the
 * topic id as "ID".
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
import com.beldara.circle.circle.bean.TopicTypeBean;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class TopicTypeAdapter extends BaseQuickAdapter<TopicTypeBean.DataBean, BaseViewHolder> {
    /**
     * Used only to start the detail activity. Preferences and toasts use getContext() instead.
     */
    private Context context;

    public TopicTypeAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TopicTypeBean.DataBean dataBean) {
        helper.setText(R.id.tv_title, dataBean.getTopicName())
                .setText(R.id.tv_content, dataBean.getFollowNumber() + "位关注者 | " + dataBean.getContentNumber() + "条内容");
        ImageView ivNumber = helper.getView(R.id.iv_number);
        TextView tvAttention = helper.getView(R.id.tv_attention);
        // Only positions 0 to 4 match a numbered case; any later row has iv_number cleared.
        switch (getItemPosition(dataBean)) {
            case 0:
                ivNumber.setImageResource(R.mipmap.topic_one);
                break;
            case 1:
                ivNumber.setImageResource(R.mipmap.topic_two);
                break;
            case 2:
                ivNumber.setImageResource(R.mipmap.topic_three);
                break;
            case 3:
                ivNumber.setImageResource(R.mipmap.topic_four);
                break;
            case 4:
                ivNumber.setImageResource(R.mipmap.topic_five);
                break;
            default:
                // Clearing matters because views are recycled. A row at index 7 that reuses the
                // view from index 2 would otherwise keep topic_three.
                ivNumber.setImageDrawable(null);
                break;
        }

        // A follow value of 0 shows the gray followed label. Any other value shows the filled
        // login_but_click_bac button with white "关注".
        if (dataBean.getFollow() == 0) {
            tvAttention.setBackgroundResource(R.drawable.backbutton_bian_gray);
            tvAttention.setText("已关注");
            tvAttention.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            tvAttention.setBackgroundResource(R.drawable.login_but_click_bac);
            tvAttention.setText("关注");
            tvAttention.setTextColor(Color.parseColor("#FFFFFF"));
        }

        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", dataBean.getTopicId()));
            }
        });
        // Set on every bind so the click uses the bean currently bound to this view.
        tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attention(dataBean);
            }
        });
    }

    //关注
    public void attention(TopicTypeBean.DataBean dataBean) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If no humanid is stored, the empty default is sent.
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("topicId", dataBean.getTopicId());
            // The type sent reverses the shown state: a follow value of 0 sends "1", and anything
            // else sends "0".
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
                        // Only state 0 flips the flag. A follow value of 0 becomes 1 with the
                        // unfollow toast, and anything else becomes 0 with the followed toast.
                        if (getRecommendRes.getState() == 0) {
                            if (dataBean.getFollow() == 0) {//已关注
                                dataBean.setFollow(1);
                                ToastOnUi.bottomToast(getContext(), "已取消关注");
                            } else {//未关注
                                dataBean.setFollow(0);
                                ToastOnUi.bottomToast(getContext(), "已成功关注");
                            }
                            // Posted only on success, after the flag has changed, so subscribers
                            // see the new state.
                            EventBus.getDefault().post(new EventBusRefreshUI("topic_attention"));
                        }
                        // Runs on every response, including a non-zero state, and rebinds all
                        // rows.
                        notifyDataSetChanged();
                    }

                    // On a network failure nothing changes and the button keeps its old state.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }

                });
    }
}
