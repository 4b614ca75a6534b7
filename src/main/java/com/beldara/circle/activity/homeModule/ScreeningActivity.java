/*
 * Shows a filter screen with a four-way publish-source choice, a two-way job-type choice and four
 * single-choice grids, then hands the chosen filter values back to the activity that opened it.
 * Each pick updates two places: an instance field that holds the value to send, and shared state
 * that initViewAndData reads on the next opening to highlight the same choices again. Grid
 * positions are not sent as they are; each grid adds a fixed offset to its position when it fills
 * its field. initViewAndData uses the bound views, so it needs the bindings in place before it
 * runs.
 */
package com.beldara.circle.activity.homeModule;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.app.BoleCircleApp;
import com.beldara.circle.circle.adapter.WorkYearsAdapter;
import com.beldara.circle.circle.bean.WorkingYearsBean;
import com.beldara.circle.circle.helper.LinearItemDecoration;
import com.beldara.circle.commom.BaseTwoActivity;
import com.beldara.circle.utils.PreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter screen for job listings. Choices are kept in BoleCircleApp pos_zero to pos_four, and the job
 * type in savedJobType, so a new instance can restore them. The converted filter values go back to the caller as extras under
 * result code 102.
 */
public class ScreeningActivity extends BaseTwoActivity {


    /**
     * The four publish-source buttons, this one and the next three, act as one radio group.
     * relOnClick dims all four and one of relOnClickOne to relOnClickFore then highlights the
     * picked button.
     */
    @BindView(R.id.text_qzz_bx)
    TextView text_qzz_bx;

    @BindView(R.id.text_ptyx)
    TextView text_ptyx;

    @BindView(R.id.text_qyrz)
    TextView text_qyrz;

    @BindView(R.id.text_zftj)
    TextView text_zftj;

    /**
     * Shown together with ll_gwlx_two only when the stored role is 1; ll_gwlx_three is shown for
     * any other role.
     */
    @BindView(R.id.ll_gwlx_one)
    LinearLayout ll_gwlx_one;

    @BindView(R.id.ll_gwlx_two)
    LinearLayout ll_gwlx_two;

    @BindView(R.id.ll_gwlx_three)
    LinearLayout ll_gwlx_three;

    /**
     * text_bl_bx and text_bl_jz form a two-way toggle that sets jobType to 0 or 1.
     */
    @BindView(R.id.text_bl_bx)
    TextView text_bl_bx;

    @BindView(R.id.text_bl_jz)
    TextView text_bl_jz;


    /**
     * Each bean's pos equals its index in its list. The grid click handlers match beans against
     * the adapter position, so this only works while the two stay equal.
     */
    private List<WorkingYearsBean> salaryList, educationList, natureOfBusinessList, theCompanySizeList;
    /**
     * These are the values sent on confirm, and each starts at 0. salary is sent as the raw grid
     * position, while education, natureOfBusiness and theCompanySize carry offset values. jobType
     * and publishSource start at 0, which matches the first button of each choice.
     */
    private int salary, education, natureOfBusiness, theCompanySize, jobType = 0, publishSource = 0;
    private RecyclerView recyclerView1, recyclerView2, recyclerView3, recyclerView4;
    private TextView reset, sure;
    /**
     * Because the field is static, it outlives this instance and keeps the job type across
     * openings for as long as the process lives, while jobType starts again at 0.
     */
    private static int savedJobType = 0;

    @OnClick({R.id.text_qzz_bx, R.id.text_ptyx, R.id.text_qyrz, R.id.text_zftj, R.id.text_bl_bx, R.id.text_bl_jz})
    public void onViewClick(View v) {
        // Only the six ids listed in @OnClick reach this switch. Source buttons clear the whole
        // group first and then highlight one. The job-type buttons restyle both sides themselves,
        // so they need no clearing call.
        switch (v.getId()) {
            case R.id.text_qzz_bx:
                relOnClick();
                relOnClickOne();
                break;
            case R.id.text_ptyx:
                relOnClick();
                relOnClickTwo();
                break;
            case R.id.text_qyrz:
                relOnClick();
                relOnClickThree();
                break;
            case R.id.text_zftj:
                relOnClick();
                relOnClickFore();
                break;
            case R.id.text_bl_bx:
                relOnClickFalse();
                break;
            case R.id.text_bl_jz:
                relOnClickTrue();
                break;
        }
    }

    /**
     * Highlights text_bl_bx, dims text_bl_jz, and records job type 0 both for sending and for the
     * next opening.
     */
    private void relOnClickFalse() {
        text_bl_bx.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_bl_bx.setTextColor(getResources().getColor(R.color.mainColor));
        text_bl_jz.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_bl_jz.setTextColor(getResources().getColor(R.color.color666666));
        this.jobType = 0;
        // The jobType choice is kept apart from pos_zero, which the publish-source buttons use to
        // restore their highlight.
        savedJobType = 0;
    }

