/*
 * Shows a paged list of team orders for one chosen month, with summary totals, inside a
 * pull-to-refresh layout. initViewAndData first sets the default month and builds the date picker,
 * so monthType is ready before the autoRefresh it triggers reaches reF. Each reF call posts two
 * JSON requests: a paged list whose rows build up in allRows behind a BoleTAdapter, and a sum
 * request that fills the three total fields. The page number in current is shared between the two
 * listeners: refresh resets it to 1, load-more raises it, and a failed load-more lowers it again.
 * Picking a month in the date picker updates monthType and starts a new refresh.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.BoleTAdapter;
import com.beldara.circle.bean.responseBean.Orderlist;
import com.beldara.circle.bean.responseBean.OrderteamsumRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CustomDatePicker;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 团队订单列表
 */
public class OrderteamListActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.inductionNum)
    TextView inductionNum;
    @BindView(R.id.totalPay)
    TextView totalPay;
    @BindView(R.id.forecastAmount)
    TextView forecastAmount;
    @BindView(R.id.kongtu)
    LinearLayout kongtu;
    @BindView(R.id.p_listView)
    ListView pListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Replaced on each successful refresh; load-more only notifies it, and skips that (and
     * finishLoadMore) while it is still null.
     */
    private BoleTAdapter adapter;
    /**
     * 1-based page number sent as "current"; load-more raises it before the request and the list
     * request's onFailed lowers it back.
     */
    private int current = 1;
    /**
     * Backing list given to every adapter; a refresh clears and refills it, a load-more appends to
     * it, so the same instance is always on screen.
     */
    private ArrayList<Orderlist.DataBean.RowsBean> allRows = new ArrayList<>();
    /**
     * Date string in "yyyy-MM-dd" form sent with both requests; taken from today at start and from
     * the first 10 characters of a picked time later.
     */
    String monthType;
    private CustomDatePicker datePicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orderteam;
    }


    @Override
    protected void initViewAndData() {
        // Must run before autoRefresh below, so monthType and datePicker exist when reF and the
        // time click use them.
        initSimpleDateFormat();
        titleBiaoti.setText("团队订单");

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true) // 使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)
                .init();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override//刷新操作
            public void onRefresh(RefreshLayout refreshlayout) {
                // When CheckWork fails the refresh ends as failed with no request, so the spinner
                // stops and current is untouched.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page moves forward before the request; on network failure onFailed steps it
                // back so the next load-more asks for the same page.
                current++;
                reF(false);
            }
        });
        // Starts the first load through the refresh listener, which calls reF(true).
        refreshLayout.autoRefresh();
    }

    /**
     * b true means refresh (page 1, replace rows), false means load-more (append rows); both
     * requests use the same monthType and stored ids.
     */
    public void reF(boolean b) {
        // The empty view is hidden while loading; only a refresh that returns zero rows shows it
        // again.
        kongtu.setVisibility(View.GONE);
        if (b) {
            current = 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("monthType", monthType);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            // Page size of 20 rows, sent as a string.
            jsonObject.put("size", "20");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐团队订单列表获取", "https://test-new.service.example/team/orderteam/list",
                jsonObject.toString(), new GsonObjectCallback<Orderlist>() {

                    @Override
                    public void onUi(Orderlist responseBeanList) {
                        // State 0 is success; any other state ends the refresh or load-more as
                        // failed and hands state and message to Error.
                        if (responseBeanList.getState() == 0) {
                            List<Orderlist.DataBean.RowsBean> rows = responseBeanList.getData().getRows();
                            if (b) {
                                if (rows.size() == 0) {
                                    kongtu.setVisibility(View.VISIBLE);
                                } else {
                                    kongtu.setVisibility(View.GONE);
                                }
                                allRows.clear();
                                allRows.addAll(rows);
                                // Each refresh sets a new adapter over the refilled allRows.
                                adapter = new BoleTAdapter(OrderteamListActivity.this, context, allRows);
                                pListView.setAdapter(adapter);
                                refreshLayout.finishRefresh(true);
                            } else {
                                // A load-more that returns no rows tells the layout there is no
                                // more data; non-empty pages are appended to allRows.
                                if (rows.size() == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    allRows.addAll(rows);
                                }
                                // adapter is set only by a successful refresh, so before that a
                                // load-more appends rows without redrawing.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                    refreshLayout.finishLoadMore(true);
                                }
                            }
                        } else {
                            if (b) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                            Error(responseBeanList.getState(), responseBeanList.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        if (b) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            refreshLayout.finishLoadMore(false);
                            // Undo the page step from onLoadMore; a failed refresh needs no undo
                            // because current is already 1.
                            current--;
                        }
                    }
                });

        // The totals request goes out on every reF call, including each load-more, whatever the
        // list request returns.
        JSONObject jsonObjectS = new JSONObject();
        try {
            jsonObjectS.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
            jsonObjectS.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObjectS.put("monthType", monthType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("伯乐团队订单佣金总数", "https://test-new.service.example/team/orderteam/sum",
                jsonObjectS.toString(), new GsonObjectCallback<OrderteamsumRes>() {

                    @Override
                    public void onUi(OrderteamsumRes orderteamsumRes) {
                        if (orderteamsumRes.getState() == 0) {
                            inductionNum.setText(orderteamsumRes.getData().getInductionNum());
                            // The two amounts are turned into strings by concatenating "" before
                            // display.
                            totalPay.setText(orderteamsumRes.getData().getTotalPay() + "");
                            forecastAmount.setText(orderteamsumRes.getData().getForecastAmount() + "");
                        } else {
                            Error(orderteamsumRes.getState(), orderteamsumRes.getMsg());
                        }
                    }

                    // A network failure of the totals request leaves the previous totals on
                    // screen.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }


    @OnClick({R.id.back, R.id.time_ll})
    public void onViewClicked(View view) {
        // Both ids bound in @OnClick share this handler.
        switch (view.getId()) {
            case R.id.back:
                removeCurrentActivity();
                break;
            case R.id.time_ll:
                // The picker opens at the month now selected.
                String time = monthType;
                datePicker.show(time);
                break;
        }
    }

    private void initSimpleDateFormat() {
        // Locale.CHINA keeps the digits fixed, so the first 10 characters are "yyyy-MM-dd" and the
        // first 7 are "yyyy-MM", shown with 月 appended.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String time = dateFormat.format(new Date());
        monthType = time.substring(0, 10);
        timeTv.setText(time.substring(0, 7) + "月");
        // The picker's range runs from the fixed start to now; its handler uses the first 7 and 10
        // characters of the picked time as above, then autoRefresh reloads from page 1.
        datePicker = new CustomDatePicker(this, "订单时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                timeTv.setText(time.substring(0, 7) + "月");
                monthType = time.substring(0, 10);
                refreshLayout.autoRefresh();
            }
        }, "2019-01-01 00:00", time);
        // Month-only selection: the day column is hidden, months wrap around and years do not.
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);
        datePicker.setYearIsLoop(false);
    }
}
