/*
 * Shows a paged list of help-find records fetched from the server, filtered by one of three status
 * buttons. Pull-to-refresh, the filter buttons, the first display and a homePage event all reload
 * page 1 through initData. Load-more advances the shared current counter and appends, and a failed
 * load-more rolls the counter back. Records collect in allData, and a BoleHelpListAdapter is built
 * over that list after each non-empty refresh. An empty first page hides the list and shows the
 * toFind panel, whose click opens MoreCandidateActivity.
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

public class BoleHelpListTwoFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toFind)
    LinearLayout toFind;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.bt_all)
    Button mButtonAll;
    @BindView(R.id.bt_no)
    Button mButtonNo;
    @BindView(R.id.bt_yes)
    Button mButtonYes;

    /**
     * Page number of the last requested page. Every reload resets it to 1, and onLoadMore
     * increments it before its request. A failed load-more decrements it again, but an empty
     * load-more leaves it incremented.
     */
    private int current = 1;
    /**
     * Filter sent as the status field. It stays null until a filter button is pressed, and
     * JSONObject.put with a null value removes the key, so the first loads omit status entirely.
     * The All button sends an empty string.
     */
    private String status;
    private BoleHelpListAdapter processAdapter;
    /**
     * Rows shown by the list. A non-empty refresh clears and refills it, load-more appends to it,
     * and each new adapter is handed it as its backing list.
     */
    private List<CandidatefindboleRes.DataBean.RecordsBean> allData = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        // Registers the refresh and load-more handlers and fires the first page-1 load.
        initAdapterAndListener();

        // The panel's listener is set once here, so tapping the empty-state panel always opens
        // MoreCandidateActivity.
        toFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(MoreCandidateActivity.class);

            }
        });
    }

    /**
     * Each filter button highlights itself with the check_true background and white text and
     * returns the other two to check_false with mainColor text. It then sets status and reloads
     * from page 1 instead of appending.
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
                // Resetting current with the filter makes a later load-more ask for page 2 of the
                // new filter rather than continuing the old filter's page count.
                current = 1;
                status = "";
                initData(1, true);
                //全部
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
                initData(1, true);
                //等待接受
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
                initData(1, true);
                //已经接受
                break;
        }
    }

    /**
     * Wires pull-to-refresh and load-more on the SmartRefreshLayout, then requests the first page
     * with status still null.
     */
    private void initAdapterAndListener() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the gesture is ended as failed so the spinner
                // stops, and no request is sent.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(current, true);
            }
        });
        //加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Advances the page before the request. For example, with pages 1 and 2 loaded
                // this asks for page 3, and a failure in onUi or onFailed steps the field back to
                // 2.
                current++;
                initData(current, false);
            }
        });
        initData(current, true);
    }

    /**
     * Builds the JSON body and posts it. The parameter current shadows the field, so forcing it to
     * 1 on refresh affects only this request and the callers reset the field themselves. Parsed
     * responses arrive in onUi and I/O failures arrive in onFailed.
     */
    private void initData(int current, boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            // humanId is read from preferences and is an empty string when none is stored.
            // findType and the page size of 20 are sent as strings.
            jsonObject.put("humanId",PreferenceUtils.getString(context,"humanid",""));
            jsonObject.put("findType", "1");
            jsonObject.put("size", "20");
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttp3Utils.getInstance().doPostJson("\u4f2f\u4e50\u5e2e\u627e\u8bb0\u5f55\u5217\u8868", "https://test-new.example/candidatefind/find-bole-list", jsonObject.toString(), new GsonObjectCallback<CandidatefindboleRes>() {

            @Override
            public void onUi(CandidatefindboleRes result) {
                // A state of 0 is handled as success. Any other state finishes the gesture as
                // failed and passes the state and message to Error.
                if (result.getState() == 0) {
                    List<CandidatefindboleRes.DataBean.RecordsBean> moreData = result.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page swaps the list for the toFind panel with a message,
                        // leaving allData and the adapter as they were.
                        if (moreData.size() == 0) {
                            txt_msg.setText("\u60a8\u5c1a\u672a\u53d1\u8d77\u5e2e\u627e\u8bf7\u6c42");
                            toFind.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            toFind.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            allData.clear();
                            allData.addAll(moreData);
                            // A new adapter is created on every non-empty refresh over the same
                            // allData list, with 2 as its last argument.
                            processAdapter = new BoleHelpListAdapter(context, allData, BoleHelpListTwoFragment.this, 2);
                            mRecyclerView.setAdapter(processAdapter);
                        }
                        // Reached from both the empty and non-empty branches, so the header
                        // spinner stops either way.
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (moreData.size() == 0) {
                            // An empty later page marks the end so the footer stops offering
                            // load-more, while current keeps its incremented value.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(moreData);
                        }
                        // allData is the list passed to the adapter, so appending to it and
                        // notifying redraws the rows, once a non-empty refresh has created it.
                        if (processAdapter != null) {
                            processAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Steps back the page advanced in onLoadMore so the next load-more retries
                        // the same page number.
                        BoleHelpListTwoFragment.this.current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Transport failures get the same rollback as a non-zero state, but no Error
                    // message is shown.
                    BoleHelpListTwoFragment.this.current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refresh) {
        super.onEventMainThread(refresh);
        if (refresh.getRefreshFlag().equals("homePage")) {
            current = 1;
            initData(current, true);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with ManHelpListOneFragment.
        return R.layout.fragment_bangzhaojilu;
    }

}
