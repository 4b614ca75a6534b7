/*
 * Puts a fixed title and page url into its own launch intent, then runs the inherited H5Nowebview
 * setup.
 */
package com.beldara.circle.activity.myModule;

import com.beldara.circle.view.H5Nowebview;

/**
 * 隐私设置：用应用内网页显示隐私政策。
 */
public class PrivacySetting extends H5Nowebview {

    @Override
    protected void initViewAndData() {
        getIntent().putExtra("title", "隐私设置").putExtra("url", "http://www.app-host.example/Xieyi/Yinsi.html?urls=2");
        super.initViewAndData();
    }
}
