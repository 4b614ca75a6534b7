/*
 * Mutable report request carrying the reporting user's id, the reported user's id, an integer
 * report type, text content and a list of image path strings.
 */
package com.beldara.circle.bean.requestBean;

import java.util.ArrayList;

public class ReportReq {
    private int type;//举报类型
    private String humanId;//用户id
    /**
     * Declared as a list of strings; the nested class with the same name at the bottom has no
     * members and is not the type of this field.
     */
    private ArrayList<String> ImagePathJsonBean;

    private String complaintHumanId;//被举报用户id
    private String content;//举报内容

    public String getComplaintHumanId() {
        return complaintHumanId;
    }

    public void setComplaintHumanId(String complaintHumanId) {
        this.complaintHumanId = complaintHumanId;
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

    public ArrayList<String> getImagePathJsonBean() {
        return ImagePathJsonBean;
    }

    public void setImagePathJsonBean(ArrayList<String> imagePathJsonBean) {
        ImagePathJsonBean = imagePathJsonBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class ImagePathJsonBean {
    }
}
