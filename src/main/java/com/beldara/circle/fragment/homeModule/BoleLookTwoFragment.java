/*
 * Shows a second remote web page in a WebView with the same settings as BoleLookOneFragment,
 * loaded when the fragment's views are bound.
 */
package com.beldara.circle.fragment.homeModule;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseFragment;

public class BoleLookTwoFragment extends BaseFragment {
    @BindView(R.id.fee_webview)
    WebView fee_webview;
    @Override
    protected void initViewAndData() {
        // JavaScript and DOM storage are enabled so the page's scripts run. File access is
        // disabled. LOAD_NO_CACHE bypasses the WebView cache.
        fee_webview.getSettings().setDomStorageEnabled(true);
        fee_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
        fee_webview.getSettings().setAllowFileAccess(false);  //设置不可访问文件
        fee_webview.getSettings().setAppCacheEnabled(true); //设置是否启用应用缓存
        fee_webview.getSettings().setJavaScriptEnabled(true); //设置启用javascript交互
        fee_webview.getSettings().setBuiltInZoomControls(true); //设置可以支持缩放/获取设置是否支持缩放
        fee_webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); //设置webview的scrollbarstyle：滚动条不占用空间，直接覆盖在webview上
        fee_webview.setVerticalScrollBarEnabled(false); //禁用垂直滚动条
        //设置webview是否支持缩放，默认为true
        fee_webview.getSettings().setSupportZoom(false);
        // The page is requested only after every setting above has been applied.
        fee_webview.loadUrl("http://www.web.example/bolequanPartnersAgreement/commissionplan.html?urls=2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bolelook_two;
    }
}
