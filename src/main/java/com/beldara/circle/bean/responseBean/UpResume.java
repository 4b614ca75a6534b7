/*
 * Models a resume reply in three layers. The outer layer holds msg and state. A DataBeanX holds
 * its own code and msg, a file path and a resume id. An inner DataBean holds the resume fields
 * plus lists of work, education and project entries. Every class here implements Serializable, so
 * the whole tree can be written with Java serialization as long as the assigned lists hold
 * serializable objects. Readers walk getData() and then getData() again, checking for null at each
 * step, since each level starts null. No class validates or converts any value.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 简历解析/简历库详情：data.data 是简历本身。
 */
public class UpResume implements Serializable {

    /**
     * The outer msg and state are separate from the code and msg inside DataBeanX, so the two
     * levels can disagree; callers check both.
     */
    private String msg;
    private int state;
    /**
     * Null until set; nothing here builds a default DataBeanX.
     */
    private DataBeanX data;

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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Serializable, as is each nested type. With no serialVersionUID declared in any of them, the
     * JVM computes one per class from its shape, so adding, removing or retyping a field makes
     * older serialized copies fail to read back.
     */
    public static class DataBeanX implements Serializable {

        /**
         * code and msg form a second status pair. code reads 0 until set, so a missing code and a
         * sent 0 look the same.
         */
        private int code;
        private String msg;
        /**
         * These field names use underscores, unlike the rest of the class, and the accessors
         * getCv_path and getResume_id keep that spelling.
         */
        private String cv_path;
        /**
         * The resume id here is a separate field from DataBean.id; nothing in this class keeps the
         * two in step.
         */
        private String resume_id;
        /**
         * Null until set, so getData().getData() needs a null check on both steps.
         */
        private DataBean data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCv_path() {
            return cv_path;
        }

        public void setCv_path(String cv_path) {
            this.cv_path = cv_path;
        }

        public String getResume_id() {
            return resume_id;
        }

