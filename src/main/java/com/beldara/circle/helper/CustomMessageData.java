/*
 * Holds the fields of a custom chat message: a version, text, link and bole details, plus the
 * bole, job and chat-card values used around the chat code. All state sits in private fields with
 * plain getters and setters; the constructors set only version and some of msg, link and
 * boledetailsget. toString prints version, msg, humanId, link, the bole details and the chat-card
 * fields from chatTime on, but not the bole name, avatar or id, nor the job id, type, condition,
 * attribute or wanfed id.
 */
package com.beldara.circle.helper;

import com.beldara.circle.bean.responseBean.Boledetailsget;

public class CustomMessageData {

    /**
     * Set by every constructor except the no-argument one, which leaves it at 0.
     */
    private int version;
    private String msg;
    private String humanId;
    private String link; //链接
    private Boledetailsget boledetailsget; //这里是boleId的详情

    /**
     * These bole and job values have getters and setters but are left out of toString, so they
     * never appear in its output.
     */
    private String boleAvatar;  //头像
    private String boleName;    //姓名
    private String boleId;
    private int jobType;    //岗位类型
    private String jobCondition;
    private String jobAttribute; //工作性质
    private String jobId;   //岗位ID
    private String jobWanfedId;

    /**
     * Every field from chatTime to workJobLifeName is included in toString, in declaration order.
     */
    private String chatTime;
    private String educationJobName;    //学历、职位名称
    private String enterName;
    private String fullPayEndName;     //薪资预算上限
    private String fullPayStartName;
    private String jobPosition;
    private String workArdessName;       //工作地点
    private String workJobLifeName;      //工作年限


    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getHumanId() {
        return humanId;
    }

    public String getBoleAvatar() {
        return boleAvatar;
    }

    public void setBoleAvatar(String boleAvatar) {
        this.boleAvatar = boleAvatar;
    }

    public String getBoleName() {
        return boleName;
    }

    public void setBoleName(String boleName) {
        this.boleName = boleName;
    }

    public String getBoleId() {
        return boleId;
    }

    public void setBoleId(String boleId) {
        this.boleId = boleId;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public String getJobCondition() {
        return jobCondition;
    }

    public void setJobCondition(String jobCondition) {
        this.jobCondition = jobCondition;
    }

    public String getJobAttribute() {
        return jobAttribute;
    }

    public void setJobAttribute(String jobAttribute) {
        this.jobAttribute = jobAttribute;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }


    public String getChatTime() {
        return chatTime;
    }

    public void setChatTime(String chatTime) {
        this.chatTime = chatTime;
    }

    public String getEducationJobName() {
        return educationJobName;
    }

    public void setEducationJobName(String educationJobName) {
        this.educationJobName = educationJobName;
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

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public String getWorkArdessName() {
        return workArdessName;
    }

    public void setWorkArdessName(String workArdessName) {
        this.workArdessName = workArdessName;
    }

    public String getWorkJobLifeName() {
        return workJobLifeName;
    }

    public void setWorkJobLifeName(String workJobLifeName) {
        this.workJobLifeName = workJobLifeName;
    }

    /**
     * Leaves version at 0 and every reference field null; the setters fill the rest.
     */
    public CustomMessageData() {
    }

    public CustomMessageData(int version) {
        this.version = version;
    }

    public CustomMessageData(int version, String msg) {
        this.version = version;
        this.msg = msg;
    }

    /**
     * Here the second argument is the message text, while in the constructor below it is the link,
     * so argument order decides which field is set.
     */
    public CustomMessageData(int version, String msg, String link) {
        this.version = version;
        this.msg = msg;
        this.link = link;
    }

    /**
     * Does not set msg. A bare null as the third argument matches both three-argument
     * constructors, so callers must cast it to String or Boledetailsget for the call to compile.
     */
    public CustomMessageData(int version, String link, Boledetailsget boledetailsget) {
        this.version = version;
        this.link = link;
        this.boledetailsget = boledetailsget;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Boledetailsget getBoledetailsget() {
        return boledetailsget;
    }

    public void setBoledetailsget(Boledetailsget boledetailsget) {
        this.boledetailsget = boledetailsget;
    }

    /**
     * Quotes the string fields in single quotes and prints the bole details through their own
     * toString, so a null field shows as 'null' or null.
     */
    @Override
    public String toString() {
        return "CustomMessageData{" +
                "version=" + version +
                ", msg='" + msg + '\'' +
                ", humanId='" + humanId + '\'' +
                ", link='" + link + '\'' +
                ", boledetailsget=" + boledetailsget +
                ", chatTime='" + chatTime + '\'' +
                ", educationJobName='" + educationJobName + '\'' +
                ", enterName='" + enterName + '\'' +
                ", fullPayEndName='" + fullPayEndName + '\'' +
                ", fullPayStartName='" + fullPayStartName + '\'' +
                ", jobPosition='" + jobPosition + '\'' +
                ", workArdessName='" + workArdessName + '\'' +
                ", workJobLifeName='" + workJobLifeName + '\'' +
                '}';
    }
}
