/*
 * Holds one Gson-decoded response: its top level carries status and account fields, and its data
 * key holds one person's profile with lists of work and education entries. Gson fills each field
 * from the JSON key named in its @SerializedName. A Java field can therefore be renamed without
 * changing what is read, but editing an annotation string changes which key is matched. The types
 * hold no logic and share no state; callers reach the profile through getData and the two lists
 * through DataBean's getters. Any getter can return null, because a missing or null key leaves its
 * field at the default.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable, while DataBean and its entry types do. Java
 * serialization of an OnlineMatchBean itself throws NotSerializableException, but its DataBean can
 * be serialized on its own.
 */
public class OnlineMatchBean {

    /**
     * msg and state are stored exactly as received. Nothing in these classes checks state or reads
     * msg, so any success test has to be made by the code that receives the response.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * state is boxed, so an absent key leaves it null rather than 0. Unboxing it, for example
     * comparing it with == against an int literal, throws NullPointerException when the key was
     * missing.
     */
    @SerializedName("state")
    private Integer state;
    @SerializedName("isNot")
    private String isNot;
    @SerializedName("humanId")
    private String humanId;
    @SerializedName("nameAuthent")
    private String nameAuthent;
    /**
     * enterCondition, isRelated and username are typed Object, so Gson stores whatever JSON value
     * arrives without a type check. A string becomes String, a number becomes Double, an object
     * becomes a map and an array becomes a list. Test the runtime type before casting.
     */
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;
    /**
     * data is decoded from the nested JSON object under this key. If that key is absent or null,
     * getData returns null, so chained calls such as getData().getHumanName() need a null check
     * first.
     */
    @SerializedName("data")
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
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
     * Implements Serializable so the profile can be written with Java serialization. Serializing
     * the two lists writes every element, and the entry classes below implement Serializable too.
     * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
     * removing a field changes it, and bytes written before the change then fail to read with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {

        @SerializedName("humanImage")
        private String humanImage;
        @SerializedName("humanName")
        private String humanName;
        /**
         * type, findHelp and find are stored as sent, and no allowed values are enforced here. A
         * JSON value with a fraction, such as 1.5, does not fit an Integer, and Gson then fails
         * the whole parse instead of rounding.
         */
        @SerializedName("type")
        private Integer type;
        @SerializedName("findHelp")
        private Integer findHelp;
        /**
         * The counts are stored as sent. A value above Integer.MAX_VALUE (2147483647) cannot fit,
         * and Gson rejects it with a parse error instead of wrapping to a negative number.
         */
        @SerializedName("fansNumber")
        private Integer fansNumber;
        @SerializedName("id")
        private Integer id;
        @SerializedName("praiseCount")
        private Integer praiseCount;
        @SerializedName("followNumber")
        private Integer followNumber;
        /**
         * This humanId is read from the data object and is separate from the outer response's
         * humanId. The two are decoded independently, and nothing keeps them equal.
         */
        @SerializedName("humanId")
        private String humanId;
        @SerializedName("boleId")
        private String boleId;
        @SerializedName("humanSex")
        private Integer humanSex;
        /**
         * humanResidence, humanResidenceName and humanIdentity are Object, like the outer Object
         * fields. They can hold a String, Double, map or list, so check the type before use.
         */
        @SerializedName("humanResidence")
        private Object humanResidence;
        @SerializedName("humanResidenceName")
        private Object humanResidenceName;
        @SerializedName("humanDescription")
        private String humanDescription;
        @SerializedName("humanIdentity")
        private Object humanIdentity;
        @SerializedName("find")
        private Integer find;
        /**
         * Gson builds an ArrayList from the JSON array. An empty array gives an empty list and a
         * missing key gives null, so handle both cases before iterating.
         */
        @SerializedName("workExperience")
        private List<WorkExperienceBean> workExperience;
        /**
         * The key string must match the JSON key character for character. Changing it leaves this
         * list null after decoding, and Gson raises no error.
         */
        @SerializedName("eduExperence")
        private List<EduExperenceBean> eduExperence;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getHumanName() {
            return humanName;
        }

        public void setHumanName(String humanName) {
            this.humanName = humanName;
        }

        public Integer getHumanSex() {
            return humanSex;
        }

        public void setHumanSex(Integer humanSex) {
            this.humanSex = humanSex;
        }

        public Object getHumanResidence() {
            return humanResidence;
        }

        public void setHumanResidence(Object humanResidence) {
            this.humanResidence = humanResidence;
        }

        public Object getHumanResidenceName() {
            return humanResidenceName;
        }

        public void setHumanResidenceName(Object humanResidenceName) {
            this.humanResidenceName = humanResidenceName;
        }

        public String getHumanDescription() {
            return humanDescription;
        }

        public void setHumanDescription(String humanDescription) {
            this.humanDescription = humanDescription;
        }

        public Object getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(Object humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getFindHelp() {
            return findHelp;
        }

        public void setFindHelp(Integer findHelp) {
            this.findHelp = findHelp;
        }

        public Integer getFollowNumber() {
            return followNumber;
        }

        public void setFollowNumber(Integer followNumber) {
            this.followNumber = followNumber;
        }

        public Integer getFansNumber() {
            return fansNumber;
        }

        public void setFansNumber(Integer fansNumber) {
            this.fansNumber = fansNumber;
        }

        public List<WorkExperienceBean> getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(List<WorkExperienceBean> workExperience) {
            this.workExperience = workExperience;
        }

        public List<EduExperenceBean> getEduExperence() {
            return eduExperence;
        }

        public void setEduExperence(List<EduExperenceBean> eduExperence) {
            this.eduExperence = eduExperence;
        }

        public Integer getFind() {
            return find;
        }

        public void setFind(Integer find) {
            this.find = find;
        }

        public Integer getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(Integer praiseCount) {
            this.praiseCount = praiseCount;
        }

        /**
         * One entry of workExperience. startTime and endTime are kept as the raw JSON strings, so
         * no date format is checked here, and sorting entries by time means parsing them first.
         */
        public static class WorkExperienceBean implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("companyName")
            private String companyName;
            @SerializedName("jobTitle")
            private String jobTitle;
            @SerializedName("department")
            private String department;
            @SerializedName("jobDescription")
            private String jobDescription;
            /**
             * jobAchievement is Object, so its runtime type depends on the JSON value received and
             * must be checked before casting.
             */
            @SerializedName("jobAchievement")
            private Object jobAchievement;
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getJobDescription() {
                return jobDescription;
            }

            public void setJobDescription(String jobDescription) {
                this.jobDescription = jobDescription;
            }

            public Object getJobAchievement() {
                return jobAchievement;
            }

            public void setJobAchievement(Object jobAchievement) {
                this.jobAchievement = jobAchievement;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * One entry of eduExperence. eduLevel is a String while eduLevelName is Object, so the two
         * can arrive in different JSON shapes, and nothing here keeps them consistent.
         */
        public static class EduExperenceBean implements Serializable {

            @SerializedName("id")
            private Integer id;
            @SerializedName("institutionName")
            private String institutionName;
            @SerializedName("educationField")
            private String educationField;
            @SerializedName("eduLevel")
            private String eduLevel;
            @SerializedName("eduLevelName")
            private Object eduLevelName;
            @SerializedName("startTime")
            private String startTime;
            @SerializedName("endTime")
            private String endTime;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getInstitutionName() {
                return institutionName;
            }

            public void setInstitutionName(String institutionName) {
                this.institutionName = institutionName;
            }

            public String getEducationField() {
                return educationField;
            }

            public void setEducationField(String educationField) {
                this.educationField = educationField;
            }

            public String getEduLevel() {
                return eduLevel;
            }

            public void setEduLevel(String eduLevel) {
                this.eduLevel = eduLevel;
            }

            public Object getEduLevelName() {
                return eduLevelName;
            }

            public void setEduLevelName(Object eduLevelName) {
                this.eduLevelName = eduLevelName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }
}
