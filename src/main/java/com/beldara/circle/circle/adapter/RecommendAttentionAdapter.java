/*
 * Shows one outer row that holds a nested topic list. `convert` gives the row's RecyclerView a
 * vertical LinearLayoutManager and a new TopicAdapter, then passes it one inner list of topic
 * beans. Both are rebuilt on every bind, so the adapter field points only to the inner adapter of
 * the latest bind.
 */
package com.beldara.circle.circle.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.circle.bean.TopicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The adapter holds one row: the whole list of topic lists, wrapped into a single-element list by
 * the constructor. A null or empty list gives no row.
 */
public class RecommendAttentionAdapter extends BaseQuickAdapter<List<List<TopicBean.DataBean>>, BaseViewHolder> {

    /**
     * Replaced by each `convert` call. Nothing else in this class reads it.
     */
    private TopicAdapter adapter;

    public RecommendAttentionAdapter(int layoutResId, @Nullable List<List<TopicBean.DataBean>> data) {
        super(layoutResId, data == null || data.isEmpty() ? new ArrayList<>() : Collections.singletonList(data));
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, List<List<TopicBean.DataBean>> dataBeans) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TopicAdapter(com.beldara.circle.R.layout.adapter_topic, getContext());
        recyclerView.setAdapter(adapter);
        // The only item is the whole outer list, at position 0, so this takes its first inner
        // list. For example, data [[a, b], [c]] shows a and b but never c.
        adapter.setList(dataBeans.get(getItemPosition(dataBeans)));
    }
}
