/*
 * Builds the app's bottom-sheet dialogs. There are share sheets for recommend records, recommend
 * responses and user answers, plus a publish-entry sheet that opens other activities. When a share
 * button is tapped, it checks that WeChat is installed, builds a page URL, a description and a
 * title from the bean, and passes them to ToShare with the chosen target before closing the sheet.
 * ToShare fills in default texts and hands a webpage card to WechatShareManager. The only state
 * these methods share is held in PreferenceUtils: they read the stored humanid, boleId, proving
 * and role values and write LOGINTYPE.
 */
package com.beldara.circle.circle.helper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.beldara.circle.R;
import com.beldara.circle.activity.AskingQuestionsActivity;
import com.beldara.circle.activity.DevelopmentTrendActivity;
import com.beldara.circle.activity.homeModule.UpResumeActivity;
import com.beldara.circle.activity.myModule.NewResumeActivity;
import com.beldara.circle.bean.responseBean.RecommendRes;
import com.beldara.circle.circle.bean.RecommendBean;
import com.beldara.circle.circle.bean.UserAnswerBean;
import com.beldara.circle.commom.BasesActivity;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.WechatShareManager;
import com.beldara.circle.view.utils.StyleTexViewtUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static methods and no fields; each call builds fresh views and a fresh Dialog from
 * the Context it is given, so nothing carries over between calls.
 */
