/*
 * Holds a response whose data wraps a records list of messages. Each record has an id, an int type
 * and status, another person's id, name and avatar, its own content and creation time, and an
 * optional nested MessageNoticeBean carrying its own id, topicId and content. Nothing here
 * branches on type or status; they are stored as ints and read back unchanged.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 互动消息列表。
 */
public class MsgRes {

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

        public static class RecordsBean {

            private String id;
            /**
             * type and status default to 0 when absent, so a record missing either one looks the
             * same as a record sent with 0.
             */
            private int type;
            private int status;
            private String humanId;
            private String humanName;
            private String humanAvatar;
            /**
             * This content is separate from the content inside messageNotice, and the two strings
             * can differ, so a caller must pick the one it means.
             */
            private String content;
            /**
             * createTime is a String in whatever layout it was sent. Sorting by it as text gives
             * time order only when every value uses the same fixed-width layout.
             */
            private String createTime;
            /**
             * Null for any record that was never given a notice, and then
             * getMessageNotice().getTopicId() throws NullPointerException, so check it first.
             */
            private MessageNoticeBean messageNotice;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getHumanName() {
                return humanName;
            }

            public void setHumanName(String humanName) {
                this.humanName = humanName;
            }

            public String getHumanAvatar() {
                return humanAvatar;
            }

            public void setHumanAvatar(String humanAvatar) {
                this.humanAvatar = humanAvatar;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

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
             * The notice's id is stored independently of the outer record's id, and topicId is
             * kept as an unchecked String.
             */
            public static class MessageNoticeBean {

                private String id;
                private String topicId;
                private String content;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTopicId() {
                    return topicId;
                }

                public void setTopicId(String topicId) {
                    this.topicId = topicId;
                }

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
