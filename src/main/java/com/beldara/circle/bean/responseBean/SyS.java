/*
 * Holds a reply whose payload is a single token string, nested as data and then token.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;

/**
 * Serializable along with its nested DataBean; with no serialVersionUID declared, the JVM derives
 * one from the class shape, so changing fields breaks reading back older serialized copies.
 */
public class SyS implements Serializable {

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

        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
