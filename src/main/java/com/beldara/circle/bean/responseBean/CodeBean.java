/*
 * Holds a reply whose DataBean carries one String, codeUrl, which is stored and returned
 * unchanged.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 分享小程序码回复。
 */
public class CodeBean {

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
         * Plain String with no format check; it is null when unset, so callers loading it need a
         * null guard.
         */
        private String codeUrl;

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }
    }
}
