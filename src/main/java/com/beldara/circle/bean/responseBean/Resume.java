/*
 * Holds a single résumé summary: status text and code, plus a DataBean with the name, age,
 * education, work life and a title. Every field has a getter and a setter.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 简历摘要。
 */
public class Resume {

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

        private String name;
        /**
         * age and worklife are Strings here, while the résumé beans in RecommendListRes and
         * ResumeListRes use ints for them. Values cannot move between these beans without parsing
         * or formatting.
         */
        private String age;
        private String eduName;
        private String worklife;
        private String titleFunName;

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

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public String getWorklife() {
            return worklife;
        }

        public void setWorklife(String worklife) {
            this.worklife = worklife;
        }

        public String getTitleFunName() {
            return titleFunName;
        }

        public void setTitleFunName(String titleFunName) {
            this.titleFunName = titleFunName;
        }
    }
}
