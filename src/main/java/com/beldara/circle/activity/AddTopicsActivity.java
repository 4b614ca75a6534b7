/*
 * Shows a paged, pull-to-refresh list of recommended topics, a search box whose matches appear in
 * a second list, and a horizontal strip of up to two picked topics. The recommended list and the
 * search both post to the same topic endpoint. initData pages by current with 20 items per page,
 * while searchTopics sends only the typed name. Tapping a recommended item appends it to tagList
 * and to the strip, and tapping a strip item removes it. Completing posts tagList as JSON on the
 * event bus and goes back, whereas tapping a search match returns that one record directly as the
 * activity result.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.AddTopicsAdapter;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.circle.adapter.TopicsAdapter2;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加话题
 */
public class AddTopicsActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.mRecyclerView_search)
    RecyclerView mRecyclerViewSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AddTopicsAdapter addTopicsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number for the recommended list, starting at 1. Refresh resets it to 1, and load-more
     * increments it before the request is sent and gives it back when the request fails.
     */
    private int current = 1;
    /**
     * Backs addTopicsAdapter. A refresh replaces its contents and load-more appends to it, so the
     * one adapter shows every loaded page.
     */
    private List<GetHuaTiRes.DataBean.RecordsBean> allData = new ArrayList<>();
    @BindView(R.id.tag_recycler)
    RecyclerView tag_recycler;
    /**
     * Holds topics picked from the recommended list, capped at two by the item click handler. No
     * duplicate check is made, so tapping the same topic twice adds it twice.
     */
    private List<GetHuaTiRes.DataBean.RecordsBean> tagList = new ArrayList<>();
    private TopicsAdapter2 tagAdapter;

    @Override
    protected void initViewAndData() {
        tvTitle.setText("添加话题");
        tvSend.setText("完成");
        tvSend.setBackgroundResource(R.drawable.dynamic_click_bac);
        tvSend.setTextColor(UIUtils.getColor(R.color.white));

        // The first page is requested before the listeners exist. tagAdapter is created further
        // down in this method, before any tap can reach the item click handler that uses it.
        initData(current, true);

        tagList.clear();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit sends a new search request with the trimmed text. The list is updated
                // whenever a response arrives.
                searchTopics(etSearch.getText().toString().trim());

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addTopicsAdapter = new AddTopicsAdapter(allData, this);


        // With two topics already picked, a tap only shows a toast. Otherwise the item goes into
        // both tagList and the strip adapter, keeping their positions aligned for the strip's
        // removal handler.
        addTopicsAdapter.setOnItemClickListener(position -> {
            if (tagList.size() >= 2) {
                ToastOnUi.bottomToast("最多选择两个话题");
            } else {
                tagList.add(allData.get(position));
                tagAdapter.addData(allData.get(position));
            }
        });

        // When CheckWork fails, the gesture ends as failed and no request is sent. Otherwise
        // paging restarts at 1.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!CheckWork()) {
                refreshLayout.finishRefresh(false);
                return;
            }
            current = 1;
            initData(current, true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            if (!CheckWork()) {
                refreshLayout.finishLoadMore(false);
                return;
            }
            // The page is advanced before the request. onFailed steps it back if the request
            // fails.
            current++;
            initData(current, false);
        });

        tagAdapter = new TopicsAdapter2(R.layout.adapter_tag2);
        tag_recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tag_recycler.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // tagList is changed and then pushed to the strip with setList, so the strip
                // mirrors it. Example: after picking A then B, tapping strip position 0 removes A
                // and the strip shows only B.
                tagList.remove(position);
                tagAdapter.setList(tagList);
            }
        });

    }

    /**
     * 获取话题
     */
    private void initData(int current, boolean isRefresh) {
        // The body carries the page number, the humanid stored in preferences (an empty string
        // when absent) and a size of "20" sent as a string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            //默认展示20条
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题 - 分页", "https://test-api.app.example/topic/list-recommend", jsonObject.toString(), new GsonObjectCallback<GetHuaTiRes>() {
            @Override
            public void onUi(GetHuaTiRes getHuaTiRes) {
                if (getHuaTiRes.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> records = getHuaTiRes.getData().getRecords();
                    // A refresh replaces allData and sets the adapter on the list again. Load-more
                    // appends, and an empty page marks the end of the data. Example: if page 3
                    // returns 0 records, finishLoadMoreWithNoMoreData is called and allData is
                    // left as it was.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(true);
                        allData.clear();
                        allData.addAll(records);
                        recyclerView.setAdapter(addTopicsAdapter);
                    } else {
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(records);
                        }
                        addTopicsAdapter.notifyDataSetChanged();
                    }

                } else {
                    // A non-zero state ends whichever gesture started the request as failed.
                    // Unlike onFailed, this path leaves current at the page it requested.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(getHuaTiRes.getState(), getHuaTiRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // The parameter current shadows the field, so this rolls the field back to the
                    // page before the failed one. Example: a failed load of page 3 sets current to
                    // 2, and the next load-more asks for page 3 again.
                    AddTopicsActivity.this.current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    private void searchTopics(String name) {

        JSONObject jsonObject = new JSONObject();
        try {
            // Search sends only name, with no current, size or humanId fields.
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题 - 分页-搜索", "https://test-api.app.example/topic/list-recommend", jsonObject.toString(), new GsonObjectCallback<GetHuaTiRes>() {
            @Override
            public void onUi(GetHuaTiRes getHuaTiRes) {
                if (getHuaTiRes.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> records = getHuaTiRes.getData().getRecords();
                    // A non-empty result shows the search list with a new adapter for these
                    // records. An empty result hides the list.
                    if (records.size() != 0) {
                        mRecyclerViewSearch.setVisibility(View.VISIBLE);
                        mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(AddTopicsActivity.this));
                        AddTopicsAdapter addTopicsAdapter = new AddTopicsAdapter(records, AddTopicsActivity.this);
                        mRecyclerViewSearch.setAdapter(addTopicsAdapter);
                        // Picking a search match skips tagList entirely. It returns that single
                        // record under BoleQ_2 with result code 202 and closes the screen.
                        addTopicsAdapter.setOnItemClickListener(position -> {
                            Intent intent = new Intent();
                            intent.putExtra("BoleQ_2", records.get(position));
                            setResult(202, intent);
                            removeCurrentActivity();
                        });
                    } else {
                        mRecyclerViewSearch.setVisibility(View.GONE);
                    }
                } else {
                    // On an error state the search list keeps whatever it showed before.
                    Error(getHuaTiRes.getState(), getHuaTiRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_topics;
    }

    @OnClick({R.id.ivBack, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                if (isFastClick()) removeCurrentActivity();
                break;
            case R.id.tv_send:
                // At least one topic must be picked. tagList is serialized with Gson and posted as
                // an EventBusRefreshUI tagged "topic", instead of being set as an activity result.
                if (tagList.size() != 0) {
                    EventBus.getDefault().post(new EventBusRefreshUI("topic", true, new Gson().toJson(tagList)));
                    onBackPressed();
                } else {
                    ToastOnUi.bottomToast("请选择话题");
                }
                break;
        }
    }


}
