/*
 * Models a profile response whose data holds identity, image, name, sex, residence, description,
 * counters and two nested lists of work and education experience. The scalar numbers in data are
 * Integer rather than int, so each may be null when not set, and unboxing a null one into an int
 * throws NullPointerException. The lists are held and returned by reference, and each nested
 * experience bean only stores and returns its fields.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 个人主页信息（也用于帮找回复：state 0/1/2/3/10）。
 */
public class HomeViewRes {

    private String msg;
    /**
     * Unlike the Integer fields in DataBean, the envelope state is a primitive int, so it reads 0
     * when not set.
     */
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

        /**
         * id is an Integer while humanId and boleId are Strings. Compare ids with equals, because
         * == on Integer values outside -128 to 127 compares references, and two Integer objects
         * holding 200 can be different instances.
         */
        private Integer id;
        private String humanId;
        private String boleId;
        private String humanImage;
        private String humanName;
        /**
         * Nullable, so check for null before a switch, since switching on a null Integer throws
         * NullPointerException.
         */
        private Integer humanSex;
        private String humanResidenceName;
        private String humanDescription;
        private String humanIdentity;
        /**
         * type, find and findHelp are nullable, so each can show not set, which a primitive int
         * could not.
         */
        private Integer type;
        private Integer find;
        private Integer findHelp;
        /**
         * Before computing followNumber + fansNumber, treat a null count as 0, for example null
         * and 7 giving 7, or the unboxing in the addition throws.
         */
        private Integer followNumber;
        private Integer fansNumber;
        private Integer praiseCount;
        /**
         * Both lists may be null if never set and are returned by reference, so callers that
         * change them change this bean's data.
         */
        private List<WorkExperienceBean> workExperience;
        /**
         * The field and both accessors use the name eduExperence, so by JavaBeans rules the
         * property is eduExperence.
         */
        private List<EduExperenceBean> eduExperence;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getHumanImage() {
            return humanImage;
        }

        public void setHumanImage(String humanImage) {
            this.humanImage = humanImage;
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

        public String getHumanResidenceName() {
            return humanResidenceName;
        }

        public void setHumanResidenceName(String humanResidenceName) {
            this.humanResidenceName = humanResidenceName;
        }

        public String getHumanDescription() {
            return humanDescription;
        }

        public void setHumanDescription(String humanDescription) {
            this.humanDescription = humanDescription;
        }

        public String getHumanIdentity() {
            return humanIdentity;
        }

        public void setHumanIdentity(String humanIdentity) {
            this.humanIdentity = humanIdentity;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getFind() {
            return find;
        }

        public void setFind(Integer find) {
            this.find = find;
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

        public Integer getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(Integer praiseCount) {
            this.praiseCount = praiseCount;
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

        /**
         * One work-history entry whose times are unparsed strings, so ordering entries by date
         * needs parsing first.
         */
        public static class WorkExperienceBean {

            private Integer id;
            private String companyName;
            private String jobTitle;
            private String jobDescription;
            private String startTime;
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

            public String getJobDescription() {
                return jobDescription;
            }

            public void setJobDescription(String jobDescription) {
                this.jobDescription = jobDescription;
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
         * A distinct type from EducationRes.DataBean even though the fields match, so a list of
         * these cannot hold those objects without copying.
         */
        public static class EduExperenceBean {

            private Integer id;
            private String institutionName;
            private String educationField;
            private String eduLevel;
            /**
             * startTime and endTime are not checked against each other, so an end before the start
             * is stored as given.
             */
            private String startTime;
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
