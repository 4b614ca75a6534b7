/*
 * Holds a detail result: the status-and-account envelope, in which every value except state is a
 * String, around one DataBean of job, pay, address and employer fields. DataBean and its two
 * nested list-entry classes implement Serializable, but the outer class does not. That lets the
 * detail part alone be written with Java serialization or passed wherever a Serializable is
 * required. All members are plain fields with getters and setters, with no validation, copying or
 * derived value, and unset ints read 0 while unset references read null.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, so only getData() yields an object that Java
 * serialization accepts.
 */
public class Boledetailsget {
    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * enterCondition and isRelated are Strings here, while BoleLsBean, BoleRaanMyRes and
     * BoleRankRes type them as Object. Values cannot be passed between these classes without a
     * cast.
     */
    private String enterCondition;
    private String isPrimaryAccount;
    private String isRelated;
    /**
     * Null until setData is called. The getter returns the same instance, so changes through it
     * affect this envelope.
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

    public String getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(String enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public String getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(String isRelated) {
        this.isRelated = isRelated;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * With no serialVersionUID declared, the JVM derives one from the class structure. Adding,
     * removing or retyping a field changes it, and instances serialized before the change then
     * fail to read back with InvalidClassException. Serialization also succeeds only if the List
     * objects stored in welfareBasicVOList and skillBasicVOList are themselves serializable, such
     * as ArrayList.
     */
    public static class DataBean implements Serializable{

        /**
         * A plain String, returned unchanged.
         */
        private String shareImagePath;
        /**
         * collectType is an int, so an unset value is 0 and cannot be told from a real 0.
         */
        private int collectType;
        /**
         * commission and appendCommission are text, so adding them together or to
         * prestoreCommision needs parsing first.
         */
        private String appendCommission;
        private String commission;
        private String educationJobName;
        private String jobPosition;
        /**
         * enterAuth is an int that defaults to 0 when never set.
         */
        private int enterAuth;
        /**
         * Its accessors are split apart by the appendCommission pair, but they read and write only
         * this field.
         */
        private String jobWanfedId;


        /**
         * An int, so it defaults to 0 and cannot hold fractions, unlike the String commission
         * values in this class.
         */
        private int prestoreCommision;                             //预存佣金
        /**
         * Kept as text with no format enforced, like updateTime.
         */
        private String hrLoginTime;                                //hr最后在线时间
        private String enterDescride;                             //企业简介
        /**
         * Both pay bounds are Strings, so comparing them needs parsing, and nothing here ensures
         * the start value is not above the end value.
         */
        private String fullPayEndName;                          //  最高月薪
        private String fullPayStartName;                                                 //最低月薪
        /**
         * jobAttribute is an int defaulting to 0.
         */
        private int jobAttribute;
        private String jobDescribe;                                                                //职位描述
        private String workArdessDe;                                                                //工作地址详情
        private String workArdessName; //工作地址描述  工作地点描述
        /**
         * workArdessX and workArdessY are Strings. Numeric use must parse them, and an empty or
         * non-numeric value makes Double.parseDouble throw NumberFormatException.
         */
        private String workArdessX;
        private String workArdessY;
        private String workJobLifeName;                                                                 //工作年限描述
        private String enterName;                                                                           //企业名称
        private String enterNatureName;                                                                 //企业性质
        private String enterIndustryName;                                                           //企业所属行业描述
        private String enterNumberName;                                                             //企业人员规模描述
        private String enterLogo;                                                                         //企业标志
        private String enterId;                                                                           //企业id
        /**
         * The four enterHr fields are separate Strings with no grouping object, so setting one
         * leaves the others unchanged.
         */
        private String enterHrHumanId;
        private String enterHrImage;
        private String enterHrName;
        private String enterHrPosition;
        /**
         * Null until set. The getter returns the same list, so changes made through it alter this
         * object.
         */
        private List<WelfareBasicVOListBean> welfareBasicVOList;                    //福利

        /**
         * publishSource is an int that reads 0 when unset.
         */
        private int publishSource;
        /**
         * A String, returned as stored with no parsing or format check.
         */
        private String updateTime;

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getPublishSource() {
            return publishSource;
        }

        public void setPublishSource(int publishSource) {
            this.publishSource = publishSource;
        }

        public int getEnterAuth() {
            return enterAuth;
        }

        public void setEnterAuth(int enterAuth) {
            this.enterAuth = enterAuth;
        }

        public String getShareImagePath() {
            return shareImagePath;
        }

