/*
 * Shows one job posting fetched by the jobWanfedId intent extra and lets the viewer apply for
 * help, recommend a resume, chat, report, share, bookmark or open a map. initViewAndData first
 * sets button and contact visibility from intent extras and the stored "role" preference. It then
 * sends two independent POST requests: one fills the page and keeps the response in `data`, the
 * other fills the similar-jobs list. Click handlers in onViewClicked branch again on role 1 versus
 * any other role, and several of them do nothing until `data` is non-null because they read fields
 * of the detail response. The dialog helpers inflate a layout, wire its buttons and stretch it to
 * the screen width.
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
import com.beldara.circle.adapter.MainMyAdapter;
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
import com.beldara.circle.view.MyListView;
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

/**
 * 职位详情页
 **/

public class BoleJobDetailsLikeActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the layout returned by getLayoutId once the
     * activity is bound, so none of them can be touched before that.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.qzzwxqgongsitouxiang)
    ImageView qzzwxqgongsitouxiang;
    @BindView(R.id.qzzwxqgongsitouxiang1)
    RelativeLayout qzzwxqgongsitouxiang1;
    @BindView(R.id.pingmianshejishi)
    TextView pingmianshejishi;
    @BindView(R.id.qzzwxqxinzi)
    TextView qzzwxqxinzi;
    @BindView(R.id.lie1)
    TextView lie1;
    @BindView(R.id.lie2)
    TextView lie2;
    @BindView(R.id.lie)
    LinearLayout lie;
    @BindView(R.id.puji)
    LinearLayout puji;
    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.qzzwxqriqi)
    TextView qzzwxqriqi;
    @BindView(R.id.benke_13_quanzhi)
    TextView benke13Quanzhi;
    @BindView(R.id.numberJob)
    TextView numberJob;
    @BindView(R.id.top1)
    LinearLayout top1;
    @BindView(R.id.commission)
    TextView commission;
    @BindView(R.id.commissionp)
    TextView commissionp;
    @BindView(R.id.gangweizhize)
    TextView gangweizhize;
    @BindView(R.id.flowview)
    FlowLayout flowview;
    @BindView(R.id.liangdian)
    TextView liangdian;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.zwliangdian)
    LinearLayout zwliangdian;
    @BindView(R.id.gongsi_xiangxdizhi)
    TextView gongsiXiangxidizhi;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    @BindView(R.id.zhuijiaicon)
    ImageView zhuijiaicon;
    @BindView(R.id.listViewRecomms)
    MyListView listViewRecomms;
    @BindView(R.id.jinruditu)
    ImageView jinruditu;
    @BindView(R.id.jilie)
    ImageView jilie;
    @BindView(R.id.gongsi_zhaopin_danyuan)
    TextView gongsiZhaopinDanyuan;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.lijituijian)
    Button lijituijian;
    @BindView(R.id.all)
    RelativeLayout all;
    /**
     * Skill names from the detail response, appended in the same order as the tag views added to
     * flowview.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * True while the company description shows every line and false while it is capped at 4 lines.
     * The enterDescride click flips it, and the role-1 setup resets it to false.
     */
    boolean isExpandDescripe = false;
    @BindView(R.id.renshi)
    TextView renshi;
    @BindView(R.id.renshibaioqian)
    TextView renshibaioqian;
    @BindView(R.id.renshixiaoxi)
    ImageView renshixiaoxi;
    @BindView(R.id.goutong)
    Button goutong;
    @BindView(R.id.ppp)
    LinearLayout ppp;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.Peo)
    LinearLayout Peo;
    @BindView(R.id.noPeo)
    LinearLayout noPeo;
    @BindView(R.id.hr_time)
    TextView hr_time;
    @BindView(R.id.enterDescride)
    TextView enterDescride;
    @BindView(R.id.collectionImage)
    ImageView collectionImage;
    @BindView(R.id.hr_Details)
    RelativeLayout hrDetails;
    @BindView(R.id.renshilogo)
    CircleImageView renshilogo;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijianLayout;
    @BindView(R.id.tv_xinyu)
    LinearLayout tvXinyu;
    @BindView(R.id.tv_yu)
    TextView tv_yu;

    /**
     * Read once from the intent in initViewAndData. It goes into both requests and is reused for
     * bookmarking, the similar-jobs screen, chat and resume delivery.
     */
    private String jobWanfedId;
    /**
     * Stays null until a detail response with state 0 arrives. Handlers that read it check for
     * null first, except the share sheet, which is only opened after such a check.
     */
    Boledetailsget.DataBean data;


    /**
     * Starts false, becomes true when the response's collectType is 2, and is flipped locally on
     * each tap of collectionImage.
     */
    private boolean isCollection;


    /**
     * Fills the screen in a fixed order. Intent-driven visibility comes first, then the loading
     * dialog, then the two requests. Their callbacks can arrive in either order because neither
     * waits for the other.
     */
    @Override
    protected void initViewAndData() {

        // noPeo is hidden up front and stays hidden on every path in this class.
        noPeo.setVisibility(View.GONE);
//显示隐藏推荐和联系
        if (StringUtils.equals(getIntent().getStringExtra("HIDDEN_VIEW"), "HIDDEN_VIEW")) {
            lijituijian.setVisibility(View.GONE);
            tuijianLayout.setVisibility(View.GONE);
            if (StringUtils.isEmpty(getIntent().getStringExtra("getHumanId"))) {
                findViewById(R.id.tuijian_layout).setVisibility(View.GONE);
            } else {
                tuijianLayout.setVisibility(View.VISIBLE);
                lijituijian.setVisibility(View.GONE);
            }
        }
        //带伯乐ID进入且角色为1时,显示立即推荐 隐藏联系人
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleId"))
                && PreferenceUtils.getInt(context, "role", 1) == 1) {
            // This check runs after the HIDDEN_VIEW block. So a boleId extra with role 1 shows the
            // button again even when HIDDEN_VIEW had hidden it. Role counts as 1 when the
            // preference is absent.
            lijituijian.setVisibility(View.VISIBLE);
            renshixiaoxi.setVisibility(View.GONE);
            Peo.setVisibility(View.GONE);
        }

        // The loading dialog belongs to the detail request only. Both its onUi and onFailed
        // dismiss it, while the similar-jobs request never touches it.
        showDialog("");
        // The header's more button is relabelled as the report action, and its click opens
        // ReportPageActivity.
        more.setText("举报");

        // A missing extra gives null, and org.json's put with a null value drops the key, so the
        // body would then be an empty object.
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        JSONObject object = new JSONObject();
        try {
            object.put("jobWanfedId", jobWanfedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is {"jobWanfedId": ...}. The callback receives the parsed Boledetailsget, and
        // state 0 is the only success path. Any other state goes to Error with the server's state
        // and message.
        OkHttp3Utils.getInstance().doPostJson("职位详情基础信息", "https://test-new.recruit.example/recruitment/position-view", object.toString(), new GsonObjectCallback<Boledetailsget>() {
            @Override
            public void onUi(Boledetailsget boledetailsget) {
                dismissDialog();
                if (boledetailsget.getState() == 0) {

                    // From here on the click handlers that check data become active.
                    data = boledetailsget.getData();
                    // The prepaid banner is shown only for a positive amount. With zero or less it
                    // keeps the visibility the layout gives it.
                    if (data.getPrestoreCommision() > 0) {
                        tvXinyu.setVisibility(View.VISIBLE);
                        tv_yu.setText("公司已充值" + data.getPrestoreCommision() + "元招聘预存金，可享佣金急速到账服务！");
                    }
                    // Values other than 0, 1 and 2 match no case, so type_text and the salary text
                    // qzzwxqxinzi keep their layout defaults.
                    int jobAttribute = data.getJobAttribute();
                    switch (jobAttribute) {
                        /**
                         *     简历通过default 0
                         *     面试返利  1
                         *     入职返利 2
                         */
                        case 0:
                            // For attribute 0 every rebate view is hidden and only the label and
                            // the salary range, such as "8K-12K", are set.
                            jilie.setVisibility(View.GONE);
                            lie.setVisibility(View.GONE);
                            type_text.setText("简历通过到账");
                            puji.setVisibility(View.GONE);
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                            break;
                        // Attribute 1 hides the same three views as attribute 0 but uses the
                        // interview label.
                        case 1:
                            lie.setVisibility(View.GONE);
                            jilie.setVisibility(View.GONE);
                            puji.setVisibility(View.GONE);
                            jilie.setImageResource(R.mipmap.jipinicon);
                            type_text.setText("到场面试到账");
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                            break;
                        case 2:
                            // Attribute 2 is the only case that shows the lie row. The role-1
                            // setup or a zero commission further down can still hide it again.
                            puji.setVisibility(View.GONE);
                            jilie.setVisibility(View.GONE);
                            lie.setVisibility(View.VISIBLE);
                            jilie.setImageResource(R.mipmap.liepinicon);
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                            // Drops the last character of the upper pay name and parses the rest,
                            // e.g. "15K" becomes 15. At 12 or more the two rebate labels switch to
                            // the 30-day and 90-day texts. An empty name or a non-numeric
                            // remainder keeps the default labels.
                            int i = 0;
                            try {
                                i = Integer.valueOf(data.getFullPayEndName().substring(0, data.getFullPayEndName().length() - 1));
                            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            if (i >= 12) {
                                lie1.setText("入职30天到账");
                                lie2.setText("入职90天到账");
                            }
                            break;

                    }

                    //收藏
                    if (data.getCollectType() == 2) {
                        isCollection = true;
                        collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    }
                    pingmianshejishi.setText(data.getJobPosition());
                    // Joins area, education and experience with " | ", for example "Area |
                    // Bachelor | 3-5 years".
                    benke13Quanzhi.setText(data.getWorkArdessName() + " | " + data.getEducationJobName() + " | " + data.getWorkJobLifeName());
                    qzzwxqriqi.setText(data.getUpdateTime());
                    // Both commission views first get the plain amount. For roles other than 1, a
                    // non-zero appendCommission overwrites them further down.
                    commissionp.setText(data.getCommission() + " 元");
                    commission.setText(data.getCommission() + " 元");
                    dizhi.setText(data.getWorkArdessDe());
                    renshi.setText(StringUtils.isEmpty(data.getEnterHrName()) ? "未填写" : data.getEnterHrName());
                    // The position falls back to "HR" and the company name is appended only when
                    // present. Position empty with company "Acme" gives "HR | Acme", and both
                    // empty give "HR".
                    renshibaioqian.setText((StringUtils.isEmpty(data.getEnterHrPosition()) ? "HR" : data.getEnterHrPosition()) + (StringUtils.isEmpty(data.getEnterName()) ? "" : " | " + data.getEnterName()));
                    // String.replace is literal, not a regex, so every "?" in the description is
                    // removed.
                    gangweizhize.setText(data.getJobDescribe().replace("?", ""));
                    gongsiXiangxidizhi.setText(data.getEnterName());
                    // The HR's last login time is formatted by TimeUtils and followed by "活跃".
                    hr_time.setText(TimeUtils.getTimeFormatText(data.getHrLoginTime()) + "活跃");
                    // The headcount part is optional. Nature "Private", no headcount and industry
                    // "IT" give "Private | IT". With headcount "50-99" the result is "Private |
                    // 50-99人 | IT".
                    gongsiZhaopinDanyuan.setText(data.getEnterNatureName() + (StringUtils.isNotEmpty(data.getEnterNumberName()) ? " | " + data.getEnterNumberName() + "人" : "") + " | " + data.getEnterIndustryName());

                    // These options are for the company logo. The options3 set below is for the HR
                    // avatar. Both center-crop and show a placeholder until loading ends.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.gongsimorenlogo);
                    options.centerCrop();

                    RequestOptions options3 = new RequestOptions();
                    options3.placeholder(R.mipmap.morentouxiang1);
                    options3.centerCrop();
                    // The response can arrive after the user has left the screen, so the image
                    // loads are skipped once the activity is destroyed.
                    if (!isDestroy(BoleJobDetailsLikeActivity.this)) {
                        Glide.with(context).load(data.getEnterLogo()).apply(options).into(qzzwxqgongsitouxiang);
                        Glide.with(context).load(data.getEnterHrImage()).apply(options3).into(renshilogo);
                    }

                    // WorkArdessX is used as longitude and WorkArdessY as latitude.
                    currentLongitude = data.getWorkArdessX();
                    currentLatitude = data.getWorkArdessY();
                    ardessDe = data.getWorkArdessDe();
                    // Each skill becomes a tag TextView with 12dp/4dp padding, 12sp text, a right
                    // margin of 12dp and top and bottom margins of 5dp. Tags are appended to
                    // flowview without clearing it first.
                    if (data.getSkillBasicVOList().size() != 0) {
                        for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                            titles.add(data.getSkillBasicVOList().get(i).getName());
                            ViewGroup.MarginLayoutParams itemLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            TextView tv = new TextView(context);
                            tv.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            tv.setText(data.getSkillBasicVOList().get(i).getName());
                            tv.setGravity(Gravity.CENTER);
                            tv.setBackgroundResource(R.drawable.bolejob);
                            tv.setTextColor(getResources().getColor(R.color.colorff6666));
                            itemLayoutParams.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                            flowview.addView(tv, itemLayoutParams);
                        }
                    }
                    // An empty welfare list hides the whole highlights section. Otherwise the
                    // names are joined with "、" and the trailing separator is cut off, so
                    // ["A","B"] builds "A、B、" and shows "A、B".
                    if (data.getWelfareBasicVOList().size() == 0) {
                        zwliangdian.setVisibility(View.GONE);
                    } else {
                        String welfare = "";
                        for (int i = 0; i < data.getWelfareBasicVOList().size(); i++) {
                            welfare = welfare + data.getWelfareBasicVOList().get(i).getName() + "、";
                        }
                        liangdian.setText(welfare.substring(0, welfare.length() - 1));
                    }
                    // Role 1, which is also the value when the preference is unset, hides the
                    // rebate rows and the top banner and turns the action button into the help
                    // request.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {

                        lie.setVisibility(View.GONE);
                        jilie.setVisibility(View.GONE);
                        puji.setVisibility(View.GONE);

                        top1.setVisibility(View.GONE);
                        renshixiaoxi.setVisibility(View.GONE);
                        lijituijian.setText("申请帮找");

                        // Replaces the HR avatar loaded above with the image passed in the intent.
                        // In the HIDDEN_VIEW case the response's HR image is loaded again just
                        // below, so the last load wins. These loads are skipped once the activity
                        // is destroyed.
                        if (!isDestroy(BoleJobDetailsLikeActivity.this)) {
                            Glide.with(context).load(getIntent().getStringExtra("img")).apply(options3).into(renshilogo);
                        }

                        // The name extra is used only when no HIDDEN_VIEW extra is given.
                        // HIDDEN_VIEW equal to "HIDDEN_VIEW" restores the response's HR name. In
                        // any other case renshi keeps the text set from the response above.
                        if (StringUtils.isNotEmpty(getIntent().getStringExtra("name")) && StringUtils.isEmpty(getIntent().getStringExtra("HIDDEN_VIEW"))) {
                            renshi.setText(getIntent().getStringExtra("name"));
                        } else if (StringUtils.equals(getIntent().getStringExtra("HIDDEN_VIEW"), "HIDDEN_VIEW")) {
                            renshi.setText(StringUtils.isEmpty(data.getEnterHrName()) ? "未填写" : data.getEnterHrName());
                            if (!isDestroy(BoleJobDetailsLikeActivity.this)) {
                                Glide.with(context).load(data.getEnterHrImage()).apply(options3).into(renshilogo);
                            }
                        }
                        // This overwrites the combined label built above with the raw HR position,
                        // without the "HR" fallback or the company name.
                        renshibaioqian.setText(data.getEnterHrPosition());
                        noPeo.setVisibility(View.GONE);
                        Peo.setVisibility(View.GONE);
                        // The description is set and then collapsed to 4 lines with the "展开全部"
                        // hint. The flag and maxLines are reset so the first tap expands it.
                        enterDescride.setText(data.getEnterDescride());
                        TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(), "展开全部", R.color.mainColor, isExpandDescripe);
                        isExpandDescripe = false;
                        enterDescride.setMaxLines(4);
                        // An IfNotFind extra of 1 shows a disabled grey "已申请" button. Any other
                        // value, including a missing extra, shows the enabled blue "申请帮找" button.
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

                        // Checks run in this order. A non-empty HIDDEN_VIEW opens the company
                        // page. Both boleHelpId and getHumanId open getHumanId's home page. A
                        // humanId opens that home page. Anything else falls back to the company
                        // page.
                        hrDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (StringUtils.isNotEmpty(getIntent().getStringExtra("HIDDEN_VIEW"))) {
                                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                                } else if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleHelpId")) && StringUtils.isNotEmpty(getIntent().getStringExtra("getHumanId"))) {

                                    ToHomePageActivity(getIntent().getStringExtra("getHumanId"));
                                } else if (StringUtils.isNotEmpty(getIntent().getStringExtra("humanId"))) {

                                    ToHomePageActivity(getIntent().getStringExtra("humanId"));
                                } else {
                                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                                }
                            }
                        });
                    } else {


                        // Empty, "0" and "0.00" all count as no extra commission, and the plain
                        // amount is written back without the space before "元".
                        if (StringUtils.isEmpty(data.getAppendCommission())
                                || StringUtils.equals(data.getAppendCommission(), "0")
                                || StringUtils.equals(data.getAppendCommission(), "0.00")
                        ) {
                            commissionp.setText(data.getCommission() + "元");

                            zhuijiaicon.setVisibility(View.GONE);

                        } else {
                            zhuijiaicon.setVisibility(View.VISIBLE);
                            // Only the part before the first "." is shown, e.g. commission "200"
                            // with appendCommission "50.00" gives "200+50元". Empty, "0" and "0.00"
                            // take the branch above. Any other value without a "." is shown
                            // whole.
                            commissionp.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                            commission.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                        }
                        // For roles other than 1, tapping the HR row opens a chat with the
                        // company's HR, guarded by isFastClick.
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
                    // This check runs after the switch and the role branches, so a commission of
                    // "", "0" or "0.00" hides the rebate row even when attribute 2 showed it.
                    if (StringUtils.isEmpty(data.getCommission()) || StringUtils.equals(data.getCommission(), "0") || StringUtils.equals(data.getCommission(), "0.00")) {
                        lie.setVisibility(View.GONE);

                    }

                    // The skill tags and texts just added change the content height, so the scroll
                    // position is reset to the top.
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    Error(boledetailsget.getState(), boledetailsget.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });

        // The similar-jobs request asks for page 1 with at most "2" records for the stored
        // humanid. It is sent right after the detail request without waiting for its result.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("current", 1);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("size", "2");


        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位详情中相似职位列表", "https://test-new.recruit.example/recruitment/position-similar-list", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes jobRes5) {
                if (jobRes5.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> records = jobRes5.getData().getRecords();

                    // An empty list hides both the list and its leisi heading. Otherwise both are
                    // shown and the records go into a MainMyAdapter with an empty third argument.
                    if (records.size() == 0) {
                        listViewRecomms.setVisibility(View.GONE);
                        findViewById(R.id.leisi).setVisibility(View.GONE);
                    } else {
                        listViewRecomms.setVisibility(View.VISIBLE);
                        findViewById(R.id.leisi).setVisibility(View.VISIBLE);
                        listViewRecomms.setAdapter(new MainMyAdapter(context, records, ""));
                    }

                } else {


                    Error(jobRes5.getState(), jobRes5.getMsg());
                }
            }

            // A network failure leaves the similar-jobs area as the layout shows it. No dialog
            // needs dismissing for this request.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_job_like_details;
    }


    /**
     * One handler serves all the listed view ids and dispatches on the id of the view that was
     * tapped.
     */
    @OnClick({R.id.colse, R.id.back, R.id.goutong, R.id.lockAll, R.id.more, R.id.numberJob, R.id.qzzwxqgongsitouxiang1,
            R.id.tomap, R.id.lijituijian, R.id.enterDescride, R.id.collectionImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close button hides only the top1 banner.
            case R.id.colse:
                if (isFastClick()) {
                    top1.setVisibility(View.GONE);
                }
                break;

            // Each tap flips between full text (Integer.MAX_VALUE lines) and 4 lines.
            // toggleEllipsize then redraws the text with the new state, so the flag must change
            // before the call.
            case R.id.enterDescride:
                if (data == null) break;
                if (isExpandDescripe) {
                    isExpandDescripe = false;
                    enterDescride.setMaxLines(4);
                } else {
                    isExpandDescripe = true;
                    enterDescride.setMaxLines(Integer.MAX_VALUE);
                }
                TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(),
                        "展开全部", R.color.mainColor, isExpandDescripe);

                break;
            case R.id.back:
                onBackPressed();
                break;
            // Role 1 sends a help request to the bole named in the boleId extra and does not need
            // data. Other roles need data because the rules depend on the job attribute.
            case R.id.lijituijian:
                //推荐
                if (isFastClick()) {
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                            jsonObject.put("boleId", getIntent().getStringExtra("boleId"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        OkHttp3Utils.getInstance().doPostJson("求职者主动向伯乐帮找", "https://test-new.recruit.example/candidatefind/find-personal", jsonObject.toString(), new GsonObjectCallback<HomeViewRes>() {
                            @Override
                            public void onUi(HomeViewRes resumeListsRes) {

                                // The button switches to the grey "已申请" look for states 0 to 3,
                                // before the state is inspected further.
                                if (resumeListsRes.getState() >= 0 && resumeListsRes.getState() <= 3) {
                                    lijituijian.setText("已申请");
                                    lijituijian.setClickable(false);
                                    lijituijian.setBackgroundResource(R.drawable.main_gray_5);
                                    lijituijian.setTextColor(Color.parseColor("#999999"));
                                }
                                // State 10 opens a one-button dialog leading to NewResumeActivity.
                                // States 0 to 3 each get their own message. Anything else goes to
                                // Error.
                                if (resumeListsRes.getState() == 10) {

                                    /**
                                     * 完成简历弹窗
                                     */
                                    Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                    // The view is inflated with no parent. Its layout params are
                                    // read only after setContentView, which attaches it and gives
                                    // it params.
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                                    dialog.setContentView(contentView);
                                    TextView tv_title_message = contentView.findViewById(R.id.tv_title_message);
                                    tv_title_message.setText("请完善个人简历");
                                    contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                    ((Button) contentView.findViewById(R.id.btn_determine)).setText("去填写");

                                    contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goToActivity(NewResumeActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                    ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
                                    contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
                                    contentView.setLayoutParams(contentViewLayoutParams);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.getWindow().setGravity(Gravity.CENTER);
                                    dialog.show();
                                } else if (resumeListsRes.getState() == 0) {
                                    /**
                                     * 申请帮找成功
                                     */

                                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.cancel();
                                        }
                                    });
                                    bottomDialog.setContentView(contentView);
                                    Window window = bottomDialog.getWindow();
                                    window.setGravity(Gravity.CENTER);//对齐方式
                                    //设置动画
                                    window.setWindowAnimations(R.style.BottomDialog_Animation);
                                    bottomDialog.show();

                                } else if (resumeListsRes.getState() == 1) {
                                    /**
                                     * 已建立帮找关系
                                     */

                                    lijituijian.setText("已建立");
                                    // State 1 replaces the "已申请" label set above with "已建立" and
                                    // explains that the relationship already exists.
                                    promptLanguageDialog("您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系", "已建立帮找关系");
                                } else if (resumeListsRes.getState() == 2) {
                                    /**
                                     * 已收到对方的帮找请求
                                     */
                                    helpSearchRequestReceived(0);

                                } else if (resumeListsRes.getState() == 3) {
                                    /**
                                     * 已发送过帮找申请，等待对方接受
                                     */
                                    promptLanguageDialog("您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系", "请等待对方接受");
                                } else {
                                    Error(resumeListsRes.getState(), resumeListsRes.getMsg());
                                }


                            }

                            @Override
                            public void onFailed(Call call, IOException e) {

                            }
                        });
                    } else if (data != null) {
                        // Roles other than 1 may recommend when the job attribute is 0 or the
                        // stored boleGrade is non-zero, which defaults to 0. Everyone else gets
                        // the help_bole_ dialog at the end.
                        if (data.getJobAttribute() == 0 || PreferenceUtils.getInt(context, "boleGrade", 0) != 0) {
                            // With type "TUIJJIAN" the screen was opened to place a specific
                            // resume. After confirmation it posts the id and resumeType extras,
                            // the stored boleId and this job's id.
                            if (StringUtils.equals("TUIJJIAN", getIntent().getStringExtra("type"))) {
                                new AlertDialog(context).builder()
                                        .setTitle("提示")
                                        .setMsg("确定推荐该简历吗?")
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                JSONObject jsonObject = new JSONObject();
                                                try {
                                                    jsonObject.put("id", getIntent().getStringExtra("id"));
                                                    jsonObject.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                                    jsonObject.put("jobWanfedId", jobWanfedId);
                                                    jsonObject.put("resumeType", getIntent().getStringExtra("resumeType"));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }

                                                OkHttp3Utils.getInstance().doPostJson("伯乐推荐简历给职位", "https://test-new.recruit.example/process/put-delivery", jsonObject.toString(), new GsonObjectCallback<JobRes>() {
                                                    @Override
                                                    public void onUi(JobRes jobRes) {
                                                        // The success dialog cannot be cancelled. Each of
                                                        // its three buttons dismisses it and closes this
                                                        // activity, and "tonext" first opens
                                                        // MyRecommendationActivity with FLAG 0.
                                                        if (jobRes.getState() == 0) {
                                                            final Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                                            View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                                            dialog.setContentView(contentView);
                                                            View viewById = contentView.findViewById(R.id.to);
                                                            viewById.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    ToastOnUi.bottomToast("请继续推荐");
                                                                    dialog.dismiss();
                                                                    removeCurrentActivity();
                                                                }
                                                            });
                                                            contentView.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                    Bundle bundle = new Bundle();
                                                                    bundle.putInt("FLAG", 0);
                                                                    goToActivity(MyRecommendationActivity.class, bundle);
                                                                    dialog.dismiss();
                                                                    removeCurrentActivity();
                                                                }
                                                            });
                                                            contentView.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dialog.dismiss();

                                                                    removeCurrentActivity();
                                                                }
                                                            });


                                                            dialog.setCancelable(false);
                                                            Window window = dialog.getWindow();
                                                            window.setGravity(Gravity.CENTER);//对齐方式
                                                            //设置动画
                                                            window.setWindowAnimations(R.style.BottomDialog_Animation);
                                                            dialog.show();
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
                                        })
                                        .show();

                            } else {
                                // Once BOLE_ISSHOW is stored as true, the resume list opens
                                // straight away. Otherwise the rules view is shown over `all`, and
                                // its confirm button opens the same list and dismisses
                                // mPopupWindowsss.
                                if (PreferenceUtils.getBoolean(context, "BOLE_ISSHOW", false)) {
                                    startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                            .putExtra("wanfedId", data.getJobWanfedId())
                                            .putExtra("jobTitle", data.getJobPosition()));
                                } else {
                                    //规则说明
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

                        } else {

                            // This dialog's only wired control is "to", which cancels it.
                            final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                            View contentView = LayoutInflater.from(context).inflate(R.layout.help_bole_, null);
                            contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.cancel();
                                }
                            });
                            bottomDialog.setContentView(contentView);
                            Window window = bottomDialog.getWindow();
                            window.setGravity(Gravity.CENTER);//对齐方式
                            //设置动画
                            window.setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();
                        }
                    }

                }
                break;

            // Role 1 chats with the bole from the getHumanId extra, for example "123" gives the id
            // "123_bole". The chat starts from the application context, which Android allows only
            // with FLAG_ACTIVITY_NEW_TASK.
            case R.id.goutong:
                //沟通
                if (isFastClick()) {

                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(TIMConversationType.C2C);
                        chatInfo.setId(getIntent().getStringExtra("getHumanId") + "_bole");
                        chatInfo.setChatName("");
                        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
                        intent.putExtra("chatInfo", chatInfo);
                        intent.putExtra("jobWanfedId", jobWanfedId);
                        intent.putExtra("HrName", getIntent().getStringExtra("name"));

                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BoleCircleApp.getInstance().startActivity(intent);
                    } else if (data != null) {
                        startChatActivity();
                    }

                }
                break;
            // Opens the list of similar jobs for this posting, titled with its position.
            case R.id.lockAll:
                if (data == null) break;

                if (isFastClick()) {
                    startActivity(new Intent(context, MoreSameJobActivity.class).putExtra("jobWanfedId", jobWanfedId).putExtra("name", data.getJobPosition()));

                }
                break;
            // Opens the report screen with report type 0, this job as the complaint target and the
            // stored humanid.
            case R.id.more:
                if (data == null) break;
                //举报
                Intent toReportPageAcitvity = new Intent(this, ReportPageActivity.class);
                toReportPageAcitvity.putExtra("report", 0);
                toReportPageAcitvity.putExtra("complaintsId", data.getJobWanfedId());
                toReportPageAcitvity.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
                startActivity(toReportPageAcitvity);
                break;

            case R.id.numberJob:
                if (data == null) break;
                //分享
                showqfenxiang();
                break;
            // The icon and toast change at once, before any server reply. The helper is called
            // with the same arguments for both directions and works before the detail response
            // arrives.
            case R.id.collectionImage:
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
            case R.id.qzzwxqgongsitouxiang1:
                if (data == null) break;
                if (isFastClick()) {
                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                }
                break;
            // Passes the coordinates and address stored from the detail response. This click does
            // not check data.
            case R.id.tomap:
                if (isFastClick()) {
                    todaohang(currentLongitude, currentLatitude, ardessDe);
                }


                break;
        }
    }

    /**
     * Requires data. The chat id is the company HR's humanId plus "_enter", so "88" gives
     * "88_enter". The job id travels inside ChatInfo.
     */
    private void startChatActivity() {
        Intent intent = new Intent(context, ChatActivity.class);

        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        chatInfo.setId(data.getEnterHrHumanId() + "_enter");
        chatInfo.setChatName(data.getEnterHrName());
        chatInfo.setJobWanfedId(jobWanfedId);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }


    /**
     * Type 0 sends the action button to ManHelpListActivity and type 1 to BoleHelpListActivity.
     * Any other value only dismisses the dialog. This class calls it with 0 only.
     */
    private void helpSearchRequestReceived(int type) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        TextView tv_title_message = contentView.findViewById(R.id.tv_title_message);
        tv_title_message.setText("已收到帮找请求");
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        tv_message.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");
        Button btn_Later = contentView.findViewById(R.id.btn_Later);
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
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 语言提示
     */
    private void promptLanguageDialog(String messages, String titles) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(contentView);
        TextView tv_title_message = contentView.findViewById(R.id.tv_title_message);
        tv_title_message.setText(titles);
        TextView tv_message = contentView.findViewById(R.id.tv_message);
        tv_message.setText(messages);
        Button btn_Later = contentView.findViewById(R.id.btn_Later);
        btn_Later.setVisibility(View.GONE);
        contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btn_to_deal_with = contentView.findViewById(R.id.btn_to_deal_with);

        btn_to_deal_with.setText("我知道了");
        btn_to_deal_with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    /**
     * Builds the bottom share sheet. Callers ensure data is set because every share link and the
     * trend screen read it. The save-image row is hidden unless isBole() returns true.
     */
    private void showqfenxiang() {

        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);


        LinearLayout linearLayout = contentView.findViewById(R.id.savemip);
        ImageView imageView = contentView.findViewById(R.id.iv_saveImage);
        TextView textView = contentView.findViewById(R.id.tv_saveImage);
        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);

        if (!isBole()) {
            linearLayout.setVisibility(View.GONE);
        }


        // Shares to WeChat Moments when WeChat is installed, with title "招聘" plus the position and
        // description "薪资:" plus the salary range. For role 1 the link's boleId comes from the
        // intent, and for other roles from the stored preference.
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {

                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {

                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.recruit.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());

                    } else {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.recruit.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());

                    }


                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same payload as the Moments entry but sent to a WeChat chat. The link's boleId follows
        // the same role rule.
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {

                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.recruit.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());

                    } else {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.recruit.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context, "boleId", "") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());

                    }

                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // This decides the final visibility of the trend entry set visible above: role 1 hides it,
        // and other roles keep it.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        }
        // The sheet is dismissed even when isFastClick rejects the tap. Only an accepted tap opens
        // the trend screen with the whole data bean.
        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

        bottomDialog.setContentView(contentView);


        // Content params exist only after setContentView. The sheet is stretched to the screen
        // width and anchored to the bottom with the slide animation.
        ViewGroup.LayoutParams contentViewLayoutParams = contentView.getLayoutParams();
        contentViewLayoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(contentViewLayoutParams);
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//对齐方式
        //设置动画
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();


    }

}
