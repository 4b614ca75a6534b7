/*
 * Holds one response as plain mutable state: an outer envelope of status fields (msg, state and
 * account and identity flags) plus one nested DataBean record reached through getData. No method
 * computes, validates or converts anything. Each setter stores its argument as given, and each
 * getter returns the stored value or reference, so the object carries only what a caller puts into
 * it. Fields left unset keep Java defaults: null for references and 0 for the int and double
 * fields, so an unset number cannot be told apart from a real zero. The outer humanId and
 * DataBean.humanId are separate fields that nothing here keeps in step.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class ProcessBasicViewRes {

    /**
     * Null until setData is called, so callers that chain getData().getX() must check for null
     * first.
     */
    private DataBean data;
    /**
     * Typed Object, so it accepts any value, and readers have to test its runtime type before
     * casting.
     */
    private Object enterCondition;
    private String humanId;
    private String isNot;
    private String isPrimaryAccount;
    /**
     * Also typed Object, unlike the String flags beside it, so the same type check applies before
     * use.
     */
    private Object isRelated;
    private String msg;
    private String nameAuthent;
    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores the code as given; this class holds no list of allowed state values.
     */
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

    /**
     * Returns the stored DataBean itself, not a copy, so changes made through it show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so new ProcessBasicViewRes.DataBean() needs no outer instance; one
     * DataBean set into several responses is shared by all of them, since only the reference is
     * stored.
     */
    public static class DataBean {

        private int age;
        private int appendCommission;
        private String boleHelpId;
        /**
         * A double, while appendCommission is an int; nothing here combines the two, so any total
         * is worked out by the caller.
         */
        private double commission;
        private String createTime;
        private String cv;
        private String eduName;
        private String enterHrHumanId;
        private String enterHrPhone;
        private String enterName;
        private String fullPayEndName;
        private String fullPayStartName;
        /**
         * gender, status, resumeType and jobAttribute are bare ints with no range check, so any
         * value is accepted, including the 0 of a field never set.
         */
        private int gender;
        private String humanId;
        /**
         * id is an int here, while the other identifiers in this class are Strings.
         */
        private int id;
        private String image;
        private int jobAttribute;
        private String jobWanfedId;
        private String name;
        /**
         * Starts null; getNewListView hands back this same list, so adding to or clearing the
         * result changes the bean.
         */
        private List<NewListViewRes> newListView;
        private String phone;
        private int resumeType;
        /**
         * serverDate, createTime, updateTime and timingTime are kept as raw Strings with no
         * parsing or format check, so any date logic must parse them elsewhere.
         */
        private String serverDate;

        private int status;
        private String timingTime;

        private String titleName;
        private String updateTime;
        private int worklife;


        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEnterHrHumanId() {
            return enterHrHumanId;
        }

        public void setEnterHrHumanId(String enterHrHumanId) {
            this.enterHrHumanId = enterHrHumanId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(int appendCommission) {
            this.appendCommission = appendCommission;
        }

        public String getBoleHelpId() {
            return boleHelpId;
        }

        public void setBoleHelpId(String boleHelpId) {
            this.boleHelpId = boleHelpId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getWorklife() {
            return worklife;
        }

        public void setWorklife(int worklife) {
            this.worklife = worklife;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCv() {
            return cv;
        }

        public void setCv(String cv) {
            this.cv = cv;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public int getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(int jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }


        public double getCommission() {
            return commission;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterHrPhone() {
            return enterHrPhone;
        }

        public void setEnterHrPhone(String enterHrPhone) {
            this.enterHrPhone = enterHrPhone;
        }

        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }


        public int getResumeType() {
            return resumeType;
        }

        public void setResumeType(int resumeType) {
            this.resumeType = resumeType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimingTime() {
            return timingTime;
        }

        public void setTimingTime(String timingTime) {
            this.timingTime = timingTime;
        }

        public String getServerDate() {
            return serverDate;
        }

        public void setServerDate(String serverDate) {
            this.serverDate = serverDate;
        }

        public List<NewListViewRes> getNewListView() {
            return newListView;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list are
         * seen through getNewListView.
         */
        public void setNewListView(List<NewListViewRes> newListView) {
            this.newListView = newListView;
        }


    }
}
