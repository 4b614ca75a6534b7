/*
 * The screen inflates the same layout id as MoreSameJobActivity and drives it through getList.
 * Refresh resets the page counter to 1, and load-more advances it first; both gestures then post
 * one JSON request. The success callback replaces or extends allRows and closes the matching
 * gesture, while error and failure callbacks undo a load-more's page advance. The loading dialog
 * shown for the first request is dismissed by whichever callback arrives.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.MainMyQiuAdapter;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求职者查看与当前职位相似的全部职位。
 * extra "jobWanfedId" 为当前职位，"name" 为职位名（标题用，可缺省）。每页 20 条，下拉刷新、上拉加载。
 */
public class MoreSameQiuJobActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Position id copied from the intent and sent unchanged in each request; null when the extra
     * is absent.
     */
    private String jobWanfedId;
    /**
     * Page counter shared by the gesture listeners and the response callbacks.
     */
    private int current = 1;
    /**
     * Handed to the adapter once; later responses only clear it or append to it.
     */
    private List<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    private MainMyQiuAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_same_job;
    }

    @Override
    protected void initViewAndData() {
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        String name = getIntent().getStringExtra("name");
        // A missing or empty name yields the plain title; otherwise the name is wrapped in quotes
        // inside the title.
        tvTitle.setText(StringUtils.isEmpty(name) ? "相似职位" : "与“" + name + "”相似的职位");
        adapter = new MainMyQiuAdapter(context, allRows, "", 10);
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // If CheckWork fails, the refresh is ended as unsuccessful and no request is sent.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                getList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // current is incremented before getList reads it. With one page shown, the request
                // asks for page 2, and an error response or a failure returns current to 1.
                current++;
                getList(false);
            }
        });
        showDialog("");
        getList(true);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
        }
    }

    /**
     * isAdd selects refresh, which restarts at page 1 and replaces the rows, versus load-more,
     * which appends the page held in current.
     */
    private void getList(final boolean isAdd) {
        if (isAdd) {
            current = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            // humanId comes from stored preferences and defaults to an empty string when none is
            // saved.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("jobWanfedId", jobWanfedId);
            object.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("相似职位列表", "https://api-test.example/recruitment/position-similar-list", object.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes result) {
                dismissDialog();
                if (result.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> rows = result.getData().getRecords();
                    if (isAdd) {
                        allRows.clear();
                        allRows.addAll(rows);
                        refreshLayout.finishRefresh(true);
                    } else if (rows.size() == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        allRows.addAll(rows);
                        refreshLayout.finishLoadMore(true);
                    }
                    // Called after any successful response, so the list redraws from allRows
                    // whether rows were replaced or appended.
                    adapter.notifyDataSetChanged();
                } else {
                    if (isAdd) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the advance made in onLoadMore before the gesture is closed, so a
                        // retry asks for the same page.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    // Only a non-zero state reaches Error, with the server's message. Network
                    // failures below close the gesture silently.
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isAdd) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