    /**
     * Mirror of relOnClickFalse: it highlights text_bl_jz and records job type 1 in both places.
     */
    private void relOnClickTrue() {
        text_bl_bx.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_bl_bx.setTextColor(getResources().getColor(R.color.color666666));
        text_bl_jz.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_bl_jz.setTextColor(getResources().getColor(R.color.mainColor));
        this.jobType = 1;
        savedJobType = 1;
    }


    /**
     * Must run before one of relOnClickOne to relOnClickFore, or the button picked earlier would
     * stay highlighted next to the new one.
     */
    private void relOnClick() {
        text_qzz_bx.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_qzz_bx.setTextColor(getResources().getColor(R.color.color666666));
        text_ptyx.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_ptyx.setTextColor(getResources().getColor(R.color.color666666));
        text_qyrz.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_qyrz.setTextColor(getResources().getColor(R.color.color666666));
        text_zftj.setBackgroundResource(R.drawable.button_bg_white_radio_50);
        text_zftj.setTextColor(getResources().getColor(R.color.color666666));
    }

    /**
     * pos_zero records which button was picked, and publishSource holds the value that is sent.
     * For this first button both are 0.
     */
    private void relOnClickOne() {
        text_qzz_bx.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_qzz_bx.setTextColor(getResources().getColor(R.color.mainColor));
        this.publishSource = 0;
        BoleCircleApp.getInstance().pos_zero = 0;
    }

    /**
     * The two values differ from here on: the second button stores pos_zero 1 but sends
     * publishSource 2, and relOnClickThree stores pos_zero 2 but sends 1. The restore chain in
     * initViewAndData works from pos_zero, so it maps each value back to the right button.
     */
    private void relOnClickTwo() {
        text_ptyx.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_ptyx.setTextColor(getResources().getColor(R.color.mainColor));
        this.publishSource = 2;
        BoleCircleApp.getInstance().pos_zero = 1;
    }

    private void relOnClickThree() {
        text_qyrz.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_qyrz.setTextColor(getResources().getColor(R.color.mainColor));
        this.publishSource = 1;
        BoleCircleApp.getInstance().pos_zero = 2;
    }

    private void relOnClickFore() {
        text_zftj.setBackgroundResource(R.drawable.button_bg_blue_radio_50);
        text_zftj.setTextColor(getResources().getColor(R.color.mainColor));
        this.publishSource = 3;
        BoleCircleApp.getInstance().pos_zero = 3;
    }


