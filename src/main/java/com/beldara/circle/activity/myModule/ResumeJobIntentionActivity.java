/*
 * Edits the job-intention part of a resume (hunting status, up to three desired positions, a
 * salary range and a work area) and posts it to a save endpoint. The resume comes from the
 * launching intent, or from a view request keyed by ids held in preferences when the intent has
 * none. Salary options, status options and a bundled province/city/area JSON load alongside it.
 * Choices made on the position screen or in the area picker come back through preferences and the
 * editjob/editarea flags, which onResume and the save step read. Saving checks the four fields in
 * order, maps the salary text back to ids and closes the screen on success.
 */
package com.beldara.circle.activity.myModule;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectJobActivity;
import com.beldara.circle.bean.requestBean.JsonBean;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.JobHuntingStatusRes;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.GetJsonDataUtil;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.UIUtils;
import com.beldara.circle.view.RollingSelector;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 求职意向
 */
public class ResumeJobIntentionActivity extends BaseActivity {
    /**
     * The view binding class fills these text fields and sets them to null again in unbind.
     */
    @BindView(R.id.tv_job_hunting_status)
    TextView tvJobHuntingStatus;
    @BindView(R.id.tv_desired_job)
    TextView tvDesiredJob;
    @BindView(R.id.tv_salary_ask)
    TextView tvSalaryAsk;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Status options from the server. This stays null until the request succeeds, and the status
     * dialog reads its first four entries.
     */
    private List<JobHuntingStatusRes.DataBean> data;
    /**
     * Salary options, null until loaded. Their names fill both selector columns, and the save step
     * maps the chosen range back to ids through them.
     */
    private List<SalaryListRes.DataBean> salaryData;
    /**
     * The current resume intention. It supplies the record id and the fallback values used on
     * save.
     */
    MyResumeRes.DataBean myResumeData;
    /**
     * Set when the user opens the position screen, so that onResume reads that screen's choice
     * from preferences.
     */
    boolean editjob = false;
    /**
     * Set once an area is picked on this screen. Save then sends the stored area id instead of the
     * resume's location.
     */
    boolean editarea = false;
    /**
     * Positions chosen on the other screen, parsed in onResume. When this is non-null, save sends
     * their ids instead of the resume's.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    /**
     * Status code sent on save. It is seeded from the resume and overwritten by the dialog with
     * the tapped row's position, 0 to 3.
     */
    int jobHuntingStatus;

