/*
 * Carries one pushed message as five plain strings (category, target type, target id, title and
 * body) through unchecked getters and setters.
 */
package com.beldara.circle.bean.responseBean;

/**
 * 推送消息体：state 为消息类别，stateType/typeId 指向目标。
 */
public class XiaoxiMoudel {

    /**
     * state is a String here, unlike the int state in the response beans, so compare it as text.
     */
    private String state;
    private String stateType;
    private String typeId;
    private String title;
    private String content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateType() {
        return stateType;
    }

    public void setStateType(String stateType) {
        this.stateType = stateType;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
