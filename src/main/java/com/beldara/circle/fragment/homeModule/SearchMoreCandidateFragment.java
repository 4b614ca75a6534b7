/*
 * Shows a paged list of job candidates and lets the user narrow it by search text, education, work
 * experience, region and the age, gender and job filters returned by a chooser activity. Each
 * filter lives in a field of the fragment, and refreshCandidates reads all of them at call time to
 * build one JSON request with a page size of 20. Pull-to-refresh, the OK buttons of the two grid
 * popups, a search event, the chooser result and a region pick all reload from page 1. Load-more
 * moves current forward and steps it back when the request fails or returns a non-zero state. A
 * first page replaces allRows and rebuilds the list adapter; a later page is appended to allRows
 * and the adapter is notified.
 */
package com.beldara.circle.fragment.homeModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ChoseCandidateActivity;
import com.beldara.circle.adapter.ListCandidateAdapter;
import com.beldara.circle.adapter.WorkAreaGridSelectAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.ConditionScreening;
import com.beldara.circle.bean.requestBean.ConditionScreeningRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.ListCandidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.MyGridView;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchMoreCandidateFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.pp_PageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_ed)
    TextView tvEd;
    @BindView(R.id.iv_ed)
    ImageView ivEd;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.lin_chose_ed)
    LinearLayout linChoseEd;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;


    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    /**
     * Grid position handed to the education adapter's setSelectedPosition; nothing in this class
     * changes it from 0.
     */
    private int sort = 0;
    private WorkAreaGridSelectAdapter gridAdapter;
    /**
     * job, ageP and gender come back from ChoseCandidateActivity and are handed back to it as
     * extras the next time it opens.
     */
    private String job;
    private int positionOne;
    private int positionTwo;
    private int positionThree;
    /**
     * Grid position handed to the work-life adapter's setSelectedPosition; nothing in this class
     * changes it from 0.
     */
    private int workLife = 0;
    /**
     * Ids of the chosen work-life and education entries, in tap order. The request sends these
     * lists, not the select flags on the items. Both start empty even though the 不限 entries start
     * flagged as selected.
     */
    private ArrayList<String> workLifeLists = new ArrayList<>();
    private ArrayList<String> eduIdLists = new ArrayList<>();
    private FunctionSingeRes res;
    /**
     * 0 here and -1 for gender mean no filter: refreshCandidates leaves age and gender unset for
     * those values.
     */
    private int ageP = 0;//年龄
    private int gender = -1;//性别
    /**
     * Starts as the app-wide address id but is sent as expectedLocation only after a region pick
     * in queryAssignmentID sets editarea.
     */
    private String addressId;//区域id
    private boolean editarea = false;
    /**
     * 1-based page number of the next request.
     */
    private int current = 1;//当前页
    private ListCandidateAdapter adapter;
    /**
     * Rows of every page loaded so far. The list adapter is built on this list, so appending to it
     * and calling notifyDataSetChanged shows new pages.
     */
    private ArrayList<ListCandidateRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    private ArrayList<ConditionScreening> workLifeList;
    private ArrayList<ConditionScreening> eduIdList;
    private WorkAreaGridSelectAdapter gridAdapters;
    /**
     * Search text from the latest search_msg event, sent as searchName on every request; myContent
     * is set to it whenever a response arrives.
     */
    String searchContent = "";
    boolean isSearched = false;
    String myContent = "";

    @Override
    public int getLayoutId() {
        return R.layout.fra_searchmore_candidate;
    }

    @Override
    protected void initViewAndData() {
        initJsonData();
        regionAll();
        // The label shows the app-wide address name from the start, though that address becomes a
        // filter only after a region pick.
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;
        // Must run before either grid popup opens, since both popups read the lists it builds.
        initSelectData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // When CheckWork() is false the refresh ends as failed, with no request sent and
                // current unchanged.
                if (!CheckWork()) {
                    //刷新完成
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                refreshCandidates(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Same check as on refresh; a load-more that stops here leaves current unchanged.
                if (!CheckWork()) {
                    //加载完成
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // Advances the page before the request. The callbacks step it back if the page
                // can't be loaded, so the next load-more asks for the same page again.
                current++;
                refreshCandidates(false);
            }
        });
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI ui) {
        super.onEventMainThread(ui);
        // Only events flagged search_msg are handled. Their message replaces searchContent, and
        // the list reloads from page 1 with all other filters kept.
        if (ui.getRefreshFlag().equals("search_msg")) {
            searchContent = ui.getRefreshMessage();
            refreshCandidates(true);
        }
    }

    /**
     * Builds the option lists of the two grid popups. refreshCandidates treats a list holding only
     * 7 for work life, or only 2 for education, as no filter, while the popups find their 不限 entry
     * by its text. Each 不限 text and its id must therefore stay paired.
     */
    private void initSelectData() {
        workLifeList = new ArrayList<>();
        workLifeList.add(new ConditionScreening("经验不限", "7", true));
        workLifeList.add(new ConditionScreening("1-2年", "1"));
        workLifeList.add(new ConditionScreening("2-4年", "2"));
        workLifeList.add(new ConditionScreening("4-6年", "3"));
        workLifeList.add(new ConditionScreening("6-8年", "4"));
        workLifeList.add(new ConditionScreening("8-10年", "5"));
        workLifeList.add(new ConditionScreening("10年以上", "6"));

        eduIdList = new ArrayList<>();
        eduIdList.add(new ConditionScreening("学历不限", "2", true));
        eduIdList.add(new ConditionScreening("初中及以下", "3"));
        eduIdList.add(new ConditionScreening("中专/中技", "4"));
        eduIdList.add(new ConditionScreening("高中", "5"));
        eduIdList.add(new ConditionScreening("大专", "193"));
        eduIdList.add(new ConditionScreening("本科", "7"));
        eduIdList.add(new ConditionScreening("硕士", "8"));
        eduIdList.add(new ConditionScreening("博士", "9"));
    }

    //推荐求职者列表
    private void refreshCandidates(boolean isRefresh) {
        // A refresh resets the page to 1 and shows the loading dialog. A load-more keeps the page
        // its caller already advanced.
        if (isRefresh) {
            current = 1;
            showDialog("");
        }


        ConditionScreeningRes res = new ConditionScreeningRes();
        res.setSearchName(searchContent);
        res.setCurrent(current);
        // A list holding only the 不限 id is sent as null, meaning no filter. Example: [2] sends
        // null, [7, 8] sends both ids, and an empty list left by Reset is passed as it is, not as
        // null. Work life below follows the same rule with id 7.
        if (eduIdLists.size() == 1 && eduIdLists.contains("2")) {
            res.setEduId(null);
        } else {
            res.setEduId(eduIdLists);
        }
        if (workLifeLists.size() == 1 && workLifeLists.contains("7")) {
            res.setWorkLife(null);
        } else {
            res.setWorkLife(workLifeLists);
        }
        // Region is sent only after the user has picked one in the picker.
        if (editarea) {
            res.setExpectedLocation(addressId);
        }
        // Reads the stored humanid; it falls back to an empty string when none is stored.
        res.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
        res.setSize(20);
        if (ageP != 0) {
            res.setAge(ageP + "");
        }
        if (gender != -1) {
            res.setGender(gender + "");
        }
        String json = GsonUtil.parseBeanToJson(res);

        OkHttp3Utils.getInstance().doPostJson("推荐求职者列表 - 查看更多", "https://test.example/bolecircle/recommend/listCandidate-multiple", json, new GsonObjectCallback<ListCandidateRes>() {
            @Override
            public void onUi(ListCandidateRes listCandidateRes) {
                // Records which search text this response answers. It is set before the state
                // check, so error states update it too.
                myContent = searchContent;
                dismissDialog();

                // State 0 is success. For any other state the paging is rolled back first, and
                // then the state and server message go to Error.
                if (listCandidateRes.getState() == 0) {
                    List<ListCandidateRes.DataBean.RecordsBean> records = listCandidateRes.getData().getRecords();
                    if (isRefresh) {
                        // Only a first page chooses between the empty and success page status; an
                        // empty later page just ends load-more.
                        if (records.size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                        } else {
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        }
                        allRows.clear();
                        allRows.addAll(records);
                        // A new adapter is built on every successful refresh and replaces the
                        // previous one on the ListView.
                        adapter = new ListCandidateAdapter((BaseActivity) getActivity(), context, allRows, "");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (records.size() == 0) {
                            // An empty later page tells the layout there is no more data;
                            // finishLoadMore(true) below still runs in this case.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // The adapter is created here if no first-page response has built it yet.
                        if (adapter == null) {
                            adapter = new ListCandidateAdapter((BaseActivity) getActivity(), context, allRows, "");
                            listView.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made in onLoadMore so the same page is requested
                        // again next time.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(listCandidateRes.getState(), listCandidateRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Network failure closes the dialog and rolls back paging the same way as an error
                // state, but Error is not called here.
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }

        });
    }

    @OnClick({R.id.lin_chose, R.id.lin_chose_ed, R.id.lin_chose_type, R.id.lin_chose_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_chose:
                // Request code 0. onActivityResult accepts only Activity.RESULT_OK, with which
                // the chooser returns its filters.
                startActivityForResult(new Intent(context, ChoseCandidateActivity.class).putExtra("job", job).putExtra("ageP", ageP).putExtra("gender", gender), 0);
                break;
            case R.id.lin_chose_address:
                // The region picker opens only when isFastClick() returns true; both grid popups
                // below use the same guard.
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.lin_chose_ed:
                if (isFastClick()) {
                    // Highlights the education tab while its popup is open; the dismiss listener
                    // further down restores the colour and the arrow.
                    tvEd.setTextColor(getResources().getColor(R.color.mainColor));
                    ivEd.setImageResource(R.mipmap.shang);
                    // Each opening inflates a new popup and builds a new adapter, but both work on
                    // the same eduIdList. Choices made earlier stay shown because they live in the
                    // item flags.
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reset clears every flag, 不限 included, and empties eduIdLists without
                            // sending a request. The empty list goes out with whatever request
                            // comes next.
                            for (int i = 0; i < eduIdList.size(); i++) {
                                eduIdList.get(i).setSelect(false);
                                eduIdLists.clear();
                            }
                            if (gridAdapters != null) {
                                gridAdapters.notifyDataSetChanged();
                            }
                        }
                    });
                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // OK reloads page 1 with the current selections and then closes the
                            // popup.
                            refreshCandidates(true);
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    //背景色透明度
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    allJobPop.showAsDropDown(linChoseEd, 0, 0);

                    View contentViews = allJobPop.getContentView();
                    LinearLayout llbac = contentViews.findViewById(R.id.ll_bac_all_job);
                    MyGridView mGridView = contentViews.findViewById(R.id.gridview);
                    // Tapping the dimmed area closes the popup without a request. Changed
                    // selections stay in eduIdList and eduIdLists and apply to the next request.
                    llbac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });
                    gridAdapters = new WorkAreaGridSelectAdapter(context, eduIdList);
                    mGridView.setAdapter(gridAdapters);
                    gridAdapters.setSelectedPosition(sort);
                    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Tapping 不限 clears every other choice and leaves eduIdLists holding
                            // only its id. Tapping it again keeps it selected.
                            if (StringUtils.equals(eduIdList.get(i).getText(), "学历不限")) {
                                for (int j = 0; j < eduIdList.size(); j++) {
                                    eduIdList.get(j).setSelect(false);
                                }
                                eduIdLists.clear();
                                eduIdList.get(i).setSelect(true);
                                gridAdapters.notifyDataSetChanged();
                                eduIdLists.add(eduIdList.get(i).getId());
                            } else {
                                // Any other tap first drops 不限 if it is selected, then toggles the
                                // tapped entry. Example: starting from [2], tapping 本科 gives [7],
                                // then 硕士 gives [7, 8], then 本科 again gives [8].
                                for (int j = 0; j < eduIdList.size(); j++) {
                                    if (StringUtils.equals(eduIdList.get(j).getText(), "学历不限")) {
                                        if (eduIdList.get(j).isSelect()) {
                                            eduIdList.get(j).setSelect(false);
                                            eduIdLists.remove(eduIdList.get(j).getId());
                                        }
                                    }
                                }

                                // If this toggle leaves nothing selected, eduIdLists is empty and
                                // no entry is flagged, not even 不限.
                                if (eduIdList.get(i).isSelect()) {
                                    eduIdList.get(i).setSelect(false);
                                    eduIdLists.remove(eduIdList.get(i).getId());
                                } else {
                                    eduIdList.get(i).setSelect(true);
                                    eduIdLists.add(eduIdList.get(i).getId());
                                }
                                gridAdapters.notifyDataSetChanged();
                            }

                            Log.e("aaaaaa", eduIdLists.toString());
                        }
                    });
                    allJobPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvEd.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivEd.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    // Work-life popup: the same flow as the education popup, but over
                    // workLifeList, workLifeLists, gridAdapter and allJobPoptype.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Like the education reset, this clears all flags and the id list and
                            // sends no request until OK or another trigger.
                            for (int i = 0; i < workLifeList.size(); i++) {
                                workLifeList.get(i).setSelect(false);
                                workLifeLists.clear();
                            }
                            if (gridAdapter != null) {
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refreshCandidates(true);
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    allJobPoptype = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    //背景色透明度
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xB0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View contentView = allJobPoptype.getContentView();
                    LinearLayout ll = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView mGridView = contentView.findViewById(R.id.gridview);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    gridAdapter = new WorkAreaGridSelectAdapter(context, workLifeList);
                    mGridView.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(workLife);
                    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Example: starting empty, tapping 2-4年 and then 6-8年 gives [2, 4].
                            // Tapping 经验不限 afterwards gives [7], which refreshCandidates sends as
                            // null.
                            if (StringUtils.equals(workLifeList.get(i).getText(), "经验不限")) {
                                for (int j = 0; j < workLifeList.size(); j++) {
                                    workLifeList.get(j).setSelect(false);
                                }
                                workLifeLists.clear();
                                workLifeList.get(i).setSelect(true);
                                gridAdapter.notifyDataSetChanged();
                                workLifeLists.add(workLifeList.get(i).getId());
                            } else {
                                for (int j = 0; j < workLifeList.size(); j++) {
                                    if (StringUtils.equals(workLifeList.get(j).getText(), "经验不限")) {
                                        if (workLifeList.get(j).isSelect()) {
                                            workLifeList.get(j).setSelect(false);
                                            workLifeLists.remove(workLifeList.get(j).getId());
                                        }
                                    }
                                }

                                if (workLifeList.get(i).isSelect()) {
                                    workLifeList.get(i).setSelect(false);
                                    workLifeLists.remove(workLifeList.get(i).getId());
                                } else {
                                    workLifeList.get(i).setSelect(true);
                                    workLifeLists.add(workLifeList.get(i).getId());
                                }
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 0 with RESULT_OK are used. A cancelled chooser keeps the
        // old filters and makes no request.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The age comes back under the key age, although it is sent out as ageP. A missing
            // extra yields 0 for age or -1 for gender, and both values mean no filter.
            ageP = data.getIntExtra("age", 0);
            job = data.getStringExtra("job");
            // The three positions are kept in fields but are not part of the request.
            positionOne = data.getIntExtra("positionOne", 0);
            positionTwo = data.getIntExtra("positionTwo", 0);
            positionThree = data.getIntExtra("positionThree", 0);
            gender = data.getIntExtra("gender", -1);
            // Reloads from page 1 with the new chooser filters and all other filters kept.
            refreshCandidates(true);
        }
    }

    //地区选择
    private void showPickerView() {// 设置三级联动效果
        // The listener joins the three chosen names with two spaces, and queryAssignmentID splits
        // on that same separator, so the two must match.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2).get(options3);

                // Only the third-level name is shown in the label.
                tvAddress.setText(options3Items.get(options1).get(option2).get(options3));
                queryAssignmentID(tx);
            }

        }).setTitleText("区域选择")//标题文字
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))//设置分割线的颜色
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.mainColor))//取消按钮文字颜色
                .setTitleColor(UIUtils.getColor(R.color.color333333))//标题文字颜色
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))//设置选中项文字颜色
                .setContentTextSize(18)//设置滚轮文字大小
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSelectOptions(0, 0, 3)  //设置默认选中项
                .build();

        // The three lists must be nested by index: options2Items.get(i) holds the second level
        // under the i-th first-level item, and options3Items.get(i).get(j) holds the third level
        // under that.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    private void queryAssignmentID(String cityStr) {
        // Limit -1 keeps trailing empty parts. Example: "A  B  C" splits to [A, B, C]. The names
        // are then resolved in turn, each lookup using the id found one level up.
        String[] cityArr = cityStr.split("  ", -1);
        //获取省级ID
        int provinceID = returnProvince(cityArr[0]);
        //获取市级ID
        int cityIDID = returnCity(cityArr[1], provinceID);
        //获取县级
        int counnntyID = returnCounty(cityArr[2], cityIDID);
        // The county id becomes addressId, and editarea turns on region filtering for this request
        // and every later one.
        addressId = "" + counnntyID;
        editarea = true;
        refreshCandidates(true);
    }
}
