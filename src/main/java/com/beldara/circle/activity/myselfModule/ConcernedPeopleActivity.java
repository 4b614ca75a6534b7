/*
 * Shows the people the user stored as humanid in preferences follows, loaded 30 per page into a
 * pull-to-refresh list. A search box queries the same follow-list endpoint by name and shows the
 * matches in a second list. initViewAndData starts the first load and wires the refresh, load-more
 * and text-change listeners to initData and searchConcernedPeople. Each network answer rebuilds
 * its list's adapter and hooks its item and follow-button clicks. Follow buttons either follow at
 * once through addOrCancelFollow or first confirm through isCancelAttentionDialog, and a
 * successful answer removes the person from the list that was clicked. The fields current, allData
 * and records are shared by these callbacks.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.myselfModule.ConcernedPeopleAdapter;
import com.beldara.circle.bean.responseBean.FollowListRes;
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

public class ConcernedPeopleActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mRecyclerView_search)
    RecyclerView mRecyclerViewSearch;
    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;

    /**
     * Adapter of the main list, created anew on each successful refresh. It is null until then,
     * which load-more and follow answers check before notifying it.
     */
    private ConcernedPeopleAdapter concernedPeopleAdapter;
    /**
     * Adapter of the search list, rebuilt on every search answer over records.
     */
    private ConcernedPeopleAdapter searchConcernedPeopleAdapter;
    /**
     * The last search result. The search adapter's click handlers index into this list by
     * position.
     */
    private List<FollowListRes.DataBean.RecordsBean> records;
    /**
     * Page number of the main list, starting at 1. Refresh resets it, load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int current = 1;
    /**
     * List handed to the main adapter. A refresh clears and refills it, load-more appends to it,
     * and the main adapter's click handlers index into it by position.
     */
    private List<FollowListRes.DataBean.RecordsBean> allData = new ArrayList<>();

    @Override
    public int getLayoutId() {

        new PageStatus.Builder()
                .setEmptyDataImage(R.mipmap.kong)//空数据页的图片
                .setEmptyDataTipText("什么都没有哦");//空数据页的文字

        return R.layout.activity_concerned_people;

    }

    @Override
    protected void initViewAndData() {

        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("关注的人");

        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        mRecyclerViewSearch.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));


        // The page shows its loading state until the first answer, which initData then switches to
        // loaded or empty.
        mPageStatus.setPageStatus(PageStatusValue.LOADING);
        initData(current, true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                // When CheckWork returns false, no request is sent and the refresh indicator is
                // stopped as failed at once.
                if (CheckWork()) {
                    // A refresh always restarts at page 1, and its answer replaces allData.
                    current = 1;
                    initData(current, true);
                } else {
                    refreshLayout.finishRefresh(false);
                }

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                if (CheckWork()) {
                    // The page number is raised before the request and restored by initData's
                    // onFailed if the request fails.
                    current++;
                    initData(current, false);
                } else {
                    refreshLayout.finishLoadMore(false);
                }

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

                // Reads the box and trims it, so text of only spaces counts as empty.
                String searchName = etSearch.getText().toString().trim();

                // Each edit with non-empty text sends a search request; clearing the box reloads
                // page 1 of the main list as a refresh instead.
                if (StringUtils.isNotEmpty(searchName)) {
                    searchConcernedPeople(searchName);
                } else {
                    current = 1;
                    initData(current, true);
                }

            }
        });

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler; any other id falls to the empty default.
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            default:
                break;
        }
    }


    /**
     * @desc 搜索关注的人
     * @param searchName 获取的名字
     */
    private void searchConcernedPeople(String searchName) {

        // Blank input only hides the search list and sends nothing.
        if (TextUtils.isEmpty(searchName)) {
            mRecyclerViewSearch.setVisibility(View.GONE);
            return;
        }

        JSONObject object = new JSONObject();
        try {
            // The search request carries only the stored humanid and the name, with no page number
            // or size.
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("searchName", searchName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("我的关注的人的列表", "https://test-new.api.example/bolecircle/follow/listFollow", object.toString(), new GsonObjectCallback<FollowListRes>() {
            @Override
            public void onUi(FollowListRes followListRes) {

                if (followListRes.getState() == 0) {

                    // Replaces the records field, so clicks on the adapter built below refer to
                    // this answer's list.
                    records = followListRes.getData().getRecords();

                    // An empty result for a non-empty name shows a toast, hides the search list
                    // and switches the page status to empty data.
                    if (records.size() != 0) {
                        mRecyclerViewSearch.setVisibility(View.VISIBLE);
                    } else {
                        if (StringUtils.isNotEmpty(searchName)) {
                            ToastOnUi.bottomToast("暂无搜索结果");
                            mRecyclerViewSearch.setVisibility(View.GONE);
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }
                    }

                    // The layout manager and adapter are created anew for every answer, so the
                    // search list shows the result that arrived last.
                    mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(context));
                    searchConcernedPeopleAdapter = new ConcernedPeopleAdapter(context, records);
                    mRecyclerViewSearch.setAdapter(searchConcernedPeopleAdapter);
                    searchConcernedPeopleAdapter.setOnClickListener(new ConcernedPeopleAdapter.OnClickListener() {
                        @Override
                        public void onClickItem(int position) {
                            ToHomePageActivity(records.get(position).getHumanId());
                        }

                        @Override
                        public void onClickAreYouConcernedBtn(int position, int type) {

                            FollowListRes.DataBean.RecordsBean recordsBean = records.get(position);

                            // Button type 0 follows at once with type 0. Types 1 and 2 both open
                            // the confirmation dialog, which sends type 1 when confirmed. isSearch
                            // is true so a success removes the person from records.
                            if (type == 0) {
                                addOrCancelFollow(recordsBean, 0, true);
                            } else if (type == 1) {
                                isCancelAttentionDialog(recordsBean, 1, true);
                            } else if (type == 2) {
                                isCancelAttentionDialog(recordsBean, 1, true);
                            }
                        }
                    });

                } else {
                    // A non-zero state hands its code and message to Error.
                    Error(followListRes.getState(), followListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * @desc 我的关注的人的列表
     * @param current 页码
     * @param type 是否为刷新
     */
    private void initData(int current, boolean type) {
        JSONObject object = new JSONObject();
        try {
            // This current is the parameter, not the field, so the page sent is the one this call
            // was made for. The size is sent as the string "30".
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("size", "30");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("我的关注的人的列表", "https://test-new.api.example/bolecircle/follow/listFollow", object.toString(), new GsonObjectCallback<FollowListRes>() {
            @Override
            public void onUi(FollowListRes followListRes) {

                if (followListRes.getState() == 0) {
                    // This is set first, then replaced with EMPTY_DATA when a refresh returns no
                    // records.
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                    List<FollowListRes.DataBean.RecordsBean> records = followListRes.getData().getRecords();

                    // When type is true this is a refresh, so the list is replaced and a new
                    // adapter is built. When false this is load-more, and the page is appended.
                    if (type) {
                        // An empty first page switches the status to empty data, but the empty
                        // list is still attached below.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        }
                        refreshLayout.finishRefresh(true);
                        allData.clear();
                        allData.addAll(records);

                        // A new layout manager, adapter and click listener are created on each
                        // refresh.
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        concernedPeopleAdapter = new ConcernedPeopleAdapter(context, allData);
                        recyclerView.setAdapter(concernedPeopleAdapter);
                        concernedPeopleAdapter.setOnClickListener(new ConcernedPeopleAdapter.OnClickListener() {
                            @Override
                            public void onClickItem(int position) {
                                ToHomePageActivity(allData.get(position).getHumanId());
                            }

                            @Override
                            public void onClickAreYouConcernedBtn(int position, int type) {
                                FollowListRes.DataBean.RecordsBean recordsBean = allData.get(position);
                                if (type == 0) {
                                    addOrCancelFollow(recordsBean, 0, false);
                                } else if (type == 1) {
                                    isCancelAttentionDialog(recordsBean, 1, false);
                                } else if (type == 2) {
                                    isCancelAttentionDialog(recordsBean, 1, false);
                                }
                            }
                        });

                    } else {
                        // An empty page marks the footer as having no more data, and allData is
                        // left unchanged.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore(true);
                            allData.addAll(records);
                        }
                        // concernedPeopleAdapter exists only after a refresh that succeeded.
                        if (concernedPeopleAdapter != null) {
                            concernedPeopleAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A non-zero state stops whichever indicator is running as failed.
                    if (type) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(followListRes.getState(), followListRes.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // After a failed refresh the status is set to loaded, so the loading view is
                // replaced even though no data arrived.
                if (type) {
                    mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                    refreshLayout.finishRefresh(false);
                } else {
                    // The field is set from the parameter: for example, a failed request for page
                    // 4 sets current to 3, so the next load-more asks for page 4 again.
                    ConcernedPeopleActivity.this.current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
                ToastOnUi.bottomToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * @desc 关注或取消关注
     *
     * @param recordsBean 操作的用户
     * @param type 提交给接口的类型
     * @param isSearch 是否来自搜索列表
     */
    private void addOrCancelFollow(FollowListRes.DataBean.RecordsBean recordsBean, int type, boolean isSearch) {

        JSONObject object = new JSONObject();
        try {
            object.put("creatorHumanId", PreferenceUtils.getString(context, "humanid", ""));
            object.put("followHumanId", recordsBean.getHumanId());

            // followType depends on the stored role (default 1) and on whether the person has a
            // recommendNumber. Role 1 sends 3 without one and 1 with one; any other role sends 0
            // without one and 2 with one.
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                if (com.blankj.utilcode.util.StringUtils.isEmpty(recordsBean.getRecommendNumber())) {
                    object.put("followType", "3");
                } else {
                    object.put("followType", "1");
                }

            } else {
                if (com.blankj.utilcode.util.StringUtils.isEmpty(recordsBean.getRecommendNumber())) {
                    object.put("followType", "0");
                } else {
                    object.put("followType", "2");
                }
            }

            // type is the value passed in: 0 from a direct follow click, or 1 from the
            // confirmation dialog.
            object.put("type", type);

            // The request is sent inside the try block, so a JSONException while building the body
            // skips it.
            OkHttp3Utils.getInstance().doPostJson("伯乐/求职者 - 关注推荐的伯乐/求职者", "https://test-new.api.example/bolecircle/follow-user", object.toString(), new GsonObjectCallback<GetRecommendRes>() {
                @Override
                public void onUi(GetRecommendRes getRecommendRes) {

                    // On success, the person is removed from the list it was clicked in, for either
                    // type; by bean, since an earlier answer may have moved it from its position.
                    if (getRecommendRes.getState() == 0) {
                        // isSearch picks which list and adapter change. The adapter check also
                        // passes over a null adapter.
                        if (isSearch) {
                            records.remove(recordsBean);
                            if (ObjectUtils.isNotEmpty(searchConcernedPeopleAdapter)) {
                                searchConcernedPeopleAdapter.notifyDataSetChanged();
                            }
                        } else {
                            allData.remove(recordsBean);
                            if (ObjectUtils.isNotEmpty(concernedPeopleAdapter)) {
                                concernedPeopleAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * @desc 是否取消关注dialog
     */
    private void isCancelAttentionDialog(FollowListRes.DataBean.RecordsBean recordsBean, int type, boolean isSearch) {

        // Bottom-style dialog whose cancel button only closes it and whose confirm button sends
        // the request and then closes it.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only starts the request; the list changes later, when its answer arrives.
                addOrCancelFollow(recordsBean, type, isSearch);
                dialog.dismiss();
            }
        });
        // Widens the content to the screen width. The params exist because setContentView has
        // already attached the view.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // Back presses and touches outside close the dialog without sending anything.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

}
