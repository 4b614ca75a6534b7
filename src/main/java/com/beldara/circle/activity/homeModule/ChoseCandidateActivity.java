/*
 * Candidate filter screen with grids for age and gender and a job picker, which returns its
 * choices to the caller through setResult. Starting values come from the "ageP", "gender" and
 * "job" intent extras. Opening the job picker sets editjob, so onResume then reloads the saved job
 * selection from preferences and shows its names. Reset returns default extras; confirm returns
 * the age index, gender, job text and up to three function ids.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectJobActivity;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.MyGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 候选人筛选：年龄、性别、职位
 */

public class ChoseCandidateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.gridviewsex)
    MyGridView gridviewsex;
    @BindView(R.id.chose_job)
    LinearLayout choseJob;
    @BindView(R.id.rest)
    Button rest;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.job)
    TextView job;
    /**
     * Set once the job picker is opened and never cleared, so every later onResume reloads the
     * saved selection.
     */
    boolean editjob = false;
    /**
     * Index into the age list; 0 is "不限" (no limit).
     */
    int ageP = 0;
    /**
     * Grid position for gender: 0 means no limit and 1 and 2 are the two options; the result extra
     * is this value minus 1.
     */
    int sexP = 0;
    String jobs;
    /**
     * Null until onResume parses a saved selection, so confirm sends no function ids unless the
     * job picker was used.
     */
    private ArrayList<FunctionBeanRes> allLabel;

    @Override
    protected void initViewAndData() {
        tvTitle.setText("筛选");
        tvTitle.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.mipmap.guanbiyemian);
        ageP = getIntent().getIntExtra("ageP", 0);
        jobs = getIntent().getStringExtra("job");
        if (StringUtils.isNotEmpty(jobs)) {
            job.setText(jobs);
        }
        // The extra defaults to -1, which maps to position 0; for example gender 0 becomes
        // position 1, "男".
        sexP = getIntent().getIntExtra("gender", -1) + 1;
        // The order of this list sets the returned "age" index; for example 3 means "26-30岁".
        List<String> AgeData = new ArrayList<>();
        AgeData.add("不限");
        AgeData.add("16-20岁");
        AgeData.add("21-25岁");
        AgeData.add("26-30岁");
        AgeData.add("31-35岁");
        AgeData.add("36-40岁");
        AgeData.add("40岁以上");
        final WorkAreaGridAdapter ageGridAdapter = new WorkAreaGridAdapter(context, AgeData);
        gridview.setAdapter(ageGridAdapter);
        // The grid is preselected from the intent before any tap.
        ageGridAdapter.setSelectedPosition(ageP);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                ageGridAdapter.setSelectedPosition(position);
                ageGridAdapter.notifyDataSetChanged();
                // Kept in the field and returned only when the confirm button is pressed.
                ageP = position;
                Log.e("ageP", ageP + "");
            }
        });

        List<String> SexData = new ArrayList<>();
        SexData.add("不限");
        SexData.add("男");
        SexData.add("女");
        final WorkAreaGridAdapter sexGridAdapter = new WorkAreaGridAdapter(context, SexData);
        gridviewsex.setAdapter(sexGridAdapter);
        sexGridAdapter.setSelectedPosition(sexP);
        gridviewsex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                sexGridAdapter.setSelectedPosition(position);
                sexGridAdapter.notifyDataSetChanged();
                sexP = position;
                Log.e("sexP", sexP + "");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_candidate;
    }

    @OnClick({R.id.iv_back, R.id.chose_job, R.id.rest, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the screen without calling setResult here.
                removeCurrentActivity();
                break;
            case R.id.chose_job:
                if (isFastClick()) {
                    // editjob is set so that returning from the picker triggers the reload in
                    // onResume.
                    goToActivity(SelectJobActivity.class);
                    editjob = true;
                }
                break;
            case R.id.rest://重置清空
                {
                    // Reset returns the defaults: age 0, gender -1 and all three ids 0, which
                    // match position 0 of both grids.
                    Intent intent = new Intent();
                    intent.putExtra("age", 0);
                    intent.putExtra("gender", -1);
                    intent.putExtra("positionOne", 0);
                    intent.putExtra("positionTwo", 0);
                    intent.putExtra("positionThree", 0);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            case R.id.yes: //选后保存数据
                {
                    Intent intent = new Intent();
                    // Selections of one to three labels put their ids in order; any other size
                    // adds no ids.
                    if (allLabel != null) {
                        switch (allLabel.size()) {
                            case 1:
                                intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                                break;
                            case 2:
                                intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                                intent.putExtra("positionTwo", allLabel.get(1).getFunctionId());
                                break;
                            case 3:
                                intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                                intent.putExtra("positionTwo", allLabel.get(1).getFunctionId());
                                intent.putExtra("positionThree", allLabel.get(2).getFunctionId());
                                break;
                        }
                    }
                    intent.putExtra("age", ageP);
                    intent.putExtra("job", job.getText().toString());
                    // Converts the grid position back to the caller's scale; for example position
                    // 2 gives gender 1.
                    intent.putExtra("gender", sexP - 1);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (editjob) {
            // A null default means a missing preference fails the emptiness check and clears the
            // job text.
            String workName = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String EventWorkName = "";
            // Reset first so that earlier picks are not sent if the saved value is now empty or
            // too short.
            allLabel = null;
            // Values of five characters or fewer are treated as no selection, the same threshold
            // ChoiceTwoActivity uses.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(workName) && workName.length() > 5) {
                allLabel = new Gson().fromJson(workName, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes word : allLabel) {
                    EventWorkName = EventWorkName + word.getFunctionName() + "、";
                }
            }
            // Drops the trailing separator; for example "A、B、" becomes "A、B".
            if (!EventWorkName.isEmpty())
                job.setText(EventWorkName.substring(0, EventWorkName.length() - 1));
            else job.setText("");
        }
    }
}
