/*
 * A flat record of eleven fields, two int codes and nine strings, with no outer message or state
 * wrapper. Each getter and setter passes its value through unchanged. No equals or hashCode
 * override exists, so removing duplicates from a collection of these by value needs a key such as
 * newsId, not the objects themselves.
 */
package com.beldara.circle.bean.responseBean;

public class NewListViewRes {

    /**
     * Both int codes default to 0, and nothing here maps a code to processName, so the number and
     * the name are set separately and are not kept in step.
     */
    private int processStatus;
    private String processName;
    private int currProcessType;
    private String inviteType;
    private String boleNewsDescribe;
    /**
     * Only a String, so two entries with the same newsId still count as different objects under
     * equals.
     */
    private String newsId;
    private String newsInvite;
    private String newsAudition;
    private String newsDescribe;
    /**
     * Times are raw Strings that are never parsed, so sorting them compares text; that matches
     * time order only when every value uses one fixed-width layout, such as "2-digit month before
     * 2-digit day".
     */
    private String createTime;
    private String typeTime;

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public int getCurrProcessType() {
        return currProcessType;
    }

    public void setCurrProcessType(int currProcessType) {
        this.currProcessType = currProcessType;
    }

    public String getInviteType() {
        return inviteType;
    }

    public void setInviteType(String inviteType) {
        this.inviteType = inviteType;
    }

    public String getBoleNewsDescribe() {
        return boleNewsDescribe;
    }

    public void setBoleNewsDescribe(String boleNewsDescribe) {
        this.boleNewsDescribe = boleNewsDescribe;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsInvite() {
        return newsInvite;
    }

    public void setNewsInvite(String newsInvite) {
        this.newsInvite = newsInvite;
    }

    public String getNewsAudition() {
        return newsAudition;
    }

    public void setNewsAudition(String newsAudition) {
        this.newsAudition = newsAudition;
    }

    public String getNewsDescribe() {
        return newsDescribe;
    }

    public void setNewsDescribe(String newsDescribe) {
        this.newsDescribe = newsDescribe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeTime() {
        return typeTime;
    }

    public void setTypeTime(String typeTime) {
        this.typeTime = typeTime;
    }
}
