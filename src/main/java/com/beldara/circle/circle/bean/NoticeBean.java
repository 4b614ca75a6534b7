/*
 * Models a notice-list reply: an envelope of msg, state and data, where data holds records that
 * each pair a creation time with a nested notice whose only field is its content.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 通知列表。
 */
public class NoticeBean {

    private String msg;
    /**
     * Null until set, and unboxing a null Integer throws NullPointerException.
     */
    private Integer state;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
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
         * Null until setRecords is called.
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
             * createTime is kept as a String; nothing here parses or checks its format.
             */
            private String createTime;
            private MessageNoticeBean messageNotice;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public MessageNoticeBean getMessageNotice() {
                return messageNotice;
            }

            public void setMessageNotice(MessageNoticeBean messageNotice) {
                this.messageNotice = messageNotice;
            }

            /**
             * A separate type from MsgBean's nested MessageNoticeBean, which holds an id rather
             * than content; the two are not interchangeable.
             */
            public static class MessageNoticeBean {

                private String content;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }
    }
}
