/*
 * Shows a paged list of recommended positions for the stored human id, with pull to refresh and
 * load more both going through one request method, reF. initViewAndData wires the two gesture
 * listeners and makes the first request. Each request posts the page number, the human id and a
 * page size of 20. On a refresh the callback replaces the list and sets a new adapter; on load
 * more it appends to the shared allRows list and notifies the existing adapter. The refresh
 * control is finished from the callback, or straight away when CheckWork returns false.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.RecomeJobAdapter;
import com.beldara.circle.bean.responseBean.RecomeJobRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐职位列表
 */
public class RecomeJobActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.listViewRecomms)
    ListView listViewRecomms;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    /**
     * Page index starts at 1. Refresh resets it to 1, and load more increments it before the
     * request and decrements it again when the request fails at the network.
     */
    private int current = 1;//分页参数
    private int sort = 0;

    /**
     * Backs the adapter: refresh replaces its contents and load more appends to it, so the adapter
     * made on refresh sees later pages through notifyDataSetChanged.
     */
    private ArrayList<RecomeJobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Null until the first non-empty refresh; load more only notifies it when it exists.
     */
    private RecomeJobAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recome_job;
    }

    @Override
    protected void initViewAndData() {
        tv_save.setVisibility(View.GONE);
        // Status is set to LOADING_SUCCESS as soon as any response or network failure arrives, and
        // to EMPTY_DATA only for an empty first page.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                // When CheckWork returns false the gesture is ended as failed and no request is
                // sent, so current is left unchanged.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request so reF posts the next page, e.g. 1
                // becomes 2; only onFailed steps it back.
                current++;
                reF(false);
            }
        });

        // The first load runs as a refresh, so an empty first page shows the empty state.
        reF(true);
    }


    /**
     * With refresh true it requests page 1 and replaces the list; with false it requests the
     * current page and appends the rows.
     */
    public void reF(final boolean refresh) {
        if (refresh) {
            current = 1;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The page size goes out as the string "20", while current goes out as a number.
            jsonObject.put("size","20");
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever keys
            // were added.
            e.printStackTrace();
        }

        // The refresh flag is captured here, so the callback knows whether to replace or append
        // even if another gesture changes current meanwhile.
        OkHttp3Utils.getInstance().doPostJson("推荐职位列表 - 分页", "https://test-new.api.example/topic/list-recommendPosition", jsonObject.toString(), new GsonObjectCallback<RecomeJobRes>() {
            @Override
            public void onUi(RecomeJobRes re) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                // State 0 means success. Any other state ends the gesture as failed and passes the
                // state and message to Error.
                if (re.getState() == 0) {
                    List<RecomeJobRes.DataBean.RecordsBean> rows = re.getData().getRecords();

                    if (refresh) {
                        // An empty first page ends the refresh and returns early, so the previous
                        // rows and adapter stay as they were.
                        if (rows.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                            refreshLayout.finishRefresh(true);
                            return;
                        }

                        allRows.clear();
                        allRows.addAll(rows);
                        // A new adapter is built over allRows and set on the list on each
                        // non-empty refresh.
                        adapter = new RecomeJobAdapter(RecomeJobActivity.this, context, allRows);
                        listViewRecomms.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page puts the layout into its no-more-data state, which stops
                        // further load-more gestures.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // Only a non-empty refresh creates the adapter; without one, nothing is
                        // notified here.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(re.getState(), re.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Undoes the increment from onLoadMore, so the next attempt asks for the same
                    // page again, e.g. 3 back to 2.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back icon is routed here, and it calls removeCurrentActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;

        }
    }
}
