/*
 * Holds one education record in a response envelope, where msg and state describe the outcome and
 * data carries the record. Every accessor only stores or returns its field with no checks, so a
 * value never set reads as null, or 0 for state.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 教育经历详情。
 */
public class EducationRes {

    private String msg;
    /**
     * A primitive int, so a missing state cannot be told apart from an explicit 0.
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

    /**
     * Has the same fields as HomeViewRes.DataBean.EduExperenceBean, except that id is a String
     * here and an Integer there, so copying between them needs a parse such as Integer.parseInt.
     */
    public static class DataBean {

        private String id;
        private String institutionName;
        private String educationField;
        private String eduLevel;
        /**
         * Start and end times are kept as unparsed strings, and nothing here enforces a format or
         * an order between them.
         */
        private String startTime;
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
