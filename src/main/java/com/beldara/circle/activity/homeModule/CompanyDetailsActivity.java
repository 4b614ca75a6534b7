/*
 * Shows one company's profile screen. It reads the company id from the launching intent, posts it
 * to a details endpoint, and fills the header, description, address, photo strip, welfare labels
 * and rating from the reply. Right after that it posts a job-list request whose endpoint, request
 * body and row adapter depend on the stored role value. All three requests go through the static
 * OkHttp3Utils.doPostJson with a GsonObjectCallback, and server data only reaches the views inside
 * the onUi callbacks. The details reply also stores the coordinates and address that a tap on the
 * address row later hands to navigation.
 */
package com.beldara.circle.activity.homeModule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.adapter.CompanyAdapter;
import com.beldara.circle.adapter.CompanyImgAdapter;
import com.beldara.circle.adapter.CompanyQiuAdapter;
import com.beldara.circle.adapter.CompanyTagAdapter;
import com.beldara.circle.bean.requestBean.UserViewInfo;
import com.beldara.circle.bean.responseBean.CompanyRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.HorizontalListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公司详情跳转
 */
public class CompanyDetailsActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.contentNumber)
    TextView contentNumber;
    @BindView(R.id.enterName)
    TextView enterName;
    @BindView(R.id.companyDetils_txt)
    TextView companyDetilsTxt;
    @BindView(R.id.compSincerity)
    TextView compSincerity;
    @BindView(R.id.evaluateNumber)
    TextView evaluateNumber;
    @BindView(R.id.chakangenduo)
    ImageView chakangenduo;
    @BindView(R.id.companyDetils)
    LinearLayout companyDetils;
    @BindView(R.id.companyAddress_txt)
    TextView companyAddressTxt;
    @BindView(R.id.companyAddress)
    LinearLayout companyAddress;
    @BindView(R.id.horizontalListView)
    HorizontalListView horizontalListView;
    @BindView(R.id.companyPhoto)
    LinearLayout companyPhoto;
    @BindView(R.id.ratingbar2)
    RatingBar ratingbar2;
    @BindView(R.id.enterLogo)
    ImageView enterLogo;
    @BindView(R.id.flowview)
    FlowLayout flowview;
    @BindView(R.id.companyPingfen)
    LinearLayout companyPingfen;
    @BindView(R.id.companyMsg)
    LinearLayout companyMsg;
    @BindView(R.id.companyAll)
    ScrollView companyAll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tag_recycler)
    RecyclerView tagRecyclerView;
    @BindView(R.id.labels)
    LabelsView labels;
    /**
     * Company id from the launching intent's "enterId" extra, sent in all three request bodies;
     * when the extra is absent, JSONObject.put with a null value leaves the key out of the body.
     */
    private String enterId;
    /**
     * Controls the view with id bottom_sheet; it is assigned once in initViewAndData and not read
     * anywhere else in this class.
     */
    private BottomSheetBehavior<View> behavior;
    private View bottomSheet;
    private LinearLayout chou_ti_id;
    /**
     * Row adapter for the reF result; each reply with state 0 builds a fresh instance that
     * replaces the previous one on recyclerView.
     */
    private CompanyAdapter adapter;
    /**
     * Page number sent in both job-list requests; it is private and nothing in this class changes
     * it, so every request asks for page 1.
     */
    private int current = 1;
    private ArrayList<JobRes.DataBean.RecordsBean> allRows = new ArrayList<>();
    /**
     * Row adapter for the reFList result, rebuilt the same way on each reply with state 0.
     */
    private CompanyQiuAdapter qiuadapter;
    /**
     * Created in initViewAndData before getData is called, so the details callback always finds it
     * set.
     */
    private CompanyTagAdapter tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_detils;
    }

    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void initViewAndData() {
        // The title text is fixed here and does not come from the server.
        this.<TextView>findViewById(R.id.titleView).setText("热招职位");
        // 抽屉高度为屏幕高度的一半
        chou_ti_id = findViewById(R.id.chou_ti_id);
        ViewGroup.LayoutParams layoutParams = chou_ti_id.getLayoutParams();
        // Worked example: on a 2000-pixel-tall display the drawer becomes 1000 px; the int cast
        // truncates, so a 1919 px display gives 959.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5);
        chou_ti_id.setLayoutParams(layoutParams);

        bottomSheet = findViewById(R.id.bottom_sheet);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The collapsed peek height is a tenth of the screen, for example 200 px on a 2000 px
        // display, but the sheet opens expanded rather than at this peek.
        behavior.setPeekHeight((int) (getResources().getDisplayMetrics().heightPixels * .1));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Job rows are separated by a span of 3 in a light colour, and setShowLastLine also draws
        // the divider after the final row.
        LinearItemDecoration interval = new LinearItemDecoration.Builder(context)
                .setSpan(3f)
                .setColorResource(R.color.colorFFF8F8FA)
                .setShowLastLine(true).build();
        recyclerView.addItemDecoration(interval);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Tag chips scroll horizontally with a wider span of 30 between them.
        LinearItemDecoration intervalTag = new LinearItemDecoration.Builder(context)
                .setSpan(30f)
                .setColorResource(R.color.black_1e)
                .setShowLastLine(true).build();
        tagRecyclerView.addItemDecoration(intervalTag);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new CompanyTagAdapter(R.layout.adapter_item_tag);
        tagRecyclerView.setAdapter(tagAdapter);

        // This must be read before getData and the job-list call below, because both put it into
        // their request bodies.
        enterId = getIntent().getStringExtra("enterId");
        getData();

        // A stored role of 0 picks reF with CompanyAdapter; any other value, including the default
        // 1 when nothing is stored, picks reFList with CompanyQiuAdapter.
        if (PreferenceUtils.getInt(context, "role", 1) == 0) {
            reF();
        } else {
            reFList();

        }
    }

    /**
     * 公司详情中职位列表
     */
    public void reF() {
        // The progress dialog opened here is dismissed in both onUi and onFailed.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            // Request body: page current, page size 20, the stored humanid (an empty string when
            // unset) and the company id.
            jsonObject.put("current", current);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("enterId", enterId);
            jsonObject.put("size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned instance is not used, since doPostJson is called statically on the class.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("公司详情中职位列表", "https://test-new.recruit.example/recruitment/enter-position-list", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes res) {
                dismissDialog();
                // Only state 0 replaces the list; any other state leaves the previous adapter, or
                // none, in place and reports nothing, unlike getData.
                if (res.getState() == 0) {
                    adapter = new CompanyAdapter(R.layout.company_my_item);
                    adapter.setList(res.getData().getRecords());
                    recyclerView.setAdapter(adapter);

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();

            }
        });
    }

    /**
     * 公详情中职位列表
     */
    private void reFList() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("enterId", enterId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("size", 20);
            // The body matches reF's page, size, humanid and company id, plus a fixed sort value
            // of 4 that is passed through unchanged.
            jsonObject.put("sort", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("求职者端职位列表-加入劳务派遣职位", "https://test-new.recruit.example/alipay/app/mp/comprehensive/position-list", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes res) {
                dismissDialog();
                // Same rule as reF: only state 0 swaps in a new adapter.
                if (res.getState() == 0) {
                    qiuadapter = new CompanyQiuAdapter(R.layout.bole_my_item5);
                    qiuadapter.setList(res.getData().getRecords());
                    recyclerView.setAdapter(qiuadapter);

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();

            }
        });

    }

    /**
     * 公司详情基础信息
     */
    public void getData() {
        // No progress dialog is shown here, so this request runs quietly while the job-list
        // request started right after it shows the dialog.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("enterId", enterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("公司详情基础信息", "https://test-new.recruit.example/recruitment/enter-view", jsonObject.toString(), new GsonObjectCallback<CompanyRes>() {
            @Override
            public void onUi(CompanyRes res) {
                // State 0 fills the detail views below; any other state goes to the inherited
                // Error method with the server's message.
                if (res.getState() == 0) {
                    // The label list feeds three views: tagAdapter, the LabelsView strings, and
                    // the FlowLayout chips further down.
                    tagAdapter.setList(res.getData().getLabelList());
                    ArrayList<String> stringArrayList = new ArrayList<>();
                    if (res.getData().getLabelList() != null) {
                        for (int i = 0; i < res.getData().getLabelList().size(); i++) {
                            // String.valueOf turns a null welfare name into the text "null"
                            // instead of throwing.
                            stringArrayList.add(String.valueOf(res.getData().getLabelList().get(i).getJobWelfare()));
                        }
                    }
                    labels.setLabels(stringArrayList);
                    enterName.setText(res.getData().getEnterName());
                    // Builds the nature, headcount and industry line from whichever parts are
                    // non-null, joined by " | " with 人 after the headcount. Six null combinations
                    // are matched explicitly and any other falls to the last branch. Example:
                    // nature "Private", headcount 50 and no industry give "Private | 50人"; when
                    // all three are null, the view is hidden.
                    if (res.getData().getEnterNature() == null && res.getData().getEnterNumber() == null && res.getData().getEnterIndustry() == null) {
                        contentNumber.setVisibility(View.GONE);
                    } else if (res.getData().getEnterNature() != null && res.getData().getEnterNumber() == null && res.getData().getEnterIndustry() == null) {
                        contentNumber.setText(res.getData().getEnterNature());

                    } else if (res.getData().getEnterNature() != null && res.getData().getEnterNumber() != null && res.getData().getEnterIndustry() == null) {
                        contentNumber.setText(res.getData().getEnterNature() + " | " + res.getData().getEnterNumber() + "人");

                    } else if (res.getData().getEnterNature() == null && res.getData().getEnterNumber() != null && res.getData().getEnterIndustry() != null) {
                        contentNumber.setText(res.getData().getEnterNumber() + "人" + " | " + res.getData().getEnterIndustry());

                    } else if (res.getData().getEnterNature() == null && res.getData().getEnterNumber() != null && res.getData().getEnterIndustry() == null) {
                        contentNumber.setText(res.getData().getEnterNumber() + "人");

                    } else if (res.getData().getEnterNature() == null && res.getData().getEnterNumber() == null && res.getData().getEnterIndustry() != null) {
                        contentNumber.setText(res.getData().getEnterIndustry());

                    } else {
                        contentNumber.setText(res.getData().getEnterNature() + " | " + res.getData().getEnterNumber() + "人" + " | " + res.getData().getEnterIndustry());

                    }
                    // Shows the default company logo while the image loads, then centre-crops the
                    // result into enterLogo.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.gongsimorenlogo1);
                    options.centerCrop();
                    Glide.with(context).load(res.getData().getEnterLogo()).apply(options).into(enterLogo);
                    // StringUtils.isNotEmpty is null-safe, so a null or empty description hides
                    // the whole description block; otherwise the text is trimmed before display.
                    if (StringUtils.isNotEmpty(res.getData().getEnterDescride())) {
                        companyDetilsTxt.setText(res.getData().getEnterDescride().trim());
                        // A description longer than four lines is clamped to four and shows the
                        // expand arrow, which onViewClicked uses to lift the limit.
                        if (companyDetilsTxt.getLineCount() > 4) {
                            companyDetilsTxt.setMaxLines(4);
                            chakangenduo.setVisibility(View.VISIBLE);
                        } else {
                            chakangenduo.setVisibility(View.GONE);

                        }
                    } else {
                        companyDetils.setVisibility(View.GONE);
                    }
                    // If the address text is present it is shown; otherwise the address row, which
                    // is also the navigation tap target, is hidden.
                    if (StringUtils.isNotEmpty(res.getData().getEnterArdessDe())) {
                        companyAddressTxt.setText(res.getData().getEnterArdessDe());
                    } else {
                        companyAddress.setVisibility(View.GONE);
                    }
                    // The photo strip appears only when there is at least one image; each image
                    // URL is wrapped in a UserViewInfo for CompanyImgAdapter.
                    if (res.getData().getEnterImagesJson() != null && res.getData().getEnterImagesJson().size() != 0) {
                        companyPhoto.setVisibility(View.VISIBLE);
                        ArrayList<UserViewInfo> userViewInfo = new ArrayList<>();
                        for (CompanyRes.DataBean.EnterImagesJsonBean item : res.getData().getEnterImagesJson()) {
                            userViewInfo.add(new UserViewInfo(item.getUrl()));
                        }
                        horizontalListView.setAdapter(new CompanyImgAdapter(CompanyDetailsActivity.this, context, userViewInfo));
                    } else {
                        companyPhoto.setVisibility(View.GONE);

                    }
                    if (res.getData().getLabelList() == null || res.getData().getLabelList().size() == 0) {
                        flowview.setVisibility(View.GONE);
                    } else {
                        flowview.setVisibility(View.VISIBLE);
                        for (int i = 0; i < res.getData().getLabelList().size(); i++) {
                            // Each chip is sized to its content, with 5 dp above and below and 12
                            // dp on the right, converted to pixels by dip2px.
                            ViewGroup.MarginLayoutParams param = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                                    ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            // The view is inflated with no parent, so its spacing comes from param
                            // rather than from the layout root's own layout attributes.
                            View inflate = LayoutInflater.from(context).inflate(R.layout.company_label, null);
                            TextView jobWelfare = inflate.findViewById(R.id.jobWelfare);
                            jobWelfare.setText(res.getData().getLabelList().get(i).getJobWelfare());
                            TextView labelNumber = inflate.findViewById(R.id.labelNumber);
                            // Each chip pairs the welfare name with that label's count.
                            labelNumber.setText(res.getData().getLabelList().get(i).getLabelNumber());
                            param.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                            flowview.addView(inflate, param);

                        }
                    }

                    // The same string drives both the stars and the text. For example, "4.5" sets
                    // the rating to 4.5. A company not yet rated (null, empty or non-numeric) shows 0.
                    ratingbar2.setRating(NumberUtils.toFloat(res.getData().getCompSincerity()));
                    compSincerity.setText(res.getData().getCompSincerity());
                    // For example, a count of 12 shows "12人评价".
                    evaluateNumber.setText(res.getData().getEvaluateNumber() + "人评价");

                    // 导航数据
                    currentLatitude = res.getData().getEnterArdessY();
                    // The X value is stored as longitude and Y as latitude, and a tap on the
                    // address row hands them to the inherited todaohang method.
                    currentLongitude = res.getData().getEnterArdessX();
                    ardessDe = res.getData().getEnterArdessDe();


                } else {
                    // No detail view is filled in this case, so the layout's defaults stay on
                    // screen.
                    Error(res.getState(), res.getMsg());
                }
            }

            // A transport failure leaves every detail view at its layout default and shows no
            // message.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ivBack, R.id.chakangenduo, R.id.companyAddress})
    public void onViewClicked(View view) {
        // A branch runs only when the inherited isFastClick returns true; the binding's
        // DebouncingOnClickListener already filters rapid repeat taps before this is reached.
        if (isFastClick()) {
            switch (view.getId()) {
                case R.id.ivBack:
                    removeCurrentActivity();
                    break;
                case R.id.companyAddress://地址导航
                    // Passes longitude first, then latitude and the address text, as stored by the
                    // last successful getData.
                    todaohang(currentLongitude, currentLatitude, ardessDe);

                    break;
                case R.id.chakangenduo://查看全部信息
                    // Removes the four-line limit set in getData and hides the arrow, so expanding
                    // works one way only on this screen.
                    companyDetilsTxt.setMaxLines(Integer.MAX_VALUE);
                    chakangenduo.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
