/*
 * Shows the topics returned by the topic-by-type query for query type 1 and the stored user id,
 * fetched in one unpaged request. initViewAndData sets up a vertical list and fires the query.
 * initHotSearch runs again whenever a "topic_attention" or "recommend_topic" refresh event
 * arrives, and each successful response replaces the whole list.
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

public class TopicListFragment extends BaseTwoFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TopicTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_recycler;
    }

    @Override
    protected void initViewAndData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new TopicTypeAdapter(com.beldara.circle.R.layout.adapter_hot_topic, mContext);
        recyclerView.setAdapter(adapter);

        initHotSearch();
    }

    private void initHotSearch() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            // No page or size is sent, so the full result comes back in a single response.
            jsonObject.put("topicQueryType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("话题-分类查询", "https://api.example/topic/queryTopicByType",
                jsonObject.toString(), new GsonObjectCallback<TopicTypeBean>() {
                    @Override
                    public void onUi(TopicTypeBean result) {
                        // A non-zero state leaves the current list as it is.
                        if (result.getState() == 0) {
                            adapter.setList(result.getData());
                        }
                    }

                    // Network failures are ignored: the list keeps what it had and nothing is
                    // retried.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Either flag triggers a full reload; other flags reach only the base class handler.
        if (eventBusRefreshUI.getRefreshFlag().equals("topic_attention")
                || eventBusRefreshUI.getRefreshFlag().equals("recommend_topic")) {
            initHotSearch();
        }

    }
}
