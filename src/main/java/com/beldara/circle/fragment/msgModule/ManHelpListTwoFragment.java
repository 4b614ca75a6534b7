/*
 * Shows a paged, pull-to-refresh list of records fetched by a JSON POST, filtered by one of three
 * status buttons. Every load goes through initData: first display, pull-to-refresh, the filter
 * buttons and a "homePage" event-bus flag all load page 1 and replace the list, while load-more
 * asks for the next page and appends to it. The fields current and status are read when the
 * request body is built, so callers set them before calling initData. Rows accumulate in allData,
 * which is shown by the adapter created on each refresh that returns rows.
 */
package com.beldara.circle.fragment.msgModule;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreBoleActivity;
import com.beldara.circle.adapter.ManHelpListAdapter;
import com.beldara.circle.bean.responseBean.CandidatefindpersonalRes;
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

public class ManHelpListTwoFragment extends BaseFragment {


    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.toFind)
    LinearLayout toFind;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_text)
    TextView topText;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.bt_all)
    Button mButtonAll;
    @BindView(R.id.bt_no)
    Button mButtonNo;
    @BindView(R.id.bt_yes)
    Button mButtonYes;


    /**
     * Last page requested; load-more raises it before the call and a failed load-more lowers it
     * again, so at 3 a failing load asks for 4, drops back to 3, and the next attempt asks for 4
     * once more.
     */
    private int current = 1;
    /**
     * Filter sent as the request's status: empty for All, "0" for No, "1" for Yes. It stays null
     * until a button is pressed, and JSONObject.put removes a key whose value is null, so the
     * first load sends no status key.
     */
    private String status;

    /**
     * Rows shown by the adapter: replaced by a refresh that returns rows, extended by load-more.
     */
    private List<CandidatefindpersonalRes.DataBean.RecordsBean> allData = new ArrayList<>();

    /**
     * Created only when a refresh returns rows, so it stays null until then.
     */
    private ManHelpListAdapter processAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_bangzhaojilu;
    }

    @Override
    protected void initViewAndData() {
        // The filter bar is shown and the listeners are installed before the first page is
        // requested.
        ll_layout.setVisibility(View.VISIBLE);
        initAdapterAndListener();
    }

    @OnClick({R.id.bt_all, R.id.bt_no, R.id.bt_yes})
    void OnClick(View view) {
        // Each button paints itself selected (check_true, white text) and the other two
        // unselected, then stores its filter and reloads from page 1 so the list is replaced by
        // the new filter's results.
        switch (view.getId()) {
            case R.id.bt_all:
                mButtonAll.setBackgroundResource(R.drawable.check_true);
                mButtonAll.setTextColor(getResources().getColor(R.color.white));
                mButtonNo.setBackgroundResource(R.drawable.check_false);
                mButtonNo.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonYes.setBackgroundResource(R.drawable.check_false);
                mButtonYes.setTextColor(getResources().getColor(R.color.mainColor));

                current = 1;
                status = "";
                initData(current, true);
                break;
            case R.id.bt_no:
                mButtonAll.setBackgroundResource(R.drawable.check_false);
                mButtonAll.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonNo.setBackgroundResource(R.drawable.check_true);
                mButtonNo.setTextColor(getResources().getColor(R.color.white));
                mButtonYes.setBackgroundResource(R.drawable.check_false);
                mButtonYes.setTextColor(getResources().getColor(R.color.mainColor));

                current = 1;
                status = "0";
                initData(current, true);
                break;
            case R.id.bt_yes:
                mButtonAll.setBackgroundResource(R.drawable.check_false);
                mButtonAll.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonNo.setBackgroundResource(R.drawable.check_false);
                mButtonNo.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonYes.setBackgroundResource(R.drawable.check_true);
                mButtonYes.setTextColor(getResources().getColor(R.color.white));


                current = 1;
                status = "1";
                initData(current, true);
                break;
        }
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When CheckWork fails, the spinner stops as failed and no request is sent,
                // leaving current unchanged.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Advance first; the failure paths in initData undo this step.
                current++;
                initData(current, false);
            }
        });

        initData(current, true);

    }

    /**
     * Builds the JSON body and posts it; isRefresh forces page 1 whatever current holds, otherwise
     * the given page is sent and 20 rows are asked for. The parameter current shadows the field,
     * which is why the callbacks roll back through ManHelpListTwoFragment.this.current.
     */
    private void initData(final int current, final boolean isRefresh) {
        int pageNo;
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo = current;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", pageNo);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("findType", "2");
            jsonObject.put("size", "20");
            jsonObject.put("status", status);

        } catch (JSONException e) {
            // A failed put is only logged; the request still goes out with the keys already set.
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("求职者帮找记录列表", "https://test-new.example/candidatefind/find-personal-list", jsonObject.toString(), new GsonObjectCallback<CandidatefindpersonalRes>() {
            @Override
            public void onUi(CandidatefindpersonalRes res) {
                // State 0 counts as success; any other state stops the spinner and passes the
                // server's state and message to Error.
                if (res.getState() == 0) {
                    List<CandidatefindpersonalRes.DataBean.RecordsBean> jobs = res.getData().getRecords();
                    if (isRefresh) {
                        // A refresh with no rows swaps the list for the toFind prompt, whose click
                        // opens MoreBoleActivity.
                        if (jobs.size() == 0) {
                            toFind.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            txtMsg.setText("您尚未发起帮找请求哦\n快去主动联系吧！");
                            txt.setText("找伯乐");
                            toFind.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    goToActivity(MoreBoleActivity.class);
                                }
                            });
                        } else {
                            toFind.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh(true);
                            // A refresh with rows replaces them all and binds a new adapter over
                            // allData.
                            allData.clear();
                            allData.addAll(jobs);

                            processAdapter = new ManHelpListAdapter(ManHelpListTwoFragment.this,context, allData, 2);
                            mRecyclerView.setAdapter(processAdapter);
                        }
                    } else {
                        // An empty page marks the end so the layout stops offering load-more;
                        // otherwise the rows are appended.
                        if (jobs.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(jobs);
                        }
                        // The adapter is still null if no refresh has returned rows yet.
                        if (processAdapter != null) {
                            processAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undo the increment made in onLoadMore so the same page is requested
                        // again.
                        ManHelpListTwoFragment.this.current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    ManHelpListTwoFragment.this.current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // Only the "homePage" flag triggers a reload from page 1; other flags are left to the
        // superclass call above.
        switch (refreshUI.getRefreshFlag()) {
            case "homePage":
                current = 1;
                initData(current, true);
                break;
        }

    }

}
