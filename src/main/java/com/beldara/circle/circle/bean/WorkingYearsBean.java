/*
 * Holds one selectable option: a text label, its position and a checked flag that can be toggled
 * after construction.
 */
package com.beldara.circle.circle.bean;

public class WorkingYearsBean {
    private String working;
    private int pos;
    private boolean isCheck;

    public WorkingYearsBean(String working, int pos, boolean isCheck) {
        this.working = working;
        this.pos = pos;
        this.isCheck = isCheck;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The setter is named setCheck while the field is isCheck, so code looking for setIsCheck will
     * not find it.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getWorking() {
        return working;
    }

    public void setWorking(String working) {
        this.working = working;
    }
}
