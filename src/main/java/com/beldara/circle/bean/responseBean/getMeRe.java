/*
 * Holds the package's eight status fields around a two-level payload. The data field is a
 * DataBeanX, which carries its own code, msg and resume_id plus a further DataBean of resume
 * fields. Every field of that innermost DataBean is typed Object, so values come back untyped and
 * must be checked and cast before use. All members are plain get/set with no validation or
 * copying, and none of the classes implements Serializable.
 */
package com.beldara.circle.bean.responseBean;

public class getMeRe {

    /**
     * This top-level msg is independent of DataBeanX.msg; getMsg() on the outer object never
     * returns the nested one.
     */
    private String msg;
    /**
     * The outer int state and DataBeanX's int code are separate values, each defaulting to 0
     * independently.
     */
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until set. Reaching a resume field, as in getData().getData().getName(), requires both
     * levels to be non-null.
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

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Static nested class; the X suffix keeps its name apart from the DataBean it nests inside
     * itself.
     */
    public static class DataBeanX {

        /**
         * Primitive int defaulting to 0, so an unset code reads the same as an explicit 0.
         */
        private int code;
        private String msg;
        private DataBean data;
        /**
         * The underscore in the name carries into the accessors getResume_id and setResume_id.
         */
        private String resume_id;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getResume_id() {
            return resume_id;
        }

        public void setResume_id(String resume_id) {
            this.resume_id = resume_id;
        }

        /**
         * A distinct type from UpResume_change.DataBean even where the field names match. Nothing
         * here converts between the two, so moving data across needs explicit copying and casting.
         */
        public static class DataBean {

            /**
             * Every field is Object, so age may hold an Integer, a String or null alike. A caller
             * expecting a number must test with instanceof before casting, because a cast to the
             * wrong type throws ClassCastException.
             */
            private Object name;
            private Object gender;
            private Object age;
            private Object telephone;
            private Object email;
            /**
             * The three resume list fields are plain Object here, unlike the typed List fields in
             * UpResume_change, so the compiler checks neither the collection type nor its
             * elements.
             */
            private Object resumeLibraryEdu;
            private Object resumeLibraryWork;
            private Object resumeLibraryProject;
            private Object titleName;
            private Object expectedSalary;
            private Object expectedLocation;
            private Object eduId;
            private Object worklife;
            private Object chiSkills;
            private Object selfEvaluation;
            private Object cvSource;

            /**
             * Returns whatever was last stored, including null, with no conversion; every getter
             * in this class behaves the same way.
             */
            public Object getCvSource() {
                return cvSource;
            }

            public void setCvSource(Object cvSource) {
                this.cvSource = cvSource;
            }

            public Object getTelephone() {
                return telephone;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public Object getGender() {
                return gender;
            }

            public void setGender(Object gender) {
                this.gender = gender;
            }

            public Object getAge() {
                return age;
            }

            public void setAge(Object age) {
                this.age = age;
            }

            public Object getEduId() {
                return eduId;
            }

            public void setEduId(Object eduId) {
                this.eduId = eduId;
            }

            public Object getWorklife() {
                return worklife;
            }

            public void setWorklife(Object worklife) {
                this.worklife = worklife;
            }

            public Object getTitleName() {
                return titleName;
            }

            public void setTitleName(Object titleName) {
                this.titleName = titleName;
            }

            public Object getExpectedSalary() {
                return expectedSalary;
            }

            public void setExpectedSalary(Object expectedSalary) {
                this.expectedSalary = expectedSalary;
            }

            public Object getExpectedLocation() {
                return expectedLocation;
            }

            public void setExpectedLocation(Object expectedLocation) {
                this.expectedLocation = expectedLocation;
            }

            public Object getSelfEvaluation() {
                return selfEvaluation;
            }

            public void setSelfEvaluation(Object selfEvaluation) {
                this.selfEvaluation = selfEvaluation;
            }

            public Object getChiSkills() {
                return chiSkills;
            }

            public void setChiSkills(Object chiSkills) {
                this.chiSkills = chiSkills;
            }

            public Object getResumeLibraryEdu() {
                return resumeLibraryEdu;
            }

            public void setResumeLibraryEdu(Object resumeLibraryEdu) {
                this.resumeLibraryEdu = resumeLibraryEdu;
            }

            public Object getResumeLibraryWork() {
                return resumeLibraryWork;
            }

            public void setResumeLibraryWork(Object resumeLibraryWork) {
                this.resumeLibraryWork = resumeLibraryWork;
            }

            public Object getResumeLibraryProject() {
                return resumeLibraryProject;
            }

            public void setResumeLibraryProject(Object resumeLibraryProject) {
                this.resumeLibraryProject = resumeLibraryProject;
            }
        }
    }
}
