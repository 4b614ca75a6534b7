/*
 * Collects two answers on a sign-up step: a job-hunting status picked in a bottom dialog from a
 * list fetched from the server, and the desired positions chosen on SelectJobActivity, which
 * arrive as a JSON array in a refresh event. initViewAndData starts the status-list request. The
 * list is cached in data, the picked row index in jobHuntingStatus and the decoded positions in
 * allLabel. Pressing next checks that both fields show text, then postData sends the status, the
 * positions and the humanId read from preferences, and moves on to CareerObjectiveTwoActivity when
 * the reply state is zero.
 */
package com.beldara.circle.activity.loginModule;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.bean.responseBean.JobHuntingStatusRes;
import com.beldara.circle.bean.responseBean.SigninCodeRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.commom.EventBusRefreshUI;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CareerObjectiveOneActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_choose_career)
    TextView et_choose_career;
    @BindView(R.id.et_choose_position)
    TextView et_choose_position;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Only ever assigned false in this class, so only a back stack of size one makes onKeyDown
     * take the custom back path.
     */
    private boolean switchId = false;
    /**
     * Positions decoded from the last refresh event; null until one arrives, and postData reads
     * its size to fill the position slots.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    /**
     * Sent to SelectJobActivity as the rs extra.
     */
    private static int JOB_CODE = 10002;
    /**
     * Row index of the status picked in the dialog, 0 to 3, not a value taken from the server
     * list; it is 0 before any pick.
     */
    private int jobHuntingStatus;
    /**
     * Status list from the server; null until a request succeeds, which OnClick uses to decide
     * whether to ask again.
     */
    private List<JobHuntingStatusRes.DataBean> data;


    @Override
    public int getLayoutId() {
        return R.layout.act_career_objective_one;
    }

    @Override
    protected void initViewAndData() {
        Log.d("stack", "CareerObjectiveOneActivity size == " + backStackSize());
        title.setText("\u6c42\u804c\u72b6\u6001 & \u671f\u671b\u804c\u4f4d");
        tvNext.setText(R.string.co_at_last);
        // A white status bar needs dark icons to stay readable.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        // The list is fetched up front so the dialog can open on the first tap.
        jobHuntingStatus();
    }

    /**
     * Handles the four views wired in the binding class; the next branch validates by reading the
     * displayed texts, which in this class are set only by the dialog and the refresh event.
     */
    @OnClick({R.id.ib_next, R.id.et_choose_career, R.id.et_choose_position, R.id.iv_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                rsBack();
                break;
            case R.id.ib_next:
                // Checks run in order, so only the first empty field gets a toast.
                if (TextUtils.isEmpty(et_choose_career.getText().toString())) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.choose_job_status));
                    return;
                }
                if (TextUtils.isEmpty(et_choose_position.getText().toString())) {
                    ToastOnUi.bottomToast(getResources().getString(R.string.choose_pos));
                    return;
                }
                postData();
                break;
            case R.id.et_choose_career:
                // Taps on an empty list are ignored without feedback. Taps before the list has
                // loaded request it again.
                if (data != null && data.size() > 0) {
                    showJobStatusDialog(data);
                } else if (data == null) {
                    jobHuntingStatus();
                }
                break;
            case R.id.et_choose_position:
                // The selection comes back through onEventMainThread, not an activity result,
                // since the screen is opened with startActivity.
                Intent it = new Intent();
                it.setClass(context, SelectJobActivity.class);
                it.putExtra("rs", JOB_CODE);
                startActivity(it);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the position label from a refresh event: a message longer than five characters is
     * parsed as a list of FunctionBeanRes kept in allLabel, and the names are joined with '、'. For
     * names A and B, posName becomes "A、B、" and the substring drops the trailing separator, giving
     * "A、B".
     */
    @Override
    public void onEventMainThread(EventBusRefreshUI refreshUI) {
        // Base handling runs first.
        super.onEventMainThread(refreshUI);
        if (refreshUI.isRefreshState()) {
            String s = refreshUI.getRefreshMessage();
            String posName = "";
            // Shorter or empty messages leave allLabel and the field unchanged, because posName
            // stays empty.
            if (!StringUtils.isEmpty(s) && s.length() > 5) {
                Gson gson = new Gson();
                allLabel = gson.fromJson(s, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes bean : allLabel) {
                    posName += bean.getFunctionName() + "、";
                }
            }
            // A parsed list with no entries also leaves the field as it was.
            if (!posName.isEmpty()) {
                et_choose_position.setText(posName.substring(0, posName.length() - 1));
            }

        }
    }

    /**
     * 提交信息
     */
    private void postData() {
        // The progress dialog is closed in both callbacks.
        showDialog("");
        String humanId = PreferenceUtils.getString(this, "humanid", "");
        JSONObject object = new JSONObject();
        try {
            object.put("humanId", humanId);
            object.put("jobHuntingStatus", jobHuntingStatus);
            object.put("index", 3);//填写步骤
            switch (allLabel.size()) {
                case 1:
                    object.put("positionOne", allLabel.get(0).getFunctionId());
                    object.put("positionTwo", null);
                    object.put("positionThree", null);
                    break;
                case 2:
                    object.put("positionOne", allLabel.get(0).getFunctionId());
                    object.put("positionTwo", allLabel.get(1).getFunctionId());
                    object.put("positionThree", null);
                    break;
                case 3:
                    object.put("positionOne", allLabel.get(0).getFunctionId());
                    object.put("positionTwo", allLabel.get(1).getFunctionId());
                    object.put("positionThree", allLabel.get(2).getFunctionId());
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("求职意向",
                "https://test-new.api.example/bolecircle/candidate/setpchoose-jobIntention",
                object.toString(),
                new GsonObjectCallback<SigninCodeRes>() {

                    @Override
                    public void onUi(SigninCodeRes signinRs) {
                        dismissDialog();
                        // State 0 means success; any other state shows the server message and
                        // stays on this screen.
                        if (signinRs.getState() == 0) {
                            goToActivity(CareerObjectiveTwoActivity.class);
                        } else {
                            ToastOnUi.bottomToast(signinRs.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取求职状态列表
     */
    private void jobHuntingStatus() {
        JSONObject object = new JSONObject();
        OkHttp3Utils.getInstance().doPostJson("获取求职状态列表",
                "https://test-new.api.example/bolecircle/get/job-hunting-status",
                object.toString(),
                new GsonObjectCallback<JobHuntingStatusRes>() {
                    @Override
                    public void onUi(JobHuntingStatusRes res) {
                        if (res.getState() == 0) {
                            data = res.getData();
                        } else {
                            ToastOnUi.bottomToast(res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * 输入框点击弹框
     */
    private void showJobStatusDialog(List<JobHuntingStatusRes.DataBean> data) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_job_hunting_status, null);
        dialog.setContentView(contentView);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        TextView tv4 = contentView.findViewById(R.id.tv4);
        TextView tv5 = contentView.findViewById(R.id.tv5);
        tv1.setText(data.get(0).getName());
        tv2.setText(data.get(1).getName());
        tv3.setText(data.get(2).getName());
        tv4.setText(data.get(3).getName());
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_choose_career.setText(data.get(0).getName());
                jobHuntingStatus = 0;
                dialog.dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_choose_career.setText(data.get(1).getName());
                jobHuntingStatus = 1;
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_choose_career.setText(data.get(2).getName());
                jobHuntingStatus = 2;
                dialog.dismiss();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_choose_career.setText(data.get(3).getName());
                jobHuntingStatus = 3;
                dialog.dismiss();
            }
        });
        //取消
        tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Stretches the content to the screen width so the sheet spans the bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }


    /**
     * A back press runs the same rsBack as the back icon when this is the only activity on the
     * stack; otherwise default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (backStackSize() == 1 || switchId) {
                rsBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
