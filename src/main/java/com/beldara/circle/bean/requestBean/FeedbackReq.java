/*
 * Mutable feedback request holding a description, a list of picture strings, a user id and two
 * integer type codes, each with a plain getter and setter.
 */
package com.beldara.circle.bean.requestBean;

import java.util.ArrayList;

public class FeedbackReq {
    private String mobileDescription;//反馈内容描述
    /**
     * The setter keeps the caller's list rather than copying it, so later changes to that list
     * show up here; if it is never set, it stays null.
     */
    private ArrayList<String> picturelist;
    private String humanId;
    /**
     * An int field, so it reads 0 when setType is never called; appType behaves the same way.
     */
    private int type;//反馈类型

    private int appType;//应用类型

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getMobileDescription() {
        return mobileDescription;
    }

    public void setMobileDescription(String mobileDescription) {
        this.mobileDescription = mobileDescription;
    }

    public ArrayList<String> getPicturelist() {
        return picturelist;
    }

    public void setPicturelist(ArrayList<String> picturelist) {
        this.picturelist = picturelist;
    }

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
}