        public void setResume_id(String resume_id) {
            this.resume_id = resume_id;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable {

            /**
             * Four separate String identifiers; none is derived from another, and all start null.
             */
            private String id;
            private String humanId;
            private String boleId;
            private String jobWanfedId;
            private String name;
            /**
             * age and gender are ints that read 0 until set, so an unsent value cannot be told
             * from a sent 0; no gender codes are defined here.
             */
            private int age;
            private int gender;
            private String telephone;
            private String email;
            /**
             * eduId and worklife are int codes whose ranges are not checked here. eduId is an int
             * while titleNameId is a String, so the id fields do not share one type.
             */
            private int eduId;
            private int worklife;
            /**
             * Display text and its id are held as two independent fields, as with expectedSalary
             * and expectedLocation below. Setting one never updates the other, so code that
             * changes a choice must set both.
             */
            private String titleName;
            private String titleNameId;
            /**
             * positionTwo and positionThree are plain strings; no link to titleName is enforced
             * here.
             */
            private String positionTwo;
            private String positionThree;
            /**
             * The salary is held as text next to an int id; the id reads 0 until set, which cannot
             * be told apart from an id of 0.
             */
            private String expectedSalary;
            private int expectedSalaryId;
            private String expectedLocation;
            /**
             * Unlike expectedSalaryId, this id is a String, so it is null rather than 0 until set
             * and is compared with equals.
             */
            private String expectedLocationId;
            /**
             * recommend, selfEvaluation and chiSkills are free-text strings with no length or
             * format rule here.
             */
            private String recommend;
            private String selfEvaluation;
            private String chiSkills;
            /**
             * The three lists are stored as given and returned by the same reference, so edits
             * through a getter change this resume. Each is null until set. For Java serialization,
             * the list's runtime class must be serializable, as ArrayList is.
             */
            private List<ResumeLibraryWorkBean> resumeLibraryWork;
            private List<ResumeLibraryEduBean> resumeLibraryEdu;
            private List<ResumeLibraryProjectBean> resumeLibraryProject;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public int getGender() {
                return gender;
            }

            public void setGender(int gender) {
                this.gender = gender;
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

            public int getEduId() {
                return eduId;
            }

            public void setEduId(int eduId) {
                this.eduId = eduId;
            }

            public int getWorklife() {
                return worklife;
            }

            public void setWorklife(int worklife) {
                this.worklife = worklife;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getTitleNameId() {
                return titleNameId;
            }

            public void setTitleNameId(String titleNameId) {
                this.titleNameId = titleNameId;
            }

            public String getPositionTwo() {
                return positionTwo;
            }

            public void setPositionTwo(String positionTwo) {
                this.positionTwo = positionTwo;
            }

            public String getPositionThree() {
                return positionThree;
            }

            public void setPositionThree(String positionThree) {
                this.positionThree = positionThree;
            }

            public String getExpectedSalary() {
                return expectedSalary;
            }

            public void setExpectedSalary(String expectedSalary) {
                this.expectedSalary = expectedSalary;
            }

            public int getExpectedSalaryId() {
                return expectedSalaryId;
            }

            public void setExpectedSalaryId(int expectedSalaryId) {
                this.expectedSalaryId = expectedSalaryId;
            }

            public String getExpectedLocation() {
                return expectedLocation;
            }

            public void setExpectedLocation(String expectedLocation) {
                this.expectedLocation = expectedLocation;
            }

            public String getExpectedLocationId() {
                return expectedLocationId;
            }

            public void setExpectedLocationId(String expectedLocationId) {
                this.expectedLocationId = expectedLocationId;
            }

            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            public String getSelfEvaluation() {
                return selfEvaluation;
            }

            public void setSelfEvaluation(String selfEvaluation) {
                this.selfEvaluation = selfEvaluation;
            }

            public String getChiSkills() {
                return chiSkills;
            }

            public void setChiSkills(String chiSkills) {
                this.chiSkills = chiSkills;
            }

            public List<ResumeLibraryWorkBean> getResumeLibraryWork() {
                return resumeLibraryWork;
            }

            public void setResumeLibraryWork(List<ResumeLibraryWorkBean> resumeLibraryWork) {
                this.resumeLibraryWork = resumeLibraryWork;
            }

            public List<ResumeLibraryEduBean> getResumeLibraryEdu() {
                return resumeLibraryEdu;
            }

            public void setResumeLibraryEdu(List<ResumeLibraryEduBean> resumeLibraryEdu) {
                this.resumeLibraryEdu = resumeLibraryEdu;
            }

            public List<ResumeLibraryProjectBean> getResumeLibraryProject() {
                return resumeLibraryProject;
            }

            public void setResumeLibraryProject(List<ResumeLibraryProjectBean> resumeLibraryProject) {
                this.resumeLibraryProject = resumeLibraryProject;
            }

            /**
             * One work entry. Times are kept as text, so ordering entries by date needs parsing,
             * and the format is whatever was stored.
             */
            public static class ResumeLibraryWorkBean implements Serializable {

                /**
                 * All five fields start null, and this class requires none of them.
                 */
                private String companyName;
                private String jobTitle;
                private String jobDescription;
                private String startTime;
                /**
                 * endTime is held apart from startTime with no check that it comes later, and it
                 * may be null or empty.
                 */
                private String endTime;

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
             * One education entry; like the work and project entries, it keeps start and end as
             * text.
             */
            public static class ResumeLibraryEduBean implements Serializable {

                private String institutionName;
                private String educationField;
                /**
                 * eduLevel and educationLevel are two separate strings, and nothing here fills one
                 * from the other, so a reader must pick which one to show and handle the other
                 * being null.
                 */
                private String eduLevel;
                private String educationLevel;
                private String startTime;
                private String endTime;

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

                public String getEducationLevel() {
                    return educationLevel;
                }

                public void setEducationLevel(String educationLevel) {
                    this.educationLevel = educationLevel;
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
             * One project entry with its own jobTitle, separate from the jobTitle in work entries.
             */
            public static class ResumeLibraryProjectBean implements Serializable {

                private String projectName;
                private String jobTitle;
                /**
                 * The description text is stored whole, with no trimming or length limit.
                 */
                private String projectDescription;
                private String startTime;
                /**
                 * No ordering between startTime and endTime is enforced.
                 */
                private String endTime;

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
    }
}
