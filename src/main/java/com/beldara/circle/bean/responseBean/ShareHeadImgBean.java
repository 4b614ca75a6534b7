/*
 * Holds a status message, an int state, a set of String flags and identifiers for the current
 * human, and a list of Data entries, each describing one person by ids, avatar, name, position and
 * two int fields. Every member is a plain field with a getter and a setter and no logic, so a
 * getter hands back exactly what its setter stored, and an unset field reads as null or 0. Data is
 * a static nested class, so entries can be built on their own with new ShareHeadImgBean.Data() and
 * then placed in the list passed to setData.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class ShareHeadImgBean {

    private String msg;
    /**
     * A primitive int, so it reads 0 both when never set and when set to 0, and callers cannot
     * tell those two cases apart from this class.
     */
    private int state;
    /**
     * These flag-like fields are Strings, not booleans, so any test on them has to compare text;
     * nothing here checks or limits the values stored.
     */
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    private String username;
    /**
     * Stays null until setData is called, so code that iterates the list should check for null
     * first.
     */
    private List<Data> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getIsNot() {
        return isNot;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later changes the caller makes
     * to that list show up through getData; null is accepted.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Static, so an entry holds no link to an outer ShareHeadImgBean and can be created without
     * one.
     */
    public static class Data {

        private String humanId;
        private String boleId;
        /**
         * parentHumanId sits beside humanId in each entry; this class does not check that it
         * matches the humanId of another entry in the same list.
         */
        private String parentHumanId;
        private String enterId;
        /**
         * recommend and role are ints that default to 0, so an entry built without setting them
         * reports 0 for both.
         */
        private int recommend;
        private String humanAvatar;
        private String enter;
        private String position;
        private String humanName;
        private int role;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setEnter(String enter) {
            this.enter = enter;
        }

        public String getEnter() {
            return enter;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanAvatar(String humanAvatar) {
            this.humanAvatar = humanAvatar;
        }

        public String getHumanAvatar() {
            return humanAvatar;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getRole() {
            return role;
        }

        public void setParentHumanId(String parentHumanId) {
            this.parentHumanId = parentHumanId;
        }

        public String getParentHumanId() {
            return parentHumanId;
        }
    }

}
