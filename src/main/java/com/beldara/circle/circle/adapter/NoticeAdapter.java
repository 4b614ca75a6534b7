/*
 * Binds notice records into a paging list, showing each notice's content (passed through
 * getTextCode) and the record's creation time. LoadMoreModule lets the owning screen attach paged
 * loading.
 */
package com.beldara.circle.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.NoticeBean;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class NoticeAdapter extends BaseQuickAdapter<NoticeBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public NoticeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NoticeBean.DataBean.RecordsBean recordsBean) {
        // Records without a message notice clear both texts, so a recycled row shows nothing
        // from before.
        if (recordsBean.getMessageNotice()!=null){
            // The content comes from the nested notice, while the time comes from the outer
            // record.
            helper.setText(R.id.tv_content, StyleTexViewtUtils.getTextCode(recordsBean.getMessageNotice().getContent()))
                    .setText(R.id.tv_time, recordsBean.getCreateTime());
        } else {
            helper.setText(R.id.tv_content, "")
                    .setText(R.id.tv_time, "");
        }
    }
}
