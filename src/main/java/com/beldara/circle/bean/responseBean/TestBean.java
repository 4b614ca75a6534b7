/*
 * Models a nested record for one bole entry: the outer class carries message, state and identity
 * fields, DataBean holds the job, enter and bole details, and DataBean in turn owns one
 * ProcessListBean and one BasicViewVOBean. Values reach the leaves only through the chain
 * getData(), then getProcessList() or getBasicViewVO(), and any link left unset is null, so each
 * step of the chain needs a null check. Every class is a set of private fields with paired
 * accessors and no logic. Names such as gotoWish, status, isAgree, isBoleAgree, interviewTime,
 * interviewResult, isInduction, isBePresent, addType and agentEnterName appear both in DataBean
 * and in ProcessListBean as separate fields, and nothing here keeps the two copies in step.
 */
package com.beldara.circle.bean.responseBean;

public class TestBean {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * username is Object here, unlike the String username in ShareHeadImgBean and ShareUriBean, so
     * reading it as text needs a cast or toString after a null check.
     */
    private Object username;
    /**
     * Null until setData is called; every nested value below is reached through it.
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

    public static class DataBean {

        private String boleId;
        private String boleHelpId;
        private String boleHumanId;
        private String enterId;
        /**
         * Several fields here are typed Object rather than a concrete type, so they accept any
         * value and the compiler does no checking; a caller must know what was stored before
         * casting it.
         */
        private Object enterHumanId;
        private Object jobWanfedId;
        private String jobPosition;
        private String fullPayStartName;
        /**
         * fullPayStartName and fullPayEndName are separate Strings, and this class keeps no
         * ordering or range between them.
         */
        private String fullPayEndName;
        private String educationJobName;
        private String workJobLifeName;
        private String workArdessName;
        /**
         * updateTime is held as plain text with no date parsing or format check, so comparing two
         * values here compares strings, not times.
         */
        private String updateTime;
        private String enterName;
        private String boleImage;
        private String boleName;
        private String bolePhone;
        /**
         * boleRecomNum is an int and reads 0 until set, which cannot be told apart from a real
         * count of 0.
         */
        private int boleRecomNum;
        private Object humanIdentity;
        private Object jobAttribute;
        /**
         * processList holds one ProcessListBean, not a collection; it and basicViewVO are each
         * null until their setter is called.
         */
        private ProcessListBean processList;
        /**
         * This status is separate from ProcessListBean.status and from the outer class's state,
         * and setting one changes neither of the others.
         */
        private int status;
        private BasicViewVOBean basicViewVO;
        /**
         * Shares its name with ProcessListBean.gotoWish but is a distinct field, so a caller must
         * choose which copy it reads and writes.
         */
        private int gotoWish;
        private Object isBePresent;
        private Object interviewResult;
        private Object isInduction;
        private Object addType;
        /**
         * isAgree and isBoleAgree are ints, so they read 0 when unset; this class attaches no
         * meaning to particular values.
         */
        private int isAgree;
        private int isBoleAgree;
        private String agentEnterName;
        /**
         * interviewTime is a String here and in ProcessListBean, while BasicViewVOBean keeps its
         * own auTime; none of these are parsed or compared in this class.
         */
        private String interviewTime;
        /**
         * jobType defaults to 0 when not set, like every other int field here.
         */
        private int jobType;

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleHelpId() {
            return boleHelpId;
        }

        public void setBoleHelpId(String boleHelpId) {
            this.boleHelpId = boleHelpId;
        }

        public String getBoleHumanId() {
            return boleHumanId;
        }

        public void setBoleHumanId(String boleHumanId) {
            this.boleHumanId = boleHumanId;
        }

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public Object getEnterHumanId() {
            return enterHumanId;
        }

        public void setEnterHumanId(Object enterHumanId) {
            this.enterHumanId = enterHumanId;
        }

        public Object getJobWanfedId() {
            return jobWanfedId;
        }

