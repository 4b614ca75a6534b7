/*
 * Shows a paged list of recommended entries in a ListView under a pull-to-refresh layout,
 * optionally filtered by up to three industry ids. Opening the screen starts a refresh; pulling
 * down and scrolling past the end both go through reF, which builds a JSON request from the
 * current page and filter fields and posts it. Its callback replaces allRows on refresh or appends
 * to it on load-more, then closes the matching indicator as success or failure. onEvent receives a
 * chosen filter list as JSON, stores its ids in the three filter fields and reloads page one. The
 * header buttons close the screen or open the search and choice screens.
 */
package com.beldara.circle.activity.homeModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.HomeMoreBoleAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.MoreBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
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
 * 更多伯乐
 */
public class MoreBoleActivity extends BaseActivity {
   /**
    * These fields are filled by MoreBoleActivity_ViewBinding, so they cannot be private.
    */
   @BindView(R.id.chose_lin) LinearLayout choseLin;
   @BindView(R.id.file_size_tv) TextView file_size_tv;
   @BindView(R.id.iv_back) ImageView ivBack;
   @BindView(R.id.tv_title) TextView tvTitle;
   @BindView(R.id.more) ImageView more;
   @BindView(R.id.listView_recomms) ListView listViewRecomms;
   @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
   /**
    * Replaced by a new adapter on every successful refresh; a load-more only notifies it.
    */
   private HomeMoreBoleAdapter adapter;
   /**
    * Last filter list taken from an event; it persists, so an event with another flag reuses the
    * previous list.
    */
   List<FunctionBeanRes> eventBusData = new ArrayList<>();
   /**
    * Filter ids; 0 means unset, and an unset id is left out of the request body.
    */
   long industryId;
   long industryIdOne;
   long industryIdTwo;
   /**
    * One-based page number sent as "current"; reset to 1 on refresh, raised before a load-more and
    * lowered again when that load-more fails on the network.
    */
   private int current = 1;
   /**
    * All pages loaded so far; the adapter is built over this same list, so appending and notifying
    * is enough to show a new page.
    */
   private ArrayList<MoreBoleRes.DataBean.RecordsBean> allRows = new ArrayList<>();


   @Override
   public int getLayoutId() {
      return R.layout.activity_more_bole;
   }

