/*
 * Shows a paged list of questions for the search text last received in a "search_msg" event. The
 * event and pull-to-refresh both ask initData for page 1, and load-more raises current first.
 * initData posts current, the stored humanid, a page size of 20 and the search text as JSON. On
 * success, a refresh replaces allRows and builds a new adapter over it, while load-more appends to
 * allRows and notifies the adapter. A failed load-more steps current back.
 */
package com.beldara.circle.fragment.homeModule;

import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeFourVerticalAdapter;
import com.beldara.circle.bean.responseBean.QuestionListRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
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
 * Comment: 搜索 - 问问
 */
public class SearchQAFragment extends BaseFragment {

    /**
     * After each successful refresh this shows an empty status or a loaded status.
     */
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    private HomeFourVerticalAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    /**
     * The 1-based page number sent as "current". Load-more raises it before the request, and it is
     * lowered again if that request fails.
     */
    private int current = 1;
    /**
     * Holds the rows of every loaded page in order. The adapter is built over this same list, so
     * rows appended here appear after notifyDataSetChanged.
     */
    private ArrayList<QuestionListRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    public int type=1;
    /**
     * The search text sent as "searchName". Only a "search_msg" event sets it, so requests before
     * any search send an empty name.
     */
    String searchContent="";
    boolean isSearched=false;
    /**
     * Copy of searchContent, taken each time a request succeeds.
     */
    String myContent="";

    @Override
    protected void initViewAndData() {
        // When CheckWork returns false, the refresh indicator is finished as failed and no request
        // is sent.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                //刷新
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);

            }
        });
        // Load-more is also refused when CheckWork fails. In that case current is not raised, so
        // the page number is unchanged.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // 加载
                current++;
                initData(false);

            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusObject) {
        super.onEventMainThread(eventBusObject);
        // Only the "search_msg" flag starts a search. The message becomes the search text, and
        // page 1 is requested with a dialog that the callback dismisses.
        if (eventBusObject.getRefreshFlag().equals("search_msg")) {
            searchContent = eventBusObject.getRefreshMessage();
            showDialog("");
            initData(true);
        }
    }

    public void initData(final boolean refresh) {
        // A refresh always asks for page 1, even when initData is called directly rather than from
        // the refresh listener.
        if (refresh==true){
            current=1;
        }

        // A JSONException from put is only printed, so the request still goes out with whatever
        // fields were set.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

            jsonObject.put("size", "20");
            jsonObject.put("searchName", searchContent);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("回答列表", "https://test-new.api.example/question/list", jsonObject.toString(), new GsonObjectCallback<QuestionListRes>() {
            @Override
            public void onUi(QuestionListRes questionListRes) {
                dismissDialog();
                // State 0 means success. Any other state finishes the indicator as failed and
                // passes the server's state and message to Error.
                if (questionListRes.getState() == 0){
                    myContent=searchContent;
                    List<QuestionListRes.DataBean.RecordsBean> records = questionListRes.getData().getRecords();

                    if (refresh) {

                        // An empty first page shows the empty status, but allRows is still cleared
                        // so the list shows nothing.
                        if (records.size()==0){
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);

                        }else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);

                        }
                        // Clearing and refilling allRows drops every earlier page. For example,
                        // after three load-mores have shown 80 rows, a refresh leaves only the 20
                        // rows of page 1.
                        allRows.clear();
                        allRows.addAll(records);

                        adapter=new HomeFourVerticalAdapter(null,context,allRows);
                        mRecyclerView.setAdapter(adapter);

                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page on load-more shows a toast and tells the layout there is
                        // no more data, which stops further load-more.
                        if (records.size()==0){
                            ToastOnUi.bottomToast("没有更多数据了哦");
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        }else {
                            allRows.addAll(records);
                        }
                        // If no earlier refresh built an adapter, one is built here over allRows.
                        if (adapter==null) {
                            adapter=new HomeFourVerticalAdapter(null,context,allRows);
                            mRecyclerView.setAdapter(adapter);
                        }
                        // Makes the list show the rows just appended to allRows.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);


                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Steps back the page number raised by the load-more listener, so the next
                        // load-more asks for the same page again. For example, if page 3 fails,
                        // current goes from 3 to 2 and the next load-more requests 3.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(questionListRes.getState(), questionListRes.getMsg());
                }
            }

            // A network failure closes the dialog and finishes the indicator that started the
            // request as failed.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (refresh) {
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
        return R.layout.fragment_search_qa;
    }
}
