/*
 * Shows a paged list of job candidates fetched from a server and lets the user narrow it with
 * filters. Filter state lives in fields: experience and education selections from two popup grids,
 * area from a three-level picker, and position, age and gender returned by ChoseCandidateActivity.
 * Every filter change, pull-to-refresh and the first load call loadCandidates(true), which
 * rebuilds the request from the current fields and replaces the list. Load-more calls
 * loadCandidates(false) with the next page number and appends the results to allRows. The page
 * counter moves back by one when a load-more request fails.
 */
package com.beldara.circle.activity.homeModule;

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
import com.beldara.circle.adapter.ListCandidateAdapter;
import com.beldara.circle.adapter.WorkAreaGridSelectAdapter;
import com.beldara.circle.bean.requestBean.ConditionScreening;
import com.beldara.circle.bean.requestBean.ConditionScreeningRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.ListCandidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.MyGridView;
import com.gyf.immersionbar.ImmersionBar;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreCandidateActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.tv_ed)
    TextView tvEd;
    @BindView(R.id.iv_ed)
    ImageView ivEd;
    @BindView(R.id.lin_chose_ed)
    LinearLayout linChoseEd;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    /**
     * Popups for the experience (allJobPoptype) and education (allJobPop) filters; each is rebuilt
     * on every opening of its tab, and its OK and background handlers dismiss the latest instance.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    /**
     * Passed as the initial selected position to the education (sort) and experience (workLife)
     * grid adapters; the shown code only ever holds 0 here.
     */
    private int sort = 0;
    private int workLife = 0;
    private WorkAreaGridSelectAdapter gridAdapter;
    private WorkAreaGridSelectAdapter gridAdapters;
    /**
     * Option models whose select flags drive the grid highlighting; the click handlers keep them
     * in step with the id lists below, which are what the request actually sends.
     */
    private ArrayList<ConditionScreening> workLifeList;
    private ArrayList<ConditionScreening> eduIdList;
    private ArrayList<String> workLifeLists = new ArrayList<>();
    private ArrayList<String> eduIdLists = new ArrayList<>();
    private FunctionSingeRes res;
    /**
     * Filters returned by ChoseCandidateActivity; 0 for the positions and age and -1 for gender
     * mean "not set", and loadCandidates leaves such fields out of the request.
     */
    private int positionOne;
    private int positionTwo;
    private int positionThree;
    private int ageP = 0;
    private String job;
    private int gender=-1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Becomes true once an area is picked; from then on every request adds the area id stored in
     * preferences.
     */
    private boolean editarea =false;
    @Override
    public int getLayoutId() {
        return R.layout.more_candidate_activity;

    }

    /**
     * One-based page number; a refresh resets it to 1, load-more raises it before the request, and
     * a failed load-more lowers it again.
     */
    private int current = 1;
    private ListCandidateAdapter adapter;

    @Override
    protected void initViewAndData() {
        tvTitle.setText("找人才");
        tvTitle.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.sousuo1);
        initJsonData();
        regionAll();
        // The option lists must exist before either filter popup can be opened, since the popups
        // bind adapters directly to them.
        initSelectData();
        ///下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false, the refresh indicator is ended as failed without
                // sending a request, so the spinner does not stay on screen.
                if (!CheckWork()) {
                    MoreCandidateActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                loadCandidates(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    MoreCandidateActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                ///上拉加载获取更多数据
                current = current + 1;
                loadCandidates(false);
            }
        });
        // The first load runs as a refresh, which shows the dialog and installs the adapter.
        loadCandidates(true);
    }

    private void initSelectData() {

        workLifeList = new ArrayList<>();
        // The first entry starts selected and carries id "7"; loadCandidates treats a selection of
        // only that id as no experience filter. workLifeLists itself starts empty, so until the
        // grid is touched an empty list is sent rather than null.
        workLifeList.add(new ConditionScreening("经验不限", "7",true));
        workLifeList.add(new ConditionScreening("1-2年", "1"));
        workLifeList.add(new ConditionScreening("2-4年", "2"));
        workLifeList.add(new ConditionScreening("4-6年", "3"));
        workLifeList.add(new ConditionScreening("6-8年", "4"));
        workLifeList.add(new ConditionScreening("8-10年", "5"));
        workLifeList.add(new ConditionScreening("10年以上", "6"));
        eduIdList = new ArrayList<>();
        // Same scheme for education: the preselected first entry has id "2", and a selection of
        // only that id is sent as null.
        eduIdList.add(new ConditionScreening("学历不限", "2",true));
        eduIdList.add(new ConditionScreening("初中及以下", "3"));
        eduIdList.add(new ConditionScreening("中专/中技", "4"));
        eduIdList.add(new ConditionScreening("高中", "5"));
        eduIdList.add(new ConditionScreening("大专", "193"));
        eduIdList.add(new ConditionScreening("本科", "7"));
        eduIdList.add(new ConditionScreening("硕士", "8"));
        eduIdList.add(new ConditionScreening("博士", "9"));
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds the filter request from the current fields, posts it, and either replaces the list
     * (isRefresh) or appends the next page; it also finishes whichever refresh or load-more
     * indicator is running.
     */
    private void loadCandidates(boolean isRefresh) {
        if (isRefresh) {
            // Any refresh starts from page 1 again, whoever calls it, and blocks the screen with a
            // dialog until a callback closes it.
            current = 1;
            showDialog("");
        }
        ConditionScreeningRes conditionScreeningRes = new ConditionScreeningRes();
        conditionScreeningRes.setCurrent(current);
        // Only the lone "no limit" id is turned into null. For example, ["2"] is sent as null and
        // ["7","8"] is sent as is; a mix containing "2" cannot arise, because picking another
        // entry removes "2".
        if(eduIdLists.size()==1&&eduIdLists.contains("2")){
            conditionScreeningRes.setEduId(null);
        }else  conditionScreeningRes.setEduId(eduIdLists);
        if(workLifeLists.size()==1&&workLifeLists.contains("7")){
            conditionScreeningRes.setWorkLife(null);
        }else  conditionScreeningRes.setWorkLife(workLifeLists);
        // Zero means unset, so positions are added only when non-zero and are sent as strings.
        if (positionOne != 0) {
            conditionScreeningRes.setPositionOne(positionOne + "");
        }


        if (positionTwo != 0) {
            conditionScreeningRes.setPositionTwo(positionTwo + "");
        }
        if (positionThree != 0) {
            conditionScreeningRes.setPositionThree(positionThree + "");
        }
        // The area filter is sent only after the user has picked an area with the picker on this
        // screen.
        if(editarea){
            conditionScreeningRes.setExpectedLocation(PreferenceUtils.getString(context,"MY_WORKAREA_ID",""));
        }

        conditionScreeningRes.setHumanId(PreferenceUtils.getString(context, "humanid", ""));

        // Fixed page size of 20, so page 3 asks for records 41 to 60.
        conditionScreeningRes.setSize(20);
        if (ageP != 0) {
            conditionScreeningRes.setAge(ageP + "");
        }
        if (gender != -1) {
            conditionScreeningRes.setGender(gender + "");
        }

        // Serializes the request to JSON and posts it; the callbacks below update the list and the
        // refresh layout.
        OkHttp3Utils.getInstance().doPostJson("推荐求职者列表 - 查看更多", "https://test-new.example/bolecircle/recommend/listCandidate-multiple", GsonUtil.parseBeanToJson(conditionScreeningRes), new GsonObjectCallback<ListCandidateRes>() {
            @Override
            public void onUi(ListCandidateRes result) {
                dismissDialog();
                // A state of 0 counts as success; any other state is reported through Error with
                // the server's message.
                if (result.getState() == 0) {
                    List<ListCandidateRes.DataBean.RecordsBean> records = result.getData().getRecords();

                    // A refresh clears and refills the shared allRows list and installs a fresh
                    // adapter over it, so later appends show up through notifyDataSetChanged
                    // alone.
                    if (isRefresh) {
                        allRows.clear();
                        allRows.addAll(records);
                        adapter = new ListCandidateAdapter(MoreCandidateActivity.this, context, allRows,"");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page ends paging with a no-more-data footer; the page counter
                        // is left at the empty page.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();//加载完成后提示没有数据
                        } else allRows.addAll(records);
                        // The adapter is null only while no refresh has succeeded yet; in that
                        // case the load-more indicator is not finished in this branch.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        }
                    }
                } else {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Rolls the page back so a retry requests the same page. For example, a
                        // failed request for page 3 leaves current at 2, and the next load-more
                        // asks for 3 again.
                        current = current - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Closes the dialog and ends the running refresh or load-more indicator as failed.
                dismissDialog();
                if (isRefresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current = current - 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * All records loaded so far across pages; adapters are built over this same list instance.
     */
    private ArrayList<ListCandidateRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    /**
     * One handler for the back button, search button, advanced filter row and the three filter
     * tabs.
     */
    @OnClick({R.id.ivBack, R.id.more, R.id.lin_chose, R.id.lin_chose_address, R.id.lin_chose_type, R.id.lin_chose_ed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                removeCurrentActivity();
                break;
            case R.id.lin_chose:
                // Request code 0 is the one onActivityResult reads back; the current job, age and
                // gender are passed so the filter screen can start from them.
                startActivityForResult(new Intent(context,ChoseCandidateActivity.class)
                        .putExtra("job",job).putExtra("ageP",ageP).putExtra("gender",gender),0);
                break;
            case R.id.lin_chose_address:
                // The area picker is shown only when isFastClick() returns true; the other tabs
                // use the same check.
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.lin_chose_type:
                if (isFastClick()) {
                    // Highlights the tab and flips its arrow while the popup is open; the dismiss
                    // listener below restores both.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    // The popup view and its adapter are rebuilt on each opening, but they bind to
                    // the same workLifeList, so selections persist between openings.
                    View popupView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popupView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popupView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reset only clears flags and ids and redraws the grid; nothing is
                            // reloaded until OK is tapped.
                            for (int i = 0; i < workLifeList.size(); i++) {
                                workLifeList.get(i).setSelect(false);
                                workLifeLists.clear();
                            }
                            if (gridAdapter != null) {
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    });

                    popupView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // OK reloads from page 1 with the current selection and then closes
                            // the popup.
                            loadCandidates(true);
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });


                    allJobPoptype = new PopupWindowCompat(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    // The translucent background covers the area below the tab; tapping the
                    // background container dismisses the popup without reloading.
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View contentView = allJobPoptype.getContentView();

                    LinearLayout ll_bg = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridView = contentView.findViewById(R.id.gridview);
                    ll_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });


                    gridAdapter = new WorkAreaGridSelectAdapter(context, workLifeList);
                    gridView.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(workLife);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing the "no limit" entry clears every other selection and
                            // leaves only its id. For example, ["2","4"] becomes ["7"].
                            if (StringUtils.equals(workLifeList.get(i).getText(), "经验不限")) {
                                for (int j = 0; j < workLifeList.size(); j++) {
                                    workLifeList.get(j).setSelect(false);
                                }
                                workLifeLists.clear();
                                workLifeList.get(i).setSelect(true);
                                gridAdapter.notifyDataSetChanged();
                                workLifeLists.add(workLifeList.get(i).getId());
                            } else {
                                // Choosing any other entry first drops "no limit" if it is
                                // selected, then toggles the tapped entry. For example, ["7"]
                                // becomes ["2"] after tapping "2-4年", and then [] after tapping it
                                // again; an empty list is sent as is, not as null.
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

                    // Restores the tab colour and the down arrow however the popup closes, whether
                    // by OK, by the background or from outside.
                    allJobPoptype.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
            // The education filter mirrors the experience filter, using eduIdList, eduIdLists,
            // gridAdapters and allJobPop.
            case R.id.lin_chose_ed:
                if (isFastClick()) {
                    tvEd.setTextColor(getResources().getColor(R.color.mainColor));
                    ivEd.setImageResource(R.mipmap.shang);
                    View popupView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popupView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popupView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i < eduIdList.size(); i++) {
                                eduIdList.get(i).setSelect(false);
                                eduIdLists.clear();
                            }
                            if (gridAdapters != null) {
                                gridAdapters.notifyDataSetChanged();
                            }
                        }
                    });

                    popupView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadCandidates(true);
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });


                    allJobPop = new PopupWindowCompat(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);

                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChoseEd, 0, 0);

                    View contentView = allJobPop.getContentView();
                    LinearLayout ll_bg = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridView = contentView.findViewById(R.id.gridview);
                    ll_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });

                    gridAdapters = new WorkAreaGridSelectAdapter(context, eduIdList);
                    gridView.setAdapter(gridAdapters);
                    gridAdapters.setSelectedPosition(sort);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Same rules as the experience grid: "学历不限" (id "2") excludes all
                            // others. For example, ["2"] becomes ["7"] after tapping "本科"; that
                            // "7" is an education id and is unrelated to the experience id "7".
                            if (StringUtils.equals(eduIdList.get(i).getText(), "学历不限")) {
                                for (int j = 0; j < eduIdList.size(); j++) {
                                    eduIdList.get(j).setSelect(false);
                                }
                                eduIdLists.clear();
                                eduIdList.get(i).setSelect(true);
                                gridAdapters.notifyDataSetChanged();
                                eduIdLists.add(eduIdList.get(i).getId());
                            } else {
                                for (int j = 0; j < eduIdList.size(); j++) {
                                    if (StringUtils.equals(eduIdList.get(j).getText(), "学历不限")) {
                                        if (eduIdList.get(j).isSelect()) {
                                            eduIdList.get(j).setSelect(false);
                                            eduIdLists.remove(eduIdList.get(j).getId());
                                        }
                                    }
                                }
                                if (eduIdList.get(i).isSelect()) {
                                    eduIdList.get(i).setSelect(false);
                                    eduIdLists.remove(eduIdList.get(i).getId());
                                } else {
                                    eduIdList.get(i).setSelect(true);
                                    eduIdLists.add(eduIdList.get(i).getId());
                                }
                                gridAdapters.notifyDataSetChanged();
                            }

                            Log.e("aaaaaa",eduIdLists.toString());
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
            // The search icon opens a separate search screen and leaves this screen's filters
            // untouched.
            case R.id.more:
                goToActivity(SeachMoreCandidateActivity.class);
                break;
        }
    }
    /**
     * Reacts only to RESULT_OK for request code 0. The default values match the "unset" sentinels
     * used by loadCandidates, so a missing extra clears that filter before the list is reloaded
     * from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 0:
                        ageP = data.getIntExtra("age", 0);
                        job = data.getStringExtra("job");
                        positionOne = data.getIntExtra("positionOne", 0);
                        positionTwo = data.getIntExtra("positionTwo", 0);
                        positionThree = data.getIntExtra("positionThree", 0);
                        gender = data.getIntExtra("gender",-1);
                        loadCandidates(true);
                        break;

                }
                break;

        }
    }

    @Override
    public void setNavigationOrStatusBar() {
        // Colours the status bar with the main colour and keeps the layout below it.
        ImmersionBar.with(this).statusBarColor(R.color.mainColor).fitsSystemWindows(true).init();
    }

    /**
     * Opens a three-level area picker over options1Items, options2Items and options3Items,
     * starting at positions 0, 0 and 3; confirming a choice sets the area filter and reloads.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View v) {
                // .这里返回的分别是三个级别的选中位置
                String tx = options1Items.get(option1).getPickerViewText()
                        + "  " +
                        options2Items.get(option1).get(options2)
                        + "  " +
                        options3Items.get(option1).get(options2).get(options3);
                // Only the lowest-level name is shown on the tab, while the full joined text goes
                // on to resolve the ids.
                tvAddress.setText(options3Items.get(option1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        })
                .setTitleText("区域选择")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(0, 0, 3)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * 查询地区赋值
     */
    private void queryAssignmentID(String tx) {
        // The three names were joined with two spaces, so splitting on two spaces yields them back
        // in order. Each id lookup takes the parent's id, so province must be resolved before city
        // and city before county. Only the county id is stored as the area filter.
        String[] split = tx.split("  ", -1);
        int returnProvince = returnProvince(split[0]);    //返回省名字的id
        int returnCity = returnCity(split[1], returnProvince);   //返回城市名字的id
        int returnCounty = returnCounty(split[2], returnCity); //   返回地区名字的id
        editarea = true;
        // The county id is saved under MY_WORKAREA_ID, which loadCandidates reads once editarea is
        // true; the reload that follows starts again from page 1.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", returnCounty + "");

        loadCandidates(true);
    }
}
