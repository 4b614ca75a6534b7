/*
 * Holds one response as a plain mutable object. A top-level envelope of status fields wraps a
 * single DataBean, which nests one ProcessListBean, one BasicViewVOBean and a list of
 * NewListViewRes. Every member is a private field with a get/set pair that stores or returns the
 * value as given, with no checks, defaults or derived values. Readers walk down from getData(),
 * and any level that was never set is null. Primitive int fields read 0 when unset, so a zero
 * there cannot be told apart from a missing value.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class ManMianshiRes {

    /**
     * The envelope fields from msg to data have the same names and types in MianshiRes and
     * MsgCountRes; only the type behind data differs.
     */
    private String msg;
    /**
     * state is a primitive int, so getState() returns 0, never null, when nothing has set it.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are typed Object, so they accept a String, a number, a map or
     * null alike. Callers must check the runtime type before casting, because a wrong cast throws
     * ClassCastException.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * data is the only link to the nested beans and stays null until setData is called, so
     * chaining getData().getX() on an unset response throws NullPointerException.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so it can be created without an outer ManMianshiRes
     * instance and keeps no reference to one. Its own status field is separate from the status in
     * ProcessListBean, and setting one leaves the other unchanged.
     */
    public static class DataBean {

        private int status;
        private String boleImage;
        private String boleName;
        private String bolePhone;
        private int boleRecomNum;
        private String educationJobName;
        private String enterName;
        private String fullPayEndName;
        private String fullPayStartName;
        private String jobPosition;
        private String jobWanfedId;
        private String updateTime;
        private String workArdessName;
        private String workJobLifeName;
        /**
         * basicViewVO and processList each hold a single object rather than a collection, and both
         * are null until set.
         */
        private BasicViewVOBean basicViewVO;
        private ProcessListBean processList;
        private String humanIdentity;
        private String enterHumanId;
        private String boleHumanId;
        /**
         * jobType is an int with no range check and reads 0 when not set.
         */
        private int jobType;

        public int getJobType() {
            return jobType;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        public ProcessListBean getProcessList() {
            return processList;
        }

        public void setProcessList(ProcessListBean processList) {
            this.processList = processList;
        }

        /**
         * newListView is declared here, between methods, but like every field it starts as null,
         * not as an empty list. Code that iterates getNewListView() must handle null as well as an
         * empty list.
         */
        private List<NewListViewRes> newListView;

        public String getEnterHumanId() {
            return enterHumanId;
        }

        public void setEnterHumanId(String enterHumanId) {
            this.enterHumanId = enterHumanId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }


        /**
         * Returns the stored list reference itself, so changes made through it are seen by every
         * holder of this DataBean.
         */
        public List<NewListViewRes> getNewListView() {
            return newListView;
        }

        /**
         * Stores the caller's list reference without copying, so later changes the caller makes to
         * that list show up here.
         */
        public void setNewListView(List<NewListViewRes> newListView) {
            this.newListView = newListView;
        }

        /**
         * ProcessListBean is static and holds no reference back to the DataBean that contains it.
         * It mixes int flags, which read 0 when unset, with Object fields, which read null, so the
         * two kinds need different checks for an absent value.
         */
        public static class ProcessListBean {

            private String processName;
            private String boleNewsDescribe;
            /**
             * status, processStatus, gotoWish, isAgree, isBoleAgree and helpType are primitive
             * ints, and none is range-checked, so any int, including a negative one, is stored as
             * given.
             */
            private int status;
            private String statusName;
            private String statusRemark;
            private int processStatus;
            private int gotoWish;
            /**
             * inductionTime, isBePresent, interviewResult, isInduction and addType are typed
             * Object and keep whatever runtime type was set, so check with instanceof before
             * casting.
             */
            private Object inductionTime;
            private Object isBePresent;
            private Object interviewResult;
            private Object isInduction;
            private Object addType;
            private int isAgree;
            private int isBoleAgree;
            private int helpType;
            private String agentEnterName;
            /**
             * interviewTime is kept as an unparsed String, so any time comparison or formatting
             * must be done by the calling code.
             */
            private String interviewTime;

            public String getProcessName() {
                return processName;
            }

            public void setProcessName(String processName) {
                this.processName = processName;
            }

            public String getBoleNewsDescribe() {
                return boleNewsDescribe;
            }

            public void setBoleNewsDescribe(String boleNewsDescribe) {
                this.boleNewsDescribe = boleNewsDescribe;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getStatusRemark() {
                return statusRemark;
            }

            public void setStatusRemark(String statusRemark) {
                this.statusRemark = statusRemark;
            }

            public int getProcessStatus() {
                return processStatus;
            }

            public void setProcessStatus(int processStatus) {
                this.processStatus = processStatus;
            }

            public int getGotoWish() {
                return gotoWish;
            }

            public void setGotoWish(int gotoWish) {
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

            public Object getInductionTime() {
                return inductionTime;
            }

            public void setInductionTime(Object inductionTime) {
                this.inductionTime = inductionTime;
            }

            public Object getIsInduction() {
                return isInduction;
            }

            public void setIsInduction(Object isInduction) {
                this.isInduction = isInduction;
            }

            public Object getAddType() {
                return addType;
            }

            public void setAddType(Object addType) {
                this.addType = addType;
            }

            public int getIsAgree() {
                return isAgree;
            }

            public void setIsAgree(int isAgree) {
                this.isAgree = isAgree;
            }

            public int getIsBoleAgree() {
                return isBoleAgree;
            }

            public void setIsBoleAgree(int isBoleAgree) {
                this.isBoleAgree = isBoleAgree;
            }

            public int getHelpType() {
                return helpType;
            }

            public void setHelpType(int helpType) {
                this.helpType = helpType;
            }

            public String getAgentEnterName() {
                return agentEnterName;
            }

            public void setAgentEnterName(String agentEnterName) {
                this.agentEnterName = agentEnterName;
            }

            public String getInterviewTime() {
                return interviewTime;
            }

            public void setInterviewTime(String interviewTime) {
                this.interviewTime = interviewTime;
            }
        }

        public String getBoleHumanId() {
            return boleHumanId;
        }

        public void setBoleHumanId(String boleHumanId) {
            this.boleHumanId = boleHumanId;
        }

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public BasicViewVOBean getBasicViewVO() {
            return basicViewVO;
        }

        public void setBasicViewVO(BasicViewVOBean basicViewVO) {
            this.basicViewVO = basicViewVO;
        }

        public String getBoleImage() {
            return boleImage;
        }

        public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBolePhone() {
            return bolePhone;
        }

        public void setBolePhone(String bolePhone) {
            this.bolePhone = bolePhone;
        }

        /**
         * boleRecomNum is an int that reads 0 when unset, and nothing here keeps it non-negative.
         */
        public int getBoleRecomNum() {
            return boleRecomNum;
        }

        public void setBoleRecomNum(int boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
        }

        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getFullPayEndName() {
            return fullPayEndName;
        }

        public void setFullPayEndName(String fullPayEndName) {
            this.fullPayEndName = fullPayEndName;
        }

        /**
         * fullPayStartName and fullPayEndName are separate Strings, and no ordering between them
         * is checked here.
         */
        public String getFullPayStartName() {
            return fullPayStartName;
        }

        public void setFullPayStartName(String fullPayStartName) {
            this.fullPayStartName = fullPayStartName;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        /**
         * updateTime is stored as a raw String and is never parsed or validated in this class.
         */
        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
        }

        public String getWorkJobLifeName() {
            return workJobLifeName;
        }

        public void setWorkJobLifeName(String workJobLifeName) {
            this.workJobLifeName = workJobLifeName;
        }



        /**
         * BasicViewVOBean is static and holds only Strings, apart from inviteType, which is an int
         * that reads 0 when unset.
         */
        public static class BasicViewVOBean {

            private String newsId;
            private String auAddress;
            /**
             * auAddressX and auAddressY are Strings, not numbers. Any numeric use needs parsing by
             * the caller, and parsing fails on a null or non-numeric value.
             */
            private String auAddressX;
            private String auAddressY;
            private String auDescribe;
            private String auPeople;
            private String auPhone;
            /**
             * auTime is kept as a raw String with no format enforced.
             */
            private String auTime;
            private int inviteType;
            private String workArdessDe;

            public int getInviteType() {
                return inviteType;
            }

            public void setInviteType(int inviteType) {
                this.inviteType = inviteType;
            }

            public String getAuAddress() {
                return auAddress;
            }

            public void setAuAddress(String auAddress) {
                this.auAddress = auAddress;
            }

            public String getAuAddressX() {
                return auAddressX;
            }

            public void setAuAddressX(String auAddressX) {
                this.auAddressX = auAddressX;
            }

            public String getAuAddressY() {
                return auAddressY;
            }

            public void setAuAddressY(String auAddressY) {
                this.auAddressY = auAddressY;
            }

            public String getAuDescribe() {
                return auDescribe;
            }

            public void setAuDescribe(String auDescribe) {
                this.auDescribe = auDescribe;
            }

            public String getAuPeople() {
                return auPeople;
            }

            public void setAuPeople(String auPeople) {
                this.auPeople = auPeople;
            }

            public String getAuPhone() {
                return auPhone;
            }

            public void setAuPhone(String auPhone) {
                this.auPhone = auPhone;
            }

            public String getAuTime() {
                return auTime;
            }

            public void setAuTime(String auTime) {
                this.auTime = auTime;
            }

            public String getNewsId() {
                return newsId;
            }

            public void setNewsId(String newsId) {
                this.newsId = newsId;
            }

            public String getWorkArdessDe() {
                return workArdessDe;
            }

            public void setWorkArdessDe(String workArdessDe) {
                this.workArdessDe = workArdessDe;
            }
        }
    }
}
