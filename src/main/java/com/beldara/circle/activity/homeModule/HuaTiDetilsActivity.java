/*
 * Shows one topic's header (name, logo, follower/content/read counts, follow button) and a paged
 * list of its posts, both fetched by reF whenever the refresh layout refreshes or loads more. The
 * topic id comes from the "ID" intent extra and is sent with each request alongside the stored
 * "humanid" preference. A refresh resets the page to 1 and rebuilds the adapter over allRows,
 * while load-more raises current and appends. The last successful details response is kept in
 * dataBean, which the follow toggle and the answer button read; the follow toggle flips its follow
 * flag locally after a successful call.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.adapter.HomeRecommendListAdapterForActivity;
import com.beldara.circle.bean.responseBean.GetHuaTiRes;
import com.beldara.circle.bean.responseBean.GetRecommendRes;
import com.beldara.circle.bean.responseBean.RecommendListRes;
import com.beldara.circle.bean.responseBean.TopicdetailsRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HuaTiDetilsActivity extends BaseActivity {
    @BindView(R.id.listViewRecomms)
    ListView listViewRecomms;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.topicName)
    TextView topicName;
    @BindView(R.id.contentNumber)
    TextView contentNumber;
    @BindView(R.id.look)
    Button look;
    @BindView(R.id.topicLogo)
    ImageView topicLogo;
    @BindView(R.id.sort1)
    TextView sort1;
    @BindView(R.id.sort0)
    TextView sort0;
    @BindView(R.id.comeToAnswer)
    Button bt_comeToAnswer;

    /**
     * Topic id read from the "ID" extra in initViewAndData. It is sent as "id" to both topic
     * endpoints and as "topicId" to the follow call, and stays null if the extra is absent.
     */
    private String ID;


    private HomeRecommendListAdapterForActivity adapter;
    /**
     * 1-based page index sent as "current". It is reset to 1 on every refresh and raised by one
     * before each load-more request, and lowered again when that request fails at the network.
     */
    private int current=1;
    /**
     * Sent as "type" in the content list request. sort0 sets it to 0 and sort1 sets it to 1, and
     * each tap reloads from page 1.
     */
    private int sort = 0;





    /**
     * Backing list handed to the adapter by reference. A refresh clears and refills it and a
     * load-more appends to it, so notifyDataSetChanged is enough after an append.
     */
    private ArrayList<RecommendListRes.DataBean.RecordsBean> allRows=new ArrayList<>();

    @Override
    public void setNavigationOrStatusBar() {
        //透明状态栏
        ImmersionBar
                .with(this)
                .transparentStatusBar()
                .init();
    }

    /**
     * Requests a refresh each time the activity comes to the foreground, so coming back to this
     * screen re-fetches the header and reloads the list from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();

    }

    @Override
    protected void initViewAndData() {
        ID = getIntent().getStringExtra("ID");

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("contentId",ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tvTitle.setText("推荐话题");

        // When CheckWork reports no connection, the spinner is closed as failed and no request is
        // made. Otherwise both requests run for page 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    HuaTiDetilsActivity.this.refreshLayout.finishRefresh(false);
                    return;
                }
                current = 1;
                reF(true);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!CheckWork()) {
                    HuaTiDetilsActivity.this.refreshLayout.finishLoadMore(false);
                    return;
                }
                // Raised before the request so that reF sends the next page. With current at 1,
                // the first load-more asks for page 2.
                current++;
                reF(false);

            }
        });
        refreshLayout.autoRefresh();

    }



    /**
     * Fires two independent POSTs, topic details and one page of content, whose replies may arrive
     * in either order. Only the content reply closes the refresh or load-more spinner. With
     * refresh true the page is forced back to 1, including when the sort taps call this directly.
     */
    public void reF(final boolean refresh) {
        if (refresh){
            current = 1;
        }

        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("id",ID);
            jsonObject.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("话题详情", "https://test-new.server.example/topic/details", jsonObject.toString(),
                new GsonObjectCallback<TopicdetailsRes>() {
                    @Override
                    public void onUi(TopicdetailsRes topicdetailsRes) {

                        // State 0 means success. Any other state goes to Error with the server
                        // message, and the previous header and dataBean are left as they were.
                        if (topicdetailsRes.getState()==0) {
                            dataBean = topicdetailsRes.getData();
                            topicName.setText("#"+topicdetailsRes.getData().getTopicName());
                            RequestOptions options=new RequestOptions();
                            options.placeholder(R.mipmap.huatibeijing1);
                            // Skips the Glide load when the activity is already destroyed, because
                            // the reply can arrive after the user has left.
                            if(!isDestroy(HuaTiDetilsActivity.this))
                                Glide.with(context)
                                        .load(topicdetailsRes.getData().getTopicLogo()).apply(options)
                                        .into(topicLogo);
                            contentNumber.setText(topicdetailsRes.getData().getFollowNumber() + "关注者 | "
                                    +topicdetailsRes.getData().getContentNumber() + "内容 | "+
                                    topicdetailsRes.getData().getReadNumber()+"阅读"
                            );


                            look.setVisibility(View.VISIBLE);
                            // A follow value of 0 gets the gray button and any other value gets
                            // the blue one. onViewClicked applies the same mapping after toggling,
                            // so the two places must stay in step.
                            if (topicdetailsRes.getData().getFollow()==0){
                                look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                look.setText("已关注");
                                look.setTextColor(Color.parseColor("#B3B3B3"));
                            }else {
                                look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                look.setText("+ 关注");
                                look.setTextColor(Color.parseColor("#3C64F0"));
                            }

                            bt_comeToAnswer.setVisibility(View.VISIBLE);
                        }else{
                            Error(topicdetailsRes.getState(), topicdetailsRes.getMsg());
                        }

                    }



                    // A network failure of the details request changes nothing on screen. The
                    // content request still closes the spinner.
                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

        // "size" is sent as the string "10", while "current" and "type" are sent as numbers.
        JSONObject jsonObject1=new JSONObject();
        try {
            jsonObject1.put("current",current);
            jsonObject1.put("humanId",PreferenceUtils.getString(context, "humanid", ""));
            jsonObject1.put("size","10");
            jsonObject1.put("id",ID);
            jsonObject1.put("type",sort);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("话题下的内容列表", "https://test-new.server.example/topic/list-content", jsonObject1.toString(),
                new GsonObjectCallback<RecommendListRes>() {
                    @Override
                    public void onUi(RecommendListRes recommendListRes) {
                        if (recommendListRes.getState()==0) {
                            List<RecommendListRes.DataBean.RecordsBean> records = recommendListRes.getData().getRecords();
                            // On refresh a new adapter is built over allRows and set on the list.
                            // That adapter is the one later appends notify.
                            if (refresh) {
                                allRows.clear();
                                allRows.addAll(records);
                                adapter = new HomeRecommendListAdapterForActivity(5,HuaTiDetilsActivity.this, context, allRows);
                                listViewRecomms.setAdapter(adapter);
                                HuaTiDetilsActivity.this.refreshLayout.finishRefresh(true);
                            } else {
                                // An empty page marks the end of the data, so further load-more
                                // gestures stop. current keeps the number of the page that came
                                // back empty.
                                if (records.size()==0){
                                    HuaTiDetilsActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                                }else {
                                    allRows.addAll(records);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                        HuaTiDetilsActivity.this.refreshLayout.finishLoadMore(true);
                                    }
                                }
                            }
                            Log.e("size",""+allRows.size());
                        }else {
                            // A server error closes whichever spinner this request started. Unlike
                            // a network failure, it does not lower current.
                            if (refresh){
                                HuaTiDetilsActivity.this.refreshLayout.finishRefresh(false);
                            }else {
                                HuaTiDetilsActivity.this.refreshLayout.finishLoadMore(false);
                            }
                            Error(recommendListRes.getState(), recommendListRes.getMsg());
                            return ;
                        }
                    }

                    // If a refresh fails at the network, the rows already on screen stay as they
                    // were.
                    @Override
                    public void onFailed(Call call, IOException e) {
                        if (refresh){
                            HuaTiDetilsActivity.this.refreshLayout.finishRefresh(false);
                        }else {
                            current--;
                            HuaTiDetilsActivity.this.refreshLayout.finishLoadMore(false);
                        }
                    }
                });



    }


    /**
     * One handler serves all five clickable views that HuaTiDetilsActivity_ViewBinding wires.
     */
    @OnClick({R.id.ivBack,R.id.look,R.id.sort0,R.id.sort1,R.id.comeToAnswer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                removeCurrentActivity();
                break;
            case R.id.look:
                // Does nothing until a details reply has set dataBean.
                if (dataBean!=null) {
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        jsonObject1.put("topicId", ID);
                        // "type" is chosen from the local follow flag: "1" when it is 0, otherwise
                        // "0".
                        if (dataBean.getFollow() == 0) {
                            jsonObject1.put("type", "1");
                        } else {
                            jsonObject1.put("type", "0");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    OkHttp3Utils.getInstance().doPostJson("关注话题/取消关注话题", "https://test-new.server.example/topic/follow", jsonObject1.toString(),
                            new GsonObjectCallback<GetRecommendRes>() {
                                @Override
                                public void onUi(GetRecommendRes res) {
                                    if (res.getState() == 0) {
                                        // On success an EventBusRefreshUI carrying
                                        // "recommend_topic" is posted for bus subscribers. Then
                                        // the local flag is flipped and the button restyled
                                        // without re-fetching details; for example, follow 0
                                        // becomes 1 and the button turns blue.
                                        EventBus.getDefault().post(new EventBusRefreshUI("recommend_topic"));
                                        if (dataBean.getFollow() == 0) {
                                            dataBean.setFollow(1);
                                            look.setBackgroundResource(R.drawable.backbutton_bian_blue);
                                            look.setText("+ 关注");
                                            look.setTextColor(Color.parseColor("#3C64F0"));
                                            ToastOnUi.bottomToast(context, "已取消关注");
                                        } else {
                                            dataBean.setFollow(0);
                                            look.setBackgroundResource(R.drawable.backbutton_bian_gray);
                                            look.setText("已关注");
                                            look.setTextColor(Color.parseColor("#B3B3B3"));
                                            ToastOnUi.bottomToast(context, "已成功关注");
                                        }
                                    } else {
                                        Error(res.getState(), res.getMsg());
                                    }
                                }

                                @Override
                                public void onFailed(Call call, IOException e) {

                                }
                            });
                }
                break;
                // Sort taps call reF(true) directly rather than going through the refresh
                // listener, so CheckWork is not consulted. The content reply still calls
                // finishRefresh.
                case R.id.sort0:
                    sort = 0;
                    sort0.setTextColor(getResources().getColor(R.color.mainColor));
                    sort1.setTextColor(getResources().getColor(R.color.color666666));
                    reF(true);
                    break;
                case R.id.sort1:
                    sort=1;
                    sort1.setTextColor(getResources().getColor(R.color.mainColor));
                    sort0.setTextColor(getResources().getColor(R.color.color666666));
                    reF(true);
                    break;
            case R.id.comeToAnswer:
                // Passes the topic id and name from the last details reply to
                // DevelopmentTrendActivity as the "bean" extra. dataBean must already be set when
                // this runs.
                GetHuaTiRes.DataBean.RecordsBean bean=new GetHuaTiRes.DataBean.RecordsBean(dataBean.getTopicId(),dataBean.getTopicName());
                startActivity(new Intent(context, DevelopmentTrendActivity.class).putExtra("bean", bean));

                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ht_detils;
    }
    /**
     * Last successful topic details payload. It is null until the first details reply with state 0
     * and is updated in place by the follow toggle.
     */
    TopicdetailsRes.DataBean dataBean;

}
