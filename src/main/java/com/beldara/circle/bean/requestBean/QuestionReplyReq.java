/*
 * Carries one answer to a question: a humanId, the questionId being answered, the answer text and
 * a list of image strings, each stored as given through its setter.
 */
package com.beldara.circle.bean.requestBean;

import java.util.List;

/**
 * 回答问题的请求体。
 */
public class QuestionReplyReq {

    private String humanId;
    private String questionId;
    private String answerContent;
    /**
     * Kept by reference, and null when no setter call supplies a list.
     */
    private List<String> images;

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
