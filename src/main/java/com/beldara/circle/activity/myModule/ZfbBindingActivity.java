/*
 * Screen that shows a linked account's name and avatar and lets the user unlink it. The name and
 * image URL arrive as the "name" and "headUrl" intent extras, and the image is loaded with Glide,
 * center-cropped, with a default avatar as placeholder. Tapping the unbind button sends the unbind
 * request; on success a dialog confirms it, and its button posts an EventBusRefreshUI event tagged
 * "Untie" on the default EventBus before the screen closes.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.zfb.ZfbLoginBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

public class ZfbBindingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.xingming_bangding)
    TextView xingming_bangding;

    @BindView(R.id.bt_unBinding)
    Button mBinding;

    @BindView(R.id.banding_touxiang)
    ImageView bandingTouxiang;
    private String url;
    private String name;
    private RequestOptions options2;
    private String code;

    @Override
    public int getLayoutId() {
        return R.layout.act_zfb_binding;
    }

    @Override
    protected void initViewAndData() {
        title.setText("支付宝绑定");

        // Center crop fills the image view without distortion, and the placeholder is shown until
        // the image has loaded.
        options2 = new RequestOptions();
        options2.centerCrop();
        options2.placeholder(R.mipmap.morentouxiang1);

        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("headUrl");

        xingming_bangding.setText(name);
        Glide.with(context)
                .load(url).apply(options2)
                .into(bandingTouxiang);

    }

    @OnClick({R.id.iv_back, R.id.bt_unBinding})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                // Back goes through onBackPressed, the same path as the system back key.
                onBackPressed();
                break;
            case R.id.bt_unBinding:
                unBindZfb();
                break;
        }
    }

    private void unBindZfb() {
        showDialog("");
        // The request body is an empty string, so the request itself names no account.
        OkHttp3Utils.getInstance()
                .doPostJson("支付宝解绑个人端",
                        "https://test-new.resume-platform.example/justauth/zfb/unbinding",
                        "",
                        new GsonObjectCallback<ZfbLoginBean>() {
                            @Override
                            public void onUi(ZfbLoginBean zfbLoginBean) {
                                dismissDialog();
                                // State 0 means the unlink succeeded; the event is posted and the
                                // screen closed only when the dialog's button is pressed.
                                if (zfbLoginBean.getState() == 0) {
                                    new AlertDialog(ZfbBindingActivity.this.context)
                                            .builder()
                                            .setTitle("提示")
                                            .setMsg("解绑成功")
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    EventBus.getDefault().post(new EventBusRefreshUI("Untie",true));
                                                    finish();
                                                }
                                            })
                                            .show();
                                } else {
                                    // Any other state shows the server's message as a toast and
                                    // keeps the screen open.
                                    ToastOnUi.bottomToast(zfbLoginBean.getMsg());
                                }
                            }

                            // A network failure only closes the progress dialog, with no message
                            // shown.
                            @Override
                            public void onFailed(Call call, IOException e) {
                                dismissDialog();
                            }
                        });
    }


}
