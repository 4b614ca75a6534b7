/*
 * Binds popular-video records into a paging list and lets the user like or unlike each video in
 * place. convert fills the texts, images and like state, makes the card open the player, and makes
 * the heart call praise. When the server replies with state 0, praise flips the record's like flag
 * and count, redraws the heart and count, and posts an EventBus "video_zan" event. Because the
 * record itself is changed, a later rebind shows the new state.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.circle.bean.PopularVideosBean;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class PopularVideosAdapter2 extends BaseQuickAdapter<PopularVideosBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    private Context context;

    public PopularVideosAdapter2(int layoutResId, Context context) {
        super(layoutResId);
        // The context is used to start the player and is passed to praise for the stored user id.
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PopularVideosBean.DataBean.RecordsBean recordsBean) {
        // The play count is shown as is in tv_redu. The praise count is concatenated with "" so
        // the count is set as a string instead of a resource id.
        helper.setText(R.id.tv_content, StyleTexViewtUtils.getTextCode(recordsBean.getContent()))
                .setText(R.id.tv_name, recordsBean.getHumanName())
                .setText(R.id.tv_redu, recordsBean.getPlayCount())
                .setText(R.id.tv_zan_num, "" + recordsBean.getPraiseCount());
        ImageView iv_image = helper.getView(R.id.iv_image);
        CircleImageView cv_headImage = helper.getView(R.id.cv_headImage);
        Glide.with(getContext()).load(recordsBean.getVideoThumbnailUrl()).placeholder(R.mipmap.shipinmorentu).into(iv_image);
        Glide.with(getContext()).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(cv_headImage);
        ImageView iv_zan = helper.getView(R.id.iv_zan);
        TextView tv_zan_num = helper.getView(R.id.tv_zan_num);
        // An isPraise of 1 means liked and shows the filled heart with a blue count. A null or any
        // other value shows the empty heart with a black count.
        if (recordsBean.getIsPraise() != null && recordsBean.getIsPraise() == 1) {
            iv_zan.setImageResource(R.mipmap.dianzan1);
            tv_zan_num.setTextColor(Color.parseColor("#ff3c64f0"));
        } else {
            iv_zan.setImageResource(R.mipmap.dianzan);
            tv_zan_num.setTextColor(Color.parseColor("#000000"));
        }
        View view = helper.getView(R.id.layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TikTok2Activity.class);
                intent.putExtra("bean", recordsBean);
                context.startActivity(intent);
            }
        });
        iv_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPraise is read at tap time, not bind time, so after a successful toggle the
                // next tap sends the opposite request. A null value counts as not liked, so the
                // tap sends a like.
                praise(context, recordsBean.getContentId(), iv_zan, tv_zan_num, recordsBean.getIsPraise() == null ? 0 : recordsBean.getIsPraise(), recordsBean);
            }
        });
    }

    //点赞
    public void praise(Context context, String contentId, ImageView iv_zan, TextView id_tv_dianzan_counts, int praiseType, PopularVideosBean.DataBean.RecordsBean recordsBean) {
        // The body carries contentId, the stored humanId (empty if none is saved) and a type. The
        // type is "0" to like when not yet liked, and "1" to unlike otherwise.
        JSONObject object = new JSONObject();
        try {
            object.put("contentId", contentId);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            if (praiseType == 0) {
                object.put("type", "0");
            } else {
                object.put("type", "1");
            }
        } catch (JSONException e) {
            // A JSON error is only printed, and whatever was built so far is still sent.
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("点赞/取消点赞发布的内容", "https://api.example/topic/content/praise-publish", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes res) {

                // State 0 is treated as success. Any other state leaves the record and views
                // unchanged.
                if (res.getState() == 0) {

                    // praiseType was fixed when the heart was tapped and decides the direction.
                    // For example, an unliked video with 4 likes becomes isPraise 1 with 5 likes
                    // and a filled blue heart.
                    if (praiseType == 0) {
                        //点赞成功，显示已赞
                        recordsBean.setIsPraise(1);
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount()+1);
                        iv_zan.setImageResource(R.mipmap.dianzan1);
                        id_tv_dianzan_counts.setText(""+recordsBean.getPraiseCount());
                        id_tv_dianzan_counts.setTextColor(Color.parseColor("#ff3c64f0"));



                    } else {
                        //取消点赞成功，显示未赞
                        recordsBean.setIsPraise(0);
                        // Unliking reverses this, so 5 likes drop to 4 with the empty black heart.
                        recordsBean.setPraiseCount(recordsBean.getPraiseCount()-1);
                        iv_zan.setImageResource(R.mipmap.dianzan);
                        id_tv_dianzan_counts.setText(""+recordsBean.getPraiseCount());
                        id_tv_dianzan_counts.setTextColor(Color.parseColor("#000000"));
                    }

                    // The event is posted after either direction, so any subscriber keyed on
                    // "video_zan" can refresh its own view of the like.
                    EventBus.getDefault().post(new EventBusRefreshUI("video_zan"));
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
