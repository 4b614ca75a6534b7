/*
 * Holds one response envelope whose data is a list of DataBean entries, each holding a job name, a
 * jobWanfedId and a select flag. Accessors only store and return fields, with no filtering or
 * selection logic over the list.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class RecruitmentProcessListReq {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until setData is called; getData returns this same list, so toggling select on an
     * element through it changes the stored entry.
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

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String jobName;
        private String jobWanfedId;
        /**
         * A primitive boolean, so each new entry starts unselected (false), and nothing here
         * limits how many entries in the list may be selected at once.
         */
        private boolean select;

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        /**
         * Named isSelect rather than getSelect, which JavaBeans introspection accepts for a
         * boolean and reads as the property select.
         */
        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
