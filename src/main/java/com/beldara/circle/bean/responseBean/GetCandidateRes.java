/*
 * Carries one reply whose data is a list of candidate entries: a human id, user name and avatar,
 * age and worklife as ints, education and position names as strings, and an int follow value. The
 * outer fields share the message, state and flag layout of the other replies here, each declared
 * again rather than inherited. Accessors only store and return fields, so nothing checks ranges,
 * nulls or duplicate entries in the list.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class GetCandidateRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * The list reference passed to setData is kept without copying, so the caller and this object
     * see the same entries; it is null until set.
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

    /**
     * Each entry is filled field by field through its setters, and any field left unset stays null
     * for strings and 0 for ints.
     */
    public static class DataBean {
        /**
         * This humanId belongs to one entry and is independent of the outer humanId field.
         */
        private String humanId;
        private String userName;
        private String userAvatar;
        /**
         * age and worklife are ints with no bounds checks, so negative or zero values are stored
         * as given, and 0 also stands for never set.
         */
        private int age;
        private int worklife;
        private String eduName;
        private String positionName;
        private int follow;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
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

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }
}
