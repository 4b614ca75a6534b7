/*
 * Fills a simple list with one text row per JobsYearBean, showing its job string in tv_content. It
 * has no click handling and keeps no state beyond the data list given to the constructor.
 */
package com.beldara.circle.circle.adapter;

import com.beldara.circle.R;
import com.beldara.circle.circle.bean.JobsYearBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 岗位描述
 */
public class JobsAdapter extends BaseQuickAdapter<JobsYearBean, BaseViewHolder> {
    public JobsAdapter(int layoutResId, @Nullable List<JobsYearBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, JobsYearBean jobsYearBean) {
        // The text comes straight from getJob with no formatting or empty check.
        helper.setText(R.id.tv_content,jobsYearBean.getJob());
    }
}
