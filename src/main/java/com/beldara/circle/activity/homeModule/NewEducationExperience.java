/*
 * Adds, edits or deletes one education entry in a resume's education list. The list and an index
 * arrive as intent extras. An index of 9999 (or an empty list) means a new entry; a real index
 * loads that entry into the form and shows the delete button. Typing a school name sends a fuzzy
 * search whose results fill a pick list. Two date pickers built in showData fill the start and end
 * fields as year-month, and a wheel dialog fills the education level. Saving or deleting rewrites
 * the whole list as JSON under the key "Education" through the inherited editor, then closes the
 * screen.
 */
package com.beldara.circle.activity.homeModule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.SchoolAdapter;
import com.beldara.circle.bean.responseBean.SchoolNameRes;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.EducationLevel;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.CustomDatePicker;
import com.beldara.circle.view.WheelListDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_education_experience)
public class NewEducationExperience extends XutilsBaseActivity {
    @ViewInject(R.id.ruxueshijian_jiaoyu)
    TextView ruxueshijianJiaoyu;
    @ViewInject(R.id.biyeshijian_jiaoyu)
    TextView biyeshijianJiaoyu;
    @ViewInject(R.id.jyjlbjanniu)
    Button jyjlbjanniu;
    /**
     * time holds the full current timestamp taken when the screen opens and serves as the upper
     * bound of both date pickers; date is its day part.
     */
    private String date;
    private String time;
    private String dateru, datebi;

    @ViewInject(R.id.delete_jiaoyu)
    LinearLayout delete_jiaoyu;

    /**
     * datePicker fills the start field and datePickerRuxue fills the end field, despite their
     * names; both are created in showData, which onCreate runs before any click can reach them.
     */
    private CustomDatePicker datePicker, datePickerRuxue;

    RequestParams params;

