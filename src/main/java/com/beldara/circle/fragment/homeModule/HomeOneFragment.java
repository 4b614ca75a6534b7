/*
 * Shows a home tab made of a horizontal header strip and a paged vertical list, both filled from
 * JSON POST requests through OkHttp3Utils. initViewAndData puts the header into the list, wires
 * pull-to-refresh and load-more, then starts the first load. getQ fills the header strip and picks
 * its request and adapter by the stored role, while reF fetches one page of the list into allRows.
 * The fields current, allRows and adapter are shared between the listeners and the response
 * callbacks: load-more raises current before reF runs, and a failed page lowers it again.
 */
package com.beldara.circle.fragment.homeModule;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.activity.connectionsModule.ConnectionsActivity;
import com.beldara.circle.adapter.HomeHorizontalAdapter;
import com.beldara.circle.adapter.HomeHorizontal_P_Adapter;
import com.beldara.circle.adapter.HomeRecommendListAdapter;
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.bean.responseBean.GetCandidateRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.HorizontalListView;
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

public class HomeOneFragment extends BaseFragment {


    /**
     * Butter Knife writes this field and listViewRecomms from HomeOneFragment_ViewBinding, so
     * neither may be private; its unbind sets both back to null.
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_one;
    }

    /**
     * Set only by reF once a list page arrives, so it stays null until the first successful list
     * response; onResume checks for null before using it.
     */
    HomeRecommendListAdapter adapter;
    @BindView(R.id.listViewRecomms)
    ListView listViewRecomms;
    /**
     * Not bound by Butter Knife: it lives in the header layout and is looked up in
     * initViewAndData, so it is null before that runs.
     */
    HorizontalListView horizontalListView;
    private int current = 1;
    /**
     * Holds every row loaded since the last full load; a full load replaces its contents and each
     * load-more page is appended.
     */
    private ArrayList<RecommendListRes.DataBean.RecordsBean> allRows = new ArrayList<>();

    @Override
    protected void initViewAndData(){
        // The header is inflated without a parent and becomes the first row of listViewRecomms, so
        // it scrolls with the list.
        View headerView = getLayoutInflater().inflate(R.layout.headerview_one, null);
        horizontalListView = headerView.findViewById(R.id.horizontalListView);
        headerView.findViewById(R.id.lookMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToActivity(ConnectionsActivity.class);
            }
        });
        // Added before any adapter is set, which older Android versions require for ListView
        // headers.
        listViewRecomms.addHeaderView(headerView);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!CheckWork()) {
                    refreshLayout.finishRefresh(false);
                    return;
                }
                // Must run before reF, which reads current as the page.
                current = 1;
                // getQ and reF send two separate requests, so either response may land first; each
                // one updates only its own part of the screen.
                getQ(true);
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
                // Raised before the request so reF sends the next page. For example, current 2
                // becomes 3, and if that page fails reF puts it back to 2, so the next pull asks
                // for page 3 again.
                current++;
                reF(false);
            }
        });

        getQ(true);
        reF(true);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (PreferenceUtils.getBoolean(context, "changestate", false) && adapter != null) {
            // getChildAt counts only the rows currently laid out, starting with the first visible
            // one and including the header when it is on screen, and returns null for an index
            // past them.
            View view = listViewRecomms.getChildAt(PreferenceUtils.getInt(context, "index", 0));
            adapter.updateView(view, PreferenceUtils.getInt(context, "state", 0), PreferenceUtils.getInt(context, "index", 0));
        }

    }

    /*获取推荐列表*/
    public void getQ(final boolean isInit) {
        // A missing preference yields role 1 and takes the first branch; any other value takes the
        // else branch.
        int role = PreferenceUtils.getInt(context, "role", 1);
        if (role == 1) {
            JSONObject json = new JSONObject();
            try {
                json.put("number", "10");
                json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("推荐伯乐列表", "https://test-new.api.example/bolecircle/recommend/getBole", json.toString(), new GsonObjectCallback<GetBoleRes>() {
                @Override
                public void onUi(GetBoleRes result) {
                    // State 0 is the only success case; any other state is passed with the server
                    // message to Error from BaseFragment.
                    if (result.getState() == 0) {
                        // This local adapter shadows the field of the same name, so the field read
                        // by onResume keeps pointing at the vertical list adapter.
                        HomeHorizontalAdapter adapter = new HomeHorizontalAdapter(HomeOneFragment.this, getActivity(), result.getData());
                        horizontalListView.setAdapter(adapter);
                    } else {
                        Error(result.getState(), result.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

        } else {

            JSONObject json = new JSONObject();
            try {
                json.put("number", "10");
                json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("推荐求职者列表", "https://test-new.api.example/bolecircle/recommend/getCandidate", json.toString(), new GsonObjectCallback<GetCandidateRes>() {
                @Override
                public void onUi(GetCandidateRes result) {
                    if (result.getState() == 0) {
                        HomeHorizontal_P_Adapter adapter = new HomeHorizontal_P_Adapter(HomeOneFragment.this, getActivity(), result.getData());
                        horizontalListView.setAdapter(adapter);
                    } else {
                        Error(result.getState(), result.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                }
            });
        }
    }

    public void reF(final boolean isInit) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // Every page asks for 10 rows so page offsets line up. For example, the third
            // load-more sends current 4 with size "10".
            jsonObject.put("size", "10");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        OkHttp3Utils.getInstance().doPostJson("关注", "https://test-new.api.example/bolecircle/tab/follow", jsonObject.toString(), new GsonObjectCallback<RecommendListRes>() {
            @Override
            public void onUi(RecommendListRes result) {
                if (result.getState() == 0) {
                    List<RecommendListRes.DataBean.RecordsBean> records = result.getData().getRecords();
                    if (isInit) {
                        allRows.clear();
                        allRows.addAll(records);
                        // Passes 1 as the first argument where HomeThreeFragment passes 3 to the
                        // same adapter class.
                        adapter = new HomeRecommendListAdapter(1, HomeOneFragment.this, getActivity(), allRows);
                        listViewRecomms.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                        // Moves the refresh layout's own scroll offset back to 0, 0 once the new
                        // list is in place.
                        refreshLayout.scrollTo(0, 0);
                    } else {
                        // An empty page stops further load-more, and current is left at that empty
                        // page number.
                        if (records.size() == 0) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }
                        // The adapter is built here if no full load has succeeded yet.
                        if (adapter == null) {
                            adapter = new HomeRecommendListAdapter(1, HomeOneFragment.this, getActivity(), allRows);
                            listViewRecomms.setAdapter(adapter);
                        }
                        // The appended rows are shown by notifying the existing adapter; no new
                        // adapter is built here.
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadMore(true);
                    }


                } else {
                    // A failed full load keeps the old rows and adapter; a failed page undoes the
                    // increment from onLoadMore. For example, a failed page 4 leaves current at 3.
                    if (isInit) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        current--;
                        refreshLayout.finishLoadMore(false);
                    }
                    Error(result.getState(), result.getMsg());
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure takes the same rollback as a non-zero state, but does not call
                // Error.
                if (isInit) {
                    refreshLayout.finishRefresh(false);
                } else {
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });

    }


    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        super.onEventMainThread(refreshUI);
        // Only an event with refresh state set and the flag "attention" reloads the header strip;
        // the list and current are left as they are.
        if (refreshUI.isRefreshState() && refreshUI.getRefreshFlag().equals("attention")) {
            Log.e("ggg", "onEventMainThread  refreshUI");
            getQ(true);
        }
    }
}
