/*
 * Shows a paged, searchable list of resumes loaded by posting JSON to a list endpoint, with
 * pull-to-refresh, load-more, a week/all sort toggle and long-press deletion. Every load goes
 * through reF, which builds the request from the page counter current, the sort field and the
 * search text. A refresh replaces allRows and rebuilds the adapter; a load-more appends to
 * allRows. Tapping a row stores its position under the preference "index" before opening the
 * detail screen, and onResume later reads "index", "state" and "changestate" to patch that row in
 * place. onResume also reloads the whole list when the "ref" preference holds "REF". allRows is
 * shared by the adapter, the click handlers and onResume, so its positions must stay equal to the
 * ListView positions.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.ResumeListAdapter;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.ResumeListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.google.gson.Gson;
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

public class BoleResumeListActivity extends BaseActivity {
    @BindView(R.id.all_img)
    LinearLayout allImg;
    @BindView(R.id.seachName)
    ContainsEmojiEditText seachName;
    @BindView(R.id.rank_listview)
    ListView rankListview;
    @BindView(R.id.toFind)
    LinearLayout toFind;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.searched_edit)
    ContainsEmojiEditText editSearch;
    @BindView(R.id.btn)
    TextView btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_resumlist_seach;
    }

    /**
     * 1-based page number sent with each request; set back to 1 by every refresh and rolled back
     * by one when a load-more fails.
     */
    private int current = 1;//分页
    /**
     * Sent as "sort" on every request; only the two sort buttons change it, and each then reloads
     * page 1.
     */
    private int sort = 1;//1按周排,2按全部排序
    /**
     * Search text of the list now on screen; set only after a successful refresh, so a failed
     * search leaves load-more paging the old results.
     */
    private String listContent = "";
    /**
     * Backing list handed to the adapter; click, long-click and onResume all index it by ListView
     * position.
     */
    private ArrayList<ResumeListRes.DataBean.RecordsBean> allRows = new ArrayList<ResumeListRes.DataBean.RecordsBean>();
    ResumeListAdapter adapter;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.type_text)
    TextView type_text;


    @Override
    public void setNavigationOrStatusBar() {
        // White status bar with dark icons, with content kept clear of the system bars.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    protected void initViewAndData() {
        editSearch.setHint("请输入要查找的姓名或职位");
        // The screen opens with no list yet, so a "changestate" left by another list is not its own.
        PreferenceUtils.putBoolean(context, "changestate", false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the spinner is closed as failed and nothing is
                // requested.
                if (!CheckWork()) {
                    BoleResumeListActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                // A pull-to-refresh drops any active search and reloads the unfiltered list.
                current = 1;
                reF(true, "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    BoleResumeListActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page number advances before the request is sent; reF(false) then appends
                // that page of the list on screen, with the search text it was loaded with.
                current = current + 1;
                reF(false, listContent);

            }
        });
        // The search box triggers on the IME send action or on a hardware Enter key.
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEND)
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // IME actions deliver no key event; key events are handled on release only
                    if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                        // Non-empty text searches from page 1; empty text reloads the full list,
                        // so clearing the box and sending resets the search.
                        if (StringUtils.isNotEmpty(textView.getText().toString())) {

                            current = 1;
                            reF(true, textView.getText().toString());
                        } else {
                            current = 1;
                            reF(true, "");
                        }
                        // The keyboard is hidden through the window token of seachName, which
                        // shares a window with the search box.
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(seachName.getWindowToken(), 0);    //强制隐藏键盘
                        return true;
                    }
                    // The key-down half of an Enter press is consumed as well, so one press runs
                    // only one search.
                    return true;
                }
                return false;
            }
        });
        // Focus and keyboard are requested on open so a search can be typed at once.
        editSearch.requestFocus();
        showInputMethod(editSearch);


    }

    /**
     * Single handler for the five bound buttons; the bindings route each click here by view ID.
     */
    @OnClick({R.id.btn, R.id.btn_up, R.id.text_week, R.id.text_all, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                goToActivity(MoreCandidateActivity.class);
                break;
            case R.id.btn_up:
                goToActivity(UpResumeActivity.class);
                // Writes "Main" under the key "FileUpsActivity" after starting the upload screen.
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                break;

            case R.id.text_week:
                // Marks the week sort as selected, then reloads page 1 with an empty search, which
                // discards any search in progress.
                weekImg.setVisibility(View.VISIBLE);
                allImg.setVisibility(View.INVISIBLE);
                sort = 1;
                reF(true, "");
                break;
            case R.id.text_all:
                // Same as the week case with sort 2 and the other indicator shown.
                allImg.setVisibility(View.VISIBLE);
                weekImg.setVisibility(View.INVISIBLE);
                sort = 2;
                reF(true, "");
                break;
            case R.id.tv_back:
                removeCurrentActivity();
                break;

        }

    }
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.text_week)
    TextView textWeek;
    @BindView(R.id.week_img)
    LinearLayout weekImg;

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen can request a full reload by storing "REF"; reF clears it, so each
        // request causes one reload.
        if (PreferenceUtils.getString(context, "ref", "").equals("REF")) {
            reF(true, "");
        }

        // Applies a state change made on the detail screen to the row stored under "index", both
        // the visible view and the backing record, so the value survives the row being rebuilt.
        // The flag is cleared once applied, so a later resume over another list does not apply it
        // again.
        if (PreferenceUtils.getBoolean(context, "changestate", false)) {
            //刷新列表操作
            PreferenceUtils.putBoolean(context, "changestate", false);
            // getChildAt takes an index among the visible children, so the stored list position is
            // shifted by the first visible one; for example, index 12 with position 10 at the top
            // gives child 2.
            View view = rankListview.getChildAt(PreferenceUtils.getInt(context, "index", 0) - rankListview.getFirstVisiblePosition());
            adapter.updateView(view, PreferenceUtils.getInt(context, "state", 0));
            // The record is updated too, because the adapter rebuilds rows from allRows when they
            // scroll back into view.
            ResumeListRes.DataBean.RecordsBean bean = allRows.get(PreferenceUtils.getInt(context, "index", 0));
            bean.setRecommend(PreferenceUtils.getInt(context, "state", 0));
            allRows.set(PreferenceUtils.getInt(context, "index", 0), bean);
        }

    }


    /**
     * Loads one page into the list: isRefresh true replaces the list from page 1, false appends
     * page current. searchName is sent as given, and an empty string means no filter.
     */
    public void reF(boolean isRefresh, String searchName) {
        // Clearing "ref" here means a pending "REF" is used up by whichever load runs next.
        PreferenceUtils.putString(context, "ref", "");
        JSONObject object = new JSONObject();
        if (isRefresh) {
            // A refresh always starts at page 1, whatever value a caller left in current.
            current = 1;
        }
        try {
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

            // A search asks for up to 10000 rows in one page, so nearly all results arrive at
            // once; without search, pages hold 50 rows, so page 3 covers rows 101 to 150.
            if (StringUtils.isNotEmpty(searchName)) {
                object.put("size", "10000");
            } else {
                object.put("size", "50");
            }
            object.put("searchName", searchName);
            object.put("sort", sort);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The callback captures isRefresh and searchName from this call, so overlapping requests
        // each apply their own mode.
        OkHttp3Utils.getInstance().doPostJson("上传的简历列表", "https://test-new.example/bolecircle/resumes/list",
                object.toString(), new GsonObjectCallback<ResumeListRes>() {
                    @Override
                    public void onUi(ResumeListRes resumeListRes) {
                        // A state of 0 takes the success path; any other state rolls back like a
                        // network failure and is passed to Error with the server message.
                        if (resumeListRes.getState() == 0) {
                            List<ResumeListRes.DataBean.RecordsBean> records = resumeListRes.getData().getRecords();
                            if (isRefresh) {
                                //刷新操作
                                listContent = searchName;
                                // An empty result swaps the list for the toFind view; allRows and
                                // the adapter keep their old contents.
                                if (records.size() == 0) {
                                    toFind.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                    refreshLayout.finishRefresh(true);
                                } else {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    toFind.setVisibility(View.GONE);
                                    allRows.clear();
                                    allRows.addAll(records);
                                    // A new adapter is created on each refresh, so onResume and
                                    // the delete handler always use the one bound to the current
                                    // rows.
                                    adapter = new ResumeListAdapter(context, allRows,BoleResumeListActivity.this);
                                    rankListview.setAdapter(adapter);
                                    refreshLayout.finishRefresh(true);
                                    // Both row listeners are registered again after each refresh;
                                    // they read allRows at click time, not a copy.
                                    rankListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            Log.e("view", position + "");
                                            // The tapped position is stored so onResume can patch
                                            // this row when the detail screen reports a change.
                                            PreferenceUtils.putInt(context, "index", position);
                                            // Clearing the flag before opening the detail screen
                                            // means onResume patches the row only if that screen
                                            // sets it again.
                                            PreferenceUtils.putBoolean(context, "changestate", false);
                                            startActivity(new Intent(context, ResumeDetilsActivity.class).
                                                    putExtra("Bean", allRows.get(position)));
                                        }
                                    });
                                    rankListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                        @Override
                                        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                            //长按删除
                                            if (allRows.get(position).getType()==1){
                                                return true;
                                            }
                                            new AlertDialog(context).builder().setTitle("提示")
                                                    .setMsg("确定删除该候选人吗?")
                                                    .setPositiveButton("确定", new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            AVLoadingIndicatorDialog avLoadingIndicatorDialog = new AVLoadingIndicatorDialog(context);
                                                            avLoadingIndicatorDialog.setCancelable(true);
                                                            avLoadingIndicatorDialog.setCanceledOnTouchOutside(false);
                                                            avLoadingIndicatorDialog.setMessage("Loading");
                                                            avLoadingIndicatorDialog.show();
                                                            JSONObject object = new JSONObject();
                                                            try {
                                                                object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                                                                // The row id is read when the delete is confirmed,
                                                                // using the position captured at the long press.
                                                                object.put("id", allRows.get(position).getId());

                                                            } catch (Exception e) {
                                                            }
                                                            OkHttp3Utils.getInstance().doPostJson("删除该候选人", "https://test-new.example/resumeLibrary/delResume",
                                                                    object.toString(), new StringCallBack() {
                                                                        @Override
                                                                        public void onUi(String result) {
                                                                            AllNewMoudel allMoudel = new Gson().fromJson(result, AllNewMoudel.class);
                                                                            // On state 0 the row is removed locally at the same
                                                                            // position, with no reload from the server.
                                                                            if (allMoudel.getState() == 0) {
                                                                                ToastOnUi.bottomToast("删除成功!");
                                                                                allRows.remove(position);
                                                                                adapter.notifyDataSetChanged();
                                                                            } else {
                                                                                Error(allMoudel.getState(), allMoudel.getMsg());
                                                                            }
                                                                        }

                                                                        @Override
                                                                        public void onFailed(Call call, IOException e) {

                                                                        }
                                                                    });
                                                        }
                                                    }).setNegativeButton("再想想", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            }).show();
                                            return true;
                                        }
                                    });
                                }
                            } else {
                                // An empty load-more page marks the end of data, so the footer
                                // stops offering more.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    allRows.addAll(records);
                                }
                                // The adapter exists only after a refresh has shown rows; until
                                // then appended rows are not displayed.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Undoes the increment made before the request: a failed load of
                                // page 3 sets current back to 2, so the next load-more asks for
                                // page 3 again.
                                current = current - 1;
                                refreshLayout.finishLoadMore(false);

                            }
                            Error(resumeListRes.getState(), resumeListRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // Network errors roll back the same way as a non-zero state, but show a
                        // fixed toast instead of the server message.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            current = current - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                        ToastOnUi.bottomToast("网络异常，请稍后重试");
                    }
                });

    }


}
