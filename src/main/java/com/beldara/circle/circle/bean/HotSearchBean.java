/*
 * Carries a hot-topic reply. The data block describes one featured topic with its name, its image,
 * further images, read and content numbers and the time remaining. records lists the ranked
 * topics, each with an id, a name, an image, a heat value and a follow flag.
 */
package com.beldara.circle.circle.bean;

import java.util.List;

/**
 * 热门话题榜：当前话题与倒计时，records 是上榜话题。
 */
public class HotSearchBean {

    private String msg;
    /**
     * Boxed, so it is null when the reply has no state.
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

        private String topicName;
        private String topicImg;
        /**
         * Further topic images, each held as a string; null when none were set.
         */
        private List<String> otherTopicImg;
        /**
         * Read and content numbers are strings and must be parsed before any arithmetic.
         */
        private String readNumber;
        private String contentNumber;
        /**
         * A primitive long, so it reads 0 when absent.
         */
        private long timeRemaining;
        /**
         * Null, not empty, when there are no ranked topics.
         */
        private List<RecordsBean> records;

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

        public List<String> getOtherTopicImg() {
            return otherTopicImg;
        }

        public void setOtherTopicImg(List<String> otherTopicImg) {
            this.otherTopicImg = otherTopicImg;
        }

        public String getReadNumber() {
            return readNumber;
        }

        public void setReadNumber(String readNumber) {
            this.readNumber = readNumber;
        }

        public String getContentNumber() {
            return contentNumber;
        }

        public void setContentNumber(String contentNumber) {
            this.contentNumber = contentNumber;
        }

        public long getTimeRemaining() {
            return timeRemaining;
        }

        public void setTimeRemaining(long timeRemaining) {
            this.timeRemaining = timeRemaining;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String topicId;
            private String topicName;
            private String topicImg;
            /**
             * Heat is held as a string and shown as sent.
             */
            private String degreeHeat;
            /**
             * Unlike the nullable follow flag of the attention beans, this is a primitive int, so
             * a missing value reads as 0.
             */
            private int follow;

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

            public String getDegreeHeat() {
                return degreeHeat;
            }

            public void setDegreeHeat(String degreeHeat) {
                this.degreeHeat = degreeHeat;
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
