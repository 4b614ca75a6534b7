/*
 * Receives the result the WeChat SDK sends back after an authorisation or a share, and sends the
 * user to the next screen. A successful authorisation hands its code to getWxUser, which posts it
 * to the server. The reply, together with the LOGINTYPE preference stored when the request
 * started, picks one of three screens. For MONEY it opens wallet binding. For an account already
 * bound it saves the login keys and restarts at the welcome screen. Otherwise it opens phone
 * binding. Every path that ends in this class finishes the activity, so it never stays on screen.
 */
package com.beldara.circle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.beldara.circle.activity.WelcomeActivity;
import com.beldara.circle.activity.loginModule.BandPhoneBoleQActivity;
import com.beldara.circle.activity.myModule.WeChatBindingActivity;
import com.beldara.circle.network.AppNetConfig_hy;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.ActivityManager;
import com.beldara.circle.utils.Constantss;
import com.beldara.circle.utils.PreUtils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * 微信回调页：授权或分享之后由微信 SDK 打开。授权结果按发起时存下的 LOGINTYPE 处理：
 * LOGIN 登录（已绑定的微信直接登录，未绑定的去绑定手机号），MONEY 绑定到钱包，SHARE 只提示分享结果。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the shared IWXAPI when one has been created, and otherwise builds a new one for
        // this activity.
        api = Constantss.wx_api != null ? Constantss.wx_api : WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // 不是微信发来的结果就直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new SDK result rather than
        // the one from onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests coming from WeChat are not handled; the page just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // LOGINTYPE defaults to "LOGIN" when unset, and any value other than "MONEY" goes
                // on to the bind check in getWxUser. The return skips the finish below, because
                // getWxUser finishes once the server replies.
                getWxUser(((SendAuth.Resp) resp).code, PreferenceUtils.getString(this, "LOGINTYPE", "LOGIN"));
                return;
            }
            // Any error code other than ERR_OK, cancel included, is reported as a refusal and then
            // falls through to finish.
            ToastOnUi.bottomToast(this, "您拒绝了授权");
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            ToastOnUi.bottomToast(this, resp.errCode == BaseResp.ErrCode.ERR_OK ? "分享成功" : "分享已取消");
        }
        // Reached for failed authorisations, share results and any other response type.
        finish();
    }

    /**
     * 服务器用授权码换微信用户信息
     */
    private void getWxUser(String code, final String loginType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException is only logged, and the request is still sent with whatever the
            // object holds.
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("微信授权登录", AppNetConfig_hy.wechatlogin, jsonObject.toString(), new GsonObjectCallback<WxLoginRes>() {
            @Override
            public void onUi(WxLoginRes res) {
                // A state other than 0 is a failure: the server's message is shown and nothing is
                // saved.
                if (res.getState() != 0) {
                    ToastOnUi.bottomToast(WXEntryActivity.this, res.getMsg());
                    finish();
                    return;
                }
                WxLoginRes.DataBean data = res.getData();
                WxBean wxBean = new WxBean();
                wxBean.setOpenid(data.getOpenid());
                wxBean.setNickname(data.getNickname());
                wxBean.setHeadimgurl(data.getHeadimgurl());
                // MONEY is checked before bind, so wallet binding opens even when the WeChat
                // account is already bound to a user.
                if ("MONEY".equals(loginType)) {
                    //绑定微信钱包
                    startActivity(new Intent(WXEntryActivity.this, WeChatBindingActivity.class).putExtra("WxBean", wxBean));
                } else if (data.getBind() == 1) {
                    //已绑定账号：保存登录，由启动页按身份进入
                    PreferenceUtils.putString(WXEntryActivity.this, "token", data.getToken());
                    // The same humanId is stored as both userType and humanid, and humanid goes
                    // into both PreferenceUtils and PreUtils so each store sees the new login.
                    PreferenceUtils.putString(WXEntryActivity.this, "userName", data.getUserName());
                    PreferenceUtils.putString(WXEntryActivity.this, "userType", data.getHumanId());
                    PreferenceUtils.putString(WXEntryActivity.this, "humanid", data.getHumanId());
                    PreUtils.putString(WXEntryActivity.this, "humanid", data.getHumanId());
                    // Clears the activity stack so WelcomeActivity starts the app again with the
                    // saved login.
                    ActivityManager.getInstance().removeAll();
                    startActivity(new Intent(WXEntryActivity.this, WelcomeActivity.class));
                } else {
                    //未绑定：绑定手机号
                    startActivity(new Intent(WXEntryActivity.this, BandPhoneBoleQActivity.class).putExtra("bean", wxBean));
                }
                // Runs after every branch that got a reply, so this page leaves once the next
                // screen has started.
                finish();
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure closes the page without a message.
                finish();
            }
        });
    }
}
