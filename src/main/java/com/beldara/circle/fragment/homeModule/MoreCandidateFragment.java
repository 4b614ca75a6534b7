/*
 * Shows a paged, pull-to-refresh list of recommended candidates filtered by region, education,
 * work experience and the criteria returned from ChoseCandidateActivity. The filters live in
 * fields (addressId, eduIdLists, workLifeLists, the position ids, ageP, gender), and every filter
 * change asks for page 1 again through loadCandidates(true). Load-more raises the page counter and
 * calls loadCandidates(false). loadCandidates turns the filter fields into a ConditionScreeningRes
 * JSON body and posts it; the callback then either replaces allRows and rebuilds the adapter, or
 * appends to allRows. A failed load-more puts the page counter back so the next attempt asks for
 * the same page, and the event bus flags "attention", "accept" and "regionset" each trigger a
 * fresh first-page load.
 */
package com.beldara.circle.fragment.homeModule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.beldara.circle.bean.requestBean.EventBusBean;
import com.beldara.circle.bean.responseBean.FunctionSingeRes;
import com.beldara.circle.bean.responseBean.ListCandidateRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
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

public class MoreCandidateFragment extends BaseFragment {
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.iv_ed)
    ImageView ivEd;
    @BindView(R.id.ivAllJob)
    ImageView ivAllJob;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_ed)
    TextView tvEd;
    @BindView(R.id.tvAllJob)
    TextView tvAllJob;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.kong)
    LinearLayout kong;
    @BindView(R.id.lin_chose_address)
    LinearLayout linChoseAddress;
    @BindView(R.id.lin_chose_ed)
    LinearLayout linChoseEd;
    @BindView(R.id.lin_chose_type)
    LinearLayout linChoseType;

    /**
     * Two grid adapters: gridAdapter backs the work-experience popup and gridAdapters backs the
     * education popup. Each is rebuilt every time its popup opens and may be null before the first
     * opening, which is why the reset handlers check for null.
     */
    private WorkAreaGridSelectAdapter gridAdapter;
    private WorkAreaGridSelectAdapter gridAdapters;
    /**
     * allJobPop is the education popup and allJobPoptype is the work-experience popup; a new
     * instance is assigned on every header tap.
     */
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat allJobPoptype;
    private ListCandidateAdapter adapter;
    /**
     * sort and workLife are only handed to setSelectedPosition on the grids; nothing in this class
     * changes them, so they stay 0.
     */
    private int sort = 0;
    private int workLife = 0;
    /**
     * Ids of the currently selected options, sent as eduId and workLife in the request. Both start
     * empty and are changed only by the popup grid clicks and reset buttons.
     */
    private ArrayList<String> workLifeLists = new ArrayList<>();
    private ArrayList<String> eduIdLists = new ArrayList<>();
    /**
     * Option models for the two popups; each entry's select flag drives the grid highlight. Built
     * once in initSelectData and reused across popup openings, so selections persist.
     */
    private ArrayList<ConditionScreening> workLifeList;
    private ArrayList<ConditionScreening> eduIdList;
    @BindView(R.id.lin_chose)
    LinearLayout linChose;

    private FunctionSingeRes res;
    private String job;
    /**
     * ageP 0 and gender -1 mean "not set" and are then left out of the request; both are also
     * passed to ChoseCandidateActivity so it can prefill.
     */
    private int ageP = 0;
    private int gender = -1;
    /**
     * Position ids from ChoseCandidateActivity; 0 means "not set" and the field is left out of the
     * request.
     */
    private int positionOne, positionTwo, positionThree;
    private boolean editarea = false;
    private String addressId;
    /**
     * One-based page index of the next request.
     */
    private int current = 1;
    /**
     * Rows of every page loaded so far. The same list instance is given to the adapter, so
     * appending to it and calling notifyDataSetChanged shows new pages without a new adapter.
     */
    private ArrayList<ListCandidateRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    @Override
    protected void initViewAndData() {
        // initJsonData and regionAll run first, then the region name and id are taken from the app
        // singleton. The option lists are built before the listeners are attached, so the first
        // load already has all filter fields in place.
        initJsonData();
        regionAll();

        tvAddress.setText(BoleCircleApp.getInstance().addressName);
        addressId = BoleCircleApp.getInstance().addressId;

        initSelectData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When CheckWork() returns false the gesture is finished as failed so the refresh
                // header stops spinning, and no request is sent.
                if (!CheckWork()) {
                    MoreCandidateFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                loadCandidates(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Same guard for load-more; current is not incremented, so the page index stays
                // unchanged.
                if (!CheckWork()) {
                    MoreCandidateFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }

                // The page is raised before the request; the failure branches in loadCandidates
                // lower it again.
                current++;

                loadCandidates(false);

            }
        });


        loadCandidates(true);
    }

    public void onEventMainThread(EventBusBean eventBusBean) {
        // Only an event that has the refresh flag and the text "attention" reloads the first page;
        // other EventBusBean events are ignored here.
        if (eventBusBean.isRefresh() && eventBusBean.getText().equals("attention")) {
            loadCandidates(true);
        }

    }


    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusBean) {
        super.onEventMainThread(eventBusBean);
        // "accept" simply reloads, while "regionset" first re-reads the global region name and id,
        // so the reload uses the new region.
        if (eventBusBean.getRefreshFlag().equals("accept")) {
            loadCandidates(true);
        }
        if (eventBusBean.getRefreshFlag().equals("regionset")) {
            tvAddress.setText(BoleCircleApp.getInstance().addressName);
            addressId = BoleCircleApp.getInstance().addressId;
            loadCandidates(true);
        }
    }

    private void initSelectData() {
        // The first entry of each list starts selected and acts as the "no filter" choice. Its id
        // ("7" for experience, "2" for education) is what loadCandidates recognises so it can send
        // null instead of a list.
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

    @Override
    public void onResume() {
        super.onResume();

    }

    private void loadCandidates(final boolean isRefresh) {
        // A refresh always restarts at page 1 and shows the loading dialog; load-more shows none,
        // though both callback paths still call dismissDialog.
        if (isRefresh) {
            current = 1;
            showDialog("");
        }
        ConditionScreeningRes res = new ConditionScreeningRes();
        res.setCurrent(current);
        // The catch-all id alone means no filter. For example eduIdLists ["2"] sends eduId null,
        // ["3","7"] sends that list, and an empty list (after reset) fails the size check and is
        // sent as an empty list.
        if (eduIdLists.size() == 1 && eduIdLists.contains("2"))
            res.setEduId(null);
        else
            res.setEduId(eduIdLists);
        if (workLifeLists.size() == 1 && workLifeLists.contains("7"))
            res.setWorkLife(null);
        else
            res.setWorkLife(workLifeLists);
        // The region id comes from the app singleton, a picker choice via queryAssignmentID, or a
        // "regionset" event.
        res.setExpectedLocation(addressId);

        // Position ids are sent as strings and only when non-zero; for example positionTwo 0
        // leaves positionTwo unset in the body.
        if (positionOne != 0)
            res.setPositionOne(positionOne + "");
        if (positionTwo != 0)
            res.setPositionTwo(positionTwo + "");
        if (positionThree != 0)
            res.setPositionThree(positionThree + "");
        // The user id is read from preferences under "humanid", falling back to an empty string.
        res.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
        // Each page holds up to 20 records.
        res.setSize(20);
        if (ageP != 0)
            res.setAge(ageP + "");
        if (gender != -1)
            res.setGender(gender + "");

        // The bean is serialised to JSON and posted; the first argument to doPostJson is only a
        // label for the request.
        String s = GsonUtil.parseBeanToJson(res);
        OkHttp3Utils.getInstance().doPostJson(
                "推荐求职者列表 - 查看更多",
                "https://test.example/bolecircle/recommend/listCandidate-multiple",
                s, new GsonObjectCallback<ListCandidateRes>() {
                    @Override
                    public void onUi(ListCandidateRes typeRes) {
                        dismissDialog();
                        // State 0 is treated as success; any other state goes to the error branch
                        // below.
                        if (typeRes.getState() == 0) {

                            List<ListCandidateRes.DataBean.RecordsBean> records = typeRes.getData().getRecords();

                            // On refresh, the size of the first page alone decides between the
                            // empty view (kong) and the list.
                            if (isRefresh) {

                                //如果list大小为0.
                                if (records.size() == 0) {
                                    kong.setVisibility(View.VISIBLE);
                                    refreshLayout.setVisibility(View.GONE);
                                } else {
                                    kong.setVisibility(View.GONE);
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }


                                // allRows is refilled rather than replaced, and a new adapter is
                                // bound to it, so the list scrolls back to the top.
                                allRows.clear();
                                allRows.addAll(records);
                                adapter = new ListCandidateAdapter((BaseActivity) getActivity(), context, allRows, "");

                                listView.setAdapter(adapter);

                                refreshLayout.finishRefresh(true);
                                // resetNoMoreData re-enables load-more after an earlier empty page
                                // marked the end of the data.
                                refreshLayout.resetNoMoreData();

                            } else {
                                // On load-more, an empty page marks the end of the data; current
                                // is not put back in this case.
                                if (records.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();

                                } else {
                                    allRows.addAll(records);

                                }
                                // The adapter is built here if no refresh has succeeded yet.
                                if (adapter == null) {
                                    adapter = new ListCandidateAdapter((BaseActivity) getActivity(), context, allRows, "");
                                    listView.setAdapter(adapter);
                                }
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            }

                        } else {
                            // A non-zero state fails the gesture; for load-more the page index is
                            // lowered so the same page is asked for again. Error then receives the
                            // state and message.
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);

                            } else {
                                current--;
                                refreshLayout.finishLoadMore(false);
                            }
                            Error(typeRes.getState(), typeRes.getMsg());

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

    @OnClick({R.id.lin_chose, R.id.lin_chose_address, R.id.lin_chose_ed, R.id.lin_chose_type})
    public void onViewClicked(View view) {
        // lin_chose opens ChoseCandidateActivity with request code 0, passing the current job, age
        // and gender; its result arrives in onActivityResult. The three header filters open only
        // when isFastClick() returns true.
        switch (view.getId()) {

            case R.id.lin_chose:
                startActivityForResult(new Intent(context, ChoseCandidateActivity.class)
                        .putExtra("job", job)
                        .putExtra("ageP", ageP)
                        .putExtra("gender", gender), 0);

                break;

            case R.id.lin_chose_address:
                if (isFastClick()) {
                    showPickerView();
                }

                break;
            case R.id.lin_chose_ed:
                if (isFastClick()) {
                    // The header is highlighted while the popup is open, and the dismiss listener
                    // below restores it.
                    tvEd.setTextColor(getResources().getColor(R.color.mainColor));
                    ivEd.setImageResource(R.mipmap.shang);


                    // Both filter popups inflate the same pop_all_job layout and make its reset/OK
                    // row visible.
                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);

                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset clears every flag and the selected ids but does not reload;
                            // the next OK then sends an empty eduId list.
                            for (int i = 0; i < eduIdList.size(); i++) {
                                eduIdList.get(i).setSelect(false);
                                eduIdLists.clear();
                            }
                            if (gridAdapters != null)
                                gridAdapters.notifyDataSetChanged();
                        }
                    });

                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK reloads page 1 with the current selection and then closes the
                            // popup.
                            loadCandidates(true);
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });

                    // A full-screen popup with a translucent dark background, placed directly
                    // under the education header. Tapping outside it or on ll_bac_all_job closes
                    // it.
                    allJobPop = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPop.setOutsideTouchable(true);
                    allJobPop.setFocusable(false);
                    allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));


                    allJobPop.showAsDropDown(linChoseEd, 0, 0);

                    View contentView = allJobPop.getContentView();


                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPop.isShowing()) {
                                allJobPop.dismiss();
                            }
                        }
                    });

                    // Each opening creates a fresh adapter over the same eduIdList, so earlier
                    // choices still show as selected.
                    gridAdapters = new WorkAreaGridSelectAdapter(context, eduIdList);
                    gridview.setAdapter(gridAdapters);
                    gridAdapters.setSelectedPosition(sort);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Tapping the catch-all entry clears every other choice and leaves
                            // eduIdLists as exactly ["2"]. Any other entry first deselects the
                            // catch-all, then toggles itself. For example, from ["2"], tapping the
                            // id-7 entry gives ["7"], tapping id 8 gives ["7","8"], and tapping id
                            // 7 again gives ["8"].
                            if (StringUtils.equals(eduIdList.get(position).getText(), "学历不限")) {
                                for (int i = 0; i < eduIdList.size(); i++) {
                                    eduIdList.get(i).setSelect(false);
                                }
                                eduIdLists.clear();
                                eduIdList.get(position).setSelect(true);
                                gridAdapters.notifyDataSetChanged();
                                eduIdLists.add(eduIdList.get(position).getId());
                            } else {
                                for (int i = 0; i < eduIdList.size(); i++) {
                                    if (StringUtils.equals(eduIdList.get(i).getText(), "学历不限") && eduIdList.get(i).isSelect()) {
                                        eduIdList.get(i).setSelect(false);
                                        eduIdLists.remove(eduIdList.get(i).getId());
                                    }
                                }
                                if (eduIdList.get(position).isSelect()) {
                                    eduIdList.get(position).setSelect(false);
                                    eduIdLists.remove(eduIdList.get(position).getId());
                                } else {
                                    eduIdList.get(position).setSelect(true);
                                    eduIdLists.add(eduIdList.get(position).getId());
                                }
                                gridAdapters.notifyDataSetChanged();
                            }

                        }
                    });

                    // Runs however the popup closes (OK, background tap or outside touch) and
                    // restores the header colour and arrow.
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
                // The work-experience popup mirrors the education one, using workLifeList,
                // workLifeLists, gridAdapter and allJobPoptype, and is anchored under
                // linChoseType.
                if (isFastClick()) {
                    tvType.setTextColor(getResources().getColor(R.color.mainColor));
                    ivType.setImageResource(R.mipmap.shang);

                    View popView = getLayoutInflater().inflate(R.layout.pop_all_job, null);

                    popView.findViewById(R.id.llResetAndOk).setVisibility(View.VISIBLE);
                    popView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clears the experience flags and ids without reloading; OK must be
                            // pressed to apply the change.
                            for (int i = 0; i < workLifeList.size(); i++) {
                                workLifeList.get(i).setSelect(false);
                                workLifeLists.clear();
                            }
                            if (gridAdapter != null)
                                gridAdapter.notifyDataSetChanged();
                        }
                    });

                    popView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadCandidates(true);
                            if (allJobPoptype.isShowing())
                                allJobPoptype.dismiss();
                        }
                    });

                    allJobPoptype = new PopupWindowCompat(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    allJobPoptype.setOutsideTouchable(true);
                    allJobPoptype.setFocusable(false);
                    allJobPoptype.setBackgroundDrawable(new ColorDrawable(0xb0000000));
                    allJobPoptype.showAsDropDown(linChoseType, 0, 0);

                    View contentView = allJobPoptype.getContentView();


                    LinearLayout ll_bac_all_job = contentView.findViewById(R.id.ll_bac_all_job);
                    MyGridView gridview = contentView.findViewById(R.id.gridview);

                    ll_bac_all_job.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (allJobPoptype.isShowing()) {
                                allJobPoptype.dismiss();
                            }
                        }
                    });

                    gridAdapter = new WorkAreaGridSelectAdapter(context, workLifeList);
                    gridview.setAdapter(gridAdapter);
                    gridAdapter.setSelectedPosition(workLife);
                    gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Same rules as education with catch-all id "7". For example, from
                            // ["7"], tapping id 3 then id 5 gives ["3","5"], and tapping the
                            // catch-all returns it to ["7"].
                            if (StringUtils.equals(workLifeList.get(position).getText(), "经验不限")) {
                                for (int i = 0; i < workLifeList.size(); i++) {
                                    workLifeList.get(i).setSelect(false);
                                }
                                workLifeLists.clear();
                                workLifeList.get(position).setSelect(true);
                                gridAdapter.notifyDataSetChanged();
                                workLifeLists.add(workLifeList.get(position).getId());
                            } else {
                                for (int i = 0; i < workLifeList.size(); i++) {
                                    if (StringUtils.equals(workLifeList.get(i).getText(), "经验不限") && workLifeList.get(i).isSelect()) {
                                        workLifeList.get(i).setSelect(false);
                                        workLifeLists.remove(workLifeList.get(i).getId());
                                    }
                                }
                                if (workLifeList.get(position).isSelect()) {
                                    workLifeList.get(position).setSelect(false);
                                    workLifeLists.remove(workLifeList.get(position).getId());
                                } else {
                                    workLifeList.get(position).setSelect(true);
                                    workLifeLists.add(workLifeList.get(position).getId());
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fallback values match the "unset" values of the fields.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            ageP = data.getIntExtra("age", 0);
            job = data.getStringExtra("job");
            positionOne = data.getIntExtra("positionOne", 0);
            positionTwo = data.getIntExtra("positionTwo", 0);
            positionThree = data.getIntExtra("positionThree", 0);
            gender = data.getIntExtra("gender", -1);

            loadCandidates(true);
        }

    }



    /**
     * 显示联动选择地址
     */
    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            // The three chosen names are joined with two spaces, the same separator
            // queryAssignmentID splits on; only the third-level name is shown in tvAddress.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                tvAddress.setText(options3Items.get(options1).get(options2).get(options3));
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
                .setSelectOptions(0, 0, 3)//默认选中项
                .build();
        // The three lists are nested by level: options2Items is indexed by the first choice and
        // options3Items by the first two, which matches the lookups in onOptionsSelect.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void queryAssignmentID(String tx) {
        // The string is expected to have exactly three parts. The limit -1 keeps empty trailing
        // parts so split[2] exists even if the last name is empty.
        String[] split = tx.split("  ", -1);
        // The lookups run in order because each is scoped by the previous result: the province
        // result selects among cities and the city result among counties. The county result
        // becomes the request's region id, and page 1 is reloaded.
        int province = returnProvince(split[0]);
        int city = returnCity(split[1], province);
        int area = returnCounty(split[2], city);
        addressId = area + "";
        loadCandidates(true);
    }





    /**
     * Returns the layout resource for this fragment's view.
     */
    @Override

    public int getLayoutId() {
        return R.layout.more_candidate_frag;
    }
}
