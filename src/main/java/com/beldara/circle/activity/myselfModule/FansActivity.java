/*
 * Shows the signed-in user's fans in a paged list and lets the user follow or unfollow each fan.
 * initViewAndData shows the loading state, starts the first load, and wires pull-to-refresh,
 * load-more and the search box. initData fetches pages of 30 into allData behind fansAdapter,
 * while searchFans posts the search text to the same endpoint and shows its results in a second
 * list. Both lists send the follow button to addOrCancelFollow, directly for following and through
 * isCancelAttentionDialog for unfollowing. The field current is the page cursor shared by the
 * refresh, load-more and search-clearing paths.
 */
package com.beldara.circle.activity.myselfModule;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.FansAdapter;
import com.beldara.circle.bean.responseBean.FistFansRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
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

/**
 * Description 我的粉丝 粉丝列表
 */
public class FansActivity extends BaseActivity {
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView_search)
    RecyclerView mRecyclerViewSearch;
    @BindView(R.id.page_status)
    PageStatus mPageStatus;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //当前第几页
    private int current = 1;
    /**
     * Backing list for fansAdapter: a refresh clears and refills it, a load-more appends to it,
     * and click positions in the main list index into it.
     */
    private List<FistFansRes.DataBean.RecordsBean> allData = new ArrayList<>();
    /**
     * Replaced by a new adapter on each successful refresh, and null until the first one.
     */
    private FansAdapter fansAdapter;
    /**
     * Adapter of the latest successful search, replaced on each one; kept in a field so a follow
     * change can notify it as well.
     */
    private FansAdapter searchFansAdapter;

    @Override
    public int getLayoutId() {
        // Sets the empty-data image and tip text on a PageStatus.Builder before the layout id is
        // returned.
        new PageStatus.Builder()
                .setEmptyDataImage(R.mipmap.kong)
                .setEmptyDataTipText("什么都没有哦");
        return R.layout.activity_fans;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("粉丝");
        // Both the main list and the search list get vertical divider lines between items.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerViewSearch.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        // LOADING is set before the first request. A successful load switches it to
        // LOADING_SUCCESS, or to EMPTY_DATA when a refresh returns no records, and a network
        // failure to LOADING_SUCCESS.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        // The first load is a refresh of page 1, so it also creates fansAdapter.
        initData(current, true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // When CheckWork returns false, the refresh is closed as failed with no request
                // and current is left as it was.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // A refresh always restarts at page 1 and replaces the whole list.
                current = 1;
                initData(current, true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Same guard as refresh; current is advanced only after it passes.
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Advanced before the request, and rolled back only when the request fails on the
                // network. After the first load this asks for page 2.
                current = current + 1;
                initData(current, false);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the trimmed field text rather than s, so text made only of spaces counts
                // as empty.
                String searchName = etSearch.getText().toString().trim();

                // Each text change sends its own search request, so typing three characters posts
                // three searches and each successful response rebuilds the search list.
                if (StringUtils.isNotEmpty(searchName)) {
                    searchFans(searchName);
                } else {
                    // Clearing the box resets the cursor and reloads page 1 as a refresh, so the
                    // main list is rebuilt from scratch.
                    current = 1;
                    initData(current, true);
                }
            }
        });

    }

    private void searchFans(String searchName) {
        // Empty input hides the search list and sends no request.
        if (TextUtils.isEmpty(searchName)) {
            mRecyclerViewSearch.setVisibility(View.GONE);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The user id comes from preferences under the same key that initData and
            // addOrCancelFollow use.
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same endpoint as initData, but the body carries searchName and neither current nor size.
        OkHttp3Utils.getInstance().doPostJson("我的粉丝列表", "https://api.example/bolecircle/follow/listFans", jsonObject.toString(),
                new GsonObjectCallback<FistFansRes>() {
                    @Override
                    public void onUi(FistFansRes res) {
                        // State 0 means success; any other state goes to Error with the response's
                        // state and message.
                        if (res.getState() == 0) {
                            //请求成功
                            List<FistFansRes.DataBean.RecordsBean> records = res.getData().getRecords();
                            // Any results make the search list visible.
                            if (records.size() != 0) {
                                mRecyclerViewSearch.setVisibility(View.VISIBLE);
                            } else {
                                // searchName is non-blank here, so an empty result always toasts,
                                // hides the search list and sets EMPTY_DATA.
                                if (StringUtils.isNotEmpty(searchName)) {
                                    ToastOnUi.bottomToast("暂无搜索结果");
                                    mRecyclerViewSearch.setVisibility(View.GONE);
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                }

                            }
                            // The search list gets a new layout manager and adapter on every
                            // successful response, including an empty one, so earlier results are
                            // always dropped.
                            mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(context));
                            searchFansAdapter = new FansAdapter(context, records);
                            mRecyclerViewSearch.setAdapter(searchFansAdapter);

                            searchFansAdapter.setOnClickListener(new FansAdapter.OnClickListener() {
                                @Override
                                public void onClickItem(int position) {
                                    // Positions index records, the same list given to this
                                    // adapter.
                                    ToHomePageActivity(records.get(position).getHumanId());
                                }

                                @Override
                                public void onClickAreYouConcernedBtn(int position, int btnType) {
                                    // btnType 0 follows at once; btnType 1 and 2 both ask for
                                    // confirmation first and then unfollow with type 1.
                                    FistFansRes.DataBean.RecordsBean recordsBean = records.get(position);
                                    if (btnType == 0) {
                                        //去关注
                                        addOrCancelFollow(recordsBean, 0);
                                    } else if (btnType == 1) {
                                        //取消关注
                                        isCancelAttentionDialog(recordsBean, 1);
                                    } else if (btnType == 2) {
                                        //相互关注
                                        isCancelAttentionDialog(recordsBean, 1);
                                    }
                                }
                            });


                        } else {
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }


    /**
     * Loads one page of 30 fans. The parameter current shadows the field. With isRefresh false,
     * fansAdapter may still be null when no refresh has succeeded yet.
     */
    private void initData(int current, boolean isRefresh) {
        // The body carries page number, user id and page size; the size is sent as the string "30"
        // while current is sent as a number.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", "30");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("我的粉丝列表", "https://api.example/bolecircle/follow/listFans", jsonObject.toString(),
                new GsonObjectCallback<FistFansRes>() {
                    @Override
                    public void onUi(FistFansRes res) {

                        if (res.getState() == 0) {
                            //请求成功
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                            List<FistFansRes.DataBean.RecordsBean> records = res.getData().getRecords();

                            // A refresh replaces the list: if 30 records come back, allData holds
                            // exactly those 30 and a fresh adapter is bound to it.
                            if (isRefresh) {
                                if (records.size() == 0) {
                                    mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                                }
                                refreshLayout.finishRefresh(true);
                                allData.clear();
                                allData.addAll(records);

                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                // The adapter is built on allData itself, so records appended
                                // later appear after notifyDataSetChanged.
                                fansAdapter = new FansAdapter(context, allData);
                                recyclerView.setAdapter(fansAdapter);

                                // The listener reads allData at click time, so positions still
                                // match after load-more appends.
                                fansAdapter.setOnClickListener(new FansAdapter.OnClickListener() {
                                    @Override
                                    public void onClickItem(int position) {
                                        ToHomePageActivity(allData.get(position).getHumanId());
                                    }

                                    @Override
                                    public void onClickAreYouConcernedBtn(int position, int btnType) {
                                        FistFansRes.DataBean.RecordsBean recordsBean = allData.get(position);
                                        if (btnType == 0) {
                                            //去关注
                                            addOrCancelFollow(recordsBean, 0);
                                        } else if (btnType == 1) {
                                            //取消关注
                                            isCancelAttentionDialog(recordsBean, 1);
                                        } else if (btnType == 2) {
                                            //相互关注
                                            isCancelAttentionDialog(recordsBean, 1);
                                        }
                                    }
                                });

                            } else {
                                // An empty page is reported as no more data; otherwise the page is
                                // appended, e.g. 30 loaded plus a second page of 12 makes allData
                                // hold 42.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore(true);
                                    allData.addAll(records);
                                }
                                // fansAdapter exists only after a refresh that succeeded.
                                if (fansAdapter != null) {
                                    fansAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // A non-zero state closes whichever indicator matches the request as
                            // failed.
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);

                            } else {
                                refreshLayout.finishLoadMore(false);
                            }

                            // Error reports the state and message after the indicator is closed.
                            Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // A failed first load leaves LOADING, and a failed load-more gives back
                        // the page it asked for, so the next one asks for it again.
                        if (isRefresh) {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Writes the field through FansActivity.this because the parameter
                            // shadows it; a failed request for page 3 sets the field back to 2.
                            FansActivity.this.current = current - 1;
                            refreshLayout.finishLoadMore(false);
                        }
                        // Both kinds of network failure show the same toast.
                        ToastOnUi.bottomToast("网络异常，请稍后重试");
                    }
                });
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only iv_back is bound to this handler, and it calls removeCurrentActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();

                break;
            default:
                break;
        }

    }

    /**
     * 是否取消当前关注
     */
    private void isCancelAttentionDialog(FistFansRes.DataBean.RecordsBean bean, int type) {
        // Confirmation dialog in the BottomDialog style, shown centred; a tap outside it or the
        // back key closes it.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(inflate);

        // Cancel only closes the dialog, so the follow state is not changed.
        View btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        View btn_determine = inflate.findViewById(R.id.btn_determine);
        btn_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm sends the request with the given type and closes the dialog straight
                // away, without waiting for the response.
                addOrCancelFollow(bean, type);
                dialog.dismiss();
            }
        });

        // Sets the content's width to the full screen width in pixels.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 关注推荐的伯乐/求职者
     *
     * @param type 0关注 1取消
     */
    private void addOrCancelFollow(FistFansRes.DataBean.RecordsBean recordsBean, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));

            jsonObject.put("followHumanId", recordsBean.getHumanId());

            // followType depends on the stored role (default 1) and on whether the fan has a
            // recommendNumber: role 1 sends 3 without one and 1 with one, and any other role sends
            // 0 without one and 2 with one.
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (com.blankj.utilcode.util.StringUtils.isEmpty(recordsBean.getRecommendNumber())) {
                    jsonObject.put("followType", "3");
                } else {
                    jsonObject.put("followType", "1");
                }
            } else {
                if (com.blankj.utilcode.util.StringUtils.isEmpty(recordsBean.getRecommendNumber())) {
                    jsonObject.put("followType", "0");
                } else {
                    jsonObject.put("followType", "2");
                }
            }

            // type 0 follows and 1 unfollows, as passed in by the click handlers and the dialog.
            jsonObject.put("type", type);

            OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://api.example/bolecircle/follow-user", jsonObject.toString(),
                    new GsonObjectCallback<GetRecommendRes>() {
                        @Override
                        public void onUi(GetRecommendRes res) {
                            // On success the record is changed in place, so whichever list holds
                            // it shows the new state: following sets followType 2 and unfollowing
                            // sets 0.
                            if (res.getState() == 0) {
                                //请求成功
                                //刷新数据
                                if (type == 0) {
                                    recordsBean.setFollowType(2);
                                    ToastOnUi.bottomToast("已成功关注");
                                } else if (type == 1) {
                                    recordsBean.setFollowType(0);
                                    ToastOnUi.bottomToast("已取消关注");
                                }
                                // Both adapters are notified because the record may come from
                                // either list, and each adapter is null until its list has loaded
                                // once.
                                if (ObjectUtils.isNotEmpty(fansAdapter)) {
                                    fansAdapter.notifyDataSetChanged();
                                }

                                if (ObjectUtils.isNotEmpty(searchFansAdapter)) {
                                    searchFansAdapter.notifyDataSetChanged();
                                }

                            }

                        }

                        @Override
                        public void onFailed(Call call, IOException e) {

                        }
                    });
        } catch (JSONException e) {
            // The request is sent inside the try, so a JSON error here means no request is made.
            e.printStackTrace();
        }
    }

}
