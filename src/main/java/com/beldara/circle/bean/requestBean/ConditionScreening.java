/*
 * Pairs a label with the id sent for it, plus a mutable selected flag that UI code can toggle with
 * setSelect.
 */
package com.beldara.circle.bean.requestBean;

/**
 * 筛选条件项：文字、提交的 id、是否选中。
 */
public class ConditionScreening {

    private String text;
    private String id;
    private boolean select;

    /**
     * Leaves select at false, the default for a boolean field.
     */
    public ConditionScreening(String text, String id) {
        this.text = text;
        this.id = id;
    }

    public ConditionScreening(String text, String id, boolean select) {
        this.text = text;
        this.id = id;
        this.select = select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
