/*
 * Returns a list of phrase entries placed straight in data beside msg and state. Each entry holds
 * an int id, a humanId string and the content text.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 常用语列表。
 */
public class QuickReplyRes {

    private String msg;
    private int state;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is an int while humanId is a String; an entry without id reads as 0.
         */
        private int id;
        private String humanId;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getHumanId() {
            return humanId;
        }

        public void setHumanId(String humanId) {
            this.humanId = humanId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
