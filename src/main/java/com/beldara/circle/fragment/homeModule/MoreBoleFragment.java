/*
 * Lists recommended entries ten at a time from one endpoint, with optional sort order and up to
 * three industry filters. initViewAndData wires pull-to-refresh and load-more, then starts an
 * automatic refresh that loads page 1 through reF. The sort button cycles orderType and reloads.
 * The filter button opens ChoiceTwoActivity, and the chosen filters come back as a "workName"
 * event, which is parsed into industry ids before a reload. reF reads current, the industry ids
 * and orderType on every request. Because of this, changing any of them followed by reF(true) is
 * how the list is refiltered.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.ChoiceTwoActivity;
import com.beldara.circle.adapter.HomeMoreBoleAdapter2;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreBoleFragment extends BaseFragment {
    /**
     * The icon turns blue while a filter is active and grey when none is.
     */
    @BindView(R.id.iv_shaixuan) //筛选
            ImageView iv_shaixuan;
    /**
     * The icon shows the current sort step: descending, ascending or the default order.
     */
    @BindView(R.id.iv_bangzhao)//排序
            ImageView iv_bangzhao;
    private HomeMoreBoleAdapter2 adapter;
    @BindView(R.id.listView_recomms)
    ListView listViewRecomms;
    @BindView(R.id.kong)
    LinearLayout kong;
    /**
     * One-based page number. Load-more raises it first, and failures lower it back.
     */
    private int current = 1;
    /**
     * Rows shown in the list. A full reload replaces them, and load-more appends to them.
     */
    private ArrayList<MoreBoleRes.DataBean.RecordsBean> allRows = new ArrayList<MoreBoleRes.DataBean.RecordsBean>();
    /**
     * Set when the filter screen is opened. Only while it is true is a "workName" event treated as
     * a filter result, and it is cleared again after that event is handled.
     */
    private boolean isShanxuan;
    /**
     * The raw JSON text of the last filter result, passed back to the filter screen when it is
     * opened.
     */
    private String workName;
    /**
     * Parsed filter choices. Their order decides which industry field each id fills.
     */
    List<FunctionBeanRes> eventBusData = new ArrayList<>();
    /**
     * Sent as orderType only when non-empty. The values used are "ASC", "DESC" and the empty
     * default.
     */
    private String orderType = "";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Alternates between descending and ascending within the sort cycle.
     */
    private boolean sort;//更多邦点击排序
    /**
     * Industry filter ids. A value of 0 means unset and is left out of the request.
     */
    long industryId;
    long industryIdOne;
    long industryIdTwo;
    /**
     * Counts sort clicks from 0 to 2. A third click resets the order to default and sets the count
     * back to 0.
     */
    private int num;
    @Override
    protected void initViewAndData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() is false, the refresh ends as failed without a request.
                if (!CheckWork()) {
                    MoreBoleFragment.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    MoreBoleFragment.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Example: after page 1, this sends page 2. If that fails, it falls back to 1.
                current += 1;
                reF(false);
            }
        });
        // autoRefresh runs the refresh listener above, so the first page is loaded through
        // reF(true).
        refreshLayout.autoRefresh();
    }
    /**
     * 加载推荐伯乐列表
     *
     * @param refresh 是否重新加载第一页
     */
    public void reF(final boolean refresh) {
        if (refresh) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
                // Only non-zero filter ids are sent, so clearing a filter simply drops its key
                // from the body.
                if (industryId != 0) {
                    jsonObject.put("industryId", industryId);
                }
                if (industryIdOne != 0) {
                    jsonObject.put("industryIdOne", industryIdOne);
                }
                if (industryIdTwo != 0) {
                    jsonObject.put("industryIdTwo", industryIdTwo);
                }
                jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

            // The page size is sent as the string "10".
            jsonObject.put("size", "10");
            if (!orderType.equals("")) {
                jsonObject.put("orderType", orderType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐伯乐列表 - 查看更多v2接口", "https://api.example/bolecircle/recommend/listBole-v2-qz", jsonObject.toString(), new GsonObjectCallback<MoreBoleRes>() {
            @Override
            public void onUi(MoreBoleRes res) {
                // A state of 0 is success. Any other state is a rejected request.
                if (res.getState() == 0) {
                    List<MoreBoleRes.DataBean.RecordsBean> list = res.getData().getRecords();
                    if (refresh) {
                        if (list.size() == 0) {
                            //无内容
                            kong.setVisibility(View.VISIBLE);
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            //有内容
                            kong.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                        }

                        allRows.clear();
                        allRows.addAll(list);
                        adapter = new HomeMoreBoleAdapter2((BaseActivity) getActivity(),context, allRows);
                        listViewRecomms.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page marks the end of the list. The existing rows remain.
                        if (list.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(list);
                        }
                        // Unlike the topic lists, load-more creates the adapter when none exists
                        // yet, so notifyDataSetChanged always has a target.
                        if (adapter == null) {
                            adapter = new HomeMoreBoleAdapter2((BaseActivity) getActivity(),context, allRows);
                            listViewRecomms.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }
                } else {
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        // Undoing the page increment makes the next load-more ask for the same
                        // page again.
                        current -= 1;
                    }
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure, only the indicator is finished and the page is rolled
                // back. The list and the empty view are left unchanged.
                if (refresh) {
                    refreshLayout.finishRefresh(false);
                } else {
                    refreshLayout.finishLoadMore(false);
                    current -= 1;
                }
            }
        });
    }
    @OnClick({R.id.tv_shanxuan, R.id.tv_bangzhao})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            //排序：降序、升序、默认 依次循环
            case R.id.tv_bangzhao:
                // Trace from the start: with num 0 and sort false, the first click gives num 1 and
                // DESC. The second gives num 2 and ASC, with sort false again. The third hits num
                // 3 and resets to the default order with num 0. A fourth click starts the cycle
                // again at DESC.
                num++;
                Log.d("morefragment", "==> "+num);
                // The reset path returns early, so it skips the sort toggle and leaves sort false.
                // That keeps DESC as the first step of the next cycle.
                if(num ==3){
                    orderType="";
                    num=0;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu3);
                    reF(true);
                    return;
                }
                if(sort){
                    sort = false;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu1);
                    orderType = "ASC";
                }else{
                    sort = true;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu2);
                    orderType = "DESC";
                }
                reF(true);
                break;
            //筛选
            case R.id.tv_shanxuan:
                // The flag lets the later "workName" event be accepted as this screen's filter
                // result.
                isShanxuan = true;
                Intent intent = new Intent(context, ChoiceTwoActivity.class);
                intent.putExtra("workName", workName);
                startActivity(intent);
                break;
        }
    }
    //刷新列表
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        String refreshFlag = refreshUI.getRefreshFlag();
        // Both the "attention" and "qiu_accept" flags reload page 1 with the current filters and
        // sort. Unlike the topic lists, no refresh state is checked.
        if (refreshFlag.equals("attention")) {
            reF(true);
        }
        if (refreshFlag.equals("qiu_accept")) {
            reF(true);
        }
        if (refreshFlag.equals("workName")) {
            if (isShanxuan) {
                workName = refreshUI.getRefreshMessage();
                // Messages of five characters or fewer are taken as no selection and clear the
                // choices. Longer messages are parsed as a JSON array of FunctionBeanRes.
                if (StringUtils.isEmpty(workName) || workName.length() <= 5) {
                    eventBusData.clear();
                } else {
                    eventBusData = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                    }.getType());
                }
                // A parse that yields null or an empty list resets all three ids to 0, so the next
                // request is unfiltered.
                if (eventBusData == null || eventBusData.size() == 0) {
                    iv_shaixuan.setImageResource(R.mipmap.arrow_down_grey);
                    industryId = 0;
                    industryIdOne = 0;
                    industryIdTwo = 0;
                } else {
                    iv_shaixuan.setImageResource(R.mipmap.arrow_down_blue);
                    //初始化数据
                    industryId = eventBusData.get(0).getFunctionId();
                    industryIdOne = 0;
                    industryIdTwo = 0;
                    switch (eventBusData.size()) {
                        case 1:
                            industryId = eventBusData.get(0).getFunctionId();
                            break;
                        case 2:
                            industryId = eventBusData.get(0).getFunctionId();
                            industryIdOne = eventBusData.get(1).getFunctionId();
                            break;
                        case 3:
                            industryId = eventBusData.get(0).getFunctionId();
                            industryIdOne = eventBusData.get(1).getFunctionId();
                            industryIdTwo = eventBusData.get(2).getFunctionId();
                            break;
                    }
                }
                // The flag is cleared before reloading, so later "workName" events are ignored
                // until the filter screen is opened again.
                isShanxuan = false;
                reF(true);
            }
        }
    }
    @Override
    public int getLayoutId() {
        // The layout must contain the list, the empty view, the refresh layout, both icons and
        // both clickable labels.
        return R.layout.activity_more_bole2;
    }
}
