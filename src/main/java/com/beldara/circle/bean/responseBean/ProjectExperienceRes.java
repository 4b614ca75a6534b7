/*
 * Holds one project entry under msg, state and data, with setters so it can be both read from a
 * reply and built in code. Its DataBean has the same six fields as
 * MyResumeRes.DataBean.ProjectExperienceBean but is a separate type and not Serializable, so
 * converting between them means copying field by field.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 简历中一条项目经历的详情（/personalresume/projectkexperience/view）。
 */
public class ProjectExperienceRes {

    private String msg;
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

        private String id;
        private String projectName;
        private String jobTitle;
        private String projectDescription;
        private String startTime;
        /**
         * startTime and endTime are plain Strings; nothing here checks that start comes before
         * end.
         */
        private String endTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public String getProjectDescription() {
            return projectDescription;
        }

        public void setProjectDescription(String projectDescription) {
            this.projectDescription = projectDescription;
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
