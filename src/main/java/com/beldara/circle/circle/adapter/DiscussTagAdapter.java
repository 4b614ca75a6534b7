/*
 * Adds nothing to its parent: the constructor passes the layout, the initial data and the context
 * straight through, so binding and clicks all come from the parent.
 */
package com.beldara.circle.circle.adapter;

import android.content.Context;

import com.beldara.circle.bean.responseBean.RecommendRes;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 首页动态里的话题标签：与 TopicsAdapter3 相同，显示话题名，点击打开话题详情。
 */
public class DiscussTagAdapter extends TopicsAdapter3 {

    public DiscussTagAdapter(int layoutResId, @Nullable List<RecommendRes.DataBean.TopicsBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
