/*
 * Binds each topic record's name into tv_huati and sets no click handling. The constructor takes
 * only the layout, so data has to be supplied later through the adapter's list methods.
 */
package com.beldara.circle.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class TopicsAdapter2 extends BaseQuickAdapter<GetHuaTiRes.DataBean.RecordsBean, BaseViewHolder> {
    public TopicsAdapter2(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, GetHuaTiRes.DataBean.RecordsBean recordsBean) {
        helper.setText(R.id.tv_huati, recordsBean.getTopicName());
    }
}
