/*
 * Shows a paged, pull-to-refresh list of recommended records for a search screen, fetched by
 * POSTing a JSON query to a list endpoint. The refresh and load-more listeners, the "search_msg"
 * event and the fragment becoming visible all lead into reF. reF either replaces allRows and
 * rebuilds the adapter (refresh) or appends the next page and notifies the adapter (load more).
 * current, searchContent and the three industry ids are the shared query state that reF reads.
 * setUserVisibleHint reloads the ids from preferences before reloading, and myContent keeps the
 * search text of the last successful response.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ChoiceTwoActivity;
import com.beldara.circle.adapter.HomeMoreBoleAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class SearchMoreBoleFragment extends BaseFragment {
    @BindView(R.id.file_size_tv)
    TextView file_size_tv;
    @BindView(R.id.chose_lin)
    LinearLayout choseLin;
    @BindView(R.id.listViewRecomms)
    ListView listViewRecomms;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pp_PageStatus)
    PageStatus mPageStatus;

    /**
     * Selected items parsed from the "BOLE_WORK_NAME" preference; its first three entries supply
     * industryId, industryIdOne and industryIdTwo.
     */
    List<FunctionBeanRes> eventBusData = new ArrayList<>();

    private HomeMoreBoleAdapter adapter;
    /**
     * One-based page number sent as "current"; it is incremented before a load-more request and
     * decremented again if that request fails, so the next attempt asks for the same page.
     */
    private int current = 1;
    /**
     * Backing list handed to the adapter; refresh clears and refills it, load more only appends to
     * it.
     */
    private ArrayList<MoreBoleRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    boolean isSearched = false;

    /**
     * Search text of the last successful response; setUserVisibleHint compares it with
     * searchContent to tell whether the shown list is stale.
     */
    String myContent = "";
    String searchContent = "";

    /**
     * Wires the pull and load-more gestures to reF, then triggers an automatic refresh so the
     * first page loads when the view is set up.
     */
    @Override
    protected void initViewAndData() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When CheckWork() returns false, the gesture is finished as failed with no
                // request, so the refresh header does not keep spinning.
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
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                current += 1;
                reF(false);

            }
        });
        refreshLayout.autoRefresh();

    }


    /**
     * Builds the query from the shared fields and posts it; the callback uses isRefresh to choose
     * between replacing and appending rows and to pick which refresh-layout state to finish.
     */
    public void reF(boolean isRefresh) {
       
        if (isRefresh){
            current = 1;
        }
        JSONObject job = new JSONObject();
        try {
            job.put("searchName", searchContent);
            job.put("current", current);
            // A zero id means "no filter", so the key is left out of the body instead of being
            // sent as 0.
            if (industryId != 0L){
                job.put("industryId",industryId);
            }
            if (industryIdOne != 0L){
                job.put("industryIdOne",industryIdOne);
            }
            if (industryIdTwo != 0L){
                job.put("industryIdTwo",industryIdTwo);
            }
            job.put("humanId", PreferenceUtils.getString(context,"humanid",""));
            // Page size is sent as the string "20", not as a number.
            job.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("推荐伯乐列表 - 查看更多",
                "https://test-new.api.example/bolecircle/recommend/listBole", job.toString(),
                new GsonObjectCallback<MoreBoleRes>() {
                    @Override
                    public void onUi(MoreBoleRes moreBoleRes) {
                        dismissDialog();
                        // State 0 is treated as success; any other state finishes the gesture as
                        // failed and passes the state and message to Error.
                        if (moreBoleRes.getState() == 0) {
                            myContent = searchContent;
                            List<MoreBoleRes.DataBean.RecordsBean> records = moreBoleRes.getData().getRecords();
                            if (isRefresh) {
                                if (records.size() == 0){
                                   mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                }
                                allRows.clear();
                                allRows.addAll(records);
                                // A new adapter is built on each refresh, so load more can only
                                // notify an adapter that an earlier refresh created.
                                adapter = new HomeMoreBoleAdapter((BaseActivity) context,context, allRows);
                                listViewRecomms.setAdapter(adapter);

                                refreshLayout.finishRefresh(true);
                            } else {

                                // An empty page marks the end of the list, which stops further
                                // load-more gestures until the next refresh.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    allRows.addAll(records);
                                }

                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                refreshLayout.finishLoadMore(true);

                            }
                        }else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            }else {
                                refreshLayout.finishLoadMore(false);
                                // Rolls back the increment made in onLoadMore so a retry asks for
                                // the same page.
                                current -= 1;
                            }
                            Error(moreBoleRes.getState(),moreBoleRes.getMsg());
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            current -= 1;
                        }
                    }
                });
    }

    /**
     * Industry filters for the query; 0 means unset, and setUserVisibleHint rewrites all three
     * before reloading.
     */
    long industryId = 0L; 
    long industryIdOne = 0L; 
    long industryIdTwo = 0L ; 
    @Override
    public void onEventMainThread(EventBusRefreshUI ev) {
        super.onEventMainThread(ev);
        // Only the "search_msg" flag is handled here: it replaces the search text and reloads from
        // page 1.
        if (ev.getRefreshFlag().equals("search_msg")) {
            searchContent = ev.getRefreshMessage();

            reF(true);
        } 
    }

    /**
     * On becoming visible, reloads early if the search text has changed since the last success,
     * then reloads the industry filters from preferences and refreshes again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isSearched = isVisibleToUser;
        if (isSearched) {

            if (!myContent.equals(searchContent)) {
                showDialog("");
                reF(true);

            }
            String spData = PreferenceUtils.getString(context, "BOLE_WORK_NAME",null);
            // Stored text of five characters or fewer is treated as no selection.
            if (StringUtils.isEmpty(spData) || spData.length() <= 5) {
                eventBusData.clear();
            } else {
                eventBusData = new Gson().fromJson(spData, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
            }
          
            // The null check covers Gson returning null for a blank or literal null JSON value.
            if (eventBusData != null && eventBusData.size() != 0) {
                file_size_tv.setVisibility(View.VISIBLE);
                file_size_tv.setText(""+eventBusData.size());
                industryId = eventBusData.get(0).getFunctionId();
                // clear ids left over from an earlier, larger selection
                industryIdOne = 0L;
                industryIdTwo = 0L;
                // For example, with two stored items, industryId and industryIdOne take their ids
                // and industryIdTwo stays 0. With four or more items no case matches, so only the
                // industryId set above is used.
                switch (eventBusData.size()){
                    case 3:
                        industryId= eventBusData.get(0).getFunctionId();
                        industryIdOne= eventBusData.get(1).getFunctionId();
                        industryIdTwo= eventBusData.get(2).getFunctionId();
                        break;
                    case 2:
                        industryId= eventBusData.get(0).getFunctionId();
                        industryIdOne= eventBusData.get(1).getFunctionId();
                        break;
                    case 1:
                        industryId= eventBusData.get(0).getFunctionId();
                        break;
                }
            }else {
                file_size_tv.setVisibility(View.GONE);
                industryId = 0L;
                industryIdOne = 0L;
                industryIdTwo = 0L;
            }
            reF(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_search_more_bole;
    }
    /**
     * A tap on chose_lin opens ChoiceTwoActivity, where the selection read back on the next
     * visible call is presumably made.
     */
    @OnClick({R.id.chose_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chose_lin:
                goToActivity(ChoiceTwoActivity.class);
                break;
            default:
                break;
        }
    }
}
