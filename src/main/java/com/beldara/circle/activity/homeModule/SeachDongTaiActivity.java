/*
 * Searches posts by keyword and shows the results in a paged RecyclerView with pull-to-refresh and
 * load-more. The term comes either from the "data" intent extra or from the keyboard's send or
 * enter action, and both paths call recommendData. recommendData posts the page, humanId and term
 * as JSON; its callback ignores results whose page or term no longer match the fields, so an older
 * response cannot overwrite a newer search. page, srach and the adapter are shared by the editor,
 * refresh and load-more listeners and the network callback.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.circle.adapter.RecommendAdapter;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class SeachDongTaiActivity extends BaseTwoActivity {

    /**
     * These four fields are filled by the companion binding class, which also routes back clicks
     * to onViewClicked.
     */
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from preferences once, then sent with every request and given to the adapter.
     */
    private String humanId;
    public int type = 1;
    /**
     * Current search term; the callback compares it with the term its request was built from.
     */
    String srach = "";
    /**
     * Next page to ask for, starting at 1 and advanced only by a successful, still-current
     * response. Example: once page 1 loads, page is 2, so load-more asks for page 2.
     */
    private int page = 1;
    private RecommendAdapter recommendAdapter;
    /**
     * Scratch list refilled from each response before it is handed to the adapter.
     */
    private List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach_no_padding;
    }

    @Override
    protected void initViewAndData() {
        editName.setHint("搜索动态");
        humanId = PreferenceUtils.getString(mContext, "humanid", "");
        // The extra may be absent; isNotEmpty is false for null, so no search starts and the field
        // stays blank.
        srach = getIntent().getStringExtra("data");
        if (StringUtils.isNotEmpty(srach)) {
            editName.setText(srach);
            recommendData();
        }
        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event, while a hardware Enter arrives as a key
                // event.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only the key-down of Enter searches; the key-up is consumed, so one press
                    // sends one request.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                    // Blank text starts no search, but the keyboard is still hidden.
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                        // A new term restarts at page 1 so its response replaces the list instead
                        // of appending.
                        page = 1;
                        recommendData();
                    }
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        editName.requestFocus();
        showInputMethod(editName);
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(20f) // 线的高度
                .setColorResource(R.color.colorFFF8F8FA) // 线的颜色
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data; recommendData fills it.
        recommendAdapter = new RecommendAdapter(null,mContext,humanId);
        recyclerView.setAdapter(recommendAdapter);
        initLoadMore();
        initRefreshLayout();
    }

    /**
     * Posts one page of 10 results for srach. Page 1 replaces the adapter's list and later pages
     * append to it. When a newer term or page has been asked for since, nothing changes. When
     * state is not 0, the refresh spinner stops and load-more is turned back on and marked failed.
     * In neither case is page advanced.
     */
    private void recommendData() {
        // Snapshot of page and term for the staleness check. Example: a request for "a" is in
        // flight when the user sends "b"; srach becomes "b", so the "a" response fails
        // StringUtils.equals and is dropped.
        final int current = page;
        final String term = srach;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", page);
            jsonObject.put("humanId", humanId);
            // Ten results per page.
            jsonObject.put("size", 10);
            jsonObject.put("searchName", srach);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("综合", "https://test-new.api.example/bolecircle/tab/recommend-home", jsonObject.toString(), new GsonObjectCallback<RecommendBean>() {
            @Override
            public void onUi(RecommendBean bean) {
                if (bean.getState() == 0 && current == page && StringUtils.equals(term, srach)) {
                    // The empty view appears only while the adapter holds no items.
                    if (bean.getData().getRecords().size() == 0) {
                        recommendAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                    recommendMultiItems.clear();
                    for (RecommendBean.DataBean.RecordsBean records : bean.getData().getRecords()) {
                        // Maps each record to an adapter item type. Type 0 (topic) uses topicType:
                        // 2 becomes TYPE_POS, 3 becomes TYPE_RESUME, anything else TYPE_IMAGE_VIDEO.
                        // Type 1 becomes TYPE_QUESTION without a question type name and
                        // TYPE_RECOMMEND_ANSWER with one. Any other type becomes TYPE_ANSWER.
                        if (records.getType() == 0) {
                            // 话题
                            if (records.getTopicType() == 2) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_POS, records));
                            } else if (records.getTopicType() == 3) {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RESUME, records));
                            } else {
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_IMAGE_VIDEO, records));
                            }
                        } else if (records.getType() == 1) {
                            if (StringUtils.isEmpty(records.getQuestionTypeName())) {
                                // 文章
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_QUESTION, records));
                            } else { // 咨询
                                recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_RECOMMEND_ANSWER, records));
                            }
                        } else {
                            // 动态
                            recommendMultiItems.add(new RecommendMultiItem(RecommendMultiItem.TYPE_ANSWER, records));
                        }
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (page == 1) {
                        recommendAdapter.setList(recommendMultiItems);
                    } else {
                        recommendAdapter.addData(recommendMultiItems);
                    }
                    // An empty page ends load-more; any non-empty page, even one shorter than 10,
                    // completes it, so the next load-more fetches an empty page and then ends.
                    if (recommendMultiItems.size() == 0) {
                        recommendAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        recommendAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    page++;
                } else if (current == page && StringUtils.equals(term, srach)) {
                    swipeRefreshLayout.setRefreshing(false);
                    recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    recommendAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // The refresh spinner stops, load-more is turned back on and the footer shows the
                // failure. page is unchanged, so a retry asks for the same page.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }
    /**
     * 设置下拉刷新
     */
    private void initRefreshLayout() {
        // Spinner colour given as RGB values.
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while refreshing so both requests don't run together.
                // The response or the failure turns it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Refresh restarts at page 1 so the response replaces the whole list.
                page = 1;
                recommendData();
            }
        });
    }
    /**
     * 加载更多
     */
    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for page as it stands, which is one past the last page loaded or
                // the same page again after a failure.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                recommendData();
            }
        });
    }

    /**
     * Focuses the view and asks for the soft keyboard; does nothing if the input service is
     * unavailable.
     */
    public void showInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Bound to the back view's click by the companion binding class; it simply leaves the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }
}
