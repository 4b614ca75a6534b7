/*
 * Shows one help-center question and up to three answers taken from the serializable extra "qaq",
 * and hides each answer view whose text is empty. The title is set first, so the screen keeps its
 * heading even when the extra is missing and the method returns early. Otherwise the question is
 * filled and each answer is passed through setAnswer.
 */
package com.beldara.circle.activity.myModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldara.circle.R;
import com.beldara.circle.bean.responseBean.HelpCenterBean;
import com.beldara.circle.commom.BaseActivity;

import org.apache.commons.lang.StringUtils;

/**
 * 帮助中心的一条问答：extra "qaq" 带来的问题和最多三段回答，空的回答不显示。
 */
public class QAActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_answer_one)
    TextView tvAnswerOne;
    @BindView(R.id.tv_answer_two)
    TextView tvAnswerTwo;
    @BindView(R.id.tv_answer_three)
    TextView tvAnswerThree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa;
    }

    @Override
    protected void initViewAndData() {
        tvTitle.setText("帮助中心");
        HelpCenterBean bean = (HelpCenterBean) getIntent().getSerializableExtra("qaq");
        if (bean == null) {
            return;
        }
        tvQuestion.setText(bean.getQuestion());
        setAnswer(tvAnswerOne, bean.getAnswer_one());
        setAnswer(tvAnswerTwo, bean.getAnswer_two());
        setAnswer(tvAnswerThree, bean.getAnswer_three());
    }

    /**
     * Visibility is set in both branches, not only to GONE, so a view is shown again whenever it
     * gets non-empty text. StringUtils.isEmpty treats null and "" alike, so a null answer is
     * hidden too.
     */
    private void setAnswer(TextView textView, String answer) {
        if (StringUtils.isEmpty(answer)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(answer);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                removeCurrentActivity();
                break;
        }
    }
}
