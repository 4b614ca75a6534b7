/*
 * Holds a reply made of msg, state and a payload that is a flat list of id and name pairs; data is
 * the list itself, not an object wrapping it.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 基础数据列表（薪资、学历等）：basicId + basicName。
 */
public class SalaryListRes {

    private String msg;
    private int state;
    /**
     * Stored and returned by reference, so changes a caller makes to the returned list show up in
     * this object; null until set.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int basicId;
        private String basicName;

        public int getBasicId() {
            return basicId;
        }

        public void setBasicId(int basicId) {
            this.basicId = basicId;
        }

        public String getBasicName() {
            return basicName;
        }

        public void setBasicName(String basicName) {
            this.basicName = basicName;
        }
    }
}
