/*
 * Lays out popular-video records as cards showing text, author, a play-count "heat" line, a
 * thumbnail and an avatar. Tapping a card opens the video player screen with the whole record. The
 * initial list is given to BaseQuickAdapter at construction.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.PopularVideosBean;
import com.beldara.circle.video.TikTok2Activity;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PopularVideosAdapter extends BaseQuickAdapter<PopularVideosBean.DataBean.RecordsBean, BaseViewHolder> {
    /**
     * The context is kept for starting the player screen. Image loads use the adapter's own
     * getContext().
     */
    private Context context;
    public PopularVideosAdapter(int layoutResId, @Nullable List<PopularVideosBean.DataBean.RecordsBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PopularVideosBean.DataBean.RecordsBean recordsBean) {
        // The play count is shown with the suffix "热度" in the tv_zan_num view. This adapter shows
        // no like count.
        helper.setText(R.id.tv_content, StyleTexViewtUtils.getTextCode(recordsBean.getContent()))
                .setText(R.id.tv_name, recordsBean.getHumanName())
                .setText(R.id.tv_zan_num, recordsBean.getPlayCount() + "热度");
        ImageView iv_image = helper.getView(R.id.iv_image);
        CircleImageView cv_headImage = helper.getView(R.id.cv_headImage);
        // The thumbnail and avatar use separate placeholders while they load.
        Glide.with(getContext()).load(recordsBean.getVideoThumbnailUrl()).placeholder(R.mipmap.hot_moren).into(iv_image);
        Glide.with(getContext()).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(cv_headImage);

        View view = helper.getView(R.id.ll_layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,TikTok2Activity.class);
                // The whole record travels as the "bean" extra, which requires RecordsBean to be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("bean",recordsBean);
                context.startActivity(intent);
            }
        });
    }
}
