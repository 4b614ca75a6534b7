/*
 * Lists uploaded resumes for the stored human id with pull-to-refresh and paging. A tap opens a
 * resume, and a long press can delete one. reF builds and posts the list request. A refresh
 * replaces allRows, rebuilds the adapter and re-registers the item listeners, while a load-more
 * appends and notifies the adapter. Preferences carry state between screens: "ref" holding "REF"
 * makes onResume reload, and "changestate", "index" and "state" let onResume patch one row's
 * recommend value in place. current is reset or advanced before each request and rolled back by
 * one when a load-more fails.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreCandidateActivity;
import com.beldara.circle.activity.homeModule.ResumeDetilsActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.adapter.ResumeListAdapter;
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

public class BoleResumeListFragment extends BaseFragment {

    @BindView(R.id.rank_listview)
    ListView rankListview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.txt_msg)
    TextView txt_msg;
    @BindView(R.id.toFind)
    LinearLayout toFind;

    /**
     * 1-based page number sent as "current". It is rolled back by one whenever a load-more request
     * fails.
     */
    private int current = 1;
    private int sort = 1;
    /**
     * Rows backing the adapter. Taps, long presses, deletes and onResume all index into this list
     * by ListView position, so it must stay in the order the list shows.
     */
    private ArrayList<ResumeListRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    ResumeListAdapter adapter;

    @Override
    protected void initViewAndData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork reports false, the indicator is closed as failed and no request
                // is made.
                if (!CheckWork()) {
                    BoleResumeListFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true, "");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    BoleResumeListFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // For example, after page 2 has loaded this requests page 3. A failure returns
                // current to 2.
                current = current + 1;
                reF(false, "");
            }
        });
        // First load, run as a refresh with no search name, so it uses the 50-row page size.
        reF(true, "");
    }

    /**
     * Loads one page of resumes. A non-empty searchName raises the page size from 50 to 10000, so
     * a search returns its matches in one page. isRefresh chooses between replacing and extending
     * allRows.
     */
    public void reF(final boolean isRefresh, String searchName) {
        // Clears the reload request, so onResume reloads again only after "ref" is set to "REF"
        // anew.
        PreferenceUtils.putString(context, "ref", "");
        JSONObject jsonObject = new JSONObject();
        if (isRefresh) {
            current = 1;
        }
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // A null or empty searchName keeps the normal 50-row page.
            if (StringUtils.isNotEmpty(searchName)) {
                jsonObject.put("size", "10000");
            } else {
                jsonObject.put("size", "50");
            }
            // searchName is sent on every request, even when it is empty.
            jsonObject.put("searchName", searchName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("上传的简历列表", "https://test.api.example/bolecircle/resumes/list", jsonObject.toString(), new GsonObjectCallback<ResumeListRes>() {
            @Override
            public void onUi(ResumeListRes res) {
                // State 0 counts as success. Otherwise the indicator is closed as failed and Error
                // shows the server message.
                if (res.getState() == 0) {
                    List<ResumeListRes.DataBean.RecordsBean> result = res.getData().getRecords();
                    if (isRefresh) {
                        // An empty first page hides the list and shows the toFind panel instead.
                        if (result.size() == 0) {
                            //没有数据
                            toFind.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                            refreshLayout.finishRefresh(true);

                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);
                            toFind.setVisibility(View.GONE);
                            allRows.clear();
                            allRows.addAll(result);
                            // A new adapter is built on every non-empty refresh over the same
                            // allRows. Delete and load-more notify whichever adapter was set most
                            // recently.
                            adapter = new ResumeListAdapter(context, allRows, (BaseActivity) getActivity());
                            rankListview.setAdapter(adapter);
                            refreshLayout.finishRefresh(true);
                            // The listeners are registered again on each refresh, which replaces
                            // the earlier ones on the ListView.
                            rankListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                                    Log.e("view", "" + index);
                                    // The tapped position and a false changestate are stored
                                    // before the details screen opens. onResume then patches that
                                    // row only if changestate has become true in the meantime.
                                    PreferenceUtils.putInt(context, "index", index);
                                    PreferenceUtils.putBoolean(context, "changestate", false);
                                    // The row object itself travels to the details screen as a
                                    // Serializable extra.
                                    startActivity(new Intent(context, ResumeDetilsActivity.class)
                                            .putExtra("Bean", (Serializable) allRows.get(index)));
                                }
                            });
                            rankListview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                                @Override
                                public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int index, long l) {
                                    // Rows whose type is 1 cannot be deleted. A long press on them
                                    // shows no dialog but is still consumed.
                                    if (allRows.get(index).getType() != 1) {
                                        new AlertDialog(context).builder()
                                                .setTitle("提示")
                                                .setMsg("确定删除该候选人吗?")
                                                .setPositiveButton("确定", new View.OnClickListener() {

                                                    @Override
                                                    public void onClick(View v) {
                                                        // The loading dialog stays up until the delete call
                                                        // ends. Both the success and the failure callback
                                                        // dismiss it.
                                                        final AVLoadingIndicatorDialog dialog = new AVLoadingIndicatorDialog(context);
                                                        dialog.setCancelable(true);
                                                        dialog.setCanceledOnTouchOutside(false);
                                                        dialog.setMessage("Loading");
                                                        dialog.show();
                                                        JSONObject json = new JSONObject();
                                                        try {
                                                            json.put("humanId",  PreferenceUtils.getString(context, "humanid", ""));
                                                            // The id is read from the pressed position when the
                                                            // user confirms the delete.
                                                            json.put("id", allRows.get(index).getId());
                                                        } catch (Exception e) {

                                                        }
                                                        // This call uses a string callback, so the reply is
                                                        // parsed by hand into AllNewMoudel with Gson.
                                                        OkHttp3Utils.getInstance().doPostJson("删除该候选人", "https://test.api.example/resumeLibrary/delResume", json.toString(), new StringCallBack() {
                                                            @Override
                                                            public void onUi(String s) {
                                                                dialog.dismiss();
                                                                AllNewMoudel res = new Gson().fromJson(s, AllNewMoudel.class);
                                                                if (res.getState() == 0) {
                                                                    ToastOnUi.bottomToast("删除成功!");
                                                                    // Removing by position shifts later rows up. For
                                                                    // example, deleting index 3 of 10 rows leaves 9,
                                                                    // with the former rows 4 to 9 now at 3 to 8.
                                                                    allRows.remove(index);
                                                                    adapter.notifyDataSetChanged();
                                                                } else {
                                                                    Error(res.getState(), res.getMsg());
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailed(Call call, IOException e) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                }).setNegativeButton("再想想", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            }
                                        }).show();
                                    }
                                    // Returning true marks the long press as handled, so no tap is
                                    // delivered after it.
                                    return true;
                                }
                            });
                        }
                    } else {
                        // An empty load-more page marks the end of the data, and current is not
                        // rolled back.
                        if (result.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(result);
                        }
                        // The adapter is notified and the indicator closed only once an adapter
                        // exists from a non-empty refresh.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }

                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the load-more listener's page advance, so the same page is
                        // requested next time.
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
                // Transport failures show a generic network toast, while server-side errors go
                // through Error instead.
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 when "ref" holds "REF". reF then clears it.
        if (PreferenceUtils.getString(context, "ref", "").equals("REF")) {
            reF(true, "");
        }
        // Patches one row without a reload. The stored index minus the first visible position
        // gives its child view: index 12 with position 10 first on screen is child 2, which the
        // adapter redraws with the stored state. The bean at that index then receives the same
        // value as its recommend field.
        if (PreferenceUtils.getBoolean(context, "changestate", false)) {
            View view1 = rankListview.getChildAt(PreferenceUtils.getInt(context, "index", 0) - rankListview.getFirstVisiblePosition());
            adapter.updateView(view1, PreferenceUtils.getInt(context, "state", 0));
            ResumeListRes.DataBean.RecordsBean bean = allRows.get(PreferenceUtils.getInt(context, "index", 0));
            bean.setRecommend(PreferenceUtils.getInt(context, "state", 0));
            allRows.set(PreferenceUtils.getInt(context, "index", 0), bean);
        }
    }

    /**
     * btn switches the parent HomeWorkFragment to page 1 and opens the candidate screen. btn_up
     * opens the upload screen and stores "Main" under FileUpsActivity. The cast requires this
     * fragment to sit inside a HomeWorkFragment.
     */
    @OnClick({R.id.btn, R.id.btn_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                ((HomeWorkFragment) getParentFragment()).setPage(1);
                goToActivity(MoreCandidateActivity.class);
                break;
            case R.id.btn_up:
                goToActivity(UpResumeActivity.class);
                editor.putString("FileUpsActivity", "Main");
                editor.commit();
                break;
        }
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // Any event flagged "homePage" reloads from page 1, whatever its refresh state, unlike
        // WorkingPartnersFragment, which also checks isRefreshState.
        if (refreshUI.getRefreshFlag().equals("homePage")) {
            reF(true, "");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_resumlist;
    }
}
