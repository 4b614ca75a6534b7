/*
 * Searches question-and-answer records by a term and shows them page by page in a pull-to-refresh
 * list with a page-status view. The term either comes from the launching Intent's "data" extra,
 * which starts a search at once, or from the send or Enter key in the box. Every path ends in
 * initData, which posts the page number in current, the term and the stored humanid, then replaces
 * or extends allRows in the UI callback. current is shared between the load-more listener, which
 * raises it, and the failure paths, which lower it again.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeFourVerticalAdapter;
import com.beldara.circle.bean.responseBean.QuestionListRes;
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

public class SeachWenDaActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.mRecyclerView)
    ListView mRecyclerView;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    /**
     * Built on allRows, so an appended page only needs a notify, not a new adapter.
     */
    private HomeFourVerticalAdapter adapter;
    private int current = 1;
    private ArrayList<QuestionListRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    public int type = 1;
    /**
     * Term sent as searchName with every page request.
     */
    String srach = "";

    @Override
    protected void initViewAndData() {
        editName.setHint("搜索问答");
        initAdapterAndListener();

        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            /**
             * 当键盘弹出后，点击回车键的操作
             */
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the IME send action or a hardware Enter key; event may be null, hence
                // the checks.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a key event only ACTION_DOWN searches; the key-up is consumed, so one
                    // press makes one request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // An empty box leaves srach unchanged, so the term searched last is sent
                    // again.
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                    }

                    // The dialog is closed by either callback of initData.
                    showDialog("");
                    initData(true);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0); //隐藏键盘
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapterAndListener() {
        // A pull-down reloads from page 1; with no network the refresh is ended as failed at once.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //检查网络
                if (!CheckWork()) {
                    SeachWenDaActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                initData(true);
            }
        });

        // A pull-up asks for the next page. current is raised before the request and lowered if
        // the request fails: with page 2 loaded it becomes 3, and an error returns it to 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //检查网络
                if (!CheckWork()) {
                    SeachWenDaActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                current += 1;
                initData(false);
            }
        });
        editName.requestFocus();
        showInputMethod(editName);
        // A term passed in by the caller under the "data" extra is searched at once; without one,
        // the screen waits for the user to type.
        srach = getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(srach)) {
            editName.setText(srach);
            // The page status is set to LOADING before the first request. The response later sets
            // EMPTY_DATA for no rows or LOADING_SUCCESS for rows.
            mPageStatus.setPageStatus(PageStatusValue.LOADING);
            initData(true);
        }

    }

    /**
     * Requests one page: refresh true starts from page 1 and replaces the list, false appends the
     * page held in current. A JSONException is only printed, and the request is sent anyway.
     */
    public void initData(boolean refresh) {
        if (refresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "20");
            jsonObject.put("searchName", srach);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("回答列表", "https://test-new.service.example/question/list", jsonObject.toString(), new GsonObjectCallback<QuestionListRes>() {
            @Override
            public void onUi(QuestionListRes resp) {
                dismissDialog();
                // State 0 is success; any other state ends the gesture as failed and passes the
                // server's state and message to Error.
                if (resp.getState() == 0) {
                    List<QuestionListRes.DataBean.RecordsBean> rows = resp.getData().getRecords();
                    if (refresh) {
                        if (rows.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(rows);
                        // Each refresh installs a new adapter over allRows.
                        adapter = new HomeFourVerticalAdapter(null, context, allRows);
                        mRecyclerView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty later page shows a bottom toast and marks the end of the data,
                        // so further pull-ups stop requesting.
                        if (rows.size() == 0) {
                            ToastOnUi.bottomToast("没有更多数据了哦");
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // adapter stays null until a refresh has succeeded.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        SeachWenDaActivity.this.refreshLayout.finishRefresh(false);
                    } else {
                        // Rolls back the increment from the load-more listener, so the same page
                        // is requested next time.
                        current -= 1;
                        SeachWenDaActivity.this.refreshLayout.finishLoadMore(false);
                    }
                    Error(resp.getState(), resp.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (refresh) {
                    SeachWenDaActivity.this.refreshLayout.finishRefresh(false);
                } else {
                    // A network failure rolls the page back in the same way.
                    current -= 1;
                    SeachWenDaActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * The back view closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        removeCurrentActivity();
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_seach;
    }
}
