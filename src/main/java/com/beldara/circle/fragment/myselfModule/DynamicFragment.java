/*
 * Shows the topic posts of the user whose id is stored under "OTHERHUMANID" as a paged list,
 * fetched ten records per POST request, with pull-to-refresh and scroll-triggered load more. The
 * page field holds the next page to ask for: refresh and the "myDynamic" event reset it to 1, and
 * each successful response advances it. initData is the single path to the server, and requestId
 * lets a callback apply its result only if no newer request was sent after it. The refresh spinner
 * and the adapter's load-more state are both settled in the callbacks.
 */
package com.beldara.circle.fragment.myselfModule;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.beldara.circle.circle.adapter.UserDynamicAdapter;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.RecommendMultiItem;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.luck.picture.lib.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicFragment extends BaseTwoFragment {
    /**
     * Only an event whose refresh flag is "myDynamic" reloads from page 1; any other flag is
     * handled by the base class alone. Unlike pull-to-refresh, load-more is not disabled first.
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI event) {
        super.onEventMainThread(event);
        if (event.getRefreshFlag().equals("myDynamic")) {
            page = 1;
            initData();
        }
    }

    @Override
    public int getLayoutId() {
        return com.beldara.circle.R.layout.frag_swipe_refreshs;
    }

    @BindView(com.beldara.circle.R.id.swipeRefreshLayout)
    SwipeRefreshLayout                swipeRefreshLayout;
    /**
     * This id comes from com.luck.picture.lib.R, the imported R, while the other ids here are
     * qualified with com.beldara.circle.R.
     */
    @BindView(R.id.recyclerView)
    RecyclerView                      recyclerView;
    private   UserDynamicAdapter      recommendAdapter;
    /**
     * Next page number to request, starting at 1; it advances only in onUi, so a failed request
     * leaves it unchanged and the next attempt asks for the same page.
     */
    private   int                     page              = 1;
    /** Counts requests so that only the response to the latest one is applied. */
    private   int                     requestId         = 0;
    private   List<RecommendMultiItem> recommendMultiItems = new ArrayList<>();

    @Override
    protected void initViewAndData() {
        // Spacing of 20 between items in the given color, with a line also drawn after the last
        // item.
        LinearItemDecoration linearItemDecoration = new LinearItemDecoration.Builder(getContext()).setSpan(
                20).setColorResource(com.beldara.circle.R.color.colorFFF8F8FA)
                                                                                                  .setShowLastLine(
                                                                                                          true)
                                                                                                  .build();
        recyclerView.addItemDecoration(linearItemDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this fragment as well as the context.
        recommendAdapter  = new UserDynamicAdapter(com.beldara.circle.R.layout.home_recommend_item2_main, mContext, this);
        recyclerView.setAdapter(recommendAdapter);
        // Loads page 1 immediately; the load-more and refresh listeners set up next drive every
        // later request.
        initData();
        initLoadMore();
        initRefreshLayout();
    }

    /**
     * Builds the request body and posts it; if a put fails, the exception is printed and the
     * partly filled body is still sent.
     */
    private void initData() {
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        try {
            // current is the page field at send time, paired with a fixed size of 10; both ids
            // fall back to an empty string when nothing is stored.
            jsonObject.put("current", page);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext,
                                                                "OTHERHUMANID",
                                                                ""));
            jsonObject.put("myHumanId", PreferenceUtils.getString(mContext,
                                                                  "humanid",
                                                                  ""));
            jsonObject.put("size", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Each call takes a new number and the callbacks compare it with the latest; for example,
        // if refresh sends request 3 while request 2 is pending, request 2's response finds 2 != 3
        // and is dropped.
        final int currentRequest = ++requestId;
        OkHttp3Utils.getInstance().doPostJson("用户发布的话题动态",
                                              "https://api.example/bolecircle/user/list/topic-content",
                                              jsonObject.toString(),
                                              new GsonObjectCallback<RecommendBean>() {
                                                  @Override
                                                  public void onUi(RecommendBean result) {
                                                      if (currentRequest != requestId) {
                                                          return;
                                                      }
                                                      // Stops the refresh spinner and re-enables
                                                      // load-more, which onRefresh switched off.
                                                      swipeRefreshLayout.setRefreshing(false);
                                                      recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                                      // Page 1 replaces the adapter's list, so a refresh
                                                      // discards earlier pages, while later pages are
                                                      // appended; an empty first page also installs the
                                                      // empty-state layout.
                                                      if (page == 1) {
                                                          recommendAdapter.setList(
                                                                  result.getData().getRecords());
                                                          if (result.getData().getRecords().size() == 0) {
                                                              recommendAdapter.setEmptyView(com.beldara.circle.R.layout.layout_home_page_empty);
                                                          }
                                                      } else {
                                                          recommendAdapter.addData(result.getData().getRecords());
                                                      }
                                                      // An empty page marks the end so scrolling stops
                                                      // asking; a non-empty one lets the next scroll to
                                                      // the bottom load again.
                                                      if (result.getData().getRecords().size() == 0) {
                                                          recommendAdapter.getLoadMoreModule().loadMoreEnd();
                                                      } else {
                                                          recommendAdapter.getLoadMoreModule().loadMoreComplete();
                                                      }
                                                      // Advances even for an empty page: page 3 returning
                                                      // no records leaves page at 4, but load-more has
                                                      // already been ended, so no request for 4 follows
                                                      // until a refresh or the event resets page.
                                                      page++;
                                                  }

                                                  // A network failure shows the load-more failure
                                                  // state and keeps page, so a retry requests the same
                                                  // page again.
                                                  @Override
                                                  public void onFailed(Call call, IOException e) {
                                                      if (currentRequest != requestId) {
                                                          return;
                                                      }
                                                      swipeRefreshLayout.setRefreshing(false);
                                                      recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                                                      recommendAdapter.getLoadMoreModule().loadMoreFail();
                                                  }
                                              });

    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));//设置主题颜色
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while page is reset so a scroll cannot request a later
                // page at the same time. The response callbacks turn it back on.
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(false);
                page = 1;
                initData();
            }
        });
    }

    private void initLoadMore() {
        recommendAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the page held in page, which onUi already advanced past the last one
                // shown; any visible refresh spinner is stopped first.
                swipeRefreshLayout.setRefreshing(false);
                recommendAdapter.getLoadMoreModule().setEnableLoadMore(true);
                initData();
            }
        });
    }
}
