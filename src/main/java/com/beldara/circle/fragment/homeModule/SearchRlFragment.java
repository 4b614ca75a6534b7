/*
 * Lists resumes for a search text, with paging, a detail screen, long-press delete, and a way to
 * write back a state chosen elsewhere to one row. reF posts the page number, the stored humanid, a
 * size and the text. A refresh replaces allRows and builds a new ResumeListAdapter along with
 * click and long-press handlers, while load-more appends. Shared preferences link the steps: "ref"
 * set to "REF" reloads the list when the page becomes visible, and "index", "state" and
 * "changestate" let setUserVisibleHint update the row last opened. listContent keeps the text of
 * the last refreshed list for load-more.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreCandidateActivity;
import com.beldara.circle.activity.homeModule.ResumeDetilsActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.adapter.ResumeListAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.ResumeListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AVLoadingIndicatorDialog;
import com.beldara.circle.view.AlertDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Comment: 搜索 - 我的简历列表
 */
public class SearchRlFragment extends BaseFragment {

    /**
     * The list of resume rows. It is hidden when a refresh returns no rows.
     */
    @BindView(R.id.rank_listview)
    ListView rankListview;
    /**
     * A panel shown in place of the list when a refresh comes back empty. The btn and btn_up
     * buttons are handled by onViewClicked.
     */
    @BindView(R.id.toFind)
    LinearLayout toFind;
    ResumeListAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The 1-based page number sent as "current". It is raised before load-more and lowered if that
     * load-more fails.
     */
    private int current = 1;
    private int sort = 1;
    /**
     * Rows of the loaded pages. The adapter, the click handler, the long-press handler and
     * setUserVisibleHint all index into this list.
     */
    private ArrayList<ResumeListRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Text from the last "search_msg" event.
     */
    String searchContent = "";
    boolean isSearched = false;
    String myContent = "";
    /**
     * Search text of the last successful refresh. It is set in the response callback rather than
     * when sending, so a failed search leaves load-more on the earlier filter.
     */
    private String listContent = "";

