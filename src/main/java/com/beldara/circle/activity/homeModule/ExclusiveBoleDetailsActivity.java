/*
 * Shows one referrer's profile header and a paged list of recommended positions, for the id passed
 * as the "boleId" extra. initViewAndData wires pull-to-refresh and load-more, then starts two
 * independent POST requests: loadJobs fills the list and getData fills the header. The requests
 * share the current page counter, the allRows list backing the adapter, and mData, which the
 * layout click needs. Pages hold 10 rows: refresh restarts at page 1 and rebuilds the adapter,
 * load-more appends, and a failed load-more steps the counter back.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.adapter.MainMyQiuAdapter2;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.MyExBoleDetails;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *
 * 我的专属伯乐推荐的职位
 *
 * */
public class ExclusiveBoleDetailsActivity extends BaseTwoActivity {


    /**
     * These fields are set by the generated binding class and nulled again by its unbind.
     */
    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.boleAvatar)
    CircleImageView boleAvatar;
    @BindView(R.id.bole_name)
    TextView boleName;
    @BindView(R.id.rcNum)
    TextView rcNum;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    /**
     * 1-based page index sent as "current". Example: after page 2 loads, load-more moves it to 3;
     * if that request fails it drops back to 2, so the next attempt asks for 3 again.
     */
    private int current = 1;

    private String boleId;
    /**
     * Null until the details response arrives; the layout click does nothing before then.
     */
    MyExBoleDetails.Data mData;
    /**
     * This list instance is passed to the adapter, so appending to it and calling
     * notifyDataSetChanged shows new rows without a new adapter.
     */
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    MainMyQiuAdapter2 adapter;

    @Override
    protected void initViewAndData() {
        title.setText("伯乐详情");
        boleId = getIntent().getStringExtra("boleId");
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // loadJobs(true) resets the page again itself, so the reset here is not needed for
                // correctness.
                current = 1;
                loadJobs(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                current++;
                loadJobs(false);
            }
        });

        // The two requests run independently and their responses may arrive in either order; each
        // one updates only its own views.
        loadJobs(true);
        getData();
    }


    /**
     * One handler serves three views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_right, R.id.back, R.id.layout})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                startAct(ManHelpListActivity.class);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layout:
                if (mData != null) {
                    startActivity(new Intent(mContext, MatchResultActivity.class).putExtra("humanId", mData.getBoleHumanId()));
                }
                break;
        }
    }


    /**
     * Sends the stored user id and boleId. On success it stores mData, fills the header and
     * enables the chat button.
     */
    private void getData() {

        JSONObject jsonObject = new JSONObject();
        try {

            // Falls back to an empty string when no user id is stored.
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("boleId", boleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("我的专属伯乐详情", "https://test-new.example/bole/exclusiveBole-details", jsonObject.toString(), new GsonObjectCallback<MyExBoleDetails>() {
            @Override
            public void onUi(MyExBoleDetails recordsBean) {

                mData = recordsBean.getData();

                boleName.setText(recordsBean.getData().getBoleName());
                // Appending an empty string passes text to setText. If the count is an int, the
                // int overload would instead treat it as a string resource id.
                rcNum.setText(recordsBean.getData().getBoleRecomNum() + "");
                // The placeholder image shows until the avatar loads, and also if the load fails.
                Glide.with(mContext).load(recordsBean.getData().getBoleImage()).placeholder(R.mipmap.morentouxiang1).into(boleAvatar);

                // Each of the three position labels is hidden when its name is null or empty, and
                // shown with the name otherwise.
                if (StringUtils.isEmpty(recordsBean.getData().getPositionOneName())) {
                    t1.setVisibility(View.GONE);
                } else {
                    t1.setVisibility(View.VISIBLE);
                    t1.setText(recordsBean.getData().getPositionOneName());

                }
                if (StringUtils.isEmpty(recordsBean.getData().getPositionTwoName())) {
                    t2.setVisibility(View.GONE);
                } else {
                    t2.setVisibility(View.VISIBLE);
                    t2.setText(recordsBean.getData().getPositionTwoName());

                }

                if (StringUtils.isEmpty(recordsBean.getData().getPositionThreeName())) {
                    t3.setVisibility(View.GONE);
                } else {
                    t3.setVisibility(View.VISIBLE);
                    t3.setText(recordsBean.getData().getPositionThreeName());

                }


                // The listener is attached only after details arrive, so tapping look before then
                // has no effect. It starts a one-to-one chat whose id is the referrer's human id
                // with the "_bole" suffix.
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent chat = new Intent(mContext, ChatActivity.class);
                        ChatInfo info = new ChatInfo();
                        //设置聊天类型 单聊
                        info.setType(TIMConversationType.C2C);
                        //设置聊天id
                        info.setId(recordsBean.getData().getBoleHumanId() + "_bole");
                        info.setChatName(recordsBean.getData().getBoleName());
                        chat.putExtra("chatInfo", info);
                        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(chat);
                    }
                });
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure the header keeps its layout defaults and mData stays null.
                dismissDialog();
            }
        });
    }


    /**
     * b true means a full refresh from page 1 with a progress dialog; b false means fetching the
     * next page and appending it.
     */
    private void loadJobs(boolean b) {
        if (b) {
            current = 1;
            showDialog("");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("boleId", boleId);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            // The page size goes as the string "10", while current goes as a number.
            jsonObject.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("推荐职位列表", "https://test-new.example/bole/boleRecommend/positionList", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes res) {
                dismissDialog();
                // A response counts as success only when state is 0 and records is non-null;
                // anything else takes the failure branch below.
                if (res.getState() == 0 && res.getData().getRecords() != null) {
                    List<JobRes.DataBean.RecordsBean> records = res.getData().getRecords();
                    if (b) {
                        if (records.size() == 0) {
                            // An empty first page hides the whole refresh layout, list included.
                            refreshLayout.setVisibility(View.GONE);
                        } else {
                            refreshLayout.setVisibility(View.VISIBLE);

                        }

                        // Clear and then addAll keep the same list instance that the adapter
                        // reads.
                        allRows.clear();
                        allRows.addAll(records);

                        // Each refresh builds a fresh adapter over allRows and sets it on the
                        // list.
                        adapter = new MainMyQiuAdapter2(mContext, allRows, "");
                        listView.setAdapter(adapter);
                        refreshLayout.finishRefresh(true);
                    } else {

                        if (records.size() == 0) {
                            // An empty page ends paging. The counter is not rolled back, so it
                            // stays on the empty page number.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            allRows.addAll(records);
                        }

                        // A load-more can only finish with a result if a refresh has already
                        // created the adapter.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);

                        }
                    }


                } else {
                    if (b) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // The counter steps back so the failed page is requested again on the next
                        // load-more.
                        current--;
                        refreshLayout.finishLoadMore(false);

                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (b) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // Transport failures roll back the same way as a non-success response.
                    current--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // Status bar colour and fitsSystemWindows are set after the base class setup, so they take
        // precedence.
        ImmersionBar.with(this).statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_exclusive_bole_details;
    }

}