        public void setJobWanfedId(Object jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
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

        public String getEducationJobName() {
            return educationJobName;
        }

        public void setEducationJobName(String educationJobName) {
            this.educationJobName = educationJobName;
        }

        public String getWorkJobLifeName() {
            return workJobLifeName;
        }

        public void setWorkJobLifeName(String workJobLifeName) {
            this.workJobLifeName = workJobLifeName;
        }

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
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

        public int getBoleRecomNum() {
            return boleRecomNum;
        }

        public void setBoleRecomNum(int boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
        }

        public Object getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(Object humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public Object getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(Object jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        /**
         * Returns null if setProcessList was never called, so a chained call such as
         * getProcessList().getStatus() throws NullPointerException in that case.
         */
        public ProcessListBean getProcessList() {
            return processList;
        }

        public void setProcessList(ProcessListBean processList) {
            this.processList = processList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public BasicViewVOBean getBasicViewVO() {
            return basicViewVO;
        }

        /**
         * Stores the reference as given, so later changes made through that BasicViewVOBean are
         * visible from this DataBean too.
         */
        public void setBasicViewVO(BasicViewVOBean basicViewVO) {
            this.basicViewVO = basicViewVO;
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

        public int getJobType() {
            return jobType;
        }

        public void setJobType(int jobType) {
            this.jobType = jobType;
        }

        /**
         * Static nested, so it can be built as new TestBean.DataBean.BasicViewVOBean() without any
         * outer instance and then attached with setBasicViewVO.
         */
        public static class BasicViewVOBean {

            private Object newsId;
            private String auTime;
            private Object inviteType;
            private Object auAddress;
            private String workArdessDe;
            /**
             * auAddressX and auAddressY are Object, so any numeric or text form can be stored, and
             * code that needs numbers must convert them itself.
             */
            private Object auAddressX;
            private Object auAddressY;
            private String auPeople;
            /**
             * auPhone is a String, so leading zeros and symbols are kept exactly as given.
             */
            private String auPhone;
            private Object auDescribe;

            public Object getNewsId() {
                return newsId;
            }

            public void setNewsId(Object newsId) {
                this.newsId = newsId;
            }

            public String getAuTime() {
                return auTime;
            }

            public void setAuTime(String auTime) {
                this.auTime = auTime;
            }

            public Object getInviteType() {
                return inviteType;
            }

            public void setInviteType(Object inviteType) {
                this.inviteType = inviteType;
            }

            public Object getAuAddress() {
                return auAddress;
            }

            public void setAuAddress(Object auAddress) {
                this.auAddress = auAddress;
            }

            public String getWorkArdessDe() {
                return workArdessDe;
            }

            public void setWorkArdessDe(String workArdessDe) {
                this.workArdessDe = workArdessDe;
            }

            public Object getAuAddressX() {
                return auAddressX;
            }

            public void setAuAddressX(Object auAddressX) {
                this.auAddressX = auAddressX;
            }

            public Object getAuAddressY() {
                return auAddressY;
            }

            public void setAuAddressY(Object auAddressY) {
                this.auAddressY = auAddressY;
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

            public Object getAuDescribe() {
                return auDescribe;
            }

            public void setAuDescribe(Object auDescribe) {
                this.auDescribe = auDescribe;
            }
        }

        /**
         * Static nested like BasicViewVOBean; it is tied to a DataBean only through
         * setProcessList.
         */
        public static class ProcessListBean {

            private int gotoWish;
            private Object addType;
            private String interviewTime;
            private Object interviewResult;
            /**
             * inductionTime is Object while interviewTime is String, so the two cannot be compared
             * directly without a conversion.
             */
            private Object inductionTime;
            private Object isInduction;
            private Object isBePresent;
            /**
             * helpType, processStatus and status are ints that default to 0; this class gives no
             * meaning to particular values.
             */
            private int helpType;
            /**
             * statusName and statusRemark are free text held apart from processStatus, so setting
             * one does not update the others.
             */
            private String statusName;
            private String statusRemark;
            private int processStatus;
            private String agentEnterName;
            private int isAgree;
            private int isBoleAgree;
            private int status;

            public int getGotoWish() {
                return gotoWish;
            }

            public void setGotoWish(int gotoWish) {
                this.gotoWish = gotoWish;
            }

            public Object getAddType() {
                return addType;
            }

            public void setAddType(Object addType) {
                this.addType = addType;
            }

            public String getInterviewTime() {
                return interviewTime;
            }

            public void setInterviewTime(String interviewTime) {
                this.interviewTime = interviewTime;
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

            public Object getIsBePresent() {
                return isBePresent;
            }

            public void setIsBePresent(Object isBePresent) {
                this.isBePresent = isBePresent;
            }

            public int getHelpType() {
                return helpType;
            }

            public void setHelpType(int helpType) {
                this.helpType = helpType;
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

            public String getAgentEnterName() {
                return agentEnterName;
            }

            public void setAgentEnterName(String agentEnterName) {
                this.agentEnterName = agentEnterName;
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

            public int getStatus() {
                return status;
            }

            /**
             * Changes only this ProcessListBean's status; DataBean.getStatus still returns
             * whatever was set on DataBean.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
