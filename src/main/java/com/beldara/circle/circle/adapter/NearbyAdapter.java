/*
 * Binds nearby-person records into list rows with name, recommendation count, fan count, distance
 * and avatar, each value joined to its label as returned.
 */
package com.beldara.circle.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.NearByBean;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class NearbyAdapter extends BaseQuickAdapter<NearByBean.DataBean.RecordsBean, BaseViewHolder> {
    public NearbyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NearByBean.DataBean.RecordsBean recordsBean) {
        // Distance is appended as its raw value. It gets no kilometre or metre formatting here,
        // unlike the card version in NearbyAdapter2.
        helper.setText(R.id.tv_name, recordsBean.getHumanName())
                .setText(R.id.tv_comment, "推荐人数：" + recordsBean.getRecommendNumber())
                .setText(R.id.tv_fans, "粉丝" + recordsBean.getFans())
                .setText(R.id.tv_location, "距您：" + recordsBean.getDistance());
        CircleImageView iv_headImage = helper.getView(R.id.iv_headImage);
        // The avatar uses the default image as a placeholder while it loads.
        Glide.with(getContext()).load(recordsBean.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(iv_headImage);
    }
}
