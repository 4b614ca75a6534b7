/*
 * Shows a paged list of candidates that match a search text and a set of filters, and reloads the
 * list whenever a filter changes. Filters come from four places: the search box's send or enter
 * action, a region picker that turns three names into a county id, two popup grids (work
 * experience and education) that keep id lists, and a separate screening screen whose result comes
 * back through onActivityResult. Each of these paths ends in loadCandidates, which packs the
 * current field values into one ConditionScreeningRes and posts it as JSON. The response callback
 * either replaces allRows and builds a new list adapter on refresh, or appends to allRows on
 * load-more, while current tracks the page.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.beldara.circle.R;
import com.beldara.circle.adapter.ListCandidateAdapter;
import com.beldara.circle.adapter.WorkAreaGridSelectAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.requestBean.ConditionScreening;
import com.beldara.circle.bean.requestBean.ConditionScreeningRes;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.ListCandidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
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

import org.apache.commons.lang.StringUtils;

/**
 * Keeps all filter state in fields, so any trigger can call loadCandidates without arguments; the
 * bound views come from the layout that getLayoutId returns.
 */
public class SeachMoreCandidateActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.edit_name)
    ContainsEmojiEditText editName;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_ed)
    TextView tvEd;
    @BindView(R.id.iv_ed)
    ImageView ivEd;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;
    @BindView(R.id.lin_chose_ed)
    LinearLayout linChoseEd;
    /**
     * kong replaces refreshLayout when a refresh returns no records, and is hidden again when a
     * later refresh returns rows.
     */
    @BindView(R.id.kong)
    LinearLayout kong;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Starting selected position given to the education grid; nothing in this class assigns it, so
     * it stays 0, as workLife does for the experience grid.
     */
    private int sort = 0;
    private int workLife = 0;   //工作经验默认为0=不限
    private FunctionSingeRes res;
    /**
     * allJobPop is the education popup and allJobPoptype the work experience popup; each is built
     * anew every time its bar item is tapped, and its own handlers use the field to dismiss it.
     */
    private PopupWindowCompat allJobPop, allJobPoptype;
    private WorkAreaGridSelectAdapter gridAdapter,gridAdapters;
    /**
     * Option lists whose per-item select flags drive the grid adapters; workLifeLists and
     * eduIdLists hold only the ids of selected items, which are what loadCandidates sends, so the
     * item click handlers update both together.
     */
    private ArrayList<ConditionScreening> workLifeList,eduIdList;
    private ArrayList<String> workLifeLists = new ArrayList<>();
    private ArrayList<String> eduIdLists  = new ArrayList<>();
    /**
     * srach is null until the first send action and empty after an empty search, and it is sent
     * unchanged; addressId is the county id sent as the expected location.
     */
    private String srach, job,addressId;
    private int ageP = 0;
    /**
     * gender -1 and zero for ageP and the three position ids mean no filter; loadCandidates leaves
     * those request fields unset, and onActivityResult uses the same values as defaults for
     * missing extras.
     */
    private int gender = -1, positionOne, positionTwo, positionThree;
    /**
     * One-based page number of the latest request; load-more raises it before the call and lowers
     * it again on failure.
     */
    private int current = 1;
    private ListCandidateAdapter adapter;
    /**
     * Backing list shared with the current ListCandidateAdapter; refresh clears and refills it,
     * load-more appends to it.
     */
    private ArrayList<ListCandidateRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    public void setNavigationOrStatusBar() {
        // White status bar with dark icons; fitsSystemWindows keeps the content below the bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(true).init();

    }

    @Override
    protected void initViewAndData() {
        //获取三级联动数据
        initJsonData();
        regionAll();
        // The address label and addressId start from the values held on the BoleCircleApp
        // instance, so searches use that location until the picker changes it.
        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;

        initSelectData();

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork returns false, the spinner stops with a failed result and no
                // request is sent.
                if (!CheckWork()) {
                    SeachMoreCandidateActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;

                loadCandidates(true);


            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    SeachMoreCandidateActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request; loadCandidates lowers it again if the
                // call fails or the state is non-zero, so the next pull asks for the same page.
                current++;
                loadCandidates(false);
            }
        });

        editName.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Enter sends both a key-down and a key-up event; the key-up is consumed here
                    // without a search, so one press starts one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;

                    // An empty box sets srach to an empty string instead of keeping the old text,
                    // so the name filter is dropped.
                    if (StringUtils.isNotEmpty(v.getText().toString())) {
                        srach = v.getText().toString();
                    } else {
                        srach = "";
                    }
                    showDialog("");
                    loadCandidates(true);
                    // The keyboard is hidden after the request starts; returning true keeps the
                    // editor from handling the action further.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }

        });

        // The box gets focus and the keyboard when the screen opens; initViewAndData itself sends
        // no list request.
        editName.requestFocus();
        showInputMethod(editName);
    }

    /**
     * The first entry in each list is created with its select flag set, so the grids open with the
     * unrestricted option marked. The ids, not the labels, are sent, and loadCandidates treats a
     * list that holds only "7" (experience) or only "2" (education) as no filter.
     */
    private void initSelectData() {
        workLifeList = new ArrayList<>();
        workLifeList.add(new ConditionScreening("经验不限","7",true));
        workLifeList.add(new ConditionScreening("1-2年","1"));
        workLifeList.add(new ConditionScreening("2-4年","2"));
        workLifeList.add(new ConditionScreening("4-6年","3"));
        workLifeList.add(new ConditionScreening("6-8年","4"));
        workLifeList.add(new ConditionScreening("8-10年","5"));
        workLifeList.add(new ConditionScreening("10年以上","6"));

        eduIdList = new ArrayList<>();
        eduIdList.add(new ConditionScreening("学历不限","2",true));
        eduIdList.add(new ConditionScreening("初中及以下","3"));
        eduIdList.add(new ConditionScreening("中专/中技","4"));
        eduIdList.add(new ConditionScreening("高中","5"));
        eduIdList.add(new ConditionScreening("大专","193"));
        eduIdList.add(new ConditionScreening("本科","7"));
        eduIdList.add(new ConditionScreening("硕士","8"));
        eduIdList.add(new ConditionScreening("博士","9"));
    }

    /**
     * isRefresh chooses between restarting at page 1 with a progress dialog and fetching page
     * current; the callbacks then update the list and stop the matching spinner.
     */
    private void loadCandidates(final boolean isRefresh) {
        if (isRefresh) {
            current =1;
            showDialog("");
        }
        ConditionScreeningRes res = new ConditionScreeningRes();

        res.setCurrent(current);

        // A list that holds only the unrestricted education id is sent as null; any other list is
        // sent as is, including the empty one the reset button leaves. For example, ["2"] gives
        // null, and ["7","8"] sends both ids.
        if (eduIdLists.size() == 1 && eduIdLists.contains("2")){
            res.setEduId(null);
        }else { res.setEduId(eduIdLists);}

        // Zero means the screening screen picked nothing at that level, so the field stays unset.
        if (positionOne != 0) {
            res.setPositionOne(positionOne + "");
        }
        if (positionTwo != 0) {
            res.setPositionTwo(positionTwo + "");
        }
        if (positionThree != 0) {
            res.setPositionThree(positionThree + "");
        }

        // The same rule as for education, with "7" as the unrestricted experience id.
        if (workLifeLists.size() == 1 && workLifeLists.contains("7")){
            res.setWorkLife(null);
        }else { res.setWorkLife(workLifeLists); }

        res.setSearchName(srach);
        res.setExpectedLocation(addressId);
        res.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
        // A page holds up to 100 records; humanid is read from preferences, with an empty string
        // as the default.
        res.setSize(100);
        if (ageP != 0) {
            res.setAge(ageP + "");
        }
        if (gender != -1) {
            res.setGender(gender + "");
        }

        OkHttp3Utils.getInstance().doPostJson("推荐求职者列表 - 查看更多", "https://test-new.service.example/bolecircle/recommend/listCandidate-multiple", GsonUtil.parseBeanToJson(res),
                new GsonObjectCallback<ListCandidateRes>() {
                    @Override
                    public void onUi(ListCandidateRes response) {
                        dismissDialog();
                        // State 0 means success; any other state is rolled back the same way as a
                        // network failure and then passed to Error with the server message.
                        if (response.getState() == 0) {
                            List<ListCandidateRes.DataBean.RecordsBean> records = response.getData().getRecords();

                            if (isRefresh) {
                                if (records.size() == 0) {
                                    refreshLayout.setVisibility(View.GONE);
                                    kong.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                    kong.setVisibility(View.GONE);
                                }

                                allRows.clear();
                                allRows.addAll(records);
                                // The no-results toast appears only for a named search; a
                                // filter-only search with no match shows just the empty view.
                                if (allRows.size() == 0 && StringUtils.isNotEmpty(srach)){
                                    ToastOnUi.bottomToast("暂无搜索结果");
                                }
                                // A new adapter is made over the same allRows list, so later
                                // load-more appends show up through notifyDataSetChanged.
                                adapter = new ListCandidateAdapter(SeachMoreCandidateActivity.this, context, allRows,"");
                                listView.setAdapter(adapter);

                                refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page marks the end, so the footer stops offering more;
                                // otherwise its rows are appended.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    allRows.addAll(records);
                                }
                                // The adapter is normally built by a refresh; if none exists yet
                                // it is built here over allRows. Load-more rows are appended to
                                // the same allRows list that the adapter wraps.
                                if (null != adapter) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter = new ListCandidateAdapter(SeachMoreCandidateActivity.this, context, allRows,"");
                                    listView.setAdapter(adapter);
                                }
                                refreshLayout.finishLoadMore(true);
                            }

                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Undoes the increment from onLoadMore, so the failed page is
                                // asked for again next time.
                                current--;
                                refreshLayout.finishLoadMore(false);
                            }

                            Error(response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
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

    @Override
    public int getLayoutId() {
        return R.layout.seach_more_candidate_activity;
    }


    /**
     * Back closes the screen; the region and the two popup items act only when isFastClick returns
     * true, while the screening item always opens ChoseCandidateActivity.
     */
    @OnClick({R.id.back, R.id.lin_chose_address, R.id.lin_chose, R.id.lin_chose_type, R.id.lin_chose_ed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            case R.id.lin_chose_address: //选择所在地
                if (isFastClick()){
                    showPickerView();

                }

                break;
            case R.id.lin_chose:    //筛选
                // Passes job, ageP and gender so the screening screen can show the current
                // choices; request code 0 is what onActivityResult checks.
                startActivityForResult(new Intent(context, ChoseCandidateActivity.class).
                        putExtra("job", job).putExtra("ageP", ageP).putExtra("gender", gender), 0);
                break;
            case R.id.lin_chose_type:   //工作经验
                if (isFastClick()){
                    // The bar item is tinted and its arrow flipped while the popup is open; the
                    // dismiss listener below sets them back.
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);
                    //选择工作经验的pop
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    // Reset clears every select flag and the id list, so nothing stays selected,
                    // not even the unrestricted entry; it does not reload, and only tv_ok applies
                    // the change.
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i<workLifeList.size(); i++){
                                workLifeList.get(i).setSelect(false);
                                workLifeLists.clear();
                            }
                            if (null != gridAdapter){
                                gridAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reloads from page 1 with the ids now in workLifeLists, then closes
                            // the popup.
                            loadCandidates(true);
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });
                    // A full-screen popup is anchored below the bar item; tapping the
                    // ll_bac_all_job area around the grid dismisses it.
                    allJobPoptype = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);
                    View contentView = allJobPoptype.getContentView();
                    LinearLayout llBac = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    llBac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });


                    // A new adapter over the same workLifeList is made on each open; earlier
                    // choices still show because the select flags live on the ConditionScreening
                    // items.
                    gridAdapter = new WorkAreaGridSelectAdapter(context, workLifeList);
                    gridview.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(workLife);

                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing the unrestricted entry clears every other choice and leaves
                            // workLifeLists as ["7"], which loadCandidates turns into null.
                            if (StringUtils.equals(workLifeList.get(i).getText(), "经验不限")){
                                for (int j = 0; j<workLifeList.size(); j++){
                                    workLifeList.get(j).setSelect(false);
                                }
                                workLifeLists.clear();
                                workLifeList.get(i).setSelect(true);
                                gridAdapter.notifyDataSetChanged();

                                workLifeLists.add(workLifeList.get(i).getId());
                            }else {
                                for (int j = 0; j<workLifeList.size(); j++){
                                    //取消“不限”选项的选中状态
                                    if (com.blankj.utilcode.util.StringUtils.
                                            equals(workLifeList.get(j).getText(),"经验不限")
                                            && workLifeList.get(j).isSelect()){
                                        workLifeList.get(j).setSelect(false);
                                        workLifeLists.remove(workLifeList.get(j).getId());
                                    }
                                }
                                if (workLifeList.get(i).isSelect()) {
                                    workLifeList.get(i).setSelect(false);
                                    workLifeLists.remove(workLifeList.get(i).getId());
                                }else {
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
                            // Puts the bar item's colour and arrow back however the popup was
                            // closed.
                            tvType.setTextColor(getResources().getColor(R.color.colorff6666));
                            ivType.setImageResource(R.mipmap.xia);
                        }
                    });
                }
                break;
            // Same flow as the experience popup, using allJobPop, gridAdapters and eduIdList; here
            // tv_ok dismisses the popup before it reloads.
            case R.id.lin_chose_ed:
                if (isFastClick()){
                    tvEd.setTextColor(getResources().getColor(R.color.mainColor));
                    ivEd.setImageResource(R.mipmap.shang);


                    //选择学历的pop
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            for (int i = 0; i<eduIdList.size(); i++){
                                eduIdList.get(i).setSelect(false);
                                eduIdLists.clear();
                            }
                            if (null != gridAdapters){
                                gridAdapters.notifyDataSetChanged();
                            }
                        }
                    });
                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                            loadCandidates(true);
                        }
                    });
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPop.showAsDropDown(linChoseEd, 0, 0);
                    View contentView = allJobPop.getContentView();
                    LinearLayout llBac = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    llBac.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });


                    gridAdapters = new WorkAreaGridSelectAdapter(context,eduIdList);
                    gridview.setAdapter(gridAdapters);
                    gridAdapters.setSelectedPosition(sort);

                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Choosing the unrestricted education entry leaves eduIdLists as
                            // ["2"], which loadCandidates sends as null.
                            if (StringUtils.equals(eduIdList.get(i).getText(), "学历不限")){
                                for (int j = 0; j<eduIdList.size(); j++){
                                    eduIdList.get(j).setSelect(false);
                                }
                                eduIdLists.clear();
                                eduIdList.get(i).setSelect(true);
                                gridAdapters.notifyDataSetChanged();

                                eduIdLists.add(eduIdList.get(i).getId());

                            }else {
                                // As with experience, picking another entry removes the
                                // unrestricted flag and its id before it toggles itself in
                                // eduIdLists.
                                for (int j = 0; j<eduIdList.size(); j++){
                                    //取消“不限”选项的选中状态
                                    if (com.blankj.utilcode.util.StringUtils.
                                            equals(eduIdList.get(j).getText(),"学历不限")
                                            && eduIdList.get(j).isSelect()){
                                        eduIdList.get(j).setSelect(false);
                                        eduIdLists.remove(eduIdList.get(j).getId());
                                    }
                                }
                                if (eduIdList.get(i).isSelect()) {
                                    eduIdList.get(i).setSelect(false);
                                    eduIdLists.remove(eduIdList.get(i).getId());
                                }else {
                                    eduIdList.get(i).setSelect(true);
                                    eduIdLists.add(eduIdList.get(i).getId());
                                }
                                gridAdapters.notifyDataSetChanged();
                            }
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
        }
    }

    /**
     * Opens a three-level region picker over options1Items, options2Items and options3Items;
     * setSelectOptions(0, 0, 3) sets the starting indices, and tapping outside does not cancel it.
     */
    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The names are joined with two spaces because queryAssignmentID splits on that
                // exact separator; the label shows only the third-level name.
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(option2)
                        + "  " + options3Items.get(options1).get(option2)
                        .get(options3);

                tvAddress.setText(options3Items.get(options1).get(option2).get(options3));
                queryAssignmentID(tx);

            }
        }).setTitleText("区域选择")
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
     * Turns the three names back into ids, each lookup narrowed by the id before it, and uses the
     * county id as addressId before reloading. For "A  B  C" the split gives ["A","B","C"], so A
     * resolves the province, B the city within it, and C the county within that city.
     */
    private void queryAssignmentID(String tx) {

        String[] split = tx.split("  ", -1);

        int returnProvince = returnProvince(split[0]);
        int returnCity = returnCity(split[1], returnProvince);
        int returnCounty = returnCounty(split[2], returnCity);

        addressId = returnCounty + "";

        loadCandidates(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Filters change only on a RESULT_OK return with request code 0; the defaults match the
        // field defaults, so an omitted extra clears that filter, and job becomes null.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                ageP = data.getIntExtra("age", 0);
                job = data.getStringExtra("job");
                positionOne = data.getIntExtra("positionOne", 0);
                positionTwo = data.getIntExtra("positionTwo", 0);
                positionThree = data.getIntExtra("positionThree", 0);
                gender = data.getIntExtra("gender", -1);
                loadCandidates(true);
            }
        }
    }
}
