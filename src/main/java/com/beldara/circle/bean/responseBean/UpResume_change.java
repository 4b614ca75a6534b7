/*
 * Holds a resume record beneath the eight status fields that every class in this package also
 * declares. The resume itself lives in the nested DataBean, which owns three lists of education,
 * project and work entries, each a further nested class. Every member is a plain get/set pair with
 * no validation, copying or derived value, so a read returns exactly the last reference or number
 * stored, or the field's default if nothing was. The outer class and all four nested classes
 * implement Serializable, so the whole tree can pass through Java serialization together.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes that value, and a copy serialized before the change then fails to
 * deserialize with InvalidClassException.
 */
public class UpResume_change implements Serializable {

    private String msg;
    /**
     * state is a primitive int, so it reads 0 until set and an unset value cannot be told apart
     * from an explicit 0.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Declared as Object, so any type may be stored here. Serializing the outer object succeeds
     * only if this value is null or itself Serializable; otherwise writeObject throws
     * NotSerializableException.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    /**
     * Like enterCondition, this accepts any type, and serialization depends on the runtime value
     * being Serializable or null.
     */
    private Object isRelated;
    /**
     * Null until setData is called, so a chain such as getData().getName() must check for null
     * first.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The class is static, so it can be built without an outer instance, as in new
     * UpResume_change.DataBean(). It must be Serializable because it is written out through the
     * outer class's data field.
     */
    public static class DataBean  implements Serializable{

        private String id;
        private String name;
        /**
         * gender, age, eduId and worklife are primitive ints that default to 0, so a record with
         * no age set reads age 0.
         */
        private int gender;
        private int age;
        private String telephone;
        private String email;
        private int eduId;
        private String selfEvaluation;
        private String chiSkills;
        private int worklife;
        private String cvSource;
        /**
         * The text salary and the int expectedSalaryId are separate fields; nothing here keeps
         * them in step, so setting one leaves the other unchanged.
         */
        private String expectedSalary;
        /**
         * expectedLocation pairs with expectedLocationId, which, unlike expectedSalaryId, is a
         * String, so the two id fields need different handling.
         */
        private String expectedLocation;
        private String titleName;
        private String boleId;
        private String jobWanfedId;
        private String positionTwo;
        private String positionThree;
        private String recommend;
        private int expectedSalaryId;
        private String expectedLocationId;
        /**
         * This humanId is independent of the outer class's humanId; setting one does not change
         * the other.
         */
        private String humanId;
        private String titleNameId;
        /**
         * The three list fields default to null rather than an empty list, so loops over them need
         * a null check. Serialization also requires the runtime list to be Serializable, because
         * the List interface itself is not; ArrayList qualifies.
         */
        private List<ResumeLibraryEduBean> resumeLibraryEdu;
        private List<ResumeLibraryProjectBean> resumeLibraryProject;
        private List<ResumeLibraryWorkBean> resumeLibraryWork;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public int getExpectedSalaryId() {
            return expectedSalaryId;
        }

        public void setExpectedSalaryId(int expectedSalaryId) {
            this.expectedSalaryId = expectedSalaryId;
        }

        public String getExpectedLocationId() {
            return expectedLocationId;
        }

        public void setExpectedLocationId(String expectedLocationId) {
            this.expectedLocationId = expectedLocationId;
        }

        public String getHumanId() {
            return humanId;
        }

        public String getTitleNameId() {
            return titleNameId;
        }

        public void setTitleNameId(String titleNameId) {
            this.titleNameId = titleNameId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getChiSkills() {
            return chiSkills;
        }

        public void setChiSkills(String chiSkills) {
            this.chiSkills = chiSkills;
        }

        public String getCvSource() {
            return cvSource;
        }

        public void setCvSource(String cvSource) {
            this.cvSource = cvSource;
        }

        public int getEduId() {
            return eduId;
        }

        public void setEduId(int eduId) {
            this.eduId = eduId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getExpectedLocation() {
            return expectedLocation;
        }

        public void setExpectedLocation(String expectedLocation) {
            this.expectedLocation = expectedLocation;
        }

        public String getExpectedSalary() {
            return expectedSalary;
        }

        public void setExpectedSalary(String expectedSalary) {
            this.expectedSalary = expectedSalary;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public int getWorklife() {
            return worklife;
        }

        public void setWorklife(int worklife) {
            this.worklife = worklife;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes this
         * bean's contents; the project and work getters below behave the same way.
         */
        public List<ResumeLibraryEduBean> getResumeLibraryEdu() {
            return resumeLibraryEdu;
        }

        /**
         * Stores the caller's reference without copying, so later changes the caller makes to that
         * list show through this bean.
         */
        public void setResumeLibraryEdu(List<ResumeLibraryEduBean> resumeLibraryEdu) {
            this.resumeLibraryEdu = resumeLibraryEdu;
        }

        public List<ResumeLibraryProjectBean> getResumeLibraryProject() {
            return resumeLibraryProject;
        }

        public void setResumeLibraryProject(List<ResumeLibraryProjectBean> resumeLibraryProject) {
            this.resumeLibraryProject = resumeLibraryProject;
        }

        public List<ResumeLibraryWorkBean> getResumeLibraryWork() {
            return resumeLibraryWork;
        }

        public void setResumeLibraryWork(List<ResumeLibraryWorkBean> resumeLibraryWork) {
            this.resumeLibraryWork = resumeLibraryWork;
        }

        /**
         * Each instance is one education entry in the resumeLibraryEdu list; it is static and
         * Serializable for the same reasons as DataBean.
         */
        public static class ResumeLibraryEduBean  implements Serializable{

            private String educationLevel;
            private String educationField;
            /**
             * eduLevel is a separate field from educationLevel; neither accessor reads or writes
             * the other.
             */
            private String eduLevel;
            /**
             * Start and end times are plain strings with no parsing, format check or ordering
             * check, so an end earlier than the start is stored exactly as given.
             */
            private String endTime;
            private String institutionName;
            private String startTime;

            public String getEducationLevel() {
                return educationLevel;
            }

            public void setEducationLevel(String educationLevel) {
                this.educationLevel = educationLevel;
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

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getInstitutionName() {
                return institutionName;
            }

            public void setInstitutionName(String institutionName) {
                this.institutionName = institutionName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        /**
         * The project and work entry classes share companyName, jobTitle, startTime and endTime,
         * but they have no common supertype. Code that handles both must treat each type
         * separately.
         */
        public static class ResumeLibraryProjectBean  implements Serializable{

            private String companyName;
            private String endTime;
            private String jobTitle;
            private String projectDescription;
            private String projectName;
            private String startTime;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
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

            public String getProjectDescription() {
                return projectDescription;
            }

            public void setProjectDescription(String projectDescription) {
                this.projectDescription = projectDescription;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }

        public static class ResumeLibraryWorkBean  implements Serializable{

            private String companyName;
            private String endTime;
            /**
             * The work entry's free text is jobDescription, while the project entry's is
             * projectDescription; the names differ, so accessors cannot be shared between the two
             * types.
             */
            private String jobDescription;
            private String jobTitle;
            private String startTime;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getJobDescription() {
                return jobDescription;
            }

            public void setJobDescription(String jobDescription) {
                this.jobDescription = jobDescription;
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
        }
    }
}
