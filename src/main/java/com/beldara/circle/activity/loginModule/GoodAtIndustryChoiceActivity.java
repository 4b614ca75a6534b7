/*
 * Lets the user pick the industries they are good at: it loads the industry list into
 * mRecyclerViewTwo, shows the chosen items as removable labels in mRecyclerView, and saves the
 * choice. The selection reaches eventBusData either from the "mList" intent extra through showData
 * or from an EventBus event flagged "Refresh good at industry choice". Saving needs at least one
 * item. In CancelSkip mode it posts the selection back over EventBus and closes. Otherwise it
 * posts up to three function ids to the server and opens BoleLastChoseActivity on success. Events
 * are ignored until the industry list has loaded, because removing a label walks industryResData.
 */
package com.beldara.circle.activity.loginModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtIndustryChoiceAdapter;
import com.beldara.circle.adapter.goodAtIndustryChoiceModule.GoodAtLabelAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.ListIndustryRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyLayoutManager;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户擅长行业选择
 */

public class GoodAtIndustryChoiceActivity extends BaseActivity {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    /**
     * Bound to tv_save; it is made visible and relabelled only in CancelSkip mode, so otherwise
     * its look comes from the layout.
     */
    @BindView(R.id.tv_save)
    TextView tvNext;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerViewTwo)
    RecyclerView mRecyclerViewTwo;

    //用来接收传递的数组
    private ArrayList<FunctionBeanRes> mList;
    private GoodAtLabelAdapter goodAtLabelAdapter;
    private GoodAtIndustryChoiceAdapter goodAtIndustryChoiceAdapter;
    /**
     * Null until the industry request succeeds, and the event handler checks for that before using
     * it.
     */
    private List<ListIndustryRes.DataBean> industryResData;
    /**
     * The current selection, shared by the label list, the count text and saving; after showData
     * it is the same list object as mList.
     */
    List<FunctionBeanRes> eventBusData;
    private String cancelSkip;


    @Override
    protected void initViewAndData() {

        // The "CancelSkip" extra decides whether saving returns the selection over EventBus or
        // sends it to the server.
        cancelSkip = getIntent().getStringExtra("CancelSkip");

        // A null-safe comparison, so a missing extra simply means normal mode.
        if (StringUtils.equals("CancelSkip", cancelSkip)) {
            tvNext.setVisibility(View.VISIBLE);
            tvNext.setText("保存");
            tvNext.setTextColor(UIUtils.getColor(R.color.mainColor));
        }

        // The cast is unchecked. When the extra is absent, mList is null, showData is skipped, and
        // eventBusData stays null until an event arrives.
        mList = (ArrayList<FunctionBeanRes>) getIntent().getSerializableExtra("mList");

        if (mList != null && mList.size() > 0)
            showData(mList);

        initIndustry();

    }

    /**
     * 获取列表 - 行业
     */
    private void initIndustry() {

        // The list request sends an empty JSON object as its body.
        JSONObject json = new JSONObject();

        OkHttp3Utils.getInstance().doPostJson("行业列表", "https://test-new.service.example/basic/list-industry", json.toString(), new GsonObjectCallback<ListIndustryRes>() {
            @Override
            public void onUi(ListIndustryRes result) {
                // The dialog is dismissed on both the success and the failure path.
                dismissDialog();

                // State 0 counts as success; any other state and its message go to Error.
                if (result.getState() == 0) {
                    industryResData = result.getData();

                    // A new layout manager and adapter are built on each successful load.
                    mRecyclerViewTwo.setLayoutManager(new LinearLayoutManager(context));
                    goodAtIndustryChoiceAdapter = new GoodAtIndustryChoiceAdapter(industryResData, context);
                    mRecyclerViewTwo.setAdapter(goodAtIndustryChoiceAdapter);

                    goodAtIndustryChoiceAdapter.setOnItemClickListener(new GoodAtIndustryChoiceAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position, FlowLayout mFlow, ImageView imageShow) {
                            // Flips the tapped industry's isShow flag and redraws the whole list;
                            // the FlowLayout and ImageView arguments are not used here.
                            if (industryResData.get(position).isShow()) {
                                industryResData.get(position).setShow(false);
                            } else {
                                industryResData.get(position).setShow(true);
                            }

                            goodAtIndustryChoiceAdapter.notifyDataSetChanged();

                        }
                    });

                } else {
                    Error(result.getState(), result.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure industryResData stays null, so later label events do nothing.
                dismissDialog();
            }
        });


    }

    @OnClick({R.id.tv_complete, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:

                // Both buttons return early when isFastClick() is false.
                if (!isFastClick())
                    return;

                removeCurrentActivity();

                break;
            case R.id.tv_save:

                if (!isFastClick())
                    return;

                // A null or empty selection is refused with a toast, and nothing is sent or
                // posted.
                if (eventBusData == null || eventBusData.size() == 0) {
                    Toast.makeText(context, "请选择至少一项", Toast.LENGTH_LONG).show();
                    return;
                }

                // In CancelSkip mode the caller receives the list over EventBus and no request is
                // made.
                if (StringUtils.equals("CancelSkip", cancelSkip)) {
                    //回调擅长行业
                    EventBus.getDefault().post(new EventBusRefreshUI("回调擅长行业", true, eventBusData));

                    removeCurrentActivity();

                } else {

                    final JSONObject json = new JSONObject();

                    try {
                        json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        // Only sizes 1 to 3 are handled; any other size sends humanId alone. With
                        // 2 items, put(..., null) removes the key in org.json, so the body holds
                        // humanId, positionOne and positionTwo, and positionThree is left out.
                        switch (eventBusData.size()) {
                            case 3:

                                json.put("positionOne", eventBusData.get(0).getFunctionId());
                                json.put("positionTwo", eventBusData.get(1).getFunctionId());
                                json.put("positionThree", eventBusData.get(2).getFunctionId());
                                break;
                            case 2:

                                json.put("positionOne", eventBusData.get(0).getFunctionId());
                                json.put("positionTwo", eventBusData.get(1).getFunctionId());
                                json.put("positionThree", null);
                                break;
                            case 1:

                                json.put("positionOne", eventBusData.get(0).getFunctionId());
                                json.put("positionTwo", null);
                                json.put("positionThree", null);
                                break;
                        }
                    } catch (JSONException e) {
                        // If a put fails, the partly built object is still sent below.
                        e.printStackTrace();
                    }

                    // The response is parsed as ListIndustryRes, but only its state and message
                    // are read.
                    OkHttp3Utils.getInstance().doPostJson("伯乐 - 选择擅长行业", "https://test-new.service.example/bolecircle/bole/choose-industry", json.toString(),
                            new GsonObjectCallback<ListIndustryRes>() {
                                @Override
                                public void onUi(ListIndustryRes result) {
                                    dismissDialog();

                                    if (result.getState() == 0) {
                                        //伯乐 - 最后选择
                                        goToActivity(BoleLastChoseActivity.class);
                                        removeCurrentActivity();
                                    } else {
                                        Error(result.getState(), result.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {
                                    dismissDialog();
                                }
                            });
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by BaseActivity; its ids must match the ones bound in the view binding.
        return R.layout.activity_good_at_industry_choice;
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);

        // Other refresh flags are passed to the superclass only.
        if (event.getRefreshFlag().equals("Refresh good at industry choice")) {

            if (industryResData != null) {

                // Replaces the whole selection with the event's list; it does not merge into the
                // current one.
                eventBusData = event.getEventBusData();

                tvCount.setText("" + eventBusData.size());

                if (eventBusData.size() != 0)
                    mRecyclerView.setVisibility(View.VISIBLE);
                else
                    mRecyclerView.setVisibility(View.GONE);

                MyLayoutManager myLayoutManager = new MyLayoutManager();
                myLayoutManager.setAutoMeasureEnabled(true);
                mRecyclerView.setLayoutManager(myLayoutManager);

                // The cast requires the event to carry an ArrayList; another List type throws
                // ClassCastException here.
                goodAtLabelAdapter = new GoodAtLabelAdapter((ArrayList<FunctionBeanRes>) eventBusData, this);
                mRecyclerView.setAdapter(goodAtLabelAdapter);
                goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        //移除数据
                        FunctionBeanRes functionBeanRes = eventBusData.get(position);

                        //循环多级列表
                        for (int i = 0; i < industryResData.size(); i++) {

                            //二级列表
                            List<FunctionBeanRes> childList = industryResData.get(i).getChildList();
                            // Assumes every industry's child list is non-null.
                            for (int j = 0; j < childList.size(); j++) {

                                FunctionBeanRes functionBeanRes1 = childList.get(j);

                                if (functionBeanRes.getFunctionId() == functionBeanRes1.getFunctionId())
                                    functionBeanRes1.setShowing(false);

                            }

                        }


                        if (goodAtIndustryChoiceAdapter != null)
                            goodAtIndustryChoiceAdapter.notifyDataSetChanged();

                        //移除当前位置
                        eventBusData.remove(functionBeanRes);

                        tvCount.setText("" + eventBusData.size());

                        if (goodAtLabelAdapter != null)
                            goodAtLabelAdapter.notifyDataSetChanged();


                    }
                });

            }
        }
    }


    private void showData(final ArrayList<FunctionBeanRes> mList) {
        // eventBusData now aliases mList, so a removal in the label list also changes what gets
        // saved.
        eventBusData = mList;

        tvCount.setText("" + mList.size());

        if (mList.size() != 0)
            mRecyclerView.setVisibility(View.VISIBLE);
        else
            mRecyclerView.setVisibility(View.GONE);

        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(myLayoutManager);

        goodAtLabelAdapter = new GoodAtLabelAdapter(mList, this);
        mRecyclerView.setAdapter(goodAtLabelAdapter);
        goodAtLabelAdapter.setOnItemClickListener(new GoodAtLabelAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Removes by position and refreshes the count and visibility; unlike the event
                // path, it leaves the industry list's flags untouched.
                mList.remove(position);
                goodAtLabelAdapter.notifyDataSetChanged();

                tvCount.setText("" + mList.size());

                if (mList.size() != 0)
                    mRecyclerView.setVisibility(View.VISIBLE);
                else
                    mRecyclerView.setVisibility(View.GONE);

            }
        });

    }


}
