/*
 * Models the personal-center response, whose data carries id, name, image, role, index, a perfect
 * string, an integral value, registration fields, task fields and several counts. Every numeric
 * field in data is a primitive int, so any value not set reads 0 rather than null. A caller
 * therefore cannot tell a missing count from a real zero. Accessors only store and return their
 * fields.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 个人中心核心信息（关注、粉丝、面试、帮找数与签到任务）。
 */
public class HomepageviewRes {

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

        private String id;
        private String humanName;
        private String humanImage;
        private int role;
        /**
         * A plain int with no range check here, holding whatever was set and 0 by default.
         */
        private int index;
        /**
         * perfect is a String among int neighbours, so any numeric use needs parsing first.
         */
        private String perfect;
        private int integral;
        /**
         * register and registerDays are separate ints, and neither is derived from the other here.
         */
        private int register;
        private int registerDays;
        /**
         * Each task field is read through its own getter with no array or loop form, so adding a
         * task means a new field plus both accessors.
         */
        private int taskDay;
        private int taskOne;
        private int taskTwo;
        private int taskThree;
        private int taskFour;
        private int taskFive;
        private int taskEleven;
        private int followNumber;
        private int fansNumber;
        /**
         * The getter and setter share the name interviewNubmer, so by JavaBeans rules the property
         * is interviewNubmer.
         */
        private int interviewNubmer;
        private int findHelpNumber;
        /**
         * An int here, while the FistFansRes and FollowListRes records hold recommendNumber as a
         * String, so moving values between them needs conversion, such as Integer.parseInt one way
         * and String.valueOf the other.
         */
        private int recommendNumber;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getPerfect() {
            return perfect;
        }

        public void setPerfect(String perfect) {
            this.perfect = perfect;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getRegister() {
            return register;
        }

        public void setRegister(int register) {
            this.register = register;
        }

        public int getRegisterDays() {
            return registerDays;
        }

        public void setRegisterDays(int registerDays) {
            this.registerDays = registerDays;
        }

        public int getTaskDay() {
            return taskDay;
        }

        public void setTaskDay(int taskDay) {
            this.taskDay = taskDay;
        }

        public int getTaskOne() {
            return taskOne;
        }

        public void setTaskOne(int taskOne) {
            this.taskOne = taskOne;
        }

        public int getTaskTwo() {
            return taskTwo;
        }

        public void setTaskTwo(int taskTwo) {
            this.taskTwo = taskTwo;
        }

        public int getTaskThree() {
            return taskThree;
        }

        public void setTaskThree(int taskThree) {
            this.taskThree = taskThree;
        }

        public int getTaskFour() {
            return taskFour;
        }

        public void setTaskFour(int taskFour) {
            this.taskFour = taskFour;
        }

        public int getTaskFive() {
            return taskFive;
        }

        public void setTaskFive(int taskFive) {
            this.taskFive = taskFive;
        }

        public int getTaskEleven() {
            return taskEleven;
        }

        public void setTaskEleven(int taskEleven) {
            this.taskEleven = taskEleven;
        }

        public int getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(int followNumber) {
            this.followNumber = followNumber;
        }

        public int getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(int fansNumber) {
            this.fansNumber = fansNumber;
        }

        public int getInterviewNubmer() {
            return interviewNubmer;
        }

        public void setInterviewNubmer(int interviewNubmer) {
            this.interviewNubmer = interviewNubmer;
        }

        public int getFindHelpNumber() {
            return findHelpNumber;
        }

        public void setFindHelpNumber(int findHelpNumber) {
            this.findHelpNumber = findHelpNumber;
        }

        public int getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(int recommendNumber) {
            this.recommendNumber = recommendNumber;
        }
    }
}
