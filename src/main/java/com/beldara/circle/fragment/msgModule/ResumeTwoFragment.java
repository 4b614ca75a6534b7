/*
 * Shows a paged, searchable list of resume records for one job, whose id is read from the hosting
 * activity's intent extra "wanfedId". Pull-to-refresh, the keyboard search action and every
 * onResume call reF with stut true, which resets to page 1 and replaces the list. Load-more
 * increments current and calls reF with stut false, which appends to it. reF posts a JSON body;
 * its UI callback either rebuilds the adapter over allRows or notifies it, then tells the refresh
 * layout how the load ended. Two buttons open an upload screen, after saving the job id through
 * editor, or a candidate screen.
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
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.adapter.QuickListTwoAdapter;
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

public class ResumeTwoFragment extends BaseFragment {


    /**
     * Page number sent as "current". It is reset to 1 on every replacing load and incremented
     * before a load-more. If that load fails it is decremented again, so the failed page is asked
     * for next time.
     */
    private int  current = 1;//当前页码

    private int sort = 2;
    /**
     * Search text of the last replacing load. Load-more reuses it so appended pages match the
     * shown list; empty means no filter.
     */
    private String searchKey = "";

    /**
     * Backing list handed to the adapter. Replacing loads clear and refill it and load-more
     * appends to it, so the adapter must be built over this same instance for notifyDataSetChanged
     * to show the changes.
     */
    private ArrayList<QuickListRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    QuickListTwoAdapter adapter;
    @BindView(R.id.seachName)
    ContainsEmojiEditText seachName;
    @BindView(R.id.rank)
    LinearLayout rank;
    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    @BindView(R.id.rank_listview)
    ListView rankListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Job id sent with every request, passed to the adapter and saved before the upload screen
     * opens.
     */
    String wanfedId;
    String  jobTitles;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_quickseachresume_two;
    }



    @Override
    protected void initViewAndData() {
        wanfedId = getActivity().getIntent().getStringExtra("wanfedId");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // When CheckWork returns false the spinner is stopped in a failed state and no
                // request is sent.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;  //刷新默认是刷新第一页
                // Refresh sends an empty name, so the list returns to unfiltered and searchKey is
                // cleared.
                reF(true,"");
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                current++; //上拉加载更多默认是下一页
                // Appends with the stored searchKey; reF's failure paths undo the increment above.
                reF(false,searchKey);
            }

        });
        seachName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts to the IME send action or an Enter key. For a key event, only key-up runs
                // the search and key-down is consumed, so one press searches once; a null event
                // runs it at once.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null &&
                        event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    } else {
                        // Non-empty text searches, and empty text reloads the unfiltered list;
                        // both start again from page 1.
                        if (StringUtils.isNotEmpty(v.getText().toString())) {
                            //刷新默认是刷新第一页
                            current = 1;
                            reF(true,v.getText().toString());
                        } else {
                            current = 1;
                            reF(true,"");
                        }
                        // Hides the soft keyboard once the search has been sent.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(seachName.getWindowToken(), 0);
                        return true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 unfiltered each time the fragment resumes, so an earlier search is not
        // kept on return.
        reF(true,"");
    }

    /**
     * Sends one page request. stut true is a replacing load: current goes back to 1 and name
     * becomes searchKey. stut false appends the page to allRows. A non-empty name asks for size
     * "1000" instead of "20", so a search gets its matches in one page. For example, searching
     * "java" sends current 1, size "1000" and searchName "java". Size is sent as a string.
     */
    public void reF(boolean stut ,String name ){
        JSONObject jsonObject = new JSONObject();
        if (stut){
            current = 1;
            searchKey = name;
        }
        // A JSONException is only printed; the request is still sent with the fields set before
        // it.
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid",""));
            jsonObject.put("wanfedId", wanfedId);
            if (StringUtils.isNotEmpty(name)) {
                jsonObject.put("size", "1000");
            } else {
                jsonObject.put("size", "20");
            }
            jsonObject.put("searchName", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("根据职位信息匹配帮找与上传简历库简历列表", "https://test-new.recruit-api.example/recruitment/quick-seach-all", jsonObject.toString(), new GsonObjectCallback<QuickListRes>() {
            @Override
            public void onUi(QuickListRes quickListRes) {
                // State 0 is success. Any other state first ends the refresh or load as failed,
                // then passes the server message to Error.
                if (quickListRes.getState() == 0) {
                    List<QuickListRes.DataBean.RecordsBean> rows = quickListRes.getData().getRecords();
                    if (stut) {
                        // An empty first page shows the empty view instead of the list and blocks
                        // further load-more.
                        if (rows.size() == 0) {
                            rank.setVisibility(View.GONE);
                            kongtu.setVisibility(View.VISIBLE);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            rank.setVisibility(View.VISIBLE);
                            kongtu.setVisibility(View.GONE);
                        }
                        allRows.clear();
                        allRows.addAll(rows);
                        // A new adapter is built on each replacing load, over allRows, with this
                        // fragment and the job id.
                        adapter = new QuickListTwoAdapter(context, allRows, ResumeTwoFragment.this,wanfedId );
                        rankListview.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty appended page marks that no more data exists and leaves the
                        // list as it is.
                        if (rows.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(rows);
                        }
                        // Skipped while no replacing load has built the adapter yet.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (stut) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Rolls back the increment made in onLoadMore so the same page is
                        // requested again.
                        current -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(quickListRes.getState(), quickListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (stut) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Both buttons reach this method through the generated binding's debounced click listeners.
     */
    @OnClick({R.id.btn_up, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_up:
                // Stores a source marker and the job id and commits them before UpResumeActivity
                // starts.
                editor.putString("FileUpsActivity","TuiJian");
                editor.putString("jobWanfedId",wanfedId);
                editor.commit();
                goToActivity(UpResumeActivity.class);
                break;
            case R.id.btn:
                goToActivity(MoreCandidateActivity.class);
                break;
        }
    }
}
