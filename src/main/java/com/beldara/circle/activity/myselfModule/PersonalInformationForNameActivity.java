/*
 * Edits the user's name. The screen uses the same layout as the other profile editors, with a
 * MAX_LENGTH cap and a live counter, and posts the trimmed name with the stored user id to the
 * basic-info update endpoint. When the reply's state is 0, the name is stored locally, passed to
 * updateProfileName, and returned to the caller before the screen closes. Other states go to
 * Error, and network failures show a toast.
 */
package com.beldara.circle.activity.myselfModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.BasicViewRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改姓名（主页资料）。
 * 保存成功后以结果码 204 返回，extra "nameMidText" 为新内容。
 */
public class PersonalInformationForNameActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Used as both the filter cap and the counter's denominator; an empty field reads "0/10".
     */
    private static final int MAX_LENGTH = 10;

    @Override
    public int getLayoutId() {
        // The layout is shared with the identity and signature screens, so the title, hint and
        // limit set below are what make this screen distinct.
        return R.layout.activity_personal_information_edit;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("姓名");
        etContent.setHint("请输入姓名");
        // LengthFilter cuts longer typed or pasted text down to 10 characters instead of refusing
        // the edit.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // If the "data" Bundle or its "nameMidText" key is missing, the field starts empty.
        Bundle bundle = getIntent().getBundleExtra("data");
        etContent.setText(bundle == null ? "" : bundle.getString("nameMidText", ""));
        // Moves the cursor to the end of the prefilled name.
        etContent.setSelection(etContent.getText().length());
        tvCount.setText(etContent.getText().length() + "/" + MAX_LENGTH);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.tv_save:
                if (isFastClick()) {
                    save();
                }
                break;
        }
    }

    private void save() {
        // Declared final because the callback both stores and returns the same trimmed value.
        final String content = etContent.getText().toString().trim();
        // Whitespace-only input trims to empty and stops here, before the dialog is shown.
        if (StringUtils.isEmpty(content)) {
            ToastOnUi.bottomToast(this, "请输入姓名");
            return;
        }
        showDialog("");
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
            // The key humanName selects which profile field the shared update endpoint changes.
            object.put("humanName", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.doPostJson("修改个人基础信息", "https://test-new.server.example/personal/homepage/basic/update", object.toString(), new GsonObjectCallback<BasicViewRes>() {
            @Override
            public void onUi(BasicViewRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    // Only this editor writes the new value to preferences, under "HumanName", and
                    // calls updateProfileName before setting the result.
                    PreferenceUtils.putString(context, "HumanName", content);
                    updateProfileName(content);
                    Intent intent = new Intent();
                    intent.putExtra("nameMidText", content);
                    // Result code 204, carrying the name under "nameMidText", separates this edit
                    // from identity (205) and signature (206).
                    setResult(204, intent);
                    finish();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Closes the dialog and keeps the screen open, so the save can be retried.
                dismissDialog();
                ToastOnUi.bottomToast(PersonalInformationForNameActivity.this, "保存失败，请检查网络后重试");
            }
        });
    }
}
