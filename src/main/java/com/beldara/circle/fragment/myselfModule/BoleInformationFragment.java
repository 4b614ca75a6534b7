/*
 * Fills a profile screen for one bole, identified by the boleId read from preferences, with three
 * JSON POST requests sent from initViewAndData. The first fills the chosen position chips, the
 * three progress bars and allLabel. The second fills the recommended position list, and the third
 * fills the work and education lists. Each response changes views only when its state is 0.
 * Comparing the response humanId with the stored "humanid" decides whether edit rows respond to
 * clicks. An EventBus result from the industry choice screen posts the new positions, and a
 * successful post then reloads the chips.
 */
package com.beldara.circle.fragment.myselfModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.GoodAtIndustryChoiceActivity;
import com.beldara.circle.activity.myselfModule.PastExperienceActivity;
import com.beldara.circle.activity.myselfModule.RecommendedPositionRankingActivity;
import com.beldara.circle.adapter.myselfModule.RecommendedPositionRankingAdapter;
import com.beldara.circle.adapter.myselfModule.SchoolAdapter;
import com.beldara.circle.adapter.myselfModule.WorkAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.InformationRes;
import com.beldara.circle.bean.responseBean.PositionListRes;
import com.beldara.circle.bean.responseBean.QuickReplyRes;
import com.beldara.circle.commom.BaseFragment;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.FlowLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class BoleInformationFragment extends BaseFragment {

    @BindView(R.id.rl_good_at_industry)
    RelativeLayout rlGoodAtIndustry;
    @BindView(R.id.iv_good_at_industry)
    ImageView ivGoodAtIndustry;
    @BindView(R.id.mFlowLayout)
    FlowLayout mFlowLayout;
    /**
     * Holds the chips from the last successful info response as FunctionBeanRes entries marked
     * true. It stays null until that response arrives, and onViewClicked checks for this before
     * passing it on.
     */
    private ArrayList<FunctionBeanRes> allLabel;

    @BindView(R.id.mRecyclerView_school)
    RecyclerView mRecyclerViewSchool;
    @BindView(R.id.mRecyclerView_company)
    RecyclerView mRecyclerViewCompany;
    /**
     * Read once in initViewAndData and then sent in every request body and in the Bundles that
     * open PastExperienceActivity.
     */
    private String boleId;
    @BindView(R.id.iv_past_experience)
    ImageView ivPastExperience;
    @BindView(R.id.rl_past_experience)
    RelativeLayout rlPastExperience;
    @BindView(R.id.my_ProgressBar_one)
    ProgressBar myProgressBarOne;
    @BindView(R.id.tv_one_count)
    TextView tvOneCount;
    @BindView(R.id.my_ProgressBar_two)
    ProgressBar myProgressBarTwo;
    @BindView(R.id.tv_two_count)
    TextView tvTwoCount;
    @BindView(R.id.my_ProgressBar_three)
    ProgressBar myProgressBarThree;
    @BindView(R.id.tv_three_count)
    TextView tvThreeCount;
    @BindView(R.id.rl_recommended_position_ranking)
    RelativeLayout rlRecommendedPositionRanking;
    @BindView(R.id.recyclerView_work_experience)
    RecyclerView recyclerViewWorkExperience;
    @BindView(R.id.ll_past_experience)
    LinearLayout llPastExperience;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.tv_bole_ph)
    TextView tv_bole_ph;

    @Override
    protected void initViewAndData() {
        // Both branches hide ll_recommend. They differ only in whether the ranking label text is
        // set or the past experience block is hidden.
        if (isBole()) {
            ll_recommend.setVisibility(View.GONE);
            tv_bole_ph.setText("本周伯乐排名");
        } else {
            llPastExperience.setVisibility(View.GONE);
            ll_recommend.setVisibility(View.GONE);
        }
        // This has to run before the three init calls below, because each of them puts boleId into
        // its request body. If no value is stored, the empty default is sent.
        boleId = PreferenceUtils.getString(context, "My home page uses  bole_id", "");


        // The three requests go out back to back without waiting for each other, so their
        // callbacks can arrive in any order. Each one touches only its own views, apart from the
        // shared loading dialog that initPastExperience opens.
        initGoodAtOrPosition();
        initBoleRanking();
        initPastExperience();
    }

    /**
     * 伯乐行业/职能信息
     */
    private void initGoodAtOrPosition() {
        // The request body holds only boleId. A JSONException from put is printed, and the request
        // is still sent with whatever the object holds.
        JSONObject jsonObjects = new JSONObject();
        try {
            jsonObjects.put("boleId", boleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐详情伯乐信息", "https://api.example/ranking/bolebasic/information", jsonObjects.toString(), new GsonObjectCallback<InformationRes>() {
            @Override
            public void onUi(InformationRes informationRes) {
                // A non-zero state leaves every view and allLabel as they were, and no error is
                // shown in this branch.
                if (informationRes.getState() == 0) {
                    InformationRes.DataBean dataBean = informationRes.getData();
                    // The flow layout is cleared first so that a reload after updateBeGoodAt
                    // replaces the chips instead of adding a second copy.
                    mFlowLayout.removeAllViews();
                    // Edit rows stay clickable and show their arrow icons only when the bole's
                    // humanId equals the signed-in "humanid". Using INVISIBLE rather than GONE
                    // keeps the row layout the same for other viewers.
                    if (StringUtils.equals(dataBean.getHumanId(), PreferenceUtils.getString(context, "humanid", ""))) {
                        rlGoodAtIndustry.setClickable(true);
                        ivGoodAtIndustry.setVisibility(View.VISIBLE);

                        rlPastExperience.setClickable(true);
                        ivPastExperience.setVisibility(View.VISIBLE);
                    } else {
                        rlGoodAtIndustry.setClickable(false);
                        ivGoodAtIndustry.setVisibility(View.INVISIBLE);

                        rlPastExperience.setClickable(false);
                        ivPastExperience.setVisibility(View.INVISIBLE);
                    }
                    // Each non-empty position name becomes one chip with 12dp horizontal and 4dp
                    // vertical padding, 12sp text, and 5dp top and bottom plus 12dp right margins.
                    // With names only in slots one and three, two chips appear, in slot order.
                    if (!TextUtils.isEmpty(dataBean.getPositionOneName())) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView tv1 = new TextView(context);
                        tv1.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv1.setText(dataBean.getPositionOneName());
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setBackgroundResource(R.drawable.bolejob);
                        tv1.setTextColor(getResources().getColor(R.color.colorff6666));
                        marginLayoutParams2.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                        mFlowLayout.addView(tv1, marginLayoutParams2);
                    }
                    // This uses the same chip styling as slot one. Only the source name differs.
                    if (!TextUtils.isEmpty(dataBean.getPositionTwoName())) {
                        ViewGroup.MarginLayoutParams marginLayoutParams3 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView tv1 = new TextView(context);
                        tv1.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv1.setText(dataBean.getPositionTwoName());
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setBackgroundResource(R.drawable.bolejob);
                        tv1.setTextColor(getResources().getColor(R.color.colorff6666));
                        marginLayoutParams3.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                        mFlowLayout.addView(tv1, marginLayoutParams3);
                    }
                    // Third slot, same styling. At most three chips are ever added, one per
                    // non-empty name.
                    if (!TextUtils.isEmpty(dataBean.getPositionThreeName())) {
                        ViewGroup.MarginLayoutParams marginLayoutParams3 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView tv1 = new TextView(context);
                        tv1.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv1.setText(dataBean.getPositionThreeName());
                        tv1.setGravity(Gravity.CENTER);
                        tv1.setBackgroundResource(R.drawable.bolejob);
                        tv1.setTextColor(getResources().getColor(R.color.colorff6666));
                        marginLayoutParams3.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                        mFlowLayout.addView(tv1, marginLayoutParams3);
                    }

                    // The recommend count is parsed with Integer.valueOf, so a non-numeric string
                    // throws here. The same integer sets the first bar's progress and its label.
                    if (!TextUtils.isEmpty(dataBean.getRecommendNumber())) {
                        Integer integer = Integer.valueOf(dataBean.getRecommendNumber());
                        myProgressBarOne.setProgress(integer);
                        tvOneCount.setText(integer + "");
                    }
                    // The rate is scaled by 100 through BigDecimal and truncated by intValue. For
                    // example, 0.856 becomes 85.6, then 85, which sets the bar to 85 and the label
                    // to "85%".
                    int i = new BigDecimal(String.valueOf(dataBean.getSuccessRate())).multiply(new BigDecimal(100)).intValue();
                    myProgressBarTwo.setProgress(i);
                    tvTwoCount.setText(i + "%");
                    // The third bar and label show getRaning parsed as an integer and are left
                    // unchanged when it is empty.
                    if (!TextUtils.isEmpty(dataBean.getRaning())) {
                        Integer integer = Integer.valueOf(dataBean.getRaning());
                        myProgressBarThree.setProgress(integer);
                        tvThreeCount.setText(integer + "");
                    }

                    // This rebuilds the list that the industry choice screen receives. Each entry
                    // pairs the parsed numeric position id with its name and is added only when
                    // that name is non-empty, matching the chips above.
                    allLabel = new ArrayList<>();
                    if (!StringUtils.isEmpty(dataBean.getPositionOneName()))
                        allLabel.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionOne()), dataBean.getPositionOneName(), true));
                    if (!StringUtils.isEmpty(dataBean.getPositionTwoName()))
                        allLabel.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionTwo()), dataBean.getPositionTwoName(), true));
                    if (!StringUtils.isEmpty(dataBean.getPositionThreeName()))
                        allLabel.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionThree()), dataBean.getPositionThreeName(), true));
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Each of the three rows opens its own screen. The first two rows are clickable only for the
     * owner, as set in the info callback.
     */
    @OnClick({R.id.rl_good_at_industry, R.id.rl_past_experience, R.id.rl_recommended_position_ranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_good_at_industry:
                Intent intent = new Intent(context, GoodAtIndustryChoiceActivity.class);
                // An empty or not-yet-loaded allLabel is left out of the Intent, so the choice
                // screen starts with no "mList" extra.
                if (allLabel != null && allLabel.size() > 0)
                    intent.putExtra("mList", allLabel);
                intent.putExtra("CancelSkip", "CancelSkip");
                startActivity(intent);
                break;
            case R.id.rl_past_experience:
                // The same boleId is sent under both the "boleId" and "ID" keys.
                Bundle bundle = new Bundle();
                bundle.putString("boleId", boleId);
                bundle.putString("ID", boleId);
                goToActivity(PastExperienceActivity.class, bundle);
                break;
            case R.id.rl_recommended_position_ranking:
                goToActivity(RecommendedPositionRankingActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bole_information_fragment;
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI mEventRefreshUi) {
        // Only refresh events flagged as refreshing and tagged with this exact string are handled.
        // Any other EventBus traffic reaching this fragment is ignored.
        if (mEventRefreshUi.isRefreshState() && StringUtils.equals("回调擅长行业", mEventRefreshUi.getRefreshFlag())) {
            List<FunctionBeanRes> list = mEventRefreshUi.getEventBusData();
            updateBeGoodAt(list);
        }
    }

    /**
     * 修改伯乐中心伯乐行业/职能 信息
     */
    private void updateBeGoodAt(List<FunctionBeanRes> list) {
        // Sends the chosen functions as positionOne to positionThree, in list order, together with
        // the signed-in humanId and boleId.
        JSONObject jsonObjects = new JSONObject();
        try {
            jsonObjects.put("humanId", PreferenceUtils.getString(getContext(), "humanid", ""));
            jsonObjects.put("boleId", boleId);
            // org.json's put with a null value removes that key, so unused slots are left out of
            // the body rather than sent as null. A list of size 0 or larger than 3 matches no
            // branch, so the body carries no position keys at all.
            if (list.size() == 1) {
                jsonObjects.put("positionOne", list.get(0).getFunctionId());
                jsonObjects.put("positionTwo", null);
                jsonObjects.put("positionThree", null);
            } else if (list.size() == 2) {
                jsonObjects.put("positionOne", list.get(0).getFunctionId());
                jsonObjects.put("positionTwo", list.get(1).getFunctionId());
                jsonObjects.put("positionThree", null);
            } else if (list.size() == 3) {
                jsonObjects.put("positionOne", list.get(0).getFunctionId());
                jsonObjects.put("positionTwo", list.get(1).getFunctionId());
                jsonObjects.put("positionThree", list.get(2).getFunctionId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("修改伯乐中心伯乐行业职能信息", "https://api.example/bole/homepage/function/update", jsonObjects.toString(), new GsonObjectCallback<QuickReplyRes>() {
            @Override
            public void onUi(QuickReplyRes quickReplyRes) {
                // On success the chips are cleared and fetched again from the server, so the
                // screen shows the stored values rather than the local list.
                if (quickReplyRes.getState() == 0) {
                    mFlowLayout.removeAllViews();
                    initGoodAtOrPosition();
                } else {
                    // Non-zero states go to the base class Error handler with the server message.
                    // Network failures below do nothing.
                    Error(quickReplyRes.getState(), quickReplyRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 伯乐详情中推荐职位列表
     */
    private void initBoleRanking() {
        JSONObject jsonObjects = new JSONObject();
        try {
            // This request is keyed by the viewed profile's "OTHERHUMANID" instead of the
            // signed-in "humanid" used for ownership checks.
            jsonObjects.put("humanId", PreferenceUtils.getString(context, "OTHERHUMANID", ""));
            jsonObjects.put("boleId", boleId);
            // Asks for page 1 with five rows. Size is sent as a string and current as a number.
            jsonObjects.put("size", "5");
            jsonObjects.put("current", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("伯乐详情中推荐职位列表", "https://api.example/ranking/details/position-list", jsonObjects.toString(), new GsonObjectCallback<PositionListRes>() {
            @Override
            public void onUi(PositionListRes positionListRes) {
                if (positionListRes.getState() == 0) {
                    List<PositionListRes.DataBean.RowsBean> rows = positionListRes.getData().getRows();
                    // An empty page hides both the section header and the list, so no empty card
                    // is left on screen.
                    if (rows.size() != 0) {
                        rlRecommendedPositionRanking.setVisibility(View.VISIBLE);
                        recyclerViewWorkExperience.setVisibility(View.VISIBLE);
                    } else {
                        rlRecommendedPositionRanking.setVisibility(View.GONE);
                        recyclerViewWorkExperience.setVisibility(View.GONE);
                    }

                    // A new layout manager and adapter are created on each response, and they
                    // replace any earlier ones.
                    LinearLayoutManager layoutmodel = new LinearLayoutManager(context);
                    recyclerViewWorkExperience.setLayoutManager(layoutmodel);
                    RecommendedPositionRankingAdapter positionRankingAdapter = new RecommendedPositionRankingAdapter(context, rows);
                    recyclerViewWorkExperience.setAdapter(positionRankingAdapter);
                    // With nested scrolling off, the inner list scrolls as part of the outer page
                    // instead of on its own.
                    recyclerViewWorkExperience.setNestedScrollingEnabled(false);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 根据humanId 与 logeId 获取个人主页信息
     */
    private void initPastExperience() {
        // The loading dialog opened here is closed in both onUi and onFailed, so neither outcome
        // leaves it on screen.
        showDialog("");
        JSONObject jsonObjects = new JSONObject();
        try {
            jsonObjects.put("humanId", PreferenceUtils.getString(context, "OTHERHUMANID", ""));
            // logeId carries the signed-in humanId, while humanId carries the viewed profile.
            jsonObjects.put("logeId", PreferenceUtils.getString(context, "humanid", ""));
            // When isBole() is true the call sends accountType 1 and type 2. Otherwise it sends
            // accountType 0 and type 1.
            if (isBole()) {
                jsonObjects.put("accountType", 1);
                jsonObjects.put("type", 2);
            } else {
                jsonObjects.put("accountType", 0);
                jsonObjects.put("type", 1);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看个人主页信息", "https://api.example/personal/homepage/home/view", jsonObjects.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes homeViewRes) {
                dismissDialog();
                if (homeViewRes.getState() == 0) {
                    /** 工作经历 **/
                    List<HomeViewRes.DataBean.WorkExperienceBean> workList = homeViewRes.getData().getWorkExperience();
                    // An empty work list gets one blank bean, so the adapter always gets at least
                    // one row.
                    if (workList.size() == 0) {
                        workList.add(new HomeViewRes.DataBean.WorkExperienceBean());
                    }
                    mRecyclerViewCompany.setLayoutManager(new LinearLayoutManager(context));
                    WorkAdapter mAdapter = new WorkAdapter(context, workList,
                            new WorkAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // Tapping a row opens PastExperienceActivity only when the
                                    // profile belongs to the signed-in user. For anyone else the
                                    // tap does nothing.
                                    if (StringUtils.equals(homeViewRes.getData().getHumanId(), PreferenceUtils.getString(getContext(), "humanid", ""))) {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("boleId", boleId);
                                        mBundle.putString("ID", boleId);
                                        goToActivity(PastExperienceActivity.class, mBundle);
                                    }
                                }
                            }
                    );
                    mRecyclerViewCompany.setNestedScrollingEnabled(false);
                    mRecyclerViewCompany.setAdapter(mAdapter);

                    /** 教育经历 **/
                    List<HomeViewRes.DataBean.EduExperenceBean> eduList = homeViewRes.getData().getEduExperence();
                    // Education gets the same treatment as work: an empty list gets one blank bean
                    // so the adapter always has a row.
                    if (eduList.size() == 0) {
                        eduList.add(new HomeViewRes.DataBean.EduExperenceBean());
                    }
                    mRecyclerViewSchool.setLayoutManager(new LinearLayoutManager(context));
                    SchoolAdapter schoolAdapter = new SchoolAdapter(context, eduList,
                            new SchoolAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    if (StringUtils.equals(homeViewRes.getData().getHumanId(), PreferenceUtils.getString(getContext(), "humanid", ""))) {
                                        Bundle mBundle = new Bundle();
                                        mBundle.putString("boleId", boleId);
                                        mBundle.putString("ID", boleId);
                                        goToActivity(PastExperienceActivity.class, mBundle);
                                    }
                                }
                            }
                    );
                    mRecyclerViewSchool.setNestedScrollingEnabled(false);
                    mRecyclerViewSchool.setAdapter(schoolAdapter);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Only the dialog is closed. The lists keep whatever they showed before.
                dismissDialog();
            }
        });
    }
}
