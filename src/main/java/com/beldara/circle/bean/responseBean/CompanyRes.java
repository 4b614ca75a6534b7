/*
 * Holds one reply with the common status envelope and a DataBean describing one record, together
 * with two nested lists. LabelListBean items are reached through getLabelList, and
 * EnterImagesJsonBean items through getEnterImagesJson. Every member is a plain accessor, nothing
 * is validated, and both lists stay null until their setters run.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * The envelope part is declared again here rather than inherited, so a change to it in one class
 * does not reach the others.
 */
public class CompanyRes {

    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;
    /**
     * Null until set, so callers must check getData before reading any of its fields or lists.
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
     * Mostly String fields, with two ints and two lists, all of them independent; setting one
     * never changes another.
     */
    public static class DataBean {

        private String enterId;
        private String enterLogo;
        private String enterName;
        private String enterNature;
        private String compSincerity;
        private String enterNumber;
        /**
         * A single String stored next to the enterImagesJson list, and no code here keeps the two
         * in step.
         */
        private String enterImages;
        private String enterDescride;
        private String enterIndustry;
        private String enterArdess;
        private String enterArdessDe;
        /**
         * Both coordinate fields are Strings, so numeric use needs Double.parseDouble, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String enterArdessX;
        private String enterArdessY;
        /**
         * Plain ints that read 0 when never set.
         */
        private int evaluateNumber;
        private int companyPass;
        /**
         * Both lists hold whatever reference was passed in, and the getters hand back that same
         * reference, so callers that change a returned list change this bean.
         */
        private List<LabelListBean> labelList;
        private List<EnterImagesJsonBean> enterImagesJson;

        public String getEnterId() {
            return enterId;
        }

        public void setEnterId(String enterId) {
            this.enterId = enterId;
        }

        public String getEnterLogo() {
            return enterLogo;
        }

        public void setEnterLogo(String enterLogo) {
            this.enterLogo = enterLogo;
        }

        public String getEnterName() {
            return enterName;
        }

        public void setEnterName(String enterName) {
            this.enterName = enterName;
        }

        public String getEnterNature() {
            return enterNature;
        }

        public void setEnterNature(String enterNature) {
            this.enterNature = enterNature;
        }

        public String getCompSincerity() {
            return compSincerity;
        }

        public void setCompSincerity(String compSincerity) {
            this.compSincerity = compSincerity;
        }

        public String getEnterNumber() {
            return enterNumber;
        }

        public void setEnterNumber(String enterNumber) {
            this.enterNumber = enterNumber;
        }

        public String getEnterImages() {
            return enterImages;
        }

        public void setEnterImages(String enterImages) {
            this.enterImages = enterImages;
        }

        public String getEnterDescride() {
            return enterDescride;
        }

        public void setEnterDescride(String enterDescride) {
            this.enterDescride = enterDescride;
        }

        public String getEnterIndustry() {
            return enterIndustry;
        }

        public void setEnterIndustry(String enterIndustry) {
            this.enterIndustry = enterIndustry;
        }

        public String getEnterArdess() {
            return enterArdess;
        }

        public void setEnterArdess(String enterArdess) {
            this.enterArdess = enterArdess;
        }

        public String getEnterArdessDe() {
            return enterArdessDe;
        }

        public void setEnterArdessDe(String enterArdessDe) {
            this.enterArdessDe = enterArdessDe;
        }

        public String getEnterArdessX() {
            return enterArdessX;
        }

        public void setEnterArdessX(String enterArdessX) {
            this.enterArdessX = enterArdessX;
        }

        public String getEnterArdessY() {
            return enterArdessY;
        }

        public void setEnterArdessY(String enterArdessY) {
            this.enterArdessY = enterArdessY;
        }

        public int getEvaluateNumber() {
            return evaluateNumber;
        }

        public void setEvaluateNumber(int evaluateNumber) {
            this.evaluateNumber = evaluateNumber;
        }

        public int getCompanyPass() {
            return companyPass;
        }

        public void setCompanyPass(int companyPass) {
            this.companyPass = companyPass;
        }

        public List<LabelListBean> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<LabelListBean> labelList) {
            this.labelList = labelList;
        }

        public List<EnterImagesJsonBean> getEnterImagesJson() {
            return enterImagesJson;
        }

        public void setEnterImagesJson(List<EnterImagesJsonBean> enterImagesJson) {
            this.enterImagesJson = enterImagesJson;
        }

        /**
         * Three String fields with no checks, one per label item.
         */
        public static class LabelListBean {

            private String jobWeId;
            private String labelNumber;
            private String jobWelfare;

            public String getJobWeId() {
                return jobWeId;
            }

            public void setJobWeId(String jobWeId) {
                this.jobWeId = jobWeId;
            }

            public String getLabelNumber() {
                return labelNumber;
            }

            public void setLabelNumber(String labelNumber) {
                this.labelNumber = labelNumber;
            }

            public String getJobWelfare() {
                return jobWelfare;
            }

            public void setJobWelfare(String jobWelfare) {
                this.jobWelfare = jobWelfare;
            }
        }

        /**
         * One item of the enterImagesJson list, made of a url, an id and a numeric createTime.
         */
        public static class EnterImagesJsonBean {

            private String url;
            /**
             * A long rather than an int, so it can hold values like 1500000000000 that exceed
             * int's maximum of 2147483647; it defaults to 0 when never set.
             */
            private long createTime;
            private String id;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
