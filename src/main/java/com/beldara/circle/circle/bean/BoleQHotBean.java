/*
 * Models a JSON response with the nine top-level keys also declared in BaseBean and a single
 * "data" object, not an array. That object carries a count and a list of TopHotSpotVosBean items,
 * so reaching an item takes getData().getTopHotSpotVos().get(i), and each step can be null when
 * its key is missing. Gson fills all levels by reflection; the accessors only store and return
 * fields.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoleQHotBean {

    @SerializedName("msg")
    private String msg;
    @SerializedName("state")
    private Integer state;
    @SerializedName("isNot")
    private String isNot;
    @SerializedName("humanId")
    private String humanId;
    @SerializedName("nameAuthent")
    private String nameAuthent;
    @SerializedName("enterCondition")
    private Object enterCondition;
    @SerializedName("isPrimaryAccount")
    private String isPrimaryAccount;
    @SerializedName("isRelated")
    private Object isRelated;
    @SerializedName("username")
    private Object username;
    /**
     * A single object here, so a response that sends an array under "data" does not fit this type,
     * and Gson throws a JsonSyntaxException while parsing it.
     */
    @SerializedName("data")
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

    public String getIsNot() {
        return isNot;
    }

    public void setIsNot(String isNot) {
        this.isNot = isNot;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getNameAuthent() {
        return nameAuthent;
    }

    public void setNameAuthent(String nameAuthent) {
        this.nameAuthent = nameAuthent;
    }

    public Object getEnterCondition() {
        return enterCondition;
    }

    public void setEnterCondition(Object enterCondition) {
        this.enterCondition = enterCondition;
    }

    public String getIsPrimaryAccount() {
        return isPrimaryAccount;
    }

    public void setIsPrimaryAccount(String isPrimaryAccount) {
        this.isPrimaryAccount = isPrimaryAccount;
    }

    public Object getIsRelated() {
        return isRelated;
    }

    public void setIsRelated(Object isRelated) {
        this.isRelated = isRelated;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed count read from "latestCount"; it is set independently of topHotSpotVos, so
         * nothing here makes it equal that list's size.
         */
        @SerializedName("latestCount")
        private Integer latestCount;
        /**
         * Null when the key is absent and empty for []; elements keep the order of the JSON array.
         */
        @SerializedName("topHotSpotVos")
        private List<TopHotSpotVosBean> topHotSpotVos;

        public List<TopHotSpotVosBean> getTopHotSpotVos() {
            return topHotSpotVos;
        }

        public void setTopHotSpotVos(List<TopHotSpotVosBean> topHotSpotVos) {
            this.topHotSpotVos = topHotSpotVos;
        }

        public Integer getLatestCount() {
            return latestCount;
        }

        public void setLatestCount(Integer latestCount) {
            this.latestCount = latestCount;
        }

        /**
         * One item in topHotSpotVos. Every field is nullable, and the timestamps are kept as raw
         * strings with no parsing or format check.
         */
        public static class TopHotSpotVosBean {
            /**
             * String id. Gson's String adapter also accepts a JSON number here and stores its
             * text, so 42 becomes "42".
             */
            @SerializedName("contentId")
            private String contentId;
            /**
             * Boxed Integer from "type"; the class attaches no meaning to its values and does not
             * restrict their range.
             */
            @SerializedName("type")
            private Integer type;
            @SerializedName("content")
            private String content;
            @SerializedName("humanId")
            private String humanId;
            /**
             * Kept as the exact JSON string. No field here converts it to a date, so ordering or
             * comparing items by time needs parsing by the caller.
             */
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("updateTime")
            private String updateTime;

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public Integer getType() {
                return type;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getHumanId() {
                return humanId;
            }

            public void setHumanId(String humanId) {
                this.humanId = humanId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
