/*
 * Wraps a paged list result in the same status-and-account envelope that BoleRaanMyRes uses. Its
 * DataBean carries an int page and a List of RowsBean. A reader goes through getData(), then
 * getRows(), then each RowsBean's accessors, and nothing is filtered, copied or checked along the
 * way, so each level can be null. RowsBean largely repeats the fields of BoleRaanMyRes.DataBean
 * and adds boleHumanId, but boleFabulous and raning use the opposite types.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

public class BoleRankRes {

    /**
     * Null until set. Only one DataBean per envelope, with the list held inside it.
     */
    private DataBean data;
    private String msg;
    private int state;
    private String isNot;
    private String humanId;
    private String nameAuthent;
    /**
     * Object-typed, as in BoleRaanMyRes, whereas Boledetailsget declares enterCondition as a
     * String.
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
     * A static nested class, so it needs no BoleRankRes instance to be created.
     */
    public static class DataBean {
        /**
         * page : 1
         * rows : []
         */

        private int page;
        /**
         * The stored list is returned as is. A null rows must be checked before iterating, an
         * empty one yields no entries, and changes made through the getter alter this DataBean.
         */
        private List<RowsBean> rows;

        /**
         * page is an int, so a result that never sets it leaves 0 rather than null.
         */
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
         * A static nested entry type for rows, independent of any DataBean instance.
         */
        public static class RowsBean {

            /**
             * boleHumanId sits beside humanId as a separate field, and this class never relates or
             * compares the two.
             */
            private String boleHumanId;
            private String humanId;
            /**
             * size and current are stored on every row, each defaulting to 0 when unset.
             */
            private int size;
            private int current;
            private String boleId;
            private String boleName;
            private String boleImage;
            private String boleGrade;
            private String boleRecomNum;
            /**
             * An int here, while BoleRaanMyRes.DataBean holds boleFabulous as a String. An unset
             * value reads 0.
             */
            private int boleFabulous;
            private String isNotFabu;
            /**
             * A String here but an int in BoleRaanMyRes.DataBean, so sorting rows by it compares
             * text: "10" comes before "9".
             */
            private String raning;

            public String getBoleHumanId() {
                return boleHumanId;
            }

            public void setBoleHumanId(String boleHumanId) {
                this.boleHumanId = boleHumanId;
            }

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

            public int getBoleFabulous() {
                return boleFabulous;
            }

            public void setBoleFabulous(int boleFabulous) {
                this.boleFabulous = boleFabulous;
            }


            public String getIsNotFabu() {
                return isNotFabu;
            }

            public void setIsNotFabu(String isNotFabu) {
                this.isNotFabu = isNotFabu;
            }

            public String getRaning() {
                return raning;
            }

            public void setRaning(String raning) {
                this.raning = raning;
            }
        }
    }
}