    @Override
    protected void initViewAndData() {

        BoleCircleApp.getInstance().recommendNowType = 0;
        // The page opens with no list yet, so a "changestate" left by another list is not its own.
        PreferenceUtils.putBoolean(context, "changestate", false);
        // Pull-to-refresh passes empty text, so after a search it goes back to the unfiltered list
        // in pages of 50.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                //刷新
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true, "");

            }
        });
        // Load-more is refused without raising current when CheckWork returns false.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // 加载
                current++;
                // Load-more passes the text of the last loaded list, so later pages keep its filter.
                reF(false, listContent);

            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusObject) {
        super.onEventMainThread(eventBusObject);
        // A "search_msg" event stores the text and sends it with a page 1 request. With non-empty
        // text, that request asks for up to 10000 rows at once.
        if (eventBusObject.getRefreshFlag().equals("search_msg")) {
            searchContent = eventBusObject.getRefreshMessage();
            showDialog("");
            reF(true, searchContent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_rl;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both checks below run only when the page becomes visible to the user.
        if (isVisibleToUser) {

            // A stored "ref" of "REF" triggers an unfiltered reload. reF clears "ref" first, so
            // each setting causes one reload.
            if (PreferenceUtils.getString(context, "ref", "").equals("REF")) {
                Log.e("search","PreferenceUtils1");

                reF(true, "");

            }
            // When "changestate" is true, the saved "state" is applied to the row at the saved
            // "index", both on screen and in allRows. ListView.getChildAt counts visible rows
            // only, so the first visible position is taken off the stored adapter position.
            // Only the page's creation clears "changestate", so the update runs again each time
            // the page becomes visible.
            if (PreferenceUtils.getBoolean(context, "changestate", false)) {
                Log.e("search","PreferenceUtils2");

                View view = rankListview.getChildAt(PreferenceUtils.getInt(context, "index", 0) - rankListview.getFirstVisiblePosition());
                if (adapter != null && view != null) {
                    adapter.updateView(view, PreferenceUtils.getInt(context, "state", 0));
                }
                // The saved state is also written into the row's data in allRows with
                // setRecommend, so the data matches the updated view.
                ResumeListRes.DataBean.RecordsBean dataBean =allRows.get(PreferenceUtils.getInt(context, "index", 0));
                dataBean.setRecommend(PreferenceUtils.getInt(context, "state", 0));
                allRows.set(PreferenceUtils.getInt(context, "index", 0),dataBean);


            }
        }
    }

    /**
     * btn opens MoreCandidateActivity. btn_up opens UpResumeActivity and then commits "Main" under
     * "FileUpsActivity" through the base class's editor.
     */
    @OnClick({R.id.btn, R.id.btn_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                goToActivity(MoreCandidateActivity.class);

                break;
            case R.id.btn_up:
                goToActivity(UpResumeActivity.class);
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                break;
        }
    }


    /**
     * Sends one page request. When refresh is true it forces page 1, and on success it replaces
     * the list and its row listeners. When false, it appends the next page.
     */
    public void reF(boolean refresh, String content) {
        // Because "ref" is cleared at the start of every request, including a search, a pending
        // reload request is consumed by whichever request comes first.
        PreferenceUtils.putString(context, "ref", "");

        JSONObject jsonObject = new JSONObject();
        if (refresh==true){
            current=1;
        }
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Non-empty text asks for 10000 rows in one page, and empty text pages by 50. For
            // example, reF(false, "") with current at 2 sends size "50" and current 2.
            if (StringUtils.isNotEmpty(content)) {  //全文搜索
                jsonObject.put("size", "10000");
            } else {
                jsonObject.put("size", "50");
            }
            jsonObject.put("searchName", content);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("上传的简历列表", "https://test-new.api.example/bolecircle/resumes/list", jsonObject.toString(), new GsonObjectCallback<ResumeListRes>() {
            @Override
            public void onUi(ResumeListRes resumeListRes) {
                dismissDialog();
                if (resumeListRes.getState() == 0) {
                    myContent=searchContent;
                    List<ResumeListRes.DataBean.RecordsBean> resumeList = resumeListRes.getData().getRecords();
                    if (refresh) {
                        // Recorded only for refreshes, so later load-more pages reuse this text.
                        listContent = content;

                        // An empty refresh shows toFind, hides the list and returns before
                        // clearing allRows. The earlier rows and adapter therefore stay behind the
                        // hidden list.
                        if (resumeList.size() == 0) {
                            toFind.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh(true);
                            return;
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            toFind.setVisibility(View.GONE);
                        }
                        allRows.clear();
                        allRows.addAll(resumeList);
                        // The host activity is cast to BaseActivity, so this fragment must be
                        // hosted by a BaseActivity.
                        adapter = new ResumeListAdapter(context, allRows, (BaseActivity) getActivity());
                        rankListview.setAdapter(adapter);


                        refreshLayout.finishRefresh(true);
                        // A click stores the row's position as "index", clears "changestate" and
                        // opens ResumeDetilsActivity with that row as the "Bean" extra.
                        // setUserVisibleHint later uses this "index".
                        rankListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Log.e("view",position+"");
                                PreferenceUtils.putInt(context, "index", position);
                                PreferenceUtils.putBoolean(context, "changestate", false);

                                startActivity(new Intent(context, ResumeDetilsActivity.class)
                                        .putExtra("Bean", (Serializable) allRows.get(position)));
                            }
                        });
                        // A long press on a row whose type is not 1 asks for confirmation before
                        // deleting it, and rows of type 1 get no dialog. Returning true consumes
                        // the long press in both cases.
                        rankListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                if (allRows.get(position).getType() != 1) {

                                    new AlertDialog(context).builder()
                                            .setTitle("提示")
                                            .setMsg("确定删除该候选人吗?")
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // A separate loading dialog is used for the delete.
                                                    // Back can cancel it, but touching outside cannot.
                                                    final AVLoadingIndicatorDialog avLoadingIndicatorDialog=new AVLoadingIndicatorDialog(context);
                                                    avLoadingIndicatorDialog.setCancelable(true);
                                                    avLoadingIndicatorDialog.setCanceledOnTouchOutside(false);
                                                    avLoadingIndicatorDialog.setMessage("Loading");
                                                    avLoadingIndicatorDialog.show();

                                                    // The row object is captured now, and on success it
                                                    // is removed by object rather than by position.
                                                    final ResumeListRes.DataBean.RecordsBean bean = allRows.get(position);
                                                    JSONObject object = new JSONObject();
                                                    try {
                                                        object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));


                                                        // The id comes from the long-pressed position. On
                                                        // success that same row is removed
                                                        // from allRows.
                                                        object.put("id", bean.getId());
                                                    } catch (Exception e) {
                                                    }

                                                    OkHttp3Utils.getInstance().doPostJson("删除该候选人", "https://test-new.api.example/resumeLibrary/delResume", object.toString(), new StringCallBack() {
                                                        @Override
                                                        public void onUi(String result) {
                                                            avLoadingIndicatorDialog.dismiss();
                                                            // The raw response is parsed with Gson into
                                                            // AllNewMoudel, whose state 0 means the delete
                                                            // succeeded.
                                                            AllNewMoudel allNewMoudel=new Gson().fromJson(result,AllNewMoudel.class);
                                                            if (allNewMoudel.getState()==0){
                                                                ToastOnUi.bottomToast("删除成功!");
                                                                allRows.remove(bean);
                                                                adapter.notifyDataSetChanged();
                                                            }else {
                                                                Error(allNewMoudel.getState(),allNewMoudel.getMsg());
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailed(Call call, IOException e) {
                                                            // A network failure only closes the loading dialog,
                                                            // and the row stays in the list.
                                                            avLoadingIndicatorDialog.dismiss();
                                                        }
                                                    });
                                                }
                                            }).setNegativeButton("再想想", new View.OnClickListener() {
                                        // The negative button's handler does nothing itself.
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                            .show();
                                }
                                return true;
                            }
                        });

                    } else {
                        // An empty load-more page tells the layout there is no more data, and
                        // allRows is left as it was.
                        if (resumeList.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        } else {
                            allRows.addAll(resumeList);
                        }
                        // The adapter exists only after an earlier non-empty refresh.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);


                    }
                } else {
                    // Same recovery as in onFailed: a failed load-more lowers current so the same
                    // page is asked for next time.
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(resumeListRes.getState(), resumeListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure closes the dialog and finishes the refresh or load-more
                // indicator.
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
}
