/*
 * Holds the invitation-record reply grouped in two levels: data is a list of DataBean groups, each
 * with its own time and a list of entries. Each ListBean is one invited person with an id, name,
 * avatar, phone and its own time. Every field has both a getter and a setter.
 */
package com.beldara.circle.bean.responseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录。
 */
public class RecordRsp {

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
         * The group's time is separate from each entry's own time, and nothing here checks that
         * the entries agree with their group.
         */
        private String time;
        /**
         * Declared as ArrayList rather than List, so setList accepts only an ArrayList and getList
         * returns that concrete type. It is null when the group has no list.
         */
        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public void setList(ArrayList<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String humanId;
            private String name;
            private String avatar;
            private String phone;
            private String time;

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
