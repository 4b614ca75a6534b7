/*
 * Holds one detail response: a message, an int state and a single record whose fields span a job,
 * a certificate and an education entry side by side. Only plain getters and setters are present,
 * with no validation. Any field that is not set stays null, and nothing links which groups of
 * fields are filled together.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 工作经历详情（证书、教育页也读同名字段）。
 */
public class WorkexperienceRes {

    private String msg;
    private int state;
    /**
     * A single object rather than a list; it is null until setData is called, so callers must
     * check it before reading fields.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text, so ids are compared with equals rather than as numbers.
         */
        private String id;
        private String companyName;
        private String jobTitle;
        private String department;
        private String jobDescription;
        /**
         * startTime and endTime are raw strings: no date format is parsed here, and no check keeps
         * startTime before endTime.
         */
        private String startTime;
        private String endTime;
        /**
         * certificate and obtainTime are a separate pair from the job fields above; setting one
         * does not clear or fill the others.
         */
        private String certificate;
        private String obtainTime;
        /**
         * The three education fields are likewise independent. eduLevel is a String, so any
         * ordering of levels has to be done by the caller.
         */
        private String institutionName;
        private String educationField;
        private String eduLevel;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getObtainTime() {
            return obtainTime;
        }

        public void setObtainTime(String obtainTime) {
            this.obtainTime = obtainTime;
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
    }
}
