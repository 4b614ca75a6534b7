/*
 * Shows one job posting in full and lets the viewer act on it. initViewAndData reads intent extras
 * and the stored "role" and "humanid" preferences to decide which buttons and sections show. It
 * then posts two requests: a detail request, whose success callback fills the page and stores the
 * record in the data field, and a similar-jobs request for up to two entries. Nearly every click
 * handler, dialog and share path reads data, so they depend on the detail response having arrived.
 * For jobAttribute 2 the detail callback calls saveUrl, which on success chains postYongjin and
 * postShareHeadImg; the commission strings postYongjin caches are shown later by recommendFriends.
 * Role 1 users get a request-help-from-this-bole flow on the main button instead of the resume
 * recommendation flows.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.MainMyLikeAdapter;
import com.beldara.circle.adapter.ShareHeadListAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.FenYongBean;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.ShareHeadImgBean;
import com.beldara.circle.bean.responseBean.YongJinBean;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.helper.CollectionHelper;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.GlideUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TextViewUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CircleImageView;
import com.beldara.circle.view.FlowLayout;
import com.beldara.circle.view.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.TIMConversationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 伯乐职位详情
 * */
public class BoleJobDetailsActivity extends BaseActivity {

    @BindView(R.id.qzzwxqgongsitouxiang)
    ImageView qzzwxqgongsitouxiang;
    @BindView(R.id.qzzwxqxinzi)
    TextView qzzwxqxinzi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    @BindView(R.id.renshi)
    TextView renshi;//人事姓名
    @BindView(R.id.renshibaioqian)
    TextView renshibaioqian;//人事标签
    @BindView(R.id.gangweizhize)
    TextView gangweizhize;
    @BindView(R.id.gongsi_xiangxdizhi)
    TextView gongsiXiangxidizhi;
    @BindView(R.id.gongsi_zhaopin_danyuan)
    TextView gongsiZhaopinDanyuan;
    @BindView(R.id.lijituijian)
    Button lijituijian;
    @BindView(R.id.goutong)
    Button goutong;
    @BindView(R.id.listViewRecomms)
    MyListView listViewRecomms;
    @BindView(R.id.benke_13_quanzhi)
    TextView benke13Quanzhi;
    @BindView(R.id.flowview)
    FlowLayout flowview;
    @BindView(R.id.top1)
    LinearLayout top1;
    @BindView(R.id.Peo)
    LinearLayout Peo;
    @BindView(R.id.lie)
    LinearLayout ll_liepin;
    @BindView(R.id.pingmianshejishi)
    TextView pingmianshejishi;
    @BindView(R.id.tv_source_xq)
    TextView tvSourceXq;
    @BindView(R.id.jilie)
    ImageView jilie;
    @BindView(R.id.commission)
    TextView commission;//佣金
    @BindView(R.id.zwliangdian)
    LinearLayout zwliangdian;//福利
    @BindView(R.id.liangdian)
    TextView liangdian;
    @BindView(R.id.puji)
    LinearLayout puji;

    @BindView(R.id.noPeo)
    LinearLayout noPeo;

