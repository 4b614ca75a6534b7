/*
 * Shows one person's resume in a WebView and lets the viewer unlock that person's phone contact,
 * or share the resume page. initWebView first posts a lookup asking whether the stored user has
 * already unlocked this humanId, and that callback chooses the first page: the unlocked resume
 * page when a phone name comes back, otherwise the intent's url. A second request fills shareTitle
 * and shareTxt for the share sheet. The getPhone button either opens the contact at once when
 * phoneName is known, or confirms and posts a paid unlock that sets phoneName, reloads the
 * unlocked page and shows toPhone. urlp is updated on every page start and drives back handling,
 * while onPageFinished restyles the header for each page.
 */
package com.beldara.circle.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.bean.responseBean.MsgCountRes;
import com.beldara.circle.bean.responseBean.Resume;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.WechatShareManager;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class H5Resume extends BaseActivity {
    /**
     * Hosts every page of this screen; its history is walked by both the back button and
     * onKeyDown.
     */
    WebView fee_webview;

    private LinearLayout back;
    private LinearLayout share;

    /**
     * Bridge registered for page scripts under the name "JSInterface2"; scripts read urls through
     * its GetS.
     */
    private JsInterface JSInterface2;
    /**
     * Intent extra that page scripts read through JsInterface.GetS.
     */
    private String urls;
    /**
     * Starts as the intent's url; it is replaced by the unlocked resume page URL once a phone name
     * is known.
     */
    private String zhu_url;
    /**
     * Set only from a state-0 response whose phone name is non-empty; once set, getPhone skips the
     * paid flow.
     */
    private String phoneName;
    private String title;
    /**
     * Starts empty, so a share tapped before the resume request returns still passes a non-null
     * title; shareTxt stays null until a resume field arrives.
     */
    private String shareTitle = "";
    private String shareTxt;
    private String humanId;
    Button getPhone;
    private ProgressBar progressBar1;
    /**
     * URL of the most recently started page; it starts as "" so the contains checks are false
     * before any page starts.
     */
    private String urlp = "";
    ImageView iv_back;
    private RelativeLayout layout;
    private TextView title_biaoti;

    /**
     * White status bar with dark icons at start; onPageFinished later applies this again or a
     * transparent variant, depending on the page.
     */
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViewAndData() {
        // Created before initWebView because that method registers it with the WebView.
        JSInterface2 = new JsInterface(context);
        fee_webview = findViewById(R.id.fee_webview);
        title_biaoti = findViewById(R.id.title_biaoti);
        getPhone = findViewById(R.id.getPhone);
        iv_back = findViewById(R.id.iv_back);
        layout = findViewById(R.id.layout);
        share = findViewById(R.id.delete_jiaoyu);
        progressBar1 = findViewById(R.id.progressBar1);
        back = findViewById(R.id.back);

        // Extras are read before initWebView, which logs zhu_url and posts humanId in both
        // requests.
        zhu_url = getIntent().getStringExtra("url");
        humanId = getIntent().getStringExtra("humanId");
        urls = getIntent().getStringExtra("urls");
        title = getIntent().getStringExtra("title");
        // The page's own title replaces this only when this intent title is empty (see
        // onReceivedTitle).
        title_biaoti.setText(title);
        //初始化浏览器
        initWebView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On integral or resumes pages the screen closes even when history exists;
                // elsewhere it steps back through WebView history and closes once none is left.
                if (urlp.contains("integral.html")||urlp.contains("resumes.html")) {
                    H5Resume.this.removeCurrentActivity();
                } else if (fee_webview.canGoBack()) {
                    fee_webview.goBack();
                } else {
                    H5Resume.this.removeCurrentActivity();
                }

            }
        });

        getPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A known phoneName means this resume is already unlocked, so the contact opens
                // directly with no dialog or charge.
                if (StringUtils.isNotEmpty(phoneName)) {
                    goContactCustomerService(phoneName);
                } else {
                    new AlertDialog(context)
                            .builder().setTitle("获取TA的联系方式")
                            .setMsg("消耗5积分获取")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Same body as the lookup in initWebView: the stored user's
                                    // humanid (empty string by default) paired with the viewed
                                    // resume's humanId.
                                    JSONObject journey1 = new JSONObject();
                                    try {
                                        journey1.put("boleHumanId", PreferenceUtils.getString(context, "humanid", ""));
                                        journey1.put("resumeHumanId", humanId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    OkHttp3Utils.getInstance().doPostJson("伯乐查看手机号扣分", "https://test-api.example/integralAndRegister/bole-pay-phone", journey1.toString(), new GsonObjectCallback<MsgCountRes>() {
                                        @Override
                                        public void onUi(MsgCountRes msgCountRes) {
                                            // State 0 with a non-empty phone name records it,
                                            // loads the unlocked resume page and shows the toPhone
                                            // dialog; state 0 without a name changes nothing.
                                            if (msgCountRes.getState() == 0) {
                                                if (msgCountRes.getData() != null) {
                                                    if (StringUtils.isNotEmpty(msgCountRes.getData().getPhoneName())) {
                                                        phoneName = msgCountRes.getData().getPhoneName();
                                                        zhu_url = "http://www.jobsite.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId="+humanId+"&urls=2";
                                                        fee_webview.loadUrl(zhu_url);
                                                        toPhone(phoneName);
                                                    }
                                                }
                                            } else if (msgCountRes.getState()==10) {
                                                Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                                                View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_continue_attention, null);
                                                bottomDialog.setContentView(contentView);
                                                TextView tv_title_message = contentView.findViewById(R.id.tv_title_message);
                                                tv_title_message.setText("积分不足,无法帮找");
                                                contentView.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
                                                contentView.findViewById(R.id.view_center_line).setVisibility(View.GONE);
                                                Button btn_determine = contentView.findViewById(R.id.btn_determine);
                                                btn_determine.setText("去赚取");
                                                contentView.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        goToActivity(BoleJifenActivity.class);
                                                        bottomDialog.dismiss();
                                                    }
                                                });

                                                // Stretches the dialog content to the full screen
                                                // width; the params are read after setContentView
                                                // has attached the view.
                                                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                                                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                                                contentView.setLayoutParams(layoutParams);
                                                bottomDialog.setCancelable(true);
                                                bottomDialog.setCanceledOnTouchOutside(true);
                                                bottomDialog.getWindow().setGravity(Gravity.CENTER);

                                                bottomDialog.show();
                                            }else {
                                                // Any other state goes to Error with the server's
                                                // state and message.
                                                Error(msgCountRes.getState(),msgCountRes.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onFailed(Call call, IOException e) {
                                        }
                                    });
                                }
                            }).setNegativeButton("再想想", null).show();
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bottom sheet with two share targets and a cancel entry; the save option is
                // hidden.
                final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                View contentView = LayoutInflater.from(context).inflate(R.layout.sharing_pop, null);
                //设置内容
                contentView.findViewById(R.id.savemip).setVisibility(View.GONE);
                contentView.findViewById(R.id.blfxpengyouquan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isWeixinAvilible(context)) {
                            // Both targets share the same resume page built from humanId and
                            // differ only in share type; shareTxt and shareTitle come from the
                            // resume request and may still be unset.
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_FRENDS, "http://www.jobsite.example/bolequanResumeActivity/ActivityResumes.html?judge=1&humanId="+humanId+"&urls=2", shareTxt, shareTitle);
                            bottomDialog.dismiss();
                        } else {
                            // The sheet stays open when the share app is not installed, so the
                            // user can still cancel.
                            Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                contentView.findViewById(R.id.blfxweixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isWeixinAvilible(context)) {
                            ToShare(WechatShareManager.WEIXIN_SHARE_TYPE_TALK, "http://www.jobsite.example/bolequanResumeActivity/ActivityResumes.html?judge=1&humanId="+humanId+"&urls=2", shareTxt, shareTitle);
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
                // Full-width sheet anchored at the bottom with the slide animation style, set
                // before show.
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                contentView.setLayoutParams(layoutParams);
                bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomDialog.show();
            }
        });
    }


    /**
     * @Desc TODO(初始化浏览器)
     */
    private void initWebView() {
        fee_webview.getSettings().setDomStorageEnabled(true);
        fee_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
        fee_webview.getSettings().setAllowFileAccess(true); //设置可以访问文件
        fee_webview.getSettings().setAppCacheEnabled(true);
        //支持Javascript
        fee_webview.getSettings().setJavaScriptEnabled(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        fee_webview.getSettings().setBuiltInZoomControls(true);
        fee_webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        fee_webview.setVerticalScrollBarEnabled(false);
        fee_webview.getSettings().setSupportZoom(false);
        //设置WebView支持桥接
        fee_webview.addJavascriptInterface(JSInterface2, "JSInterface2");

        // The chrome client handles the title and progress bar; the view client keeps navigation
        // inside this WebView and records urlp.
        fee_webview.setWebChromeClient(new webviewClient());
        fee_webview.setWebViewClient(new webViewClients());
        Log.e("url", zhu_url);
        JSONObject journey1 = new JSONObject();
        try {
            journey1.put("boleHumanId", PreferenceUtils.getString(context, "humanid", ""));
            journey1.put("resumeHumanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The first page loads only from this callback. State 0 with a phone name sets phoneName
        // and loads the unlocked page; every other case, including a network failure, loads the
        // intent's zhu_url.
        OkHttp3Utils.getInstance().doPostJson("伯乐是否查看手机号", "https://test-api.example/integralAndRegister/look-pay-phone", journey1.toString(), new GsonObjectCallback<MsgCountRes>() {
            @Override
            public void onUi(MsgCountRes msgCountRes) {
                if (msgCountRes.getState() == 0) {
                    if (msgCountRes.getData() != null) {
                        if (StringUtils.isNotEmpty(msgCountRes.getData().getPhoneName())) {

                            phoneName = msgCountRes.getData().getPhoneName();
                            zhu_url = "http://www.jobsite.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId="+humanId+"&urls=2";
                            fee_webview.loadUrl(zhu_url);
                        } else {
                            fee_webview.loadUrl(zhu_url);
                        }
                    } else {
                        fee_webview.loadUrl(zhu_url);
                    }
                } else {
                    fee_webview.loadUrl(zhu_url);
                    // A non-zero state still loads the page and also reports through Error.
                    Error(msgCountRes.getState(),msgCountRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                fee_webview.loadUrl(zhu_url);
            }
        });

        // Runs independently of the lookup above, and only feeds the share texts.
        JSONObject journey = new JSONObject();
        try {
            journey.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("查看简历信息", "https://test-api.example/personalresume/view", journey.toString(), new GsonObjectCallback<Resume>() {
            @Override
            public void onUi(Resume resume) {
                if (resume.getState() == 0) {
                    // Example: name "A" gives "A的简历". With only age "25" and eduName "本科",
                    // shareTxt becomes "25岁 本科 ". Each present field is appended with a trailing
                    // space, and defaultString turns the first null into "" so "null" never
                    // appears.
                    shareTitle = resume.getData().getName() + "的简历";
                    if (StringUtils.isNotEmpty(resume.getData().getTitleFunName())) {
                        shareTxt = "求职意向:" + resume.getData().getTitleFunName() + " ";
                    }
                    if (StringUtils.isNotEmpty(resume.getData().getAge())) {
                        shareTxt = StringUtils.defaultString(shareTxt) + resume.getData().getAge() + "岁 ";
                    }
                    if (StringUtils.isNotEmpty(resume.getData().getWorklife())) {
                        shareTxt = StringUtils.defaultString(shareTxt) + resume.getData().getWorklife() + "年经验 ";
                    }
                    if (StringUtils.isNotEmpty(resume.getData().getEduName())) {
                        shareTxt = StringUtils.defaultString(shareTxt) + resume.getData().getEduName() + " ";
                    }
                } else {
                    Error(resume.getState(),resume.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }


    /**
     * Hardware back mirrors the back button, except that only resumes.html closes directly here,
     * so on integral.html it goes back through history. The back key is always consumed; other
     * keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (urlp.contains("resumes.html")) {
                removeCurrentActivity();
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && fee_webview.canGoBack()) {
                fee_webview.goBack();
                return true;
            }
            removeCurrentActivity();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onReceivedTitle shows a page title only when the intent title is empty and the page title is
     * shorter than 10 characters; a 12-character title is ignored.
     */
    class webviewClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            if (StringUtils.isNotEmpty(webTitle)) {
                if (webTitle.length() < 10) {
                    if (StringUtils.isEmpty(title)) {
                        title_biaoti.setText(webTitle);
                    }
                }
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Hidden at 100; any lower value shows the bar at that value.
            if (newProgress == 100) {
                progressBar1.setVisibility(View.GONE);
            } else {
                progressBar1.setVisibility(View.VISIBLE);
                progressBar1.setProgress(newProgress);
            }
        }
    }

    /**
     * Each link is loaded by this WebView itself and true is returned, so navigation never leaves
     * this screen.
     */
    class webViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            Log.e("url", url);
            fee_webview.loadUrl(url);
            return true;
        }

        /**
         * urlp is updated as soon as a page starts, so back handling follows the latest page even
         * before it finishes loading.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            urlp = url;
            Log.e("url", urlp);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // integral.html gets a transparent header, a white title, the back1 icon and light
            // status-bar icons; every other page restores the white header and dark icons.
            if (url.contains("integral.html")) {
                layout.setBackgroundColor(getResources().getColor(R.color.trans));
                iv_back.setImageResource(R.mipmap.back1);
                title_biaoti.setTextColor(Color.WHITE);
                ImmersionBar.with(H5Resume.this)
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .init();
            } else {
                ImmersionBar.with(H5Resume.this)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                title_biaoti.setTextColor(Color.BLACK);
                layout.setBackgroundColor(getResources().getColor(R.color.white));
                iv_back.setImageResource(R.mipmap.login_module_back);
            }
        }
    }

    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        @JavascriptInterface
        public String GetS() {
            return urls;
        }
    }


    /**
     * Centered dialog shown after a successful unlock: "to" opens the contact for name and closes,
     * while "closes" only closes.
     */
    public void toPhone(String name) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.help_success_resume, null);
        contentView.findViewById(R.id.to).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goContactCustomerService(name);
                bottomDialog.cancel();
            }
        });

        contentView.findViewById(R.id.closes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.cancel();
            }
        });

        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);


        bottomDialog.show();
    }


    /**
     * Layout resource for this screen, given to BaseActivity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.h5resumeapp;
    }

}
