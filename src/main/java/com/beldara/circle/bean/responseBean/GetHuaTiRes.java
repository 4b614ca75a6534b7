/*
 * Models a paged topic response: the envelope holds msg and state, data holds the record list, and
 * each record carries a topic id, name, image, two counts and a follow flag. Only the record type
 * is Serializable, so records can be serialized on their own. Serializing the envelope or the list
 * wrapper throws NotSerializableException.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 话题分页列表（推荐、关注、搜索）。
 */
public class GetHuaTiRes {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * Serialization works here because every field is a String or an int, and adding a field
         * of a non-serializable type would make it fail.
         */
        public static class RecordsBean implements Serializable {

            private String topicId;
            private String topicName;
            private String topicImg;
            /**
             * followNumber and contentNumber are text, so they need parsing before any arithmetic
             * or numeric sort.
             */
            private String followNumber;
            private String contentNumber;
            private int follow;

            public RecordsBean() {
            }

            /**
             * Sets only id and name, which leaves image and both counts null and follow 0.
             */
            public RecordsBean(String topicId, String topicName) {
                this.topicId = topicId;
                this.topicName = topicName;
            }

            public String getTopicId() {
                return topicId;
            }

            public void setTopicId(String topicId) {
                this.topicId = topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getTopicImg() {
                return topicImg;
            }

            public void setTopicImg(String topicImg) {
                this.topicImg = topicImg;
            }

            public String getFollowNumber() {
                return followNumber;
            }

            public void setFollowNumber(String followNumber) {
                this.followNumber = followNumber;
            }

            public String getContentNumber() {
                return contentNumber;
            }

            public void setContentNumber(String contentNumber) {
                this.contentNumber = contentNumber;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }
        }
    }
}
