/*
 * Shows and changes the WeChat account bound to the user's wallet. On creation it styles the
 * status bar and title and reads a WxBean and a MainMoneyRes from the intent. It shows the current
 * account's avatar and name from the MainMoneyRes. If a WxBean is present, it at once posts a bind
 * request with that account's avatar, openid, the stored wallet id and a prefixed nickname. On
 * success it shows the new account; otherwise it reports the error and closes. The unbind button
 * asks for confirmation, then posts the wallet id and, on success, broadcasts a refresh event and
 * closes.
 */
package com.beldara.circle.activity.myModule;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.AllNewMoudel;
import com.beldara.circle.bean.responseBean.MainMoneyRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.network.StringCallBack;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.wxapi.WxBean;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.vdurmont.emoji.EmojiParser;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 钱包微信绑定与解除绑定界面
 */
@ContentView(R.layout.activity_wo_chat_binding)
public class WeChatBindingActivity extends XutilsBaseActivity {

    @ViewInject(R.id.title_lin)
    RelativeLayout title_lin;
    @ViewInject(R.id.xingming_bangding)
    TextView xingming_bangding;
    @ViewInject(R.id.weixinhao_banding)
    TextView weixinhao_banding;
    @ViewInject(R.id.banding_touxiang)
    ImageView bandingTouxiang;
    @ViewInject(R.id.tv_title)
    TextView titleBiaoti;
    /**
     * Non-null only when the intent carries a "WxBean" extra, and its presence is what triggers
     * the bind request in onCreate.
     */
    private WxBean wxBean;
    /**
     * Wallet info passed in under "allMoudel"; only its head image URL and WeChat name are read
     * here.
     */
    private MainMoneyRes dataEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        title_lin.setBackgroundColor(Color.WHITE);
        titleBiaoti.setText("微信绑定");
        titleBiaoti.setVisibility(View.VISIBLE);
        wxBean = (WxBean) getIntent().getSerializableExtra("WxBean");
        dataEntity = (MainMoneyRes) getIntent().getSerializableExtra("allMoudel");

        // Shows the currently bound account first; a successful bind below overwrites both views
        // with the new account.
        if (dataEntity != null) {
            // 网络加载图片
            Glide.with(context).load(dataEntity.getData().getHeadimgurl()).placeholder(R.mipmap.morentouxiang1).into(bandingTouxiang);
            xingming_bangding.setText(dataEntity.getData().getWeChatName());
        }
        if (wxBean!=null){
            showDialog("");
            final RequestParams params1 = new RequestParams("https://test-new.example/bolecircel/wallet/binding/wechat");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("headimgurl", wxBean.getHeadimgurl());
                jsonObject.put("weChat", wxBean.getOpenid());
                // If no wallet id is stored, the literal string "walletId" is sent in its place.
                jsonObject.put("walletId", userSettings.getString("walletId", "walletId"));
                // 微信昵称中的表情符号转换为别名
                jsonObject.put("weChatName","伯乐圈- " +EmojiParser.parseToAliases(wxBean.getNickname()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The progress dialog opened just above is dismissed in both callbacks, so the dialog
            // closes on success, on a failed state and on a network error.
            OkHttp3Utils.getInstance().doPostJson("个人钱包绑定微信", "https://test-new.example/bolecircel/wallet/binding/wechat", jsonObject.toString(), new StringCallBack() {
                @Override
                public void onUi(String result) {

                    dismissDialog();
                    AllNewMoudel data = new Gson().fromJson(result, AllNewMoudel.class);
                    // State 0 means success. The views then show the raw nickname, not the
                    // prefixed, emoji-aliased name that was sent in the request.
                    if (data.getState() == 0) {
                        x.image().bind(bandingTouxiang, wxBean.getHeadimgurl(), imageOptions);
                        xingming_bangding.setText(wxBean.getNickname());
                        new AlertDialog(context).builder()
                                .setTitle("提示")
                                .setMsg("成功绑定微信: "+wxBean.getNickname())
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    // Confirming does nothing more; the screen stays open with the
                                    // new account shown.
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }).show();
                    } else {
                        // On any non-zero state the state and message are passed to Error and the
                        // screen closes.
                        Error("" + data.getState(), data.getMsg());
                        finish();
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {

                    // A network failure only closes the progress dialog; the screen stays open
                    // with the old account still shown.
                    dismissDialog();
                }
            });
        }

    }
// ----------------表情过滤-------------------
    /**
     * 检测是否有emoji字符
     * @param source
     * @return 含有则返回true
     */
    private static boolean containsEmoji(String source) {
        // Checks one char at a time and returns at the first flagged char. source must not be
        // null, because length() is called on it.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                //确认有表情字符
                return true;
            }
        }
        return false;
    }
    /**
     * 替换Emoji函数
     * @param source 原字符串
     * @return Emoji替换为[表情]后的新字符串
     */
    public static String filterEmoji(String source) {
        // Example: for "a" followed by a character outside the Basic Multilingual Plane, Java
        // stores that character as two surrogate chars in 0xD800–0xDFFF. Neither char falls in an
        // allowed range, so the result is "a[表情][表情]".
        if (!containsEmoji(source)) {
            return source;//如果不包含，直接返回
        }
        //到这里铁定包含
        StringBuilder buf = null;
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isEmojiCharacter(codePoint)) {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append("[表情]");
            } else {
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                }
                buf.append(codePoint);
            }
        }
        if (buf == null) {
            return "";
        } else {
            if (buf.length() == len) {//这里的意义在于尽可能少的toString，因为会重新生成字符串
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    /**
     * 判断是否是Emoji
     * @param codePoint 比较的单个字符
     */
    private static boolean isEmojiCharacter(char codePoint) {
        // A char is flagged when it falls outside every listed range. This flags control chars
        // other than NUL, tab, line feed and carriage return, and it also flags the surrogates
        // 0xD800–0xDFFF and the values 0xFFFE and 0xFFFF.
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF)));
    }
