/*
 * Lists the signed-in user's exclusive recommenders, ten per page, with pull-to-refresh,
 * load-more, a debounced name search, a three-state sort toggle and an industry filter that
 * arrives over the event bus. Every path funnels into request, which builds a JSON body from the
 * shared fields current, orderType and the three industry ids. request posts that body and then
 * fills or appends to the adapter. Any action that starts a new query sets current back to 1
 * before calling request, and each successful non-empty page raises current by one. That increment
 * is what makes the next load-more fetch the following page.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.adapter.MyExBoleAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.MyExBole;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.custom.pagestatus.PageStatus;
import com.beldara.circle.custom.pagestatus.PageStatusValue;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ExclusiveBoleActivity extends BaseTwoActivity {


    @BindView(R.id.mPageStatus)
    PageStatus mPageStatus;
    @BindView(R.id.iv_shaixuan)
    ImageView iv_shaixuan;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_bangzhao)
    ImageView iv_bangzhao;
    @BindView(R.id.mSearchName)
    ContainsEmojiEditText containsEmojiEditText;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Page size sent with every request; an empty page, not a short one, is what ends load-more.
     */
    private MyExBoleAdapter adapter;
    private static final int PAGE_SIZE = 10;
    /**
     * One-based page number for the next request; it is shared by refresh, search, sort, filter
     * and load-more.
     */
    private int current=1;

    /**
     * Last search text sent; the refresh, load-more, sort and filter paths reuse it so they keep
     * the current search.
     */
    private String searchBoleName = "";
    @Override
    public int getLayoutId() {

        new PageStatus.Builder()
                .setEmptyDataImage(R.mipmap.kong)
                .setEmptyDataTipText("您还没有专属伯乐，快去添加吧");

        return R.layout.act_exclusive_bole;
    }
    @Override
    public void setNavigationOrStatusBar(){
        super.setNavigationOrStatusBar();
        ImmersionBar.with(ExclusiveBoleActivity.this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }
    @Override
    protected void initViewAndData() {
        title.setText("我的专属伯乐");
        tv_right.setText("帮找记录");
        // Refresh and load-more must be set up before the first request, because its callback uses
        // the adapter's load-more module.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyExBoleAdapter(R.layout.item_ex_bole2,mContext);
        recyclerView.setAdapter(adapter);
        initRefreshLayout();
        initLoadMore();
        request("");

        containsEmojiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Each keystroke schedules its own check half a second later; a check does nothing
                // when the text equals the last searched name, so a run of keystrokes that ends on
                // already-searched text sends no new query.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (searchBoleName.equals(s.toString())){
                            return;
                        }
                        searchBoleName = s.toString().trim();
                        // A new search starts from page 1 so the callback replaces the list
                        // instead of appending to it.
                        current = 1;
                        request(searchBoleName);
                    }
                }, 500);
            }
        });
    }


    @OnClick({R.id.tv_shanxuan,2131297188,R.id.tv_right,R.id.tv_bangzhao})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_shanxuan:
                Intent intent = new Intent(mContext,ChoiceTwoActivity.class);
                intent.putExtra("workName",workName);
                startActivity(intent);
                break;
            case 2131297188:
                onBackPressed();
                break;
            case R.id.tv_right:
                startAct(ManHelpListActivity.class);
                break;
            case R.id.tv_bangzhao:
                // Each tap restarts paging because the ordering changes.
                current = 1;
                // num counts taps and wraps on the third. Starting from sort false and num 0, tap
                // 1 gives DESC, tap 2 gives ASC, and tap 3 clears the order. Tap 4 gives DESC
                // again, because sort was left false by tap 2.
                num++;
                if (num==3){
                    orderType = "";
                    num = 0;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu3);
                    request(searchBoleName);
                    return;
                }
                if (sort){
                    sort = false;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu1);
                    orderType = "ASC";
                }else {
                    sort = true;
                    iv_bangzhao.setImageResource(R.mipmap.icon_paixu2);
                    orderType = "DESC";
                }
                request(searchBoleName);
                break;
        }
    }

    /**
     * Starts out null; Android's JSONObject.put drops a key whose value is null, so the first
     * requests carry no orderType.
     */
    private String orderType;
    private int num;
    private boolean sort;


    private void request(String keyword) {
        // Industry ids of 0 are left out of the body, so 0 means no filter at that level.
        JSONObject object = new JSONObject();
        try {
            object.put("current", current);
            object.put("humanId",PreferenceUtils.getString(mContext,"humanid",""));
            object.put("size", PAGE_SIZE);
            object.put("searchName", keyword);
            if (industryId!=0){
                object.put("industryId", industryId);
            }
            if (industryIdOne!=0){
                object.put("industryIdOne", industryIdOne);
            }
            if (industryIdTwo!=0){
                object.put("industryIdTwo", industryIdTwo);
            }
            object.put("orderType",orderType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callback runs on the UI thread, which is why it can touch views directly.
        OkHttp3Utils.getInstance().doPostJson("我的专属伯乐", "https://api.example/bolecircle/recommend/exclusive-BoleList-v2", object.toString(), new GsonObjectCallback<MyExBole>() {


            @Override
            public void onUi(MyExBole bole) {
                // Only state 0 updates the list. Any other state stops the refresh spinner and marks
                // load-more as failed.
                if(bole.getState() == 0) {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);

                    if (current == 1) {
                        // An empty first page shows the empty-data status and returns before
                        // current++, so current stays at 1.
                        if (bole.getData().getRecords().size() == 0) {
                            mPageStatus.setPageStatus(PageStatusValue.EMPTY_DATA);
                            return;
                        } else
                            mPageStatus.setPageStatus(PageStatusValue.LOADING_SUCCESS);
                        adapter.setList(bole.getData().getRecords());
                    } else {
                        adapter.addData(bole.getData().getRecords());
                    }
                    // An empty later page ends load-more for good; a non-empty one re-arms it for
                    // another page.
                    if (bole.getData().getRecords().size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Reached only after a non-empty first page or after any later page, so the
                    // next load-more asks for the page after the one just shown.
                    current++;
                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }


            @Override


            public void onFailed(Call call, IOException e) {
                // On a network failure current is left unchanged, so retrying load-more asks for
                // the same page again.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreFail();
            }

        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //下拉加载
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // current is reset because a refresh always reloads from the first page.
                adapter.getLoadMoreModule().setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载
                current = 1;//页数重置为1
                request(searchBoleName);

            }
        });
    }

    private void initLoadMore() {
        //上拉加载
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops any refresh spinner so the two loaders don't show at once; current is not
                // reset, so the request continues from the page after the last one loaded.
                swipeRefreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().setEnableLoadMore(true);
                request(searchBoleName);

            }
        });


    }
    private List<FunctionBeanRes> eventBusData = new ArrayList<>();
    private String workName;
    @Override
    public void onEventMainThread(EventBusRefreshUI msgEvent){
        super.onEventMainThread(msgEvent);
        if (msgEvent.getRefreshFlag().equals("workName")){
            workName = msgEvent.getRefreshMessage();
            current = 1;
            // Text of five characters or fewer is treated as no selection and clears the list
            // instead of being parsed.
            if (!StringUtils.isEmpty(workName)&&workName.length()>5){
                eventBusData = new Gson().fromJson(workName,new TypeToken<ArrayList<FunctionBeanRes>>(){}.getType());

            }else {
                eventBusData.clear();
            }
            // The null check covers the case where the JSON parses to null.
            if (eventBusData==null||eventBusData.size()==0){
                iv_shaixuan.setImageResource(R.mipmap.arrow_down_grey);
                industryId=0;
                industryIdOne = 0;
                industryIdTwo = 0;
            }else {
                iv_shaixuan.setImageResource(R.mipmap.arrow_down_blue);
                // Positions 0, 1 and 2 map to industryId, industryIdOne and industryIdTwo, and any
                // id not chosen is reset to 0. A list longer than three matches no case, so it
                // keeps the previous ids while still turning the icon blue.
                switch (eventBusData.size()){
                    case 1:
                        industryId = eventBusData.get(0).getFunctionId();
                        industryIdOne = 0;
                        industryIdTwo = 0;
                        break;
                    case 2:
                        industryId = eventBusData.get(0).getFunctionId();
                        industryIdOne = eventBusData.get(1).getFunctionId();
                        industryIdTwo = 0;
                        break;
                    case 3:
                        industryId = eventBusData.get(0).getFunctionId();
                        industryIdOne = eventBusData.get(1).getFunctionId();
                        industryIdTwo = eventBusData.get(2).getFunctionId();
                        break;
                }
            }
            current=1;
            request(searchBoleName);
        }
    }
    /**
     * Filter ids shared with request; 0 means that level is not sent.
     */
    private long industryId;
    private long industryIdOne;
    private long industryIdTwo;


}
