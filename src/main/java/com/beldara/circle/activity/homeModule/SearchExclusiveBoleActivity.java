/*
 * Runs a radar-style search animation, then shows five avatars and a list of records fetched from
 * a recommendation endpoint. initViewAndData sets up the list and calls showView. showView posts a
 * request and, 3000 ms later, stops the ripple and reveals the results panel whether or not the
 * response has arrived. Tapping continue runs hideView, which restores the searching state and
 * calls showView again, so each round asks for the next page. The page counter is shared between
 * the request and its callback, and onDestroy drops any pending reveal.
 */
package com.beldara.circle.activity.homeModule;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.ExBoleAdapter;
import com.beldara.circle.bean.responseBean.ExclusiveBole;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.RadarView;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchExclusiveBoleActivity extends BaseTwoActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.headImg)
    CircleImageView circleImageView;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_continue)
    TextView tv_continue;

    @BindView(R.id.circleImageView1)
    CircleImageView circleImageView1;
    @BindView(R.id.circleImageView2)
    CircleImageView circleImageView2;
    @BindView(R.id.circleImageView3)
    CircleImageView circleImageView3;
    @BindView(R.id.circleImageView4)
    CircleImageView circleImageView4;
    @BindView(R.id.circleImageView5)
    CircleImageView circleImageView5;

    @BindView(R.id.recycler_layout)
    LinearLayout recycler_layout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ExBoleAdapter adapter;
    /**
     * Page number sent with each request. It starts at 1 and advances only after a response with
     * state 0, so a rejected or failed request is retried with the same page next round.
     */
    private int current = 1;
    /**
     * Created on the thread that builds the activity, so the delayed reveal runs on that thread's
     * looper and can touch views; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Only two ids are bound here, so any click that is not on continue comes from the back view.
     */
    @OnClick({R.id.tv_continue, R.id.back})
    void OnClick(View v) {
        if (v.getId() == R.id.tv_continue) {
            hideView();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void initViewAndData() {
        title.setText("搜寻专属伯乐");
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "HumanImge", ""))
                .placeholder(R.mipmap.morentouxiang1)
                .into(circleImageView);
        radarView.startRippleAnimation();
        circleImageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_top_in));

        // Row dividers come from the custom decoration and are drawn under the last row too.
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(3)
                .setColorResource(R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ExBoleAdapter(R.layout.item_ex_bole, mContext);
        recyclerView.setAdapter(adapter);
        // The first round starts only after the adapter exists, because the response callback
        // writes into it.
        showView();
    }

    /**
     * The request and the timer run independently. If the response takes longer than 3000 ms, the
     * panel appears with the previous list and updates when the data lands.
     */
    private void showView() {
        getBoleDate();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                radarView.stopRippleAnimation();
                // Replaces the moving ripple with a static background once results are shown.
                radarView.setBackgroundResource(R.mipmap.bg_sbw);
                tvText.setVisibility(View.GONE);
                tv_continue.setVisibility(View.VISIBLE);

                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                recycler_layout.setVisibility(View.VISIBLE);
                recycler_layout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_in));

            }
        }, 3000);
    }

    /**
     * Reverses each visibility change made by the reveal, so every round starts from the same
     * state. Continue becomes invisible, so it can't be tapped again during the search.
     */
    private void hideView() {
        radarView.startRippleAnimation();
        radarView.setBackgroundColor(getResources().getColor(R.color.mainColor));
        tvText.setVisibility(View.VISIBLE);
        tv_continue.setVisibility(View.INVISIBLE);

        circleImageView1.setVisibility(View.INVISIBLE);
        circleImageView2.setVisibility(View.INVISIBLE);
        circleImageView3.setVisibility(View.INVISIBLE);
        circleImageView4.setVisibility(View.INVISIBLE);
        circleImageView5.setVisibility(View.INVISIBLE);
        recycler_layout.setVisibility(View.INVISIBLE);
        recycler_layout.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_out));

        // current was advanced by the last successful response, so this round requests the next
        // page: for example, page 2 after the first load.
        showView();
    }

    private void getBoleDate() {
        // Request body: the current page, the stored user id, and a page size of 10 sent as a
        // string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(mContext, "humanid", ""));
            jsonObject.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("搜寻专属伯乐", "https://test-new.example/bolecircle/recommend/listBole-v2", jsonObject.toString(), new GsonObjectCallback<ExclusiveBole>() {

            @Override
            public void onUi(ExclusiveBole bean) {

                // Only state 0 is handled. Any other state leaves the list, avatars and page
                // counter unchanged.
                if (bean.getState() == 0) {
                    // setList replaces the shown rows with this page rather than appending to
                    // them.
                    adapter.setList(bean.getData().getRecords());
                    current++;
                    //动态展示伯乐头像初始化5个
                    if (bean.getData().getRecords().size() >= 5) {
                    // With fewer than five records, the five avatar views keep the images and
                    // click targets from an earlier response.
                    Glide.with(mContext)
                            .load(bean.getData().getRecords().get(0).getBoleAvatar())
                            .placeholder(R.mipmap.morentouxiang1)
                            .into(circleImageView1);
                    // Records 0 to 4 are read by index, so the avatars are rebound only when the
                    // response holds at least five records.
                    Glide.with(mContext)
                            .load(bean.getData().getRecords().get(1).getBoleAvatar())
                            .placeholder(R.mipmap.morentouxiang1)
                            .into(circleImageView2);
                    Glide.with(mContext)
                            .load(bean.getData().getRecords().get(2).getBoleAvatar())
                            .placeholder(R.mipmap.morentouxiang1)
                            .into(circleImageView3);
                    Glide.with(mContext)
                            .load(bean.getData().getRecords().get(3).getBoleAvatar())
                            .placeholder(R.mipmap.morentouxiang1)
                            .into(circleImageView4);
                    Glide.with(mContext)
                            .load(bean.getData().getRecords().get(4).getBoleAvatar())
                            .placeholder(R.mipmap.morentouxiang1)
                            .into(circleImageView5);
                    //点击进入个人主页
                    circleImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each listener reads the bean of the response that set it. A later
                            // response with five or more records rebinds the avatars to its own
                            // records.
                            ToHomePageActivity(bean.getData().getRecords().get(0).getHumanId());
                        }
                    });
                    circleImageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean.getData().getRecords().get(1).getHumanId());
                        }
                    });
                    circleImageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean.getData().getRecords().get(2).getHumanId());
                        }
                    });
                    circleImageView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean.getData().getRecords().get(3).getHumanId());
                        }
                    });
                    circleImageView5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToHomePageActivity(bean.getData().getRecords().get(4).getHumanId());
                        }
                    });
                    }
                }
            }

            // Failure is ignored. The timed reveal still runs and shows whatever the list last
            // held.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_exclusive_bole;
    }

    @Override
    protected void onDestroy() {
        // Removes the pending 3000 ms reveal so it can't run against the views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
