/*
 * Shows a paged list of recommended positions for a profile chosen by two stored preferences, with
 * pull-to-refresh and load-more. initViewAndData builds the adapter over the shared allRows list
 * and requests the first page. Every later load goes through getList, which resets or keeps the
 * page counter and posts the query. On the UI callback it either replaces allRows (refresh) or
 * appends to it (load more), then notifies the adapter. The counter current is shared between the
 * load-more listener, which advances it, and the callbacks, which roll it back when a load-more
 * request fails.
 */
package com.beldara.circle.activity.myselfModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.RecommendedPositionRankingAdapter;
import com.beldara.circle.bean.responseBean.PositionListRes;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 伯乐主页“推荐职位排行”的完整列表：与主页上前五名同一接口，主页对象取偏好 OTHERHUMANID 和
 * "My home page uses  bole_id"。每页 20 条，下拉刷新、上拉加载。
 */
public class RecommendedPositionRankingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A 1-based page number sent as current; refresh resets it to 1 and load-more increments it
     * before the request.
     */
    private int current = 1;
    /**
     * The same list instance is handed to the adapter, so it is cleared and appended in place and
     * never replaced.
     */
    private List<PositionListRes.DataBean.RowsBean> allRows = new ArrayList<>();
    private RecommendedPositionRankingAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommended_position_ranking;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("推荐职位排行");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendedPositionRankingAdapter(context, allRows);
        mRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getList(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, and the failure paths in getList step
                // it back so the next attempt asks for the same page. For example, on page 2 a
                // load-more goes to 3, and if it fails current is 2 again.
                current++;
                getList(false);
            }
        });
        // The loading dialog is shown only before this first request; both callback paths call
        // dismissDialog.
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
     * isAdd true means refresh, where page 1 replaces the list. false means load-more, where the
     * page already in current is appended.
     */
    private void getList(final boolean isAdd) {
        if (isAdd) {
            current = 1;
        }
        JSONObject jsonObjects = new JSONObject();
        try {
            // Both ids fall back to an empty string when the preference is missing, and the
            // request is still sent.
            jsonObjects.put("humanId", PreferenceUtils.getString(context, "OTHERHUMANID", ""));
            jsonObjects.put("boleId", PreferenceUtils.getString(context, "My home page uses  bole_id", ""));
            // The page size goes as the string "20" while current goes as a number.
            jsonObjects.put("size", "20");
            jsonObjects.put("current", current);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐详情中推荐职位列表", "https://api.example/ranking/details/position-list", jsonObjects.toString(), new GsonObjectCallback<PositionListRes>() {
            @Override
            public void onUi(PositionListRes res) {
                dismissDialog();
                // State 0 is the only success value; any other state rolls back like a failure and
                // is reported through Error with the server message.
                if (res.getState() == 0) {
                    List<PositionListRes.DataBean.RowsBean> rows = res.getData().getRows();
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
                    // Runs after every successful branch, so the adapter always redraws from
                    // allRows.
                    adapter.notifyDataSetChanged();
                } else {
                    if (isAdd) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isAdd) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // A network failure rolls back the page the same way as a non-zero state, but
                    // shows no message.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }
}
