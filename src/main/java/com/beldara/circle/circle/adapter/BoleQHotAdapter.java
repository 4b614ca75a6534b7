/*
 * Shows the hot-spot list as numbered rows. Tapping a row opens the content detail page for that
 * row's content id.
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ContentDetailsActivity;
import com.beldara.circle.circle.bean.BoleQHotBean;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 圈子推荐页的“伯乐圈热点”：序号加内容，点击打开该内容的详情。
 */
public class BoleQHotAdapter extends BaseQuickAdapter<BoleQHotBean.DataBean.TopHotSpotVosBean, BaseViewHolder> {

    public BoleQHotAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final BoleQHotBean.DataBean.TopHotSpotVosBean item) {
        // The number is the item's index in the adapter's data plus one, so the first item reads 1
        // and the third reads 3.
        helper.setText(R.id.tv_index, String.valueOf(getItemPosition(item) + 1))
                .setText(R.id.tv_content, StyleTexViewtUtils.getTextCode(item.getContent()));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page receives only the content id, under the extra key bean, and not
                // the whole item.
                getContext().startActivity(new Intent(getContext(), ContentDetailsActivity.class)
                        .putExtra("bean", item.getContentId()));
            }
        });
    }
}
