/*
 * Shows a paged list of the current user's connections in a pull-to-refresh ListView, fetched from
 * the connection-type search endpoint with type "1". Unlike the sibling fragments it does not set
 * t1 and t2, so their text comes from the layout. initViewAndData wires pull-to-refresh and
 * load-more to initData and loads page one, and an EventBus refresh event flagged "attention"
 * reloads page one. current and allRows are shared by all these paths; onUi and onFailed close the
 * spinner and step current back when a later page fails.
 */
package com.beldara.circle.fragment.connectionsModule;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

/**
 * 人脉推荐
 */
public class RecommendFragment extends BaseFragment {

    /**
     * These views are filled in by RecommendFragment_ViewBinding; t1 and t2 are bound but not
     * written in this class.
     */
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_none_view)
    LinearLayout no_none_view;

    private ConnectionsAdapter adapter;
    /**
     * Records from all pages since the last refresh; a refresh clears and refills it, a load-more
     * appends.
     */
    private ArrayList<ConnectionsRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    /**
     * Load-more raises this first and a failed load-more lowers it, so after pages 1 and 2 succeed
     * and page 3 fails, current is 2 and the next pull asks for 3 again.
     */
    private int current = 1;//起始页

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommended_second;
    }

    @Override
    protected void initViewAndData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork returns false the spinner is closed as failed and no request is
                // made.
                if (!CheckWork()) {
                    RecommendFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    RecommendFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Raised before the call so initData(false) fetches the next page; a failed reply
                // rolls it back.
                current++;
                initData(false);
            }
        });
        //请求数据
        initData(true);
    }

    //人脉推荐、同行、校友、同事
    private void initData(boolean isRefresh) {
        // Any refresh, including one from onEventMainThread, returns to page 1.
        if (isRefresh) {
            current = 1;
        }

        // JSONObject.put throws only for a null key or a NaN or infinite number, which cannot
        // occur with these literals, so the catch just logs.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("current", current);
            jsonObj.put("humanId", PreferenceUtils.getString(context,"humanid", ""));
            // Page size 20; type "1" is the only field that differs from the sibling fragments'
            // requests.
            jsonObj.put("size", "20");
            jsonObj.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        // isRefresh is captured by this callback, so each reply is treated as the kind of request
        // that sent it.
        OkHttp3Utils.doPostJson("人脉推荐、同行、校友、同事", "https://api.example/bolecircle/search/list-connection-type", jsonObj.toString(), new GsonObjectCallback<ConnectionsRes>() {
            @Override
            public void onUi(ConnectionsRes users) {
                // The view binding's unbind nulls refreshLayout, so a reply arriving after that is
                // dropped.
                if (refreshLayout !=null) {
                    // Only state 0 counts as success. Any other state on a refresh shows the empty
                    // view; on a load-more it keeps the rows and gives the page back. Either way
                    // the state and message go to Error.
                    if (users.getState() == 0) {
                        List<ConnectionsRes.DataBean.RecordsBean> records = users.getData().getRecords();
                        // On a refresh, an empty first page swaps the list area for no_none_view;
                        // any records bring the list back.
                        if (isRefresh) {
                            if (records.size() == 0) {
                                no_none_view.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                no_none_view.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            allRows.clear();
                            allRows.addAll(records);
                            // A new adapter is set on each refresh; a load-more only notifies the
                            // existing one.
                            adapter = new ConnectionsAdapter((BaseActivity) getActivity(), context, allRows);
                            mRecyclerView.setAdapter(adapter);
                            refreshLayout.finishRefresh(true);
                        } else {
                            // An empty later page marks the layout as having no more data and
                            // keeps current unchanged, so an empty page 4 leaves it at 4.
                            if (records.size() == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                allRows.addAll(records);
                            }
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
                            // Gives the page back: a failed page 3 resets current to 2.
                            current--;
                            refreshLayout.finishLoadMore(false);
                        }
                        RecommendFragment.this.Error(users.getState(), users.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Same guard as onUi; a failed refresh leaves the earlier rows and visibility
                // untouched.
                if (refreshLayout != null) {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });

    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        super.onEventMainThread(eventBusRefreshUI);
        // Only a refresh-state event flagged "attention" reloads; other events go only to the base
        // class.
        if (eventBusRefreshUI.isRefreshState()) {
            if (eventBusRefreshUI.getRefreshFlag().equals("attention")) {
                Log.e("ggg", "onEventMainThread  refreshUI  推荐");
                initData(true);
            }
        }
    }
}
