package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 求职者简历信息（含求职意向、工作/教育/项目经历与证书）。
 */
public class MyResumeRes {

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

    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String avatar;
        private int gender;
        private String age;
        private String eduName;
        private String worklife;
        private String telephone;
        private String email;
        private int jobHuntingStatus;
        private int titleName;
        private String titleFunName;
        private int positionTwo;
        private String positionTwoName;
        private int positionThree;
        private String positionThreeName;
        private String expectedLocation;
        private String expectedLocationName;
        private String expectedSalaryStartName;
        private String expectedSalaryEndName;
        private String selfEvaluation;
        private List<WorkExperienceBean> workExperience;
        private List<EduExperenceBean> eduExperence;
        private List<ProjectExperienceBean> projectExperience;
        private List<CertificateBean> certificate;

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

        public int getJobHuntingStatus() {
            return jobHuntingStatus;
        }

        public void setJobHuntingStatus(int jobHuntingStatus) {
            this.jobHuntingStatus = jobHuntingStatus;
        }

        public int getTitleName() {
            return titleName;
        }

        public void setTitleName(int titleName) {
            this.titleName = titleName;
        }

        public String getTitleFunName() {
            return titleFunName;
        }

        public void setTitleFunName(String titleFunName) {
            this.titleFunName = titleFunName;
        }

        public int getPositionTwo() {
            return positionTwo;
        }

        public void setPositionTwo(int positionTwo) {
            this.positionTwo = positionTwo;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public void setPositionTwoName(String positionTwoName) {
            this.positionTwoName = positionTwoName;
        }

        public int getPositionThree() {
            return positionThree;
        }

        public void setPositionThree(int positionThree) {
            this.positionThree = positionThree;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public void setPositionThreeName(String positionThreeName) {
            this.positionThreeName = positionThreeName;
        }

        public String getExpectedLocation() {
            return expectedLocation;
        }

        public void setExpectedLocation(String expectedLocation) {
            this.expectedLocation = expectedLocation;
        }

        public String getExpectedLocationName() {
            return expectedLocationName;
        }

        public void setExpectedLocationName(String expectedLocationName) {
            this.expectedLocationName = expectedLocationName;
        }

        public String getExpectedSalaryStartName() {
            return expectedSalaryStartName;
        }

        public void setExpectedSalaryStartName(String expectedSalaryStartName) {
            this.expectedSalaryStartName = expectedSalaryStartName;
        }

        public String getExpectedSalaryEndName() {
            return expectedSalaryEndName;
        }

        public void setExpectedSalaryEndName(String expectedSalaryEndName) {
            this.expectedSalaryEndName = expectedSalaryEndName;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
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

        public List<ProjectExperienceBean> getProjectExperience() {
            return projectExperience;
        }

        public void setProjectExperience(List<ProjectExperienceBean> projectExperience) {
            this.projectExperience = projectExperience;
        }

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        public void setCertificate(List<CertificateBean> certificate) {
            this.certificate = certificate;
        }

        public static class WorkExperienceBean implements Serializable {

            private String id;
            private String companyName;
            private String jobTitle;
            private String startTime;
            private String endTime;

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

        public static class EduExperenceBean implements Serializable {

            private String id;
            private String institutionName;
            private String educationField;
            private int eduLevel;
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

            public int getEduLevel() {
                return eduLevel;
            }

            public void setEduLevel(int eduLevel) {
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

        public static class ProjectExperienceBean implements Serializable {

            private String jobTitle;
            private String id;
            private String projectName;
            private String projectDescription;
            private String startTime;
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

            public String getJobTitle() {
                return jobTitle;
            }

            public void setJobTitle(String jobTitle) {
                this.jobTitle = jobTitle;
            }
        }

        public static class CertificateBean implements Serializable {

            private String id;
            private String certificate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCertificate() {
                return certificate;
            }

            public void setCertificate(String certificate) {
                this.certificate = certificate;
            }
        }
    }
}
