/*
 * Lets the user pick functions grouped under industries, loaded from the industry-list endpoint
 * each time the screen opens. initViewAndData reads a JSON-encoded earlier selection from the
 * "workName" extra and calls initIndustry. The request callback keeps only industries that have
 * children, marks earlier picks as showing, and builds two lists: a strip of selected labels and
 * an expandable industry list. eventBusData holds the current selection; removing a label clears
 * the mark on its matching children. A "Refresh good at industry choice" event replaces the
 * selection and rebuilds the strip, and Save posts the selection as JSON in a "workName" event
 * before closing.
 */
package com.beldara.circle.activity.homeModule;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtIndustryChoiceTwoAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtLabelAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.ListIndustryRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * 行业列表二级选择
 */
public class ChoiceTwoActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerViewTwo)
    RecyclerView mRecyclerViewTwo;

    private GoodAtLabelAdapter goodAtLabelAdapter;

    private GoodAtIndustryChoiceTwoAdapter goodAtIndustryChoiceAdapter;
    /**
     * Current selection. Both adapters built in initIndustry receive this same list object, and it
     * is replaced with new list objects by the JSON parse and by the refresh event.
     */
    ArrayList<FunctionBeanRes> eventBusData = new ArrayList<>();

    /**
     * After a successful load this points to industryResDatas, so every index used by the row
     * click handler refers to the filtered list.
     */
    private List<ListIndustryRes.DataBean> industryResData;
    /**
     * Holds new DataBean copies of only those industries whose child list is not empty.
     */
    private List<ListIndustryRes.DataBean> industryResDatas = new ArrayList<>();

    /**
     * Raw JSON text of an earlier selection; stays null when the extra is absent.
     */
    private String workName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_tow_choice;
    }

    @Override
    protected void initViewAndData() {
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setTextColor(Color.parseColor("#3C64F0"));

        // Both the intent and the extra are checked, so workName is only assigned when a value was
        // actually passed.
        if (getIntent() != null && getIntent().getStringExtra("workName") != null) {
            workName = getIntent().getStringExtra("workName");
        }
        // The lists are built only in the request callback, so until it returns both RecyclerViews
        // have no adapter.
        initIndustry();
    }

    /**
     * 行业列表
     */
    private void initIndustry() {
        JSONObject jsonObject = new JSONObject();
        // Both callbacks dismiss the loading dialog, so it closes whether the request succeeds or
        // fails.
        OkHttp3Utils.getInstance().doPostJson("行业列表", "https://test-new.example/basic/list-industry", jsonObject.toString(), new GsonObjectCallback<ListIndustryRes>() {
            @Override
            public void onUi(ListIndustryRes listIndustryRes) {
                dismissDialog();
                // State 0 counts as success; any other state hides the label strip and leaves the
                // industry list unset.
                if (listIndustryRes.getState() == 0) {
                    industryResData = listIndustryRes.getData();
                    // Filters out childless industries by copying the rest into new beans.
                    // Example: three industries with 2, 0 and 4 children leave two rows.
                    for (int i = 0; i < industryResData.size(); i++) {
                        ListIndustryRes.DataBean dataBean = new ListIndustryRes.DataBean();
                        if (industryResData.get(i).getChildList().size() > 0) {
                            dataBean.setChildList(industryResData.get(i).getChildList());
                            dataBean.setFunctionId(industryResData.get(i).getFunctionId());
                            dataBean.setFunctionName(industryResData.get(i).getFunctionName());
                            dataBean.setShow(industryResData.get(i).isShow());
                            industryResDatas.add(dataBean);
                        }
                    }
                    // The server list is emptied before it is replaced, so from here on only the
                    // filtered list is used.
                    industryResData.clear();
                    industryResData = industryResDatas;

                    // Strings of five characters or fewer count as no selection; for example "[]"
                    // (length 2) takes the else branch and empties the list.
                    if (!StringUtils.isEmpty(workName) && workName.length() > 5) {
                        eventBusData = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                        }.getType());
                    } else {
                        eventBusData.clear();
                    }
                    if (eventBusData != null && eventBusData.size() != 0) {
                        tvCount.setText(eventBusData.size() + "");
                        // Only the first three picks are matched, and ids default to 0. Example:
                        // picks with ids 12 and 40 give positionOne 12, positionTwo 40 and
                        // positionThree 0; a selection of four or more matches no case and leaves
                        // all three at 0.
                        long positionOne = 0;
                        long positionTwo = 0;
                        long positionThree = 0;
                        switch (eventBusData.size()) {
                            case 1:
                                positionOne = eventBusData.get(0).getFunctionId();
                                break;
                            case 2:
                                positionOne = eventBusData.get(0).getFunctionId();
                                positionTwo = eventBusData.get(1).getFunctionId();
                                break;
                            case 3:
                                positionOne = eventBusData.get(0).getFunctionId();
                                positionTwo = eventBusData.get(1).getFunctionId();
                                positionThree = eventBusData.get(2).getFunctionId();
                                break;
                        }

                        // Checks every child of every industry, so a function listed under more
                        // than one industry is marked in each place.
                        for (int i = 0; i < industryResData.size(); i++) {
                            List<FunctionBeanRes> childList = industryResData.get(i).getChildList();
                            for (int k = 0; k < childList.size(); k++) {
                                FunctionBeanRes FunctionBeanReses = childList.get(k);
                                if (positionOne == (FunctionBeanReses.getFunctionId()) || positionTwo == (FunctionBeanReses.getFunctionId()) || positionThree == (FunctionBeanReses.getFunctionId())) {
                                    FunctionBeanReses.setShowing(true);
                                }
                            }
                        }

                        // The label strip is only set up when an earlier selection exists.
                        mRecyclerView.setVisibility(View.VISIBLE);
                        MyLayoutManager myLayoutManager = new MyLayoutManager();
                        // Auto-measure lets the strip size itself to the labels it holds.
                        myLayoutManager.setAutoMeasureEnabled(true);
                        mRecyclerView.setLayoutManager(myLayoutManager);
                        goodAtLabelAdapter = new GoodAtLabelAdapter(eventBusData, ChoiceTwoActivity.this);
                        mRecyclerView.setAdapter(goodAtLabelAdapter);
                        // Tapping a label deselects it: the matching children are unmarked and the
                        // industry list refreshed, then the bean leaves the selection and the
                        // count updates.
                        goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // The bean is read before it is removed so its id can still drive
                                // the unmark sweep.
                                FunctionBeanRes FunctionBeanReses = eventBusData.get(position);
                                for (int i = 0; i < industryResData.size(); i++) {
                                    List<FunctionBeanRes> childList = industryResData.get(i).getChildList();
                                    for (int k = 0; k < childList.size(); k++) {
                                        FunctionBeanRes FunctionBeanRes = childList.get(k);
                                        // Matches by id, not by object, because the selected beans
                                        // come from parsed JSON and are different objects from the
                                        // industry children.
                                        if (FunctionBeanReses.getFunctionId() == (FunctionBeanRes.getFunctionId())) {
                                            FunctionBeanRes.setShowing(false);
                                        }
                                    }
                                }
                                if (goodAtIndustryChoiceAdapter != null) {
                                    goodAtIndustryChoiceAdapter.notifyDataSetChanged();
                                }

                                eventBusData.remove(FunctionBeanReses);
                                tvCount.setText(eventBusData.size() + "");
                                if (goodAtLabelAdapter != null) {
                                    goodAtLabelAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }

                    // The industry list is built whether or not an earlier selection existed,
                    // sharing the selection list and the filtered industries.
                    mRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(context));
                    goodAtIndustryChoiceAdapter = new GoodAtIndustryChoiceTwoAdapter(eventBusData, industryResData, ChoiceTwoActivity.this.context);
                    mRecyclerViewTwo.setAdapter(goodAtIndustryChoiceAdapter);
                    goodAtIndustryChoiceAdapter.setOnItemClickListener(new GoodAtIndustryChoiceTwoAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position, FlowLayout myFlowLayout, ImageView arrowImg) {

                            // Toggles the row's expanded flag and redraws the whole list; the
                            // FlowLayout and arrow arguments are not used here.
                            if (industryResData.get(position).isShow()) {
                                industryResData.get(position).setShow(false);
                            } else {
                                industryResData.get(position).setShow(true);
                            }

                            goodAtIndustryChoiceAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * Each action runs only when isFastClick() returns true.
     */
    @OnClick({R.id.iv_back, R.id.clear, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) removeCurrentActivity();
                break;
            case R.id.clear:
                if (isFastClick()) {
                    // Clear sends an empty string as the "workName" payload, so receivers get no
                    // selection, then closes the screen.
                    EventBus.getDefault().post(new EventBusRefreshUI("workName", true, ""));
                    finish();
                }
                break;
            case R.id.tv_save:
                if (isFastClick()) {
                    // An empty or null selection shows a toast and keeps the screen open.
                    if (eventBusData == null || eventBusData.size() == 0) {
                        ToastOnUi.bottomToast("请选择至少一项");
                    } else {
                        // The selection is serialized with Gson in the same shape that
                        // initIndustry parses, so passing this string back as "workName" restores
                        // the marks.
                        EventBus.getDefault().post(new EventBusRefreshUI("workName", true, new Gson().toJson(eventBusData)));
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI messageEvent) {
        super.onEventMainThread(messageEvent);
        // Only the refresh flag named here is handled; all other events stop after the superclass
        // handling.
        if (messageEvent.getRefreshFlag().equals("Refresh good at industry choice")) {
            // Events that arrive before the industry list has loaded are ignored, because the
            // label click handler walks industryResData.
            if (null == industryResData)
                return;
            // Replaces the selection with the event's list; the cast requires the event to carry
            // an ArrayList.
            eventBusData = (ArrayList<FunctionBeanRes>) messageEvent.getEventBusData();
            tvCount.setText(eventBusData.size() + "");

            if (eventBusData.size() == 0)
                mRecyclerView.setVisibility(View.GONE);
            else
                mRecyclerView.setVisibility(View.VISIBLE);

            // Builds a new layout manager, adapter and listener, because the label adapter still
            // holds the old selection list.
            MyLayoutManager myLayoutManager = new MyLayoutManager();
            myLayoutManager.setAutoMeasureEnabled(true);
            mRecyclerView.setLayoutManager(myLayoutManager);
            goodAtLabelAdapter = new GoodAtLabelAdapter(eventBusData, this);
            mRecyclerView.setAdapter(goodAtLabelAdapter);
            goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    FunctionBeanRes FunctionBeanReses = eventBusData.get(position);
                    for (int i = 0; i < industryResData.size(); i++) {
                        List<FunctionBeanRes> childList = industryResData.get(i).getChildList();
                        for (int k = 0; k < childList.size(); k++) {
                            FunctionBeanRes FunctionBeanRes = childList.get(k);
                            if (FunctionBeanReses.getFunctionId() == (FunctionBeanRes.getFunctionId())) {
                                FunctionBeanRes.setShowing(false);
                            }
                        }
                    }
                    if (goodAtIndustryChoiceAdapter != null) {
                        goodAtIndustryChoiceAdapter.notifyDataSetChanged();
                    }

                    eventBusData.remove(FunctionBeanReses);
                    tvCount.setText(eventBusData.size() + "");
                    if (goodAtLabelAdapter != null) {
                        goodAtLabelAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
