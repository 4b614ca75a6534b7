/*
 * Runs a radar-style search screen that fetches a page of recommended boles from a JSON POST
 * endpoint. It shows up to five of their avatars around the user's own head image and passes all
 * returned records to a list in a bottom sheet. initViewAndData sizes the sheet, starts the ripple
 * and calls showView. showView sends the request and, after a fixed 3-second delay, stops the
 * ripple and reveals the avatars and the sheet. The continue button calls hideView, which resets
 * the screen and calls showView again, so each round asks for the next page through the shared
 * current counter.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.NewResumeActivity;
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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in the bound views plus current, which only moves forward while the activity
 * lives.
 */
public class SearchExclusiveBoleActivity2 extends BaseTwoActivity {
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
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Drawer layout looked up by hand rather than bound; initViewAndData fixes its height to 90%
     * of the screen.
     */
    private LinearLayout chou_ti_id;
    private View bottomSheet;
    /**
     * Sets only the sheet's collapsed height; showView and hideView show and hide the sheet itself
     * through its visibility.
     */
    private BottomSheetBehavior<View> behavior;
    private ExBoleAdapter adapter;
    /**
     * Page number sent as current; it starts at 1 and grows after each response with state 0, so
     * the first round asks for page 1 and the next for page 2.
     */
    private int current = 1;
    /**
     * Posts the delayed reveal on the thread that created the activity; onDestroy empties its
     * queue, so a reveal still pending at destroy is dropped.
     */
    private final Handler handler = new Handler();
    @Override
    public void setNavigationOrStatusBar() {
        super.setNavigationOrStatusBar();
        // White status-bar text on the main colour, with the layout fitted below the system bars.
        ImmersionBar.with(this)
                .statusBarColor(R.color.mainColor)     //指定非隐藏状态栏颜色，支持颜色值与颜色资源id
                .fitsSystemWindows(true)
                .statusBarDarkFont(false).
                init();
    }

