/*
 * Binds each company label item to a row by putting its jobWelfare text into tv_tag, using the row
 * layout whose id is passed to the constructor.
 */
package com.beldara.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.CompanyRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CompanyTagAdapter extends BaseQuickAdapter<CompanyRes.DataBean.LabelListBean, BaseViewHolder> {
    public CompanyTagAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CompanyRes.DataBean.LabelListBean item) {
        baseViewHolder.setText(R.id.tv_tag, item.getJobWelfare());
    }
}
