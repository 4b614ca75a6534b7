/*
 * Edits one project-experience entry of a resume. With no ID extra the screen starts blank, hides
 * the delete row, and saves through the create endpoint under the resume id stored in preferences.
 * With an ID it loads that entry from the server, shows the delete row, and saves through the
 * update endpoint. Name, job title and description are edited on EditPersonalActivity and come
 * back through onActivityResult by request code, while the start and end months come from two date
 * pickers. Saving requires every field to be filled, posts the values as JSON, and closes the
 * screen on state 0.
 */
package com.beldara.circle.activity.myModule;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.PersonalresumeinformationRes;
import com.beldara.circle.bean.responseBean.ProjectExperienceRes;
import com.beldara.circle.bean.responseBean.WorkexperienceRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.AppNetConfig_hy;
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

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 个人简历项目经历：extra "ID" 为空时新增（挂在 MY_RESUME_ID 简历下），否则查看、修改、删除这一条。
 */
public class ProjectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.projectName)
    ItemView projectName;
    @BindView(R.id.jobTitle)
    ItemView jobTitle;
    @BindView(R.id.startTime)
    TextView startTime;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.projectDescription)
    ItemView projectDescription;
    @BindView(R.id.reviewResume_Lin)
    LinearLayout reviewResume_Lin;

    /**
     * Start-month picker. Its handler keeps only the first seven characters of the chosen time.
     */
    private CustomDatePicker datePicker;
    /**
     * End-month picker. It differs from the start picker by having setZhijin enabled, so its
     * handler also accepts results of seven characters or fewer.
     */
    private CustomDatePicker endDatePicker;
    /**
     * Server id of the entry being edited. Null or empty means a new entry, and this decides both
     * whether the delete row is shown and which endpoint the save uses.
     */
    private String ID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project;
    }

    @Override
    protected void initViewAndData() {
        ID = getIntent().getStringExtra("ID");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        datePicker = new CustomDatePicker(this, "开始时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the year-month prefix of the result. For example, a 16-character
                // yyyy-MM-dd HH:mm value is cut to its first 7 characters, yyyy-MM.
                startTime.setText(time.substring(0, 7));
                startTime.setTextColor(getResources().getColor(R.color.color333333));
            }
        }, "1952-12-01 00:00", now);
        // Only years and months are offered. The month column loops and the year column does not.
        datePicker.showDay(false);
        datePicker.setMonIsLoop(true);
        datePicker.setYearIsLoop(false);

        endDatePicker = new CustomDatePicker(this, "结束时间", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // 选“至今”时原样显示
                endTime.setText(time.length() > 7 ? time.substring(0, 7) : time);
                endTime.setTextColor(getResources().getColor(R.color.color333333));
            }
        }, "1952-12-01 00:00", now);
        endDatePicker.showDay(false);
        endDatePicker.setZhijin(true);
        endDatePicker.setMonIsLoop(true);
        endDatePicker.setYearIsLoop(false);

        tvSave.setTextColor(getResources().getColor(R.color.mainColor));
        tvSave.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("项目经历");
        // StringUtils.isEmpty treats null and empty the same, so a missing extra and an empty one
        // both mean a new entry.
        if (StringUtils.isEmpty(ID)) {
            reviewResume_Lin.setVisibility(View.GONE);
        } else {
            reviewResume_Lin.setVisibility(View.VISIBLE);
            // For an existing entry the fields are filled asynchronously, so they show their
            // initial text until the response arrives.
            loadProject();
        }
        projectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three ItemViews open the same editor with their current text and a type (8,
                // 9 or 10). The request code (1, 2 or 3) is what onActivityResult uses to send the
                // returned name back to the right field.
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", projectName.getMidText()).putExtra("type", 8), 1);
            }
        });
        jobTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", jobTitle.getMidText()).putExtra("type", 9), 2);
            }
        });
        projectDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditPersonalActivity.class).putExtra("data", projectDescription.getMidText()).putExtra("type", 10), 3);
            }
        });
    }

    private void loadProject() {
        // The progress dialog is closed in both callbacks. On a network failure only the dialog is
        // closed, and the fields keep their initial text.
        showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("id", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("查看简历中项目经历", AppNetConfig_hy.projectkexperienceview, json.toString(), new GsonObjectCallback<ProjectExperienceRes>() {
            @Override
            public void onUi(ProjectExperienceRes res) {
                dismissDialog();
                // Only state 0 with non-null data fills the form. Server times are shown as
                // returned, without the seven-character cut that the pickers apply.
                if (res.getState() == 0 && res.getData() != null) {
                    projectName.setMidText(res.getData().getProjectName());
                    jobTitle.setMidText(res.getData().getJobTitle());
                    projectDescription.setMidText(res.getData().getProjectDescription());
                    startTime.setText(res.getData().getStartTime());
                    startTime.setTextColor(getResources().getColor(R.color.color333333));
                    endTime.setText(res.getData().getEndTime());
                    endTime.setTextColor(getResources().getColor(R.color.color333333));
                } else {
                    // Any other state goes to the base class's Error handler with the server's
                    // code and message.
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    @OnClick({R.id.reviewResume, R.id.startTime, R.id.endTime, R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        // Handles the five ids bound by the view binding. The three ItemViews are handled by their
        // own listeners set in initViewAndData, not here.
        switch (view.getId()) {
            case R.id.reviewResume://删除
                // Delete runs only from the positive button. The negative button is given no
                // listener.
                new AlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg("确定删除此项目经历?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delete();
                            }
                        }).setNegativeButton("再想想", null).show();
                break;
            case R.id.startTime://开始时间
                datePicker.show("2016-01-01");
                break;
            case R.id.endTime://结束时间
                endDatePicker.show("2019-11-01");
                break;
            case R.id.iv_back://返回
                // isFastClick gates the back action on top of the binding's own debouncing.
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_save://完成
                // A new entry is saved under the resume id from preferences with type 0. If that
                // key is missing, the empty default is sent as the id.
                if (StringUtils.isEmpty(ID)) {
                    //新增，挂在简历主 id 下
                    addOrsave(PreferenceUtils.getString(context, "MY_RESUME_ID", ""), 0);
                } else {
                    addOrsave(ID, 1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the editor returned RESULT_OK with data. The edited text
        // arrives in the name extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            // Request codes 1 to 3 match the three ItemView listeners. Any other code is ignored.
            switch (requestCode) {
                case 1:
                    projectName.setMidText(name);
                    break;
                case 2:
                    jobTitle.setMidText(name);
                    break;
                case 3:
                    projectDescription.setMidText(name);
                    break;
            }
        }
    }

    private void delete() {
        showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("id", ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The delete response is parsed as WorkexperienceRes, and only its state and message are
        // read.
        OkHttp3Utils.getInstance().doPostJson("删除简历中项目经历", AppNetConfig_hy.projectkexperiencedelete, json.toString(), new GsonObjectCallback<WorkexperienceRes>() {
            @Override
            public void onUi(WorkexperienceRes res) {
                dismissDialog();
                // On success the screen finishes without calling setResult.
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast("删除成功");
                    finish();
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

    /**
     * type 0 新增（id 为简历主 id），1 修改（id 为这条项目经历的 id）
     */
    private void addOrsave(String id, int type) {
        // Validation stops at the first field that is not filled, in on-screen order, and shows
        // one toast. Nothing is sent until all five fields pass.
        if (isEmpty(projectName.getMidText())) {
            ToastOnUi.bottomToast("请输入项目名称");
            return;
        }
        if (isEmpty(jobTitle.getMidText())) {
            ToastOnUi.bottomToast("请输入担任职位");
            return;
        }
        if (isEmpty(startTime.getText().toString())) {
            ToastOnUi.bottomToast("请选择开始时间");
            return;
        }
        if (isEmpty(endTime.getText().toString())) {
            ToastOnUi.bottomToast("请选择结束时间");
            return;
        }
        if (isEmpty(projectDescription.getMidText())) {
            ToastOnUi.bottomToast("请输入项目描述");
            return;
        }
        showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("projectName", projectName.getMidText());
            json.put("jobTitle", jobTitle.getMidText());
            json.put("startTime", startTime.getText().toString());
            json.put("endTime", endTime.getText().toString());
            json.put("projectDescription", projectDescription.getMidText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Type 0 posts to the save endpoint and any other type to update. The body is the same in
        // both cases; only the meaning of id changes, being the resume id or the entry id.
        String url = type == 0 ? AppNetConfig_hy.projectkexperiencesave : AppNetConfig_hy.projectkexperienceupdate;
        OkHttp3Utils.getInstance().doPostJson("新增修改简历中项目经历", url, json.toString(), new GsonObjectCallback<PersonalresumeinformationRes>() {
            @Override
            public void onUi(PersonalresumeinformationRes res) {
                // Any non-zero state keeps the screen open and is passed to Error.
                dismissDialog();
                if (res.getState() == 0) {
                    ToastOnUi.bottomToast("保存成功");
                    finish();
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

    /**
     * 仍是“请输入…”占位文字时也算没填
     */
    private boolean isEmpty(String text) {
        // A field counts as empty when it is null, is empty, or still contains the prompt words
        // 请输入 or 请选择. For example, a start time that still reads 请选择开始时间 fails, and so does any
        // value that contains those words.
        return StringUtils.isEmpty(text) || text.contains("请输入") || text.contains("请选择");
    }
}
