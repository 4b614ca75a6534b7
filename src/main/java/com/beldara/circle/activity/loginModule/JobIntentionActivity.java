/*
 * Collects a job seeker's intention (hunting status, up to three desired positions, a salary range
 * and a work area) and posts it to the server. On start it fetches the hunting-status and salary
 * option lists into fields, and the status dialog and salary selector read those fields, so they
 * do nothing until the responses arrive. Positions and area are picked in other screens that leave
 * results in PreferenceUtils, which onResume reads back once the matching edit flag is set. The
 * next click builds the JSON body from views and fields and, on state 0, opens
 * ManLastChoseActivity and removes this screen.
 */
package com.beldara.circle.activity.loginModule;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.myModule.WorkAreaActivity;
import com.beldara.circle.bean.responseBean.AddressRes;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.JobHuntingStatusRes;
import com.beldara.circle.bean.responseBean.MyResumeRes;
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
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

public class JobIntentionActivity extends BaseActivity {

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
     * Row index (0 to 3) picked in the status dialog, sent as jobHuntingStatus; stays 0 if no row
     * is picked.
     */
    int jobHuntingStatus;
    /**
     * Set when the user leaves for a selection screen so onResume refreshes the matching view;
     * neither flag is reset, so each later resume reads the preferences again.
     */
    boolean editjob=false;
    boolean editarea=false;
    /**
     * Null until the hunting-status response arrives; the status click checks this before opening
     * the dialog.
     */
    private List<JobHuntingStatusRes.DataBean> data;
    private List<SalaryListRes.DataBean> salaryData;
    /**
     * Parsed in onResume from the MY_WORK_NAME preference; its size (1 to 3) decides which
     * position keys the next click fills.
     */
    private ArrayList<FunctionBeanRes> allLabel;

    @Override
    protected void initViewAndData() {
        tvNext.setClickable(false);//一开始下一步按钮不能点 当选择完所有信息可以点击
        // Both requests run asynchronously and only fill fields; nothing on screen changes when
        // they return.
        jobHuntingStatus();
        netWorkSalaryList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_job_intention;
    }

