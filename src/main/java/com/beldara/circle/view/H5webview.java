/*
 * Opens a web page from the intent's url in a WebView, lets page scripts read the urls extra, and
 * restyles the header for each page. The page loads straight away in initWebView, and every link
 * then stays inside the same WebView. urlp records each started page: on integral.html both back
 * paths close the screen, and elsewhere they walk WebView history first. After a bolerule.html
 * page finishes, a bottom bar appears that opens BoleJifenActivity and closes this screen.
 */
package com.beldara.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.activity.boleTeanModule.BoleJifenActivity;
import com.beldara.circle.commom.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import org.apache.commons.lang.StringUtils;

public class H5webview extends BaseActivity {

    WebView fee_webview;


    /**
     * Bridge that page scripts reach as "JSInterface2"; it returns urls.
     */
    private JsInterface JSInterface2;
    private String urls;
    private String zhu_url;
    private LinearLayout back;
    private LinearLayout bottom_lin;
    private ProgressBar progressBar1;
    private String title = "";
    /**
     * Starts as "" so the contains checks in the back handling are false before any page starts.
     */
    private String urlp = "";
    ImageView iv_back;
    private RelativeLayout layout;
    private TextView title_biaoti;


    /**
     * Transparent status bar at start; onPageFinished replaces this for each page.
     */
    @Override
    public void setNavigationOrStatusBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initViewAndData() {
        JSInterface2 = new JsInterface(context);
        fee_webview = findViewById(R.id.fee_webview);
        title_biaoti = findViewById(R.id.title_biaoti);
        bottom_lin = findViewById(R.id.bottom_lin);
        iv_back = findViewById(R.id.iv_back);
        layout = findViewById(R.id.layout);
        progressBar1 = findViewById(R.id.progressBar1);
        back = findViewById(R.id.back);


        // Read before initWebView, which loads zhu_url immediately.
        zhu_url = getIntent().getStringExtra("url");
        urls = getIntent().getStringExtra("urls");
        title = getIntent().getStringExtra("title");
        title_biaoti.setText(title);
        //初始化浏览器
        initWebView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onKeyDown: integral.html closes directly, other pages go back
                // through history until none is left.
                if (urlp.contains("integral.html")) {
                    H5webview.this.removeCurrentActivity();
                } else if (fee_webview.canGoBack()) {
                    fee_webview.goBack();
                } else {
                    H5webview.this.removeCurrentActivity();
                }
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

        fee_webview.setWebChromeClient(new webviewClient());
        fee_webview.setWebViewClient(new webViewClients());
        // Loaded directly here, with no request before it.
        fee_webview.loadUrl(zhu_url);
        Log.e("url", zhu_url);
    }


    /**
     * Hardware back is always consumed; other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (urlp.contains("integral.html")) {
                H5webview.this.removeCurrentActivity();
                return true;
            }
            if ((keyCode == KeyEvent.KEYCODE_BACK) && fee_webview.canGoBack()) {
                fee_webview.goBack();
                return true;
            }
            H5webview.this.removeCurrentActivity();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    class webviewClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String webTitle) {
            // Any page title, of any length, replaces the header while the intent title is null or
            // empty, and each later page updates it again.
            if (StringUtils.isEmpty(title)) {
                title_biaoti.setText(webTitle);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress == 100) {
                progressBar1.setVisibility(View.GONE);
            } else {
                progressBar1.setVisibility(View.VISIBLE);
                progressBar1.setProgress(newProgress);
            }
        }
    }

    class webViewClients extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("url", url);
            // Loads every link in this WebView and returns true, so navigation stays on this
            // screen.
            fee_webview.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Recorded at page start, so back handling follows the newest page even while it is
            // still loading.
            urlp = url;
            Log.e("url", urlp);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // integral and bolerule pages get a transparent header with white text and light
            // status icons; all other pages get the white header.
            if (url.contains("integral.html") || url.contains("bolerule.html")) {
                layout.setBackgroundColor(getResources().getColor(R.color.trans));
                iv_back.setImageResource(R.mipmap.back1);
                title_biaoti.setTextColor(Color.WHITE);
                ImmersionBar.with(H5webview.this)
                        .transparentStatusBar()
                        .statusBarDarkFont(false)
                        .init();
            }else {
                ImmersionBar.with(H5webview.this)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init();
                title_biaoti.setTextColor(Color.BLACK);
                layout.setBackgroundColor(getResources().getColor(R.color.white));
                iv_back.setImageResource(R.mipmap.login_module_back);
            }
            // The bar shows only on bolerule.html and is hidden on any other page finish, so it
            // disappears after navigating away; its listener is set again on each finish.
            if (url.contains("bolerule.html")){
                bottom_lin.setVisibility(View.VISIBLE);
                bottom_lin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goToActivity(BoleJifenActivity.class);
                        removeCurrentActivity();
                    }
                });
            }else {
                bottom_lin.setVisibility(View.GONE);
            }
        }
    }

    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Callable from page scripts; it returns the urls extra as given in the intent.
         */
        @JavascriptInterface
        public String GetS() {
            return urls;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.h5app;
    }

}
