/*
 * Holds one help question with exactly three answer slots, each of which is independent and may be
 * null.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;

/**
 * 帮助中心问答项。
 */
public class HelpCenterBean implements Serializable {

    private String question;
    /**
     * The underscore carries into the accessor names, so by JavaBeans rules the property is
     * answer_one, not answerOne.
     */
    private String answer_one;
    private String answer_two;
    private String answer_three;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer_one() {
        return answer_one;
    }

    public void setAnswer_one(String answer_one) {
        this.answer_one = answer_one;
    }

    public String getAnswer_two() {
        return answer_two;
    }

    public void setAnswer_two(String answer_two) {
        this.answer_two = answer_two;
    }

    public String getAnswer_three() {
        return answer_three;
    }

    public void setAnswer_three(String answer_three) {
        this.answer_three = answer_three;
    }
}
