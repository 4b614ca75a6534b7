/*
 * Shows trending topics with their heat value and a follow button, and lets the user follow or
 * unfollow a topic in place. convert paints the button from the item's follow flag and routes taps
 * to attention. A flag of 0 is drawn as already followed, and any other value as not followed.
 * attention posts the change to the server. On a success state it flips the flag, shows a toast
 * and posts a "topic_attention" EventBus event, and then the list is redrawn. Tapping the row
 * itself opens HuaTiDetilsActivity with the topic id.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.HotSearchBean;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class HotSearchAdapter  extends BaseQuickAdapter<HotSearchBean.DataBean.RecordsBean, BaseViewHolder> {

    /**
     * Context used only to start the topic detail activity; toasts and preferences use
     * getContext().
     */
    private  Context context;
    public HotSearchAdapter(int layoutResId, @Nullable List<HotSearchBean.DataBean.RecordsBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final HotSearchBean.DataBean.RecordsBean item) {

           // The topic name gets a "#" prefix and the heat gets a fixed label: heat 88 shows as
           // "热度：88".
           helper.setText(R.id.title,  "#"+item.getTopicName())
                   .setText(R.id.tv_hot,"热度："+item.getDegreeHeat() );
           TextView view = helper.getView(R.id.tv_attention);
        // Both branches set background, text and colour, so a recycled button never keeps the
        // previous topic's look.
        if (item.getFollow()==0){
            view.setBackgroundResource(R.drawable.backbutton_bian_gray);
            view.setText("已关注");
            view.setTextColor(Color.parseColor("#B3B3B3"));
        }else {
            view.setBackgroundResource(R.drawable.login_but_click_bac);
            view.setText("关注");
            view.setTextColor(Color.parseColor("#FFFFFF"));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        attention(item);
            }
        });
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, HuaTiDetilsActivity.class)
                        .putExtra("ID",item.getTopicId())
                );
            }
        });

    }

    /**
     * Toggles one topic's follow state. The request type comes from the current flag, and the
     * local flag changes only after the server answers in onUi.
     */
    public  void   attention(final HotSearchBean.DataBean.RecordsBean item) {

        JSONObject obj = new JSONObject();
        try {
            // The current user's id is read from preferences, with an empty string when none is
            // saved.
            obj.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            obj.put("topicId", item.getTopicId());
            // type is the action to request: flag 0 (shown as followed) sends "1", and any other
            // flag sends "0".
            if (item.getFollow()==0){
                obj.put("type", "1");
            }else {
                obj.put("type", "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("关注话题/取消关注话题", "https://backend.example/topic/follow", obj.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // State 0 counts as success, and only then is the flag toggled. For example, flag
                // 0 becomes 1 with the "已取消关注" toast.
                if (getRecommendRes.getState() == 0) {
                    if (item.getFollow()==0){
                        item.setFollow(1);
                        ToastOnUi.bottomToast(getContext(),"已取消关注");
                    }else {
                        item.setFollow(0);
                        ToastOnUi.bottomToast(getContext(),"已成功关注");
                    }

                    // Broadcasts that a topic's follow state changed, so any EventBus subscriber
                    // listening for "topic_attention" can refresh.
                    EventBus.getDefault().post(new EventBusRefreshUI("topic_attention"));
                }
                // Runs for every response state and rebinds all rows, so the tapped button shows
                // the item's current flag.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }

        });

    }

}
