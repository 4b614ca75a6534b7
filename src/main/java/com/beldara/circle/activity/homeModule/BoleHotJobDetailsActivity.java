/*
 * Loads one job posting from the server and lays out the detail screen for the stored role and the
 * intent extras. initViewAndData first sets button and panel visibility from the extras, then
 * posts jobWanfedId with the stored humanid. On a state-0 reply it stores the posting in data and
 * fills the views, overriding some earlier visibility choices by role. onViewClicked, the share
 * dialog and startChatActivity then read data. For role 1 the main button asks a bole for help;
 * for other roles it either confirms and sends a resume recommendation or opens the resume list.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.helper.CollectionHelper;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TextViewUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BoleHotJobDetailsActivity extends BaseActivity {
    @BindView(R.id.qzzwxqgongsitouxiang1)
    RelativeLayout qzzwxqgongsitouxiang1;
    @BindView(R.id.lijituijian)
    Button lijituijian;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijianLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_xinyu)
    LinearLayout tvXinyu;
    @BindView(R.id.hr_time)
    TextView hr_time;
    @BindView(R.id.tv_yu)
    TextView tv_yu;
    @BindView(R.id.tv_yongjinjieshao)
    TextView tv_yongjinjieshao;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.zhuijiaicon)
    ImageView zhuijiaicon;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    @BindView(R.id.pingmianshejishi)
    TextView pingmianshejishi;
    @BindView(R.id.top1)
    LinearLayout top1;
    @BindView(R.id.benke_13_quanzhi)
    TextView benke13Quanzhi;
    @BindView(R.id.flowview)
    FlowLayout flowview;
    @BindView(R.id.numberJob)
    TextView numberJob;
    @BindView(R.id.qzzwxqriqi)
    TextView qzzwxqriqi;
    @BindView(R.id.gongsi_zhaopin_danyuan)
    TextView gongsiZhaopinDanyuan;
    @BindView(R.id.jilie)
    ImageView jilie;
    @BindView(R.id.zwliangdian)
    LinearLayout zwliangdian;
    @BindView(R.id.qzzwxqgongsitouxiang)
    ImageView qzzwxqgongsitouxiang;
    @BindView(R.id.qzzwxqxinzi)
    TextView qzzwxqxinzi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.jinruditu)
    ImageView jinruditu;
    @BindView(R.id.gongsi_xiangxdizhi)
    TextView gongsiXiangxidizhi;
    @BindView(R.id.gangweizhize)
    TextView gangweizhize;
    @BindView(R.id.renshilogo)
    CircleImageView renshilogo;
    @BindView(R.id.renshi)
    TextView renshi;
    @BindView(R.id.renshibaioqian)
    TextView renshibaioqian;
    @BindView(R.id.all)
    RelativeLayout all;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.collection_image)
    ImageView collectionImage;
    @BindView(R.id.liangdian)
    TextView liangdian;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.goutong)
    Button goutong;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.commissionp)
    TextView commissionp;
    @BindView(R.id.Peo)
    LinearLayout Peo;
    @BindView(R.id.puji)
    LinearLayout puji;
    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.enterDescride)
    TextView enterDescride;
    @BindView(R.id.hr_Details)
    RelativeLayout hrDetails;
    @BindView(R.id.renshixiaoxi)
    ImageView renshixiaoxi;
    @BindView(R.id.lie)
    LinearLayout ll_liepin;
    @BindView(R.id.lie1)
    TextView lie1;
    @BindView(R.id.lie2)
    TextView lie2;
    @BindView(R.id.ppp)
    LinearLayout ppp;

    /**
     * Comes from the "jobWanfedId" extra. It is reused in the detail request, the recommendation
     * request, the collection call, the chat info and the share preference.
     */
    private String jobWanfedId;
    private int role;
    /**
     * Starts false and becomes true only when the response has collectType 2. Each tap on
     * collection_image then flips it locally.
     */
    private boolean isCollection;
    /**
     * Receives each skill name in the same order as the tags added to flowview.
     */
    private List<String> titles = new ArrayList<>();
    private String humanId;
    /**
     * Stays null until the detail request returns state 0. The report, company-icon and
     * description clicks check for null before reading it.
     */
    Boledetailsget.DataBean data;
    /**
     * Reset to false once the response fills the description. Each tap on enterDescride flips it.
     */
    boolean isExpandDescripe = false;//是否展开描述
    /**
     * Null when the intent has no "boleInfo" extra. shareFriends reads it only after a null check.
     */
    private JobRes.DataBean.RecordsBean.BoleInfoDate boleInfo;//伯乐信息

    /**
     * The extra-driven visibility rules run in order, so a later check can undo an earlier one.
     * The response callback later overrides several of these views again by role.
     */
    @Override
    protected void initViewAndData() {
        // Falls back to an empty string when no member id has been saved.
        humanId = PreferenceUtils.getString(context, "humanid", "");
        // getSerializableExtra returns null when the extra is absent, and the cast keeps that
        // null.
        boleInfo = (JobRes.DataBean.RecordsBean.BoleInfoDate) getIntent().getSerializableExtra("boleInfo");
        text_right.setText("举报");

        // HIDDEN_VIEW 时隐藏 ’立即推荐‘ 按钮
        String viewFlag = "";
        String viewFlags = "";
        // Either extra may be null. StringUtils.equals from commons-lang treats null safely, so a
        // missing extra simply fails the comparison.
        viewFlag = getIntent().getStringExtra("HIDDEN_VIEW");
        viewFlags = getIntent().getStringExtra("HIDDEN_VIEWs");
        // HIDDEN_VIEW hides both the button and its layout. The layout comes back only when a
        // getHumanId extra is present, and the button stays hidden either way.
        if (StringUtils.equals(viewFlag, "HIDDEN_VIEW")) {
            lijituijian.setVisibility(View.GONE);
            tuijianLayout.setVisibility(View.GONE);
            if (StringUtils.isEmpty(getIntent().getStringExtra("getHumanId"))) {
                // This id is the same view bound to tuijianLayout, so this hides it a second time.
                findViewById(R.id.tuijian_layout).setVisibility(View.GONE);
            } else {
                tuijianLayout.setVisibility(View.VISIBLE);
                lijituijian.setVisibility(View.GONE);
            }
        }
        // 带有 boleId 时显示”立即推荐“
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleId"))) {
            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                lijituijian.setVisibility(View.VISIBLE);
                renshixiaoxi.setVisibility(View.GONE);
                Peo.setVisibility(View.GONE);
            }
        }

        // Runs after the HIDDEN_VIEW branch, so HIDDEN_VIEWs hides the layout even when getHumanId
        // had made it visible.
        if (StringUtils.equals(viewFlags, "HIDDEN_VIEWs")) {
            tuijianLayout.setVisibility(View.GONE);
        }

        // A missing "role" preference counts as role 1.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            // Without an mID extra the default is -1, so nothing is hidden here.
            if (getIntent().getIntExtra("mID", -1) == 1) {
                goutong.setVisibility(View.GONE);
                lijituijian.setVisibility(View.GONE);
            }
            // entranceTag 10 drops the main button and restyles goutong with the main_blue_5
            // background.
            if (getIntent().getIntExtra("entranceTag", 0) == 10) {//设置按钮样式
                lijituijian.setVisibility(View.GONE);
                goutong.setBackground(getResources().getDrawable(R.drawable.main_blue_5));
            }
        }


        // The loading dialog is dismissed in both onUi and onFailed, so it does not stay up after
        // the reply.
        showDialog("");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        // A failed put is only logged, so the request would go out without that field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The instance returned here is not kept, and the post below goes through the static
        // doPostJson.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位详情基础信息", "https://test.jobportal.example/recruitment/position-view-v2", jsonObject.toString(), new GsonObjectCallback<Boledetailsget>() {
            @Override
            public void onUi(Boledetailsget boledetailsget) {
                dismissDialog();
                // Only state 0 fills the screen. Any other state goes to Error with the server's
                // state and message, and data stays null.
                if (boledetailsget.getState() == 0) {
                    data = boledetailsget.getData();

                    // Each of the values 0, 1 and 2 sets the badge views and the salary text as
                    // "start-end", for example "8k" and "12k" give "8k-12k". Any other value
                    // leaves those views and the salary untouched. Only cases 0 and 1 set
                    // type_text.
                    switch (data.getJobAttribute()) {
                        case 0:
                            jilie.setVisibility(View.GONE);
                            ll_liepin.setVisibility(View.GONE);
                            type_text.setText("简历通过到账");
                            puji.setVisibility(View.GONE);
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());

                            break;
                        case 1:
                            ll_liepin.setVisibility(View.GONE);
                            jilie.setVisibility(View.VISIBLE);
                            puji.setVisibility(View.VISIBLE);
                            jilie.setImageResource(R.mipmap.jipinicon);
                            type_text.setText("到场面试到账");
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());

                            break;
                        case 2:
                            puji.setVisibility(View.GONE);
                            jilie.setVisibility(View.VISIBLE);
                            ll_liepin.setVisibility(View.VISIBLE);
                            jilie.setImageResource(R.mipmap.liepinicon);
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());

                            break;
                        default:
                            break;
                    }
                    // Any collectType other than 2 leaves the default icon and isCollection false.
                    if (data.getCollectType() == 2) {
                        isCollection = true;
                        collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    }
                    // When the prestore is zero or below, tvXinyu keeps the visibility it has in
                    // the layout.
                    if (data.getPrestoreCommision() > 0) {
                        tvXinyu.setVisibility(View.VISIBLE);
                        tv_yu.setText("公司已充值" + data.getPrestoreCommision() + "元招聘预存金，可享佣金急速到账服务！");
                    }
                    pingmianshejishi.setText(data.getJobPosition());
                    // The three names are joined with " | ", for example "A | B | C".
                    benke13Quanzhi.setText(data.getWorkArdessName() + " | " + data.getEducationJobName() + " | " + data.getWorkJobLifeName());
                    // Both commission fields get the base amount first. For roles other than 1,
                    // the append-commission branch may overwrite them.
                    commissionp.setText(data.getCommission() + " 元");
                    commission.setText(data.getCommission() + " 元");
                    dizhi.setText(data.getWorkArdessDe());
                    renshi.setText(StringUtils.isEmpty(data.getEnterHrName()) ? "未填写" : data.getEnterHrName());
                    // An empty position falls back to "HR", and an empty company name drops the
                    // separator. For example, position empty and company "ABC" give "HR | ABC",
                    // and both empty give "HR".
                    renshibaioqian.setText((StringUtils.isEmpty(data.getEnterHrPosition()) ? "HR" : data.getEnterHrPosition()) + (StringUtils.isEmpty(data.getEnterName()) ? "" : " | " + data.getEnterName()));
                    // String.replace matches the literal "?" and not a regex, so every question
                    // mark is removed from the text.
                    gangweizhize.setText(data.getJobDescribe().replace("?", ""));
                    gongsiXiangxidizhi.setText(data.getEnterName());
                    // Appends "活跃" to whatever TimeUtils formats from the HR's last login time.
                    hr_time.setText(TimeUtils.getTimeFormatText(data.getHrLoginTime()) + "活跃");
                    String gongsiZhaopinDanyuans = "";
                    // The size part is added only when present. For example, "100-499" becomes " |
                    // 100-499人", and an empty value adds nothing, so no separator is left
                    // dangling. Nature and industry are always joined with " | ".
                    gongsiZhaopinDanyuans = StringUtils.isNotEmpty(data.getEnterNumberName()) ? " | " + data.getEnterNumberName() + "人" : "";
                    gongsiZhaopinDanyuan.setText(data.getEnterNatureName() + gongsiZhaopinDanyuans + " | " + data.getEnterIndustryName());

                    // The company logo and the HR avatar use different placeholders, and both are
                    // center-cropped.
                    RequestOptions options = new RequestOptions().placeholder(R.mipmap.gongsimorenlogo).centerCrop();
                    RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.morentouxiang1).centerCrop();

                    // The reply can arrive after the screen is closed, so the Glide loads are
                    // skipped when isDestroy reports the activity as destroyed.
                    if (!isDestroy(BoleHotJobDetailsActivity.this)) {
                        Glide.with(context).load(data.getEnterLogo()).apply(options).into(qzzwxqgongsitouxiang);
                        Glide.with(context).load(data.getEnterHrImage()).apply(options1).into(renshilogo);
                    }
                    // The API's workArdessX feeds the longitude and workArdessY feeds the
                    // latitude. Keep this pairing if either field is renamed.
                    currentLongitude = data.getWorkArdessX();
                    currentLatitude = data.getWorkArdessY();
                    // The tomap click passes these three values to todaohang.
                    ardessDe = data.getWorkArdessDe();

                    // Adds one pill TextView per skill to flowview in list order. Each pill has
                    // 12dp horizontal and 4dp vertical padding, 12sp text, and 5dp top and bottom
                    // plus 12dp right margins. An empty list adds nothing.
                    if (data.getSkillBasicVOList().size() != 0) {
                        for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                            titles.add(data.getSkillBasicVOList().get(i).getName());
                            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView textView = new TextView(context);
                            // dip2px turns dp into pixels for the current screen density.
                            textView.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textView.setText(data.getSkillBasicVOList().get(i).getName());
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundResource(R.drawable.bolejob);
                            textView.setTextColor(getResources().getColor(R.color.colorff6666));
                            params.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                            flowview.addView(textView, params);
                        }
                    }
                    // With no welfare entries the whole highlights section is hidden, so the
                    // substring below only runs on a non-empty list.
                    if (data.getWelfareBasicVOList().size() == 0) {
                        zwliangdian.setVisibility(View.GONE);
                    } else {
                        String welfare = "";
                        for (int i = 0; i < data.getWelfareBasicVOList().size(); i++) {
                            welfare += data.getWelfareBasicVOList().get(i).getName() + "、";
                        }
                        // Each welfare name is followed by a one-character "、", so dropping the
                        // last char removes only the trailing separator. For example, "五险一金、双休、"
                        // becomes "五险一金、双休". The list is non-empty here, so welfare is never empty.
                        liangdian.setText(welfare.substring(0, welfare.length() - 1));
                    }


                    // For role 1 this hides the badges that the jobAttribute switch may have
                    // shown, whatever the attribute was, and relabels the main button as "申请帮找".
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ll_liepin.setVisibility(View.GONE);

                        tv_yongjinjieshao.setVisibility(View.GONE);
                        jilie.setVisibility(View.GONE);
                        puji.setVisibility(View.GONE);
                        top1.setVisibility(View.GONE);
                        renshixiaoxi.setVisibility(View.GONE);
                        lijituijian.setText("申请帮找");
                        RequestOptions options2 = new RequestOptions().placeholder(R.mipmap.morentouxiang1).centerCrop();
                        if (!isDestroy(BoleHotJobDetailsActivity.this)) {
                            // The avatar from the "img" extra replaces the HR image loaded above.
                            // In the HIDDEN_VIEW case the HR image is loaded again from data.
                            Glide.with(context).load(getIntent().getStringExtra("img")).apply(options2).into(renshilogo);
                        }
                        // The "name" extra wins only without HIDDEN_VIEW. HIDDEN_VIEW restores the
                        // HR name from data, and otherwise renshi keeps the HR name already set.
                        if (StringUtils.isNotEmpty(getIntent().getStringExtra("name"))
                                && StringUtils.isEmpty(getIntent().getStringExtra("HIDDEN_VIEW"))) {
                            renshi.setText(getIntent().getStringExtra("name"));
                        } else if (StringUtils.equals(getIntent().getStringExtra("HIDDEN_VIEW"), "HIDDEN_VIEW")) {
                            renshi.setText(StringUtils.isEmpty(data.getEnterHrName()) ? "未填写" : data.getEnterHrName());
                            if (!isDestroy(BoleHotJobDetailsActivity.this)) {
                                Glide.with(context).load(data.getEnterHrImage()).apply(options2).into(renshilogo);
                            }
                        }
                        // This replaces the combined "position | company" label with
                        // enterHrPosition alone.
                        renshibaioqian.setText(data.getEnterHrPosition());
                        Peo.setVisibility(View.GONE);

                        enterDescride.setText(data.getEnterDescride());
                        // isExpandDescripe is false when this runs for the first time, so the text
                        // is shown collapsed at 4 lines with the "展开全部" link. The next two lines
                        // pin that collapsed state.
                        TextViewUtils.toggleEllipsize(context,enterDescride,4,data.getEnterDescride(),"展开全部",R.color.mainColor,isExpandDescripe);
                        isExpandDescripe = false;
                        enterDescride.setMaxLines(4);
                        //IfNotFind申请帮找结果判断
                        if (getIntent().getIntExtra("IfNotFind", 0) == 1) {
                            lijituijian.setText("已申请");
                            lijituijian.setClickable(false);
                            lijituijian.setBackgroundResource(R.drawable.main_gray_5);
                            lijituijian.setTextColor(Color.parseColor("#999999"));
                        } else {
                            lijituijian.setClickable(true);
                            lijituijian.setText("申请帮找");
                            lijituijian.setBackgroundResource(R.drawable.main_blue_5);
                            lijituijian.setTextColor(Color.parseColor("#FFFFFF"));
                        }

                        // The first match wins. HIDDEN_VIEW opens the company page. Otherwise
                        // boleHelpId together with getHumanId opens that member's home page, then
                        // a humanId extra does the same, and the fallback is the company page.
                        hrDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StringUtils.isNotEmpty(getIntent().getStringExtra("HIDDEN_VIEW"))) {
                                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                                    return;
                                }
                                if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleHelpId"))
                                        && StringUtils.isNotEmpty(getIntent().getStringExtra("getHumanId"))) {
                                    ToHomePageActivity(getIntent().getStringExtra("getHumanId"));
                                    return;
                                }
                                if (StringUtils.isNotEmpty(getIntent().getStringExtra("humanId"))) {
                                    ToHomePageActivity(getIntent().getStringExtra("humanId"));
                                    return;
                                }
                                startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                            }
                        });
                    } else {
                        // The append commission counts as absent when it is empty, "0" or "0.00",
                        // and any other text shows the extra icon. For example, commission 500
                        // with append "200.50" shows "500+200元", because only the text before the
                        // first "." is kept.
                        if (StringUtils.isEmpty((data.getAppendCommission())) || StringUtils.equals(data.getAppendCommission(), "0") || StringUtils.equals(data.getAppendCommission(), "0.00")) {
                            commissionp.setText(data.getCommission() + "元");
                            zhuijiaicon.setVisibility(View.GONE);
                        } else {
                            zhuijiaicon.setVisibility(View.VISIBLE);
                            // substringBefore returns the whole string when there is no ".", so an
                            // append of "200" shows as "200".
                            commissionp.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                            commission.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                        }

                        // For roles other than 1, tapping the HR row opens a chat with the HR
                        // instead of a profile.
                        hrDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isFastClick()) {
                                    startChatActivity();
                                }
                            }
                        });
                        Peo.setVisibility(View.GONE);
                    }
                    // Scrolls back to the top after the content fills in.
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    Error(boledetailsget.getState(), boledetailsget.getMsg());
                }
            }

            // On a transport failure only the loading dialog closes, and data stays null.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_hot_job_details;
    }

    /**
     * One handler serves all these ids. Cases that read data either check it for null first or run
     * from the main button.
     */
    @OnClick({R.id.qzzwxqgongsitouxiang1, R.id.lijituijian, R.id.tomap, R.id.colse, R.id.goutong
            , R.id.blbdfx, R.id.enterDescride, R.id.collection_image, R.id.text_right, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right://举报
                // Without loaded data there is no job id to report, so the tap is ignored.
                if (data == null) break;
                Intent intent = new Intent(context, ReportPageActivity.class);
                // The report screen gets type 0, the reported job's id and the reporting member's
                // id.
                intent.putExtra("report", 0);
                intent.putExtra("complaintsId", data.getJobWanfedId());//被举报职位id
                intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));//举报的会员id
                startActivity(intent);
                break;
            case R.id.qzzwxqgongsitouxiang1://公司图标
                if (data == null) break;
                if (isFastClick()) {
                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                }
                break;
            //主要功能：申请帮找/立即推荐
            case R.id.lijituijian:
                if (isFastClick()) {
                    // Role 1 asks the bole named by the "boleId" extra for help, sending the
                    // stored humanid. The reply's state picks which dialog to show.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                            jsonObject.put("boleId", getIntent().getStringExtra("boleId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        OkHttp3Utils.getInstance();
                        OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://test.jobportal.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                            @Override
                            public void onUi(HomeViewRes homeViewRes) {
                                // Any parsed reply, whatever its state, first turns the button
                                // into the gray, unclickable "已申请". States 1 and others then
                                // change the label or show dialogs on top of that.
                                lijituijian.setText("已申请");
                                lijituijian.setClickable(false);
                                lijituijian.setBackgroundResource(R.drawable.main_gray_5);
                                lijituijian.setTextColor(Color.parseColor("#999999"));
                                // State 10 asks the member to complete a resume. Its single button
                                // opens NewResumeActivity and closes the dialog.
                                if (homeViewRes.getState() == 10) {
                                    //提示完善个人简历的弹窗
                                    Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention,
                                            null);
                                    dialog.setContentView(contentView);
                                    TextView tv_title_message = contentView.findViewById(R.id.tv_title_message);
                                    tv_title_message.setText("请完善个人简历");

                                    // 隐藏取消按钮
                                    contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                    // 底部按钮文案
                                    Button btnDetermine = contentView.findViewById(R.id.btn_determine);
                                    btnDetermine.setText("去填写");

                                    contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goToActivity(NewResumeActivity.class);
                                            dialog.dismiss();
                                        }
                                    });

                                    // The inflated view has no layout params until setContentView
                                    // adds it to the dialog window, so this must come after
                                    // setContentView. Otherwise getLayoutParams returns null. The
                                    // width is then set to the full screen width.
                                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                                    contentView.setLayoutParams(layoutParams);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.show();
                                } else if (homeViewRes.getState() == 0) {
                                    // State 0 shows the success dialog, which only closes itself
                                    // when tapped.
                                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.cancel();
                                        }
                                    });
                                    bottomDialog.setContentView(contentView);
                                    Window dialogWindow = bottomDialog.getWindow();
                                    dialogWindow.setGravity(Gravity.CENTER);
                                    dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                                    bottomDialog.show();
                                } else if (homeViewRes.getState() == 1) {
                                    // State 1 relabels the button "已建立" after the generic "已申请"
                                    // set above, then explains the relationship.
                                    lijituijian.setText("已建立");
                                    // state 1：已建立帮找关系
                                    promptLanguageDialog("您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系", "已建立帮找关系");
                                } else if (homeViewRes.getState() == 2) {
                                    // state 2：已收到对方的帮找请求
                                    helpSearchRequestReceived(0);
                                } else if (homeViewRes.getState() == 3) {
                                    // state 3：已发送过帮找申请
                                    promptLanguageDialog("您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系", "请等待对方接受");
                                } else {
                                    Error(homeViewRes.getState(), homeViewRes.getMsg());
                                }
                            }

                            // A transport failure changes nothing on screen.
                            @Override
                            public void onFailed(Call call, IOException e) {
                            }
                        });
                    } else {
                        //伯乐角色的立即推荐
                        if (StringUtils.equals("TUIJJIAN", getIntent().getStringExtra("type"))) {
                            //确认后发送推荐
                            new AlertDialog(context).builder()
                                    .setTitle("提示")
                                    .setMsg("确定推荐该简历吗?")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //发送推荐
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                // The request combines the "id" and "resumeType"
                                                // extras, the stored boleId, this job's id, and the
                                                // app-wide recommendNowType.
                                                jsonObject.put("id", getIntent().getStringExtra("id"));
                                                jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                                jsonObject.put("jobWanfedId", jobWanfedId);
                                                jsonObject.put("resumeType", getIntent().getStringExtra("resumeType"));
                                                jsonObject.put("type", BoleCircleApp.getInstance().recommendNowType);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            OkHttp3Utils.getInstance();
                                            OkHttp3Utils.doPostJson("伯乐推荐简历给职位", "https://test.jobportal.example/process/put-delivery", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
                                                @Override
                                                public void onUi(JobRes jobRes) {
                                                    // On success the dialog cannot be dismissed by back.
                                                    // Each of its three buttons closes it and removes
                                                    // this activity, and "tonext" first opens
                                                    // MyRecommendationActivity with FLAG 0.
                                                    if (jobRes.getState() == 0) {
                                                        //推荐成功
                                                        {
                                                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                                            View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                                            bottomDialog.setContentView(contentView);
                                                            contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // Shows "请继续推荐", then closes both the dialog and
                                                                    // this screen.
                                                                    ToastOnUi.bottomToast("请继续推荐");
                                                                    bottomDialog.dismiss();
                                                                    removeCurrentActivity();

                                                                }
                                                            });
                                                            contentView.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    Bundle mBundle = new Bundle();
                                                                    mBundle.putInt("FLAG", 0);
                                                                    goToActivity(MyRecommendationActivity.class, mBundle);
                                                                    bottomDialog.dismiss();
                                                                    removeCurrentActivity();
                                                                }
                                                            });
                                                            contentView.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    bottomDialog.dismiss();
                                                                    removeCurrentActivity();
                                                                }
                                                            });
                                                            bottomDialog.setCancelable(false);
                                                            Window dialogWindow = bottomDialog.getWindow();
                                                            dialogWindow.setGravity(Gravity.CENTER);
                                                            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                                                            bottomDialog.show();
                                                        }
                                                    } else {
                                                        Error(jobRes.getState(), jobRes.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onFailed(Call call, IOException e) {

                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton("再找找", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    }).show();
                        } else {
                            // When BOLE_ISSHOW is true the resume list opens directly. Otherwise
                            // the rules popup is shown first, and its confirm opens the same list
                            // and dismisses mPopupWindowsss. This branch never writes BOLE_ISSHOW.
                            if (PreferenceUtils.getBoolean(context, "BOLE_ISSHOW", false)) {
                                startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                        .putExtra("wanfedId", data.getJobWanfedId())
                                        .putExtra("jobTitle", data.getJobPosition()));
                            } else {
                                //先展示规则，再跳转去选择简历
                                showGuiZeView(all, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                                .putExtra("wanfedId", data.getJobWanfedId())
                                                .putExtra("jobTitle", data.getJobPosition()));
                                        mPopupWindowsss.dismiss();
                                    }
                                });

                            }
                        }
                    }
                }
                break;


            case R.id.enterDescride:
                if (data == null) break;
                // The flag and the max lines change together, and Integer.MAX_VALUE lifts the
                // limit entirely. toggleEllipsize then gets the new state.
                if (isExpandDescripe) {
                    isExpandDescripe = false;
                    enterDescride.setMaxLines(4);
                } else {
                    isExpandDescripe = true;
                    enterDescride.setMaxLines(Integer.MAX_VALUE);
                }
                TextViewUtils.toggleEllipsize(context,enterDescride,4,data.getEnterDescride(),"展开全部", R.color.mainColor,isExpandDescripe);
                break;


            case R.id.tomap:
                if (isFastClick()) {
                    // Uses the longitude, latitude and address stored when the response arrived.
                    todaohang(currentLongitude, currentLatitude, ardessDe);
                }
                break;
            case R.id.colse:
                if (isFastClick()) {
                    // Closing hides the top1 banner for this screen only.
                    top1.setVisibility(View.GONE);
                }
                break;

            case R.id.goutong:
                if (isFastClick()) {
                    // For role 1 the chat partner is the "getHumanId" extra plus "_bole", for
                    // example "123" gives "123_bole". Other roles chat with the HR through
                    // startChatActivity.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ChatInfo chatinfo = new ChatInfo();
                        chatinfo.setType(TIMConversationType.C2C); //单聊
                        chatinfo.setId(getIntent().getStringExtra("getHumanId") + "_bole");
                        chatinfo.setChatName("");
                        Intent intents = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
                        intents.putExtra("chatInfo", chatinfo);
                        intents.putExtra("jobWanfedId", jobWanfedId);
                        intents.putExtra("HrName", getIntent().getStringExtra("name"));
                        // The chat starts from the application context, and Android requires
                        // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
                        intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BoleCircleApp.getInstance().startActivity(intents);
                    } else {
                        startChatActivity();
                    }
                }
                break;
            case R.id.blbdfx:
                showqfenxiang();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.collection_image:
                // The icon and toast flip at once, without waiting for any result.
                // CollectionHelper then gets the same member, job and type 1 for both adding and
                // removing.
                if (isCollection) {
                    isCollection = false;
                    collectionImage.setImageResource(R.mipmap.icon_shoucang);
                    ToastOnUi.bottomToast("取消收藏");
                } else {
                    isCollection = true;
                    collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    ToastOnUi.bottomToast("收藏成功");
                }
                CollectionHelper.getInstance(context).collection(PreferenceUtils.getString(context, "humanid", ""), jobWanfedId, 1);
                break;
        }
    }


    /**
     * 跳转分享页面
     */
    private void shareFriends() {
        // These preferences are written before the share screen starts, and the bole ids are
        // stored only when boleInfo was passed in. The loaded posting goes along as the "data"
        // extra.
        PreferenceUtils.putString(context, "jobWanfedId", jobWanfedId);
        PreferenceUtils.putInt(context, "share_role", 0);
        if (boleInfo!=null){
            PreferenceUtils.putString(context,"boleId",boleInfo.getBoleId());
            PreferenceUtils.putString(context,"boleId_humanId",boleInfo.getHumanId());
        }

        Intent intent = new Intent(this, NewShareActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * 发起单聊，和HR聊天
     */
    private void startChatActivity() {
        // Needs data to be loaded. The HR chat id is enterHrHumanId plus "_enter", for example
        // "88" gives "88_enter", and the job id is attached to the chat info.
        Intent chat = new Intent(context, ChatActivity.class);
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C); //单聊
        info.setId(data.getEnterHrHumanId() + "_enter");
        info.setChatName(data.getEnterHrName());
        info.setJobWanfedId(jobWanfedId);

        chat.putExtra("chatInfo", info);
        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(chat);
    }

    /**
     * 收到帮找请求方式弹窗
     */
    private void helpSearchRequestReceived(int type) {
        // type 0 opens ManHelpListActivity and type 1 opens BoleHelpListActivity. Any other value
        // just closes the dialog, and in this class it is called only with 0.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title_message);
        TextView tvPromptmessage = contentView.findViewById(R.id.tv_message);
        // 弹窗标题
        tvTitle.setText("已收到帮找请求");
        // 弹窗描述文案
        tvPromptmessage.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");
        // 设置按钮文案
        Button btn_Later = contentView.findViewById(R.id.btn_Later);
        // "稍后处理" only closes the dialog, while "去处理" navigates before closing.
        btn_Later.setText("稍后处理");
        btn_Later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    goToActivity(ManHelpListActivity.class);
                } else if (type == 1) {
                    goToActivity(BoleHelpListActivity.class);
                }
                dialog.dismiss();
            }
        });

        // The dialog must have its content before the params are read, as in the resume dialog.
        // Then the width becomes the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 提示语弹窗
     */
    private void promptLanguageDialog(String promptMessage, String title) {
        // Uses the same layout as helpSearchRequestReceived but leaves a single "我知道了" button that
        // only closes the dialog.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title_message);
        TextView tvPromptmessage = contentView.findViewById(R.id.tv_message);
        // 弹窗标题
        tvTitle.setText(title);
        // 弹窗描述文案
        tvPromptmessage.setText(promptMessage);
        // 隐藏左侧按钮和分隔线
        Button btn_Later = contentView.findViewById(R.id.btn_Later);
        // Hiding the left button and the center divider leaves btn_to_deal_with as the only
        // action.
        btn_Later.setVisibility(View.GONE);
        contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        // 底部按钮文案
        Button btnDetermine = contentView.findViewById(R.id.btn_to_deal_with);
        btnDetermine.setText("我知道了");
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 职位分享
     */
    private void showqfenxiang() {
        // Builds a full-width sheet at the bottom of the screen with two share targets, a trend
        // entry and a cancel button. The share buttons check that the messaging client is
        // installed and show a toast if it is not.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        LinearLayout savemip = contentView.findViewById(R.id.savemip);
        ImageView iv_saveImage = contentView.findViewById(R.id.iv_saveImage);
        TextView tv_saveImage = contentView.findViewById(R.id.tv_saveImage);
        // This visibility is replaced below according to role.
        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isWeixinAvilible(context)) {
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        // For role 1 the boleId in the share link comes from the intent extra;
                        // other roles use the stored boleId. A missing extra is concatenated as
                        // the text "null". The first ToShare argument is WEIXIN_SHARE_TYPE_FRENDS
                        // here and WEIXIN_SHARE_TYPE_TALK for blfxweixin.
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.jobportal.example/jobshare/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2",
                                "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    } else {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.jobportal.example/jobshare/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2",
                                "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    }

                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Builds the same link, salary description and title as the friends button above, with the
        // other share type.
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isWeixinAvilible(context)) {
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.jobportal.example/jobshare/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2",
                                "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    } else {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.jobportal.example/jobshare/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2",
                                "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    }
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Role 1 hides the trend entry, and other roles show it.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trend screen receives the loaded posting as the "job" extra. The sheet
                // closes even when isFastClick rejects the tap.
                if (isFastClick()) {
                    startActivity(new Intent(context, JobDevelopmentTrendActivity.class).putExtra("job", data));
                }
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // setContentView must run before getLayoutParams so the view has params to widen.
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Bottom gravity and the BottomDialog animation make this a sheet, unlike the other
        // dialogs, which are centered.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

}