        public void setShareImagePath(String shareImagePath) {
            this.shareImagePath = shareImagePath;
        }

        public int getCollectType() {
            return collectType;
        }

        public void setCollectType(int collectType) {
            this.collectType = collectType;
        }

        public int getPrestoreCommision() {
            return prestoreCommision;
        }

        public void setPrestoreCommision(int prestoreCommision) {
            this.prestoreCommision = prestoreCommision;
        }

        public String getHrLoginTime() {
            return hrLoginTime;
        }

        public void setHrLoginTime(String hrLoginTime) {
            this.hrLoginTime = hrLoginTime;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
        }

        public String getJobWanfedId() {
            return jobWanfedId;
        }

        public String getAppendCommission() {
            return appendCommission;
        }

        public void setAppendCommission(String appendCommission) {
            this.appendCommission = appendCommission;
        }

        public void setJobWanfedId(String jobWanfedId) {
            this.jobWanfedId = jobWanfedId;
        }

        public String getJobPosition() {
            return jobPosition;
        }

        public void setJobPosition(String jobPosition) {
            this.jobPosition = jobPosition;
        }

        public int getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(int jobAttribute) {
            this.jobAttribute = jobAttribute;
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

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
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

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        public String getWorkArdessDe() {
            return workArdessDe;
        }

        public void setWorkArdessDe(String workArdessDe) {
            this.workArdessDe = workArdessDe;
        }

        public String getWorkArdessX() {
            return workArdessX;
        }

        public void setWorkArdessX(String workArdessX) {
            this.workArdessX = workArdessX;
        }

        public String getWorkArdessY() {
            return workArdessY;
        }

        public void setWorkArdessY(String workArdessY) {
            this.workArdessY = workArdessY;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterNatureName() {
            return enterNatureName;
        }

        public void setEnterNatureName(String enterNatureName) {
            this.enterNatureName = enterNatureName;
        }

        public String getEnterIndustryName() {
            return enterIndustryName;
        }

        public void setEnterIndustryName(String enterIndustryName) {
            this.enterIndustryName = enterIndustryName;
        }

        public String getEnterNumberName() {
            return enterNumberName;
        }

        public void setEnterNumberName(String enterNumberName) {
            this.enterNumberName = enterNumberName;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterHrHumanId() {
            return enterHrHumanId;
        }

        public void setEnterHrHumanId(String enterHrHumanId) {
            this.enterHrHumanId = enterHrHumanId;
        }

        public String getEnterHrImage() {
            return enterHrImage;
        }

        public void setEnterHrImage(String enterHrImage) {
            this.enterHrImage = enterHrImage;
        }

        public String getEnterHrName() {
            return enterHrName;
        }

        public void setEnterHrName(String enterHrName) {
            this.enterHrName = enterHrName;
        }

        public String getEnterHrPosition() {
            return enterHrPosition;
        }

        public void setEnterHrPosition(String enterHrPosition) {
            this.enterHrPosition = enterHrPosition;
        }

        public List<WelfareBasicVOListBean> getWelfareBasicVOList() {
            return welfareBasicVOList;
        }

        public void setWelfareBasicVOList(List<WelfareBasicVOListBean> welfareBasicVOList) {
            this.welfareBasicVOList = welfareBasicVOList;
        }

        /**
         * The accessors can come before the skillBasicVOList declaration, because Java resolves a
         * field anywhere in the class body.
         */
        public List<SkillBasicVOListBean> getSkillBasicVOList() {
            return skillBasicVOList;
        }

        public void setSkillBasicVOList(List<SkillBasicVOListBean> skillBasicVOList) {
            this.skillBasicVOList = skillBasicVOList;
        }

        /**
         * The field has no initializer, so it stays null until setSkillBasicVOList is called,
         * wherever it sits in the source.
         */
        private List<SkillBasicVOListBean> skillBasicVOList;                                           //岗位技能表

        /**
         * Implements Serializable so that entries in welfareBasicVOList can be written along with
         * DataBean. id and name are plain Strings.
         */
        public static class WelfareBasicVOListBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Implements Serializable for the same reason as the welfare entry type. grade is a
         * String, so ordering by it compares text: "10" sorts before "9".
         */
        public static class SkillBasicVOListBean implements Serializable {

            /**
             * skillId and name are stored and returned exactly as set.
             */
            private String skillId;
            private String name;
            private String grade;

            public String getSkillId() {
                return skillId;
            }

            public void setSkillId(String skillId) {
                this.skillId = skillId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }
        }
    }
}
