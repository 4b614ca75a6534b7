package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.view.H5Nowebview;

/**
 * 协议与规则：用户协议、隐私政策，点击后用应用内网页打开。
 */
public class AgreementsAndRulesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreements_and_rules;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("协议与规则");
    }

    @OnClick({R.id.iv_back, R.id.ll_user_agreement, R.id.ll_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.ll_user_agreement://用户协议
                startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "用户协议")
                        .putExtra("url", "http://www.app-host.example/bolequanreg/protocol.html?urls=2"));
                break;
            case R.id.ll_privacy_policy://隐私政策
                startActivity(new Intent(context, H5Nowebview.class).putExtra("title", "隐私政策")
                        .putExtra("url", "http://www.app-host.example/Xieyi/Yinsi.html?urls=2"));
                break;
        }
    }
}
