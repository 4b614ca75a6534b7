/*
 * Holds one flat record of person and job fields, with no nested objects and no envelope fields
 * around it. Each setter stores its argument unchanged and each getter returns it, so unset ints
 * read 0 and unset Strings read null.
 */
package com.beldara.circle.bean.responseBean;

public class ProcessRes {

    private int age;
    private String boleHelpId;
    private String cv;
    private String eduName;
    private String enterName;
    private String fullPayEndName;
    private String fullPayStartName;
    private int gender;
    /**
     * Primitive int, so an unset record reads 0, which callers cannot tell apart from a real id of
     * 0.
     */
    private int id;
    private String image;
    private int jobAttribute;
    /**
     * The only field with no match in ProcessBasicViewRes.DataBean; every other field here shares
     * its name and type with that class, though nothing here converts one into the other.
     */
    private int jobType;
    private String name;
    private int resumeType;
    private int status;
    private String titleName;
    /**
     * Kept as a raw String, with no date parsing or format check.
     */
    private String updateTime;
    /**
     * JavaBeans introspection derives the property name worklife from getWorklife, which differs
     * in case from workLife in ReBean.Data.
     */
    private int worklife;

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBoleHelpId() {
        return boleHelpId;
    }

    public void setBoleHelpId(String boleHelpId) {
        this.boleHelpId = boleHelpId;
    }

    public String getCv() {
        return cv;
    }

    public void setCv(String cv) {
        this.cv = cv;
    }

    public String getEduName() {
        return eduName;
    }

    public void setEduName(String eduName) {
        this.eduName = eduName;
    }

    public String getEnterName() {
        return enterName;
    }

    public void setEnterName(String enterName) {
        this.enterName = enterName;
    }

    public String getFullPayEndName() {
        return fullPayEndName;
    }

    public void setFullPayEndName(String fullPayEndName) {
        this.fullPayEndName = fullPayEndName;
    }

    public String getFullPayStartName() {
        return fullPayStartName;
    }

    public void setFullPayStartName(String fullPayStartName) {
        this.fullPayStartName = fullPayStartName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(int jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResumeType() {
        return resumeType;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getWorklife() {
        return worklife;
    }

    public void setWorklife(int worklife) {
        this.worklife = worklife;
    }
}
