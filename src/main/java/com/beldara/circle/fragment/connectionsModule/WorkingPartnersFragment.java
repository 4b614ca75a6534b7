/*
 * Shows a paged, pull-to-refresh list of connection records of type 4 for the stored human id,
 * with an empty-state panel when a refresh returns nothing. initViewAndData wires the refresh and
 * load-more listeners and starts the first load. Every load goes through initData. Its callback
 * either replaces allRows and installs a new adapter (refresh) or appends to allRows and notifies
 * the existing adapter (load more). The page counter current is shared state: the listeners and
 * initData set it before each request, and the callbacks step it back by one when a load-more
 * fails.
 */
package com.beldara.circle.fragment.connectionsModule;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.ConnectionsAdapter;
import com.beldara.circle.bean.responseBean.ConnectionsRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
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

public class WorkingPartnersFragment extends BaseFragment {

    /**
     * Backing list given to the adapter. A refresh clears and refills this same instance, and
     * load-more appends to it, so the adapter sees every change once notified.
     */
    private ArrayList<ConnectionsRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    private ConnectionsAdapter adapter;
    /**
     * 1-based page number sent as "current". It is incremented before a load-more request and
     * decremented again if that request fails, so after a failure it points back at the last page
     * that loaded.
     */
    private int current = 1;

    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;

    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.no_none_view)
    LinearLayout no_none_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @Override
    protected void initViewAndData() {
        // Empty-state texts shown inside no_none_view when a refresh returns no records.
        t1.setText("暂未找到同事");
        t2.setText("请等待同事加入伯乐圈或邀请TA加入");

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork reports false, the indicator is closed as failed and no request
                // is sent, so current is left untouched.
                if (!CheckWork()) {
                    WorkingPartnersFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    WorkingPartnersFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request. For example, after page 1 has loaded
                // this asks for page 2, and a failure in the callback brings current back to 1.
                current = current + 1;
                initData(false);
            }
        });
        // The first load runs as a refresh, so it creates the adapter and decides between the list
        // and the empty panel.
        initData(true);
    }

    /**
     * Posts one page request and handles the reply. isRefresh decides whether the reply replaces
     * or extends allRows and which finish call closes the refresh layout's indicator.
     */
    private void initData(final boolean isRefresh) {
        if (isRefresh) {
            // Reset here as well, so the initial load and the event-driven reload also start at
            // page 1.
            current = 1;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("current", current);
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Page size 20 and type 4 are sent as strings, while current is sent as a number.
            json.put("size", "20");
            json.put("type", "4");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("人脉推荐、同行、校友、同事", "https://test.api.example/bolecircle/search/list-connection-type", json.toString(), new GsonObjectCallback<ConnectionsRes>() {
            @Override
            public void onUi(ConnectionsRes connectionsRes) {
                // unbind sets refreshLayout to null, so a reply that arrives after the views are
                // released is ignored.
                if (refreshLayout != null) {
                    // State 0 counts as success. Any other state takes the error branch below.
                    if (connectionsRes.getState() == 0) {
                        List<ConnectionsRes.DataBean.RecordsBean> result = connectionsRes.getData().getRecords();
                        if (isRefresh) {
                            // Only a refresh switches between the list and the empty panel. An
                            // empty load-more page leaves the visible list as it is.
                            if (result.size() == 0) {
                                //展示类型为空
                                no_none_view.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                no_none_view.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            allRows.clear();
                            allRows.addAll(result);
                            // A new adapter is built on every successful refresh, over the same
                            // allRows list.
                            adapter = new ConnectionsAdapter((BaseActivity) getActivity(), context, allRows);
                            mRecyclerView.setAdapter(adapter);
                            refreshLayout.finishRefresh(true);
                        } else {
                            // An empty load-more page is taken as the end of the data, and the
                            // layout is told there is nothing more to load.
                            if (result.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                allRows.addAll(result);
                            }
                            // The adapter exists only after a successful refresh. Only in that
                            // case is it notified and the load-more indicator closed as
                            // successful.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            }
                        }
                    } else {
                        if (isRefresh) {
                            no_none_view.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the page advance made by the load-more listener, so the next
                            // attempt requests the same page again.
                            current = current - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                        // Error receives the server state and message for every non-zero state,
                        // after the layout has been reset.
                        Error(connectionsRes.getState(), connectionsRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a transport failure no message is shown. The indicator is closed, and for a
                // load-more the page is rolled back.
                if (refreshLayout != null) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // Reloads from page 1 only for an event that is in refresh state and flagged "attention".
        // The base class still sees every event first.
        if (refreshUI.isRefreshState()) {
            if (refreshUI.getRefreshFlag().equals("attention")) {
                Log.e("ggg", "onEventMainThread  refreshUI  同事");
                initData(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommended_second;
    }
}