//      -----------------------


    @Event({R.id.iv_back, R.id.wxbdanniu})
    private void onClick(View view) {
        // Both buttons act only when BaseActivity.isFastClick returns true; otherwise the tap is
        // ignored.
        switch (view.getId()) {
            case R.id.iv_back://标题栏返回按钮
                if (BaseActivity.isFastClick()) {
                    // The "bindWx" refresh event is posted on every back exit, whether or not a
                    // bind happened on this screen.
                    EventBus.getDefault().post(new EventBusRefreshUI("bindWx"));
                    finish();
                }
                break;
            case R.id.wxbdanniu://   解除钱包绑定的微信
                if (BaseActivity.isFastClick()) {
                    showTouDiChenggongs();
                }
                break;
        }
    }

    private void showTouDiChenggongs() {
        // Nothing is sent until the positive button is pressed; the negative button's handler does
        // nothing.
        new AlertDialog(context).builder()
                .setTitle("是否解除绑定?")
                .setMsg("解除绑定后,您的零钱将无法转账到您的微信钱包!")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog("");
                        final JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("walletId", userSettings.getString("walletId", "walletId"));
                            Log.e("walletId",userSettings.getString("walletId", "walletId"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        OkHttp3Utils.getInstance().doPostJson("解除个人钱包绑定的微信", "https://test-new.example/bolecircel/wallet/relieve/wechat", jsonObject.toString(), new StringCallBack() {
                            @Override
                            public void onUi(String result) {

                                dismissDialog();
                                AllNewMoudel data = new Gson().fromJson(result, AllNewMoudel.class);
                                // Only on success is the "Untie" event posted with true and the
                                // screen closed. On a failed state the user stays here and can try
                                // again.
                                if (data.getState() == 0) {
                                    EventBus.getDefault().post(new EventBusRefreshUI("Untie",true));
                                    ToastOnUi.bottomToast("已解除微信绑定!");
                                    finish();
                                } else {
                                    ToastOnUi.bottomToast("解除微信绑定失败,请重试!");
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {
                                // A network failure closes only the progress dialog and shows no
                                // message.
                                dismissDialog();

                            }
                        });
                    }
                }).setNegativeButton("再想想", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                }).show();
    }
}
