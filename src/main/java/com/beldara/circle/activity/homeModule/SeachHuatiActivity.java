/*
 * Searches topics by name and shows the paged results in a pull-to-refresh list. A search starts
 * from the launching intent's "data" extra or from the keyboard's send or Enter action, and the
 * refresh and load-more listeners also call initData. initData posts one JSON page request, and
 * its callback either replaces allRows on a refresh or appends to it on load-more, then rebinds or
 * notifies the adapter. The page counter current is shared by the listeners and the callback:
 * load-more advances it before the request, and the callback moves it back when the request fails.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeHuaTiAdapter;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SeachHuatiActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    private HomeHuaTiAdapter adapter;
    /**
     * One-based page number sent as "current"; every refresh resets it to 1 before the request is
     * built.
     */
    private int current = 1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds every row loaded so far. The adapter is built over this same list, so an append
     * followed by notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<GetHuaTiRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    public int type=1;
    /**
     * Search term sent as "name". It keeps the last non-empty term the user submitted or the one
     * passed in the intent.
     */
    String srach="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach;
    }

    @Override
    protected void initViewAndData() {
        editName.setHint("搜索话题");
        initAdapterAndListener();
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the send IME action or any Enter key event. For Enter, only key-down
                // starts a search and the other events are consumed by returning true, so one
                // press sends one request.
                if (actionId == EditorInfo.IME_ACTION_SEND || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Empty text leaves srach unchanged, so submitting an empty box repeats the
                    // previous search instead of sending an empty name.
                    if (StringUtils.isNotEmpty(v.getText().toString())){
                        srach=v.getText().toString();
                    }
                    // The dialog shown here is dismissed by both onUi and onFailed.
                    showDialog("");
                    initData(true);
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapterAndListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With no network the spinner is stopped as failed and no request is sent.
                if (!CheckWork()) {
                    SeachHuatiActivity.this.refreshLayout.finishRefresh(false);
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
                    SeachHuatiActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page advances before the request is made, and is moved back if the request
                // fails.
                current = current + 1;
                initData(false);
            }
        });

        // If the intent carries a non-empty "data" term, it fills the box and a first search runs
        // under a loading page status; otherwise the list stays empty until the user submits.
        editName.requestFocus();
        showInputMethod(editName);
        srach=getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(srach)){
            editName.setText(srach);
            mPageStatus.setPageStatus(PageStatusValue.LOADING);
            initData(true);
        }
    }

    /**
     * Sends the stored "humanid" preference with the page and term, using a fixed page size of 20.
     * With refresh true, page 1 is requested and its rows replace the list.
     */
    public void initData(final boolean refresh) {
        if (refresh) {
            current = 1;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("name", srach);
            object.put("humanId", PreferenceUtils.getString(context,"humanid",""));
            object.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题 - 分页", "https://test-api.example/topic/list-recommend", object.toString(), new GsonObjectCallback<GetHuaTiRes>() {
            @Override
            public void onUi(final GetHuaTiRes res) {
                dismissDialog();
                // State 0 marks success. Any other state stops the running indicator and passes
                // the state and message to Error.
                if (res.getState() == 0) {
                    List<GetHuaTiRes.DataBean.RecordsBean> rows = res.getData().getRecords();
                    if (refresh) {
                        // The page status follows the result size: zero rows shows the empty
                        // state, while, for example, 3 rows shows success with 3 items in the
                        // list.
                        if (rows.size()==0){
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(rows);
                        // Each successful refresh binds a new adapter over the refilled allRows.
                        adapter = new HomeHuaTiAdapter(SeachHuatiActivity.this,context, allRows);
                        mRecyclerView.setAdapter(adapter);

                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page shows a toast and marks the layout as having no more data,
                        // so further load-more stops until a refresh resets it.
                        if (rows.size() == 0) {
                            ToastOnUi.bottomToast("没有更多数据了哦");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // The adapter is created here if no refresh has built one yet.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new HomeHuaTiAdapter(SeachHuatiActivity.this,context, allRows);
                            mRecyclerView.setAdapter(adapter);
                        }
                        refreshLayout.finishLoadMore(true);

                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // This undoes the advance made in onLoadMore. For example, if load-more
                        // moved current from 2 to 3 and page 3 fails, current returns to 2, so the
                        // next load-more asks for page 3 again.
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(),res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure the dialog is dismissed and the running indicator is
                // finished.
                dismissDialog();
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    /**
     * The back button closes this screen through removeCurrentActivity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        removeCurrentActivity();
    }
}
