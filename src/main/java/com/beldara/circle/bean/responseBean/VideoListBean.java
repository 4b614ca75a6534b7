/*
 * Holds one video feed response: a message string, an int state and a list of entries, each entry
 * describing one video post with ids, author details, text, three media URLs and counters.
 * Everything is read and written through plain getters and setters with no checks or conversion,
 * so a field that is never set stays null for strings and 0 for ints.
 */
package com.beldara.circle.bean.responseBean;

import java.util.List;

/**
 * 视频流列表。
 */
public class VideoListBean {

    private String msg;
    /**
     * Defaults to 0 when never set; nothing here decides which values mean success.
     */
    private int state;
    /**
     * May be null when never set, so check it before iterating. getData hands back the same list
     * object that setData stored, so edits made through either side are shared.
     */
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

    /**
     * A static nested class, so entries can be created without an outer VideoListBean instance.
     */
    public static class DataBean {

        private String contentId;
        private String topicId;
        private String humanId;
        private String humanName;
        private String humanAvatar;
        private String content;
        /**
         * videoUrl, videoThumbnailUrl and playUrl are stored independently; none is derived from
         * another here, so each must be filled on its own.
         */
        private String videoUrl;
        private String videoThumbnailUrl;
        private String playUrl;
        /**
         * recommendNumber and fans are strings while the counters below are ints, so these two
         * need parsing before any arithmetic or comparison.
         */
        private String recommendNumber;
        private String fans;
        /**
         * praise and follow are plain ints with no allowed range enforced. praise is stored
         * separately from praiseCount, and neither one updates the other.
         */
        private int praise;
        private int praiseCount;
        private int commentCount;
        private int follow;

        public String getContentId() {
            return contentId;
        }

        public void setContentId(String contentId) {
            this.contentId = contentId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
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

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoThumbnailUrl() {
            return videoThumbnailUrl;
        }

        public void setVideoThumbnailUrl(String videoThumbnailUrl) {
            this.videoThumbnailUrl = videoThumbnailUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getRecommendNumber() {
            return recommendNumber;
        }

        public void setRecommendNumber(String recommendNumber) {
            this.recommendNumber = recommendNumber;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

        public int getPraise() {
            return praise;
        }

        public void setPraise(int praise) {
            this.praise = praise;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }
    }
}
