/*
 * Lists resumes that match a job position taken from the hosting activity's intent, with paging
 * and a keyword search box. Every request goes through reF, whether it comes from onResume,
 * pull-to-refresh, load-more or a search submitted from the keyboard. searchKey remembers the
 * keyword of the last refresh, so later pages keep the same filter, while current tracks the page
 * and is lowered again after a failed load-more. An empty first page shows the kongtu placeholder,
 * and tapping it opens MoreCandidateActivity.
 */
package com.beldara.circle.fragment.msgModule;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreCandidateActivity;
import com.beldara.circle.adapter.QuickListAdapter;
import com.beldara.circle.bean.responseBean.QuickListRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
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

public class ResumeOneFragment extends BaseFragment {

    @BindView(R.id.jobTitle)
    TextView jobTitle;

    @BindView(R.id.seachName)
    ContainsEmojiEditText seachName;
    @BindView(R.id.rank)
    LinearLayout rank;
    @BindView(R.id.jobTitle_lin)
    LinearLayout jobTitle_lin;
    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    @BindView(R.id.rank_listview)
    ListView rankListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number, reset by each refresh and raised by load-more.
     */
    private int current = 1;
    private int sort = 2;
    /**
     * Keyword of the last refresh; an empty string means no filter.
     */
    private String searchKey = "";
    String jobTitles;
    String wanfedId;
    /**
     * Shared with the current QuickListAdapter. A refresh clears and refills it, and load-more
     * appends to it.
     */
    private ArrayList<QuickListRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 with an empty keyword, which clears searchKey even if text is
        // still in the search box.
        reF(true, "");

    }

    @Override
    protected void initViewAndData() {
        // Both extras come from the hosting activity's intent. jobTitle is only displayed, while
        // wanfedId is sent with every request and passed to each adapter.
        jobTitles = getActivity().getIntent().getStringExtra("jobTitle");
        jobTitle.setText(jobTitles);

        wanfedId = getActivity().getIntent().getStringExtra("wanfedId");


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }

                // Pull-to-refresh always passes an empty keyword, so it drops any active search
                // filter.
                current = 1;
                reF(true, "");
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {

                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }

                current += 1;
                // Uses the keyword from the last refresh rather than the box's current text.
                reF(false, searchKey);
            }
        });

        seachName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Covers the keyboard's search action and a hardware Enter key. Keyboard actions
                // arrive with a null event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // For a key press only ACTION_UP runs the search; returning true on the down
                    // event consumes it, so one press triggers one search.
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Both branches restart at page 1; blank text runs the list without a
                        // filter.
                        if (StringUtils.isNotEmpty(v.getText().toString())) {
                            current = 1;
                            reF(true, v.getText().toString());
                        } else {
                            current = 1;
                            reF(true, "");
                        }
                        // Hides the soft keyboard after a search has been submitted.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(seachName.getWindowToken(), 0);

                        return true;
                    }
                    return true;
                }
                // Any other editor action is left to the default handling.
                return false;
            }

        });
    }


    /**
     * Requests one page. When isRefresh is true, page 1 is requested and allRows is replaced under
     * a new adapter; otherwise records are appended. Load-more passes the keyword of the last
     * refresh, so later pages keep the same filter.
     */
    public void reF(final boolean isRefresh, String searchName) {
        JSONObject jsonParams = new JSONObject();
        if (isRefresh) {
            current = 1;
            searchKey = searchName;
        }
        try {
            jsonParams.put("current", current);
            jsonParams.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // When the intent had no wanfedId, org.json's put with a null value removes the key,
            // so the request carries no wanfedId field.
            jsonParams.put("wanfedId", wanfedId);
            // Example: searching for a keyword asks for up to 1000 records per page, and load-more
            // with that kept keyword also asks for 1000. Without a keyword the size is 20. Both
            // sizes are sent as strings.
            if (StringUtils.isNotEmpty(searchName)) {
                jsonParams.put("size", "1000");
            } else {
                jsonParams.put("size", "20");
            }
            jsonParams.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "根据职位信息匹配帮找与上传简历库简历列表",
                "https://test-new.recruit-api.example/recruitment/quick-seach-resume",
                jsonParams.toString(), new GsonObjectCallback<QuickListRes>() {
                    @Override
                    public void onUi(QuickListRes response) {
                        if (response.getState() == 0) {
                            List<QuickListRes.DataBean.RecordsBean> records = response.getData().getRecords();
                            if (isRefresh) {
                                // An empty first page shows the placeholder and marks no more
                                // data, yet the list is still cleared below, so the old rows
                                // disappear.
                                if (records.size() == 0) {
                                    kongtu.setVisibility(View.VISIBLE);
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    kongtu.setVisibility(View.GONE);
                                }
                                allRows.clear();
                                allRows.addAll(records);
                                // Each refresh installs a new adapter that also receives the
                                // fragment and wanfedId.
                                adapter = new QuickListAdapter(context, allRows, ResumeOneFragment.this, wanfedId);
                                rankListview.setAdapter(adapter);
                                refreshLayout.finishRefresh(true);
                            } else {
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    allRows.addAll(records);
                                }
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Undoes the increment from onLoadMore, so the same page is asked
                                // for again.
                                current -= 1;
                                refreshLayout.finishLoadMore(false);
                            }
                            Error(response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            current -= 1;
                            refreshLayout.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * Null until the first successful refresh; load-more notifies it only once it exists.
     */
    QuickListAdapter adapter;

    @OnClick(R.id.kongtu)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.kongtu:
                // The placeholder is the only view with a bound click; it opens
                // MoreCandidateActivity.
                goToActivity(MoreCandidateActivity.class);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_quickseachresume;
    }
}
