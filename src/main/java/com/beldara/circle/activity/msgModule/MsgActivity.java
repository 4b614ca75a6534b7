/*
 * Shows the user's message notices in a pull-to-refresh list that pages through a JSON POST
 * endpoint, 40 rows at a time. initViewAndData sets up the title bar and calls
 * initAdapterAndListener, which registers the refresh and load-more listeners and sends the first
 * request. Every page request goes through initData, whose callback fills allData and ends the
 * pending pull. The page counter current is shared by the listeners and the callbacks: load-more
 * raises it before the request, and a failed load-more lowers it again. The right-hand title text
 * posts a mark-all-read request and, on success, reloads from the first page.
 */
package com.beldara.circle.activity.msgModule;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.MsgListAdapter;
import com.beldara.circle.bean.responseBean.MsgRes;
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

public class MsgActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;

    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    /**
     * Number of the last page requested, starting at 1. Refresh resets it to 1, load-more raises
     * it, and a failed load-more lowers it again.
     */
    private int current = 1;
    /**
     * Stays null until a refresh returns rows, and a new adapter is built on each non-empty
     * refresh.
     */
    private MsgListAdapter processAdapter;
    /**
     * Rows on screen. A refresh replaces the contents in place and a load-more appends, so the
     * same list object is handed to every new adapter.
     */
    private List<MsgRes.DataBean.RecordsBean> allData = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        // LOADING stays until a response reaches onUi, which sets LOADING_SUCCESS before checking the state,
        // or the request fails.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        titleLin.setBackgroundColor(Color.WHITE);
        tvSave.setTextColor(Color.parseColor("#3C64F0"));
        tvTitle.setText("消息通知");
        tvTitle.setVisibility(View.VISIBLE);
        tvSave.setText("全部已读");
        tvSave.setVisibility(View.VISIBLE);
        initAdapterAndListener();
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork returns false, the pull is closed as failed, no request is sent
                // and current is left unchanged.
                if (!CheckWork()) {
                    MsgActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                // Refresh restarts paging, so the next load-more asks for page 2.
                current = 1;
                initData(current, true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    MsgActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The counter advances before the request, so each load-more asks for the page
                // after the last one requested; a failed request gives it back.
                current++;
                initData(current, false);
            }
        });

        // The first load uses the refresh path, so its first non-empty page creates and attaches
        // the adapter.
        initData(current, true);
    }

    /**
     * Builds the page request and handles the reply. isRefresh decides whether the rows replace or
     * extend allData and which pull, refresh or load-more, gets finished.
     */
    private void initData(int currentPage, boolean isRefresh) {
        // A refresh always asks for page 1, whatever value is passed in. The shared field current
        // is not changed here.
        if (isRefresh) {
            currentPage = 1;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("current", currentPage);
            param.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The page size goes out as the string "40", while current goes out as a number.
            param.put("size", 40 + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("列表", "https://service.example/messageNotice/list",
                param.toString(), new GsonObjectCallback<MsgRes>() {
                    @Override
                    public void onUi(MsgRes msgRes) {
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        if (msgRes.getState() == 0) {
                            List<MsgRes.DataBean.RecordsBean> list = msgRes.getData().getRecords();
                            if (isRefresh) {
                                // An empty first page ends the refresh, sets EMPTY_DATA and keeps
                                // the rows already shown.
                                if (list.size() == 0) {
                                    refreshLayout.finishRefresh(true);
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                } else {
                                    refreshLayout.finishRefresh(true);
                                    allData.clear();
                                    allData.addAll(list);
                                    // The adapter is rebuilt and set on the ListView each time a
                                    // refresh brings rows.
                                    processAdapter = new MsgListAdapter(MsgActivity.this, context, allData);
                                    listView.setAdapter(processAdapter);
                                }
                            } else {
                                // An empty later page marks the end of the data. For example, 85
                                // rows fill page 1 (40), page 2 (40) and page 3 (5), so a
                                // load-more for page 4 gets none.
                                if (list.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allData.addAll(list);
                                }
                                // processAdapter is null if no refresh has returned rows yet.
                                // Appended rows then sit in allData, and the next non-empty
                                // refresh clears them.
                                if (processAdapter != null) {
                                    processAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                current--;
                                refreshLayout.finishLoadMore(false);
                            }
                            // A non-zero state ends the pending pull as failed, gives back the
                            // load-more page, then passes the state and message to Error.
                            Error(msgRes.getState(), msgRes.getMsg());
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A transport failure also ends LOADING but calls no Error and leaves the
                        // shown rows as they are. A refresh keeps current, and a load-more lowers
                        // it.
                        mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            current--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    /**
     * Both views route here through MsgActivity_ViewBinding.
     */
    @OnClick({R.id.ivBack, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // The activity is closed only when isFastClick returns true.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save:
                JSONObject param = new JSONObject();
                try {
                    param.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Marks every notice read. A transport failure is ignored and the list is left as
                // it is.
                OkHttp3Utils.getInstance().doPostJson("全部已读", "https://service.example/messageNotice/all-read",
                        param.toString(), new GsonObjectCallback<MsgRes>() {
                            @Override
                            public void onUi(MsgRes msgRes) {
                                if (msgRes.getState() == 0) {
                                    // The refresh path asks for page 1 whatever current holds, and
                                    // current itself is not reset here.
                                    initData(current, true);
                                } else {
                                    Error(msgRes.getState(), msgRes.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {

                            }
                        });

                break;
            default:
                break;
        }
    }
}
