/*
 * Lets the user choose search filters and returns them to the caller as Intent extras through
 * setResult. The filters are an age range, a gender, a working-years range, up to three job
 * function ids and a school name. initViewAndData fills three option grids, and their click
 * handlers record the chosen index in ageP, sexP and workingYears. Job functions are picked in
 * SelectJobActivity; when this screen resumes after that, onResume reads the picks from
 * preferences into allLabel and the job label. onViewClicked then either returns fixed defaults
 * (rest) or the recorded choices (yes), and finishes.
 */
package com.beldara.circle.circle.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.beldara.circle.R;
import com.beldara.circle.activity.loginModule.SelectJobActivity;
import com.beldara.circle.adapter.WorkAreaGridAdapter;
import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.circle.adapter.WorkYearsAdapter;
import com.beldara.circle.circle.bean.WorkingYearsBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseActivity;
import com.beldara.circle.utils.PreferenceUtils;
import com.beldara.circle.view.MyGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选简历
 */

public class ChoseCandidateActivity2 extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.title_lin)
    RelativeLayout titleLin;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.gridviewsex)
    MyGridView gridviewsex;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.chose_job)
    LinearLayout choseJob;
    @BindView(R.id.rest)
    Button rest;
    @BindView(R.id.yes)
    Button yes;
    @BindView(R.id.working_recycler)
    RecyclerView working_recycler;
    @BindView(R.id.et_schoolName)
    EditText etSchoolName;
    /**
     * Set once SelectJobActivity has been opened, and until then onResume leaves the job label
     * alone.
     */
    boolean editjob = false;
    /**
     * Index into the age options, sent unchanged as the age extra, so 0 is the first option.
     */
    int ageP = 0;
    /**
     * Index into the gender options, which the yes branch sends minus one, mapping 0, 1 and 2 to
     * -1, 0 and 1.
     */
    int sexP = 0;
    String jobs;
    /**
     * Index of the tapped working-years item. It stays 0 until a tap, which matches the option
     * that is created already checked.
     */
    int workingYears;
    /**
     * Job functions parsed from preferences in onResume. It is null until a parse happens, and it
     * keeps its last value when a later read finds a string that is too short.
     */
    private ArrayList<FunctionBeanRes> allLabel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_candidate2;
    }

    @Override
    protected void initViewAndData() {
        ivBack.setImageResource(R.mipmap.guanbiyemian);
        List<String> ageOptions = new ArrayList<>();
        ageOptions.add("不限");
        ageOptions.add("16-20岁");
        ageOptions.add("21-25岁");
        ageOptions.add("26-30岁");
        ageOptions.add("31-35岁");
        ageOptions.add("36-40岁");
        ageOptions.add("40岁以上");
        final WorkAreaGridAdapter ageGridAdapter = new WorkAreaGridAdapter(context, ageOptions);
        gridview.setAdapter(ageGridAdapter);
        // Seeding the highlight with ageP keeps the grid in step with the value that will be sent.
        ageGridAdapter.setSelectedPosition(ageP);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ageGridAdapter.setSelectedPosition(position);
                ageGridAdapter.notifyDataSetChanged();
                // The highlight is updated and redrawn, then ageP stores the same position, so the
                // two agree.
                ageP = position;
            }
        });
        List<String> sexOptions = new ArrayList<>();
        sexOptions.add("不限");
        sexOptions.add("男");
        sexOptions.add("女");
        final WorkAreaGridAdapter sexGridAdapter = new WorkAreaGridAdapter(context, sexOptions);
        gridviewsex.setAdapter(sexGridAdapter);
        sexGridAdapter.setSelectedPosition(sexP);
        gridviewsex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sexGridAdapter.setSelectedPosition(position);
                sexGridAdapter.notifyDataSetChanged();
                // Same pattern as the age grid: the highlight and sexP are set from the same
                // tapped position.
                sexP = position;
            }
        });
        List<WorkingYearsBean> workingYearsOptions = new ArrayList<>();
        // Each option's pos equals its list index, 0 to 6, and the click handler relies on this to
        // match a tapped position to exactly one item.
        workingYearsOptions.add(new WorkingYearsBean("不限", 0, true));
        workingYearsOptions.add(new WorkingYearsBean("应届生", 1, false));
        workingYearsOptions.add(new WorkingYearsBean("1年以内", 2, false));
        workingYearsOptions.add(new WorkingYearsBean("1-3年", 3, false));
        workingYearsOptions.add(new WorkingYearsBean("3-5年", 4, false));
        workingYearsOptions.add(new WorkingYearsBean("5-10年", 5, false));
        workingYearsOptions.add(new WorkingYearsBean("10年以上", 6, false));
        working_recycler.addItemDecoration(new LinearItemDecoration.Builder(context)
                .setSpan(50)
                .setColorResource(R.color.white)
                .setShowLastLine(true)
                .build());
        // Three columns lay out the seven options as rows of 3, 3 and 1.
        working_recycler.setLayoutManager(new GridLayoutManager(context, 3));
        WorkYearsAdapter adapter = new WorkYearsAdapter(R.layout.workareagriditem, workingYearsOptions);
        working_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every check and sets only the item whose pos equals the tapped position,
                // which gives single selection.
                for (WorkingYearsBean workingYearsBean : workingYearsOptions) {
                    if (workingYearsBean.getPos() == position) {
                        workingYearsBean.setCheck(true);
                    } else {
                        workingYearsBean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                // The adapter position is stored, and it equals the option's pos because the two
                // were created equal.
                workingYears = position;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored selection is read only after the job picker was opened, so the first display
        // keeps the layout's job text.
        if (editjob) {
            String jobString = PreferenceUtils.getString(context, "MY_WORK_NAME", null);
            String workName = "";
            // A missing, empty or short string of 5 characters or fewer is skipped, which leaves
            // allLabel and the job text unchanged.
            if (!StringUtils.isEmpty(jobString) && jobString.length() > 5) {
                allLabel = new Gson().fromJson(jobString, new TypeToken<ArrayList<FunctionBeanRes>>() {
                }.getType());
                for (FunctionBeanRes item : allLabel) {
                    // Each name is followed by a separator. For functions A and B, workName
                    // becomes "A、B、", and the substring below trims it to "A、B".
                    workName = workName + item.getFunctionName() + "、";
                }
            }
            // When no names were joined the trim is skipped, since it would otherwise call
            // substring(0, -1).
            if (!workName.isEmpty()) {
                job.setText(workName.substring(0, workName.length() - 1));
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.chose_job, R.id.rest, R.id.yes})
    public void onViewClicked(View view) {
        // One Intent serves both result branches, and the other branches leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
            case R.id.chose_job:
                // The picker opens, and editjob is set, only when isFastClick() returns true.
                if (isFastClick()) {
                    goToActivity(SelectJobActivity.class);
                    editjob = true;
                }
                break;
            case R.id.rest:
                // Returns fixed defaults: age 0 and working 0 select the first options, gender -1
                // equals what yes sends for sex index 0, and the three position ids are 0 with an
                // empty school name.
                intent.putExtra("age", 0);
                intent.putExtra("gender", -1);
                intent.putExtra("positionOne", 0);
                intent.putExtra("positionTwo", 0);
                intent.putExtra("positionThree", 0);
                intent.putExtra("working", 0);
                intent.putExtra("schoolName", "");
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.yes:
                // Copies the first one, two or three function ids into positionOne to
                // positionThree. With zero entries, more than three, or before any parse, no
                // position extras are put.
                if (allLabel != null) {
                    switch (allLabel.size()) {
                        case 3:
                            intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                            intent.putExtra("positionTwo", allLabel.get(1).getFunctionId());
                            intent.putExtra("positionThree", allLabel.get(2).getFunctionId());
                            break;
                        case 2:
                            intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                            intent.putExtra("positionTwo", allLabel.get(1).getFunctionId());
                            break;
                        case 1:
                            intent.putExtra("positionOne", allLabel.get(0).getFunctionId());
                            break;
                    }
                }
                intent.putExtra("age", ageP);
                // Sends the label's current text, which onResume set to the joined function names.
                intent.putExtra("job", job.getText().toString());
                // Example: sexP 2 is sent as gender 1.
                intent.putExtra("gender", sexP - 1);
                intent.putExtra("working", workingYears);
                intent.putExtra("schoolName", etSchoolName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
