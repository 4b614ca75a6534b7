/*
 * Wraps a list of ProcessRes objects under data.records inside the common msg, state and data
 * envelope, adding no logic of its own.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 伯乐的流程列表，每条记录是一个 ProcessRes。
 */
public class ProcessListRes {

    private String msg;
    private int state;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * records stores the list reference as given; an absent list stays null rather than empty.
         */
        private List<ProcessRes> records;

        public List<ProcessRes> getRecords() {
            return records;
        }

        public void setRecords(List<ProcessRes> records) {
            this.records = records;
        }
    }
}
