/*
 * Lists content items for a "他们也看了" section with load-more paging. Each row shows the converted
 * title, play, like and comment counts, the author's name, a creation time formatted by
 * TimeTools.time, a cover image and the author's avatar. Tapping a row opens H5Nowebview with the
 * converted title and a page URL built from the item's id.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.AlsoLiskBean;
import com.beldara.circle.circle.helper.TimeTools;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.H5Nowebview;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 他们也看了 的Adapter
 */
public class HotspotAdapter  extends BaseQuickAdapter<AlsoLiskBean.DataBean.RecordsBean, BaseViewHolder>  implements LoadMoreModule{

    /**
     * Context used to start the web page activity from row clicks.
     */
    private Context context;

    public HotspotAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, final AlsoLiskBean.DataBean.RecordsBean recordsBean) {

        // The three counts join into one line: play 100, like 8 and comment 2 give
        // "100观看·8点赞·2评论".
        helper.setText(R.id.title, StyleTexViewtUtils.getTextCode(recordsBean.getContentTitle()))
                .setText(R.id.tv_number_of_people,recordsBean.getPlayCount()+"观看"+"·"+recordsBean.getLikeCount()+"点赞"+"·"+recordsBean.getCommentCount()+"评论")
                .setText(R.id.name,recordsBean.getHumanName())
                .setText(R.id.tv_release_time,TimeTools.time(recordsBean.getCreateTime()));
        ImageView view = helper.getView(R.id.iv_image);
        CircleImageView headImage = helper.getView(R.id.iv_head_image);
        // The cover and the avatar each get their own placeholder image while Glide loads them.
        Glide.with(getContext()).load(recordsBean.getCover())
                .placeholder(R.mipmap.hot_moren)
                .into(view);
        Glide.with(getContext()).load(recordsBean.getHumanImage())
                .placeholder(R.mipmap.morentouxiang1)
                .into(headImage);
        View v = helper.getView(R.id.ll_layout);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id is appended as the "id" query parameter of a fixed page address. The
                // title passed along uses the same getTextCode conversion as the row text.
                context.startActivity(new Intent(getContext(), H5Nowebview.class)
                        .putExtra("title", StyleTexViewtUtils.getTextCode(recordsBean.getContentTitle()))
                        .putExtra("url","https://www.web.example/circle/expirce.html?id="+recordsBean.getId())
                );

            }
        });
    }
}
