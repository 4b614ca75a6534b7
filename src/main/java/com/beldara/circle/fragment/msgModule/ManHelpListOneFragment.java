/*
 * Shows paged help-find records from the server, filtered by three status buttons, with a banner
 * above the list. Every reload path (pull-to-refresh, a filter button, the homePage event and
 * first display) requests page 1 and replaces allData. Load-more advances the shared current
 * counter and appends, rolling the counter back on failure. Each non-empty refresh builds a new
 * ManHelpListAdapter over allData. An empty first page hides the list and turns the toFind panel
 * into a prompt that opens MoreBoleActivity.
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
import com.beldara.circle.custom.pagestatus.PageStatus;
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

public class ManHelpListOneFragment extends BaseFragment {
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toFind)
    LinearLayout toFind;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.bt_all)
    Button mButtonAll;
    @BindView(R.id.bt_no)
    Button mButtonNo;
    @BindView(R.id.bt_yes)
    Button mButtonYes;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.top_text)
    TextView topText;

    /**
     * Page of the last request. Reloads reset it to 1, and onLoadMore increments it before its
     * request. A failed load-more decrements it again: for example, a failed attempt at page 3
     * leaves 2, so the next pull asks for 3 again.
     */
    private int current = 1;
    /**
     * Status filter, null until a button is pressed. A null value makes JSONObject.put remove the
     * key, so early requests carry no status field. All sends an empty string and the other two
     * buttons send 0 and 1.
     */
    private String status;
    /**
     * Replaced on each non-empty refresh. It stays null until the first one, which is why
     * load-more checks it before notifying.
     */
    private ManHelpListAdapter processAdapter;
    /**
     * Backing list of the current adapter. Non-empty refreshes refill it and load-more extends it.
     */
    private List<CandidatefindpersonalRes.DataBean.RecordsBean> allData = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        // The top banner with its text and the ll_layout section are made visible here, before the
        // list is wired.
        topText.setText("\u63a5\u53d7\u540e\u4f2f\u4e50\u5c06\u4f1a\u5e2e\u60a8\u63a8\u8350\u5de5\u4f5c");
        top.setVisibility(View.VISIBLE);
        ll_layout.setVisibility(View.VISIBLE);
        initAdapterAndListener();
    }

    /**
     * The pressed button marks itself selected (check_true, white text) and returns the other two
     * to check_false with mainColor text. It then sets status and reloads from page 1.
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
                // current is reset together with the status, so a load-more after the switch
                // continues from page 2 of the new filter.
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
     * Installs the refresh and load-more handlers, then triggers the initial page-1 load.
     */
    private void initAdapterAndListener() {

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If CheckWork() reports no working state, the spinner is closed as failed and
                // nothing is posted.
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
                // The field is advanced first and then passed in, so the requested page and the
                // stored counter match.
                current++;
                initData(current, false);
            }
        });
        initData(current, true);
    }

    /**
     * Posts one page request. isRefresh forces page 1 in the local copy of current. The callbacks
     * also use it to decide whether the results replace or extend allData.
     */
    private void initData(int current, boolean isRefresh) {
        if (isRefresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("findType", "1");
            // This list asks for 10 records per page, sent as a string, along with findType 1 and
            // the stored humanid (empty if unset).
            jsonObject.put("size", "10");
            jsonObject.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("\u6c42\u804c\u8005\u5e2e\u627e\u8bb0\u5f55\u5217\u8868", "https://test-new.example/candidatefind/find-personal-list", jsonObject.toString(), new GsonObjectCallback<CandidatefindpersonalRes>() {

            @Override
            public void onUi(CandidatefindpersonalRes result) {
                if (result.getState() == 0) {
                    List<CandidatefindpersonalRes.DataBean.RecordsBean> moreData = result.getData().getRecords();
                    if (isRefresh) {
                        // With no records on a refresh, the list is hidden, the prompt texts are
                        // set, and toFind gets a listener that opens MoreBoleActivity. Each empty
                        // refresh replaces that listener with a new one.
                        if (moreData.size() == 0) {
                            toFind.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            txtMsg.setText("\u8fd8\u6ca1\u6709\u4f2f\u4e50\u5411\u60a8\u53d1\u8d77\u5e2e\u627e\u8bf7\u6c42\u54e6\n\u5feb\u53bb\u4e3b\u52a8\u8054\u7cfb\u5427\uff01");
                            txt.setText("\u627e\u4f2f\u4e50");
                            toFind.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    goToActivity(MoreBoleActivity.class);
                                }
                            });
                        } else {
                            toFind.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh(true);
                            allData.clear();
                            allData.addAll(moreData);
                            // A fresh adapter is attached over allData, taking the fragment, the
                            // context and 1 as arguments.
                            processAdapter = new ManHelpListAdapter(ManHelpListOneFragment.this, context, allData, 1);
                            mRecyclerView.setAdapter(processAdapter);
                        }
                    } else {
                        if (moreData.size() == 0) {
                            // No records on a later page ends paging, and the counter stays on
                            // that empty page number.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(moreData);
                        }
                        // allData is the list passed to the adapter, so notifying after the append
                        // redraws the rows, once a non-empty refresh has created it.
                        if (processAdapter != null) {
                            processAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero state finishes the gesture as failed and rolls current back by
                    // one on load-more. Error then receives the server's state and message.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        ManHelpListOneFragment.this.current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure gets the same rollback as a non-zero state but shows no
                // Error message.
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    ManHelpListOneFragment.this.current--;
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
        // Uses the same layout as BoleHelpListTwoFragment, with the banner and the ll_layout
        // section switched on in initViewAndData.
        return R.layout.fragment_bangzhaojilu;
    }

}
