/*
 * Holds a single certificate reply: msg, state and a DataBean with an id, the certificate text and
 * its obtain time, all three Strings stored unchanged.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 证书详情。
 */
public class CertificateRes {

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
         * All three fields are Strings, so obtainTime keeps whatever date format arrives and must
         * be parsed before any date arithmetic.
         */
        private String id;
        private String certificate;
        private String obtainTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getObtainTime() {
            return obtainTime;
        }

        public void setObtainTime(String obtainTime) {
            this.obtainTime = obtainTime;
        }
    }
}
