/*
 * Shows a single, unpaged list of topics from the topic-by-type query, using topicQueryType 0 and
 * the stored user id. getData() runs once at setup, and again when a topic_attention or
 * recommend_topic refresh event arrives. A successful reply replaces the whole list. There is no
 * refresh gesture, no paging and no staleness check, so replies are applied as they arrive.
 */
package com.beldara.circle.circle.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.TopicTypeAdapter;
import com.beldara.circle.circle.bean.TopicTypeBean;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.luck.picture.lib.R;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门话题
 */
public class HotTopicFragment extends BaseTwoFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private TopicTypeAdapter adapter;


    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recycler;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TopicTypeAdapter(com.beldara.circle.R.layout.adapter_hot_topic, mContext);
        recyclerView.setAdapter(adapter);
        getData();

    }

    /**
     * Sends no page or size. One reply carries the whole list.
     */
    private void getData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObject.put("topicQueryType", 0);//查看分类类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("话题-分类查询", "https://test-new.service.example/topic/queryTopicByType", jsonObject.toString(), new GsonObjectCallback<TopicTypeBean>() {
            @Override
            public void onUi(TopicTypeBean topicTypeBean) {
                // Only state 0 changes the list. A non-zero state, or a network failure, leaves
                // the current rows on screen.
                if (topicTypeBean.getState() == 0) {
                    adapter.setList(topicTypeBean.getData());
                }

            }

            // Failures are ignored. The list keeps whatever it showed before.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * Either flag triggers a full reload; there is no page to reset. Other flags cause no request
     * here.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("topic_attention") || event.getRefreshFlag().equals("recommend_topic")) {
            getData();
        }
    }
}
