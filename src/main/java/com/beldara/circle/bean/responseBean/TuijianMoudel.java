/*
 * Holds a status message, identity fields and one DataBean of work details: industry, function and
 * address, each kept as a pair of fields, one plain and one ending in Name, along with a job
 * attribute. All members are plain fields with getter and setter pairs and no logic. getData()
 * returns null until setData is called, so callers must check it before reading any DataBean
 * field.
 */
package com.beldara.circle.bean.responseBean;

public class TuijianMoudel {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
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

        private String workIndustry;
        private String workIndustryName;
        /**
         * jobAttribute is a String here, whereas TestBean.DataBean declares a field of the same
         * name as Object.
         */
        private String jobAttribute;
        /**
         * workArdess is an int while workIndustry and workFunction are Strings, so this one reads
         * 0 when unset and the others read null.
         */
        private int workArdess;
        /**
         * Each Name field is stored independently of its partner field; setting workArdess does
         * not change workArdessName, so callers must set both.
         */
        private String workArdessName;
        private String workFunction;
        private String workFunctionName;

        public String getWorkFunction() {
            return workFunction;
        }

        public void setWorkFunction(String workFunction) {
            this.workFunction = workFunction;
        }

        public String getWorkIndustryName() {
            return workIndustryName;
        }

        public void setWorkIndustryName(String workIndustryName) {
            this.workIndustryName = workIndustryName;
        }

        public String getWorkIndustry() {
            return workIndustry;
        }

        public void setWorkIndustry(String workIndustry) {
            this.workIndustry = workIndustry;
        }

        public int getWorkArdess() {
            return workArdess;
        }

        public void setWorkArdess(int workArdess) {
            this.workArdess = workArdess;
        }

        public String getWorkArdessName() {
            return workArdessName;
        }

        public void setWorkArdessName(String workArdessName) {
            this.workArdessName = workArdessName;
        }

        public String getJobAttribute() {
            return jobAttribute;
        }

        public void setJobAttribute(String jobAttribute) {
            this.jobAttribute = jobAttribute;
        }

        public String getWorkFunctionName() {
            return workFunctionName;
        }

        public void setWorkFunctionName(String workFunctionName) {
            this.workFunctionName = workFunctionName;
        }
    }
}