    @Override
    protected void initViewAndData() {
        // The launcher may pass the resume under "bean". Without it, the resume is fetched below
        // and shown once the response arrives.
        myResumeData = (MyResumeRes.DataBean) getIntent().getSerializableExtra("bean");
        if (myResumeData == null) {
            JSONObject object = new JSONObject();
            try {
                object.put("humanId",  PreferenceUtils.getString(context, "humanid", ""));
                object.put("id",  PreferenceUtils.getString(context, "manId", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The request is asynchronous, so onResume may call setData before it returns; setData
            // tolerates this by checking for null.
            OkHttp3Utils.getInstance().doPostJson("查看简历中求职意向基础信息", "https://test-new.example/personalresume/jobintention/view", object.toString(), new GsonObjectCallback<MyResumeRes>() {
                @Override
                public void onUi(MyResumeRes res) {
                    if (res.getState() == 0) {
                        myResumeData = res.getData();
                        setData();
                    } else {
                        Error(res.getState(), res.getMsg());
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    // Without the intention there is no record id to save to, so the screen closes.
                    ToastOnUi.bottomToast("网络异常，请稍后重试");
                    finish();
                }
            });
        }

        // These requests run alongside the resume fetch. Until each succeeds, its list stays null,
        // and the matching click either does nothing or asks the user to retry.
        jobHuntingStatus();
        netWorkSalaryList();

        initJsonData();//解析数据
        regionAll();
    }

    /**
     * Builds three index-aligned lists for the area picker. options2Items.get(p) holds the city
     * names of province p, and options3Items.get(p).get(c) holds the area names of city c in that
     * province. The method appends to these lists rather than replacing them.
     */
    @Override
    public void initJsonData() {//解析数据
        ArrayList<JsonBean> jsonBean = parseData(new GetJsonDataUtil().getJson(context, "province2.json"));
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据

            }
           /*
             * 添加城市数据
             */
            options2Items.add(CityList);
            /*
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_intention;
    }

    /**
     * Every action runs only when isFastClick() returns true. The binding class routes clicks from
     * all six views here.
     */
    @OnClick({R.id.iv_back, R.id.tv_job_hunting_status, R.id.tv_desired_job, R.id.tv_work_address, R.id.tv_next, R.id.tv_salary_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }

                break;
            case R.id.tv_job_hunting_status:
                //弹框
                if (isFastClick()) {
                    if (data != null && data.size() > 0) {
                        showJobStatusDialog(data);
                    }
                }
                break;
            case R.id.tv_desired_job:
                //跳转
                if (isFastClick()) {
                    // Hands the current resume to the position screen. editjob makes onResume pick
                    // up what that screen stores under MY_WORK_NAME.
                    startActivity(new Intent(this, SelectJobActivity.class).putExtra("data", myResumeData));
                    editjob = true;
                }
                break;
            case R.id.tv_salary_ask:
                //薪资范围选择
                if (isFastClick() && salaryData != null) {
                    ArrayList<String> data = new ArrayList<>();
                    for (SalaryListRes.DataBean salarybean : salaryData) {
                        data.add(salarybean.getBasicName());
                    }
                    // The same names fill both columns, each starting at index 0. The save step
                    // expects the result in "start~end" form.
                    RollingSelector.showChoiceDoubleDDialog(this, tvSalaryAsk, data, data, 0, 0, "薪资要求");
                }
                break;
            case R.id.tv_work_address:
                //三级选择
                if (isFastClick()) {
                    showPickerView();
                }
                break;
            case R.id.tv_next:
                //下一步
                if (isFastClick()) {
                    // Fields are checked in a fixed order, and the first missing one shows a toast
                    // and returns before any request is sent. The JSON body is built up as each
                    // check passes.
                    JSONObject object = new JSONObject();
                    try {
                        if (StringUtils.isNotEmpty(tvJobHuntingStatus.getText().toString())) {
                            object.put("jobHuntingStatus", jobHuntingStatus);
                        } else {
                            ToastOnUi.bottomToast("请选择求职状态");
                            return;
                        }
                        if (StringUtils.isEmpty(tvDesiredJob.getText().toString())) {
                            ToastOnUi.bottomToast("请选择期望职位");
                            return;
                        } else {
                            // Positions chosen on the other screen take priority. One to three ids
                            // fill titleName, positionTwo and positionThree, with unused slots
                            // sent as empty strings; any other count adds none of the three keys.
                            if (allLabel != null) {
                                switch (allLabel.size()) {
                                    case 1:
                                        object.put("titleName", allLabel.get(0).getFunctionId());
                                        object.put("positionTwo", "");
                                        object.put("positionThree", "");
                                        break;
                                    case 2:
                                        object.put("titleName", allLabel.get(0).getFunctionId());
                                        object.put("positionTwo", allLabel.get(1).getFunctionId());
                                        object.put("positionThree", "");
                                        break;
                                    case 3:
                                        object.put("titleName", allLabel.get(0).getFunctionId());
                                        object.put("positionTwo", allLabel.get(1).getFunctionId());
                                        object.put("positionThree", allLabel.get(2).getFunctionId());
                                        break;
                                }
                            } else {
                                // Otherwise the resume's ids are sent again. A zero id stops the
                                // chain, so positionTwo is sent only with a non-zero titleName,
                                // and positionThree only when both are non-zero.
                                if (myResumeData.getTitleName() != 0) {
                                    object.put("titleName", myResumeData.getTitleName());
                                    if (myResumeData.getPositionTwo() != 0) {
                                        object.put("positionTwo", myResumeData.getPositionTwo());
                                        if (myResumeData.getPositionThree() != 0) {
                                            object.put("positionThree", myResumeData.getPositionThree());
                                        }
                                    }
                                }
                            }
                        }

                        if (!StringUtils.isNotEmpty(tvSalaryAsk.getText().toString())) {
                            ToastOnUi.bottomToast("请选择薪资要求");
                            return;
                        }
                        // The salary text can show resume values before the list arrives. Without
                        // the list no ids can be looked up, so it is requested again and the user
                        // retries.
                        if (salaryData == null) {
                            netWorkSalaryList();
                            ToastOnUi.bottomToast("薪资列表加载中，请稍后重试");
                            return;
                        }
                        // Example: "3k~5k" gives index 2, startSalary "3k" and endSalary "5k".
                        int index = tvSalaryAsk.getText().toString().lastIndexOf("~");
                        String startSalary = tvSalaryAsk.getText().toString().substring(0, index);
                        String endSalary = tvSalaryAsk.getText().toString().substring(index + 1, tvSalaryAsk.getText().length());
                        int endSalaryid = 0;
                        int startSalaryid = 0;
                        // Names are matched exactly against the list. An unmatched name leaves its
                        // id at 0, and a repeated name takes the id of its last occurrence.
                        for (int i = 0; i < salaryData.size(); i++) {
                            if (startSalary.equals(salaryData.get(i).getBasicName())) {
                                startSalaryid = salaryData.get(i).getBasicId();
                            }
                            if (endSalary.equals(salaryData.get(i).getBasicName())) {
                                endSalaryid = salaryData.get(i).getBasicId();
                            }
                        }
                        if (StringUtils.isEmpty(tvWorkAddress.getText().toString())) {
                            ToastOnUi.bottomToast("请选择工作地点");
                            return;
                        } else {
                            // queryAssignmentID writes MY_WORKAREA_ID when an area is picked on
                            // this screen.
                            if (editarea) {
                                object.put("expectedLocation", PreferenceUtils.getString(context, "MY_WORKAREA_ID", ""));
                            } else {
                                object.put("expectedLocation", myResumeData.getExpectedLocation());
                            }
                        }
                        if (StringUtils.isNotEmpty(tvSalaryAsk.getText().toString())) {
                            object.put("expectedSalaryEnd", endSalaryid);
                            object.put("expectedSalaryStart", startSalaryid);
                        }
                        // The record id comes from the resume, so saving needs the intention to
                        // have loaded first.
                        object.put("id", myResumeData.getId());
                        object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The progress dialog is dismissed in both callbacks. A failed request leaves
                    // the screen open with the entered values.
                    showDialog("");
                    OkHttp3Utils.getInstance().doPostJson("保存简历中求职意向基础信息", "https://test-new.example/personalresume/jobintention/save", object.toString(), new GsonObjectCallback<MyResumeRes>() {
                        @Override
                        public void onUi(MyResumeRes res) {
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
                break;
        }
    }

    /**
     * setData runs first and rewrites the fields from the resume. The two flags are checked after
     * it so that choices made elsewhere are reapplied on top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setData();
        if (editarea) {
            // The fallback name is shown only when none was stored.
            tvWorkAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
        }

        if (editjob) {
            String work_name = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String text = "";
            if (!StringUtils.isEmpty(work_name)) {
                // Only stored strings longer than five characters are parsed, as a JSON array of
                // positions. Shorter values leave allLabel and the text unchanged.
                if (work_name.length() > 5) {
                    Gson gson = new Gson();
                    allLabel = gson.fromJson(work_name, new TypeToken<ArrayList<FunctionBeanRes>>() {
                    }.getType());
                    for (FunctionBeanRes fbean : allLabel) {
                        text += fbean.getFunctionName() + "、";
                    }
                }
            }
            // Each name is followed by a separator, and the final character is then dropped, so
            // names A and B give "A、B".
            if (!text.isEmpty()) {
                tvDesiredJob.setText(text.substring(0, text.length() - 1));
            }
        }
    }

    /**
     * Shows the three-level area picker over the lists built by initJsonData and opens it on a
     * fixed default selection.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);
                // Only the area name is displayed. The full path, joined with two spaces, goes to
                // queryAssignmentID so it can resolve the ids.
                tvWorkAddress.setText(options3Items.get(options1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        })
                .setTitleText("区域选择")//标题
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))//设置分割线的颜色
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))//确定按钮文字颜色
                .setCancelColor(UIUtils.getColor(R.color.mainColor))//取消按钮文字颜色
                .setTitleColor(UIUtils.getColor(R.color.color333333))//标题文字颜色
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))//设置选中项文字颜色
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSelectOptions(26, 0, 4)  //设置默认选中项
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Splits the picker path back into province, city and area names. Each id is resolved within
     * its parent, and only the area id is stored, as a string.
     */
    private void queryAssignmentID(String address) {

        // A limit of -1 keeps a trailing empty area. "P  C  " (a city without areas, padded with
        // "" by initJsonData) splits into three parts, so split[2] exists.
        String[] split = address.split("  ", -1);

        int provinceId = returnProvince(split[0]);
        int cityId = returnCity(split[1], provinceId);
        int countyId = returnCounty(split[2], cityId);
        // Stored for the save step, which reads it back because editarea is now set.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", countyId + "");
        editarea = true;
    }

    /**
     * Copies the resume into the fields and into jobHuntingStatus. It does nothing while the
     * resume is still null.
     */
    private void setData() {
        if (myResumeData != null) {
            jobHuntingStatus = myResumeData.getJobHuntingStatus();
            tvWorkAddress.setText(myResumeData.getExpectedLocationName());
            // If the first position name is empty, the whole text is empty, whatever the other two
            // hold. Otherwise the non-empty second and third names are appended after it.
            tvDesiredJob.setText(StringUtils.isEmpty(myResumeData.getTitleFunName()) ? "" : myResumeData.getTitleFunName() +
                    (StringUtils.isEmpty(myResumeData.getPositionTwoName()) ? "" : ("、" + myResumeData.getPositionTwoName())) +
                    (StringUtils.isEmpty(myResumeData.getPositionThreeName()) ? "" : ("、" + myResumeData.getPositionThreeName()))
            );
            // Writes "start~end", the form the save step splits on.
            tvSalaryAsk.setText(StringUtils.isEmpty(myResumeData.getExpectedSalaryStartName()) ? "" : (myResumeData.getExpectedSalaryStartName() + "~" + myResumeData.getExpectedSalaryEndName()));

            // Codes 0 to 3 each get a label, and any other code shows the same label as 3.
            switch (myResumeData.getJobHuntingStatus()) {
                default:
                    tvJobHuntingStatus.setText("暂不考虑");
                    break;
                case 3:
                    tvJobHuntingStatus.setText("暂不考虑");
                    break;
                case 2:
                    tvJobHuntingStatus.setText("考虑机会");
                    break;
                case 1:
                    tvJobHuntingStatus.setText("月内到岗");
                    break;
                case 0:
                    tvJobHuntingStatus.setText("随时到岗");
                    break;
            }
        }
    }

    /**
     * Requests the salary options with a fixed basicId. A failure is silent and leaves salaryData
     * null, which the save step handles by calling this method again.
     */
    private void netWorkSalaryList() {
        JSONObject object = new JSONObject();
        try {
            object.put("basicId", "37");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求薪资状态列表", "https://test-new.example/basic/list-basic", object.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes res) {
                if (res.getState() == 0) {
                    salaryData = res.getData();

                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Requests the status options with an empty JSON body. On failure data stays null, and tapping
     * the status field does nothing.
     */
    private void jobHuntingStatus() {
        JSONObject object = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("获取求职状态列表", "https://test-new.example/bolecircle/get/job-hunting-status", object.toString(), new GsonObjectCallback<JobHuntingStatusRes>() {
            @Override
            public void onUi(JobHuntingStatusRes res) {
                if (res.getState() == 0) {
                    data = res.getData();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * Expects at least four entries. Rows one to four show their entry's name and set
     * jobHuntingStatus to the row's position, 0 to 3, rather than to a value from the entry. The
     * fifth row only closes the dialog.
     */
    private void showJobStatusDialog(List<JobHuntingStatusRes.DataBean> data) {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_job_hunting_status, null);
        bottomDialog.setContentView(contentView);
        TextView tv1, tv2, tv3, tv4, tv5;
        tv1 = contentView.findViewById(R.id.tv1);
        tv2 = contentView.findViewById(R.id.tv2);
        tv3 = contentView.findViewById(R.id.tv3);
        tv4 = contentView.findViewById(R.id.tv4);
        tv5 = contentView.findViewById(R.id.tv5);
        tv1.setText(data.get(0).getName());
        tv2.setText(data.get(1).getName());
        tv3.setText(data.get(2).getName());
        tv4.setText(data.get(3).getName());

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(0).getName());
                jobHuntingStatus = 0;
                bottomDialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(1).getName());
                jobHuntingStatus = 1;
                bottomDialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(2).getName());
                jobHuntingStatus = 2;
                bottomDialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(3).getName());
                jobHuntingStatus = 3;
                bottomDialog.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // 获取屏幕宽度
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // 让对话框的宽度为屏幕的宽度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // setContentView has already attached the view, so it has layout params that can be
        // widened here.
        layoutParams.width = metrics.widthPixels;
        contentView.setLayoutParams(layoutParams);

        bottomDialog.setCancelable(true);
        bottomDialog.setCanceledOnTouchOutside(true);
        Window window = bottomDialog.getWindow();
        // Anchors the dialog to the bottom edge. Tapping outside or pressing back closes it
        // without changing the status.
        window.setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }
}
