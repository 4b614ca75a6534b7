/*
 * Renders a list of IndicatorBean.DataBean items through BaseQuickAdapter, showing each item's
 * tv_indicator as a blue circle when the item is checked and a red circle otherwise.
 */
package com.beldara.circle.circle.adapter;

import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.IndicatorBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean.DataBean, BaseViewHolder> {
    public IndicatorAdapter(int layoutResId, @Nullable List<IndicatorBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, IndicatorBean.DataBean item) {
        TextView tv_indicator = helper.getView(R.id.tv_indicator);
        // Both branches set a background because recycled holders would otherwise keep the
        // background of the item they showed before.
        if (item.isCheck()){
            tv_indicator.setBackgroundResource(R.drawable.blue_circle);
        }else {
            tv_indicator.setBackgroundResource(R.drawable.circle_red);
        }

    }
}
