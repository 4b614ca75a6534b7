/*
 * Holds one result as a flat envelope around a single DataBean: an int state, a message and
 * several account values. DataBean in turn carries a list of NewListViewBean entries. There is no
 * logic: every member is a private field reached through a plain getter and setter, so whatever
 * fills an instance does it field by field. Readers walk from getData() to getNewListView() and
 * then to each entry. Nothing is validated or copied on the way, and unset ints read 0 while unset
 * references read null, so each level must be checked before descending.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class BoleLsBean {

    /**
     * Null until setData is called. getData() hands back this same DataBean reference, so changes
     * made through it show up in the envelope.
     */
    private DataBean data;
    private String msg;
    /**
     * Being an int, state reads 0 when never set, so this class alone cannot tell a real 0 from an
     * absent value.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Typed Object, so any value can be stored. Readers receive Object and must test the runtime
     * type, for example with instanceof String, before casting.
     */
    private Object enterCondition;
    /**
     * Kept as a String rather than a boolean, so any flag check is a string comparison done by the
     * caller.
     */
    private String isPrimaryAccount;
    /**
     * isRelated and username are also Object-typed and need the same type check as enterCondition.
     * username appears in this envelope but not in BoleRaanMyRes or BoleRankRes.
     */
    private Object isRelated;
    private Object username;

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

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an outer BoleLsBean instance and keeps
     * no reference back to one.
     */
    public static class DataBean {

        /**
         * commission is held as text, so any sum or comparison needs parsing first.
         */
        private String commission;
        private String eduName;
        private String resumeId;
        private String titleName;
        private String name;
        private String worklife;
        /**
         * The pay bounds are both Strings, and nothing here checks that the start value is not
         * above the end value.
         */
        private String fullPayEndName;
        private String gender;
        private String backType;
        /**
         * age and worklife are Strings too. Numeric use must parse them, and an empty or
         * non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String age;
        private String enterName;
        private String image;
        private String fullPayStartName;
        /**
         * Stored as text with no format enforced. Each NewListViewBean has its own createTime
         * field, separate from this one.
         */
        private String createTime;
        private String boleHelpId;

        /**
         * Null until set. The getter returns the stored list itself, so adding or removing through
         * it changes this bean. Iterating a null list throws NullPointerException, while an empty
         * list simply yields no entries.
         */
        private List<NewListViewBean> newListView;

        public String getBoleHelpId() {
            return boleHelpId;
        }

        public void setBoleHelpId(String boleHelpId) {
            this.boleHelpId = boleHelpId;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getWorklife() {
            return worklife;
        }

        public void setWorklife(String worklife) {
            this.worklife = worklife;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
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

        public String getBackType() {
            return backType;
        }

        public void setBackType(String backType) {
            this.backType = backType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<NewListViewBean> getNewListView() {
            return newListView;
        }

        public void setNewListView(List<NewListViewBean> newListView) {
            this.newListView = newListView;
        }

        /**
         * A static nested entry type for newListView. Only isAgree and processStatus are ints; the
         * rest are String or Object.
         */
        public static class NewListViewBean {

            private Object addType;
            /**
             * isAgree and processStatus are ints that default to 0. The neighbouring isBePresent,
             * interviewResult and isInduction are Object and default to null, so the two groups
             * need different checks for a missing value.
             */
            private int isAgree;
            private Object isBePresent;
            private Object interviewResult;
            private Object isInduction;

            /**
             * processName and newsDescribe are plain Strings, stored and returned unchanged.
             */
            private String processName;
            private int processStatus;
            private String newsDescribe;
            private String createTime;

            /**
             * The reason and time fields from here down are all Object-typed. Any of them may be
             * null, and none is converted here, so a caller must inspect the runtime type before
             * use.
             */
            private Object noGotoReason;
            private Object gotoWish;
            private Object unBePresentReason;
            private Object unInterviewPassReason;
            /**
             * Although it holds a time, inductionTime is typed Object rather than String like
             * createTime, so the two cannot be handled the same way without a type check.
             */
            private Object inductionTime;
            private Object unInductionReason;
            private Object quitReason;

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public String getNewsDescribe() {
                return newsDescribe;
            }

            public void setNewsDescribe(String newsDescribe) {
                this.newsDescribe = newsDescribe;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getProcessStatus() {
                return processStatus;
            }

            public void setProcessStatus(int processStatus) {
                this.processStatus = processStatus;
            }

            public Object getNoGotoReason() {
                return noGotoReason;
            }

            public void setNoGotoReason(Object noGotoReason) {
                this.noGotoReason = noGotoReason;
            }

            public Object getUnBePresentReason() {
                return unBePresentReason;
            }

            public void setUnBePresentReason(Object unBePresentReason) {
                this.unBePresentReason = unBePresentReason;
            }

            public int getIsAgree() {
                return isAgree;
            }

            public void setIsAgree(int isAgree) {
                this.isAgree = isAgree;
            }

            public Object getGotoWish() {
                return gotoWish;
            }

            public void setGotoWish(Object gotoWish) {
                this.gotoWish = gotoWish;
            }

            public Object getIsBePresent() {
                return isBePresent;
            }

            public void setIsBePresent(Object isBePresent) {
                this.isBePresent = isBePresent;
            }

            public Object getInterviewResult() {
                return interviewResult;
            }

            public void setInterviewResult(Object interviewResult) {
                this.interviewResult = interviewResult;
            }

            public Object getUnInterviewPassReason() {
                return unInterviewPassReason;
            }

            public void setUnInterviewPassReason(Object unInterviewPassReason) {
                this.unInterviewPassReason = unInterviewPassReason;
            }

            public Object getIsInduction() {
                return isInduction;
            }

            public void setIsInduction(Object isInduction) {
                this.isInduction = isInduction;
            }

            public Object getUnInductionReason() {
                return unInductionReason;
            }

            public void setUnInductionReason(Object unInductionReason) {
                this.unInductionReason = unInductionReason;
            }

            public Object getInductionTime() {
                return inductionTime;
            }

            public void setInductionTime(Object inductionTime) {
                this.inductionTime = inductionTime;
            }

            public Object getAddType() {
                return addType;
            }

            public void setAddType(Object addType) {
                this.addType = addType;
            }

            public Object getQuitReason() {
                return quitReason;
            }

            public void setQuitReason(Object quitReason) {
                this.quitReason = quitReason;
            }
        }
    }
}
