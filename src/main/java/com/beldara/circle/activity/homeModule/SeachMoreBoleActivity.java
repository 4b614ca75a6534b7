/*
 * Searches a paged list from the server by a typed name and shows it in a pull-to-refresh list.
 * Pressing send or Enter in the search box, a pull-down and a pull-up all end in reF. reF posts
 * the page number in current, the term in srach and the stored humanid, then fills or extends
 * allRows in the UI callback. The adapter is built on allRows, so an appended page only needs
 * notifyDataSetChanged, while a refresh builds a new adapter. current is shared by the gesture
 * listeners and the callbacks: load-more raises it before the request, and a failed request lowers
 * it again.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeMoreBoleAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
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

public class SeachMoreBoleActivity extends BaseActivity {
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView_recomms)
    ListView listViewRecomms;
    @BindView(R.id.kong)
    LinearLayout kong;
    /**
     * Term sent as searchName; it is null until the first search from the box, which sets it to
     * the typed text or to an empty string.
     */
    String srach;
    /**
     * Sent as industryId only when nonzero; at its default of 0 the key is left out of the
     * request.
     */
    int industryId;
    List<FunctionBeanRes> eventBusData = new ArrayList<>();
    private HomeMoreBoleAdapter adapter;
    /**
     * One-based page number of the page most recently requested.
     */
    private int current = 1;
    /**
     * Rows loaded so far across all pages; the adapter is built on this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private ArrayList<MoreBoleRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        //状态栏颜色处理
        ImmersionBar.with(SeachMoreBoleActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        // A pull-down reloads from page 1; with no network the refresh is ended as failed at once,
        // so the spinner does not hang.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //检查网络
                if (!CheckWork()) {
                    SeachMoreBoleActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });

        // A pull-up asks for the next page. current is raised here, before the request, and the
        // callbacks lower it on failure: with page 3 loaded, a pull-up requests 4, an error
        // restores 3, and the next pull-up retries 4.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //检查网络
                if (!CheckWork()) {
                    SeachMoreBoleActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                current += 1;
                reF(false);
            }
        });

        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            /**
             * 当键盘弹出后，点击回车键的操作
             */
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME send action or a hardware Enter key; event may be null, hence
                // the null checks.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a key event only ACTION_DOWN starts a search; the key-up is consumed
                    // without sending a second request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                    } else {
                        // An empty box resets the term, so the request sends an empty searchName.
                        srach = "";
                    }

                    // The progress dialog is closed by either callback of reF.
                    showDialog("");
                    reF(true);
                    // The soft keyboard is hidden once the search has been sent.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        // The box takes focus and opens the keyboard as soon as the screen starts.
        editName.requestFocus();
        showInputMethod(editName);
    }

    /**
     * Requests one page: refresh true starts from page 1 and replaces the list, false appends the
     * page held in current. A JSONException while building the body is only printed, and the
     * request is still sent with the fields added so far.
     */
    public void reF(boolean refresh) {
        if (refresh)
            current = 1;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("searchName", srach);

            if (industryId != 0) {
                jsonObject.put("industryId", industryId);
            }

            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐伯乐列表 - 查看更多", "https://test-new.service.example/bolecircle/recommend/listBole", jsonObject.toString(), new GsonObjectCallback<MoreBoleRes>() {
            @Override
            public void onUi(MoreBoleRes resp) {
                dismissDialog();
                // State 0 marks success; any other state ends the gesture as failed and passes the
                // server's state and message to Error.
                if (resp.getState() == 0) {
                    List<MoreBoleRes.DataBean.RecordsBean> rows = resp.getData().getRecords();
                    if (refresh) {
                        // A first page with no rows shows the empty view kong and hides the
                        // refresh layout. Pull gestures are then unavailable until a later search
                        // from the box returns rows.
                        if (rows.size() == 0) {
                            kong.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            kong.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        allRows.clear();
                        allRows.addAll(rows);
                        // Each refresh sets a new adapter over allRows.
                        adapter = new HomeMoreBoleAdapter(SeachMoreBoleActivity.this, context, allRows);
                        listViewRecomms.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty later page marks the end of the data, so further pull-ups stop
                        // requesting.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // adapter is still null only if no refresh has succeeded yet.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (refresh) {
                        SeachMoreBoleActivity.this.refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made by the load-more listener, so the same page is
                        // asked for next time.
                        current -= 1;
                        SeachMoreBoleActivity.this.refreshLayout.finishLoadMore(false);
                    }
                    Error(resp.getState(), resp.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure closes the progress dialog and ends the pending gesture.
                dismissDialog();
                if (refresh) {
                    SeachMoreBoleActivity.this.refreshLayout.finishRefresh(false);
                } else {
                    current -= 1;
                    SeachMoreBoleActivity.this.refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The back view closes this screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
            default:
                break;
        }
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_seach_more_bole;
    }

}
