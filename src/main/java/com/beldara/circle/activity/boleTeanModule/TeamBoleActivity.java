/*
 * Shows a team of boles as summary counts plus a paged member list, filtered by one of seven
 * categories and an optional name search. Each onResume calls inits, which sets the refresh and
 * load-more listeners and fetches the summary counts, and then loads page 1 with no search. Every
 * list load goes through initData: on a page-1 load it records the page and search term, waits 200
 * ms on a Timer, posts the request, and then either replaces allRows with a new adapter or appends
 * to allRows. The state shared across these paths is typeNumber, the static CURPAGE and curSearch.
 * Tab and tile clicks change typeNumber and restart at page 1, while load-more advances CURPAGE
 * and rolls it back when the request fails.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.adapter.BoleTeamAdapter;
import com.beldara.circle.bean.responseBean.Childbole;
import com.beldara.circle.bean.responseBean.MyboleNumRes;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.MyListView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 团队伯乐
 */
@ContentView(R.layout.activity_team_bole)
public class TeamBoleActivity extends XutilsBaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;          //标题
    /**
     * quan1 to quan3 are the category tabs for typeNumber 1, 2 and 3; onViewClick gives the chosen
     * tab the selected background and the other two the unselected one.
     */
    @ViewInject(R.id.quan1)
    RelativeLayout quan1;       //1
    @ViewInject(R.id.quan2)
    RelativeLayout quan2;       //2
    @ViewInject(R.id.quan3)
    RelativeLayout quan3;       //3
    /**
     * Each kuaiN_t / kuaiN_tt pair forms one day tile. Clicking kuai1 to kuai4 selects typeNumber
     * 4 to 7, the _tt text holds that tile's count from the summary request, and both texts turn
     * #3C64F0 while the tile is the active filter.
     */
    @ViewInject(R.id.kuai1_t)
    TextView kuai1_t;      //写字
    @ViewInject(R.id.kuai1_tt)
    TextView kuai1_tt;     //数字
    @ViewInject(R.id.kuai2_t)
    TextView kuai2_t;      //写字
    @ViewInject(R.id.kuai2_tt)
    TextView kuai2_tt;     //数字
    @ViewInject(R.id.kuai3_t)
    TextView kuai3_t;      //写字
    @ViewInject(R.id.kuai3_tt)
    TextView kuai3_tt;     //数字
    @ViewInject(R.id.kuai4_t)
    TextView kuai4_t;      //写字
    @ViewInject(R.id.kuai4_tt)
    TextView kuai4_tt;     //数字
    @ViewInject(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;   //加载
    @ViewInject(R.id.list)
    MyListView list;            //列表
    /**
     * These totals are filled by the summary request in inits and are display only; onViewClick
     * has no case for them.
     */
    @ViewInject(R.id.allChildBole)
    TextView allChildBole;   //我的所有直属
    @ViewInject(R.id.allSubBole)
    TextView allSubBole;    //我的所有间属
    @ViewInject(R.id.allPartnerBole)
    TextView allPartnerBole; //合作伯乐
    @ViewInject(R.id.seachName)
    ContainsEmojiEditText seachName; //搜索框
    /**
     * Made visible when a page-1 load returns no rows and hidden when it returns some; load-more
     * never changes it.
     */
    @ViewInject(R.id.seach)
    TextView seach;
    @ViewInject(R.id.boleImage)
    public CircleImageView boleImage;   //头像
    @ViewInject(R.id.boleName)
    TextView boleName;      //名字
    @ViewInject(R.id.tv_save)
    TextView tv_save;       //记录
    /**
     * Made visible by inits only for the role whose quan2 tab is hidden.
     */
    @ViewInject(R.id.yincangtu)
    ImageView yincangtu;

    /**
     * A new instance is made on each successful page-1 load, and it stays null until the first
     * one, which is why the load-more path checks it before notifying.
     */
    BoleTeamAdapter adapter;

    private String typeNumber = "1"; // 1 所有   2所有直属伯乐  3 所有间属伯乐  4 今日新增  5 昨日新增 6 最近两日  7 最近三日

    /**
     * Static, so the page number is shared by every instance of this activity. Every load of
     * page 1 resets it to 1, and load-more increments it before requesting.
     */
    private static int CURPAGE = 1;
    /**
     * Search term of the last page-1 load. Load-more sends it again, so later pages match the
     * first one. Tab and tile clicks and pull-to-refresh set it back to empty.
     */
    private String curSearch = "";
    /**
     * Rows loaded so far for the current filter and search. A page-1 load clears and refills it,
     * and load-more appends to it.
     */
    private ArrayList<Childbole.DataBean.RowsBean> allRows = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is white with dark icons, and fitsSystemWindows keeps the layout from
        // being drawn under it.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        title_biaoti.setText("团队伯乐");
        tv_save.setText("邀请记录");
        tv_save.setTextColor(Color.parseColor("#3C64F0"));

        // Runs a search from the keyboard's send action or from an Enter key. The active
        // typeNumber is kept, so the search stays within the chosen category.
        seachName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as a down event and then an up event. The down is
                    // consumed without acting, so one press gives one search.
                    if (event != null && event.getAction() != KeyEvent.ACTION_UP) {
                        return true;
                    }
                    // Searches page 1 within the current filter. Pull-to-refresh sends an empty
                    // search term; load-more keeps the last one.
                    initData(1, true, v.getText().toString(), typeNumber);
                    // Hides the keyboard after the search is sent, so the results are not covered.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(seachName.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Runs on first show and again on every return to this page, for example back from
     * YaoqingListActivity. Counts and page 1 are reloaded each time; typeNumber is kept, but the
     * search term is dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();
        inits();
        initData(1, true, "", typeNumber);
    }

    /**
     * Called from every onResume, so the listeners are set and the summary request is sent again
     * on each return, not only once.
     */
    private void inits() {
        //加载刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When CheckWork() reports false, the spinner stops as failed and no request goes
                // out, so CURPAGE and the list stay as they were.
                if (!CheckWork()) {
                    TeamBoleActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                //下拉刷新
                CURPAGE = 1;
                initData(CURPAGE, true, "", typeNumber);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The check comes before the increment, so a blocked load-more does not move
                // CURPAGE forward.
                if (!CheckWork()) {
                    TeamBoleActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                //上推加载
                CURPAGE++;
                // 1 所有   2所有直属伯乐  3 所有间属伯乐  4 今日新增  5 昨日新增 6 最近两日  7 最近三日
                initData(CURPAGE, false, curSearch, typeNumber);
            }
        });

        //伯乐角色隐藏第二项
        String hehe = PreferenceUtils.getString(context, "userRole", "");
        // StringUtils.equals is null-safe, so a missing role just leaves both views as laid out.
        // This branch only hides quan2 and never shows it again.
        if (StringUtils.equals(hehe, "伯乐")) {
            quan2.setVisibility(View.GONE);
            yincangtu.setVisibility(View.VISIBLE);
        }

        //获取基本信息
        JSONObject jsonObject = new JSONObject();
        try {
            // Both ids are read from preferences and fall back to an empty string when missing.
            String humanid = PreferenceUtils.getString(context, "humanid", "");
            String boleId = PreferenceUtils.getString(context, "boleId", "");
            jsonObject.put("humanId", humanid);
            jsonObject.put("boleId", boleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐团队我的伯乐信息",
                "https://test-new.example/team/mybolebasic", jsonObject.toString(),
                new GsonObjectCallback<MyboleNumRes>() {
                    @Override
                    public void onUi(MyboleNumRes p) {
                        // State 0 means success. The day counts are written so that each tile
                        // shows the count for the filter it selects: kuai1 today (type 4), kuai2
                        // yesterday (5), kuai3 two days (6), kuai4 three days (7).
                        if (p.getState() == 0) {
                            kuai4_tt.setText(p.getData().getAfterTwoChildBole());  //最近三日
                            kuai3_tt.setText(p.getData().getTwoChildBole());      //最近两日
                            kuai2_tt.setText(p.getData().getYesterDayChildBole());    //昨日新增
                            kuai1_tt.setText(p.getData().getTodayChildBole());        //今日新增

                            allChildBole.setText(p.getData().getAllChildBole());        //直属
                            allSubBole.setText(p.getData().getAllSubBole());        //间属
                            allPartnerBole.setText(p.getData().getAllPartnerBole());    //合作型

                        } else {
                            // A non-zero state passes the state as text, together with the server
                            // message, to Error, and no counts change.
                            Error("" + p.getState(), p.getMsg());
                        }
                    }

                    // On a network failure nothing is updated, so every count keeps its earlier
                    // text.
                    @Override
                    public void onFailed(Call call, IOException e1) {

                    }
                });
    }


    /**
     * Loads one page of the list for the given filter and search term. isRefresh true means a
     * page-1 load that replaces the list; false means load-more, which appends to it. Callers pass
     * curpage 1 with isRefresh true, or CURPAGE with false.
     */
    private void initData(int curpage, boolean isRefresh, String search, String typeNumber) {
        // Only page-1 loads record the page and search term here. Load-more callers have already
        // raised CURPAGE and pass curSearch back in.
        if (isRefresh) {
            CURPAGE = curpage;
            curSearch = search;
        }

        // Each call makes its own Timer and waits 200 ms. Nothing cancels a pending one, so two
        // clicks inside that window send two requests, and the response handled last decides what
        // the list shows.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling from inside run makes the timer one-shot, and its thread ends once
                // this task returns.
                timer.cancel();
                String boleId = PreferenceUtils.getString(context, "boleId", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("boleId", boleId);
                    // The page comes from the curpage argument and the type from the parameter,
                    // which hides the field. Both were fixed when initData was called, so a filter
                    // change during the 200 ms wait doesn't change this request.
                    jsonObject.put("current", curpage);
                    jsonObject.put("seachName", search);
                    jsonObject.put("type", typeNumber);
                    // The page size is fixed at 20 rows per request.
                    jsonObject.put("size", 20);
                    jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OkHttp3Utils.getInstance().doPostJson("伯乐团队根据属性获取伯乐信息列表",
                        "https://test-new.example/team/childteam/modify", jsonObject.toString(), new GsonObjectCallback<Childbole>() {

                            @Override
                            public void onUi(Childbole childbole) {
                                if (childbole.getState() == 0) {


                                    List<Childbole.DataBean.RowsBean> rows = childbole.getData().getRows();

                                    if (isRefresh) {
                                        //刷新操作
                                        if (rows.size() == 0) {
                                            seach.setVisibility(View.VISIBLE);
                                        } else {
                                            seach.setVisibility(View.GONE);
                                        }
                                        allRows.clear();
                                        allRows.addAll(rows);

                                        // A new adapter over allRows puts the list back at its top
                                        // for the new filter or search.
                                        adapter = new BoleTeamAdapter(context, allRows, TeamBoleActivity.this);
                                        list.setAdapter(adapter);

                                        refreshLayout.finishRefresh(true);
                                    } else {
                                        //加载更多
                                        if (rows.size() == 0) {
                                            TeamBoleActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                                        } else {
                                            allRows.addAll(rows);
                                        }
                                        // If no page-1 load has succeeded yet, adapter is still
                                        // null and only the spinner is stopped.
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                        TeamBoleActivity.this.refreshLayout.finishLoadMore(true);
                                    }
                                } else {
                                    // On an error state, a page-1 load only stops its spinner as
                                    // failed, but a load-more steps CURPAGE back. Example: at page
                                    // 3, load-more raises it to 4, the error brings it back to 3,
                                    // and the next load-more asks for page 4 again.
                                    if (isRefresh) {
                                        //刷新操作
                                        TeamBoleActivity.this.refreshLayout.finishRefresh(false);
                                    } else {
                                        //加载
                                        CURPAGE--;
                                        TeamBoleActivity.this.refreshLayout.finishLoadMore(false);
                                    }
                                    // The error is shown for both kinds of load, after the spinner
                                    // has been stopped.
                                    Error("" + childbole.getState(), childbole.getMsg());
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                // Same rollback as for an error state, but no message is shown on
                                // a network failure.
                                if (isRefresh) {
                                    TeamBoleActivity.this.refreshLayout.finishRefresh(false);
                                } else {
                                    CURPAGE--;
                                    TeamBoleActivity.this.refreshLayout.finishLoadMore(false);
                                }
                            }
                        });

            }
        };
        // The request goes out once, 200 ms from now, on the timer's own thread.
        timer.schedule(timerTask, 200);
    }

    /**
     * xUtils injection attaches onViewClick to each listed id, and the two numeric ids are matched
     * exactly as written.
     */
    @Event(value = {2131298562, R.id.quan1, R.id.quan2, R.id.quan3, R.id.kuai1, R.id.kuai2, R.id.kuai3, R.id.kuai4, 2131297144}, type = View.OnClickListener.class)
    private void onViewClick(View v) {
        // Each filter case sets typeNumber, reloads page 1 with an empty search, and then restyles
        // so that one of the seven controls looks selected. Tab cases set the backgrounds of the
        // three tabs and turn all tile text #333333; tile cases clear all three tabs and color
        // only their own tile.
        switch (v.getId()) {
            // This id closes the page.
            case 2131297144:
                //返回
                finish();
                break;
            case R.id.quan1:
                typeNumber = "1";
                // initData waits 200 ms before sending, so this restyle shows before any rows
                // change.
                initData(1, true, "", typeNumber);
                quan1.setBackgroundResource(R.mipmap.tdblxuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.quan2:
                // Category 2 from the typeNumber table; the restyle puts quan2 in the selected
                // state.
                typeNumber = "2";
                initData(1, true, "", typeNumber);
                quan2.setBackgroundResource(R.mipmap.tdblxuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));

                break;
            case R.id.quan3:
                // Category 3; the same pattern with quan3 selected.
                typeNumber = "3";
                initData(1, true, "", typeNumber);
                quan3.setBackgroundResource(R.mipmap.tdblxuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.kuai1:
                // Today's new boles (type 4); all tabs go unselected and only the kuai1 texts turn
                // blue.
                typeNumber = "4";
                initData(1, true, "", typeNumber);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#3C64F0"));
                kuai1_tt.setTextColor(Color.parseColor("#3C64F0"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.kuai2:
                // Yesterday's new boles (type 5), with only kuai2 highlighted.
                typeNumber = "5";
                initData(1, true, "", typeNumber);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#3C64F0"));
                kuai2_tt.setTextColor(Color.parseColor("#3C64F0"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.kuai3:
                // The last two days (type 6), with only kuai3 highlighted.
                typeNumber = "6";
                initData(1, true, "", typeNumber);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#3C64F0"));
                kuai3_tt.setTextColor(Color.parseColor("#3C64F0"));
                kuai4_t.setTextColor(Color.parseColor("#333333"));
                kuai4_tt.setTextColor(Color.parseColor("#333333"));
                break;
            case R.id.kuai4:
                // The last three days (type 7), with only kuai4 highlighted.
                typeNumber = "7";
                initData(1, true, "", typeNumber);
                quan3.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan2.setBackgroundResource(R.mipmap.tdblweixuanzhong);
                quan1.setBackgroundResource(R.mipmap.tdblweixuanzhong);

                kuai1_t.setTextColor(Color.parseColor("#333333"));
                kuai1_tt.setTextColor(Color.parseColor("#333333"));
                kuai2_t.setTextColor(Color.parseColor("#333333"));
                kuai2_tt.setTextColor(Color.parseColor("#333333"));
                kuai3_t.setTextColor(Color.parseColor("#333333"));
                kuai3_tt.setTextColor(Color.parseColor("#333333"));
                kuai4_t.setTextColor(Color.parseColor("#3C64F0"));
                kuai4_tt.setTextColor(Color.parseColor("#3C64F0"));
                break;
            case R.id.tv_save:
                // Opens YaoqingListActivity. When the user returns, onResume reloads the counts
                // and page 1 of the current filter.
                startActivity(new Intent(context, YaoqingListActivity.class));
                break;
        }
    }
}
