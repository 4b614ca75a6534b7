/*
 * Shows whether the signed-in user has passed personal verification. It posts the stored humanid
 * to the auth home endpoint, and the reply's personalAuth value decides the status text, which
 * name is shown, and whether the customer-service link appears. The back icon closes the screen,
 * and the service link opens customer contact.
 */
package com.beldara.circle.activity.boleTeanModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.AuthHomeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人认证：显示个人认证状态（/bolecircle/auth/home 的 personalAuth，0 为未认证）和认证姓名，未认证时可联系客服办理。
 */
public class PersonalqualificationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_service)
    TextView tvService;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_qualification;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("个人认证");
        getAuth();
    }

    @OnClick({R.id.iv_back, R.id.tv_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_service:
                //联系客服
                goContactCustomerService("");
                break;
        }
    }

    /**
     * Shows the loading dialog and posts {"humanId": stored humanid}. Every path through the
     * callback, success or failure, closes the dialog before doing anything else.
     */
    private void getAuth() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("个人认证", "https://test-new.appserver.example/bolecircle/auth/home", jsonObject.toString(), new GsonObjectCallback<AuthHomeRes>() {
            @Override
            public void onUi(AuthHomeRes res) {
                dismissDialog();
                // Both conditions are needed before the data is read. A reply with state 0 but
                // null data still goes to Error, with state 0 and the reply's msg.
                if (res.getState() == 0 && res.getData() != null) {
                    // Only the value 0 counts as unverified. Any other value, such as 1 or 2,
                    // takes the verified branch.
                    if (res.getData().getPersonalAuth() == 0) {
                        tvStatus.setText("未认证");
                        // While unverified, the name comes from the locally stored HumanName
                        // rather than from the reply.
                        tvName.setText(PreferenceUtils.getString(context, "HumanName", ""));
                        tvService.setVisibility(View.VISIBLE);
                    } else {
                        tvStatus.setText("已认证");
                        tvName.setText(res.getData().getName());
                        // Once verified, the service link is hidden, because there is nothing left
                        // to arrange.
                        tvService.setVisibility(View.GONE);
                    }
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a network failure only the dialog closes. The status and name keep whatever
                // the layout shows by default.
                dismissDialog();
            }
        });
    }
}