   @Override
   protected void initViewAndData() {
      choseLin.setVisibility(View.VISIBLE);
      tvTitle.setText("推荐伯乐");
      // Colours the status bar and makes the layout fit below it with light status text.
      ImmersionBar.with(this).statusBarColor(R.color.mainColor).fitsSystemWindows(true).statusBarDarkFont(false).init();
      refreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(RefreshLayout layout) {
            // When CheckWork returns false the indicator is closed as failed and no request is
            // sent, so current is not changed.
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
         public void onLoadMore(RefreshLayout layout) {
            if (!CheckWork()) {
               refreshLayout.finishLoadMore(false);
               return;
            }
            // The page is raised before the request: after page 1, this asks for page 2, and a
            // network failure brings current back to 1 so the next attempt asks for 2 again.
            current++;
            reF(false);
         }
      });
      // autoRefresh shows the refresh animation and fires the refresh listener above, which loads
      // the first page.
      refreshLayout.autoRefresh();
   }

   /**
    * isRefresh picks both how rows are merged and which indicator is finished, so it must match
    * the gesture that started the request.
    */
   public void reF(boolean isRefresh) {
      if (isRefresh) {
         current = 1;
      }
      JSONObject jsonObject = new JSONObject();
      try {
         jsonObject.put("current", current);
         // With only industryId set to 12, the body holds current, industryId, humanId and size,
         // without the other two ids.
         if (industryId != 0) {
            jsonObject.put( "industryId",industryId);
         }
         if (industryIdOne != 0) {
            jsonObject.put("industryIdOne",industryIdOne);
         }
         if (industryIdTwo != 0) {
            jsonObject.put("industryIdTwo",industryIdTwo);
         }
         // The human id is read from preferences under "humanid", and an empty string is sent when
         // it is missing.
         jsonObject.put( "humanId",PreferenceUtils.getString(context, "humanid", ""));
         jsonObject.put( "size","20");
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // The instance is obtained before the static post call, and its return value is not used.
      OkHttp3Utils.getInstance();
      OkHttp3Utils.doPostJson("推荐伯乐列表 - 查看更多", "https://api.example/bolecircle/recommend/listBole", jsonObject.toString(), new GsonObjectCallback<MoreBoleRes>() {
         @Override
         public void onUi(MoreBoleRes moreBoleRes) {
            // State 0 means success; any other state closes the indicator as failed and hands the
            // state and message to Error.
            if (moreBoleRes.getState() == 0) {
               List<MoreBoleRes.DataBean.RecordsBean> rows = moreBoleRes.getData().getRecords();
               if (isRefresh) {
                  // A refresh discards earlier pages and installs a fresh adapter over the cleared
                  // and refilled list.
                  allRows.clear();
                  allRows.addAll(rows);
                  adapter = new HomeMoreBoleAdapter(MoreBoleActivity.this, context, allRows);
                  listViewRecomms.setAdapter(adapter);
                  refreshLayout.finishRefresh(true);
               } else {
                  // An empty page marks the end, so the layout stops offering more loads until the
                  // next refresh; current stays at the empty page's number.
                  if (rows.size() == 0) {
                     refreshLayout.finishLoadMoreWithNoMoreData();
                  } else {
                     allRows.addAll(rows);
                  }
                  // Without an adapter from an earlier refresh, nothing is redrawn here.
                  if (adapter != null) {
                     adapter.notifyDataSetChanged();
                  }
                  refreshLayout.finishLoadMore(true);
               }
            } else {
               if (isRefresh) {
                  refreshLayout.finishRefresh(false);
               } else {
                  refreshLayout.finishLoadMore(false);
               }
               Error(moreBoleRes.getState(), moreBoleRes.getMsg());
            }

         }

         @Override
         public void onFailed(Call call, IOException e) {
            if (isRefresh) {
               refreshLayout.finishRefresh(false);
            } else {
               current--;
               refreshLayout.finishLoadMore(false);
            }
         }
      });


   }

   /**
    * Handles filter updates on the main thread. Example: a list of two entries with ids 5 and 9
    * shows "2" in the badge, sets industryId 5, industryIdOne 9 and industryIdTwo 0, then reloads.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(EventBusRefreshUI msgUI) {
      if (msgUI.getRefreshFlag() == "workName") {
         eventBusData = new Gson().fromJson(msgUI.getRefreshMessage(), new TypeToken<List<FunctionBeanRes>>() {
         }.getType());
      }
      // A null or empty list hides the badge and clears all three ids, so the next request has no
      // industry filter.
      if (eventBusData != null && eventBusData.size() != 0) {
         file_size_tv.setVisibility(View.VISIBLE);
         file_size_tv.setText(eventBusData.size() + "");
         industryId = eventBusData.get(0).getFunctionId();
         // The two extra ids are cleared first so values from an earlier, longer selection do not
         // remain.
         industryIdOne = 0;
         industryIdTwo = 0;
         // With more than three entries, only industryId is set, by the line above, and the other two stay 0.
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
      } else {
         file_size_tv.setVisibility(View.GONE);
         industryId = 0;
         industryIdOne = 0;
         industryIdTwo = 0;
      }
      // Every event reloads from page one, even when the ids did not change.
      reF(true);
   }


   @OnClick({R.id.iv_back, R.id.more, R.id.chose_lin})
   public void onViewClicked(View view) {
      // The back button closes this screen; the other two open further screens.
      switch (view.getId()) {
         case R.id.iv_back:
            removeCurrentActivity();
            break;
         case R.id.more:
            goToActivity(SeachMoreBoleActivity.class);
            break;
         case R.id.chose_lin:
            goToActivity(ChoiceTwoActivity.class);
            break;
      }
   }
}
