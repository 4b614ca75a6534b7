/*
 * Adds, edits or deletes one project-experience entry in a list passed in through the launching
 * Intent, then saves the whole list as JSON. onCreate reads the list from the "bean" extra and the
 * index from "po", picks the entry to edit, and fills the form; showData builds the two month
 * pickers first, because onClick opens them. onClick checks that the five fields are filled,
 * checks the start/end order with Utils.getTimeCompareSize, and then either updates the entry in
 * place or appends a new one. Saving and deleting both write the full list under the key
 * "ProjectExperience" through the inherited editor and then finish the screen.
 */
package com.beldara.circle.activity.homeModule;

import android.annotation.SuppressLint;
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

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.UpResume;
import com.beldara.circle.commom.XutilsBaseActivity;
import com.beldara.circle.utils.ToastOnUi;
import com.beldara.circle.utils.Utils;
import com.beldara.circle.view.ContainsEmojiEditText;
import com.beldara.circle.view.CustomDatePicker;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 添加/编辑 项目经验
 */
@ContentView(R.layout.activity_priject_experience)
public class NewProjectExperienceActivity extends XutilsBaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @ViewInject(R.id.xmjybjanniuxinagmu)
    Button xmjybjanniuxinagmu;//提交按钮

    @ViewInject(R.id.xiangmujingyan_xiangmuzhiming)
    ContainsEmojiEditText xiangmujingyanXiangmuzhiming;

    @ViewInject(R.id.xiangmujingyan_danrenzhiwei)
    TextView xiangmujingyanDanrenzhiwei;

    @ViewInject(R.id.xiangmujingyan_kaishishijian)
    TextView xiangmujingyanKaishishijian;

    @ViewInject(R.id.xiangmujingyan_jieshushijian)
    TextView xiangmujingyanJieshushijian;

    @ViewInject(R.id.xiangmujingyan_xiangmuneirong)
    ContainsEmojiEditText xiangmujingyanXiangmuneirong;
    @ViewInject(R.id.delete_xiangmu)
    LinearLayout delete_xiangmu;

    @ViewInject(R.id.xiangmujingyan_zishu)
    TextView xiangmujingyanZishu;
    /**
     * Working copy of all entries; each save serializes the whole list, so entries that were not
     * touched are written back unchanged.
     */
    List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean> list;
    /**
     * Non-null only in edit mode; it is the same object as list.get(position), so the setters on
     * list.get(position) in onClick change this entry.
     */
    UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean projectEntry;
    /**
     * Index of the entry to edit or delete; 9999 is the default that onCreate uses when the Intent
     * has no "po" extra, and it means no index was given.
     */
    int position=0;
    RequestParams params;
    /**
     * Current timestamp from showData; its date part, kept in date, is the initial value of both
     * pickers.
     */
    private String time;
    private String date;
    /**
     * datePicker fills the start field and datePickerRuxue fills the end field.
     */
    private CustomDatePicker datePicker;
    private CustomDatePicker datePickerRuxue;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();

        titleBiaoti.setText("项目经验");
        showData();

        list = (List<UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean>) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("po",9999);

        // With no list passed in, projectEntry stays null even if "po" was given, so the screen is
        // always in add mode.
        if (list == null || list.size() == 0){
            list = new ArrayList<>();

        }else {
            if (position != 9999){
                // The caller must pass an index within the list; any other value makes list.get
                // throw here.
                projectEntry = list.get(position);
            }
        }

        if (projectEntry != null ){
            delete_xiangmu.setVisibility(View.VISIBLE);
            xmjybjanniuxinagmu.setText("修改");
        }else {
            delete_xiangmu.setVisibility(View.GONE);
        }
        if (projectEntry != null){
            xiangmujingyanXiangmuzhiming.setText(projectEntry.getProjectName());
            xiangmujingyanDanrenzhiwei.setText(projectEntry.getJobTitle());
            String startTime = projectEntry.getStartTime();
            if (startTime.length() < 4) {
                xiangmujingyanKaishishijian.setText(startTime);
            } else {
                xiangmujingyanKaishishijian.setText(startTime);
            }
            String endTime = projectEntry.getEndTime();
            if (endTime.length() < 4) {
                xiangmujingyanJieshushijian.setText(endTime);
            } else {
                xiangmujingyanJieshushijian.setText(endTime);
            }
            xiangmujingyanXiangmuneirong.setText(projectEntry.getProjectDescription());
            // Sets the character counter for the preloaded description, because the watcher below
            // only fires on later edits.
            xiangmujingyanZishu.setText("" + xiangmujingyanXiangmuneirong.getText().length());
        }

        xiangmujingyanXiangmuneirong.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts every character, spaces and line breaks included.
                xiangmujingyanZishu.setText("" + s.toString().length());
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showData() {
        //这个是打开时显示日期用的
        time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Keeps only the part before the space, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd",
        // which is what show() receives.
        date = time.split(" ")[0];
        datePicker = new CustomDatePicker(NewProjectExperienceActivity.this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first seven characters; for a value shaped like the bounds,
                // "yyyy-MM-dd HH:mm" becomes "yyyy-MM", so the field holds only a year and a
                // month.
                xiangmujingyanKaishishijian.setText(time.substring(0, 7));
            }
        }, "1952-12-01 00:00", time);
        datePickerRuxue = new CustomDatePicker(NewProjectExperienceActivity.this, "请选择日期", new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                xiangmujingyanJieshushijian.setText(time.substring(0, 7));
            }
        }, "1943-01-01 00:00", time);
        // Both pickers hide the day column and stop the year column from wrapping, while the month
        // column wraps around.
        datePicker.showDay(false);
        datePicker.setIsLoop(false);
        datePicker.setMonIsLoop(true);
        datePickerRuxue.showDay(false);
        datePickerRuxue.setIsLoop(false);
        datePickerRuxue.setMonIsLoop(true);

    }

    @Event({R.id.back, R.id.xmjybjanniuxinagmu, R.id.xiangmu_kaishisj, R.id.xiangmujieshusj, R.id.delete_xiangmu})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_xiangmu:
                //删除
                if ( position != 9999){
                    list.remove(position);
                }
                // The list is saved even if nothing was removed, and the screen closes right after
                // the commit.
                editor.putString("ProjectExperience", new Gson().toJson(list));
                editor.commit();
                ToastOnUi.bottomToast("删除成功!");
                finish();


                break;
            case R.id.xiangmu_kaishisj:
                datePicker.show(date);

                break;

            case R.id.xiangmujieshusj:
                datePickerRuxue.show(date);

                break;
            case R.id.back:
                finish();
                break;
            case R.id.xmjybjanniuxinagmu:
                String xiangmuneirong = xiangmujingyanXiangmuneirong.getText().toString();
                String jieshushijian = xiangmujingyanJieshushijian.getText().toString();
                String xiangmuzhiming = xiangmujingyanXiangmuzhiming.getText().toString();
                String danrenzhiwei = xiangmujingyanDanrenzhiwei.getText().toString();
                String kaishishijian1 = xiangmujingyanKaishishijian.getText().toString();

                //项目名称
                if (StringUtils.isEmpty(xiangmuzhiming)) {
                    Toast.makeText(context, "项目名称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtils.isEmpty(danrenzhiwei)) {
                    Toast.makeText(context, "该项目中，您担任的职位不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                //时间判断
                if (StringUtils.isEmpty(kaishishijian1)) {
                    Toast.makeText(context, "该项目中，开始的时间不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }


                if (StringUtils.isEmpty(jieshushijian)) {
                    Toast.makeText(context, "该项目中，结束的时间不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (StringUtils.isEmpty(xiangmuneirong)) {
                    Toast.makeText(context, "该项目描述不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                //互比较日期
                String kaishishijian = xiangmujingyanKaishishijian.getText().toString();
                String jieshushijian2 = xiangmujingyanJieshushijian.getText().toString();


                // A result of 1 or 2 is treated as an invalid range: both date fields are cleared
                // and the save stops before the list is changed.
                int timeCompareSize = Utils.getTimeCompareSize(kaishishijian, jieshushijian2);
                Log.e("da", "" + timeCompareSize);
                if (timeCompareSize == 1 | timeCompareSize == 2) {
                    xiangmujingyanJieshushijian.setText("");
                    xiangmujingyanKaishishijian.setText("");
                    Toast.makeText(context, "时间非法,请重新输入!", Toast.LENGTH_SHORT).show();
                    return;
                }

                // In edit mode the entry is changed in place at its index, so its position in the
                // list stays the same; otherwise a new entry goes to the end.
                if (projectEntry != null){
                    list.get(position).setProjectName(xiangmuzhiming);
                    list.get(position).setProjectDescription(xiangmuneirong);
                    list.get(position).setJobTitle(danrenzhiwei);
                    list.get(position).setEndTime(jieshushijian2);
                    list.get(position).setStartTime(kaishishijian);
                    ToastOnUi.bottomToast("修改成功");
                }else {
                    UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean resumeLibraryProjectBean = new UpResume.DataBeanX.DataBean.ResumeLibraryProjectBean();
                    resumeLibraryProjectBean.setProjectName(xiangmuzhiming);
                    resumeLibraryProjectBean.setProjectDescription(xiangmuneirong);
                    resumeLibraryProjectBean.setJobTitle(danrenzhiwei);
                    resumeLibraryProjectBean.setEndTime(jieshushijian2);
                    resumeLibraryProjectBean.setStartTime(kaishishijian);
                    list.add(resumeLibraryProjectBean);
                    ToastOnUi.bottomToast("添加成功");

                }
                // Both branches save the full list under the same key that delete uses, so the
                // caller sees one consistent list.
                editor.putString("ProjectExperience", new Gson().toJson(list));
                editor.commit();
                finish();
                break;

        }
    }
}