    @OnClick({R.id.tv_continue,R.id.iv_back})
    void OnClick(View view) {
        // Back defers to the default back handling, and continue starts a new search round.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_continue:
                hideView();
                break;
        }
    }


    @Override
    protected void initViewAndData() {
        // Sets the drawer to 90% of the screen height, truncated to int: a 2000 px tall display
        // gives 1800 px.
        chou_ti_id = findViewById(R.id.chou_ti_id);
        ViewGroup.LayoutParams layoutParams = chou_ti_id.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        chou_ti_id.setLayoutParams(layoutParams);

        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The collapsed sheet shows 40% of the screen, e.g. 800 px on a 2000 px display, leaving
        // the radar visible above it.
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * 0.4));

        title.setText("搜寻专属伯乐");

        // Loads the avatar URL kept in preferences into the centre image, with the default head
        // image as placeholder.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext, "HumanImge", "")).placeholder(R.mipmap.morentouxiang1).into(circleImageView);
        radarView.startRippleAnimation();
        circleImageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.anim_top_in));

        // Adds a divider of span 3 in the light colour between rows, including after the last row.
        recyclerView.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(3f)
                .setColorResource(R.color.colorFFF8F8FA)
                .setShowLastLine(true)
                .build());

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new ExBoleAdapter(R.layout.item_ex_bole, mContext);
        recyclerView.setAdapter(adapter);

        // Every row click opens the resume dialog; position is not used.
        adapter.setListener(new ExBoleAdapter.onItemClick() {
            @Override
            public void onClick(View v, int position) {
                perfectResume();
            }
        });

        // Starts the first search round: the request and the reveal timer begin together.
        showView();
    }

    /**
     * One search round: the request and a 3000 ms timer run independently, so the avatars and
     * sheet appear after 3 seconds whether or not the response has arrived, keeping their
     * placeholders if it has not.
     */
    private void showView() {
        getBoleDate();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                radarView.stopRippleAnimation();
                // Replacing the ripple with a static background marks the search as finished.
                radarView.setBackgroundResource(R.mipmap.bg_sbw);
                tvText.setVisibility(View.GONE);
                tv_continue.setVisibility(View.VISIBLE);

                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);

                bottomSheet.setVisibility(View.VISIBLE);

                // The sheet is made visible before its slide-in animation starts, so the animation
                // has something to draw.
                bottomSheet.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_in));
            }
        }, 3000);

    }

    /**
     * Reverses the reveal: ripple back on, avatars hidden but kept in the layout, sheet removed,
     * then showView starts a fresh round that requests the next page.
     */
    private void hideView() {
        radarView.startRippleAnimation();
        radarView.setBackgroundColor(getResources().getColor(R.color.mainColor));
        tvText.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's space, so the layout does not shift while searching.
        tv_continue.setVisibility(View.INVISIBLE);

        circleImageView1.setVisibility(View.INVISIBLE);
        circleImageView2.setVisibility(View.INVISIBLE);
        circleImageView3.setVisibility(View.INVISIBLE);
        circleImageView4.setVisibility(View.INVISIBLE);
        circleImageView5.setVisibility(View.INVISIBLE);

        bottomSheet.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.actionsheet_out));
        // The sheet becomes GONE just after its slide-out animation starts; showView makes it
        // visible again 3 s later.
        bottomSheet.setVisibility(View.GONE);
        showView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_exclusive_bole2;
    }

    @Override
    protected void onDestroy() {
        // Clears every pending post before the screen is torn down, so the 3 s reveal cannot run
        // against destroyed views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Requests ten records for the stored human id at page current. On state 0 the records go to
     * the adapter, current advances, and the first five records feed the five avatar slots.
     */
    private void getBoleDate() {
        JSONObject object = new JSONObject();
        // The keys are fixed strings; current is sent as a number and size as a string.
        try {
            object.put("current", current);
            object.put("humanId", PreferenceUtils.getString(mContext,"humanid",""));
            object.put("size", "10");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is parsed into ExclusiveBole before onUi runs; any state other than 0
        // leaves the screen and current unchanged.
        OkHttp3Utils.getInstance().doPostJson("搜寻专属伯乐", "https://test-new.service.example/bolecircle/recommend/listBole-v2", object.toString(), new GsonObjectCallback<ExclusiveBole>() {
            @Override
            public void onUi(ExclusiveBole bean) {
                if (bean.getState() == 0) {
                    adapter.setList(bean.getData().getRecords());
                    current++;
                    // Captured so the click listeners below can test it: with 3 records, slots 4
                    // and 5 load null and show the placeholder, and clicks on them do nothing.
                    int size = bean.getData().getRecords().size();

                    Glide.with(mContext).load(size > 0 ? bean.getData().getRecords().get(0).getBoleAvatar() : null).placeholder(R.mipmap.morentouxiang1).into(circleImageView1);
                    Glide.with(mContext).load(size > 1 ? bean.getData().getRecords().get(1).getBoleAvatar() : null).placeholder(R.mipmap.morentouxiang1).into(circleImageView2);
                    Glide.with(mContext).load(size > 2 ? bean.getData().getRecords().get(2).getBoleAvatar() : null).placeholder(R.mipmap.morentouxiang1).into(circleImageView3);
                    Glide.with(mContext).load(size > 3 ? bean.getData().getRecords().get(3).getBoleAvatar() : null).placeholder(R.mipmap.morentouxiang1).into(circleImageView4);
                    Glide.with(mContext).load(size > 4 ? bean.getData().getRecords().get(4).getBoleAvatar() : null).placeholder(R.mipmap.morentouxiang1).into(circleImageView5);

                    // Listeners are replaced on each state-0 response, so a slot passes the human
                    // id of the record it currently shows to ToHomePageActivity.
                    circleImageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (size > 0) ToHomePageActivity(bean.getData().getRecords().get(0).getHumanId());
                        }
                    });
                    circleImageView2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (size > 1) ToHomePageActivity(bean.getData().getRecords().get(1).getHumanId());
                        }
                    });
                    circleImageView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (size > 2) ToHomePageActivity(bean.getData().getRecords().get(2).getHumanId());
                        }
                    });
                    circleImageView4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (size > 3) ToHomePageActivity(bean.getData().getRecords().get(3).getHumanId());
                        }
                    });
                    circleImageView5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (size > 4) ToHomePageActivity(bean.getData().getRecords().get(4).getHumanId());
                        }
                    });


                }

            }

            // On failure nothing changes and current stays put, so the next round asks for the
            // same page again; the timer still reveals the screen.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 请完善您的简历
     */
    private void perfectResume() {
        // A new dialog is built for each row tap and shown centred with the BottomDialog style.
        Dialog dialog = new Dialog(mContext, R.style.BottomDialog);
        View conentView = LayoutInflater.from(mContext).inflate(R.layout.helpme_, null);
        dialog.setContentView(conentView);

        TextView text = conentView.findViewById(R.id.text);
        text.setText("您的简历完善度尚未达到50%，\n请先完善简历后再关注伯乐~");

        // Going to the resume screen also closes the dialog rather than leaving it behind the new
        // activity.
        conentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, NewResumeActivity.class));
                dialog.dismiss();
            }
        });
        conentView.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Stretches the content to the full screen width, e.g. 1080 px on a 1080 px wide display.
        ViewGroup.LayoutParams layoutParams = conentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        conentView.setLayoutParams(layoutParams);


        // The back key and taps outside both dismiss it, the same as the decline button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }
}
