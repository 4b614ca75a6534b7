/*
 * Pairs a label with a selected flag, both required at construction; setSelect lets a list toggle
 * the flag in place.
 */
package com.beldara.circle.bean.requestBean;

/**
 * 状态筛选项。
 */
public class JobType {

    private String text;
    private boolean select;

    public JobType(String text, boolean select) {
        this.text = text;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
