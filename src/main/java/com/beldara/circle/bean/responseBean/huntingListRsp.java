/*
 * Holds a list response with a message, an int state and entries that each pair a name with two
 * commission strings, using plain accessors only.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 猎聘职位轮播列表。
 */
public class huntingListRsp {

    private String msg;
    private int state;
    /**
     * Null until setData is called; the stored list is returned as the same object.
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

        private String name;
        /**
         * Both commission values are strings, so any total needs parsing first, and nothing here
         * checks their format.
         */
        private String commission;
        private String appendCommission;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(String appendCommission) {
            this.appendCommission = appendCommission;
        }
    }
}
