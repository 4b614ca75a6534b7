/*
 * Shows a paged, filterable list from a fixed endpoint, with pull-to-refresh, load-more and three
 * filter buttons. initViewAndData reveals the filter bar, registers the refresh listeners and
 * triggers the first page load. Each button restyles the three buttons, sets status to an empty
 * string, 0 or 1, and reloads page 1. The fields current and status are shared by every request,
 * and initData's callbacks roll current back when a load-more fails. An empty first page hides the
 * list and shows the toFind view, whose click opens MoreCandidateActivity, and a homePage event
 * reloads page 1 under the active filter.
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
import com.beldara.circle.activity.homeModule.MoreCandidateActivity;
import com.beldara.circle.adapter.BoleHelpListAdapter;
import com.beldara.circle.bean.responseBean.CandidatefindboleRes;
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

public class BoleHelpListOneFragment extends BaseFragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.toFind)
    LinearLayout toFind;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    /**
     * Rebuilt on each non-empty refresh over allData. Load-more appends to allData and notifies
     * this adapter.
     */
    private BoleHelpListAdapter processAdapter;
    /**
     * One-based page number shared by the refresh listeners, the filter buttons and initData's
     * callbacks.
     */
    private int current = 1;
    private List<CandidatefindboleRes.DataBean.RecordsBean> allData = new ArrayList<>();
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.bt_all)
    Button mButtonAll;
    @BindView(R.id.bt_no)
    Button mButtonNo;
    @BindView(R.id.bt_yes)
    Button mButtonYes;
    /**
     * Filter sent with every request. It is null until a button is pressed, and org.json removes a
     * key whose value is null, so the first load sends no status field. The all button sends an
     * empty string instead.
     */
    private String status;


    @Override
    protected void initViewAndData() {
        top.setVisibility(View.VISIBLE);
        // Registers the listeners and sends the first page request, so the bound views must
        // already be in place.
        initAdapterAndListener();

        toFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(MoreCandidateActivity.class);
            }
        });
    }


    /**
     * The tapped button gets check_true with white text and the other two get check_false with
     * mainColor text. It then sets status and reloads page 1; for example, tapping bt_no sends
     * status 0 with current 1.
     */
    @OnClick({R.id.bt_all, R.id.bt_no, R.id.bt_yes})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_all:
                mButtonAll.setBackgroundResource(R.drawable.check_true);
                mButtonAll.setTextColor(getResources().getColor(R.color.white));
                mButtonNo.setBackgroundResource(R.drawable.check_false);
                mButtonNo.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonYes.setBackgroundResource(R.drawable.check_false);
                mButtonYes.setTextColor(getResources().getColor(R.color.mainColor));
                current = 1;
                status="";
                initData(current,true);
                break;
            case R.id.bt_no:
                mButtonAll.setBackgroundResource(R.drawable.check_false);
                mButtonAll.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonNo.setBackgroundResource(R.drawable.check_true);
                mButtonNo.setTextColor(getResources().getColor(R.color.white));
                mButtonYes.setBackgroundResource(R.drawable.check_false);
                mButtonYes.setTextColor(getResources().getColor(R.color.mainColor));
                current = 1;
                status="0";
                initData(current,true);
                break;
            case R.id.bt_yes:
                mButtonAll.setBackgroundResource(R.drawable.check_false);
                mButtonAll.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonNo.setBackgroundResource(R.drawable.check_false);
                mButtonNo.setTextColor(getResources().getColor(R.color.mainColor));
                mButtonYes.setBackgroundResource(R.drawable.check_true);
                mButtonYes.setTextColor(getResources().getColor(R.color.white));
                current = 1;
                status="1";
                initData(current,true);
                break;

        }
    }

    private void initAdapterAndListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                boolean flag = CheckWork();
                // If CheckWork returns false, the spinner closes as failed and no request is made;
                // load-more uses the same guard.
                if (!flag) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                boolean flag = CheckWork();
                if (!flag) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Bumped before the request. A failure in initData decrements it again, so the
                // next load-more retries the same page.
                current++;
                initData(current, false);
            }
        });

        initData(current, true);
    }


    /**
     * currentPage is a copy, so forcing it to 1 on refresh leaves the field current untouched.
     * Callers that refresh reset current themselves before calling.
     */
    private void initData(int currentPage, final boolean isRefresh) {
        if (isRefresh) {
            currentPage = 1;
        }

        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("current", currentPage);
            jsonObj.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // findType is fixed at 2 and size at 20 for every request from this screen.
            jsonObj.put("findType", "2");
            jsonObj.put("size", "20");
            jsonObj.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("伯乐帮找记录列表", "https://api.sample-host.example/candidatefind/find-bole-list", jsonObj.toString(),
                new GsonObjectCallback<CandidatefindboleRes>() {
                    @Override
                    public void onUi(CandidatefindboleRes candidatefindboleRes) {

                        if (candidatefindboleRes.getState() == 0) {
                            List<CandidatefindboleRes.DataBean.RecordsBean> data = candidatefindboleRes.getData().getRecords();
                            if (isRefresh) {
                                // An empty first page shows toFind in place of the list and leaves
                                // allData and the adapter unchanged. A non-empty page restores the
                                // list and builds a new adapter over allData, passing this
                                // fragment and the flag 1.
                                if (data.size() == 0) {
                                    toFind.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    toFind.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    allData.clear();
                                    allData.addAll(data);
                                    processAdapter = new BoleHelpListAdapter(context, allData, BoleHelpListOneFragment.this, 1);
                                    mRecyclerView.setAdapter(processAdapter);

                                }
                                // The refresh is reported as successful in both branches.
                                refreshLayout.finishRefresh(true);
                            } else {
                                // An empty later page switches the footer to no-more-data.
                                // Otherwise the footer closes and the rows are appended, and
                                // either way the adapter is notified if it exists.
                                if (data.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allData.addAll(data);

                                }
                                if (processAdapter != null) {
                                    processAdapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Targets the field rather than the parameter, to undo the bump
                                // made in onLoadMore. A failed refresh needs no rollback because
                                // current is already 1.
                                BoleHelpListOneFragment.this.current--;
                                refreshLayout.finishLoadMore(false);
                            }
                            Error(candidatefindboleRes.getState(), candidatefindboleRes.getMsg());
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A network failure unwinds the same way as a non-zero state but does not
                        // call Error.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            BoleHelpListOneFragment.this.current--;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI clickEvent) {
        super.onEventMainThread(clickEvent);
        // Only homePage events reload: current is reset to 1 and the active status filter is kept.
        if(clickEvent.getRefreshFlag().equals("homePage")) {
            current = 1;
            initData(current, true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bangzhaojilu;
    }
}
