/*
 * Holds wallet data: an outer msg and state, and a DataBean with amounts as strings, its own int
 * state, an account held in ZfbBean, and name and image strings. The outer class and both nested
 * classes implement Serializable, so the whole object graph can go through Java serialization.
 * With no serialVersionUID declared, Java computes that id from each class's structure, so adding
 * or removing a field changes it.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;

/**
 * 钱包首页。
 */
public class MainMoneyRes implements Serializable {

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

    public static class DataBean implements Serializable {

        private String walletId;
        /**
         * balance, withdrawTotal, paySum, monthMoney and clinchAmount are Strings that keep their
         * exact text. Comparing or adding them needs parsing, for example with BigDecimal: as
         * strings, "10.50" and "10.5" differ, yet as numbers they are equal.
         */
        private String balance;
        private String withdrawTotal;
        private String paySum;
        private String monthMoney;
        private String clinchAmount;
        /**
         * This state sits inside data and is separate from the outer state. The two hold
         * independent values, so a caller must read the one it means.
         */
        private int state;
        /**
         * Null when not set. ZfbBean has to be Serializable too, or serializing DataBean with a
         * non-null zfb throws NotSerializableException.
         */
        private ZfbBean zfb;
        private String weChatName;
        /**
         * nickName and avatar here are separate from the same-named fields in ZfbBean and from
         * headimgurl, and each can hold a different value.
         */
        private String nickName;
        private String avatar;
        private String headimgurl;

        public String getWalletId() {
            return walletId;
        }

        public void setWalletId(String walletId) {
            this.walletId = walletId;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getWithdrawTotal() {
            return withdrawTotal;
        }

        public void setWithdrawTotal(String withdrawTotal) {
            this.withdrawTotal = withdrawTotal;
        }

        public String getPaySum() {
            return paySum;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public String getClinchAmount() {
            return clinchAmount;
        }

        public void setClinchAmount(String clinchAmount) {
            this.clinchAmount = clinchAmount;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public ZfbBean getZfb() {
            return zfb;
        }

        public void setZfb(ZfbBean zfb) {
            this.zfb = zfb;
        }

        public String getWeChatName() {
            return weChatName;
        }

        public void setWeChatName(String weChatName) {
            this.weChatName = weChatName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        /**
         * 绑定的支付宝账户：昵称与头像。
         */
        public static class ZfbBean implements Serializable {

            private String nickName;
            private String avatar;

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
