/*
 * Binds hot question-and-answer records into list rows, with load-more paging from
 * BaseQuickAdapter's LoadMoreModule. For each record, convert fills in the title, the asker's
 * name, a combined read and answer count line and an optional answer excerpt. It also loads the
 * avatar with Glide, shows up to two category tags and wires two click targets. Tapping the answer
 * button opens MianReplyActivity prefilled with the question. Tapping the row opens
 * QuestionAnswerDetailsActivity. Both launches use the context passed to the constructor.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MianReplyActivity;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.circle.bean.HotQaBean;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HotQaAdapter extends BaseQuickAdapter<HotQaBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    private List<String> list = new ArrayList<>();
    /**
     * Context used to start activities from the click listeners. The caller supplies it, and it is
     * held apart from the adapter's own getContext().
     */
    private Context context;
   public HotQaAdapter(int layoutResId,Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, final HotQaBean.DataBean.RecordsBean recordsBean) {
        // The question name and answer content pass through StyleTexViewtUtils.getTextCode before
        // display, and an empty answer becomes an empty string without conversion. The count line
        // joins two numbers: readCount 12 and answerCount 3 give "12人看过·已有3回答".
        helper.setText(R.id.title, StyleTexViewtUtils.getTextCode(recordsBean.getQuestionName()))
                .setText(R.id.name,recordsBean.getHumanName())
                .setText(R.id.tv_answer_num,recordsBean.getReadCount()+"人看过"+"·"+"已有"+recordsBean.getAnswerCount()+"回答")
                .setText(R.id.content,StringUtil.isEmpty(recordsBean.getAnswerContent())?"":StyleTexViewtUtils.getTextCode(recordsBean.getAnswerContent()));
        CircleImageView headImage = helper.getView(R.id.cv_headImage);
        // The default avatar placeholder is shown while Glide loads the human avatar URL.
        Glide.with(getContext()).load(recordsBean.getHumanAvatar())
                .placeholder(R.mipmap.morentouxiang1)
                .into(headImage);
        //tag层
        LinearLayout mTopTagLayout = helper.getView(R.id.ll_tag_layout);
        LinearLayout mTagLayout1 = helper.getView(R.id.ll_qa1);
        LinearLayout mTagLayout2 = helper.getView(R.id.ll_qa2);
        TextView qa1 = helper.getView(R.id.tv_qa1);
        TextView qa2 = helper.getView(R.id.tv_qa2);
        // The tag row is hidden only when both type names are empty. Visibility is set in every
        // branch because row views are recycled and would otherwise keep the previous item's
        // state.
        if (StringUtil.isEmpty(recordsBean.getQuestionFirstTypeName())&&StringUtil.isEmpty(recordsBean.getQuestionSecondTypeName())) {
            //无tag
            mTopTagLayout.setVisibility(View.GONE);
        } else {
            mTopTagLayout.setVisibility(View.VISIBLE);
            //第一个tag标签
            qa1.setText(recordsBean.getQuestionFirstTypeName());

            //第二个tag标签
            if (StringUtil.isEmpty(recordsBean.getQuestionSecondTypeName())) {
                // INVISIBLE rather than GONE keeps the second tag's slot in the layout when only
                // the first tag exists.
                mTagLayout2.setVisibility(View.INVISIBLE);
            }else {
                mTagLayout2.setVisibility(View.VISIBLE);
                qa2.setText(recordsBean.getQuestionSecondTypeName());
            }

        }
        TextView qa = helper.getView(R.id.tv_qa);
        LinearLayout v = helper.getView(R.id.ll_layout);
        // The reply screen receives the raw question name as "etText", not the
        // getTextCode-converted title, together with the questionId.
        qa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MianReplyActivity.class)
                        .putExtra("etText",recordsBean.getQuestionName())
                        .putExtra("questionId",recordsBean.getQuestionId())
                );
            }
        });
        // A row tap opens the detail screen keyed by questionId under the extra name "ID".
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              context.startActivity(new Intent(getContext(),QuestionAnswerDetailsActivity.class)
              .putExtra("ID",recordsBean.getQuestionId())
              );
            }
        });
    }
}
