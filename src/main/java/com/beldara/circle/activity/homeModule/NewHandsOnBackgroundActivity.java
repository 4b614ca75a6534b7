/*
 * Adds, edits or deletes one work-experience entry in a list passed in through the intent, with
 * its position in the "po" extra. In edit mode the form is filled from the chosen entry. Typing a
 * company name posts a fuzzy search and shows the results in a RecyclerView, where picking a row
 * fills the field. Saving checks the five fields and the date order, then either changes the entry
 * in place or appends a new one. Save and delete both write the whole list as JSON under
 * "ResumeWork" and close the screen.
 */
package com.beldara.circle.activity.homeModule;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beldara.circle.R;
import com.beldara.circle.adapter.EditAdapter;
import com.beldara.circle.bean.responseBean.LikeNameRes;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.network.GsonObjectCallback;
import com.beldara.circle.network.OkHttp3Utils;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.CustomDatePicker;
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
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 添加修改工作经历
 */
@ContentView(R.layout.activity_hands_on_back)
public class NewHandsOnBackgroundActivity extends XutilsBaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.jieshushijian_gongzuojingli)
    TextView jieshushijianGongzuojingli;  //结束时间
    @ViewInject(R.id.sxyxxzyq)
    ContainsEmojiEditText sxyxxzyq;   //工作经验
    @ViewInject(R.id.xmjybjanniuxinagmu_gongzuocc)
    Button xmjybjanniuxinagmu_gongzuocc;  //保存或修改、
    @ViewInject(R.id.sxyxxinzi1_gongzuojingli)
    ContainsEmojiEditText sxyxxinzi1Gongzuojingli;  //公司名称
    @ViewInject(R.id.gongzuojingli_gongzuozhiwei)
    TextView gongzuojingliGongzuozhiwei;   //职位
    @ViewInject(R.id.xianzhiweizigeshu11)
    TextView xianzhiweizigeshu11;  //文字个数
    @ViewInject(R.id.kaishishijian_gongzuojingli)
    TextView kaishishijianGongzuojingli;  //开始时间


    /**
     * Serializes the entire list for both the save and the delete paths.
     */
    Gson gson = new Gson();

    /**
     * The full work list received from the caller, not just the entry being edited; every save or
     * delete writes all of it back.
     */
    List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean> list;
    @ViewInject(R.id.delete_gongzuo)
    LinearLayout delete_gongzuo;
    @ViewInject(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Null means add mode. Otherwise it is the same object as list.get(po), so setters called
     * through the list also change it.
     */
    UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean workEntry;
    private CustomDatePicker datePicker, datePickerRuxue;
    private String time;
    private String date;
    String endDate;
    String startDate;
    /**
     * 9999 is the default read when no "po" extra exists, and the code treats it as "no position
     * given".
     */
    int po = 0;  //位置

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        titleBiaoti.setText("工作经历");
        // Must run before any click, since it builds both pickers and sets the date they open at.
        showData();
        list = (List<UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean>) getIntent().getSerializableExtra("bean");
        po = getIntent().getIntExtra("po", 9999);
        // A missing or empty extra becomes a fresh empty list, so add mode can always append and
        // the JSON written back is at least an empty array.
        if (null == list || list.size() == 0) {
            list = new ArrayList<>();
        }
        // Edit mode needs a non-empty list and a real position. Otherwise workEntry stays null and
        // saving appends a new entry.
        if (null != list && list.size() != 0 && po != 9999) {
            workEntry = list.get(po);
        }

        // Hides the other save button in the layout, so only the one wired to onClick is visible.
        findViewById(R.id.xmjybjanniuxinagmu_gongzuo).setVisibility(View.GONE);
        xmjybjanniuxinagmu_gongzuocc.setVisibility(View.VISIBLE);
        if (workEntry != null) {
            delete_gongzuo.setVisibility(View.VISIBLE);
            xmjybjanniuxinagmu_gongzuocc.setText("修改");
        } else {
            xmjybjanniuxinagmu_gongzuocc.setText("保存");
            delete_gongzuo.setVisibility(View.GONE);
        }
        if (workEntry != null) {
            String endTime = workEntry.getEndTime();
            if (endTime.length() < 4) {
                //不是时间  直接显示
                jieshushijianGongzuojingli.setText(endTime);
            } else {
                jieshushijianGongzuojingli.setText(endTime);
            }
            sxyxxzyq.setText(workEntry.getJobDescription());  //内容
            // The counter is set by hand here because the description watcher is attached further
            // down, so the setText above does not update it.
            xianzhiweizigeshu11.setText(sxyxxzyq.getText().length() + "");
            sxyxxinzi1Gongzuojingli.setText(workEntry.getCompanyName());  //公司名

            gongzuojingliGongzuozhiwei.setText(workEntry.getJobTitle());  //岗位

            kaishishijianGongzuojingli.setText(workEntry.getStartTime());
        }

        // After every edit the counter shows the current character count, for example "abc" shows
        // 3.
        sxyxxzyq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                xianzhiweizigeshu11.setText(s.toString().length() + "");
            }
        });
        // Every change to the company name makes the suggestion list visible and sends a new
        // search. The prefill in edit mode runs before this watcher is attached, so it sends no
        // request.
        sxyxxinzi1Gongzuojingli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mRecyclerView.setVisibility(View.VISIBLE);
                companyName(s.toString());

            }
        });


    }

    //  模糊搜索  获取匹配的企业名称
    private void companyName(String text) {

        // The body holds the typed text as enterName and the stored humanid, or "" when none is
        // saved.
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put("enterName", text);

            jsonObject.put("humanId", PreferenceUtils.getString(context, "humanid", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson(
                "模糊搜索匹配企业名称",
                "https://test-new.server.example/basic/skill/register-like-name",
                jsonObject.toString(),
                new GsonObjectCallback<LikeNameRes>() {
                    @Override
                    public void onUi(LikeNameRes response) {
                        // A state of 0 is the only success case; any other state is passed to
                        // Error as a string along with the server message.
                        if (response.getState() == 0) {
                            final List<LikeNameRes.DataBean.RowsBean> rows = response.getData().getRows();
                            // Each response builds a fresh layout manager and adapter, replacing
                            // the suggestions from the previous keystroke.
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                            EditAdapter mAdapter = new EditAdapter(context, rows, new EditAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // The click reads from the rows list of this response. The
                                    // cursor then goes to the end of the name, so for "ABC" the
                                    // selection is 3, and the suggestion list is hidden.
                                    String enterName = rows.get(position).getEnterName();
                                    sxyxxinzi1Gongzuojingli.setText(enterName);
                                    sxyxxinzi1Gongzuojingli.setSelection(enterName.length());
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            });
                            mRecyclerView.setAdapter(mAdapter);
                        } else {
                            Error("" + response.getState(), response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });

    }

    @Event({R.id.back, R.id.gongsi_kaishi, R.id.gongsi_jieshu, R.id.xmjybjanniuxinagmu_gongzuocc, R.id.delete_gongzuo})   //被注解的方法必须为private，否则无效
    private void onClick(View v) {
        String jobContent;
        String companyName;
        String jobTitle;
        switch (v.getId()) {
            // When a position was given, the entry is removed and the shortened list is saved;
            // then the screen closes.
            case R.id.delete_gongzuo:
                if (po != 9999) {
                    list.remove(po);
                }
                // editor is not declared here, so it comes from XutilsBaseActivity. The key
                // matches the one written on save.
                editor.putString("ResumeWork", gson.toJson(list));
                editor.commit();
                ToastOnUi.bottomToast("删除成功!");
                finish();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.gongsi_kaishi: //开始时间
                // Both pickers open at today's date, which showData stored in date.
                datePicker.show(date);
                break;
            case R.id.gongsi_jieshu:   //结束时间
                datePickerRuxue.setZhijin(true);
                datePickerRuxue.show(date);
                break;
            // The five fields are checked in order, and the first empty one shows a toast and
            // returns without saving anything.
            case R.id.xmjybjanniuxinagmu_gongzuocc: //保存或者修改
                endDate = jieshushijianGongzuojingli.getText().toString();
                jobContent = sxyxxzyq.getText().toString();
                companyName = sxyxxinzi1Gongzuojingli.getText().toString();
                jobTitle = gongzuojingliGongzuozhiwei.getText().toString();
                startDate = kaishishijianGongzuojingli.getText().toString();
                if (StringUtils.isEmpty(companyName)) {
                    Toast.makeText(context, "该公司中名称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(jobTitle)) {
                    Toast.makeText(context, "在该公司中，您担任的职位不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(startDate)) {
                    Toast.makeText(context, "在该公司中，开始的时间不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(endDate)) {
                    Toast.makeText(context, "在该公司中，结束的时间不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(jobContent)) {
                    Toast.makeText(context, "经历描述不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                String jieshucc = jieshushijianGongzuojingli.getText().toString();
                String kaishicc = kaishishijianGongzuojingli.getText().toString();
                // The date comparison runs only when the end text is longer than 4 characters,
                // such as a 7-character picker value. A shorter end value is saved without it.
                if (jieshucc.length() > 4) {
                    int timeCompareSize = Utils.getTimeCompareSize(kaishicc, jieshucc);
                    Log.e("da", timeCompareSize + "");
                    // A result of 1 or 2 is rejected here: both date fields are cleared, a toast
                    // is shown and nothing is saved.
                    if (timeCompareSize == 1 | timeCompareSize == 2) {
                        kaishishijianGongzuojingli.setText("");
                        jieshushijianGongzuojingli.setText("");
                        Toast.makeText(context, "时间非法,请重新输入!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (workEntry != null) {
                    // workEntry is this same list element, so the edit changes the entry in place
                    // and keeps its position.
                    list.get(po).setCompanyName(companyName);
                    list.get(po).setJobDescription(jobContent);
                    list.get(po).setJobTitle(jobTitle);
                    list.get(po).setEndTime(jieshucc);
                    list.get(po).setStartTime(kaishicc);
                    ToastOnUi.bottomToast("修改成功");
                } else {

                    // In add mode a new bean is built from the form and appended at the end of the
                    // list.
                    UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean bean = new UpResume.DataBeanX.DataBean.ResumeLibraryWorkBean();
                    bean.setCompanyName(companyName);
                    bean.setJobDescription(jobContent);
                    bean.setJobTitle(jobTitle);
                    bean.setEndTime(jieshucc);
                    bean.setStartTime(kaishicc);
                    list.add(bean);
                    ToastOnUi.bottomToast("添加成功");
                }

                // Whether the entry was edited or added, the whole list is written under the same
                // key before the screen closes.
                editor.putString("ResumeWork", gson.toJson(list));
                editor.commit();
                finish();
                break;
        }
    }

    /**
     * time is the current moment in "yyyy-MM-dd HH:mm:ss" and serves as the upper bound of both
     * pickers. date is the part before the space, the yyyy-MM-dd portion.
     */
    private void showData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        time = sdf.format(new Date());
        date = time.split(" ")[0];
        // The start picker keeps only the first 7 characters of its result, the yyyy-MM part of
        // "yyyy-MM-dd HH:mm".
        datePicker = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                kaishishijianGongzuojingli.setText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", time);
        // 年-月-日 时:分
        datePickerRuxue = new CustomDatePicker(this, "请选择日期", new CustomDatePicker.ResultHandler() {
            // The end picker has a lower bound earlier than the start picker's, so the two ranges
            // differ.
            @Override
            public void handle(String time) {
                Log.e("time", time);
                // Values longer than 4 characters are cut to yyyy-MM like the start date. Shorter
                // values are shown whole, and the save step then skips the date comparison for
                // them.
                if (time.length() > 4) {
                    jieshushijianGongzuojingli.setText(time.substring(0, 7));
                } else {
                    jieshushijianGongzuojingli.setText(time);
                }

            }
        }, "1943-01-01 00:00", time);
        // Both pickers get identical day and loop settings after construction, before either is
        // shown.
        datePicker.showDay(false);
        datePicker.setIsLoop(false);
        datePicker.setMonIsLoop(true);

        datePickerRuxue.showDay(false);
        datePickerRuxue.setIsLoop(false);
        datePickerRuxue.setMonIsLoop(true);
    }


}
