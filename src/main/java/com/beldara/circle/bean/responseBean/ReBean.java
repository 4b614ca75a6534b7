/*
 * Holds one response whose envelope fields (msg, state, the flags, humanId and username) sit
 * beside a nested Data record, which in turn carries a list of ShareList entries. Data groups a
 * type code and name, several time strings, money and percentage strings, and person fields. Each
 * ShareList entry holds identifiers plus a role int and a parentHumanId. Every accessor only
 * stores or returns a field, so no totals, percentages or links between entries are computed here.
 * Unlike ProcessBasicViewRes, every flag here is typed String, and there is an extra username
 * field.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class ReBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * A String here, while ProcessBasicViewRes types enterCondition as Object, so a value taken
     * from that class must be checked to be a String before it is set here.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * None of ProcessBasicViewRes, RecruitmentProcessListReq, ReleaseDynamicsRes or SchyBean has a
     * username field.
     */
    private String username;
    /**
     * Null until setData is called, so reading nested fields through getData() needs a null check
     * first.
     */
    private Data data;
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

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Returns the stored Data reference itself, so edits through it change this ReBean.
     */
    public Data getData() {
        return data;
    }

    /**
     * Static nested class, so new ReBean.Data() needs no ReBean instance; it is attached only
     * through setData.
     */
    public static class Data {

        /**
         * type is the numeric code and typeName a separate String; nothing here keeps the two
         * consistent, so each must be set on its own.
         */
        private int type;
        private String typeName;
        /**
         * toAccountTime, applyTime, createTime, shareTime and the three processMoney time fields
         * are raw Strings with no parsing or format check.
         */
        private String toAccountTime;
        private String applyTime;
        private String createTime;
        /**
         * applyAccount is an int, unlike the String money fields around it, so it reads 0 when
         * unset.
         */
        private int applyAccount;
        /**
         * amount, money, percentOne, percentTwo and processMoneyOne to processMoneyThree are
         * Strings, so arithmetic on them needs parsing first, and no rounding or currency rule
         * lives in this class.
         */
        private String amount;
        private String money;
        private String percentOne;
        private String percentTwo;
        /**
         * Each processMoney amount has a matching time field, but the two are set independently,
         * so an amount may be filled while its time stays null.
         */
        private String processMoneyOne;
        private String processMoneyTwo;
        private String processMoneyThree;
        private String processMoneyOneTime;
        private String processMoneyTwoTime;
        private String processMoneyThreeTime;
        private String remark;
        private String enterName;
        private String positionName;
        private String salary;
        private String humanName;
        /**
         * Separate from the outer ReBean.humanId and from each ShareList.humanId; nothing copies
         * or compares them.
         */
        private String humanId;
        private String humanImage;
        /**
         * Named sex here but gender in ProcessRes and ProcessBasicViewRes.DataBean; both are ints
         * with no range check.
         */
        private int sex;
        private int age;
        private String eduName;
        /**
         * Its accessors getWorkLife and setWorkLife differ in case from getWorklife in ProcessRes,
         * so code moving values between the classes maps the names by hand.
         */
        private int workLife;
        private String detailedId;
        private String shareTime;
        /**
         * Null until setShareList is called; getShareList returns this same list, so changes to it
         * are seen by every holder of this Data.
         */
        private List<ShareList> shareList;


        public void setShareTime(String shareTime) {
            this.shareTime = shareTime;
        }
        public String getShareTime() {
            return shareTime;
        }

        public void setProcessMoneyOneTime(String processMoneyOneTime) {
            this.processMoneyOneTime = processMoneyOneTime;
        }
        public String getProcessMoneyOneTime() {
            return processMoneyOneTime;
        }

        public void setProcessMoneyTwoTime(String processMoneyTwoTime) {
            this.processMoneyTwoTime = processMoneyTwoTime;
        }
        public String getProcessMoneyTwoTime() {
            return processMoneyTwoTime;
        }

        public void setType(int type) {
            this.type = type;
        }
        public int getType() {
            return type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
        public String getTypeName() {
            return typeName;
        }

        public void setToAccountTime(String toAccountTime) {
            this.toAccountTime = toAccountTime;
        }
        public String getToAccountTime() {
            return toAccountTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }
        public String getApplyTime() {
            return applyTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
        public String getCreateTime() {
            return createTime;
        }

        public void setApplyAccount(int applyAccount) {
            this.applyAccount = applyAccount;
        }
        public int getApplyAccount() {
            return applyAccount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
        public String getAmount() {
            return amount;
        }

        public void setMoney(String money) {
            this.money = money;
        }
        public String getMoney() {
            return money;
        }

        public void setPercentOne(String percentOne) {
            this.percentOne = percentOne;
        }
        public String getPercentOne() {
            return percentOne;
        }

        public void setPercentTwo(String percentTwo) {
            this.percentTwo = percentTwo;
        }
        public String getPercentTwo() {
            return percentTwo;
        }

        public void setProcessMoneyOne(String processMoneyOne) {
            this.processMoneyOne = processMoneyOne;
        }
        public String getProcessMoneyOne() {
            return processMoneyOne;
        }

        public void setProcessMoneyTwo(String processMoneyTwo) {
            this.processMoneyTwo = processMoneyTwo;
        }
        public String getProcessMoneyTwo() {
            return processMoneyTwo;
        }

        public void setProcessMoneyThree(String processMoneyThree) {
            this.processMoneyThree = processMoneyThree;
        }
        public String getProcessMoneyThree() {
            return processMoneyThree;
        }

        public void setProcessMoneyThreeTime(String processMoneyThreeTime) {
            this.processMoneyThreeTime = processMoneyThreeTime;
        }
        public String getProcessMoneyThreeTime() {
            return processMoneyThreeTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getRemark() {
            return remark;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }
        public String getEnterName() {
            return enterName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }
        public String getPositionName() {
            return positionName;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }
        public String getSalary() {
            return salary;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }
        public String getHumanName() {
            return humanName;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }
        public String getHumanId() {
            return humanId;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }
        public String getHumanImage() {
            return humanImage;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
        public int getSex() {
            return sex;
        }

        public void setAge(int age) {
            this.age = age;
        }
        public int getAge() {
            return age;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }
        public String getEduName() {
            return eduName;
        }

        public void setWorkLife(int workLife) {
            this.workLife = workLife;
        }
        public int getWorkLife() {
            return workLife;
        }

        public void setDetailedId(String detailedId) {
            this.detailedId = detailedId;
        }
        public String getDetailedId() {
            return detailedId;
        }

        /**
         * Stores the caller's list as is, so later additions or removals by the caller show up
         * through getShareList.
         */
        public void setShareList(List<ShareList> shareList) {
            this.shareList = shareList;
        }
        public List<ShareList> getShareList() {
            return shareList;
        }

        /**
         * Nested inside Data and written ReBean.Data.ShareList. It does not override equals or
         * hashCode, so two entries with the same ids stay distinct objects in lists and hash sets.
         */
        public static class ShareList {

            private String boleId;
            private String humanId;
            private String recommend;
            private String enterId;
            private String enter;
            private String position;
            private String humanName;
            private String humanAvatar;
            /**
             * An int with no range check, so unset entries read 0.
             */
            private int role;
            /**
             * Stored as given; nothing here checks it for null or against the humanId of any other
             * entry in the same list.
             */
            private String parentHumanId;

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

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }
            public String getRecommend() {
                return recommend;
            }

            public void setEnterId(String enterId) {
                this.enterId = enterId;
            }
            public String getEnterId() {
                return enterId;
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
}
