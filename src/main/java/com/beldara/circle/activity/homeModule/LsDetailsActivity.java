/*
 * Shows one job posting in detail. On start it reads the user id from preferences and the job id
 * and other extras from the intent, then sends two JSON POST requests: one fills salary,
 * commission, address, HR, company, skill tags and welfare text, and one fills a list of up to two
 * similar postings. The detail response is kept in data, which the click handlers read to open the
 * similar-job list, the report page and the company page. The HR chat listener is attached only
 * once that response succeeds. Collection state lives in isCollection, seeded from the response
 * and flipped locally on each tap. The class also builds two message dialogs and a chat launcher
 * for private messages.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.msgModule.BoleHelpListActivity;
import com.beldara.circle.activity.msgModule.ManHelpListActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.MainMyLikeAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.ShareHeadImgBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.helper.CollectionHelper;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.TimeUtils;
import com.beldara.circle.utils.ToastOnUi;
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

public class LsDetailsActivity extends BaseActivity {
    @BindView(R.id.qzzwxqgongsitouxiang)
    ImageView qzzwxqgongsitouxiang;
    @BindView(R.id.gangweizhize)
    TextView gangweizhize;
    @BindView(R.id.renshixiaoxi)
    ImageView renshixiaoxi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.tomap)
    LinearLayout tomap;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.pingmianshejishi)
    TextView pingmianshejishi;
    @BindView(R.id.benke_13_quanzhi)
    TextView benke13Quanzhi;
    @BindView(R.id.vip)
    ImageView vip;
    @BindView(R.id.flowview)
    FlowLayout flowview;
    @BindView(R.id.qzzwxqxinzi)
    TextView qzzwxqxinzi;
    @BindView(R.id.zwliangdian)
    LinearLayout zwliangdian;
    @BindView(R.id.hr_time)
    TextView hr_time;
    @BindView(R.id.renshilogo)
    CircleImageView renshilogo;
    @BindView(R.id.renshi)
    TextView renshi;
    @BindView(R.id.renshibaioqian)
    TextView renshibaioqian;
    @BindView(R.id.hr_Details)
    RelativeLayout hrDetails;
    @BindView(R.id.gongsi_xiangxdizhi)
    TextView gongsiXiangxidizhi;
    @BindView(R.id.gongsi_zhaopin_danyuan)
    TextView gongsiZhaopinDanyuan;
    @BindView(R.id.jinruditu)
    ImageView jinruditu;
    @BindView(R.id.lie1)
    TextView lie1;
    @BindView(R.id.lie2)
    TextView lie2;
    @BindView(R.id.gridview)
    MyGridView gridview;

    /**
     * Stays null until a detail response with state 0 arrives; the more-jobs, report and company
     * handlers check for null before reading it.
     */
    Boledetailsget.DataBean data;
    @BindView(R.id.all)
    RelativeLayout all;
    @BindView(R.id.liangdian)
    TextView liangdian;

    /**
     * Gets each skill tag name, in the same order the tags are added to the flow layout.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Starts false, becomes true only when the response's collect type is 2, and is flipped on
     * every tap of the collection icon.
     */
    private boolean isCollection;
    //收藏
    @BindView(R.id.collectionImage)
    ImageView collectionImage;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.text_right)
    TextView text_right;
    /**
     * Read from the "boleInfo" serializable extra; the cast throws ClassCastException if that
     * extra holds another type.
     */
    private JobRes.DataBean.RecordsBean.BoleInfoDate boleInfo;
    @BindView(R.id.qzzwxqgongsitouxiang1)
    RelativeLayout qzzwxqgongsitouxiang1;
    @BindView(R.id.commission)
    TextView commission;
    /**
     * User id cached from the "humanid" preference, empty string when unset.
     */
    private String humanId;
    @BindView(R.id.listViewRecomms)
    MyListView listViewRecomms;
    /**
     * Taken from the "getHumanId" intent extra.
     */
    private String circleBoleId;
    @BindView(R.id.tv_xinyu)
    LinearLayout tvXinyu;
    @BindView(R.id.tv_yu)
    TextView tv_yu;
    /**
     * Job id from the intent; it keys both requests and is passed on to the more-jobs list, the
     * chat and the collection call. If the extra is absent it is null, and JSONObject.put with a
     * null value leaves the key out of the request.
     */
    private String jobWanfedId;
    @BindView(R.id.tv_yongjinjieshao)
    TextView tv_yongjinjieshao;

    @Override
    protected void initViewAndData() {

        humanId = PreferenceUtils.getString(context, "humanid", "");
        //获取intent数据,JobRes 推荐页面脱下来的接收对象
        boleInfo = (JobRes.DataBean.RecordsBean.BoleInfoDate) getIntent().getSerializableExtra("boleInfo");
        text_right.setText("举报");
        circleBoleId = getIntent().getStringExtra("getHumanId");


        // The loading dialog is closed only by the detail request's callbacks; the similar-list
        // request never touches it.
        showDialog("");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        JSONObject json = new JSONObject();
        // The catch only logs, so the request is still sent with whatever keys were added.
        try {
            json.put("jobWanfedId", jobWanfedId);
            json.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // getInstance is called for its effect before the static post; its return value is not
        // used.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("LABORPOSITION", "https://test-new.recruit-api.example/recruitment/laborPosition/view-v2", json.toString(), new GsonObjectCallback<Boledetailsget>() {
            @Override
            public void onUi(Boledetailsget boledetailsget) {
                dismissDialog();
                // State 0 is success; any other state goes to Error with the server message, and
                // data stays null.
                if (boledetailsget.getState() == 0) {
                    data = boledetailsget.getData();

                    // Joins the two salary names with a dash, e.g. "5k" and "8k" give "5k-8k".
                    qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                    // Any collect type other than 2 leaves the default icon and isCollection
                    // false.
                    if (data.getCollectType() == 2) {
                        isCollection = true;
                        collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                    }


                    // The prepaid banner is made visible only for a positive amount; otherwise it
                    // keeps the visibility the layout gave it.
                    if (data.getPrestoreCommision() > 0) {
                        tvXinyu.setVisibility(View.VISIBLE);
                        tv_yu.setText("公司已充值" + data.getPrestoreCommision() + "元招聘预存金，可享佣金急速到账服务！");
                    }

                    pingmianshejishi.setText(data.getJobPosition());
                    commission.setText(data.getCommission() + " 元");
                    // Address, education and experience names joined with " | ".
                    benke13Quanzhi.setText(data.getWorkArdessName() + " | " + data.getEducationJobName() + " | " + data.getWorkJobLifeName());
                    dizhi.setText(data.getWorkArdessDe());
                    // StringUtils.isEmpty treats null and "" alike, so either one shows the
                    // fallback text.
                    renshi.setText(StringUtils.isEmpty(data.getEnterHrName()) ? "未填写" : data.getEnterHrName());
                    // Position falls back to "HR", and the company is appended only when present,
                    // e.g. empty position and company "ABC" give "HR | ABC".
                    renshibaioqian.setText((StringUtils.isEmpty(data.getEnterHrPosition()) ? "HR" : data.getEnterHrPosition()) + (StringUtils.isEmpty(data.getEnterName()) ? "" : " | " + data.getEnterName()));
                    // String.replace works on the literal character, so every '?' is removed, not
                    // used as a pattern.
                    gangweizhize.setText(data.getJobDescribe().replace("?",""));
                    gongsiXiangxidizhi.setText(data.getEnterName());
                    hr_time.setText(TimeUtils.getTimeFormatText(data.getHrLoginTime()) + "活跃");
                    String s = "";
                    // The headcount part is added only when present, e.g. nature "N", headcount
                    // "50-99" and industry "I" give "N | 50-99人 | I"; with no headcount it is "N |
                    // I".
                    if (StringUtils.isNotEmpty(data.getEnterNumberName()))
                        s = " | " + data.getEnterNumberName() + "人";
                    gongsiZhaopinDanyuan.setText(data.getEnterNatureName() + s + " | " + data.getEnterIndustryName());

                    // Two option sets: the company logo and the HR avatar each get their own
                    // placeholder, both center-cropped.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.mipmap.gongsimorenlogo);
                    options.centerCrop();

                    RequestOptions optionss = new RequestOptions();
                    optionss.placeholder(R.mipmap.morentouxiang1);
                    optionss.centerCrop();
                    // Image loads are skipped when the response arrives after the activity is
                    // destroyed.
                    if (!isDestroy(LsDetailsActivity.this)) {
                        Glide.with(context).load(data.getEnterLogo()).apply(options).into(qzzwxqgongsitouxiang);
                        Glide.with(context).load(data.getEnterHrImage()).apply(optionss).into(renshilogo);

                    }

                    // Work address X is kept as longitude and Y as latitude for the map click.
                    currentLongitude = data.getWorkArdessX();
                    currentLatitude = data.getWorkArdessY();
                    // Stored with the coordinates for the map tap handler.
                    ardessDe = data.getWorkArdessDe();

                    //--------------------------------------------------------------技能标签
                    if (data.getSkillBasicVOList().size() != 0) {

                        for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                            titles.add(data.getSkillBasicVOList().get(i).getName());
                            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                            TextView textView = new TextView(context);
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

                    // An empty welfare list hides the whole section. Otherwise the names are
                    // joined with "、" and the one trailing separator is cut by taking length minus
                    // one, e.g. ["A","B"] gives "A、B、" and then "A、B".
                    if (data.getWelfareBasicVOList().size() == 0) {
                        zwliangdian.setVisibility(View.GONE);
                    } else {
                        //------------------------------------------------福利待遇
                        String s2 = "";
                        for (int i = 0; i < data.getWelfareBasicVOList().size(); i++) {
                            s2 = s2 + data.getWelfareBasicVOList().get(i).getName() + "、";
                        }
                        liangdian.setText(s2.substring(0, s2.length() - 1));

                    }
                    // This replaces the commission text set earlier, so this format is the one
                    // shown. It keeps only the part of the append commission before the first '.',
                    // e.g. 200 and "30.00" give "200+30元". A value without a '.' is shown whole.
                    String appendCommission = data.getAppendCommission();
                    // indexOf returns -1 when there is no dot, which selects the whole string.
                    int dotIndex = appendCommission.indexOf(".");
                    commission.setText(data.getCommission() + "+" + (dotIndex < 0 ? appendCommission : appendCommission.substring(0, dotIndex)) + "元");

                    // The chat listener exists only after a successful response, so
                    // startChatActivity always finds data set.
                    hrDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isFastClick())
                                startChatActivity();
                        }
                    });

                    // Returns the scroll view to the top once the content is filled in.
                    scrollView.smoothScrollTo(0, 0);


                } else {
                    Error(boledetailsget.getState(), boledetailsget.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure only the dialog is closed; no message is shown, the views keep their
                // layout text and data stays null.
                dismissDialog();
            }
        });


        // Asks for page 1 with page size 2; size goes as a string while current goes as a number.
        JSONObject json1 = new JSONObject();
        try {
            json1.put("current", 1);
            json1.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            json1.put("jobWanfedId", jobWanfedId);
            json1.put("size", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位详情中相似职位列表", "https://test-new.recruit-api.example/recruitment/position-similar-list", json1.toString(), new GsonObjectCallback<JobRes>() {
            @Override
            public void onUi(JobRes res) {
                if (res.getState() == 0) {
                    List<JobRes.DataBean.RecordsBean> records = res.getData().getRecords();
                    // An empty result hides both the list and its "leisi" header; otherwise both
                    // are shown and the records go to the adapter with an empty third argument.
                    if (records.size() == 0) {
                        listViewRecomms.setVisibility(View.GONE);
                        findViewById(R.id.leisi).setVisibility(View.GONE);
                    } else {
                        listViewRecomms.setVisibility(View.VISIBLE);
                        findViewById(R.id.leisi).setVisibility(View.VISIBLE);
                        listViewRecomms.setAdapter(new MainMyLikeAdapter(context, records, ""));
                    }
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            // A failed similar-list request is ignored; the list and header keep whatever
            // visibility they had.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * One handler for six view ids; ids without a case do nothing.
     */
    @OnClick({R.id.leftImage, R.id.tomap, R.id.lockAll,R.id.collectionImage, R.id.qzzwxqgongsitouxiang1,   R.id.text_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                onBackPressed();
                break;
            case R.id.lockAll:
                // Needs data for the position name passed as the title, along with the job id.
                if (data != null && isFastClick()) {
                    startActivity(new Intent(context, MoreSameJobActivity.class)
                            .putExtra("jobWanfedId", jobWanfedId)
                            .putExtra("name", data.getJobPosition())
                    );
                }
                break;

            case R.id.collectionImage://收藏
                // Icon and toast change at once, before the request. The same CollectionHelper
                // call is made for adding and removing, with type 1 and no direction passed. The
                // tap works even before data arrives, since it uses only the intent's job id.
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
            case R.id.text_right:
                // Reporting needs data; the reported id is the job id from the response, not the
                // one from the intent, and report type 0 is passed.
                if (data == null)
                    break;
                Intent intent = new Intent(context, ReportPageActivity.class);
                intent.putExtra("report", 0);
                intent.putExtra("complaintsId", data.getJobWanfedId());
                intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));

                startActivity(intent);
                break;

            case R.id.qzzwxqgongsitouxiang1:
                // Opens the company page with the enterprise id from the response.
                if (data != null && isFastClick())
                    startActivity(new Intent(context, CompanyDetailsActivity.class)
                            .putExtra("enterId", data.getEnterId()));
                break;
            case R.id.tomap:
                // Does not check data; before the detail response the coordinate and address
                // fields still hold their earlier values.
                if (isFastClick())
                    todaohang(currentLongitude, currentLatitude, ardessDe);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_ls_details;
    }

    /**
     * Opens a one-to-one chat whose id is the HR human id plus "_enter", titled with the HR name
     * and carrying the job id. The new-task flag is added to the intent.
     */
    private void startChatActivity() {
        Intent intent = new Intent(context, ChatActivity.class);
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        info.setId(data.getEnterHrHumanId() + "_enter");
        info.setChatName(data.getEnterHrName());
        info.setJobWanfedId(jobWanfedId);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    /**
     * Builds the "help request received" dialog. bz 0 opens the ManHelpListActivity list, bz 1
     * opens the BoleHelpListActivity list, and any other value only closes the dialog. The later
     * button only closes it.
     */
    private void helpSearchRequestReceived(int bz) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View handleView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(handleView);

        TextView dialogTVTitle = handleView.findViewById(R.id.tv_title_message);
        dialogTVTitle.setText("已收到帮找请求");

        TextView dialogTVContent = handleView.findViewById(R.id.tv_message);
        dialogTVContent.setText("已收到对方发来的帮找请求，请及时去帮找记录处理");

        Button dialogBLater = handleView.findViewById(R.id.btn_Later);
        dialogBLater.setText("稍后处理");
        dialogBLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Button dialogToDealWith = handleView.findViewById(R.id.btn_to_deal_with);
        dialogToDealWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bz == 0) {
                    goToActivity(ManHelpListActivity.class);
                } else if (bz == 1) {
                    goToActivity(BoleHelpListActivity.class);
                }
                dialog.dismiss();
            }
        });

        // Read after setContentView, which gives the view, inflated without a parent, its layout
        // params; read before that it would be null. The width is then set to the full screen
        // width.
        ViewGroup.LayoutParams layoutParams = handleView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        handleView.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Single-button variant of the same layout: the later button and the center divider are
     * hidden, and the remaining button only closes the dialog. Note that the message comes before
     * the title in the parameters.
     */
    private void promptLanguageDialog(String message, String title) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_help_find_relationship, null);
        dialog.setContentView(tipsView);

        TextView dialogTVTitle = tipsView.findViewById(R.id.tv_title_message);
        dialogTVTitle.setText(title);

        TextView dialogTVContent = tipsView.findViewById(R.id.tv_message);
        dialogTVContent.setText(message);

        Button dialogBLater = tipsView.findViewById(R.id.btn_Later);
        dialogBLater.setVisibility(View.GONE);

        tipsView.findViewById(R.id.view_center_line).setVisibility(View.GONE);

        Button dialogToDealWith = tipsView.findViewById(R.id.btn_to_deal_with);
        dialogToDealWith.setText("我知道了");
        dialogToDealWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ViewGroup.LayoutParams layoutParams = tipsView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        tipsView.setLayoutParams(layoutParams);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Opens a one-to-one chat with another user. Role 0 adds the "_qiuzhi" suffix and any other
     * role adds "_bole". It starts from the application context, which Android requires the
     * new-task flag for, since that context is not an activity.
     */
    private void sendPrivateLetter(ShareHeadImgBean.Data chatInfo) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        if (chatInfo.getRole() == 0) {
            info.setId(chatInfo.getHumanId() + "_qiuzhi");
        } else {
            info.setId(chatInfo.getHumanId() + "_bole");
        }
        info.setChatName(chatInfo.getHumanName());
        info.setmType("来自HomePageActivity,取消设置置顶");
        Intent intent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        intent.putExtra("chatInfo", info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(intent);
    }
}
