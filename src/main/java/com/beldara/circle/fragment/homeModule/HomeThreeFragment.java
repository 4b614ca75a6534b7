/*
 * Shows a topic tab with three parts: a short list of recommended topics, a strip of followed
 * topics that hides itself when empty, and a paged content list below them. getQ, getListFollow
 * and reF each send one JSON POST through OkHttp3Utils and fill their own view on success. Only
 * reF is paged; it keeps its page in current and its rows in allRows. initViewAndData wires
 * refresh and load-more and loads the topics and page 1, onResume reloads the followed strip each
 * time, and event-bus messages can reload topics, reload the content list or redraw it.
 */
package com.beldara.circle.fragment.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.homeModule.MoreHuaTiActivity;
import com.beldara.circle.adapter.HomeRecommendListAdapter;
import com.beldara.circle.adapter.HomeThreeHorizontalAdapter;
import com.beldara.circle.adapter.HomeThreeVerticalAdapter;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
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

public class HomeThreeFragment extends BaseFragment {

    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.horizontalListView)
    HorizontalListView horizontalListView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.listViewRecomms)
    MyListView listViewRecomms;
    /**
     * Set by reF on the first successful page and read by onResume and onEventMainThread, which
     * both skip their work while it is null.
     */
    HomeRecommendListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_three;
    }

    /**
     * Page number for reF, starting at 1; load-more raises it and a failed page lowers it again.
     */
    private int current = 1;
    private ArrayList<RecommendListRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    protected void initViewAndData() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // reF(true) also resets current to 1, so this line and that call agree.
                current = 1;
                // Three independent requests; their responses can land in any order, and each
                // fills its own view.
                getQ();
                getListFollow();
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
                // For example, current 2 becomes 3 for the request, and if page 3 fails reF puts
                // it back to 2.
                current++;
                reF(false);
            }
        });

        // The followed strip is not requested here; onResume calls getListFollow each time the
        // fragment resumes.
        getQ();
        reF(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        getListFollow();
        if (PreferenceUtils.getBoolean(context, "changestate", false) && adapter != null) {
            // Same row patch as in HomeOneFragment: getChildAt counts only the rows on screen and
            // returns null for an index past them.
            View view = listViewRecomms.getChildAt(PreferenceUtils.getInt(context, "index", 0));
            adapter.updateView(view, PreferenceUtils.getInt(context, "state", 0), PreferenceUtils.getInt(context, "index", 0));
        }
    }

    //获取推荐话题
    public void getQ() {
        JSONObject json = new JSONObject();
        try {
            // Asks for 3 recommended topics, sent as the string "3".
            json.put("number", "3");
            json.put("humanId", PreferenceUtils.getString(context,"humanid",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("获取推荐话题", "https://test-new.api.example/topic/getRecommend", json.toString(), new GsonObjectCallback<GetRecommendRes>() {
            @Override
            public void onUi(GetRecommendRes result) {
                if (result.getState() == 0) {
                    listView.setAdapter(new HomeThreeVerticalAdapter(HomeThreeFragment.this,getActivity(), result.getData()));
                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    /*获取关注话题*/
    public void getListFollow() {
        JSONObject json = new JSONObject();
        try {
            json.put("humanId", PreferenceUtils.getString(context,"humanid",""));
            // Only page 1 with 6 rows is requested, and these are sent as numbers, unlike the
            // string sizes in the other requests.
            json.put("current", 1);
            json.put("size", 6);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("我关注的话题", "https://test-new.api.example/topic/list-follow", json.toString(), new GsonObjectCallback<GetHuaTiRes>() {
            @Override
            public void onUi(GetHuaTiRes result) {
                if (result.getState() == 0) {
                    // An empty result hides the strip, but the adapter below is still replaced, so
                    // old entries are not kept behind the hidden view.
                    if (result.getData().getRecords().size() != 0) {
                        horizontalListView.setVisibility(View.VISIBLE);
                    } else {
                        horizontalListView.setVisibility(View.GONE);
                    }
                    horizontalListView.setAdapter(new HomeThreeHorizontalAdapter(getActivity(), result.getData().getRecords()));

                } else {
                    Error(result.getState(), result.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /*获取话题下内容列表*/
    public  void reF(final boolean isInit) {
        // A full load always starts from page 1, so callers such as the "video" event need not
        // reset current themselves.
        if(isInit)
        {
            current=1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context,"humanid",""));
            // Every page asks for 10 rows, so later pages line up with the first. For example,
            // current 3 sends size "10".
            jsonObject.put("size", "10");
            jsonObject.put("id", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("话题下的内容列表", "https://test-new.api.example/topic/list-content", jsonObject.toString(), new GsonObjectCallback<RecommendListRes>() {
            @Override
            public void onUi(RecommendListRes result) {
                // Same success and failure handling as HomeOneFragment.reF, except that a full
                // load does not scroll the refresh layout back.
                if (result.getState() == 0) {
                    List<RecommendListRes.DataBean.RecordsBean> records = result.getData().getRecords();
                    if (isInit) {
                        allRows.clear();
                        allRows.addAll(records);
                        adapter=new HomeRecommendListAdapter(3,HomeThreeFragment.this,getActivity(),allRows);
                        listViewRecomms.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);

                    } else {
                        // An empty page stops further load-more, and current stays at that empty
                        // page number.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        if (adapter == null) {
                            adapter=new HomeRecommendListAdapter(3,HomeThreeFragment.this,getActivity(),allRows);
                            listViewRecomms.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }


                } else {
                    if (isInit) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore, so the same page is asked for next
                        // time; on a full load current is already 1.
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (isInit) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }

    /**
     * Butter Knife routes clicks on both ids here, and both open MoreHuaTiActivity; any other id
     * falls to the empty default.
     */
    @OnClick({R.id.lookMore, R.id.lookMoreT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lookMore:
            case R.id.lookMoreT:
                startActivity(new Intent(context, MoreHuaTiActivity.class));
                break;
            default:
                break;
        }
    }
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // The three checks are independent: "attention" with refresh state set reloads the topics,
        // "video" reloads the content list from page 1 whatever the state, and "dianzan" redraws
        // the rows only once an adapter exists.
        if (refreshUI.isRefreshState() && refreshUI.getRefreshFlag().equals("attention")) {
            Log.e("ggg", "onEventMainThread  refreshUI  3");
            getQ();
        }
        if (refreshUI.getRefreshFlag().equals("video")) {
            reF(true);
        }
        if (refreshUI.getRefreshFlag().equals("dianzan") && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