    @BindView(R.id.all)
    RelativeLayout all;
    @BindView(R.id.renshilogo)
    CircleImageView renshilogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.numberJob)
    TextView numberJob;
    @BindView(R.id.hr_time)
    TextView hr_time;
    @BindView(R.id.type_text)
    TextView type_text;

    @BindView(R.id.renshixiaoxi)
    ImageView renshixiaoxi;//人事私信

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private String circleBoleId;// 用于/wechat/bolecircle/share/save 分享保存职位分享链接  parentHumanId
    /*
     *职位详情实体类
     * */
    Boledetailsget.DataBean data;
    private int role;
    @BindView(R.id.tv_right)
    TextView text_right;//举报

    /**
     * Copy of the stored "humanid" preference, taken once in initViewAndData; it is the identity
     * sent by the share-list, commission and share-save requests, and it lets the avatar row
     * ignore taps on the viewer's own entry.
     */
    private String humanId;
    @BindView(R.id.collection_image)
    ImageView collectionImage;//收藏  取消收藏标记

    /**
     * Local collected flag; it starts true only when the detail response reports collectType 2,
     * and each collection_image tap flips it and swaps the icon before CollectionHelper is called.
     */
    private boolean isCollection;
    /**
     * Job id from the "jobWanfedId" extra; it keys both start-up requests, the share and
     * commission requests, the collection toggle and the similar-jobs hand-off.
     */
    private String jobWanfedId;
    /**
     * Gathers skill names in the order their tag views are added to flowview by the detail
     * callback.
     */
    private List<String> titles = new ArrayList<>();

    @BindView(R.id.qzzwxqriqi)
    TextView qzzwxqriqi;

    /**
     * Optional serialized "boleInfo" extra; it is null when the caller did not send one, and
     * shareFriends copies its ids into preferences only when it is present.
     */
    private JobRes.DataBean.RecordsBean.BoleInfoDate boleInfo;
    @BindView(R.id.lie1)
    TextView lie1;

    @BindView(R.id.lie2)
    TextView lie2;
    @BindView(R.id.tv_yongjinjieshao)
    TextView tv_yongjinjieshao;//佣金介绍
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijianLayout;
    @BindView(R.id.jinruditu)
    ImageView jinruditu;//进入地图
    /**
     * Row of sharer avatars that postShareHeadImg fills; its layout manager and adapter are set
     * only after the share-save request succeeds.
     */
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ppp)
    LinearLayout ppp;
    @BindView(R.id.commissionp)
    TextView commissionp;
    @BindView(R.id.tv_xinyu)
    LinearLayout tvXinyu;
    @BindView(R.id.tv_yu)
    TextView tv_yu;
    @BindView(R.id.hr_Details)
    RelativeLayout hrDetails; //跳转详情
    @BindView(R.id.zhuijiaicon)
    ImageView zhuijiaicon;//追加icon
    @BindView(R.id.tv_tag_one)
    TextView tvTagOne;
    @BindView(R.id.tv_tag_two)
    TextView tvTagTwo;
    @BindView(R.id.ll_recommend_friends)
    LinearLayout ll_recommend_friends;
    @BindView(R.id.linearLayout_quanmin)
    LinearLayout linearLayout_quanmin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bole_job_details;
    }

    /**
     * Runs the start-up sequence in a fixed order: visibility rules from extras and role first,
     * then the detail request, then the similar-jobs request. The two requests run side by side,
     * so either callback may finish first.
     */
    @Override
    protected void initViewAndData() {
        humanId = PreferenceUtils.getString(context, "humanid", "");
        // Cast from the serializable extra; the result is null when no "boleInfo" extra was sent.
        boleInfo = (JobRes.DataBean.RecordsBean.BoleInfoDate) getIntent().getSerializableExtra("boleInfo");
        text_right.setText("举报");

        // Kept for saveUrl, which sends it as parentHumanId; it is null when the caller sent no
        // "getHumanId" extra.
        circleBoleId = getIntent().getStringExtra("getHumanId");
        String viewFlag = getIntent().getStringExtra("HIDDEN_VIEW");
        String viewFlags = getIntent().getStringExtra("HIDDEN_VIEWs");

        // With HIDDEN_VIEW the recommend button is always hidden, and the recommend section comes
        // back only when a getHumanId extra is present. For example HIDDEN_VIEW plus getHumanId
        // "h1" ends with tuijianLayout VISIBLE and lijituijian GONE.
        if (StringUtils.equals(viewFlag, "HIDDEN_VIEW")) {
            lijituijian.setVisibility(View.GONE);
            tuijianLayout.setVisibility(View.GONE);
            if (StringUtils.isEmpty(getIntent().getStringExtra("getHumanId")))
                findViewById(R.id.tuijian_layout).setVisibility(View.GONE);
            else {
                tuijianLayout.setVisibility(View.VISIBLE);
                lijituijian.setVisibility(View.GONE);
            }
        }

        // A boleId extra for a role 1 user (role defaults to 1 when the preference is unset) turns
        // the main button into the help-request entry. Because this block runs after the
        // HIDDEN_VIEW block, it can show the button again after that block hid it.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleId")) && PreferenceUtils.getInt(context,"role",1) == 1){
            lijituijian.setVisibility(View.VISIBLE);
            renshixiaoxi.setVisibility(View.GONE);
            Peo.setVisibility(View.GONE);
        }

        // Runs after the two blocks above, so the HIDDEN_VIEWs flag hides the recommend section
        // whatever they decided.
        if (StringUtils.equals(viewFlags, "HIDDEN_VIEWs")) tuijianLayout.setVisibility(View.GONE);

        // Further role 1 overrides: mID 1 hides both action buttons, and entranceTag 10 hides the
        // recommend button and gives the chat button the blue background. Both checks run, so an
        // intent carrying both flags gets both effects.
        if (PreferenceUtils.getInt(context,"role", 1) == 1){
            if (getIntent().getIntExtra("mID", -1) == 1) {
                goutong.setVisibility(View.GONE);
                lijituijian.setVisibility(View.GONE);
            }
            if (getIntent().getIntExtra("entranceTag", 0) == 10) {
                lijituijian.setVisibility(View.GONE);
                goutong.setBackground(getResources().getDrawable(R.drawable.main_blue_5));
            }
        }

        // The loading dialog is closed by both callbacks of the detail request only; the
        // similar-jobs request never touches it.
        showDialog("");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        JSONObject object = new JSONObject();
        try {
            object.put("jobWanfedId", jobWanfedId);
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Detail request. Its success branch writes the data field and fills the page, and for
        // jobAttribute 2 it also starts the share chain through saveUrl.
        OkHttp3Utils.getInstance().doPostJson("职位详情基础信息", "https://api.example/recruitment/position-view-v2", object.toString(), new GsonObjectCallback<Boledetailsget>() {
            @Override
            public void onUi(Boledetailsget result) {
                dismissDialog();
                // Any state other than 0 only closes the loading dialog, so the page stays
                // unfilled and data stays null.
                if (result.getState() == 0) {
                    data = result.getData();

                    // jobAttribute picks the badge and the payout label: 0 has no badge, 1 shows
                    // the jipin icon and the puji section, and 2 shows the liepin icon plus both
                    // friend-recommend sections. Case 2 sets no type_text, and any other value
                    // leaves every view as the layout defines it.
                    switch (data.getJobAttribute()) {
                        case 0:
                            jilie.setVisibility(View.GONE);
                            ll_liepin.setVisibility(View.GONE);
                            type_text.setText("简历通过到账");
                            puji.setVisibility(View.GONE);
                            // Salary shown as start and end names joined by a hyphen; start "8K"
                            // and end "12K" give "8K-12K".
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
                            ll_liepin.setVisibility(View.GONE);
                            jilie.setImageResource(R.mipmap.liepinicon);
                            qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                            ll_recommend_friends.setVisibility(View.VISIBLE);
                            linearLayout_quanmin.setVisibility(View.VISIBLE);
                            // Only attribute 2 saves a share link, so the commission tags and the
                            // avatar row are loaded only for that kind of job.
                            saveUrl();//保存分享链接
                            break;
                        default:
                            break;
                    }


                    // Only collectType 2 marks the job as collected; any other value leaves the
                    // empty icon and isCollection false.
                    if (data.getCollectType() == 2) {
                        isCollection = true;
                        collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    }
                    //公司已充值
                    if (data.getPrestoreCommision() > 0) {
                        // Shown only for a positive prestored amount; 500 gives a line saying the
                        // company has prestored 500 yuan for fast commission payout.
                        tvXinyu.setVisibility(View.VISIBLE);
                        tv_yu.setText("公司已充值" + data.getPrestoreCommision() + "元招聘预存金，可享佣金急速到账服务！");
                    }
                    pingmianshejishi.setText(data.getJobPosition());
                    // Location, education and experience names joined with " | ", for example "A |
                    // B | C"; a null name is written as the text "null" by string concatenation.
                    benke13Quanzhi.setText(data.getWorkArdessName() + " | "+ data.getEducationJobName() + " | " + data.getWorkJobLifeName());
                    tvSourceXq.setText("政府直招");
                    // Both commission views first get the base amount; the non-role-1 branch below
                    // may overwrite them with base plus appended commission.
                    commission.setText(data.getCommission() + " 元");
                    commissionp.setText(data.getCommission() + " 元");
                    dizhi.setText(data.getWorkArdessDe());//工作地址
                    //人事名字
                    renshi.setText(StringUtils.isEmpty(data.getEnterHrName())? "未填写" :data.getEnterHrName());
                    // HR position, or "HR" when empty, followed by " | " and the company name only
                    // when that name is non-empty; an empty position with company "X" gives "HR |
                    // X".
                    renshibaioqian.setText((StringUtils.isEmpty(data.getEnterHrPosition())? "HR":data.getEnterHrPosition()) + (StringUtils.isEmpty(data.getEnterName())? "":" | " + data.getEnterName()));
                    // Every '?' character is stripped from the job description before display.
                    gangweizhize.setText(data.getJobDescribe().replace("?", ""));
                    gongsiXiangxidizhi.setText(data.getEnterName());
                    // Relative time of the HR's last login from TimeUtils, followed by the word
                    // for active.
                    hr_time.setText(TimeUtils.getTimeFormatText(data.getHrLoginTime()) + "活跃");

                    // Company nature, optional headcount and industry joined with " | "; nature
                    // "N", headcount "100-499" and industry "I" give "N | 100-499人 | I", and an
                    // empty headcount drops that middle part with its separator.
                    gongsiZhaopinDanyuan.setText(data.getEnterNatureName() +
                            (StringUtils.isNotEmpty(data.getEnterNumberName())? (" | " + data.getEnterNumberName())+"人" :"") +
                            " | " + data.getEnterIndustryName());

                    RequestOptions optionsg = new RequestOptions();
                    optionsg.placeholder(R.mipmap.gongsimorenlogo);
                    optionsg.centerCrop();

                    // Placeholder and crop used for every HR avatar load in this callback.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.morentouxiang1);
                    options.centerCrop();
                    // Images load only while isDestroy reports the activity alive, because the
                    // response can arrive after the user has left the screen.
                    if (!isDestroy(BoleJobDetailsActivity.this)){
                        Glide.with(context).load(data.getEnterHrImage()).apply(options).into(renshilogo);
                        GlideUtil.loadRoundCircleImage(context,data.getEnterLogo(),qzzwxqgongsitouxiang);
                    }

                    // Work coordinates and address are stored for the tomap click, which passes
                    // them to todaohang.
                    currentLongitude = data.getWorkArdessX();
                    currentLatitude = data.getWorkArdessY();
                    ardessDe =  data.getWorkArdessDe();
                    // Builds one rounded tag view per skill and adds it to flowview. The callback
                    // runs once per screen, so the tags are not duplicated.
                    if (data.getSkillBasicVOList().size() != 0) {
                        for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                            titles.add(data.getSkillBasicVOList().get(i).getName());
                            ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            TextView textView = new TextView(context);
                            // Each tag has 12dp horizontal and 4dp vertical padding, 12sp text,
                            // and margins of 5dp top and bottom and 12dp on the right, which
                            // spaces the tags as the FlowLayout wraps them.
                            textView.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4),
                                    CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            textView.setText(data.getSkillBasicVOList().get(i).getName());
                            textView.setGravity(Gravity.CENTER);
                            textView.setBackgroundResource(R.drawable.bolejob);
                            textView.setTextColor(getResources().getColor(R.color.colorff6666));
                            margin.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12),
                                    CommonUtils.dip2px(context, 5));
                            flowview.addView(textView, margin);
                        }
                    }
                    // An empty welfare list hides the section. Otherwise names are joined with "、"
                    // and the trailing separator is cut off, so ["A","B"] becomes "A、B、" and then
                    // "A、B".
                    if (data.getWelfareBasicVOList().size() == 0) {
                        zwliangdian.setVisibility(View.GONE);
                    } else {
                        String verwenfare = "";
                        for (int i = 0; i < data.getWelfareBasicVOList().size(); i++) {
                            verwenfare += data.getWelfareBasicVOList().get(i).getName() + "、";
                        }
                        liangdian.setText(verwenfare.substring(0, verwenfare.length() - 1));
                    }
                    // Role 1 branch: hides the bole-only badge, commission intro and banner,
                    // relabels the main button as the help request, and uses the caller's "img"
                    // extra for the avatar.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ll_liepin.setVisibility(View.GONE);
                        tv_yongjinjieshao.setVisibility(View.GONE);
                        jilie.setVisibility(View.GONE);
                        puji.setVisibility(View.GONE);
                        top1.setVisibility(View.GONE);
                        renshixiaoxi.setVisibility(View.GONE);
                        lijituijian.setText("申请帮找");
                        // This load targets the same view as the HR avatar load above, so when
                        // "img" is present it replaces that picture.
                        if (!isDestroy(BoleJobDetailsActivity.this))
                            Glide.with(context).load(getIntent().getStringExtra("img")).apply(options).into(renshilogo);

                        // The caller's "name" extra replaces the HR name only when HIDDEN_VIEW is
                        // absent; with HIDDEN_VIEW the HR name, or the not-filled fallback, and
                        // the HR avatar from the detail response are applied again.
                        if (StringUtils.isNotEmpty(getIntent().getStringExtra("name")) && StringUtils.isEmpty(getIntent().getStringExtra("HIDDEN_VIEW"))) {
                            renshi.setText(getIntent().getStringExtra("name"));
                        } else if (StringUtils.equals(getIntent().getStringExtra("HIDDEN_VIEW"), "HIDDEN_VIEW")){
                            renshi.setText(StringUtils.isEmpty(data.getEnterHrName())? "未填写" :data.getEnterHrName());
                            if (!isDestroy(BoleJobDetailsActivity.this))
                                Glide.with(context).load(data.getEnterHrImage()).apply(options).into(renshilogo);
                        }

                        // Replaces the earlier "position | company" label with the bare HR
                        // position, with no "HR" fallback in this branch.
                        renshibaioqian.setText(data.getEnterHrPosition());
                        Peo.setVisibility(View.GONE);
                        enterDescride.setText(data.getEnterDescride());//公司描述
                        // Applies the expand hint to the four-line company description using the
                        // current isExpandDescripe value, which is false on first load; the
                        // enterDescride click case calls it again after each toggle.
                        TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(), "展开全部", R.color.mainColor, isExpandDescripe);


                        // Starts the description collapsed to four lines, the state the
                        // enterDescride click toggles from.
                        isExpandDescripe = false;
                        enterDescride.setMaxLines(4);
                        // An IfNotFind extra of 1 means help was already requested, so the button
                        // shows the applied text, gray style and no clicks; otherwise it stays
                        // active and blue.
                        if (getIntent().getIntExtra("IfNotFind", 0) == 1){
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

                        // For role 1 the HR card opens, in this order: the company page when
                        // HIDDEN_VIEW is set; the getHumanId person's home page when boleHelpId
                        // and getHumanId are both set; the humanId person's home page when only
                        // humanId is set; and the company page otherwise.
                        hrDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (StringUtils.isNotEmpty(getIntent().getStringExtra("HIDDEN_VIEW")))
                                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                                else {
                                    if (StringUtils.isNotEmpty(getIntent().getStringExtra("boleHelpId")) && StringUtils.isNotEmpty(getIntent().getStringExtra("getHumanId"))){
                                        ToHomePageActivity(getIntent().getStringExtra("getHumanId"));
                                    }else if (StringUtils.isNotEmpty(getIntent().getStringExtra("humanId"))){
                                        //进入某个人主页
                                        ToHomePageActivity(getIntent().getStringExtra("humanId"));
                                    }else startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                                }

                            }
                        });
                    }

                    else {
                        // An empty appended commission, "0" or "0.00" counts as none. Otherwise
                        // only the part before the decimal point is appended, so base 200 with
                        // "50.00" gives "200+50元" in both commission views.
                        if (StringUtils.isEmpty(data.getAppendCommission()) || StringUtils.equals(data.getAppendCommission(),"0") || StringUtils.equals(data.getAppendCommission(),"0.00")){
                            commissionp.setText(data.getCommission() + "元");
                            zhuijiaicon.setVisibility(View.GONE);
                        }else {
                            zhuijiaicon.setVisibility(View.GONE);
                            commissionp.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                            commission.setText(data.getCommission() + "+" + StringUtils.substringBefore(data.getAppendCommission(), ".") + "元");
                        }


                        // For other roles the HR card opens a chat with the HR, guarded by
                        // isFastClick against repeat taps.
                        hrDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isFastClick()){
                                    startChatActivity();
                                }
                            }
                        });
                        Peo.setVisibility(View.GONE);
                    }



                    // Scrolls back to the top once all the views are filled, since the content
                    // added above can move the scroll position.
                    scrollView.smoothScrollTo(0, 0);

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only closes the loading dialog and leaves the page unfilled.
                dismissDialog();
            }
        });


        // Similar-jobs query for page 1 of this job; the page size goes out as the string "2", not
        // a number.
        JSONObject object1 = new JSONObject();
        try {
            object1.put("current", 1);
            object1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            object1.put("jobWanfedId", jobWanfedId);
            object1.put("size", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位详情中相似职位列表", "https://api.example/recruitment/position-similar-list", object1.toString(),
                new GsonObjectCallback<JobRes>() {
                    @Override
                    public void onUi(JobRes result) {
                        if (result.getState() == 0) {
                            List<JobRes.DataBean.RecordsBean> record = result.getData().getRecords();
                            // An empty result hides the list, its header and the noPeo container;
                            // otherwise all three show and the records go to a MainMyLikeAdapter.
                            if (record.size() == 0){
                                noPeo.setVisibility(View.GONE);
                                listViewRecomms.setVisibility(View.GONE);
                                findViewById(R.id.leisi).setVisibility(View.GONE);
                            }else {
                                noPeo.setVisibility(View.VISIBLE);
                                listViewRecomms.setVisibility(View.VISIBLE);
                                findViewById(R.id.leisi).setVisibility(View.VISIBLE);
                                listViewRecomms.setAdapter(new MainMyLikeAdapter(context, record,""));
                            }

                        } else {
                            // A non-zero state shows the server message and closes this screen
                            // through removeCurrentActivity, even when the detail request has
                            // already filled the page.
                            Toast.makeText(context, result.getMsg(), Toast.LENGTH_LONG).show();
                            removeCurrentActivity();
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });

    }



    /**
     * One handler for all bound clicks. Most cases read data, which is set only after a successful
     * detail response.
     */
    @OnClick({R.id.lockAll, R.id.lijituijian, R.id.qzzwxqgongsitouxiang1, R.id.iv_back, R.id.iv_msg,
             R.id.collection_image,R.id.tv_right,R.id.tomap,R.id.colse,R.id.relative_share,R.id.ll_recommend_friends,R.id.enterDescride})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.colse:
                // Closes the top1 banner for the rest of this screen's life.
                if (isFastClick()) top1.setVisibility(View.GONE);
                break;
            // Opens the full list of similar jobs for this job id, titled with the job position.
            case R.id.lockAll:
                //  查看全部同类职位
                if (isFastClick()) startActivity(new Intent(context, MoreSameJobActivity.class).putExtra("jobWanfedId", jobWanfedId).putExtra("name", data.getJobPosition()));
                break;
            case R.id.tv_right:
                // Report page with report type 0 and this job's id as the complaint target, filed
                // under the viewer's humanid.
                Intent intent = new Intent(context, ReportPageActivity.class);
                intent.putExtra("report", 0);
                intent.putExtra("complaintsId", data.getJobWanfedId());
                intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
                startActivity(intent);
                break;
            /*
             *  新版立即推荐
             *
             * */
            case R.id.lijituijian:
                // Three flows in order: role 1 sends a help request to the bole in the boleId
                // extra and returns; a "TUIJJIAN" type extra confirms and delivers a resume to
                // this job; anything else opens the quick resume list.
                if (isFastClick()){
                    if (PreferenceUtils.getInt(context,"role",1) == 1) {
                        JSONObject Jsigns = new JSONObject();
                        try {
                            Jsigns.put("humanId", PreferenceUtils.getString(context,"humanid",""));
                            Jsigns.put("boleId", getIntent().getStringExtra("boleId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Help-request call carrying the viewer's humanid and the bole id from the
                        // intent.
                        OkHttp3Utils.getInstance().doPostJson("求职者主动向伯乐帮找", "https://api.example/candidatefind/find-personal", Jsigns.toString(),
                                new GsonObjectCallback<HomeViewRes>() {
                                    @Override
                                    public void onUi(HomeViewRes result) {
                                        // The button is switched to the applied, disabled look
                                        // before the state is read, so every response that reaches
                                        // this callback, error states included, leaves it that
                                        // way.
                                        lijituijian.setText("已申请");
                                        lijituijian.setClickable(false);
                                        lijituijian.setBackgroundResource(R.drawable.main_gray_5);
                                        lijituijian.setTextColor(Color.parseColor("#999999"));
                                        //暂无完善简历
                                        if (result.getState() == 10){
                                            Dialog dialog = new Dialog(context, R.style.BottomDialog);
                                            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                                            dialog.setContentView(contentView);
                                            ((TextView)contentView.findViewById(R.id.tv_title_message)).setText("请完善个人简历");
                                            contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                            ((Button)contentView.findViewById(R.id.btn_determine)).setText("去填写");
                                            contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener()  {
                                                @Override
                                                public void onClick(View v) {
                                                    goToActivity(NewResumeActivity.class);
                                                    dialog.dismiss();
                                                }
                                            });
                                            // Reads the layout params only after setContentView
                                            // has attached the inflated view; inflating with a
                                            // null parent gives none. The width is then set to the
                                            // full screen width.
                                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;    //设置宽度
                                            contentView.setLayoutParams(layoutParams);
                                            dialog.setCancelable(true);
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.getWindow().setGravity(Gravity.CENTER);
                                            dialog.show();
                                        }else if (result.getState() == 0){
                                            //申请成功

                                            Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                            View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_, null);
                                            contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    bottomDialog.cancel();
                                                }
                                            });
                                            bottomDialog.setContentView(contentView);
                                            bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                            bottomDialog.show();


                                        }else if (result.getState() == 1){
                                            // State 1 relabels the button as established,
                                            // overwriting the applied text set at the top of this
                                            // callback.
                                            lijituijian.setText("已建立");
                                            //已建立帮找关系
                                            promptLanguageDialog("您与该伯乐已建立帮找关系，请等待伯乐帮你推荐工作，可直接私信联系","已建立帮找关系");
                                        }else if (result.getState() == 2){
                                            //已收到对方的帮找请求

                                            helpSearchRequestReceived(0);
                                        }else if (result.getState() == 3){
                                            //已申请帮找，请等待伯乐接受，也可直接私信联系
                                            promptLanguageDialog("您已向TA发送过帮找申请，请等待伯乐接受，也可直接私信联系","请等待对方接受");
                                        }else Error(result.getState(), result.getMsg());
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                    }
                                });

                        // Keeps role 1 users out of the resume recommendation flows below.
                        return;
                    }
                    // Recommendation flow: a confirm dialog comes first, and the delivery request
                    // is sent only from its positive button.
                    if (StringUtils.equals("TUIJJIAN", getIntent().getStringExtra("type"))) {
                        new AlertDialog(context).builder().setTitle("提示").setMsg("确定推荐该简历吗?").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject json1 = new JSONObject();
                                try {
                                    // Delivery body: resume id and resumeType come from intent
                                    // extras, the bole id from preferences, and the type from the
                                    // app-wide recommendNowType value.
                                    json1.put("id", getIntent().getStringExtra("id"));
                                    json1.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                    json1.put("jobWanfedId", jobWanfedId);
                                    json1.put("resumeType", getIntent().getStringExtra("resumeType"));
                                    json1.put("type",BoleCircleApp.getInstance().recommendNowType);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                OkHttp3Utils.getInstance().doPostJson("伯乐推荐简历给职位", "https://api.example/process/put-delivery", json1.toString(),
                                        new GsonObjectCallback<JobRes>() {
                                            @Override
                                            public void onUi(JobRes result) {
                                                // On success a non-cancelable dialog offers three
                                                // exits; each one dismisses it and closes this
                                                // screen, and "tonext" also opens
                                                // MyRecommendationActivity with FLAG 0.
                                                if (result.getState() == 0) {
                                                    Dialog bottomDialogs = new Dialog(context, R.style.BottomDialog);
                                                    View contentViews = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew,
                                                            null);
                                                    bottomDialogs.setContentView(contentViews);
                                                    contentViews.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ToastOnUi.bottomToast("请继续推荐");
                                                            bottomDialogs.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });
                                                    contentViews.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Bundle t = new Bundle();
                                                            t.putInt("FLAG", 0);
                                                            goToActivity(MyRecommendationActivity.class, t);
                                                            bottomDialogs.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });
                                                    contentViews.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            bottomDialogs.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });
                                                    bottomDialogs.setCancelable(false);
                                                    bottomDialogs.getWindow().setGravity(Gravity.CENTER);
                                                    bottomDialogs.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                                    bottomDialogs.show();
                                                } else Error(result.getState(), result.getMsg());
                                            }

                                            @Override
                                            public void onFailed(Call call, IOException e) {
                                            }
                                        });

                            }
                        }).setNegativeButton("再找找", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                    } else {
                        // When the BOLE_ISSHOW preference is true the resume list opens directly;
                        // otherwise showGuiZeView is shown first and its listener opens the list
                        // and dismisses mPopupWindowsss.
                        if (PreferenceUtils.getBoolean(context, "BOLE_ISSHOW", false))
                             startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                     .putExtra("wanfedId", data.getJobWanfedId())
                                     .putExtra("jobTitle", data.getJobPosition()));
                        else showGuiZeView(all, new View.OnClickListener() {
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
                break;
            case R.id.qzzwxqgongsitouxiang1:
                // Company detail page for this job's company id.
                if (isFastClick()) startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_msg:
                // The message icon opens the same HR chat as the HR card for non-role-1 users,
                // without the fast-click guard.
                startChatActivity();
                break;
            case R.id.collection_image://收藏
                // The icon and toast change before CollectionHelper is called; this handler
                // neither waits for nor checks any result, and the final argument 1 is passed on
                // every tap.
                if (isCollection) {
                    isCollection = false;
                    collectionImage.setImageResource(R.mipmap.icon_shoucang);
                    ToastOnUi.bottomToast("取消收藏");
                } else {
                    isCollection = true;
                    collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    ToastOnUi.bottomToast("收藏成功");
                }
                CollectionHelper.getInstance(context).collection(PreferenceUtils.getString(context,"humanid",""), jobWanfedId, 1);
                break;
            case R.id.tomap:
                // Navigation uses the coordinates and address stored by the detail callback.
                if (isFastClick()) todaohang(currentLongitude, currentLatitude, ardessDe);
                break;
            case R.id.relative_share:
                // The share entry goes straight to shareFriends.
                shareFriends();
                break;
            case R.id.ll_recommend_friends:
                // Opens the recommend-friends dialog, which shows whatever commissions postYongjin
                // has cached so far.
                recommendFriends();
                break;
            case R.id.enterDescride:
                // Toggles between four lines and unlimited lines, then applies the expand hint
                // again with the new state.
                if (isExpandDescripe){
                    isExpandDescripe = false;
                    enterDescride.setMaxLines(4);
                }else {
                    isExpandDescripe = true;
                    enterDescride.setMaxLines(Integer.MAX_VALUE);
                }
                TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(), "展开全部", R.color.mainColor, isExpandDescripe);

                break;
            default:
                break;
        }
    }
    /**
     * Description expansion state: false means collapsed to four lines; the detail callback resets
     * it to false and each enterDescride tap flips it.
     */
    boolean isExpandDescripe;
    @BindView(R.id.enterDescride)
    TextView enterDescride;

    /*
    * 保存分享参数并打开分享页
    * */
    private void shareFriends() {
        // shareFriends hands its parameters to the share screen through shared preferences. It
        // overwrites the stored "boleId", which the role check in showqfenxiang and the resume
        // delivery body also read, and when boleInfo is null the old bole values stay.
        PreferenceUtils.putString(context,"jobWanfedId",jobWanfedId);//传递职位id给分享
        PreferenceUtils.putInt(context,"share_role",0);//分享角色
        if (boleInfo != null) {
            PreferenceUtils.putString(context,"boleId",boleInfo.getBoleId());//传递伯乐id给分享
            PreferenceUtils.putString(context,"boleId_humanId",boleInfo.getHumanId());//传递伯乐humanId给分享
        }
        Intent intent = new Intent(this, NewShareActivity.class);
        // The job record goes along as the "data" extra; it is null if the detail response has not
        // succeeded yet.
        intent.putExtra("data",data);
        startActivity(intent);
    }

    /*
     * 开启聊天界面
     * */
    private void startChatActivity() {

        // Opens a one-to-one chat whose id is the HR humanId with "_enter" appended, tagged with
        // this job's id.
        Intent intent = new Intent(context, ChatActivity.class);
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(data.getEnterHrHumanId() + "_enter");
        info.setChatName(data.getEnterHrName()
        );
        info.setJobWanfedId(jobWanfedId);

        intent.putExtra("chatInfo", info);
        // NEW_TASK is set on the intent before startActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Dialog for an incoming help request; module 0 opens ManHelpListActivity, 1 opens
     * BoleHelpListActivity, and any other value only closes it. The only call here passes 0.
     */
    private void helpSearchRequestReceived(int module) {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        bottomDialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tv_title_message)).setText("已收到帮找请求");
        ((TextView) contentView.findViewById(R.id.tv_message)).setText("已收到对方发来的帮找请求，请及时去帮找记录处理");
        Button btn_left = contentView.findViewById(R.id.btn_Later);
        btn_left.setText("稍后处理");
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (module == 0) goToActivity(ManHelpListActivity.class);
                else if (module == 1) goToActivity(BoleHelpListActivity.class);
                bottomDialog.dismiss();
            }
        });

        // As in the other centered dialogs, the params are read after setContentView so that they
        // exist, then widened to the screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;    //设置宽度
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }

    /**
     * Single-button notice: the left button and the divider are hidden, and the remaining button
     * only closes the dialog.
     */
    private void promptLanguageDialog(String message,String title) {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        bottomDialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tv_title_message)).setText(title);
        ((TextView) contentView.findViewById(R.id.tv_message)).setText(message);
        Button btn_left = contentView.findViewById(R.id.btn_Later);
        btn_left.setVisibility(View.GONE);
        contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
        Button btn_right = contentView.findViewById(R.id.btn_to_deal_with);
        btn_right.setText("我知道了");
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bottomDialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;    //设置宽度
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }


    /**
     * Builds a bottom share sheet for chat, moments, job trend and cancel. Each share link carries
     * the job id, a bole id and urls=2, with a salary-range title built from data.
     */
    private void showqfenxiang() {

        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);

        LinearLayout savemip = contentView.findViewById(R.id.savemip);

        ImageView iv_saveImage = contentView.findViewById(R.id.iv_saveImage);
        TextView tv_saveImage = contentView.findViewById(R.id.tv_saveImage);

        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first ToShare argument is WEIXIN_SHARE_TYPE_FRENDS for this moments button
                // and WEIXIN_SHARE_TYPE_TALK for the chat button below. Role 1 takes the boleId from the intent, and other roles take the
                // stored boleId.
                if (isWeixinAvilible(context)) {//分享到微信朋友圈
                    if (PreferenceUtils.getInt(context,"role",1) == 1)
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanjobshareit/zwfx.html" + "?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    else ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share.example/bolequanjobshareit/zwfx.html" + "?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context,"boleId","") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same link and texts as the moments button, differing only in the share type
                // passed to ToShare.
                if (isWeixinAvilible(context)) {
                    if (PreferenceUtils.getInt(context,"role",1) == 1)
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanjobshareit/zwfx.html" + "?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                    else  ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share.example/bolequanjobshareit/zwfx.html" + "?jobWanfedId=" + data.getJobWanfedId() + "&boleId=" + PreferenceUtils.getString(context,"boleId","") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Decides the trend entry's final visibility: hidden for role 1 and shown otherwise,
        // overriding the unconditional show above.
        if (PreferenceUtils.getInt(context,"role",1) == 1) contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        else contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);

        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the whole job record to JobDevelopmentTrendActivity; the sheet closes
                // even when isFastClick blocks the start.
                if (isFastClick()) startActivity(new Intent(context, JobDevelopmentTrendActivity.class).putExtra("job",data));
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
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The sheet fills the screen width and sits at the bottom with the slide animation style.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /*
     *  分享列表头像
     * */
    private void postShareHeadImg(){
        JSONObject json = new JSONObject();
        try {
            json.put("targetId", jobWanfedId);
            json.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("分享队列头像", "https://api.example/wechat/bolecircle/share/list", json.toString(),
                new GsonObjectCallback<ShareHeadImgBean>() {
                    @Override
                    public void onUi(ShareHeadImgBean result) {
                        // A non-zero state returns quietly, so the avatar row stays empty.
                        if (result.getState() != 0) return;
                        //拼接数据
                        ShareHeadImgBean.Data data1 = new ShareHeadImgBean.Data();
                        data1.setHumanAvatar(data.getEnterHrImage());
                        data1.setRole(2);//HR
                        data1.setEnterId(data.getEnterId());
                        data1.setHumanId(data.getEnterHrHumanId());
                        data1.setEnter(data.getEnterHrName());

                        List<ShareHeadImgBean.Data> finalList = new ArrayList<>();
                        finalList.add(data1);
                        finalList.addAll(result.getData());
                        List<ShareHeadImgBean.Data> list;
                        // Exactly five entries are all shown; from six up the list is cut to the
                        // first four.
                        if (finalList.size() > 5) list = finalList.subList(0, 4);
                        else list = finalList;

                        // Horizontal scrolling is disabled, so the row shows only the avatars that
                        // fit and the footer.
                        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        recyclerView.setLayoutManager(manager);
                        ShareHeadListAdapter shareHeadListAdapter = new ShareHeadListAdapter(R.layout.adapter_shareheadimglist, list);
                        recyclerView.setAdapter(shareHeadListAdapter);
                        View footView = LayoutInflater.from(context).inflate(R.layout.adapter_item_button, null);
                        TextView tv_share = footView.findViewById(R.id.tv_recommend_friends);
                        ImageView iv_me = footView.findViewById(R.id.iv_me);
                        TextView numberman = footView.findViewById(R.id.numberman);

                        // The overflow count uses the full list size minus the four shown; 6
                        // entries give "2人".
                        if (finalList.size() > 5){
                            iv_me.setVisibility(View.VISIBLE);
                            //超出的人数
                            numberman.setVisibility(View.VISIBLE);
                            numberman.setText(finalList.size() - 4 + "人");
                        }else {
                            iv_me.setVisibility(View.GONE);
                            //超出的人数
                            numberman.setVisibility(View.GONE);
                        }

                        tv_share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareFriends();
                            }
                        });
                        // The footer is added after the adapter is set, so it appears after the
                        // last avatar and its button opens shareFriends.
                        shareHeadListAdapter.addFooterView(footView);
                        shareHeadListAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // With a cut list, positions above 3 are ignored; because the
                                // shown list is the start of finalList, any other position maps to
                                // the same entry there. Taps on the viewer's own entry are ignored
                                // too.
                                if (finalList.size() > 5 && position > 3) return;
                                ShareHeadImgBean.Data mData = finalList.get(position);
                                if (mData.getHumanId().equals(humanId)) return;
                                final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_people_bole, null);
                                bottomDialog.setContentView(contentView);
                                TextView tv_post = contentView.findViewById(R.id.tv_post_bole);
                                CircleImageView headImage = contentView.findViewById(R.id.headImage);
                                TextView tv_name = contentView.findViewById(R.id.tv_name);
                                LinearLayout ll_hr = contentView.findViewById(R.id.ll_hr);
                                LinearLayout ll_bole = contentView.findViewById(R.id.ll_bole);
                                TextView tv_company = contentView.findViewById(R.id.tv_company);
                                TextView tv_num = contentView.findViewById(R.id.tv_num);
                                TextView tv_post_msg = contentView.findViewById(R.id.tv_post_msg);
                                TextView tv_home_page = contentView.findViewById(R.id.tv_home_page);
                                ImageView iv_close = contentView.findViewById(R.id.iv_close);
                                //加载头像
                                Glide.with(context).load(mData.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(headImage);
                                //填充名字
                                tv_name.setText(mData.getHumanName());
                                iv_close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bottomDialog.dismiss();
                                    }
                                });
                                // Role 1 gets the bole card with recommend count, private message
                                // and home page; role 2 gets the HR card with position, company
                                // and company page; any other role shows only avatar and name.
                                if (mData.getRole() == 1) {
                                    //伯乐
                                    ll_bole.setVisibility(View.VISIBLE);
                                    ll_hr.setVisibility(View.GONE);
                                    // The recommend count is turned into text before setText, so
                                    // the int is not taken as a resource id.
                                    tv_num.setText(mData.getRecommend() + "");
                                    tv_post_msg.setVisibility(View.VISIBLE);
                                    tv_home_page.setText("查看主页");
                                    tv_post_msg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.dismiss();
                                                // Closes the card and opens a private chat with this
                                                // sharer.
                                                sendPrivateLetter(mData);
                                        }
                                    });

                                    tv_home_page.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.dismiss();
                                            // The home page button opens MatchResultActivity for
                                            // this sharer's humanId.
                                            startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", mData.getHumanId()));
                                        }
                                    });


                                } else if (mData.getRole() == 2) {
                                    //公司下HR
                                    tv_post.setText(data.getEnterHrPosition());
                                    // For the HR entry the name shown is the enter field, which
                                    // postShareHeadImg filled with the HR name.
                                    tv_name.setText(mData.getEnter());
                                    ll_hr.setVisibility(View.VISIBLE);
                                    ll_bole.setVisibility(View.GONE);
                                    tv_company.setText(" | " + data.getEnterName());
                                    tv_post_msg.setVisibility(View.GONE);
                                    tv_home_page.setText("查看公司主页");
                                    tv_home_page.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.dismiss();
                                            // Opens the company page of the enter id stored on the
                                            // HR entry.
                                            startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", mData.getEnterId()));

                                        }
                                    });
                                }
                                bottomDialog.setCancelable(true);
                                bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                bottomDialog.show();


                            }
                        });
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /*
    * 计算要推荐好友佣金
    * */
    private void postYongjin() {
        // Reads the two commission amounts for recommending this job: entry 0 for onboarding and
        // entry 1 for passing probation. The response must hold at least two entries.
        JSONObject json = new JSONObject();
        try {
            json.put("positionId", jobWanfedId);
            json.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("职位详情中-推荐好友得佣金", "https://api.example/wechat/bolecircle/share/position", json.toString(),
                new GsonObjectCallback<YongJinBean>() {
                    @Override
                    public void onUi(YongJinBean result) {
                        if (result.getState() == 0) {
                            // Cached as strings for recommendFriends, which shows them in its
                            // dialog.
                            comm1 = result.getData().get(0).getCommission();
                            comm2 = result.getData().get(1).getCommission();
                            tvTagOne.setText("入职得" + comm1 + "元");
                            tvTagTwo.setText("通过试用期" + comm2 + "元");
                            // A zero onboarding amount hides the recommend-friends section; "0"
                            // and "0.00" both parse to 0.0.
                            if (Double.valueOf(comm1) == 0) ll_recommend_friends.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }
    /**
     * Cached commission strings; they stay null until postYongjin succeeds, and recommendFriends
     * then leaves the dialog's default text.
     */
    private String comm1, comm2;//佣金；

    /*
     *  保存职位分享链接，成功后加载佣金和分享头像
     * */
    private void saveUrl() {
        // Records this viewer as sharer of the job under the parent id from the intent, with type
        // 1. Only a state 0 response loads the commission tags and the avatar row.
        JSONObject json = new JSONObject();
        try {
            json.put("parentHumanId", circleBoleId);
            json.put("targetId", jobWanfedId);
            json.put("shareHumanId", humanId);
            json.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("保存职位分享链", "https://api.example/wechat/bolecircle/share/save", json.toString(),
                new GsonObjectCallback<BaseBean>() {
                    @Override
                    public void onUi(BaseBean result) {
                        if (result.getState() == 0) {
                            postYongjin();
                            postShareHeadImg();
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /*
     * 分享获得佣金
     * */
    private void postFenYongjin(TextView tv_yong_jin) {
        // Fills the commission split line of an open recommend dialog: the first amount for the
        // direct bole and the second shared by the indirect recommenders. Other states leave the
        // dialog's default text.
        JSONObject json = new JSONObject();
        try {
            json.put("positionId", jobWanfedId);
            json.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("分享分佣查询", "https://api.example/wechat/bolecircle/share/commission-query", json.toString(),
                new GsonObjectCallback<FenYongBean>() {
                    @Override
                    public void onUi(FenYongBean result) {
                        if (result.getState() == 0) {
                            tv_yong_jin.setText("直接伯乐全流程服务得" + result.getData().getPercentageOne() + "元佣金，间接推荐人平分"
                                    + result.getData().getPercentageTwo() + "元佣金");
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /*
    * 发送私信
    * */
    private void sendPrivateLetter(ShareHeadImgBean.Data data) {

        // Private chat with a sharer. Role 0 ids end in "_qiuzhi" and every other role in "_bole";
        // the only caller passes role 1 entries, so that path uses "_bole".
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.C2C);
        if (data.getRole() == 0) {
            chatInfo.setId(data.getHumanId() + "_qiuzhi");
        } else {
            chatInfo.setId(data.getHumanId() + "_bole");
        }
        chatInfo.setChatName(data.getHumanName());
        chatInfo.setmType("来自HomePageActivity,取消设置置顶");
        // Starts from the application context, where Android requires FLAG_ACTIVITY_NEW_TASK
        // because there is no calling activity task.
        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(intent);
    }

    /**
     * 推荐好友弹窗
     */
    private void recommendFriends() {
        // Shows the commission dialog at once with the cached amounts, hides the ll_renzheng
        // section, and lets the recommend button close it and open the share flow.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_yongjin_dialog, null);
        bottomDialog.setContentView(contentView);
        TextView tv_yong_jin = contentView.findViewById(R.id.tv_yong_jin);
        TextView tv_one = contentView.findViewById(R.id.tv_one);//佣金详情
        TextView tv_two = contentView.findViewById(R.id.tv_two);//佣金详情
        if (comm1 != null) tv_one.setText(comm1 + "元");
        if (comm2 != null) tv_two.setText(comm2 + "元");
        contentView.findViewById(R.id.ll_renzheng).setVisibility(View.GONE);
        contentView.findViewById(R.id.tv_zaixiangxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_recommend_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                shareFriends();
            }
        });


        bottomDialog.setCancelable(true);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
        // Called after show, so the split text fills in place when the response arrives; a failure
        // leaves the dialog's default text.
        postFenYongjin(tv_yong_jin);
    }


}
