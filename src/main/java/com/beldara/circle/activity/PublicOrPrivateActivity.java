/*
 * Lets the user pick a sharing scope: public or private, which exclude each other, plus an
 * independent anonymous flag. initViewAndData reads the starting flags from the "data" bundle of
 * the launching intent and sets each row's icon to match. onViewClicked is reached through the
 * generated binder. After each accepted row tap it updates the flags and sets result code 203 with
 * all three flags under keys ending in "_new", so the last recorded state is what the caller
 * receives.
 */
package com.beldara.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.utils.UIUtils;

public class PublicOrPrivateActivity extends BaseActivity {

    @BindView(R.id.iv_back)//2131297144
            ImageView ivBack;
    @BindView(R.id.tv_title)//2131298617
            TextView tvTitle;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_public)
    ImageView ivPublic;
    @BindView(R.id.ll_public)
    LinearLayout llPublic;
    @BindView(R.id.iv_private)
    ImageView ivPrivate;
    @BindView(R.id.ll_private)
    LinearLayout llPrivate;
    @BindView(R.id.iv_anonymous_publishing)
    ImageView ivAnonymousPublishing;
    @BindView(R.id.ll_anonymous_ublishing)
    LinearLayout llAnonymousUblishing;
    /**
     * Hold the selected state of the three rows. They start false and stay false when no "data"
     * bundle arrives.
     */
    private boolean publicShow;
    private boolean privateShow;
    private boolean noNameSend;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_or_private;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("选择分享范围");
        // The send view is relabelled, recoloured and given a new background so it acts as this
        // screen's done button.
        tvSend.setText("完成");
        tvSend.setBackgroundResource(R.drawable.dynamic_click_bac);
        tvSend.setTextColor(UIUtils.getColor(R.color.white));
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        // Without the bundle no flags are read and the icons keep whatever the layout declares.
        // Bundle.getBoolean returns false for a missing key, so a bundle holding only "publicShow"
        // true selects public and clears the other two.
        if (data != null) {
            publicShow = data.getBoolean("publicShow");
            privateShow = data.getBoolean("privateShow");
            noNameSend = data.getBoolean("noNameSend");
            // xuanzeicon is set whenever a flag is true and weixuanzeicon whenever it is false.
            // The same pair is used for all three rows here and in onViewClicked.
            if (publicShow) {
                ivPublic.setImageResource(R.mipmap.xuanzeicon);
            } else {
                ivPublic.setImageResource(R.mipmap.weixuanzeicon);
            }
            if (privateShow) {
                ivPrivate.setImageResource(R.mipmap.xuanzeicon);
            } else {
                ivPrivate.setImageResource(R.mipmap.weixuanzeicon);
            }
            if (noNameSend) {
                ivAnonymousPublishing.setImageResource(R.mipmap.xuanzeicon);
            } else {
                ivAnonymousPublishing.setImageResource(R.mipmap.weixuanzeicon);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_anonymous_ublishing, R.id.ll_private, R.id.ll_public, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Unlike the other cases, done is not gated by isFastClick() and sets no result
            // itself. The caller gets whatever result the last accepted row tap recorded.
            case R.id.tv_send://完成
                removeCurrentActivity();
                break;
            // Choosing public clears private and leaves noNameSend unchanged. Tapping an already
            // selected row just repeats the same state and result.
            case R.id.ll_public:
                // The row reacts only when isFastClick() returns true. Otherwise the tap is
                // dropped with no change to icons, flags or result.
                if (isFastClick()) {
                    ivPublic.setImageResource(R.mipmap.xuanzeicon);
                    publicShow = true;
                    ivPrivate.setImageResource(R.mipmap.weixuanzeicon);
                    privateShow = false;
                    // A fresh intent carries all three flags, not just the changed one, so each
                    // setResult fully replaces the earlier result. For example, tapping public and
                    // then anonymous yields publicShow_new true, privateShow_new false and
                    // noNameSend_new true.
                    Intent intent = new Intent();
                    intent.putExtra("publicShow_new", publicShow);
                    intent.putExtra("privateShow_new", privateShow);
                    intent.putExtra("noNameSend_new", noNameSend);
                    setResult(203, intent);
                }
                break;
            // Works like the public case in reverse: private becomes true and public false.
            case R.id.ll_private:
                if (isFastClick()) {
                    ivPrivate.setImageResource(R.mipmap.xuanzeicon);
                    privateShow = true;
                    ivPublic.setImageResource(R.mipmap.weixuanzeicon);
                    publicShow = false;
                    Intent intent = new Intent();
                    intent.putExtra("publicShow_new", publicShow);
                    intent.putExtra("privateShow_new", privateShow);
                    intent.putExtra("noNameSend_new", noNameSend);
                    setResult(203, intent);
                }
                break;
            case R.id.ll_anonymous_ublishing:
                if (isFastClick()) {
                    // Anonymous is a toggle independent of the scope: each accepted tap flips
                    // noNameSend and its icon.
                    if (!noNameSend) {
                        ivAnonymousPublishing.setImageResource(R.mipmap.xuanzeicon);
                        noNameSend = true;
                    } else {
                        ivAnonymousPublishing.setImageResource(R.mipmap.weixuanzeicon);
                        noNameSend = false;
                    }
                    Intent intent = new Intent();
                    intent.putExtra("publicShow_new", publicShow);
                    intent.putExtra("privateShow_new", privateShow);
                    intent.putExtra("noNameSend_new", noNameSend);
                    setResult(203, intent);
                }
                break;
            // Back is also gated by isFastClick(). Leaving this way keeps the result set by the
            // last accepted row tap, if there was one.
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
        }
    }
}
