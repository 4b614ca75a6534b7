/*
 * Shows the topics of a recommendation in tv_huati. Tapping a topic's ll_layout opens
 * HuaTiDetilsActivity with that topic's id as extra "ID". It matches TopicsAdapter except for the
 * bean type it binds.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.bean.responseBean.RecommendRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicsAdapter3 extends BaseQuickAdapter<RecommendRes.DataBean.TopicsBean, BaseViewHolder> {
    /**
     * Must be able to start activities, because each tap calls startActivity on it.
     */
    private Context context;

    public TopicsAdapter3(int layoutResId, @Nullable List<RecommendRes.DataBean.TopicsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendRes.DataBean.TopicsBean topicsBean) {
        helper.setText(R.id.tv_huati, topicsBean.getTopicName());
        // The listener is replaced on each bind and captures the current bean, so a recycled view
        // opens the topic it now displays.
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", topicsBean.getTopicId()));
            }
        });
    }
}
