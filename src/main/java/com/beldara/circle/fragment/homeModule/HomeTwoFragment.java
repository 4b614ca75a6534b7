/*
 * Builds a home tab whose list shows a header of recommended people and topics above a paged feed
 * of recommendations, with pull-to-refresh and load-more. initViewAndData inflates the header,
 * wires the refresh layout and starts the first loads; getQ fills the two header lists and reF
 * fills the feed. The stored "role" preference decides whether the header shows bole or candidate
 * recommendations. The page counter `current` is shared between the refresh listeners and reF's
 * callbacks, which move it back when a load-more fails. Event-bus messages can also start a reload
 * of either part.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.activity.homeModule.MoreHuaTiActivity;
import com.beldara.circle.adapter.HomeRecommendListAdapter;
import com.beldara.circle.adapter.HomeTwoHorizontalAdapter;
import com.beldara.circle.adapter.HomeVerticalAdapter;
import com.beldara.circle.adapter.HomeVertical_P_Adapter;
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.circle.activity.ComprehensiveHotspotActivity;
import com.beldara.circle.circle.activity.JobSearchActivity;
import com.beldara.circle.circle.activity.PopularVideosActivity;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.HorizontalListView;
import com.beldara.circle.view.MyListView;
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

/**
 * Fragment for the second home tab; its layout supplies refreshLayout and listViewRecomm, and the
 * header views are found in code rather than bound.
 */