    /**
     * Reused by initDataXueLi, which clears it before refilling it so that repeated opens do not
     * stack duplicate levels.
     */
    private ArrayList<String> jbxxbjbenkelist = new ArrayList<>();

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.huodexueli_jiaoyu)
    TextView huodexueliJiaoyu;

    @ViewInject(R.id.xuexiaomingcheng_jiaoyu)
    ContainsEmojiEditText xuexiaomingchengJiaoyu;

    @ViewInject(R.id.suoxuezhuanye_jiaoyu)
    ContainsEmojiEditText suoxuezhuanyeJiaoyu;

    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Working copy of the caller's entries; every save or delete serializes this whole list, not
     * just the edited entry.
     */
    List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean> list;
    /**
     * Non-null only in edit mode; it is the same object as list.get(po), so the two save branches
     * below depend on this being null or not.
     */
    UpResume.DataBeanX.DataBean.ResumeLibraryEduBean eduEntry;

    /**
     * 9999 is the "no index" sentinel, used both when reading the extra and in the delete handler.
     */
    int po = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏改变
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        titleBiaoti.setText("教育经历");
        // Runs first so the pickers and the time bound exist before any user input.
        showData();
        list = (List<UpResume.DataBeanX.DataBean.ResumeLibraryEduBean>) getIntent().getSerializableExtra("bean");
        po = getIntent().getIntExtra("po", 9999);
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        } else {
            // In edit mode, po must be a valid index into the passed list or get throws.
            if (po != 9999) {
                eduEntry = list.get(po);

                delete_jiaoyu.setVisibility(View.VISIBLE);
            }
        }

        if (eduEntry != null) {
            jyjlbjanniu.setText("修改");
        }
        // Copies the stored entry into the form; the start and end strings are shown unchanged on
        // every branch.
        if (eduEntry != null) {
            xuexiaomingchengJiaoyu.setText(eduEntry.getInstitutionName());
            huodexueliJiaoyu.setText(eduEntry.getEduLevel());
            String starttime = eduEntry.getStartTime();
            if (starttime.length() < 4) {
                ruxueshijianJiaoyu.setText(starttime);
            } else {
                ruxueshijianJiaoyu.setText(starttime);
            }

            String endtime = eduEntry.getEndTime();
            if (endtime.length() > 4) {
                biyeshijianJiaoyu.setText(endtime);
            } else {
                biyeshijianJiaoyu.setText(endtime);
            }
            suoxuezhuanyeJiaoyu.setText(eduEntry.getEducationField());
        }


        // Each edit of the school name, including programmatic setText calls, triggers a new
        // search request.
        xuexiaomingchengJiaoyu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-shows the suggestion list that a pick or a previous state may have hidden.
                mRecyclerView.setVisibility(View.VISIBLE);
                schoolName(editable.toString());
            }
        });
    }

    /**
     * Posts the typed text and the stored humanid as JSON, then shows the returned rows as a
     * clickable list. A non-zero state is reported through Error with its code and message, and
     * network failures are ignored.
     */
    private void schoolName(String editable) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The request key is spelled "shoolName" and must stay that way.
            jsonObject.put("shoolName", editable);
            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("模糊搜索匹配高校名称", "https://test-new.service.example/basic/skill/university-like-name",
                jsonObject.toString(), new GsonObjectCallback<SchoolNameRes>() {
                    @Override
                    public void onUi(SchoolNameRes response) {
                        if (response.getState() == 0) {
                            List<SchoolNameRes.DataBean.RowsBean> rows = response.getData().getRows();
                            // A fresh layout manager and adapter are set on every response, so the
                            // list always reflects the latest reply to arrive.
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            SchoolAdapter adapter = new SchoolAdapter(context, rows, new SchoolAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    String shoolName = rows.get(position).getShoolName();
                                    // This setText fires the text watcher synchronously, which
                                    // sends one more search for the chosen name; the GONE set two
                                    // lines later still hides the list, because a later response
                                    // only swaps the adapter.
                                    xuexiaomingchengJiaoyu.setText(shoolName);
                                    // Places the cursor at the end of the inserted name.
                                    xuexiaomingchengJiaoyu.setSelection(shoolName.length());
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            });

                            mRecyclerView.setAdapter(adapter);
                        } else {
                            Error("" + response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

    }

    /**
     * All six clickable views route here via the xUtils Event annotation.
     */
    @Event({R.id.back, R.id.huodexueli_jiaoyu, R.id.ruxueshijian_jiaoyujingli, R.id.biyeEndshijian, R.id.jyjlbjanniu, R.id.delete_jiaoyu})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.ruxueshijian_jiaoyujingli:
                String starttime;
                if (eduEntry != null) {
                    starttime = eduEntry.getStartTime();
                } else {

                    starttime = "2016-09-01";
                }
                // Covers an entry whose stored start is null or empty, so the picker always opens
                // on a concrete fixed default.
                if (StringUtils.isEmpty(starttime)) {
                    starttime = "2016-09-01";
                }
                datePicker.show(starttime);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.huodexueli_jiaoyu:
                initDataXueLi();
                break;
            case R.id.biyeEndshijian:
                String endTime;
                if (eduEntry != null) {
                    endTime = eduEntry.getEndTime();
                } else {
                    endTime = "2020-07-01";
                }
                if (StringUtils.isEmpty(endTime)) {
                    endTime = "2020-07-01";
                }

                // Only the end picker gets setZhijin(true); the start picker is shown without it.
                datePickerRuxue.setZhijin(true);
                datePickerRuxue.show(endTime);
                break;
            // Save: the five fields are checked in screen order, and the first empty one stops the
            // save with its own toast.
            case R.id.jyjlbjanniu:
                if (StringUtils.isEmpty(xuexiaomingchengJiaoyu.getText().toString())) {
                    Toast.makeText(context, "请输入学校名称！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(huodexueliJiaoyu.getText().toString())) {
                    Toast.makeText(context, "请选择学历！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(ruxueshijianJiaoyu.getText().toString())) {
                    Toast.makeText(context, "请选择入学时间！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(biyeshijianJiaoyu.getText().toString())) {
                    Toast.makeText(context, "请选择毕业时间！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(suoxuezhuanyeJiaoyu.getText().toString())) {
                    Toast.makeText(context, "请输入专业！", Toast.LENGTH_SHORT).show();
                    return;
                }


                String ruTime = ruxueshijianJiaoyu.getText().toString();
                String biTime = biyeshijianJiaoyu.getText().toString();

                // Any result of 1 or 2 from the comparison is treated as invalid; every other
                // value passes.
                int timeCompareSize = Utils.getTimeCompareSize(ruTime, biTime);
                Log.e("da", timeCompareSize + "");
                boolean invalid = false;
                if (timeCompareSize == 1) {
                    invalid = true;
                }
                if (timeCompareSize == 2) {
                    invalid = true;
                }
                // On an invalid pair both dates are cleared, so the user must pick both again
                // before saving.
                if (invalid) {
                    ruxueshijianJiaoyu.setText("");
                    biyeshijianJiaoyu.setText("");
                    Toast.makeText(context, "时间非法,请重新输入!", Toast.LENGTH_SHORT).show();
                    return;
                }
                String ruxueTime = ruxueshijianJiaoyu.getText().toString();
                String biyeTime = biyeshijianJiaoyu.getText().toString();
                // eduEntry is list.get(po), so this edits the passed-in entry in place.
                if (eduEntry != null) {
                    // The edit branch writes both the display label and the id derived from it by
                    // EducationLevel.xueLiId, so the two always match the chosen label.
                    list.get(po).setEduLevel(huodexueliJiaoyu.getText().toString());
                    list.get(po).setEducationLevel(EducationLevel.xueLiId(huodexueliJiaoyu.getText().toString()));
                    list.get(po).setEndTime(biyeTime);
                    list.get(po).setStartTime(ruxueTime);
                    list.get(po).setEducationField(suoxuezhuanyeJiaoyu.getText().toString());
                    list.get(po).setInstitutionName(xuexiaomingchengJiaoyu.getText().toString());
                    ToastOnUi.bottomToast("修改成功");
                } else {
                    UpResume.DataBeanX.DataBean.ResumeLibraryEduBean bean = new UpResume.DataBeanX.DataBean.ResumeLibraryEduBean();
                    bean.setEducationLevel(EducationLevel.xueLiId(huodexueliJiaoyu.getText().toString()));
                    bean.setEduLevel(huodexueliJiaoyu.getText().toString());
                    bean.setEndTime(biyeTime);
                    bean.setStartTime(ruxueTime);
                    bean.setEducationField(suoxuezhuanyeJiaoyu.getText().toString());
                    bean.setInstitutionName(xuexiaomingchengJiaoyu.getText().toString());
                    // New entries go to the end of the list.
                    list.add(bean);
                    ToastOnUi.bottomToast("添加成功");
                }
                // The whole list is serialized and committed before finish, so the stored JSON
                // already holds the change when the screen closes.
                editor.putString("Education", new Gson().toJson(list));
                editor.commit();
                finish();

                break;
            case R.id.delete_jiaoyu:
                // With no index, nothing is removed, but the unchanged list is still written and
                // the success toast still appears.
                if (po != 9999) {
                    list.remove(po);
                }


                editor.putString("Education", new Gson().toJson(list));
                editor.commit();
                ToastOnUi.bottomToast("删除成功!");
                finish();
                break;
        }
    }

    //选择学历
    private void initDataXueLi() {
        // The labels are kept in a fixed order, and save later maps the chosen label to an id.
        jbxxbjbenkelist.clear();
        jbxxbjbenkelist.add("初中及以下");
        jbxxbjbenkelist.add("中专/中技");
        jbxxbjbenkelist.add("高中");
        jbxxbjbenkelist.add("大专");
        jbxxbjbenkelist.add("本科");
        jbxxbjbenkelist.add("硕士");
        jbxxbjbenkelist.add("博士");
        // Passes the target view and the fixed value 2 to the dialog.
        showChoiceDialog(huodexueliJiaoyu, jbxxbjbenkelist, 2);
    }

    /**
     * 弹出自定义dialog单选器
     */
    private void showChoiceDialog(TextView view, ArrayList<String> list, int poposition) {
        final WheelListDialog dialog = new WheelListDialog(context, list, poposition, view, "选择学历");
        // Both buttons only dismiss; this listener writes nothing into the view itself.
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
        // Anchors the dialog to the bottom of the window with a bottom-sheet style animation.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * Captures the current time as a "yyyy-MM-dd HH:mm:ss" string. It then builds both month-only
     * pickers with lower bounds in "yyyy-MM-dd HH:mm" form and that time as the upper bound.
     */
    private void showData() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);//设置日期格式
        time = df.format(new Date());// new Date()为获取当前系统时间
        // Splitting on the space keeps only the "yyyy-MM-dd" part.
        date = time.split(" ")[0];
        Log.e("data", date);

        StringBuilder sb = new StringBuilder(date);
        sb.replace(6, 10, "09-01");
        dateru = sb.toString();
        Log.e("dataru", dateru);

        new StringBuilder(date);
        sb.replace(6, 10, "07-01");
        datebi = sb.toString();
        Log.e("databi", datebi);


        // Start dates run from 1952-12 up to the moment the screen opened.
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps the first seven characters, the "yyyy-MM" part, so the stored start date
                // has no day.
                ruxueshijianJiaoyu.setText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", time);
        // End dates run from 1943-01 up to the current moment, taken when the screen opens.
        datePickerRuxue = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Results longer than four characters are cut to "yyyy-MM"; shorter ones are
                // stored as they are.
                if (time.length() > 4) {
                    biyeshijianJiaoyu.setText(time.substring(0, 7));
                } else {
                    biyeshijianJiaoyu.setText(time);

                }
            }
        }, "1943-01-01 00:00", time);

        // Hides the day column. Years stop at their bounds, while months wrap around.
        datePicker.showDay(false);
        datePicker.setIsLoop(false);
        datePicker.setMonIsLoop(true);

        datePickerRuxue.showDay(false);
        datePickerRuxue.setIsLoop(false);
        datePickerRuxue.setMonIsLoop(true);
    }
}
