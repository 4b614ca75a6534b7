/*
 * Holds a two-level list: each top-level DataBean has a long id, a name, a boolean show and a
 * child list of FunctionBeanRes items. Only storage happens here, and the children are whatever
 * list the setter received, kept by reference.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 行业列表(两级)：childList 是该行业下的职能。
 */
public class ListIndustryRes {

    private String msg;
    private int state;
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

        /**
         * A long, so ids beyond int range fit; it reads as 0 when unset.
         */
        private long functionId;
        private String functionName;
        /**
         * Defaults to false. Its getter is isShow, the JavaBean form for a boolean, so bean-based
         * tools expose the property as show.
         */
        private boolean show;
        private List<FunctionBeanRes> childList;

        public long getFunctionId() {
            return functionId;
        }

        public void setFunctionId(long functionId) {
            this.functionId = functionId;
        }

        public String getFunctionName() {
            return functionName;
        }

        public void setFunctionName(String functionName) {
            this.functionName = functionName;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public List<FunctionBeanRes> getChildList() {
            return childList;
        }

        public void setChildList(List<FunctionBeanRes> childList) {
            this.childList = childList;
        }
    }
}
