/*
 * Lets the user edit a resume's job intention (desired positions, salary range, work location and
 * a recommend flag) and writes the edited record back to local storage. initViewAndData fills the
 * views from the UpResume passed in the intent and seeds the "MY_WORK_NAME" preference with the
 * current positions. It also starts the salary list request and builds the three-level
 * province/city/area lists for the location picker. All clicks go through onViewClicked; onResume
 * reads positions back from "MY_WORK_NAME" after the position screen, and the area picker stores a
 * county id in "MY_WORKAREA_ID". The editjob and editarea flags tell onResume and the save step to
 * use those preference values; saving maps the salary text back to ids from the fetched list and
 * stores the record as JSON before finishing.
 */
package com.beldara.circle.activity.homeModule;

import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import com.beldara.circle.bean.responseBean.SalaryListRes;
import com.beldara.circle.bean.responseBean.UpResume;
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
 * 编辑求职意向
 */
public class ResumeEditIntentionActivity extends BaseActivity {

    @BindView(R.id.tv_desired_job)
    TextView tvDesiredJob;//期望岗位
    @BindView(R.id.rankCb)
    CheckBox rankCb;
    @BindView(R.id.tv_salary_ask)
    TextView tvSalaryAsk;//薪资要求
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;//工作地点
    @BindView(R.id.tv_next)
    TextView tvNext;//下一步
    /**
     * Set when the position screen is opened; onResume re-reads the chosen positions only while
     * this is true.
     */
    boolean editjob = false;
    /**
     * Becomes true once an area is picked; saving then takes the location from "MY_WORKAREA_ID"
     * instead of the record's stored value.
     */
    boolean editarea = false;
    private List<JobHuntingStatusRes.DataBean> data;

    int jobHuntingStatus;
    /**
     * Filled by netWorkSalaryList and null until that request succeeds, so every salary action
     * checks it first.
     */
    private List<SalaryListRes.DataBean> salaryData;
    /**
     * allLabel holds positions read back in onResume and stays null until then, in which case
     * saving keeps the record's position ids; allLabels holds the positions parsed from the
     * incoming record.
     */
    private ArrayList<FunctionBeanRes> allLabel;
    private ArrayList<FunctionBeanRes> allLabels;
    UpResume.DataBeanX.DataBean dataBean;
    /**
     * dataBeans is the whole record from the "bean" intent extra; dataBean is its inner data,
     * which this screen reads and edits.
     */
    UpResume dataBeans;

