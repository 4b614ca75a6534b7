/*
 * Lets the user pick a feedback category, type free text and send both to the server as a
 * FeedbackReq, closing the screen when the reply's state is 0. initViewAndData starts a live
 * character counter. onViewClicked routes the back and submit taps. submit checks the text, fills
 * the request from the stored user id and the checked radio button, then shows a progress dialog
 * until the network callback answers.
 */
package com.beldara.circle.activity.myselfModule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.requestBean.FeedbackReq;
import com.beldara.circle.bean.responseBean.BaseBean;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.AppNetConfig_hy;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GsonUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

/**
 * 意见反馈：选择反馈类型、填写内容后提交（FeedbackReq），成功后关闭页面。
 */
public class FeedbackAndSuggestionsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_and_suggestions;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("意见反馈");
        tvCount.setText("0/200");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the untrimmed length, so leading and trailing spaces count here although
                // submit trims them; for example, 230 characters show as "230/200".
                tvCount.setText(s.length() + "/200");
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_submit:
                // submit runs only when isFastClick() returns true; otherwise the tap is dropped.
                if (isFastClick()) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Whitespace-only text trims to empty and is rejected here, before any request is built or
        // any dialog is shown.
        if (StringUtils.isEmpty(content)) {
            ToastOnUi.bottomToast(this, "请填写反馈内容");
            return;
        }
        FeedbackReq req = new FeedbackReq();
        req.setHumanId(PreferenceUtils.getString(context, "humanid", ""));
        req.setMobileDescription(content);
        // An empty list is sent rather than null, so the picture list always appears in the JSON
        // body.
        req.setPicturelist(new ArrayList<String>());
        //1 功能建议，2 使用问题，3 其他
        int checked = rgType.getCheckedRadioButtonId();
        // Any other checked id falls through to 1, including -1 when no button is checked; for
        // example, rb_other gives 3 and rb_problem gives 2.
        req.setType(checked == R.id.rb_problem ? 2 : checked == R.id.rb_other ? 3 : 1);
        //与版本检查的 apkType 相同
        req.setAppType(4);
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("意见反馈", AppNetConfig_hy.feedback, GsonUtil.parseBeanToJson(req), new GsonObjectCallback<BaseBean>() {
            @Override
            public void onUi(BaseBean res) {
                dismissDialog();
                // Only state 0 counts as success; any other state, with the server's message, goes
                // to Error, and the screen stays open.
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast(FeedbackAndSuggestionsActivity.this, "感谢您的反馈");
                    finish();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A transport failure only closes the dialog, so the typed text stays and submit
                // can be tapped again.
                dismissDialog();
            }
        });
    }
}
