/*
 * Holds a single record under msg, state and data, whose DataBean joins personal details with one
 * education entry and one certificate entry in one flat shape. A reply fills only the fields it
 * carries, and the rest stay null for Strings and 0 for ints. For example, reading certificate
 * from a reply that held only personal details gives null rather than an error.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 简历中的个人基础信息（也用于教育经历、证书的保存回复）。
 */
public class PersonalresumeinformationRes {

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
        private String avatar;
        /**
         * gender is an int code, so an absent value and 0 read the same.
         */
        private int gender;
        private String age;
        private String worklife;
        private String telephone;
        private String email;
        private String wechat;
        /**
         * eduId is an int beside the eduName text; when absent it reads as 0, the same as an
         * explicit 0.
         */
        private int eduId;
        private String eduName;
        /**
         * eduLevel is a separate int from eduId; the two are set independently and nothing here
         * keeps them consistent.
         */
        private int eduLevel;
        private String institutionName;
        private String educationField;
        /**
         * startTime and endTime belong to the education part and obtainTime to the certificate
         * part; all three are unparsed Strings.
         */
        private String startTime;
        private String endTime;
        /**
         * certificate holds one String, so this type carries at most one certificate per reply.
         */
        private String certificate;
        private String obtainTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public int getEduId() {
            return eduId;
        }

        public void setEduId(int eduId) {
            this.eduId = eduId;
        }

        public String getEduName() {
            return eduName;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public int getEduLevel() {
            return eduLevel;
        }

        public void setEduLevel(int eduLevel) {
            this.eduLevel = eduLevel;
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
    }
}
