/*
 * Binds hot-question summaries into rows showing the converted question title, a read count and an
 * answer count. Tapping a row opens QuestionAnswerDetailsActivity for that question. The adapter
 * keeps no state of its own and starts activities with its getContext().
 */
package com.beldara.circle.circle.adapter;

import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.circle.bean.HotQuestionBean;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class HotQuestionAdapter extends BaseQuickAdapter<HotQuestionBean.DataBean, BaseViewHolder> {


    public HotQuestionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final HotQuestionBean.DataBean dataBean) {
        // Counts are appended to fixed labels: readCount 40 and answerCount 5 give "40人看过" and
        // "已经有5人回答".
        helper.setText(R.id.title, StyleTexViewtUtils.getTextCode(dataBean.getQuestionName()))
                .setText(R.id.tv_num,dataBean.getReadCount()+"人看过")
                .setText(R.id.tv_answer,"已经有"+dataBean.getAnswerCount()+"人回答");
        View v = helper.getView(R.id.ll_layout);
        // The listener captures this row's bean, so each rebind of a recycled row replaces it with
        // the current item's questionId.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getContext().startActivity(new Intent(getContext(), QuestionAnswerDetailsActivity.class)
                        .putExtra("ID",dataBean.getQuestionId())
                );
            }
        });
    }
}
