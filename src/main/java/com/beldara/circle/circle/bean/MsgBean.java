/*
 * Models a message reply in three nested levels: an outer msg/state/data envelope, a DataBean with
 * three totals and a record list, and records that each point to a notice holding one id. Every
 * accessor stores or returns its field as is, so nothing is validated, copied or defaulted beyond
 * Java's own defaults.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 圈子消息：点赞、评论、关注数与消息列表。
 */
public class MsgBean {

    private String msg;
    /**
     * Boxed, so state stays null when never set; unboxing it, as in int s = getState(), then
     * throws NullPointerException.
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
         * The three totals are primitive ints, so an unset count reads 0 and can't be told apart
         * from a real zero.
         */
        private int commentCount;
        private int focusCount;
        private int praiseCount;
        /**
         * Null until setRecords is called; callers iterating it must check for null separately
         * from an empty list.
         */
        private List<RecordsBean> records;

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this DataBean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String type;
            private String humanName;
            private String humanAvatar;
            private String content;
            private String createTime;
            /**
             * Kept as a String, unlike the int totals above, so any arithmetic on it needs parsing
             * first.
             */
            private String otherCount;
            /**
             * Plain strings with no format check; the list is null when unset.
             */
            private List<String> imgList;
            private MessageNoticeBean messageNotice;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public String getOtherCount() {
                return otherCount;
            }

            public void setOtherCount(String otherCount) {
                this.otherCount = otherCount;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public MessageNoticeBean getMessageNotice() {
                return messageNotice;
            }

            public void setMessageNotice(MessageNoticeBean messageNotice) {
                this.messageNotice = messageNotice;
            }

            /**
             * A different type from NoticeBean's nested MessageNoticeBean despite the same simple
             * name; this one carries only an id, so imports must name the right outer class.
             */
            public static class MessageNoticeBean {

                private String id;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