    @Override
    protected void initViewAndData() {
        dataBeans = (UpResume) getIntent().getSerializableExtra("bean");
        dataBean = dataBeans.getData().getData();
        // Ticked only when the stored value is exactly "1"; null or any other value leaves it
        // unticked.
        rankCb.setChecked(StringUtils.equals(dataBean.getRecommend(), "1"));

        // The salary request is asynchronous, so salaryData can still be null when the user first
        // taps salary or save.
        netWorkSalaryList();
        initJsonData();
        regionAll();
        if (StringUtils.isEmpty(dataBean.getExpectedSalaryId() + "")) {
            tvSalaryAsk.setText("");
        } else {
            tvSalaryAsk.setText(dataBean.getExpectedSalary());
        }
        if (StringUtils.isEmpty(dataBean.getTitleNameId())) {
            tvDesiredJob.setText("");
        } else {

            // getTitleNameId holds the display text, position names joined by "、", while
            // getTitleName, getPositionTwo and getPositionThree supply the matching numeric ids in
            // the same order.
            String[] ss = dataBean.getTitleNameId().split("、");
            for (String s : ss) {
                Log.e("getTitleNameId", s.toString() + " ");
            }

            allLabels = new ArrayList<>();
            // Pairs each name with its id, e.g. "A、B" gives two labels built from getTitleName and
            // getPositionTwo. With more than three names no case matches and the list stays empty.
            switch (ss.length) {
                case 1:
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getTitleName()), ss[0], true));
                    break;
                case 2:
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getTitleName()), ss[0], true));
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionTwo()), ss[1], true));
                    break;
                case 3:
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getTitleName()), ss[0], true));
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionTwo()), ss[1], true));
                    allLabels.add(new FunctionBeanRes(Integer.valueOf(dataBean.getPositionThree()), ss[2], true));
                    break;
            }
            // Seeds the shared position preference with the current selection, the same key
            // onResume reads after the position screen.
            PreferenceUtils.putString(context, "MY_WORK_NAME", new Gson().toJson(allLabels));
            tvDesiredJob.setText(dataBean.getTitleNameId() + "");
            tvDesiredJob.setTextColor(Color.parseColor("#FF333333"));
        }
        // With no stored location a default city name is shown; otherwise the readable text in
        // getExpectedLocationId is shown, while getExpectedLocation keeps the id.
        if (StringUtils.isEmpty(dataBean.getExpectedLocation())) {
            tvWorkAddress.setText("西安市");
        } else {
            tvWorkAddress.setText(dataBean.getExpectedLocationId() + "");
            tvWorkAddress.setTextColor(Color.parseColor("#FF333333"));

        }
    }

    /**
     * Builds three parallel lists for the picker: options1Items holds provinces, options2Items[i]
     * the city names of province i, and options3Items[i][c] the area names of city c in province
     * i.
     */
    @Override
    public void initJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(context, "province2.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二极）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // Example: a province with cities X (areas a, b) and Y (no areas) adds [X, Y] to
            // options2Items and [[a, b], [""]] to options3Items.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCityList().get(c).getName());//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A single empty entry keeps every city with at least one area slot, so a
                    // third-wheel index of 0 always exists.
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_edit_intention;
    }

    @OnClick({R.id.tv_next, R.id.back, R.id.tv_salary_ask, R.id.tv_desired_job, R.id.toXieyi, R.id.tv_work_address})
    public void onViewClicked(View view) {
        // Each action runs only when the inherited isFastClick() returns true, which filters out
        // rapid repeated taps.
        switch (view.getId()) {
            case R.id.back:
                if (isFastClick()) {
                    removeCurrentActivity();
                }
                break;
            case R.id.tv_desired_job:
                if (isFastClick()) {
                    goToActivity(SelectJobActivity.class);
                    // Marks that onResume should read the positions back when this screen returns
                    // to the foreground.
                    editjob = true;

                }
                break;
            case R.id.tv_next:
                if (isFastClick()) {
                    // Checks run in order position, salary, location, and the first empty field
                    // stops the save with its own toast.
                    if (StringUtils.isEmpty(tvDesiredJob.getText().toString())) {
                        ToastOnUi.bottomToast("请选择期望岗位");
                        return;
                    } else if (StringUtils.isEmpty(tvSalaryAsk.getText().toString())) {
                        ToastOnUi.bottomToast("请选择薪资");
                        return;
                    } else if (StringUtils.isEmpty(tvWorkAddress.getText().toString())) {
                        ToastOnUi.bottomToast("请选择工作地点");
                        return;
                    }
                    JSONObject object = new JSONObject();

                    // Without the salary list the text cannot be mapped to ids, so the list is
                    // requested again and the user is asked to retry.
                    if (salaryData == null) {
                        netWorkSalaryList();
                        ToastOnUi.bottomToast("薪资列表加载中，请稍后重试");
                        return;
                    }
                    // The text is split at its last "~": "3k~5k" gives startName "3k" and endName
                    // "5k".
                    int i = tvSalaryAsk.getText().toString().lastIndexOf("~");
                    String startName = tvSalaryAsk.getText().toString().substring(0, i);
                    String endName = tvSalaryAsk.getText().toString().substring(i + 1, tvSalaryAsk.getText().length());
                    int salaryStart = 0;
                    int salaryEnd = 0;
                    // Each name is matched against the list's basic names to get its basic id; a
                    // name with no match leaves its id at 0.
                    for (int a = 0; a < salaryData.size(); a++) {
                        if (startName.equals(salaryData.get(a).getBasicName())) {
                            salaryStart = salaryData.get(a).getBasicId();
                        }
                        if (endName.equals(salaryData.get(a).getBasicName())) {
                            salaryEnd = salaryData.get(a).getBasicId();
                        }
                    }
                    try {
                        object.put("expectedLocation", editarea ? PreferenceUtils.getString(context, "MY_WORKAREA_ID", "") : StringUtils.defaultString(dataBean.getExpectedLocation()));
                        object.put("expectedSalaryEnd", salaryEnd);
                        object.put("expectedSalaryStart", salaryStart);
                        object.put("id", PreferenceUtils.getString(context, "MY_RESUME_ID", ""));
                        object.put("jobHuntingStatus", jobHuntingStatus);
                        object.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
                        // When positions were chosen this session, the record's position ids are
                        // replaced by the chosen ones in order, and unused slots are set to null,
                        // e.g. two labels clear getPositionThree.
                        if (allLabel != null) {
                            switch (allLabel.size()) {
                                case 3:
                                    dataBean.setTitleName(allLabel.get(0).getFunctionId() + "");
                                    dataBean.setPositionTwo(allLabel.get(1).getFunctionId() + "");
                                    dataBean.setPositionThree(allLabel.get(2).getFunctionId() + "");
                                    break;
                                case 2:
                                    dataBean.setTitleName(allLabel.get(0).getFunctionId() + "");
                                    dataBean.setPositionTwo(allLabel.get(1).getFunctionId() + "");
                                    dataBean.setPositionThree(null);
                                    break;
                                case 1:
                                    dataBean.setTitleName(allLabel.get(0).getFunctionId() + "");
                                    dataBean.setPositionTwo(null);
                                    dataBean.setPositionThree(null);
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The record takes the displayed texts as they are; the salary id stored on
                    // the record is the start of the range only.
                    dataBean.setTitleNameId(tvDesiredJob.getText().toString());
                    if (rankCb.isChecked()) {
                        dataBean.setRecommend("1");
                    } else {
                        dataBean.setRecommend("0");
                    }
                    dataBean.setExpectedSalary(tvSalaryAsk.getText().toString());
                    dataBean.setExpectedSalaryId(salaryStart);
                    dataBean.setExpectedLocationId(tvWorkAddress.getText().toString());
                    // The location id changes only when an area was picked here; otherwise the
                    // original id stays on the record.
                    if (editarea) {
                        dataBean.setExpectedLocation(PreferenceUtils.getString(context, "MY_WORKAREA_ID", ""));
                    }
                    // Stores the whole UpResume, from which dataBean was read, as JSON under
                    // "dataBean" through the inherited editor, then closes the screen.
                    editor.putString("dataBean",new Gson().toJson(dataBeans));
                    editor.commit();
                    finish();
                }
                break;
            case R.id.tv_salary_ask://薪资要求
                if (isFastClick()) {
                    if (salaryData == null) {
                        netWorkSalaryList();
                        ToastOnUi.bottomToast("薪资列表加载中，请稍后重试");
                        return;
                    }
                    ArrayList<String> strings = new ArrayList<>();
                    for (SalaryListRes.DataBean bean : salaryData) {
                        strings.add(bean.getBasicName());
                    }
                    // Both wheels list the same salary names and start at index 0; tvSalaryAsk is
                    // handed to the dialog, and the save step expects its text in the form
                    // start~end.
                    RollingSelector.showChoiceDoubleDDialog(ResumeEditIntentionActivity.this, tvSalaryAsk, strings, strings, 0, 0, "薪资要求");

                }
                break;
            case R.id.toXieyi:
                if (isFastClick()) {
                    // A centred dialog that cannot be dismissed by tapping outside; tapping its
                    // content view is the only way to close it.
                    final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
                    View dialogView = LayoutInflater.from(context).inflate(R.layout.boleshouquan, null);
                    bottomDialog.setContentView(dialogView);
                    dialogView.findViewById(R.id.content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomDialog.dismiss();
                        }
                    });
                    bottomDialog.setCanceledOnTouchOutside(false); // 外部点击不取消
                    bottomDialog.getWindow().setGravity(Gravity.CENTER);
                    bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                    bottomDialog.show();
                    Display d = this.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
                    WindowManager.LayoutParams lp = bottomDialog.getWindow().getAttributes(); //获取对话框当前的参值
                    // Width is set after show() to 70% of the display width, e.g. 1080 px gives
                    // 756 px.
                    lp.width = (int) (d.getWidth() * 0.7); //宽度为屏幕70%
                    bottomDialog.getWindow().setAttributes(lp);
                }
                break;
            case R.id.tv_work_address://工作地点
                if (isFastClick()) {
                    showPickerView();

                }
                break;
        }
    }

    /**
     * Opens the three-wheel area picker over the lists built by initJsonData, starting from the
     * preset indices 26, 0 and 4 regardless of the address currently shown.
     */
    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "  " + options2Items.get(options1).get(options2)
                        + "  " + options3Items.get(options1).get(options2).get(options3);

                tvWorkAddress.setText(options3Items.get(options1).get(options2).get(options3));
                queryAssignmentID(tx);
            }
        })

                .setTitleText("区域选择")
                .setDividerColor(UIUtils.getColor(R.color.colorDCDDDF))
                .setSubmitColor(UIUtils.getColor(R.color.mainColor))
                .setCancelColor(UIUtils.getColor(R.color.mainColor))
                .setTitleColor(UIUtils.getColor(R.color.color333333))
                .setTextColorCenter(UIUtils.getColor(R.color.color333333))
                .setContentTextSize(18)
                .setTitleBgColor(Color.WHITE)
                .setOutSideCancelable(false)
                .setSelectOptions(26, 0, 4)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void queryAssignmentID(String s) {

        // The limit of -1 keeps a trailing empty part: "P  C  " splits into ["P", "C", ""], so
        // ss[2] exists even for a city whose only area is the empty placeholder.
        String[] ss = s.split("  ", -1);
        // Each lookup is scoped by the previous result: the province id narrows the city lookup,
        // and the city id narrows the county lookup.
        int provinceId = returnProvince(ss[0]);
        int cityId = returnCity(ss[1],provinceId);
        int countyId =returnCounty(ss[2],cityId);

        // Only the county id is stored; editarea tells the save step to use it.
        PreferenceUtils.putString(context, "MY_WORKAREA_ID", countyId+"");
        editarea = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground but acts only after the position screen has been
        // opened.
        if (editjob) {

            String workNameList = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String workName = "";
            // Values of five characters or fewer are skipped, e.g. "[]" (length 2), so an empty
            // JSON list does not replace the displayed positions.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(workNameList) && workNameList.length() > 5) {
                allLabel = new Gson().fromJson(workNameList, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes l : allLabel) {
                    workName += l.getFunctionName() + "、";
                }
            }
            if (!workName.isEmpty()) {
                // Names are joined with a trailing "、" that is cut off here: labels A and B give
                // "A、B、" and then "A、B".
                tvDesiredJob.setText(workName.substring(0, workName.length() - 1));

            }
        }

    }

    private void netWorkSalaryList() {
        JSONObject object = new JSONObject();
        try {
            // The request asks for the basic list with id "37"; its entries supply both the names
            // shown in the salary dialog and the ids used on save.
            object.put("basicId", "37");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("请求薪资状态列表", "https://test-new.service.example/basic/list-basic", object.toString(), new GsonObjectCallback<SalaryListRes>() {
            @Override
            public void onUi(SalaryListRes salaryListRes) {
                // State 0 stores the list; any other state, 401 included, goes to the inherited
                // Error handler.
                if (salaryListRes.getState() == 0) {
                    salaryData = salaryListRes.getData();
                } else if (salaryListRes.getState() == 401) {
                    Error(salaryListRes.getState(), salaryListRes.getMsg());
                } else {
                    Error(salaryListRes.getState(), salaryListRes.getMsg());

                }
            }

            // A network failure leaves salaryData unchanged, so the next salary or save tap
            // requests the list again.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

}