    @OnClick({R.id.tv_job_hunting_status, R.id.tv_desired_job, R.id.tv_salary_ask, R.id.tv_work_address, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job_hunting_status://求职状态
                if(isFastClick()){
                    if (data != null && data.size() > 0) {
                        showJobStatusDialog(data);
                    }
                }
                break;
            case R.id.tv_desired_job:
                if(isFastClick()){
                    goToActivity(SelectJobActivity.class);
                    editjob=true;
                }
                break;
            case R.id.tv_salary_ask: {//薪资要求
                // salaryData is null until its response arrives, so an early tap opens nothing.
                if(isFastClick() && salaryData != null){
                    ArrayList<String> mDatas = new ArrayList<>();
                    for (SalaryListRes.DataBean d : salaryData) {
                        mDatas.add(d.getBasicName());
                    }
                    // The same name list feeds both columns, both starting at index 0, and
                    // tvSalaryAsk is passed as the target view; the next click later reads that
                    // text back and splits it at "~".
                    RollingSelector.showChoiceDoubleDDialog(JobIntentionActivity.this,
                            tvSalaryAsk, mDatas, mDatas, 0, 0, "薪资要求");
                }
            }
            break;
            case R.id.tv_work_address: {//期望工作地址
                if(isFastClick()){
                    goToActivity(WorkAreaActivity.class);//修改期望地址
                    editarea=true;
                }
            }
            break;
            case R.id.tv_next:
                if(isFastClick()){
                    showDialog("");
                    JSONObject object = new JSONObject();
                    int startID = 0, endID = 0;
                    // Turns the shown range back into ids: with text "3k~5k" and a salaryData
                    // entry named "3k" with id 4, startName "3k" gives startID 4; a name with no
                    // matching entry leaves its id at 0.
                    if (StringUtils.isNotEmpty(tvSalaryAsk.getText().toString())) {//判断如果薪资要求没填 就不传
                        // lastIndexOf puts everything after the final "~" into endName.
                        int tildeIndex = tvSalaryAsk.getText().toString().lastIndexOf("~");
                        String startName = tvSalaryAsk.getText().toString().substring(0, tildeIndex);//前部分字符串
                        String endName = tvSalaryAsk.getText().toString().substring(tildeIndex + 1, tvSalaryAsk.getText().length());//后部分字符串
                        for (int i = 0; i < salaryData.size(); i++) {
                            if (startName.equals(salaryData.get(i).getBasicName())) {//找到前一位
                                startID = salaryData.get(i).getBasicId();
                            }
                            if (endName.equals(salaryData.get(i).getBasicName())) {//找到后一位
                                endID = salaryData.get(i).getBasicId();
                            }
                        }
                    }
                    try {
                        // Empty string when no area id has been stored.
                        object.put("expectedLocation", PreferenceUtils.getString(context, "MY_WORKAREA_ID", ""));//工作地点
                        // The salary keys are sent only when a range is shown, so an empty salary
                        // view leaves them out of the body.
                        if (StringUtils.isNotEmpty(tvSalaryAsk.getText().toString())) {
                            object.put("expectedSalaryEnd", endID);//期望薪资要求结束
                            object.put("expectedSalaryStart",startID);//期望薪资要求开始
                        }
                        object.put("humanId", PreferenceUtils.getString(context,"humanid",""));
                        object.put("jobHuntingStatus", jobHuntingStatus);//求职状态
                        object.put("humanId", PreferenceUtils.getString(context,"humanid",""));

                        if (allLabel != null) {
                            // Only sizes 1 to 3 write position keys; an empty list or more than
                            // three sends none.
                            switch (allLabel.size()) {
                                case 1:
                                    object.put("positionOne", allLabel.get(0).getFunctionId());//岗位一
                                    // Android's JSONObject.put with a null value removes the key,
                                    // so the unused position keys are absent from the body rather
                                    // than JSON null.
                                    object.put("positionTwo", null);//岗位二
                                    object.put("positionThree", null);//岗位三
                                    break;
                                case 2:
                                    object.put("positionOne", allLabel.get(0).getFunctionId());//岗位一
                                    object.put("positionTwo", allLabel.get(1).getFunctionId());//岗位二
                                    object.put("positionThree", null);//岗位三
                                    break;
                                case 3:
                                    object.put("positionOne", allLabel.get(0).getFunctionId());//岗位一
                                    object.put("positionTwo", allLabel.get(1).getFunctionId());//岗位二
                                    object.put("positionThree", allLabel.get(2).getFunctionId());//岗位三
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkHttp3Utils.getInstance().doPostJson(" 求职者 - 选择求职意向", "https://test-new.recruit.example/bolecircle/candidate/choose-jobIntention", object.toString(), new GsonObjectCallback<MyResumeRes>() {
                        @Override
                        public void onUi(MyResumeRes myResumeRes) {
                            dismissDialog();
                            // State 0 is success: it moves to the last step and removes this
                            // screen; any other state goes to Error with the server message.
                            if (myResumeRes.getState() == 0) {
                                goToActivity(ManLastChoseActivity.class);//最后选择
                                removeCurrentActivity();
                            } else {
                                Error(myResumeRes.getState(), myResumeRes.getMsg());
                            }
                        }

                        // A network failure only dismisses the progress dialog; the user stays on
                        // this screen and may tap next again.
                        @Override
                        public void onFailed(Call call, IOException e) {
                            dismissDialog();
                        }

                    });

                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume after the area screen has been visited once; a default name is
        // shown when none is stored.
        if (editarea) {
            tvWorkAddress.setText(PreferenceUtils.getString(context, "MY_WORKAREA_NAME", "西安市"));
            canToNext();
        }
        if (editjob) {
            String labelJson = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String jobNames = "";
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(labelJson)) {
                // Strings of five characters or fewer are skipped, leaving allLabel as it was and
                // the desired-job text unchanged.
                if (labelJson.length() > 5) {
                    Gson gson = new Gson();
                    allLabel = gson.fromJson(labelJson, new TypeToken<ArrayList<FunctionBeanRes>>() {
                    }.getType());
                    for (FunctionBeanRes bean : allLabel) {
                        // Each name gets a trailing "、"; for labels A and B this builds "A、B、",
                        // and the substring below drops the last separator to show "A、B".
                        jobNames += bean.getFunctionName() + "、";
                    }
                }
            }
            if (!jobNames.isEmpty()) {
                tvDesiredJob.setText(jobNames.substring(0, jobNames.length() - 1));
            }
            canToNext();
        }

    }

    /**
     * 判断可以下一步
     */
    private void canToNext() {
        // Enabling is one-way; nothing in this class makes the next button unclickable again.
        tvNext.setClickable(true);
        tvNext.setBackgroundResource(R.drawable.login_but_click_bac);
    }

    //请求地址列表
    private void netWorkAddressList(final TextView tvWorkAdress) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", "610100");//城市id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求地址列表", "https://test-new.recruit.example/basic/list-region", object.toString(), new GsonObjectCallback<AddressRes>() {
            @Override
            public void onUi(AddressRes addressRes) {
                if (addressRes.getState() == 0) {
                    List<AddressRes.DataBean> dataBeans = addressRes.getData();

                    ArrayList<String> qianList = new ArrayList();
                    qianList.add("西安");
                    ArrayList<String> houList = new ArrayList();
                    for (AddressRes.DataBean bean : dataBeans) {
                        //循环筛选数据
                        houList.add(bean.getRegionName());
                    }
                    RollingSelector.showChoiceDoubleDDialog(JobIntentionActivity.this,
                            tvWorkAdress, houList, houList, 0, 0, "工作地点");
                } else {
                    Error(addressRes.getState(), addressRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    //获取薪资状态列表
    private void netWorkSalaryList() {
        // Asks for one basic list by a fixed id; on success the entries become the salary options
        // whose names and ids the salary click and next click use.
        JSONObject object = new JSONObject();
        try {
            object.put("basicId", "37");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求薪资状态列表", "https://test-new.recruit.example/basic/list-basic", object.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes salaryListRes) {
                if (salaryListRes.getState() == 0) {
                    salaryData = salaryListRes.getData();
                } else {
                    Error(salaryListRes.getState(), salaryListRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    //获取求职状态列表
    private void jobHuntingStatus() {
        // Sends an empty JSON body; on success the returned entries become the options of the
        // status dialog.
        JSONObject object = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("获取求职状态列表", "https://test-new.recruit.example/bolecircle/get/job-hunting-status", object.toString(), new GsonObjectCallback<JobHuntingStatusRes>() {
            @Override
            public void onUi(JobHuntingStatusRes jobHuntingStatusRes) {
                if (jobHuntingStatusRes.getState() == 0) {
                    data = jobHuntingStatusRes.getData();
                } else {
                    Error(jobHuntingStatusRes.getState(), jobHuntingStatusRes.getMsg());

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
            }
        });
    }

    /**
     * 显示求职状态对话框
     */
    private void showJobStatusDialog(List<JobHuntingStatusRes.DataBean> data) {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_job_hunting_status, null);
        dialog.setContentView(contentView);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        TextView tv5 = contentView.findViewById(R.id.tv5);
        // Reads entries 0 to 3 of data, so the list needs at least four; tv5 gets no text from
        // data and only closes the dialog.
        tv1.setText(data.get(0).getName());
        tv2.setText(data.get(1).getName());
        tv3.setText(data.get(2).getName());
        tv4.setText(data.get(3).getName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(0).getName());
                // The stored value is the row position, not an id from the entry.
                jobHuntingStatus = 0;
                canToNext();
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(1).getName());
                jobHuntingStatus = 1;
                canToNext();
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(2).getName());
                jobHuntingStatus = 2;
                canToNext();
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvJobHuntingStatus.setText(data.get(3).getName());
                jobHuntingStatus = 3;
                canToNext();
                dialog.dismiss();
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the content to the full screen width and, with the bottom gravity below, shows
        // the dialog as a sheet along the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

}
