/*
 * Carries one reply for a paged list of positions: the outer fields hold the message, state and
 * flags shared with the other replies here, and data holds a page number and a list of rows. Each
 * RowsBean holds one row of strings, such as enter and HR names, pay start and end, work address
 * and update time, plus three int fields. Readers go from getData to getRows to each row, and
 * every step can return null if the matching setter never ran, so each level needs its own null
 * check.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class HomePositionRsp {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * A single DataBean, not a list; getData returns null until setData runs, so callers must
     * check it before reading page or rows.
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

    public static class DataBean {

        /**
         * page is an int that reads 0 if never set, so page 0 and a missing page look the same;
         * this class does no paging arithmetic itself.
         */
        private int page;
        /**
         * The row list is stored by reference without a copy, so changes the caller makes after
         * setRows show up through getRows.
         */
        private List<RowsBean> rows;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Every field is set one by one through setters with no validation; strings default to
         * null and ints to 0. The accessors appear in a different order from the fields, which
         * changes nothing at run time.
         */
        public static class RowsBean {

            private String enterName;
            private String enterNatureName;
            private String enterIndustryName;
            private String enterNumberName;
            private String enterLogo;
            private String compSincerity;
            /**
             * updateTime is kept as a String and never parsed here, so ordering rows by comparing
             * these strings gives time order only if every value shares one fixed-width format.
             */
            private String updateTime;
            private String workArdessName;
            private String workJobLifeName;
            private String educationJobName;
            /**
             * Pay start and end are two separate Strings with no check that start is not above
             * end. To compare them as numbers a caller must parse each; for example, "8000" and
             * "12000" compare as text with "8000" greater.
             */
            private String fullPayStartName;
            private String fullPayEndName;
            private String jobPosition;
            /**
             * numberJobFish, numberJob and jobAttribute are the only int fields in a row; each
             * reads 0 when unset, and jobAttribute's values carry no meaning inside this class.
             */
            private int numberJobFish;
            private int numberJob;
            private int jobAttribute;
            /**
             * commission is a String, so any amount in it stays unparsed until a caller converts
             * it.
             */
            private String commission;
            /**
             * jobWanfedId is a String id, matched by text equality rather than by numeric value.
             */
            private String jobWanfedId;
            private String enterHrName;
            private String enterHrPosition;
            /**
             * enterGrade is a String, unlike the int boleGrade in HomepageviewcoreRes, so grades
             * from the two replies can't be compared without conversion.
             */
            private String enterGrade;

            public String getEnterHrName() {
                return enterHrName;
            }

            public void setEnterHrName(String enterHrName) {
                this.enterHrName = enterHrName;
            }

            public String getEnterHrPosition() {
                return enterHrPosition;
            }

            public void setEnterHrPosition(String enterHrPosition) {
                this.enterHrPosition = enterHrPosition;
            }

            public String getEnterGrade() {
                return enterGrade;
            }

            public void setEnterGrade(String enterGrade) {
                this.enterGrade = enterGrade;
            }

            public String getJobWanfedId() {
                return jobWanfedId;
            }

            public void setJobWanfedId(String jobWanfedId) {
                this.jobWanfedId = jobWanfedId;
            }

            public int getJobAttribute() {
                return jobAttribute;
            }

            public void setJobAttribute(int jobAttribute) {
                this.jobAttribute = jobAttribute;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public int getNumberJob() {
                return numberJob;
            }

            public void setNumberJob(int numberJob) {
                this.numberJob = numberJob;
            }

            public int getNumberJobFish() {
                return numberJobFish;
            }

            public void setNumberJobFish(int numberJobFish) {
                this.numberJobFish = numberJobFish;
            }

            public String getJobPosition() {
                return jobPosition;
            }

            public void setJobPosition(String jobPosition) {
                this.jobPosition = jobPosition;
            }

            public String getFullPayStartName() {
                return fullPayStartName;
            }

            public void setFullPayStartName(String fullPayStartName) {
                this.fullPayStartName = fullPayStartName;
            }

            public String getFullPayEndName() {
                return fullPayEndName;
            }

            public void setFullPayEndName(String fullPayEndName) {
                this.fullPayEndName = fullPayEndName;
            }

            public String getEducationJobName() {
                return educationJobName;
            }

            public void setEducationJobName(String educationJobName) {
                this.educationJobName = educationJobName;
            }

            public String getWorkJobLifeName() {
                return workJobLifeName;
            }

            public void setWorkJobLifeName(String workJobLifeName) {
                this.workJobLifeName = workJobLifeName;
            }

            public String getWorkArdessName() {
                return workArdessName;
            }

            public void setWorkArdessName(String workArdessName) {
                this.workArdessName = workArdessName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getEnterName() {
                return enterName;
            }

            public void setEnterName(String enterName) {
                this.enterName = enterName;
            }

            public String getEnterNatureName() {
                return enterNatureName;
            }

            public void setEnterNatureName(String enterNatureName) {
                this.enterNatureName = enterNatureName;
            }

            public String getEnterIndustryName() {
                return enterIndustryName;
            }

            public void setEnterIndustryName(String enterIndustryName) {
                this.enterIndustryName = enterIndustryName;
            }

            public String getEnterNumberName() {
                return enterNumberName;
            }

            public void setEnterNumberName(String enterNumberName) {
                this.enterNumberName = enterNumberName;
            }

            public String getEnterLogo() {
                return enterLogo;
            }

            public void setEnterLogo(String enterLogo) {
                this.enterLogo = enterLogo;
            }

            public String getCompSincerity() {
                return compSincerity;
            }

            public void setCompSincerity(String compSincerity) {
                this.compSincerity = compSincerity;
            }
        }
    }
}
