/*
 * Binds the share list of a ReBean reply into avatar items, each loaded through Glide with the
 * default avatar as placeholder and marked with a tag icon for the person's role.
 */
package com.beldara.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.ReBean;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 分享list头像适配器
 */
public class ShareHeadListAdapter2 extends BaseQuickAdapter<ReBean.Data.ShareList, BaseViewHolder> {

    /**
     * The layout id and list are handed to BaseQuickAdapter, which inflates that layout per item
     * and then calls convert.
     */
    public ShareHeadListAdapter2(int layoutResId, @Nullable List<ReBean.Data.ShareList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReBean.Data.ShareList item) {
        CircleImageView imageView = helper.getView(R.id.item_img);
        ImageView tag = helper.getView(R.id.iv_tag);
        Glide.with(getContext())
                .load(item.getHumanAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(imageView);
        // Roles 1 and 2 show their own badge, and role 0 makes the tag invisible while keeping its
        // space. Any other value hits no case and leaves the tag unchanged.
        switch (item.getRole()) {
            case 1:
                //伯乐
                tag.setVisibility(View.VISIBLE);
                tag.setImageResource(R.mipmap.touxiang_bole);
                break;
            case 2:
                //HR
                tag.setVisibility(View.VISIBLE);
                tag.setImageResource(R.mipmap.touxiang_hr);
                break;
            case 0:
                tag.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
