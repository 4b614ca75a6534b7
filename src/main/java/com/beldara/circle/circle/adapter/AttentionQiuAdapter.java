/*
 * Binds one recommended job seeker per row and lets the viewer follow or unfollow them. convert
 * fills name, position and avatar from the bean and sets both click handlers, and the follow
 * button calls attention. attention sends the same follow request as the recommended-user adapter.
 * When the reply succeeds, the bean's follow flag is flipped in place and the list is redrawn, so
 * the button is rebuilt from that flag.
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.circle.bean.AttentionQiuBean;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 圈子推荐页“推荐关注”里的求职者：头像、名字、职位和关注按钮，点击整行打开该用户的主页。
 */
public class AttentionQiuAdapter extends BaseQuickAdapter<AttentionQiuBean.DataBean, BaseViewHolder> {

    /**
     * Every item uses this one row layout, which must contain each id read in convert.
     */
    public AttentionQiuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final AttentionQiuBean.DataBean dataBean) {
        // The position name goes into the view that the other attention adapter uses for the
        // recommend count, so both adapters can share a single layout.
        helper.setText(R.id.boleName, dataBean.getUserName())
                .setText(R.id.recommendNumber, dataBean.getPositionName());
        // The listener is set on each bind so a recycled row opens the profile of the bean it now
        // shows.
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), MatchResultActivity.class)
                        .putExtra("humanId", dataBean.getHumanId()));
            }
        });
        CircleImageView headImage = helper.getView(R.id.boleAvatar);
        Glide.with(getContext()).load(dataBean.getUserAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(headImage);
        TextView view = helper.getView(R.id.look);
        // follow 为 0 表示已关注
        if (dataBean.getFollow() != null && dataBean.getFollow() == 0) {
            view.setBackgroundResource(R.drawable.backbutton_bian_gray);
            view.setText("已关注");
            view.setTextColor(Color.parseColor("#B3B3B3"));
        } else {
            view.setBackgroundResource(R.drawable.login_but_click_bac);
            view.setText("+ 关注");
            view.setTextColor(Color.parseColor("#fffefefe"));
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attention(dataBean);
            }
        });
    }

    /**
     * 关注/取消关注该用户
     */
    private void attention(final AttentionQiuBean.DataBean item) {
        // Captured before the call so the reply flips the state the user saw: a flag of 0 sends
        // type 1 and, on success, the flag becomes 1. Any other flag sends 0 and becomes 0.
        final boolean followed = item.getFollow() != null && item.getFollow() == 0;
        JSONObject obj = new JSONObject();
        try {
            obj.put("creatorHumanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            obj.put("followHumanId", item.getHumanId());
            // When no role is stored it counts as 1, which gives followType 1; every other role
            // gives 2.
            if (PreferenceUtils.getInt(getContext(), "role", 1) == 1) {
                obj.put("followType", "1");
            } else {
                obj.put("followType", "2");
            }
            obj.put("type", followed ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://backend.example/bolecircle/follow-user", obj.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // The flag is changed only when the state is 0.
                if (getRecommendRes.getState() == 0) {
                    if (followed) {
                        item.setFollow(1);
                        ToastOnUi.bottomToast(getContext(), "已取消关注");
                    } else {
                        item.setFollow(0);
                        ToastOnUi.bottomToast(getContext(), "已成功关注");
                    }
                }
                // Rebinds all rows, so the button text and colour follow the updated flag.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }
}
