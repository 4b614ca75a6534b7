/*
 * Shows topic records as rows with a "# "-prefixed topic name and a content count, and opens the
 * topic details screen for the tapped topic. The initial list is handed to BaseQuickAdapter at
 * construction.
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyAttentionTopicAdapter extends BaseQuickAdapter<GetHuaTiRes.DataBean.RecordsBean, BaseViewHolder> {
    public MyAttentionTopicAdapter(int layoutResId, @Nullable List<GetHuaTiRes.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GetHuaTiRes.DataBean.RecordsBean recordsBean) {

        // The name is run through getTextCode before the "# " prefix is added. The count gets the
        // suffix "条内容", so 12 becomes "12条内容".
        helper.setText(R.id.topicName, "# " + StyleTexViewtUtils.getTextCode(recordsBean.getTopicName()))
                .setText(R.id.contentNumber, recordsBean.getContentNumber() + "条内容");

        View view = helper.getView(R.id.ll_layout);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped record's topic id is passed under the extra key "ID".
                getContext().startActivity(new Intent(getContext(), HuaTiDetilsActivity.class).putExtra("ID",recordsBean.getTopicId()));
            }
        });
    }
}
