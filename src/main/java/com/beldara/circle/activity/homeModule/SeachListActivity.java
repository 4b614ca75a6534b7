/*
 * Searches job positions by keyword and lists the results in a pull-to-refresh list. The
 * keyboard's send or Enter action stores the term, resets the page to 1 and calls reF, and the
 * refresh and load-more listeners also call reF. reF posts one JSON request for the current page,
 * and its callback replaces or extends allRows, then rebinds or notifies the adapter. The page
 * counter is static, so every instance of this activity reads and writes the same value. Load-more
 * advances the counter before its request, and failures move it back.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.MainMyQiuAdapter;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseActivity;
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

public class SeachListActivity extends BaseActivity {

    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    @BindView(R.id.p_listView)
    ListView pListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Because this field is static, it keeps its value after the activity closes. Each search and
     * refresh sets it to 1 before calling reF.
     */
    private static int current = 1;

    MainMyQiuAdapter adapter;
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    String srach = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_personnel_list_f;
    }

    @Override
    protected void initViewAndData() {
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles the send action or any Enter key event. For Enter, only key-down
                // searches and the other events are consumed, so one press sends one request.
                if (actionId == EditorInfo.IME_ACTION_SEND || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Empty text keeps the previous term, so submitting an empty box repeats the
                    // last search.
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                    }
                    showDialog("");
                    // reF never changes the page itself, so every caller sets current first.
                    current = 1;
                    reF(true);
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SeachListActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SeachListActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page advances before the request, and it is rolled back on failure.
                current = current + 1;
                reF(false);
            }
        });
        // Only focus is requested here. Nothing loads until the user submits a term.
        editName.requestFocus();
    }

    //根据搜索词分页查询职位列表
    private void reF(final boolean refresh) {
        // Requests page current with a page size of 1000, passing the term as "searchName" and the
        // stored "humanid" preference.
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("size", "1000");
            object.put("searchName", srach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐圈根据智能搜索职位列表信息", "https://test-api.example/alipay/bolecircle/mp/comprehensive/position-list", object.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(final JobRes res) {
                dismissDialog();
                // State 0 marks success. Any other state stops the indicator, undoes a load-more
                // advance, and reports the state and message through Error.
                if (res.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> rows = res.getData().getRecords();
                    if (refresh) {
                        // An empty refresh result shows a toast and clears the previous list.
                        if (rows.size() != 0) {
                            allRows.clear();
                            allRows.addAll(rows);
                            // A new adapter is created when rows arrive. Load-more creates one if
                            // none exists yet.
                            adapter = new MainMyQiuAdapter(context, allRows, "", 4);
                            pListView.setAdapter(adapter);
                        } else {
                            allRows.clear();
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            ToastOnUi.bottomToast("暂无查询数据");
                        }
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the layout as having no more data. Otherwise the
                        // rows are appended to allRows, which the adapter already displays.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new MainMyQiuAdapter(context, allRows, "", 4);
                            pListView.setAdapter(adapter);
                        }
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // This undoes the advance from onLoadMore. For example, if page 4 fails,
                        // current returns to 3 and the next load-more asks for page 4 again.
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure the dialog is dismissed and the matching indicator is
                // finished as failed.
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
