/*
 * Holds a job seeker's resume reply: an envelope of msg, state and data, where data carries
 * personal details, job-search preferences and four lists of work, education, project and
 * certificate entries. The class and its nested types declare getters only, with no constructors
 * or setters, so values reach the private fields only through reflection. In plain Java code an
 * instance keeps null and zero defaults. Readers go through getData() first, then into the list
 * getters.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 求职者简历信息（含求职意向、工作/教育/项目经历与证书）。
 */
public class MyResumeRes {

    private String msg;
    /**
     * state is an int, so a reply without it reads as 0, the same as an explicit 0.
     */
    private int state;
    /**
     * data stays null when absent, so callers must check getData() before reading any resume
     * field.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean and its nested types implement Serializable while the outer class does not, so only
     * the data part can go through Java serialization. That works only if the objects stored in
     * the four List fields are themselves serializable, since List is an interface.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String avatar;
        /**
         * gender is an int code, so an absent value reads as 0.
         */
        private int gender;
        private String age;
        private String eduName;
        private String worklife;
        private String telephone;
        private String email;
        private int jobHuntingStatus;
        /**
         * titleName is an int beside the titleFunName string, and positionTwo and positionThree
         * follow the same pairing of an int with a Name string. An absent int reads as 0, so 0
         * cannot be told apart from an unset value.
         */
        private int titleName;
        private String titleFunName;
        private int positionTwo;
        private String positionTwoName;
        private int positionThree;
        private String positionThreeName;
        /**
         * expectedLocation is a String, unlike the int position fields, and sits beside
         * expectedLocationName.
         */
        private String expectedLocation;
        private String expectedLocationName;
        /**
         * The salary bounds are kept only as display Strings, so comparing start and end needs
         * parsing by the caller.
         */
        private String expectedSalaryStartName;
        private String expectedSalaryEndName;
        private String selfEvaluation;
        /**
         * Each list getter returns the stored list itself, so null means the section was absent,
         * and a caller changing the returned list changes this bean.
         */
        private List<WorkExperienceBean> workExperience;
        private List<EduExperenceBean> eduExperence;
        private List<ProjectExperienceBean> projectExperience;
        private List<CertificateBean> certificate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getEduName() {
            return eduName;
        }

        public String getWorklife() {
            return worklife;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getEmail() {
            return email;
        }

        public int getJobHuntingStatus() {
            return jobHuntingStatus;
        }

        public int getTitleName() {
            return titleName;
        }

        public String getTitleFunName() {
            return titleFunName;
        }

        public int getPositionTwo() {
            return positionTwo;
        }

        public String getPositionTwoName() {
            return positionTwoName;
        }

        public int getPositionThree() {
            return positionThree;
        }

        public String getPositionThreeName() {
            return positionThreeName;
        }

        public String getExpectedLocation() {
            return expectedLocation;
        }

        public String getExpectedLocationName() {
            return expectedLocationName;
        }

        public String getExpectedSalaryStartName() {
            return expectedSalaryStartName;
        }

        public String getExpectedSalaryEndName() {
            return expectedSalaryEndName;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public List<WorkExperienceBean> getWorkExperience() {
            return workExperience;
        }

        public List<EduExperenceBean> getEduExperence() {
            return eduExperence;
        }

        public List<ProjectExperienceBean> getProjectExperience() {
            return projectExperience;
        }

        public List<CertificateBean> getCertificate() {
            return certificate;
        }

        /**
         * startTime and endTime are plain Strings with no format check, so ordering entries by
         * time needs parsing by the caller.
         */
        public static class WorkExperienceBean implements Serializable {

            private String id;
            private String companyName;
            private String jobTitle;
            private String startTime;
            private String endTime;

            public String getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getJobTitle() {
                return jobTitle;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        /**
         * eduLevel is an int, unlike the top-level eduName string, and reads as 0 when absent.
         */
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

            public String getInstitutionName() {
                return institutionName;
            }

            public String getEducationField() {
                return educationField;
            }

            public int getEduLevel() {
                return eduLevel;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }

        /**
         * Holds the same six fields as ProjectExperienceRes.DataBean but is a separate
         * Serializable type, so moving data between the two means copying field by field.
         */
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

            public String getProjectName() {
                return projectName;
            }

            public String getProjectDescription() {
                return projectDescription;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getJobTitle() {
                return jobTitle;
            }
        }

        /**
         * certificate is a single String per entry, so a resume with several certificates carries
         * several CertificateBean entries in the list.
         */
        public static class CertificateBean implements Serializable {

            private String id;
            private String certificate;

            public String getId() {
                return id;
            }

            public String getCertificate() {
                return certificate;
            }
        }
    }
}