    @Override
    protected void initViewAndData() {
        // Sizes the window to match its parent in both width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        reset = findViewById(R.id.rest);
        sure = findViewById(R.id.yes);
        recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView2 = findViewById(R.id.recyclerView2);
        recyclerView3 = findViewById(R.id.recyclerView3);
        recyclerView4 = findViewById(R.id.recyclerView4);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener sets no result itself, so closing this way does not return the 102
                // result that reset and confirm return.
                ScreeningActivity.this.onBackPressed();
            }
        });

        // When no role is stored, the role falls back to 1, which shows ll_gwlx_one and
        // ll_gwlx_two.
        int role = PreferenceUtils.getInt(mContext, "role", 1);

        if (role == 1) {
            ll_gwlx_one.setVisibility(View.VISIBLE);
            ll_gwlx_two.setVisibility(View.VISIBLE);
            ll_gwlx_three.setVisibility(View.GONE);
        } else {
            ll_gwlx_one.setVisibility(View.GONE);
            ll_gwlx_two.setVisibility(View.GONE);
            ll_gwlx_three.setVisibility(View.VISIBLE);
        }


        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every stored position and savedJobType, so the next opening starts with
                // all choices at their first entries.
                BoleCircleApp.getInstance().pos_one = 0;
                BoleCircleApp.getInstance().pos_two = 0;
                BoleCircleApp.getInstance().pos_three = 0;
                BoleCircleApp.getInstance().pos_four = 0;
                BoleCircleApp.getInstance().pos_zero = 0;
                savedJobType = 0;

                // Reset uses the same result code as confirm. Only the missing extras tell the two
                // apart, and a caller reading them gets whatever defaults it passes.
                setResult(102, new Intent());
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These are the values held right now, set either by the restore code below or by
                // later clicks. A grid left alone after a restore from 0 sends 0.
                Intent intent = new Intent();
                intent.putExtra("salary", salary);
                intent.putExtra("education", education);
                intent.putExtra("natureOfBusiness", natureOfBusiness);
                intent.putExtra("theCompanySize", theCompanySize);
                intent.putExtra("jobType", jobType);
                intent.putExtra("publishSource", publishSource);
                setResult(102, intent);
                finish();
            }
        });

        // Restores the source highlight from pos_zero. A value outside 0 to 3 leaves all four
        // buttons dimmed, and publishSource keeps 0.
        relOnClick();
        if (BoleCircleApp.getInstance().pos_zero == 0) {
            relOnClickOne();
        } else if (BoleCircleApp.getInstance().pos_zero == 1) {
            relOnClickTwo();
        } else if (BoleCircleApp.getInstance().pos_zero == 2) {
            relOnClickThree();
        } else if (BoleCircleApp.getInstance().pos_zero == 3) {
            relOnClickFore();
        }
        // The job type buttons show only for role 1, and an identity switch clears pos_* but not
        // savedJobType, so another role does not restore it.
        if (role == 1 && savedJobType == 1) {
            relOnClickTrue();
        }
        /*期望薪资*/
        if (salaryList == null) {
            // The list is built only when absent, so a repeated call keeps the existing beans and
            // their check flags. The entry at pos 0 starts checked.
            salaryList = new ArrayList<>();
            salaryList.add(new WorkingYearsBean("不限", 0, true));
            salaryList.add(new WorkingYearsBean("4K以下", 1, false));
            salaryList.add(new WorkingYearsBean("4K-6K", 2, false));
            salaryList.add(new WorkingYearsBean("6K-8K", 3, false));
            salaryList.add(new WorkingYearsBean("8K-10K", 4, false));
            salaryList.add(new WorkingYearsBean("10K-12K", 5, false));
            salaryList.add(new WorkingYearsBean("12K以上", 6, false));
        }
        // Restore runs only for a stored position above 0. At 0, salary keeps its default 0 and
        // the first entry keeps its initial check. Otherwise the matching bean is checked, the
        // rest are cleared, and the position is used as it is: a stored pos_one of 3 gives salary
        // 3.
        if (BoleCircleApp.getInstance().pos_one > 0) {
            for (WorkingYearsBean bean : salaryList) {
                if (bean.getPos() == BoleCircleApp.getInstance().pos_one) {
                    bean.setCheck(true);
                    salary = bean.getPos();
                } else {
                    bean.setCheck(false);
                }
            }
        }


        // Each grid uses the same decoration and three columns, so the seven salary entries lay
        // out in rows of 3, 3 and 1.
        recyclerView1.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(50)
                .setColorResource(R.color.white)
                .setShowLastLine(true).build());
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
        WorkYearsAdapter salaryAdapter = new WorkYearsAdapter(R.layout.workareagriditem, salaryList);
        recyclerView1.setAdapter(salaryAdapter);
        // Checks only the bean whose pos equals the tapped adapter position, then redraws the
        // whole grid. The position goes both into salary and into pos_one, so the next opening
        // restores it.
        salaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos_one) {
                for (WorkingYearsBean bean : salaryList) {
                    if (bean.getPos() == pos_one) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                salary = pos_one;
                BoleCircleApp.getInstance().pos_one = pos_one;
            }
        });


        // 学历
        if (this.educationList == null) {
            this.educationList = new ArrayList<>();
            this.educationList.add(new WorkingYearsBean("不限", 0, true));
            this.educationList.add(new WorkingYearsBean("初中及以下", 1, false));
            this.educationList.add(new WorkingYearsBean("中专/技校", 2, false));
            this.educationList.add(new WorkingYearsBean("高中", 3, false));
            this.educationList.add(new WorkingYearsBean("大专", 4, false));
            this.educationList.add(new WorkingYearsBean("本科", 5, false));
            this.educationList.add(new WorkingYearsBean("硕士及以上", 6, false));
            this.educationList.add(new WorkingYearsBean("博士", 7, false));
        }
        // Position 4 maps to 4 + 189 = 193 and every other position adds 2: a stored 3 gives 5 and
        // a stored 7 gives 9.
        if (BoleCircleApp.getInstance().pos_two > 0) {
            for (WorkingYearsBean bean : educationList) {
                if (bean.getPos() == BoleCircleApp.getInstance().pos_two) {
                    bean.setCheck(true);
                    if (bean.getPos() == 4) {
                        education = bean.getPos() + 189;
                    } else {
                        education = bean.getPos() + 2;
                    }
                } else {
                    bean.setCheck(false);
                }
            }
        }

        recyclerView2.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(50)
                .setColorResource(R.color.white)
                .setShowLastLine(true).build());
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 3));
        WorkYearsAdapter educationAdapter = new WorkYearsAdapter(R.layout.workareagriditem, educationList);
        recyclerView2.setAdapter(educationAdapter);
        // Uses the same mapping as the restore above, so tapping position 5 sets education to 7
        // and tapping 4 sets it to 193.
        educationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
                for (WorkingYearsBean bean : educationList) {
                    if (bean.getPos() == pos) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                //大专
                if (pos == 4) {
                    education = pos + 189;
                } else {
                    education = pos + 2;
                }
                BoleCircleApp.getInstance().pos_two = pos;
            }
        });


        //公司性质
        if (this.natureOfBusinessList == null) {
            this.natureOfBusinessList = new ArrayList<>();
            natureOfBusinessList.add(new WorkingYearsBean("不限", 0, true));
            natureOfBusinessList.add(new WorkingYearsBean("外资", 1, false));
            natureOfBusinessList.add(new WorkingYearsBean("合资", 2, false));
            natureOfBusinessList.add(new WorkingYearsBean("国企", 3, false));
            natureOfBusinessList.add(new WorkingYearsBean("民营", 4, false));
            natureOfBusinessList.add(new WorkingYearsBean("外企", 5, false));
            natureOfBusinessList.add(new WorkingYearsBean("股份", 6, false));
        }
        // Adds 11 to the stored position: a stored 2 gives natureOfBusiness 13, and the top entry
        // at 6 gives 17.
        if (BoleCircleApp.getInstance().pos_three > 0) {
            for (WorkingYearsBean bean : natureOfBusinessList) {
                if (bean.getPos() == BoleCircleApp.getInstance().pos_three) {
                    bean.setCheck(true);
                    natureOfBusiness = bean.getPos() + 11;
                } else {
                    bean.setCheck(false);
                }
            }
        }

        recyclerView3.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(50)
                .setColorResource(R.color.white)
                .setShowLastLine(true).build());
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 3));
        WorkYearsAdapter natureOfBusinessAdapter = new WorkYearsAdapter(R.layout.workareagriditem, natureOfBusinessList);
        recyclerView3.setAdapter(natureOfBusinessAdapter);
        // Applies the same +11 mapping as the restore, so tapping position 4 sends 15.
        natureOfBusinessAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos_three) {
                for (WorkingYearsBean bean : natureOfBusinessList) {
                    if (bean.getPos() == pos_three) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                natureOfBusiness = pos_three + 11;
                BoleCircleApp.getInstance().pos_three = pos_three;
            }
        });

        //公司规模
        if (this.theCompanySizeList == null) {
            this.theCompanySizeList = new ArrayList<>();
            theCompanySizeList.add(new WorkingYearsBean("不限", 0, true));
            theCompanySizeList.add(new WorkingYearsBean("1-100人", 1, false));
            theCompanySizeList.add(new WorkingYearsBean("100-500人", 2, false));
            theCompanySizeList.add(new WorkingYearsBean("500-1000人", 3, false));
            theCompanySizeList.add(new WorkingYearsBean("1000-5000人", 4, false));
            theCompanySizeList.add(new WorkingYearsBean("5000-10000人", 5, false));
            theCompanySizeList.add(new WorkingYearsBean("10000以上", 6, false));
        }

        // Adds 25 to the stored position: a stored 1 gives theCompanySize 26, and the top entry at
        // 6 gives 31.
        if (BoleCircleApp.getInstance().pos_four > 0) {
            for (WorkingYearsBean bean : theCompanySizeList) {
                if (bean.getPos() == BoleCircleApp.getInstance().pos_four) {
                    bean.setCheck(true);
                    theCompanySize = bean.getPos() + 25;
                } else {
                    bean.setCheck(false);
                }
            }
        }


        recyclerView4.addItemDecoration(new LinearItemDecoration.Builder(mContext)
                .setSpan(50)
                .setColorResource(R.color.white)
                .setShowLastLine(true).build());
        recyclerView4.setLayoutManager(new GridLayoutManager(mContext, 3));
        WorkYearsAdapter companySizeAdapter = new WorkYearsAdapter(R.layout.workareagriditem, theCompanySizeList);
        recyclerView4.setAdapter(companySizeAdapter);
        // Applies the same +25 mapping as the restore; the raw position goes to pos_four for the
        // next opening.
        companySizeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos_four) {
                for (WorkingYearsBean bean : theCompanySizeList) {
                    if (bean.getPos() == pos_four) {
                        bean.setCheck(true);
                    } else {
                        bean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                theCompanySize = pos_four + 25;
                BoleCircleApp.getInstance().pos_four = pos_four;
            }
        });
    }


    /**
     * This layout must contain every id bound here and every id looked up in initViewAndData,
     * because a missing required view fails during binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_screening;
    }
}
