/*
 * Pairs a label and a selected flag with an int processType. All three are given at construction
 * and can be changed later through setters.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 流程状态标签：文字、是否选中、提交的 processType。
 */
public class ALineRes {

    private String text;
    private boolean select;
    private int processType;

    public ALineRes(String text, boolean select, int processType) {
        this.text = text;
        this.select = select;
        this.processType = processType;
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

    public int getProcessType() {
        return processType;
    }

    public void setProcessType(int processType) {
        this.processType = processType;
    }
}
