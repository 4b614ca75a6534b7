/*
 * Shows one job posting's details, a recommending bole, a share queue and similar jobs, and offers
 * role-dependent actions. initViewAndData reads intent extras to pick the bole, then starts
 * independent POST requests whose callbacks fill the views in whatever order they return. The
 * postDetail response stores the job in `data`, which most click handlers, dialogs and share
 * helpers read afterwards. For jobs with attribute 2 that response also starts a chain: saveUrl,
 * then postYongjin and postShareHeadImg. The bole fields boleId, boleId_humanId and circleBoleId
 * are shared state that several callbacks and click paths overwrite.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BecomeBoleActivity;
import com.beldara.circle.activity.chatModule.ChatActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.activity.myRecommendationModule.MyRecommendationActivity;
import com.beldara.circle.activity.myRecommendationModule.ReportPageActivity;
import com.beldara.circle.adapter.MainMyQiuAdapter;
import com.beldara.circle.adapter.ShareHeadListAdapter;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.bean.responseBean.Boledetailsget;
import com.beldara.circle.bean.responseBean.FenYongBean;
import com.beldara.circle.bean.responseBean.HomeViewRes;
import com.beldara.circle.bean.responseBean.JobRes;
import com.beldara.circle.bean.responseBean.OnReshBoleBean;
import com.beldara.circle.bean.responseBean.ShareHeadImgBean;
import com.beldara.circle.bean.responseBean.YongJinBean;
import com.beldara.circle.circle.activity.MatchResultActivity;
import com.beldara.circle.commom.BasesActivity;
import com.beldara.circle.helper.CollectionHelper;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.tuikit.modules.chat.base.ChatInfo;
import com.beldara.circle.utils.CommonUtils;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ResourceUtil;
import com.beldara.circle.utils.TextViewUtils;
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

/**
 * Job detail screen built on BasesActivity, which supplies the layout binding, the loading dialog,
 * isFastClick, Error, showGuiZeView, the map fields and the share helpers this class calls.
 */
public class BoleQiuJobDetailsActivity extends BasesActivity {

    /**
     * Row that opens the commission dialog; postDetail shows it only for attribute-2 jobs, and
     * postYongjin hides it again when the first commission is zero.
     */
    @BindView(R.id.ll_recommend_friends)
    LinearLayout ll_recommend_friends;

    @BindView(R.id.vip)
    ImageView vip;

    @BindView(R.id.lie)
    LinearLayout lie;

    @BindView(R.id.all)
    RelativeLayout all;

    @BindView(R.id.puji)
    LinearLayout puji;

    @BindView(R.id.jilie)
    ImageView jilie;

    /**
     * Shows the same commission text as `commission`; postDetail writes both.
     */
    @BindView(R.id.commissionp)
    TextView commissionp;

    @BindView(R.id.ppp)
    LinearLayout ppp;

    @BindView(R.id.top1)
    LinearLayout top1;

    @BindView(R.id.tomap)
    LinearLayout tomap;

    /**
     * Section hidden before any request starts, and hidden again in the role 1 view.
     */
    @BindView(R.id.Peo)
    LinearLayout Peo;

    @BindView(R.id.noPeo)
    LinearLayout noPeo;

    @BindView(R.id.type_text)
    TextView type_text;

    @BindView(R.id.dizhi)
    TextView dizhi;


    @BindView(R.id.renshixiaoxi)
    ImageView renshixiaoxi;

    @BindView(R.id.renshi)
    TextView renshi;

    @BindView(R.id.renshibaioqian)
    TextView renshibaioqian;

    @BindView(R.id.gangweizhize)
    TextView gangweizhize;

    @BindView(R.id.gongsi_xiangxdizhi)
    TextView gongsiXiangxidizhi;

    @BindView(R.id.hr_Details)
    RelativeLayout hrDetails;
    @BindView(R.id.enterDescride)
    TextView enterDescride;

    @BindView(R.id.tv_bole_name)
    TextView tv_bole_name;

    @BindView(R.id.cv_boleHeadImage)
    CircleImageView cv_boleHeadImage;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Bole passed in as a serializable extra. When present it supplies the avatar, name and both
     * ids, and shareFriends copies its ids into preferences.
     */
    JobRes.DataBean.RecordsBean.BoleInfoDate boleInfo;

    /**
     * Job detail from postDetail; null until that request succeeds, so every handler that reads it
     * assumes the detail has already loaded.
     */
    Boledetailsget.DataBean data;

    /**
     * Job id taken from the intent and sent in the body of every request this screen makes.
     */
    String jobWanfedId;

    /**
     * Expanded or collapsed state of the company description; false means it is clamped to four
     * lines.
     */
    boolean isExpandDescripe = false;

    @BindView(R.id.listView_recomms)
    MyListView listViewRecomms;

    @BindView(R.id.pingmianshejishi)
    TextView pingmianshejishi;
    // 工作地点
    @BindView(R.id.tv_distance)
    TextView tv_distance;

    /**
     * Onboarding commission, from entry 0 of the postYongjin response; it stays null until that
     * response arrives and the commission dialog reads it.
     */
    private String comm1;

    /**
     * Probation commission, from entry 1 of the same response.
     */
    private String comm2;

    // 工作经验
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;

    // 学历
    @BindView(R.id.tv_shijian)
    TextView tv_shijian;

    // 佣金
    @BindView(R.id.commission)
    TextView commission;

    @BindView(R.id.gongsi_zhaopin_danyuan)
    TextView gongsiZhaopinDanyuan;

    @BindView(R.id.flowview)
    FlowLayout flowview;

    @BindView(R.id.zwliangdian)
    LinearLayout zwliangdian;

    @BindView(R.id.flowview_zwfl)
    FlowLayout flowview_zwfl;

    @BindView(R.id.liangdian)
    TextView liangdian;

    @BindView(R.id.numberJob)
    TextView numberJob;

