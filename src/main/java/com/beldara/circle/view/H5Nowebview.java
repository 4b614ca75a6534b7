/*
 * An activity that shows one web page whose address and title come from the launching intent's
 * "url" and "title" extras. initViewAndData looks up the views, hides the bottom bar, sets the
 * title, and then configures and loads the WebView. The chrome client fills in the page's own
 * title only when no title was passed and drives the progress bar, while the view client keeps
 * http and https navigation inside the WebView. The on-screen back button and the hardware back
 * key both step back through the page history first, and call removeCurrentActivity once there is
 * no history left.
 */
package com.beldara.circle.view;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import org.apache.commons.lang.StringUtils;

/**
 * 应用内网页：加载 extra "url"，标题栏显示 extra "title"（为空时用网页标题）。
 * 与 H5webview 不同，不注入 JS 接口。返回键先在网页内后退，退到头再关闭页面。
 */
public class H5Nowebview extends BaseActivity {

    WebView fee_webview;
    private LinearLayout back;
    private LinearLayout bottom_lin;
    private ProgressBar progressBar1;
    private TextView title_biaoti;
    private String zhu_url;
    /**
     * Holds the passed-in title. It may be null when the extra is absent, and the chrome client
     * treats null as empty.
     */
    private String title = "";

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
        fee_webview = findViewById(R.id.fee_webview);
        title_biaoti = findViewById(R.id.title_biaoti);
        bottom_lin = findViewById(R.id.bottom_lin);
        progressBar1 = findViewById(R.id.progressBar1);
        back = findViewById(R.id.back);
        bottom_lin.setVisibility(View.GONE);

        // Both extras are read before initWebView, which loads zhu_url and whose title callback
        // reads title.
        zhu_url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        title_biaoti.setText(title);
        //初始化浏览器
        initWebView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (fee_webview.canGoBack()) {
                    fee_webview.goBack();
                } else {
                    H5Nowebview.this.removeCurrentActivity();
                }
            }
        });
    }

    /**
     * 初始化浏览器
     */
    private void initWebView() {
        WebSettings settings = fee_webview.getSettings();
        // DOM storage and JavaScript are enabled for the pages, and LOAD_NO_CACHE makes every load
        // go to the network instead of the cache.
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        fee_webview.setVerticalScrollBarEnabled(false);
        fee_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // 没有传标题时显示网页自己的标题
                if (StringUtils.isEmpty(title)) {
                    title_biaoti.setText(webTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100; any lower value shows it with that progress.
                if (newProgress == 100) {
                    progressBar1.setVisibility(View.GONE);
                } else {
                    progressBar1.setVisibility(View.VISIBLE);
                    progressBar1.setProgress(newProgress);
                }
            }
        });
        fee_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http(s) 链接在本页内打开，其它协议（应用跳转）忽略
                return !(url.startsWith("http://") || url.startsWith("https://"));
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the bar as soon as a page begins, before any progress callback arrives.
                progressBar1.setVisibility(View.VISIBLE);
            }
        });
        // Without a url nothing is loaded and the page stays blank.
        if (StringUtils.isNotEmpty(zhu_url)) {
            fee_webview.loadUrl(zhu_url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (fee_webview.canGoBack()) {
                fee_webview.goBack();
            } else {
                H5Nowebview.this.removeCurrentActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.h5app;
    }
}
