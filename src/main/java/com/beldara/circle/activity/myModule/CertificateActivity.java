/*
 * Edits one qualification-certificate entry of the user's resume, made up of a certificate name
 * and the year and month it was obtained. When started with an "ID" extra, the screen loads that
 * entry from the server and shows the delete row, and saving posts an update keyed by that ID.
 * Without the extra, the delete row is hidden and saving posts a new entry under the resume id
 * read from preferences. The name is edited in EditPersonalActivity and returned through
 * onActivityResult, and the date comes from a month picker. Every request shows a progress dialog
 * that its callback dismisses before acting on the response state.
 */
package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.CertificateRes;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
import com.beldara.circle.bean.responseBean.WorkexperienceRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ItemView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 个人简历资格证书
 */
public class CertificateActivity extends BaseActivity {

    @BindView(R.id.companyName)
    ItemView companyName;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.reviewResume_Lin)
    LinearLayout reviewResume_Lin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;

    /**
     * Built once in initViewAndData and reused by every tap on the start time.
     */
    private CustomDatePicker datePicker;
    /**
     * Certificate entry id from the launching intent; whether it is empty decides between create
     * and edit mode throughout this class.
     */
    private String ID;

    @Override
    protected void initViewAndData() {
        ID = getIntent().getStringExtra("ID");

        // The current moment is the latest selectable date; the earliest is the fixed lower bound
        // passed below.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        datePicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the year and month, which matches the picker having its day column
                // hidden. For example, a picked "2016-05-01 00:00" is shown as "2016-05".
                startTime.setText(time.substring(0, 7));
                startTime.setTextColor(getResources().getColor(R.color.color333333));
            }
        }, "1952-12-01 00:00", now);
        datePicker.showDay(false);  //不显示日
        datePicker.setMonIsLoop(true);//月循环
        datePicker.setYearIsLoop(false);//年不循环

        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("资格证书");
        // With no id there is nothing to load or delete, so the delete row stays hidden.
        if (StringUtils.isEmpty(ID)) {
            reviewResume_Lin.setVisibility(View.GONE);
        } else {
            reviewResume_Lin.setVisibility(View.VISIBLE);
            //请求数据
            showDialog("");
            JSONObject json = new JSONObject();
            try {
                json.put("id", ID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OkHttp3Utils.getInstance().doPostJson("查看简历中资格证书", "https://api.example/personalresume/certificateexperience/view", json.toString(), new GsonObjectCallback<CertificateRes>() {
                @Override
                public void onUi(CertificateRes res) {
                    dismissDialog();
                    // State 0 means success; any other state is passed with its message to the
                    // base class's Error handler.
                    if (res.getState() == 0) {
                        companyName.setMidText(res.getData().getCertificate());
                        startTime.setText(res.getData().getObtainTime());
                        startTime.setTextColor(getResources().getColor(R.color.color333333));
                    } else {
                        Error(res.getState(), res.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // On a network failure only the dialog is closed, so the fields stay as laid
                    // out.
                    dismissDialog();
                }
            });
        }
        companyName.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Passes the current name and type 14 to the shared editor screen under request
                // code 1, which onActivityResult matches to read the edited name back.
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", companyName.getMidText()).putExtra("type", 14), 1);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate;
    }


    @OnClick({R.id.reviewResume, R.id.startTime, R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reviewResume://删除
                // Deletion is confirmed first. Only the positive button sends the delete request,
                // and the other button is given no listener.
                new AlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg("确定删除此资格证书?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDialog("");
                                JSONObject json = new JSONObject();
                                try {
                                    json.put("id", ID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                OkHttp3Utils.getInstance().doPostJson("删除简历中资格证书", "https://api.example/personalresume/certificateexperience/delete", json.toString(), new GsonObjectCallback<WorkexperienceRes>() {
                                    @Override
                                    public void onUi(WorkexperienceRes res) {
                                        dismissDialog();
                                        if (res.getState() == 0) {
                                            ToastOnUi.bottomToast("删除成功");
                                            // Leaves the screen once the entry has been removed.
                                            finish();//退出
                                        } else {
                                            Error(res.getState(), res.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        dismissDialog();
                                    }
                                });
                            }
                        }).setNegativeButton("再想想", null).show();
                break;
            case R.id.startTime://开始时间
                // Opens the picker positioned at a fixed date rather than at the date currently
                // shown.
                datePicker.show("2016-01-01");
                break;
            case R.id.iv_back://返回
                // The back arrow leaves only when isFastClick() returns true.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save://完成
                // New entries attach to the resume id saved in preferences and use type 0 (save).
                // Existing entries send their own id and use type 1 (update).
                if (StringUtils.isEmpty(ID)) {
                    //新增，获取存储的简历主id
                    String resumeId = PreferenceUtils.getString(context, "MY_RESUME_ID", "");
                    addOrsave(resumeId, 0);
                } else {
                    addOrsave(ID, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is read for the "name" extra; any other
        // result leaves the field unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // This local variable shadows the field, so the view is reached through this.
                String companyName = data.getStringExtra("name");
                this.companyName.setMidText(companyName);
            }
        }
    }

    /**
     * Validates both fields, then posts the same three-key JSON to the save endpoint when type is
     * 0 and to the update endpoint otherwise. The id key carries either the resume id or the entry
     * id, depending on the mode.
     */
    private void addOrsave(String resumeId, int type) {
        // The name is rejected while it is empty or still shows the input prompt text.
        if (companyName.getMidText().contains("请输入") || StringUtils.isEmpty(companyName.getMidText())) {
            ToastOnUi.bottomToast("请输入证书名称");
            return;
        }
        // The date follows the same rule; it keeps its prompt until the picker or the loaded entry
        // sets it.
        if (startTime.getText().toString().contains("请输入") || StringUtils.isEmpty(startTime.getText())) {
            ToastOnUi.bottomToast("请选择获得时间");
            return;
        }

        showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("id", resumeId);
            json.put("certificate", companyName.getMidText());
            json.put("obtainTime", startTime.getText());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //提交新增或修改资格证书
        String url = type == 0 ? "https://api.example/personalresume/certificateexperience/save" : "https://api.example/personalresume/certificateexperience/update";
        OkHttp3Utils.getInstance().doPostJson("新增修改简历中资格证书", url, json.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
            @Override
            public void onUi(PersonalresumeinformationRes res) {
                dismissDialog();
                // On success the screen closes, and the server's saved record is not read back.
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast("保存成功");
                    finish();//退出
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }
}
