/*
 * Lists report reasons. Each entry's name goes into tv_content of the row layout, and the list
 * given to the constructor becomes the adapter's data.
 */
package com.beldara.circle.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.ReportListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReportTypeListAdapter extends BaseQuickAdapter<ReportListRes.DataBean, BaseViewHolder> {

    public ReportTypeListAdapter(int layoutResId, @Nullable List<ReportListRes.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReportListRes.DataBean item) {
        // The name is the only field bound, and no click handling is set here.
        helper.setText(R.id.tv_content, item.getName());
    }
}
