/*
 * Holds the fields of one publish request for several kinds of content: an int type alongside
 * optional text, images, video, resume and position references. Nothing here ties type to the
 * fields that are filled. Each setter stores its value as given, unset strings and the list stay
 * null, and type stays 0.
 */
package com.beldara.circle.bean.requestBean;

import java.util.List;

/**
 * 发布动态/视频/简历/职位的请求体。
 */
public class ContentPublishReq {

    private String humanId;
    private int type;
    private String topicId;
    private String dynamicContent;
    /**
     * The caller's list is stored as is, without a copy.
     */
    private List<String> images;
    /**
     * The video address and its thumbnail address are separate strings, so one may be set without
     * the other.
     */
    private String videoUrl;
    private String videoThumbnailUrl;
    /**
     * Both visibility flags are strings, not booleans, so the caller decides what values they
     * carry.
     */
    private String viewOpen;
    private String viewAnonymous;
    /**
     * Plain string references that stay null until set.
     */
    private String resumeId;
    private String resumeType;
    private String positionId;

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getDynamicContent() {
        return dynamicContent;
    }

    public void setDynamicContent(String dynamicContent) {
        this.dynamicContent = dynamicContent;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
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

    public String getViewOpen() {
        return viewOpen;
    }

    public void setViewOpen(String viewOpen) {
        this.viewOpen = viewOpen;
    }

    public String getViewAnonymous() {
        return viewAnonymous;
    }

    public void setViewAnonymous(String viewAnonymous) {
        this.viewAnonymous = viewAnonymous;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getResumeType() {
        return resumeType;
    }

    public void setResumeType(String resumeType) {
        this.resumeType = resumeType;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }
}
