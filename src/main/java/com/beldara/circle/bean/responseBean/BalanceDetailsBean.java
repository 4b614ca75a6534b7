/*
 * Holds a reply listing balance entries: msg and state plus a DataBean whose records list holds
 * one RecordsBean per entry. Values are stored and returned unchanged, with no checks.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 余额明细列表：每条记录是一笔收支，type 2 佣金、3 红包、4 提现。
 */
public class BalanceDetailsBean {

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

    public static class DataBean {

        /**
         * Null when never set; callers must treat a missing list and an empty list as separate
         * cases.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Both ids are opaque Strings with no format check.
             */
            private String detailedId;
            private String walletId;
            /**
             * type is a bare int and typeName a separate String; nothing in this class maps one to
             * the other, so a new type code needs no change here but does need both fields
             * supplied.
             */
            private int type;
            private String typeName;
            /**
             * money is a String, so adding entries needs a numeric parse first, and a non-numeric
             * value would make that parse throw.
             */
            private String money;
            private String createTime;

            public String getDetailedId() {
                return detailedId;
            }

            public void setDetailedId(String detailedId) {
                this.detailedId = detailedId;
            }

            public String getWalletId() {
                return walletId;
            }

            public void setWalletId(String walletId) {
                this.walletId = walletId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