public class HelpTools {
    /**
     * Opens the share sheet for a RecommendBean record, and type picks which link is built. Type 1
     * builds a dynamic page link from contentId, 2 a job page from the position, 3 a resume page
     * from humanId, and 4 a question page from answerId. With any other value, both share buttons
     * skip every case and only close the sheet once WeChat is found.
     */
    public static void showShare(int type, RecommendBean.DataBean.RecordsBean bean, Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it to the dialog; the width code at the end depends on that order.
        View contentView = LayoutInflater.from(context).inflate(R.layout.sharing_pop, null);
        // Hiding savemip and dongtai leaves blfxpengyouquan, blfxweixin and blfxquxiao as the only
        // entries this sheet wires up.
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        // Both share buttons build the same URLs and texts. This one passes status
        // WEIXIN_SHARE_TYPE_FRENDS to ToShare and blfxweixin passes WEIXIN_SHARE_TYPE_TALK, which
        // is the only difference between the two targets.
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                // The installed-package check runs on every tap, not once when the sheet opens.
                // When WeChat is missing, the sheet stays open and only a toast is shown, so the
                // user can install it and tap again.
                if (isWeixinAvilible(context)) {
                    switch (type) {
                        case 1:
                            // For type 1, the link carries the record's contentId and the humanid
                            // stored in preferences, not the bean's humanId. Both the description
                            // and the title are the post content passed through
                            // StyleTexViewtUtils.getTextCode, and the title also gets the 【伯乐圈】
                            // prefix.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequandynamic/dynamic.html"
                                    + "?contentId=" + bean.getContentId() + "&humanId=" +
                                    PreferenceUtils.getString(context, "humanid", "") + "&urls=2",
                                    StyleTexViewtUtils.getTextCode(bean.getContent()), "【伯乐圈】" +
                                            StyleTexViewtUtils
                                            .getTextCode(bean.getContent()), context);
                            break;
                        case 2:
                            // For type 2, the link carries the position id and the stored boleId.
                            // The description joins the salary bounds with "~", so a start of 8000
                            // and an end of 12000 gives "薪资:8000~12000" followed by the fixed
                            // suffix. The title prefixes the position name.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanjobshareit/zwfx" +
                                    ".html?jobWanfedId=" + bean.getPosition().getPositionId() +
                                    "&boleId=" + PreferenceUtils.getString(context, "boleId", "") +
                                            "&urls=2",
                                    "薪资:" + bean.getPosition().getSalaryStart() + "~" + bean
                                            .getPosition().getSalaryEnd() + "正在热招中!!!",
                                    "招聘" + bean.getPosition().getPositionName(), context);
                            break;
                        case 3:
                            // For type 3, the link uses only the bean's humanId, and the
                            // description and title are fixed strings, so nothing else from the
                            // record reaches the card.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/boleResumues/resumes" +
                                            ".html?judge=1&" +
                                            "humanId=" + bean.getHumanId() + "&urls=2", "求推荐合适职位~",
                                    "分享简历", context);
                            break;
                        case 4:
                            String content;
                            // The answer is cut to its first 30 chars before getTextCode runs, so
                            // the limit counts raw characters. A 45-char answer sends chars 0–29,
                            // and a 30-char answer is sent whole because the test is strictly
                            // greater than 30.
                            if (bean.getAnswerContent().length() > 30) {
                                content = bean.getAnswerContent().substring(0, 30);
                            } else {
                                content = bean.getAnswerContent();
                            }
                            // For type 4, the link uses answerId and the bean's humanId, and the
                            // title is built from the question name rather than the answer.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanquestion/question" +
                                            ".html?id=" + bean.getAnswerId() + "&humanId=" + bean
                                            .getHumanId() +
                                            "&urls=2", StyleTexViewtUtils.getTextCode(content),
                                    "【伯乐圈】" + StyleTexViewtUtils.getTextCode(bean.getQuestionName
                                            ()), context);
                            break;
                    }
                    // Reached after ToShare returns, and also when type matched no case, so the
                    // sheet closes either way once WeChat is present.
                    bottomDialog.dismiss();
                } else {
                    // The sheet is left open here, so the user can still cancel or retry after
                    // installing.
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    // Mirrors the switch in the other listener case for case. A change to a URL or
                    // text must be made in both listeners, and in the overload below, to keep the
                    // two targets sending the same card.
                    switch (type) {
                        case 1:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequandynamic/dynamic.html"
                                    + "?contentId=" + bean.getContentId() + "&humanId=" +
                                    PreferenceUtils.getString(context, "humanid", "") + "&urls=2",
                                    StyleTexViewtUtils.getTextCode(bean.getContent()), "【伯乐圈】" +
                                            StyleTexViewtUtils
                                            .getTextCode(bean.getContent()), context);
                            break;
                        case 2:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanjobshareit/zwfx" +
                                    ".html?jobWanfedId=" + bean.getPosition().getPositionId() +
                                    "&boleId=" + PreferenceUtils.getString(context, "boleId", "") +
                                            "&urls=2",
                                    "薪资:" + bean.getPosition().getSalaryStart() + "~" + bean
                                            .getPosition().getSalaryEnd() + "正在热招中!!!",
                                    "招聘" + bean.getPosition().getPositionName(), context);
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/boleResumues/resumes" +
                                            ".html?judge=1&" +
                                            "humanId=" + bean.getHumanId() + "&urls=2", "求推荐合适职位~",
                                    "分享简历", context);
                            break;
                        case 4:
                            String content;
                            if (bean.getAnswerContent().length() > 30) {
                                content = bean.getAnswerContent().substring(0, 30);
                            } else {
                                content = bean.getAnswerContent();
                            }
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanquestion/question" +
                                            ".html?id=" + bean.getAnswerId() + "&humanId=" + bean
                                            .getHumanId() +
                                            "&urls=2", StyleTexViewtUtils.getTextCode(content),
                                    "【伯乐圈】" + StyleTexViewtUtils.getTextCode(bean.getQuestionName
                                            ()), context);
                            break;
                    }
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Cancel only closes the sheet; no share is attempted and no preference is written.
        contentView.findViewById(R.id.blfxquxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // getLayoutParams is read after setContentView because only then has the dialog given the
        // inflated view its params. If read earlier, it would be null and the width assignment
        // would throw.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width is set to the display width in pixels, e.g. 1080 on a 1080-pixel-wide screen, so
        // the content asks for the full width of the display.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Gravity and the animation style are set on the window before show(), so the sheet
        // appears at the bottom with that animation from its first frame.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Same sheet for a RecommendResponse DataBean, with the same type codes, links and fixed texts
     * for types 1 to 3.
     */
    public static void showShare(int type, RecommendRes.DataBean bean, Context context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    switch (type) {
                        case 1:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequandynamic/dynamic.html"
                                    + "?contentId=" + bean.getContentId() + "&humanId=" +
                                    PreferenceUtils.getString(context, "humanid", "") + "&urls=2",
                                    StyleTexViewtUtils.getTextCode(bean.getContent()), "【伯乐圈】" +
                                            StyleTexViewtUtils
                                            .getTextCode(bean.getContent()), context);
                            break;
                        case 2:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanjobshareit/zwfx" +
                                    ".html?jobWanfedId=" + bean.getPosition().getPositionId() +
                                    "&boleId=" + PreferenceUtils.getString(context, "boleId", "") +
                                            "&urls=2",
                                    "薪资:" + bean.getPosition().getSalaryStart() + "~" + bean
                                            .getPosition().getSalaryEnd() + "正在热招中!!!",
                                    "招聘" + bean.getPosition().getPositionName(), context);
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/boleResumues/resumes" +
                                            ".html?judge=1&" +
                                            "humanId=" + bean.getHumanId() + "&urls=2", "求推荐合适职位~",
                                    "分享简历", context);
                            break;
                        case 4:
                            String content;
                            if (bean.getAnswerContent().length() > 30) {
                                content = bean.getAnswerContent().substring(0, 30);
                            } else {
                                content = bean.getAnswerContent();
                            }
                            // Unlike the RecommendBean overload, the cut answer and
                            // getQuestionName() go out here as they are, without getTextCode.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanquestion/question" +
                                            ".html?id=" + bean.getAnswerId() + "&humanId=" + bean
                                            .getHumanId() +
                                            "&urls=2", content, "【伯乐圈】" + bean.getQuestionName(),
                                    context);
                            break;
                    }
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same cases as the listener above, differing only in the WEIXIN_SHARE_TYPE_TALK target.
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    switch (type) {
                        case 1:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequandynamic/dynamic.html"
                                    + "?contentId=" + bean.getContentId() + "&humanId=" +
                                    PreferenceUtils.getString(context, "humanid", "") + "&urls=2",
                                    StyleTexViewtUtils.getTextCode(bean.getContent()), "【伯乐圈】" +
                                            StyleTexViewtUtils
                                            .getTextCode(bean.getContent()), context);
                            break;
                        case 2:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanjobshareit/zwfx" +
                                    ".html?jobWanfedId=" + bean.getPosition().getPositionId() +
                                    "&boleId=" + PreferenceUtils.getString(context, "boleId", "") +
                                            "&urls=2",
                                    "薪资:" + bean.getPosition().getSalaryStart() + "~" + bean
                                            .getPosition().getSalaryEnd() + "正在热招中!!!",
                                    "招聘" + bean.getPosition().getPositionName(), context);
                            break;
                        case 3:
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/boleResumues/resumes" +
                                            ".html?judge=1&" +
                                            "humanId=" + bean.getHumanId() + "&urls=2", "求推荐合适职位~",
                                    "分享简历", context);
                            break;
                        case 4:
                            String content;
                            if (bean.getAnswerContent().length() > 30) {
                                content = bean.getAnswerContent().substring(0, 30);
                            } else {
                                content = bean.getAnswerContent();
                            }
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanquestion/question" +
                                            ".html?id=" + bean.getAnswerId() + "&humanId=" + bean
                                            .getHumanId() +
                                            "&urls=2", content, "【伯乐圈】" + bean.getQuestionName(),
                                    context);
                            break;
                    }
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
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
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Share sheet for a user's answer record. It takes type but never reads it, and it always
     * builds the question link from answerId and humanId. The two buttons differ only in the
     * WeChat target.
     */
    public static void showShare2(int type, UserAnswerBean.DataBean.RecordsBean bean, Context
            context) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sharing_pop, null);
        contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
        contentView.findViewById(R.id.dongtai).setVisibility(View.GONE);
        contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    String content;
                    // Same 30-char cut as the type 4 cases: a longer answer keeps chars 0–29, and
                    // only the cut text then goes through getTextCode.
                    if (bean.getAnswerContent().length() > 30) {
                        content = bean.getAnswerContent().substring(0, 30);
                    } else {
                        content = bean.getAnswerContent();
                    }
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.share-site.example/bolequanquestion/question.html?id=" +
                                    bean.getAnswerId() + "&humanId=" + bean.getHumanId() +
                                    "&urls=2", StyleTexViewtUtils.getTextCode(content), "【伯乐圈】" +
                                    StyleTexViewtUtils.getTextCode(bean.getQuestionName()),
                            context);
                    // As in the other sheets, the sheet closes only on the branch where WeChat was
                    // found.
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Builds exactly the same card as the blfxpengyouquan listener, with the TALK target
        // instead.
        contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWeixinAvilible(context)) {
                    String content;
                    if (bean.getAnswerContent().length() > 30) {
                        content = bean.getAnswerContent().substring(0, 30);
                    } else {
                        content = bean.getAnswerContent();
                    }
                    ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.share-site.example/bolequanquestion/question.html?id=" +
                                    bean.getAnswerId() + "&humanId=" + bean.getHumanId() +
                                    "&urls=2", StyleTexViewtUtils.getTextCode(content), "【伯乐圈】" +
                                    StyleTexViewtUtils.getTextCode(bean.getQuestionName()),
                            context);
                    bottomDialog.dismiss();
                } else {
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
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
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * status picks the WeChat target and goes straight to shareByWebchat; the share sheets pass
     * WEIXIN_SHARE_TYPE_FRENDS from blfxpengyouquan and WEIXIN_SHARE_TYPE_TALK from blfxweixin. A null or empty title becomes "伯乐圈" and a null
     * or empty content becomes the fixed text given here, so the webpage card never goes out with
     * either field blank.
     */
    public static void ToShare(int status, String url, String content, String title, Context
            context) {
        WechatShareManager wechatShareManager = WechatShareManager.getInstance(context);
        // LOGINTYPE is set to SHARE before the share is handed to WechatShareManager, so the value
        // is already stored when the share starts.
        PreferenceUtils.putString(context, "LOGINTYPE", "SHARE");
        // R.drawable.fenxiang is passed for every share, whichever bean or type produced the text.
        WechatShareManager.ShareContent shareContentWebpag = wechatShareManager.getShareContentWebpag(StringUtils.isNotEmpty(title) ?
                title : "伯乐圈", StringUtils.isNotEmpty(content) ? content : "让人才与工作高效连接", url, R.drawable.fenxiang);
        // status is passed through unchanged and ToShare does not check it, so callers must pass
        // one of the WechatShareManager share-type constants.
        wechatShareManager.shareByWebchat(shareContentWebpag, status);
    }

    //检测微信是否存在
    public static boolean isWeixinAvilible(Context context) {
        // Decides by scanning the installed-package list rather than by asking WechatShareManager,
        // so the check does not depend on the share API's state.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Flags 0 ask only for basic package info, which is enough because only packageName is
        // read.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // A null list counts as no match, so the method falls through to false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                // Compares the full package name exactly and returns on the first match, so the
                // rest of the list is not read.
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        // Reached when the list is null, empty, or holds no exact match.
        return false;
    }

    /**
     * 底部发布入口弹窗
     */
    public static void showUpDialog(Context context) {
        // Publish sheet: rows are shown or hidden from stored flags, and each visible row opens
        // one activity and then closes the sheet.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        // The layout is set on the dialog right away, which gives contentView the layout params
        // that are resized near the end.
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_development_trend, null);
        dialog.setContentView(contentView);
        LinearLayout ll_one = contentView.findViewById(R.id.ll_one);
        LinearLayout ll_two = contentView.findViewById(R.id.ll_two);
        LinearLayout ll_zero = contentView.findViewById(R.id.ll_zero);
        LinearLayout ll_three = contentView.findViewById(R.id.ll_three);
        LinearLayout ll_fabushipin = contentView.findViewById(R.id.ll_fabushipin);
        ImageView iv_cancel = contentView.findViewById(R.id.iv_cancel);
        ll_three.setVisibility(View.GONE);
        // ll_one shows only when "proving" is stored as true; when the key is missing, the false
        // default hides it.
        if (PreferenceUtils.getBoolean(context, "proving", false)) {
            ll_one.setVisibility(View.VISIBLE);
        } else {
            ll_one.setVisibility(View.GONE);
        }
        // role defaults to 1 when unset, so a user with no stored role sees ll_zero; any other
        // stored role, e.g. 2, hides it.
        if (PreferenceUtils.getInt(context, "role", 1) == 1) {
            ll_three.setVisibility(View.GONE);
            ll_zero.setVisibility(View.VISIBLE);
        } else {
            ll_zero.setVisibility(View.GONE);
        }

        ll_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row follows the same order: startActivity first, then dismiss.
                Intent intent = new Intent(context, NewResumeActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens DevelopmentTrendActivity with no extras, unlike ll_fabushipin, which opens
                // the same activity with the video extra.
                Intent intent = new Intent(context, DevelopmentTrendActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ll_two has no visibility check, so it shows whatever its layout sets, regardless
                // of role or proving.
                Intent intent = new Intent(context, AskingQuestionsActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UpResumeActivity.class);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        ll_fabushipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DevelopmentTrendActivity.class);
                // ll_one opens the same activity without this extra. The "video" key and the VIDEO
                // value are the only things that set this entry apart, so they must match what
                // DevelopmentTrendActivity reads.
                intent.putExtra("video", BasesActivity.VIDEO);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // As in the share sheets, the params exist here only because setContentView ran earlier;
        // the width is set to the display width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Back press and taps outside the sheet both close it, in addition to iv_cancel.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // No window animation style is set here, unlike the share sheets; only the gravity is set
        // before show().
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }
}
