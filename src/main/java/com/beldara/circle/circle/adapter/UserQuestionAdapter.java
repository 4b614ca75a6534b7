/*
 * Binds each question record into a list row showing the asker's name and avatar, the question
 * text, and the answer and read counts. The recommend label is blank when its value is empty.
 * Tapping the row opens QuestionAnswerDetailsActivity with the question id under "ID", and
 * LoadMoreModule lets the list page in more rows.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.QuestionAnswerDetailsActivity;
import com.beldara.circle.circle.bean.UserQuestionBean;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.utils.StyleTexViewtUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class UserQuestionAdapter extends BaseQuickAdapter<UserQuestionBean.DataBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Used for Glide loading and for starting the details activity.
     */
    private Context context;


    public UserQuestionAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, UserQuestionBean.DataBean.RecordsBean item) {
        // The counts are followed by fixed suffixes, so an answer count of 3 shows as "3回答". The
        // question text goes through StyleTexViewtUtils.getTextCode before display.
        helper.setText(R.id.humanName, item.getHumanName())
                .setText(R.id.createTimeRecommendNumber, StringUtils.isEmpty(item.getRecommendNumber()) ? "" : "推荐人数" + item.getRecommendNumber())
                .setText(R.id.questionName, StyleTexViewtUtils.getTextCode(item.getQuestionName()))
                .setText(R.id.answerCount, item.getAnswerCount() + "回答")
                .setText(R.id.readCount, item.getReadCount() + "阅读");
        CircleImageView avatar = helper.getView(R.id.humanAvatar);
        Glide.with(context).load(item.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(avatar);
        // The listener is set on every bind, so a recycled row always opens the question it
        // currently shows.
        helper.getView(R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, QuestionAnswerDetailsActivity.class).putExtra("ID", item.getQuestionId()));
            }
        });
    }
}
