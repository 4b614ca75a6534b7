/*
 * Carries the status-and-account envelope (int state, message, account values) around one DataBean
 * holding identifiers, display text and counters for a single record. Only plain getters and
 * setters exist. Values are stored and returned as given, with ints defaulting to 0 and references
 * to null.
 */
package com.beldara.circle.bean.responseBean;

public class BoleRaanMyRes {

    /**
     * Holds a single DataBean rather than a list, unlike BoleRankRes, which wraps rows. It stays
     * null until setData is called.
     */
    private DataBean data;
    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Object-typed here and in BoleRankRes, but a String in Boledetailsget, so values cannot be
     * assigned across these classes without a cast or conversion.
     */
    private Object enterCondition;
    private String isPrimaryAccount;
    private Object isRelated;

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
     * A static nested class, built independently of the outer envelope and keeping no link back to
     * it.
     */
    public static class DataBean {
        private String humanId;
        /**
         * size and current read 0 when never set, so a 0 here may be a real zero or an absent
         * value.
         */
        private int size;
        private int current;
        private String boleId;
        private String boleName;
        private String boleImage;
        private String boleGrade;
        /**
         * Stored as text, so numeric use needs parsing by the caller.
         */
        private String boleRecomNum;
        /**
         * A String here but an int in BoleRankRes.RowsBean, so moving a value between the two
         * needs Integer.parseInt one way and String.valueOf the other.
         */
        private String boleFabulous;
        private String isNotFabu;
        /**
         * An int here, while BoleRankRes.RowsBean stores raning as a String. An unset value reads
         * 0.
         */
        private int raning;

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public String getBoleId() {
            return boleId;
        }

        public void setBoleId(String boleId) {
            this.boleId = boleId;
        }

        public String getBoleName() {
            return boleName;
        }

        public void setBoleName(String boleName) {
            this.boleName = boleName;
        }

        public String getBoleImage() {
            return boleImage;
        }

        public void setBoleImage(String boleImage) {
            this.boleImage = boleImage;
        }

        public String getBoleGrade() {
            return boleGrade;
        }

        public void setBoleGrade(String boleGrade) {
            this.boleGrade = boleGrade;
        }

        public String getBoleRecomNum() {
            return boleRecomNum;
        }

        public void setBoleRecomNum(String boleRecomNum) {
            this.boleRecomNum = boleRecomNum;
        }

        public String getBoleFabulous() {
            return boleFabulous;
        }

        public void setBoleFabulous(String boleFabulous) {
            this.boleFabulous = boleFabulous;
        }


        public String getIsNotFabu() {
            return isNotFabu;
        }

        public void setIsNotFabu(String isNotFabu) {
            this.isNotFabu = isNotFabu;
        }

        public int getRaning() {
            return raning;
        }

        public void setRaning(int raning) {
            this.raning = raning;
        }
    }


}
