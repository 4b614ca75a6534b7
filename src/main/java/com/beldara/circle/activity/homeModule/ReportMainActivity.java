/*
 * Lets the user report a piece of topic content by picking one of five reasons and submitting it.
 * initViewAndData reads the content id and the report type from the intent, then maps the checked
 * radio button to a type code from 0 to 4. The submit button posts the content id, type, report
 * type and stored human id, and shows a dialog until a response or failure arrives. A state of 0
 * closes the screen with a toast; any other state goes to Error.
 */
package com.beldara.circle.activity.homeModule;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.GetBoleRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportMainActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.b1)
    RadioButton b1;
    @BindView(R.id.b2)
    RadioButton b2;
    @BindView(R.id.b3)
    RadioButton b3;
    @BindView(R.id.b4)
    RadioButton b4;
    @BindView(R.id.b5)
    RadioButton b5;
    @BindView(R.id.RG)
    RadioGroup RG;
    @BindView(R.id.btn)
    Button btn;
    String topicContentId;
    /**
     * Stays -1 until a reason is checked; submit refuses to send while it is -1.
     */
    int type = -1;
    /**
     * Read from the intent's reportType extra, defaulting to -1 when it is absent, and sent
     * unchanged.
     */
    int reportType = -1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("举报");
        reportType=getIntent().getIntExtra("reportType",-1);
        titleLin.setBackgroundColor(Color.WHITE);
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.guanbiyemian);
        topicContentId = getIntent().getStringExtra("topicContentId");
        RG.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to its position, so b1 gives 0 and b5 gives 4; an id
                // that matches none of them leaves type as it was.
                if (checkedId == b1.getId()) {
                    type = 0;
                }
                if (checkedId == b2.getId()) {
                    type = 1;
                }
                if (checkedId == b3.getId()) {
                    type = 2;
                }
                if (checkedId == b4.getId()) {
                    type = 3;
                }
                if (checkedId == b5.getId()) {
                    type = 4;
                }
                // Any check switches the submit button to its active background; the shown code
                // never switches it back.
                btn.setBackgroundResource(R.drawable.login_but_click_bac);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.btn:
                //投诉
                if (type == -1) {
                    ToastOnUi.bottomToast("请选择");
                    return;
                }
                // Both callbacks dismiss the dialog, so the screen is usable again after either
                // outcome.
                showDialog("");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("topicContentId", topicContentId);
                    jsonObject.put("type", type);
                    jsonObject.put("reportType", reportType);
                    jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The response is parsed as GetBoleRes, and only its state and message are read.
                OkHttp3Utils.getInstance().doPostJson("投诉话题下的内容", "https://test-new.api.example/report/report-topic", jsonObject.toString(), new GsonObjectCallback<GetBoleRes>() {

                    @Override
                    public void onUi(GetBoleRes result) {
                        dismissDialog();
                        if (result.getState() == 0) {
                            ToastOnUi.bottomToast("投诉成功!请等待处理");
                            removeCurrentActivity();
                        } else {
                            Error(result.getState(), result.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // The screen stays open with the reason still selected, so the button can
                        // be pressed again.
                        dismissDialog();
                    }

                });

                break;
        }
    }
}