    @BindView(R.id.jinruditu)
    ImageView jinruditu;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.linearLayout_quanmin)
    LinearLayout linearLayout_quanmin;

    @BindView(R.id.iv_title)
    ImageView iv_title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_zhuan)
    ImageView iv_zhuan;

    @BindView(R.id.qzzwxqgongsitouxiang1)
    RelativeLayout qzzwxqgongsitouxiang1;

    @BindView(R.id.qzzwxqgongsitouxiang)
    ImageView qzzwxqgongsitouxiang;

    @BindView(R.id.renshilogo)
    CircleImageView renshilogo;

    @BindView(R.id.qzzwxqxinzi)
    TextView qzzwxqxinzi;

    @BindView(R.id.tv_tag_one)
    TextView tvTagOne;

    @BindView(R.id.tv_tag_two)
    TextView tvTagTwo;

    @BindView(R.id.ivfenxiang)
    ImageView ivfenxiang;

    @BindView(R.id.ivjubao)
    ImageView ivjubao;

    @BindView(R.id.hr_time)
    TextView hr_time;

    @BindView(R.id.collectionImage)
    ImageView collectionImage;

    @BindView(R.id.zhuijiaicon)
    ImageView zhuijiaicon;

    @BindView(R.id.tv_close)
    TextView mPrivacyPolicyView;

    /**
     * boleId is the recommending bole's bole id, sent when asking for help. boleId_humanId is that
     * bole's human id, used for the chat id and the profile link. humanId is the logged-in user,
     * read from preferences.
     */
    private String boleId, humanId, boleId_humanId;
    /**
     * Sent as jobType to the recommend-bole request; it keeps "1" when boleInfo was passed,
     * otherwise it becomes the int extra, which defaults to 0 and gives "0".
     */
    private String jobType = "1";
    /**
     * Local collected flag: postDetail sets it from collectType 2, and each tap on the collection
     * icon flips it.
     */
    private boolean isCollection;
    /**
     * Collects skill names as postDetail builds the skill chips; nothing else in this class reads
     * or clears it.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Refresh flag for the recommend-bole request: "0" on the first call, and after the swap
     * button sets "1" it stays "1" for the rest of the screen's life.
     */
    private String refresh = "0";
    /**
     * Human id sent as parentHumanId when saveUrl records the share chain; later bole swaps do not
     * change it.
     */
    private String circleBoleId;

    @Override
    public int getLayoutId() {
        return R.layout.act_bole_qiu_job;
    }

    @Override
    protected void initViewAndData() {
        // Loading dialog; postDetail's callbacks close it on both success and failure, and no
        // other request does.
        showDialog("");
        // Peo stays hidden from the start.
        Peo.setVisibility(View.GONE);
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        boleInfo = (JobRes.DataBean.RecordsBean.BoleInfoDate) getIntent().getSerializableExtra("boleInfo");
        // Two sources for the initial bole: the serializable boleInfo when present, otherwise
        // separate string extras for avatar, name, boleId and human id.
        if (null != boleInfo) {
            Glide.with(context).load(boleInfo.getBoleAvatar()).into(cv_boleHeadImage);
            tv_bole_name.setText(boleInfo.getBoleName());
            boleId = boleInfo.getBoleId();
            boleId_humanId = boleInfo.getHumanId();
            circleBoleId = boleInfo.getHumanId();
        } else {
            Glide.with(context).load(getIntent().getStringExtra("boleAvatar")).into(cv_boleHeadImage);
            tv_bole_name.setText(getIntent().getStringExtra("boleName"));
            boleId = getIntent().getStringExtra("boleId");
            // 伯乐Id
            boleId_humanId = getIntent().getStringExtra("getHumanId");
            // getIntExtra falls back to 0 when the extra is absent, so jobType becomes "0" in that
            // case.
            jobType = String.valueOf(getIntent().getIntExtra("jobType", 0));
            circleBoleId = getIntent().getStringExtra("getHumanId");
        }
        // A non-empty chitchat extra overrides the bole human ids right away. The homepage request
        // may then replace the avatar, name and boleId when it returns.
        if (getIntent().getStringExtra("chitchat") != null && getIntent().getStringExtra("chitchat").length() > 0) {
            refreshPersonalHomepage(getIntent().getStringExtra("chitchat"));
            boleId_humanId = getIntent().getStringExtra("chitchat");
            circleBoleId = getIntent().getStringExtra("chitchat");
        }
        // The user id must be read before the requests below, because postDetail, saveUrl and the
        // others put it in their bodies.
        humanId = PreferenceUtils.getString(context, "humanid", "");
        // These calls only start the requests; their callbacks can arrive in any order, so
        // onReshBole may overwrite a bole that came from the intent or from chitchat.
        postDetail();
        initPrivacyPolicy();
        SimilarPosition();
        onReshBole();
    }

    /**
     * Turns the terms phrase inside the privacy sentence into a link to the report page. The
     * sentence string must contain the phrase: otherwise indexOf returns -1 and setSpan is given a
     * negative start.
     */
    private void initPrivacyPolicy() {
        String desc = getString(R.string.login_des_privacy_desc);
        String longText = getString(R.string.terms_of_service_desc);
        SpannableString spannableString = new SpannableString(desc);
        final int start = desc.indexOf(longText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, ReportPageActivity.class);
                intent.putExtra("report", 0);
                // `data` is read when the link is tapped, so the link needs the job detail to have
                // loaded first.
                intent.putExtra("complaintsId", data.getJobWanfedId());
                intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ResourceUtil.getColor(R.color.mainColor));
                ds.setUnderlineText(true);
            }
        }, start, start + longText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)), start,
                start + longText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mPrivacyPolicyView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
        mPrivacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Loads the share queue avatars for this job and shows them in a horizontal strip, with the
     * company HR placed first. It is only called after saveUrl succeeds.
     */
    private void postShareHeadImg() {
        JSONObject jsonObject4 = new JSONObject();
        try {
            jsonObject4.put("targetId", jobWanfedId);
            jsonObject4.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("分享队列头像", "https://api-test.example/wechat/bolecircle/share/list", jsonObject4.toString(), new GsonObjectCallback<ShareHeadImgBean>() {
            @Override
            public void onUi(ShareHeadImgBean shareHeadImgBean) {
                // On a non-zero state the share section keeps its layout-default visibility.
                if (shareHeadImgBean.getState() != 0) {
                    return;
                }
                linearLayout_quanmin.setVisibility(View.VISIBLE);
                // Synthetic queue entry for the company HR, built from `data` with role 2 so that
                // the tap dialog below treats it as HR.
                ShareHeadImgBean.Data data1 = new ShareHeadImgBean.Data();
                data1.setHumanAvatar(data.getEnterHrImage());
                data1.setRole(2);
                data1.setEnterId(data.getEnterId());
                data1.setHumanId(data.getEnterHrHumanId());
                data1.setEnter(data.getEnterHrName());
                // 企业HR排在分享队列首位
                List<ShareHeadImgBean.Data> finalList = new ArrayList<>();
                finalList.add(data1);
                finalList.addAll(shareHeadImgBean.getData());
                List<ShareHeadImgBean.Data> mData;
                // Caps what is shown. With more than five entries only the first four appear and
                // the footer shows the rest as a count. For example, 8 entries show 4 avatars and
                // the footer reads 4人 (8 minus 4). Exactly 5 entries show all five with no count.
                if (finalList.size() > 5) {
                    // subList returns a view backed by finalList, not a separate copy.
                    mData = finalList.subList(0, 4);
                } else {
                    mData = finalList;
                }
                // Horizontal layout that refuses to scroll, so the strip stays fixed to the
                // visible avatars.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(linearLayoutManager);
                ShareHeadListAdapter adapter = new ShareHeadListAdapter(R.layout.adapter_shareheadimglist, mData);
                recyclerView.setAdapter(adapter);
                // Footer with the recommend-friends button, plus the overflow icon and count that
                // only appear when the list was cut.
                View footerView = LayoutInflater.from(context).inflate(R.layout.adapter_item_button, null);
                TextView tv_recommend_friends = footerView.findViewById(R.id.tv_recommend_friends);
                ImageView iv_me = footerView.findViewById(R.id.iv_me);
                TextView tv_num = footerView.findViewById(R.id.tv_num);
                if (finalList.size() > 5) {
                    iv_me.setVisibility(View.VISIBLE);
                    tv_num.setVisibility(View.VISIBLE);
                    // The count is the total minus the four shown avatars; string concatenation
                    // turns it into text such as 3人.
                    tv_num.setText(finalList.size() - 4 + "人");
                } else {
                    iv_me.setVisibility(View.GONE);
                    tv_num.setVisibility(View.GONE);
                }
                tv_recommend_friends.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareFriends();
                    }
                });
                adapter.addFooterView(footerView);
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // With a cut list only four avatars are shown, so positions above 3 are
                        // ignored.
                        if (finalList.size() > 5 && position > 3) {
                            return;
                        }
                        final ShareHeadImgBean.Data data = finalList.get(position);
                        // Tapping the current user's own avatar does nothing.
                        if (data.getHumanId().equals(humanId)) {
                            return;
                        }
                        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_people_bole, null);
                        bottomDialog.setContentView(contentView);
                        TextView tv_bole_m = contentView.findViewById(R.id.tv_bole);
                        CircleImageView headImage = contentView.findViewById(R.id.headImage);
                        TextView tv_name = contentView.findViewById(R.id.tv_name1);
                        LinearLayout ll_hr = contentView.findViewById(R.id.ll_hr);
                        LinearLayout ll_bole = contentView.findViewById(R.id.ll_bole);
                        TextView tv_company = contentView.findViewById(R.id.tv_company);
                        TextView tv_num = contentView.findViewById(R.id.tv_num);
                        TextView tv_post_msg = contentView.findViewById(R.id.tv_post_msg);
                        TextView tv_home_page = contentView.findViewById(R.id.tv_home_page);
                        ImageView iv_close = contentView.findViewById(R.id.iv_close);
                        // The inner `data` here is the tapped queue entry and hides the activity
                        // field of the same name.
                        Glide.with(context).load(data.getHumanAvatar()).placeholder(R.mipmap.morentouxiang1).into(headImage);
                        tv_name.setText(data.getHumanName());
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomDialog.dismiss();
                            }
                        });
                        // Role 1 entries get the bole layout, with a private-message button and a
                        // link to their match profile. Role 2, the HR entry, gets the company
                        // layout. Other roles leave both sections as inflated and attach no home
                        // page action.
                        if (data.getRole() == 1) {
                            ll_bole.setVisibility(View.VISIBLE);
                            ll_hr.setVisibility(View.GONE);
                            tv_num.setText(data.getRecommend() + "");
                            tv_post_msg.setVisibility(View.VISIBLE);
                            tv_home_page.setText("查看主页");
                            tv_post_msg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismiss();
                                    sendPrivateLetter(data);
                                }
                            });
                            tv_home_page.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismiss();
                                    startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", data.getHumanId()));
                                }
                            });
                        } else if (data.getRole() == 2) {
                            // Qualified with the outer class because the local `data` hides the
                            // job detail field.
                            tv_bole_m.setText(BoleQiuJobDetailsActivity.this.data.getEnterHrPosition());
                            tv_name.setText(data.getEnter());
                            ll_hr.setVisibility(View.VISIBLE);
                            ll_bole.setVisibility(View.GONE);
                            tv_company.setText(" | " + BoleQiuJobDetailsActivity.this.data.getEnterName());
                            tv_post_msg.setVisibility(View.GONE);
                            tv_home_page.setText("查看公司主页");
                            tv_home_page.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    bottomDialog.dismiss();
                                    startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId",
                                            data.getEnterId()));
                                }
                            });
                        }
                        bottomDialog.setCancelable(true);
                        // Although the style is the bottom-dialog style, this profile card is
                        // centered.
                        bottomDialog.getWindow().setGravity(Gravity.CENTER);
                        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
                        bottomDialog.show();
                    }
                });
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Requests the first page of similar jobs, two per page, for the current user. It is public,
     * unlike the other request helpers.
     */
    public void SimilarPosition() {
        JSONObject jsonAr = new JSONObject();
        try {
            jsonAr.put("current", 1);
            jsonAr.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            jsonAr.put("jobWanfedId", jobWanfedId);
            jsonAr.put("size", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位详情中相似职位列表", "https://api-test.example/recruitment/position-similar-list", jsonAr.toString(),
                new GsonObjectCallback<JobRes>() {
                    @Override
                    public void onUi(JobRes baseBean) {
                        // 相似职位详情
                        if (baseBean.getState() != 0) {
                            Toast.makeText(context, baseBean.getMsg(), Toast.LENGTH_LONG).show();
                            removeCurrentActivity();
                            return;
                        }
                        List<JobRes.DataBean.RecordsBean> listJobRes = baseBean.getData().getRecords();

                        // An empty result hides the similar-jobs heading, list and the noPeo
                        // block; a non-empty one shows all three and binds the adapter.
                        if (listJobRes.size() == 0) {
                            noPeo.setVisibility(View.GONE);
                            listViewRecomms.setVisibility(View.GONE);
                            findViewById(R.id.leisi).setVisibility(View.GONE);
                        } else {
                            noPeo.setVisibility(View.VISIBLE);
                            listViewRecomms.setVisibility(View.VISIBLE);
                            findViewById(R.id.leisi).setVisibility(View.VISIBLE);
                            listViewRecomms.setAdapter(new MainMyQiuAdapter(context, listJobRes, "", 10));
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                    }
                });
    }

    /**
     * Loads the two referral commission tiers. The response must hold at least two entries: entry
     * 0 is the onboarding reward and entry 1 the probation reward.
     */
    private void postYongjin() {
        JSONObject jsonObject5 = new JSONObject();
        try {
            jsonObject5.put("positionId", jobWanfedId);
            jsonObject5.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位详情中-推荐好友得佣金", "https://api-test.example/wechat/bolecircle/share/position", jsonObject5.toString(), new GsonObjectCallback<YongJinBean>() {
            @Override
            public void onUi(YongJinBean shareHeadImgBean) {
                if (shareHeadImgBean.getState() != 0) {
                    return;
                }
                comm1 = shareHeadImgBean.getData().get(0).getCommission();
                comm2 = shareHeadImgBean.getData().get(1).getCommission();
                tvTagOne.setText("入职得" + comm1 + "元");
                tvTagTwo.setText("通过试用期" + comm2 + "元");

                // comm1 is parsed as a number, so it must be numeric text. Any value equal to
                // zero, such as "0" or "0.00", hides the recommend-friends row.
                if (Double.valueOf(comm1) == 0) {
                    ll_recommend_friends.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * ButterKnife routes taps on all listed ids into this single handler.
     */
    @OnClick({R.id.jilie, R.id.behind_list, R.id.ivjubao, R.id.ivqiuzhi, R.id.colse, R.id.tomap,
            R.id.enterDescride, R.id.qzzwxqgongsitouxiang1, R.id.collectionImage, R.id.cv_boleHeadImage,
            R.id.bt_recommend_friends, R.id.ivfenxiang, R.id.ll_recommend_friends, R.id.lockAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The recommend button and the share icon both open the share screen.
            case R.id.bt_recommend_friends:
            case R.id.ivfenxiang:
                shareFriends();
                break;
            case R.id.ll_recommend_friends:
                recommendFriends();
                break;
            case R.id.jilie:
                // This action only continues when the inherited isFastClick check returns true.
                if (isFastClick()) {
                    // Role 1 (the default when the preference is unset) asks the bole to help with
                    // this job. State 10 means the resume is incomplete and shows a prompt to
                    // finish it. Every other state, including errors, opens a chat with the bole.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        JSONObject jsonObject4 = new JSONObject();
                        try {
                            jsonObject4.put("boleId", boleId);
                            jsonObject4.put("jobId", jobWanfedId);
                            jsonObject4.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance();
                        OkHttp3Utils.doPostJson("求职者主动向伯乐帮找", "https://api-test.example/candidatefind/find-personal", jsonObject4.toString(), new GsonObjectCallback<HomeViewRes>() {
                            @Override
                            public void onUi(HomeViewRes homeViewRes) {
                                if (homeViewRes.getState() == 10) {
                                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                    View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_, null);
                                    TextView textView = contentView.findViewById(R.id.text);
                                    TextView title = contentView.findViewById(R.id.title);
                                    title.setText("完善个人简历");
                                    textView.setText("您还没有完善简历信息，请先\n完善简历后再投递~");
                                    bottomDialog.setContentView(contentView);
                                    // 去完善简历
                                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            goToActivity(NewResumeActivity.class);
                                            bottomDialog.dismiss();
                                        }

                                    });
                                    contentView.findViewById(R.id.noto).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomDialog.dismiss();
                                        }
                                    });
                                    bottomDialog.setCancelable(false);
                                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                    bottomDialog.show();
                                } else {
                                    ChatInfo info = new ChatInfo();
                                    info.setType(TIMConversationType.C2C);
                                    // The chat id is the bole's human id plus a suffix; for
                                    // example, human id 42 gives 42_bole.
                                    info.setId(String.format("%s_bole", boleId_humanId));
                                    info.setBoleId(boleId);
                                    info.setChatName(tv_bole_name.getText().toString());
                                    info.setJobWanfedId(jobWanfedId);
                                    // The intent is started from the application object, which has
                                    // no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed.
                                    Intent mainIntent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
                                    mainIntent.putExtra("chatInfo", info);
                                    mainIntent.putExtra("recommend", "1");
                                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    BoleCircleApp.getInstance().startActivity(mainIntent);
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                            }
                        });
                        // Returning here keeps role 1 users out of the recommend and resume-list
                        // paths below.
                        return;
                    }
                    // Other roles with type TUIJJIAN recommend a specific resume: the resume id
                    // and resumeType come from extras, and the bole id is the user's own stored
                    // boleId.
                    if (StringUtils.equals("TUIJJIAN", getIntent().getStringExtra("type"))) {
                        new AlertDialog(context).builder()
                                .setTitle("提示")
                                .setMsg("确定推荐该简历吗?")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JSONObject jsonObject4 = new JSONObject();
                                        try {
                                            jsonObject4.put("id", getIntent().getStringExtra("id"));
                                            jsonObject4.put("boleId", PreferenceUtils.getString(context, "boleId", ""));
                                            jsonObject4.put("jobWanfedId", jobWanfedId);
                                            jsonObject4.put("resumeType", getIntent().getStringExtra("resumeType"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        OkHttp3Utils.getInstance();
                                        OkHttp3Utils.doPostJson("伯乐推荐简历给职位", "https://api-test.example/process/put-delivery", jsonObject4.toString(), new GsonObjectCallback<JobRes>() {
                                            @Override
                                            public void onUi(JobRes jobRes) {
                                                if (jobRes.getState() == 0) {
                                                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                                    View contentView = LayoutInflater.from(context).inflate(R.layout.helpme_success_window_tohelpnew, null);
                                                    bottomDialog.setContentView(contentView);
                                                    // 继续猎荐
                                                    contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            ToastOnUi.bottomToast("请继续推荐");
                                                            bottomDialog.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });
                                                    // 前往下一步
                                                    contentView.findViewById(R.id.tonext).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Bundle bundle3 = new Bundle();
                                                            bundle3.putInt("FLAG", 0);
                                                            goToActivity(MyRecommendationActivity.class, bundle3);
                                                            bottomDialog.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });

                                                    // 取消
                                                    contentView.findViewById(R.id.chenggong_quexiao).setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            bottomDialog.dismiss();
                                                            removeCurrentActivity();
                                                        }
                                                    });
                                                    bottomDialog.setCancelable(false);
                                                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                                                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                                                    bottomDialog.show();
                                                } else {
                                                    // The inherited Error helper handles non-zero
                                                    // states.
                                                    Error(jobRes.getState(), jobRes.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onFailed(Call call, IOException e) {
                                            }
                                        });
                                    }
                                }).

                                setNegativeButton("再找找", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).

                                show();
                        return;
                    }
                    // Other roles open the quick resume list straight away once BOLE_ISSHOW is
                    // true. Otherwise they first see the rules overlay, whose confirm opens the
                    // list and dismisses the inherited popup.
                    if (PreferenceUtils.getBoolean(context, "BOLE_ISSHOW", false)) {
                        startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                .putExtra("wanfedId", data.getJobWanfedId())
                                .putExtra("jobTitle", data.getJobPosition()));
                    } else {
                        showGuiZeView(all, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(context, QuickNameResumeListActivity.class)
                                        .putExtra("wanfedId", data.getJobWanfedId())
                                        .putExtra("jobTitle", data.getJobPosition()));
                                mPopupWindowsss.dismiss();
                            }
                        });
                    }
                }
                break;
            case R.id.behind_list:
                removeCurrentActivity();
                break;
            case R.id.qzzwxqgongsitouxiang1:
                startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId", data.getEnterId()));
                break;
            case R.id.tomap:
                // Uses the coordinates and address that postDetail copies into the inherited map
                // fields.
                todaohang(currentLongitude, currentLatitude, ardessDe);
                break;
            case R.id.enterDescride:
                // Flips the flag first, so toggleEllipsize gets the new state: collapsed clamps to
                // four lines with an expand label, expanded lifts the limit.
                if (isExpandDescripe) {
                    isExpandDescripe = false;
                    enterDescride.setMaxLines(4);
                } else {
                    isExpandDescripe = true;
                    enterDescride.setMaxLines(Integer.MAX_VALUE);
                }
                TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(), "展开全部", R.color.mainColor, isExpandDescripe);
                break;
            case R.id.colse:
                top1.setVisibility(View.GONE);
                break;
            case R.id.ivjubao:
                Intent intent = new Intent(context, ReportPageActivity.class);
                intent.putExtra("report", 0);
                intent.putExtra("complaintsId", data.getJobWanfedId());
                intent.putExtra("humanId", PreferenceUtils.getString(context, "humanid", ""));
                startActivity(intent);
                break;
            case R.id.lockAll:
                if (isFastClick()) {
                    startActivity(new Intent(context, MoreSameQiuJobActivity.class).putExtra("jobWanfedId", jobWanfedId).putExtra("name", data.getJobPosition()));
                }
                break;
            // The icon and toast flip locally right away. The same CollectionHelper call runs in
            // both directions, and its result does not change the icon.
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
                CollectionHelper.getInstance(context).collection(humanId, jobWanfedId, 1);
                break;
            case R.id.ivqiuzhi:
                // 换一位推荐伯乐
                refresh = "1";
                onReshBole();
                break;
            case R.id.cv_boleHeadImage:
                // Opens the match profile of whichever bole human id was set last, from the
                // intent, chitchat or a refresh.
                Log.e("推荐ID", "" + boleId_humanId);
                startActivity(new Intent(context, MatchResultActivity.class).putExtra("humanId", boleId_humanId));
                break;
            default:
                break;
        }
    }

    // 转发
    private void shareFriends() {
        PreferenceUtils.putString(context, "jobWanfedId", jobWanfedId);
        PreferenceUtils.putInt(context, "share_role", 1);
        // Without boleInfo, the stored boleId and boleId_humanId keep whatever values they held
        // before.
        if (null != boleInfo) {
            PreferenceUtils.putString(context, "boleId", boleInfo.getBoleId());
            PreferenceUtils.putString(context, "boleId_humanId", boleInfo.getHumanId());
        }
        Intent intent = new Intent(this, NewShareActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Bottom sheet that explains the referral reward: the two tier amounts from postYongjin, a
     * certification entry, and a button that continues to sharing.
     */
    private void recommendFriends() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_yongjin_dialog, null);
        bottomDialog.setContentView(contentView);
        TextView tv_structure1 = contentView.findViewById(R.id.tv_structure1);
        TextView tv_structure2 = contentView.findViewById(R.id.tv_structure2);
        TextView tv_yongjin = contentView.findViewById(R.id.tv_yongjin);
        tv_yongjin.setText(comm1 + "元");
        tv_structure2.setText(comm2 + "元");
        LinearLayout ll_renzheng = contentView.findViewById(R.id.ll_renzheng);
        // The certification entry is hidden when a boleId is stored, and otherwise opens the
        // become-bole flow.
        if (StringUtils.isNotEmpty(PreUtils.getString(context, "boleId", ""))) {//已认证伯乐不显示认证模块
            ll_renzheng.setVisibility(View.GONE);
        } else {
            ll_renzheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToActivity(BecomeBoleActivity.class);
                    bottomDialog.dismiss();
                }
            });
        }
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
        // The layout params exist only after setContentView; widening them to the display width
        // makes the sheet span the screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        bottomDialog.show();

        // Runs after show(), so the first structure line fills in when the split request returns.
        postFenYongjin(tv_structure1);
    }

    /**
     * Fills the given TextView with the direct and indirect commission split for this job; on a
     * non-zero state the text is left as inflated.
     */
    private void postFenYongjin(final TextView textView) {
        JSONObject jsonObject5 = new JSONObject();
        try {
            jsonObject5.put("positionId", jobWanfedId);
            jsonObject5.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("分享分佣查询", "https://api-test.example/wechat/bolecircle/share/commission-query", jsonObject5.toString(), new GsonObjectCallback<FenYongBean>() {
            @Override
            public void onUi(FenYongBean fenYongBean) {
                if (fenYongBean.getState() != 0) {
                    return;
                }
                // Joins the two percentage fields into one sentence: the direct bole's
                // full-service amount and the amount shared by indirect referrers.
                textView.setText("直接伯乐全流程服务得" + fenYongBean.getData().getPercentageOne() + "元佣金，间接推荐人平分" + fenYongBean.getData().getPercentageTwo() + "元佣金");
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /*
     * 职位详情
     * */
    private void postDetail() {
        JSONObject jsonObject4 = new JSONObject();
        try {
            jsonObject4.put("jobWanfedId", jobWanfedId);
            jsonObject4.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("职位详情基础信息", "https://api-test.example/wechart/recruitment/synthesize/position-view", jsonObject4.toString(),
                new GsonObjectCallback<Boledetailsget>() {
                    @Override
                    public void onUi(Boledetailsget boledetailsget) {
                        dismissDialog();
                        if (boledetailsget.getState() == 0) {
                            data = boledetailsget.getData();
                            // jobAttribute picks the badge and payout label: 0 and 1 set different
                            // payout texts, and 1 also shows puji with its own icon. Attribute 2
                            // sets its own icon, shows the recommend row and starts saveUrl. Any
                            // other value leaves these views unchanged.
                            switch (data.getJobAttribute()) {
                                case 0:
                                    jilie.setVisibility(View.VISIBLE);
                                    lie.setVisibility(View.GONE);
                                    type_text.setText("简历通过到账");
                                    puji.setVisibility(View.GONE);
                                    qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                                    break;
                                case 1:
                                    lie.setVisibility(View.GONE);
                                    jilie.setVisibility(View.VISIBLE);
                                    puji.setVisibility(View.VISIBLE);
                                    jilie.setImageResource(R.mipmap.jipinicon);
                                    type_text.setText("到场面试到账");
                                    qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                                    break;
                                case 2:
                                    puji.setVisibility(View.GONE);
                                    jilie.setVisibility(View.VISIBLE);
                                    lie.setVisibility(View.GONE);
                                    jilie.setImageResource(R.mipmap.liepinicon);
                                    qzzwxqxinzi.setText(data.getFullPayStartName() + "-" + data.getFullPayEndName());
                                    ll_recommend_friends.setVisibility(View.VISIBLE);
                                    saveUrl();
                                    break;
                            }
                            // collectType 2 marks an already collected job; any other value leaves
                            // the icon at its layout default.
                            if (data.getCollectType() == 2) {
                                isCollection = true;
                                collectionImage.setImageResource(R.mipmap.icon_shoucang_true);
                            }
                            // 职位名称
                            pingmianshejishi.setText(data.getJobPosition());
                            // 工作地点
                            tv_distance.setText(data.getWorkArdessName());
                            // 工作经验
                            tv_xueli.setText(data.getWorkJobLifeName());
                            // 学历
                            tv_shijian.setText(data.getEducationJobName());
                            // 佣金
                            commissionp.setText(data.getCommission() + " 元");
                            commission.setText(data.getCommission() + " 元");
                            // 地址
                            dizhi.setText(data.getWorkArdessDe());
                            // 人事名称
                            renshi.setText(data.getEnterHrName());
                            // 人事职位 | 公司名称
                            renshibaioqian.setText(data.getEnterHrPosition() + " | " + data.getEnterName());
                            // 岗位职责
                            gangweizhize.setText(data.getJobDescribe().replace("?", ""));
                            // 公司名称
                            gongsiXiangxidizhi.setText(data.getEnterName());
                            // 公司性质 | 人数 | 行业
                            String enterNumberName = "";
                            if (StringUtils.isNotEmpty(data.getEnterNumberName())) {
                                enterNumberName = " | " + data.getEnterNumberName() + "人";
                            }

                            // publishSource 1 is a verified-company post with the extra badge, 2
                            // is a platform pick, and every other value gets the
                            // government-recommended banner.
                            if (data.getPublishSource() == 1) {
                                iv_title.setBackgroundResource(R.mipmap.icon_qyrezhao);
                                tv_title.setText("企业已通过认证，可快速入职");
                                iv_zhuan.setVisibility(View.VISIBLE);
                            } else if (data.getPublishSource() == 2) {
                                iv_title.setBackgroundResource(R.mipmap.icon_ptyouxuan);
                                tv_title.setText("平台优质岗位，质量有保障");
                                iv_zhuan.setVisibility(View.GONE);
                            } else {
                                iv_title.setBackgroundResource(R.mipmap.icon_zftuijian);
                                tv_title.setText("政府推荐岗位安全靠谱、福利待遇优厚");
                                iv_zhuan.setVisibility(View.GONE);
                            }

                            // Only null is checked here, so empty names still produce a separator.
                            // When both names are null the whole line is hidden.
                            if (data.getEnterNatureName() == null && data.getEnterIndustryName() == null) {
                                gongsiZhaopinDanyuan.setVisibility(View.GONE);
                            } else if (data.getEnterNatureName() != null && data.getEnterIndustryName() == null) {
                                gongsiZhaopinDanyuan.setText(data.getEnterNatureName() + enterNumberName);
                            } else if (data.getEnterNatureName() == null && data.getEnterIndustryName() != null) {
                                gongsiZhaopinDanyuan.setText(data.getEnterIndustryName());
                            } else {
                                gongsiZhaopinDanyuan.setText(data.getEnterNatureName() + enterNumberName + " | " + data.getEnterIndustryName());
                            }

                            // Separate options so the company logo and the HR avatar each get
                            // their own placeholder while loading.
                            RequestOptions options = new RequestOptions();
                            options.placeholder(R.mipmap.gongsimorenlogo);
                            options.centerCrop();

                            RequestOptions options1 = new RequestOptions();
                            options1.placeholder(R.mipmap.morentouxiang1);
                            options1.centerCrop();

                            Glide.with(context).load(data.getEnterLogo()).apply(options).into(qzzwxqgongsitouxiang);

                            Glide.with(context).load(data.getEnterHrImage()).apply(options1).into(renshilogo);

                            // workArdessX is stored as the longitude and workArdessY as the
                            // latitude.
                            currentLongitude = data.getWorkArdessX();
                            currentLatitude = data.getWorkArdessY();
                            ardessDe = data.getWorkArdessDe();
                            // Each skill becomes a padded, centered chip with a 12sp label and 5dp
                            // top and bottom margins, added to flowview, and its name is also
                            // added to titles.
                            if (data.getSkillBasicVOList().size() != 0) {
                                for (int i = 0; i < data.getSkillBasicVOList().size(); i++) {
                                    titles.add(data.getSkillBasicVOList().get(i).getName());
                                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                                    TextView view = new TextView(context);
                                    view.setPadding(CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 4));
                                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                    view.setText(data.getSkillBasicVOList().get(i).getName());
                                    view.setGravity(Gravity.CENTER);
                                    view.setBackgroundResource(R.drawable.bolejob);
                                    view.setTextColor(getResources().getColor(R.color.colorff6666));
                                    margin.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                                    flowview.addView(view, margin);
                                }
                            }


                            // An empty welfare list hides the highlights section; otherwise each
                            // item is inflated from a label layout into the second flow layout.
                            if (data.getWelfareBasicVOList().size() == 0) { // 福利
                                zwliangdian.setVisibility(View.GONE);
                            } else {
                                for (int i = 0; i < data.getWelfareBasicVOList().size(); i++) {
                                    ViewGroup.MarginLayoutParams margin = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                                    View view = LayoutInflater.from(context).inflate(R.layout.company_que_label, null);
                                    TextView tv = view.findViewById(R.id.jobWelfare);
                                    tv.setText(data.getWelfareBasicVOList().get(i).getName());
                                    margin.setMargins(0, CommonUtils.dip2px(context, 5), CommonUtils.dip2px(context, 12), CommonUtils.dip2px(context, 5));
                                    flowview_zwfl.addView(view, margin);
                                }

                            }
                            // Role 1 hides the bole-side controls and shows the company
                            // description collapsed to four lines. Tapping the HR row then opens
                            // the company page. Other roles do not set the description here.
                            if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                                lie.setVisibility(View.GONE);
                                renshixiaoxi.setVisibility(View.GONE);
                                jilie.setVisibility(View.GONE);
                                puji.setVisibility(View.GONE);
                                top1.setVisibility(View.GONE);
                                Peo.setVisibility(View.GONE);
                                enterDescride.setText(data.getEnterDescride());
                                TextViewUtils.toggleEllipsize(context, enterDescride, 4, data.getEnterDescride(), "展开全部", R.color.mainColor, isExpandDescripe);
                                // The flag and line limit are set after toggleEllipsize, so the
                                // first tap on the description expands it.
                                isExpandDescripe = false;
                                enterDescride.setMaxLines(4);
                                hrDetails.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(context, CompanyDetailsActivity.class).putExtra("enterId",
                                                data.getEnterId()));
                                    }
                                });
                            }
                            // Scrolls back to the top after the dynamic chips and text have
                            // changed the content height.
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
    }

    /**
     * Records that the current user shares this job under circleBoleId (type 1). Only a success
     * goes on to load the commission tiers and the share queue, so both stay hidden when this
     * fails.
     */
    private void saveUrl() {
        JSONObject jsonObject4 = new JSONObject();
        try {
            jsonObject4.put("parentHumanId", circleBoleId);
            jsonObject4.put("targetId", jobWanfedId);
            jsonObject4.put("shareHumanId", humanId);
            jsonObject4.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("保存职位分享链", "https://api-test.example/wechat/bolecircle/share/save", jsonObject4.toString(), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean shareHeadImgBean) {
                if (shareHeadImgBean.getState() != 0) {
                    return;
                }
                postYongjin();
                postShareHeadImg();
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /*
     * 伯乐信息
     * */
    private void onReshBole() {
        JSONObject jsonObject6 = new JSONObject();
        try {
            jsonObject6.put("jobId", jobWanfedId);
            jsonObject6.put("humanId", humanId);
            jsonObject6.put("jobType", jobType);
            jsonObject6.put("refresh", refresh);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("随机推荐本公司伯乐", "https://api-test.example/alipay/bolecircle/mp/comprehensive/recommend-bole", jsonObject6.toString(), new GsonObjectCallback<OnReshBoleBean>() {
            @Override
            public void onUi(OnReshBoleBean onReshBoleBean) {
                if (onReshBoleBean.getState() != 0) {
                    return;
                }
                if (onReshBoleBean.getData() == null) {
                    return;
                }
                Glide.with(context).load(onReshBoleBean.getData()
                        .getBoleAvatar()).into(cv_boleHeadImage);
                tv_bole_name.setText(onReshBoleBean.getData().getBoleName());
                // Replaces boleId and boleId_humanId but not circleBoleId, so the share chain's
                // parent stays the bole from the intent or chitchat.
                boleId = onReshBoleBean.getData().getBoleId();
                boleId_humanId = onReshBoleBean.getData().getHumanId();
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Share sheet for the job link to WeChat moments or chat, plus an entry to the job's activity
     * trend. The link uses the boleId extra from the intent, not the boleId field.
     */
    private void showqfenxiang() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both WeChat targets first check that the client is installed; if not, they only
                // show a toast.
                if (isWeixinAvilible(context)) {
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId="
                            + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanjobshareit/zwfx.html?jobWanfedId=" + data.getJobWanfedId() + "&boleId="
                            + getIntent().getStringExtra("boleId") + "&urls=2", "薪资:" + data.getFullPayStartName() + "~" + data.getFullPayEndName() + "正在热招中!!!", "招聘" + data.getJobPosition());
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });

        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态
                if (isFastClick()) {
                    // Opens the trend page with the job detail only when isFastClick allows it,
                    // but the sheet closes either way.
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
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        bottomDialog.show();
    }

    /**
     * Share sheet for a help request identified by boleHelpId. It builds a link with that id and
     * the current user's id, and hides the save-image option.
     */
    private void bangding(final String boleHelpId) {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    // Only the moments target checks for role 1; the chat target below shares for
                    // every role.
                    if (PreferenceUtils.getInt(context, "role", 1) == 1) {
                        ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanshareit/Shareit.html?boleHelpId=" + boleHelpId + "&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", "乾坤未定，你我皆是黑马!,我正在伯乐圈竞争" + data.getJobPosition() + "岗位", "快来帮我助力一下~");
                    }
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanshareit/Shareit.html?boleHelpId=" + boleHelpId + "&humanId=" + PreferenceUtils.getString(context, "humanid", "") + "&urls=2", "乾坤未定，你我皆是黑马!,我正在伯乐圈竞争" + data.getJobPosition() + "岗位", "快来帮我助力一下~");
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The role decides the final visibility of the trend entry: hidden for role 1, shown
        // otherwise, replacing the earlier setVisibility call.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.dongtai).setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.dongtai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //动态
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
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
        bottomDialog.show();
    }

    /**
     * Opens a one-to-one chat with a share-queue member. Role 0 gets the _qiuzhi suffix and any
     * other role gets _bole. From the queue dialog only role 1 entries reach this method, so the
     * suffix is _bole there.
     */
    private void sendPrivateLetter(ShareHeadImgBean.Data data) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        if (data.getRole() == 0) {
            info.setId(String.format("%s_qiuzhi", data.getHumanId()));
        } else {
            info.setId(String.format("%s_bole", data.getHumanId()));
        }
        info.setJobWanfedId(jobWanfedId);
        info.setChatName(data.getHumanName());
        info.setmType("来自HomePageActivity,取消设置置顶");
        Intent chatIntent = new Intent(BoleCircleApp.getInstance(), ChatActivity.class);
        chatIntent.putExtra("chatInfo", info);
        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BoleCircleApp.getInstance().startActivity(chatIntent);
    }


    // 查看个人主页信息
    private void refreshPersonalHomepage(String targetId) {
        JSONObject jsonObject5 = new JSONObject();
        try {
            if (isBole()) {
                jsonObject5.put("accountType", 1);
                jsonObject5.put("type", 2);
            } else {
                jsonObject5.put("accountType", 0);
                jsonObject5.put("type", 1);
            }
            jsonObject5.put("humanId", targetId);
            jsonObject5.put("logeId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("查看个人主页信息", "https://api-test.example/personal/homepage/home/view", jsonObject5.toString(), new GsonObjectCallback<HomeViewRes>() {
            @Override
            public void onUi(HomeViewRes homeViewRes) {
                if (homeViewRes.getState() != 0) {
                    return;
                }
                if (!TextUtils.isEmpty(homeViewRes.getData().getHumanImage())) {
                    Glide.with(context).load(homeViewRes.getData().getHumanImage()).into(cv_boleHeadImage);
                }
                if (!TextUtils.isEmpty(homeViewRes.getData().getHumanName())) {
                    tv_bole_name.setText(homeViewRes.getData().getHumanName());
                }
                if (!TextUtils.isEmpty(homeViewRes.getData().getBoleId())) {
                    boleId = homeViewRes.getData().getBoleId();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