public class HomeTwoFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.listViewRecomm)
    ListView listViewRecomm;


    HomeRecommendListAdapter adapter;

    MyListView listView;

    HorizontalListView horizontalListView;

    /**
     * 1-based feed page number; a refresh resets it to 1, each load-more adds 1 and a failed
     * load-more takes the 1 back.
     */
    private int current = 1;

    /**
     * Every feed record loaded so far across pages. The adapter is built over this same list, so
     * appending to it and calling notifyDataSetChanged shows the new rows without a new adapter.
     */
    private ArrayList<RecommendListRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_two;
    }

    /**
     * Casts the parent fragment to HomeFragment; with no parent it returns null, and a parent of
     * any other type throws ClassCastException.
     */
    public Fragment getHome(){
         return (HomeFragment)getParentFragment();
    }

    @Override
    protected void initViewAndData() {
        // When CheckWork() returns false, nothing is built or loaded, so the header and the
        // refresh and load-more listeners are never set up.
        if (!CheckWork()) {
            return;
        }
        // The loading dialog is dismissed only in reF's callbacks, so it stays up until the first
        // feed response or failure.
        showDialog("");

        // The header is inflated without a parent, and its two lists and two "look more" links are
        // looked up from it before it is attached.
        View headView = getLayoutInflater().inflate(R.layout.headerview,null);
        listView=headView.findViewById(R.id.listView);
        horizontalListView=headView.findViewById(R.id.horizontalListView);
        headView.findViewById(R.id.lookMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(ConnectionsActivity.class);
            }
        });
        headView.findViewById(R.id.lookMoreHT).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, MoreHuaTiActivity.class);
                startActivity(intent);
            }
        });

        // 添加ListView顶部
        listViewRecomm.addHeaderView(headView);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Ends the pull-to-refresh as failed so the spinner does not hang when CheckWork()
                // returns false.
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // A refresh reloads both the header lists and page 1 of the feed.
                current = 1;
                getQ(true);
                reF(true);
            }
        });


        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Ends the load-more as failed before the page counter is touched, so a blocked
                // attempt leaves the counter unchanged.
                if (!CheckWork()) {
                    refreshLayout.finishLoadMore(false);
                    return;
                }
                // The page is advanced before the request and is moved back if the request
                // fails.
                current += 1;
                reF(false);
            }
        });
        // Initial load: header lists plus the first feed page, which replaces allRows and builds
        // the adapter.
        getQ(true);
        reF(true);

    }

    @Override
    public void onResume() {

        super.onResume();

    }


    //点击事件
    @OnClick({R.id.ll_JobSearchStrategy, R.id.ll_ComprehensiveHotspot, R.id.ll_PointsCheckIn, R.id.ll_CirclePeople,R.id.ll_PopularVideos})
    void OnClick(View view) {
        // Each clickable entry opens its own activity; an id with no case does nothing.
        switch (view.getId()) {
            case R.id.ll_JobSearchStrategy: //求职情报
                goToActivity(JobSearchActivity.class);
                break;
            case R.id.ll_ComprehensiveHotspot: //综合热点
                goToActivity(ComprehensiveHotspotActivity.class);
                break;
            case R.id.ll_PointsCheckIn: //积分打卡
                goToActivity(BoleJifenActivity.class);
                break;
            case R.id.ll_PopularVideos: //热门视频
                goToActivity(PopularVideosActivity.class);
                break;
        }
    }

    /**
     * Sends up to three independent requests: three recommended people for the vertical header
     * list and six recommended topics for the horizontal one. A network failure leaves the lists
     * as they were, and a non-zero state goes to Error. The isRefresh argument is not read here.
     */
    public void getQ(final boolean isRefresh) {

        //1.判断角色
        //1是求职者，否则是伯乐

        if (PreferenceUtils.getInt(context, "role",1) == 1) { //加载伯乐数据

            // 主页面的三个数据
            JSONObject person = new JSONObject();
            try {
                person.put("number", "3");
                person.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("推荐伯乐列表", "https://test-new.backend.example/bolecircle/recommend/getBole", person.toString(), new GsonObjectCallback<GetBoleRes>() {
                @Override
                public void onUi(GetBoleRes result) {
                    // State 0 means success, and a new adapter replaces whatever the header list
                    // showed before.
                    if (result.getState() == 0) {
                        listView.setAdapter(new HomeVerticalAdapter((BaseActivity)getActivity(), getActivity(),result.getData()));
                    } else {
                        Error(result.getState(), result.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                }
            });
        } else {//伯乐加载候选人数据

            // 主页面的三个数据
            JSONObject person = new JSONObject();
            try {
                person.put("number", "3");
                person.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OkHttp3Utils.getInstance().doPostJson("推荐求职者列表", "https://test-new.backend.example/bolecircle/recommend/getCandidate", person.toString(), new GsonObjectCallback<GetCandidateRes>() {
                @Override
                public void onUi(GetCandidateRes result) {
                    if (result.getState() == 0) {
                        HomeVertical_P_Adapter adapter =new HomeVertical_P_Adapter((BaseActivity)getActivity(), getActivity(),result.getData());
                        listView.setAdapter(adapter);
                    } else {
                        Error(result.getState(), result.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                }
            });
        }

        //获取推荐话题
        JSONObject json = new JSONObject();
        try {
            // Six topics for the horizontal header list; this request does not depend on role or
            // humanId.
            json.put("number", "6");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题", "https://test-new.backend.example/topic/getRecommend", json.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                if (result.getState() == 0) {
                    horizontalListView.setAdapter(new HomeTwoHorizontalAdapter(getActivity(),result.getData()));
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });

    }

    /**
     * Requests one page of 15 feed records. A refresh forces page 1 and replaces allRows; a
     * load-more asks for the current page and appends. For example, after two load-mores current
     * is 3; if that request fails current falls back to 2, so the next load-more asks for page 3
     * again.
     */
    public void reF(final boolean isRefresh) {
        if(isRefresh){
            current=1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current",current);
            jsonObject.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size","15");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐", "https://test-new.backend.example/bolecircle/tab/recommend-home", jsonObject.toString(), new GsonObjectCallback<RecommendListRes>() {
            @Override
            public void onUi(RecommendListRes result) {

                // Runs on every response, success or error, so the initial dialog always closes
                // here.
                dismissDialog();

                if (result.getState() == 0) {
                    List<RecommendListRes.DataBean.RecordsBean> records=result.getData().getRecords();
                    // A refresh drops the old rows before adding page 1, so rows are not
                    // duplicated.
                    if(isRefresh){
                        // 清除
                        allRows.clear();
                        allRows.addAll(records);
                        // A refresh builds a fresh adapter over allRows. Load-more notifies the
                        // existing one, or builds it if none exists yet.
                        adapter=new HomeRecommendListAdapter(2,HomeTwoFragment.this, getActivity(),allRows);
                        listViewRecomm.setAdapter(adapter);
                        // 取消刷新
                        refreshLayout.finishRefresh(true);
                    }else{
                        // An empty page tells the layout there is no more data; the counter stays
                        // on that empty page number.
                        if(records.size()==0){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            allRows.addAll(records);
                        }
                        // If no refresh has succeeded yet, the adapter is built here over allRows.
                        if(adapter==null){
                            adapter=new HomeRecommendListAdapter(2,HomeTwoFragment.this, getActivity(),allRows);
                            listViewRecomm.setAdapter(adapter);
                        }else{
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishLoadMore(true);
                    }

                } else {
                    // On a server error a refresh just stops its spinner, while a load-more also
                    // moves `current` back so the same page is requested next time.
                    if(isRefresh){
                        // 取消刷新
                        refreshLayout.finishRefresh(false);
                    }else {
                        // 结束加载
                        current -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure gets the same handling as a server error, except Error is not
                // called.
                dismissDialog();
                if(isRefresh){
                    // 取消刷新
                    refreshLayout.finishRefresh(false);
                }else {
                    // 结束加载
                    current -= 1;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    /**
     * With a refresh state and the "attention" flag only the header lists reload; the "video" flag
     * reloads page 1 of the feed whatever the refresh state.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        if (refreshUI.isRefreshState()) {
            //刷新我的关注页面
            if (refreshUI.getRefreshFlag().equals("attention")) {


                getQ(true);
            }
        }
        //刷新视频接口
        if (refreshUI.getRefreshFlag().equals("video")) {
            reF(true);
        }

    }

}
