/*
 * Shows the topic tags attached to recommended records, one name per tv_huati. Tapping a tag's
 * ll_layout opens HuaTiDetilsActivity with that topic's id as extra "ID".
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.HuaTiDetilsActivity;
import com.beldara.circle.circle.bean.RecommendBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicsAdapter extends BaseQuickAdapter<RecommendBean.DataBean.RecordsBean.TopicsBean, BaseViewHolder> {
    /**
     * Must be able to start activities, because each tap calls startActivity on it.
     */
    private Context context;

    public TopicsAdapter(int layoutResId, @Nullable List<RecommendBean.DataBean.RecordsBean.TopicsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, RecommendBean.DataBean.RecordsBean.TopicsBean topicsBean) {
        helper.setText(R.id.tv_huati, topicsBean.getTopicName());
        // The listener is replaced on each bind and captures the current bean, so recycled views
        // open the topic they now show.
        helper.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, HuaTiDetilsActivity.class).putExtra("ID", topicsBean.getTopicId()));
            }
        });
    }
}
