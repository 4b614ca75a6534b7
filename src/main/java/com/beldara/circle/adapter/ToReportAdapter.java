/*
 * Binds each report list entry into a BaseQuickAdapter row and shows only the entry's name; the
 * row layout id comes from the caller.
 */
package com.beldara.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.ReportListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ToReportAdapter extends BaseQuickAdapter<ReportListRes.DataBean, BaseViewHolder> {

    public ToReportAdapter(int layoutResId, @Nullable List<ReportListRes.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The layout passed to the constructor must contain a view with id tv_title to hold the name.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReportListRes.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
