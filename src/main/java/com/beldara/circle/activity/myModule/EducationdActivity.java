/*
 * Lets the user create, view and delete one education entry of a resume: school name, degree
 * level, start and end month, and field of study. When the ID extra is present, initViewAndData
 * fetches that entry, fills the fields and shows the delete row; without it the delete row stays
 * hidden and nothing is loaded. School and field texts are edited in EditPersonalActivity and come
 * back through onActivityResult by request code, the degree comes from a wheel dialog, and the two
 * months come from date pickers. Saving runs addOrsave, which checks the shown texts and posts
 * them to a save or an update endpoint depending on whether an ID was given.
 */
package com.beldara.circle.activity.myModule;

import android.content.Intent;
import android.view.Gravity;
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
import com.beldara.circle.bean.responseBean.EducationRes;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
import com.beldara.circle.bean.responseBean.WorkexperienceRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.EducationLevel;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.view.AlertDialog;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.ItemView;
import com.beldara.circle.view.WheelListDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教育经历
 */
public class EducationdActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.companyName)
    ItemView companyName;
    @BindView(R.id.jobTitle)
    TextView jobTitle;
    @BindView(R.id.topText)
    TextView topText;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.jobTitle_lin)
    LinearLayout jobTitle_lin;
    @BindView(R.id.jobDescription)
    ItemView jobDescription;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.reviewResume_Lin)
    LinearLayout reviewResume_Lin;

    /**
     * Entry id from the launching intent; when it is empty, the screen treats the entry as new,
     * which decides both the load step and the save endpoint.
     */
    private String ID;
    /**
     * Options for the degree wheel; cleared and refilled each time it opens, so repeated taps do
     * not duplicate items.
     */
    private ArrayList<String> jbxxbjbenkelist = new ArrayList<>();

    /**
     * Picker for the end month; its handler writes into endTime.
     */
    private CustomDatePicker workdatePicker;
    /**
     * Picker for the start month; its handler writes into startTime.
     */
    private CustomDatePicker datePicker;

    @Override
    protected void initViewAndData() {
        ID = getIntent().getStringExtra("ID");
        //获取当前时间
        String nowTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // The range runs from the fixed earliest date up to the current time. The handler keeps
        // the first seven characters, so a pick formatted like 2016-01-01 00:00 is shown as
        // 2016-01, and the text switches to the filled colour.
        datePicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                startTime.setText(time.substring(0, 7));
                startTime.setTextColor(getResources().getColor(R.color.color333333));
            }
        }, "1952-12-01 00:00", nowTime);
        // The day column is hidden so only year and month are chosen; months wrap around while
        // years do not.
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);
        datePicker.setYearIsLoop(false);

        workdatePicker = new CustomDatePicker(this, "结束时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Results longer than seven characters are cut to year-month as in the start
                // picker; shorter results are shown as they come.
                if (time.length() > 7) {
                    endTime.setText(time.substring(0, 7));
                } else {
                    endTime.setText(time);
                }
                endTime.setTextColor(getResources().getColor(R.color.color333333));

            }
        }, "1952-12-01 00:00", nowTime);
        workdatePicker.showDay(false);
        workdatePicker.setZhijin(true);
        workdatePicker.setMonIsLoop(true);
        workdatePicker.setYearIsLoop(false);
        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("教育经历");


        // With an id the delete row is shown and the entry is fetched. The loading dialog opened
        // here is dismissed in both the success and the failure callback.
        if (StringUtils.isEmpty(ID)) {
            reviewResume_Lin.setVisibility(View.GONE);
        } else {
            reviewResume_Lin.setVisibility(View.VISIBLE);

            showDialog("");
            JSONObject jsonObject = new JSONObject();
            try {
                // A failed put is only logged; the request is still sent.
                jsonObject.put("id", ID);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OkHttp3Utils.getInstance().doPostJson("查看简历中教育基础信息", "https://api.example/personalresume/eduexperience/view", jsonObject.toString(), new GsonObjectCallback<EducationRes>() {
                @Override
                public void onUi(EducationRes msgRes) {
                    dismissDialog();
                    // State 0 is success; any other state goes to the shared Error handler with
                    // the server message.
                    if (msgRes.getState() == 0) {

                        companyName.setMidText(msgRes.getData().getInstitutionName());
                        endTime.setText(msgRes.getData().getEndTime());
                        startTime.setText( msgRes.getData().getStartTime());

                        startTime.setTextColor(getResources().getColor(R.color.color333333));
                        endTime.setTextColor(getResources().getColor(R.color.color333333));
                        jobDescription.setMidText(msgRes.getData().getEducationField());
                        // The degree code from the server is mapped to its display label. The
                        // colour changes only when that label is non-empty, so an unmapped code
                        // keeps the hint styling.
                        jobTitle.setText(EducationLevel.EducationLevel(msgRes.getData().getEduLevel()));
                        if (!StringUtils.isEmpty(jobTitle.getText())) {
                            jobTitle.setTextColor(getResources().getColor(R.color.color333333));
                        }

                    } else {
                        Error(msgRes.getState(), msgRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();

                }
            });
        }

        companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shared edit screen with the current text and type 12; the answer
                // returns under request code 1.
                startActivityForResult(new Intent(context, EditPersonalActivity.class).
                        putExtra("data", companyName.getMidText()).putExtra("type", 12), 1);

            }
        });

        jobTitle_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataXueLi();
            }
        });

        jobDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same edit screen with type 13; the answer returns under request code 4.
                startActivityForResult(new Intent(context, EditPersonalActivity.class).
                        putExtra("data", jobDescription.getMidText()).putExtra("type", 13), 4);

            }
        });

    }

    /**
     * Handles the clicks wired up by the view binding. Back closes the screen only when
     * isFastClick allows it; its id matches no case in the switch, so nothing else runs for it.
     */
    @OnClick({R.id.startTime, R.id.endTime, R.id.tv_save, R.id.iv_back, R.id.reviewResume})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            if (isFastClick()) {

                removeCurrentActivity();
            }
        }

        switch (view.getId()) {
            case R.id.tv_save:
                // Without an id, a new entry is saved under the resume id stored in preferences,
                // with type 0. With an id, that entry is updated with type 1.
                if (StringUtils.isEmpty(ID)) {
                    addOrsave(PreferenceUtils.getString(context, "MY_RESUME_ID", ""), 0);
                } else {
                    addOrsave(ID, 1);
                }
                break;

            case R.id.startTime:

                // Each picker opens at a fixed initial date, not at the value currently shown.
                datePicker.show("2016-01-01");
                break;

            case R.id.endTime:
                workdatePicker.show("2019-11-01");
                break;

            case R.id.reviewResume:
                // Delete asks for confirmation first. Only the positive button posts the id to the
                // delete endpoint; on state 0 a toast is shown and the screen finishes.
                new AlertDialog(context).builder().setTitle("提示")
                        .setMsg("确定删除此教育经历?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                showDialog("");
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("id", ID);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                OkHttp3Utils.getInstance().doPostJson("删除简历中教育基础信息", "https://api.example/personalresume/eduexperience/delete", jsonObject.toString(), new GsonObjectCallback<WorkexperienceRes>() {
                                    @Override
                                    public void onUi(WorkexperienceRes msgRes) {
                                        dismissDialog();
                                        if (msgRes.getState() == 0) {
                                            ToastOnUi.bottomToast("删除成功");
                                            finish();
                                        } else {

                                            Error(msgRes.getState(), msgRes.getMsg());
                                        }

                                    }

                                    @Override
                                    public void onFailed(Call call, IOException e) {
                                        dismissDialog();

                                    }
                                });

                            }
                        })
                        .setNegativeButton("再想想", null)
                        .show();

                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are used, so a cancelled edit keeps the old text. Both request
        // codes read the name extra: 1 fills the school name and 4 fills the field of study.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        String name = data.getStringExtra("name");
                        companyName.setMidText(name);
                        break;

                    case 4:
                        String name4 = data.getStringExtra("name");
                        jobDescription.setMidText(name4);

                        break;
                }
                break;
        }
    }


    /**
     * Checks the fields in a fixed order and toasts only the first problem. A field that is empty,
     * or still holds part of its prompt text, blocks the request. Only when all five checks pass
     * is the body built, with the degree label mapped back to its id. Type 0 posts to the save
     * endpoint and any other value to update. The id is the resume id for a save and the entry id
     * for an update.
     */
    private void addOrsave(String id, int type) {

        if (companyName.getMidText().contains("请输入") || StringUtils.isEmpty(companyName.getMidText())) {
            ToastOnUi.bottomToast("请输入学校名称");
        } else if (jobTitle.getText().toString().contains("请") || StringUtils.isEmpty(jobTitle.getText())) {
            ToastOnUi.bottomToast("请选择学历");
        } else if (startTime.getText().toString().contains("入学时间") || StringUtils.isEmpty(startTime.getText())) {
            ToastOnUi.bottomToast("请选择入学时间");
        } else if (endTime.getText().toString().contains("毕业时间") || StringUtils.isEmpty(endTime.getText())) {
            ToastOnUi.bottomToast("请选择毕业时间");
        } else if (jobDescription.getMidText().contains("请输入") || StringUtils.isEmpty(jobDescription.getMidText())) {
            ToastOnUi.bottomToast("请输入专业名称");
        } else {
            showDialog("");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("eduLevel", EducationLevel.xueLiId(jobTitle.getText().toString()));
                jsonObject.put("id", id);
                jsonObject.put("institutionName", companyName.getMidText());
                jsonObject.put("educationField", jobDescription.getMidText());
                if (endTime.getText().length() > 5) {
                    jsonObject.put("endTime", endTime.getText());
                } else {
                    jsonObject.put("endTime", endTime.getText());

                }

                // Times are sent exactly as displayed, in the year-month form that the pickers or
                // the load step put there.
                jsonObject.put("startTime", startTime.getText());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String urlStr;
            if (type == 0) {
                urlStr = "https://api.example/personalresume/eduexperience/save";
            } else {
                urlStr = "https://api.example/personalresume/eduexperience/update";
            }


            OkHttp3Utils.getInstance().doPostJson("新增修改简历中教育经历信息", urlStr, jsonObject.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
                @Override
                public void onUi(PersonalresumeinformationRes msgRes) {
                    //关闭对话框
                    dismissDialog();
                    // On state 0 a toast is shown and the screen closes. Other states go to the
                    // shared handler and the screen stays open for another try.
                    if (msgRes.getState() == 0) {
                        ToastOnUi.bottomToast("保存成功");
                        finish();
                    } else {
                        Error(msgRes.getState(), msgRes.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();

                }
            });

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_education;
    }


    /**
     * Seven degree options from lowest to highest. Type 2 is passed through to the wheel dialog
     * along with the target view.
     */
    private void initDataXueLi() {
        jbxxbjbenkelist.clear();
        jbxxbjbenkelist.add("初中及以下");
        jbxxbjbenkelist.add("中专/中技");
        jbxxbjbenkelist.add("高中");
        jbxxbjbenkelist.add("大专");
        jbxxbjbenkelist.add("本科");
        jbxxbjbenkelist.add("硕士");
        jbxxbjbenkelist.add("博士");
        showChoiceDialog(jobTitle, jbxxbjbenkelist, 2);

    }

    /**
     * The wheel dialog is handed the TextView to fill. Both buttons here only dismiss it.
     */
    private void showChoiceDialog(final TextView textView, ArrayList<String> list, int type) {
        final WheelListDialog dialog = new WheelListDialog(context, list, type, textView, "选择学历");
        dialog.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btCancel:
                        dialog.dismiss();
                        break;
                    case R.id.btOk:
                        dialog.dismiss();

                        break;


                }
            }
        });

        // Bottom placement and the slide animation are set on the window before show.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


}
