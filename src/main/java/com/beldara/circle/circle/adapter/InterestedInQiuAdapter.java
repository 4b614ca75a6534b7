/*
 * Lists recommended GetCandidateRes entries, showing user name, position name and avatar, and lets
 * the current user follow or unfollow each one. The follow flow matches the bole list: the same
 * endpoint and body fields are used, followType comes from the saved role, and type is the reverse
 * of the flag. A row tap opens MatchResultActivity for the entry's humanId. A button tap goes
 * through attention, which toggles the local flag only when the server reports state 0 and then
 * redraws the list.
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class InterestedInQiuAdapter  extends BaseQuickAdapter<GetCandidateRes.DataBean, BaseViewHolder> {

    public InterestedInQiuAdapter(int layoutResId, @Nullable List<GetCandidateRes.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final GetCandidateRes.DataBean dataBean) {
        // The shared layout ids are reused: the user name goes into boleName and the position name
        // into recommendNumber.
        helper.setText(R.id.boleName,dataBean.getUserName())
                .setText(R.id.recommendNumber,dataBean.getPositionName());
        View v = helper.getView(R.id.ll_layout);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), MatchResultActivity.class)
                .putExtra("humanId",dataBean.getHumanId())
                );
            }
        });
        CircleImageView headImage = helper.getView(R.id.boleAvatar);

        Glide.with(getContext()).load(dataBean.getUserAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(headImage);
        TextView view = helper.getView(R.id.look);
        // Flag 0 is drawn as followed and any other value as unfollowed. Every property is reset
        // in both branches because row views are recycled.
        if (dataBean.getFollow()==0){
            view.setBackgroundResource(R.drawable.backbutton_bian_gray);
            view.setText("已关注");
            view.setTextColor(Color.parseColor("#B3B3B3"));
        }else {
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
     * @param item
     */
    private void attention(final GetCandidateRes.DataBean item) {

        JSONObject obj = new JSONObject();
        try {
            // The current user id comes from preferences, with an empty string when nothing is
            // saved.
            obj.put("creatorHumanId", PreferenceUtils.getString(getContext(),"humanid",""));
            obj.put("followHumanId",item.getHumanId());
            // With no saved role the default of 1 applies, giving followType "1". Any role other
            // than 1, such as 2, gives "2".
            if (PreferenceUtils.getInt(getContext(),"role",1)==1){
                obj.put("followType", "1");
            }else {

                obj.put("followType", "2");
            }
            // Requests the opposite of the current state: flag 0 sends type "1" and other flags
            // send "0".
            if (item.getFollow()==0){
                obj.put("type",  "1");
            }else {
                obj.put("type", "0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者","https://backend.example/bolecircle/follow-user", obj.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes getRecommendRes) {
                // Only state 0 toggles the flag; for example, flag 1 becomes 0 and the "已成功关注"
                // toast is shown.
                if (getRecommendRes.getState() == 0) {
                    if (item.getFollow()==0){
                        item.setFollow(1);
                        ToastOnUi.bottomToast(getContext(),"已取消关注");
                    }else {
                        item.setFollow(0);
                        ToastOnUi.bottomToast(getContext(),"已成功关注");
                    }

                }
                // Redraws every row after any response so the button matches the item's flag.
                notifyDataSetChanged();
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }

        });

    }

}
