/*
 * Models a paged popular-video reply as an envelope whose data holds a list of video records, each
 * with author, thumbnail, play and praise details. Every level implements Serializable, so the
 * whole tree can go through Java serialization as long as each stored field value can.
 */
package com.beldara.circle.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 热门视频分页列表。
 */
public class PopularVideosBean implements Serializable {

    private String msg;
    /**
     * Boxed, so null until set; Integer is serializable, so it adds no serialization constraint.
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

    public static class DataBean implements Serializable {

        /**
         * Declared as List, so serialization succeeds only if the list object actually stored is
         * itself serializable, such as ArrayList; otherwise NotSerializableException is thrown.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean implements Serializable {

            private String contentId;
            private String content;
            private String humanName;
            private String humanAvatar;
            private String videoThumbnailUrl;
            /**
             * playCount is a String while praiseCount is an int, so the two counts need different
             * handling when shown or compared.
             */
            private String playCount;
            private int praiseCount;
            /**
             * isPraise is boxed and may be null when unset, unlike the int praiseCount and
             * groupType beside it, which read 0.
             */
            private Integer isPraise;
            private int groupType;

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public String getVideoThumbnailUrl() {
                return videoThumbnailUrl;
            }

            public void setVideoThumbnailUrl(String videoThumbnailUrl) {
                this.videoThumbnailUrl = videoThumbnailUrl;
            }

            public String getPlayCount() {
                return playCount;
            }

            public void setPlayCount(String playCount) {
                this.playCount = playCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public Integer getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(Integer isPraise) {
                this.isPraise = isPraise;
            }

            public int getGroupType() {
                return groupType;
            }

            public void setGroupType(int groupType) {
                this.groupType = groupType;
            }
        }
    }
}
