/*
 * Holds a set of search filter values as a plain mutable object whose fields Gson maps to and from
 * JSON through the @SerializedName keys. Callers fill it with setters and read it back with
 * getters. No method does more than store or return a field, and no field depends on another.
 */
package com.beldara.circle.circle.bean;

import com.google.gson.annotations.SerializedName;

public class AdSearchBean {
    /**
     * Every filter except industryId is a boxed type, so an unset one stays null. Gson by default
     * leaves null fields out of the JSON it writes.
     */
    @SerializedName("age")
    private Integer age;
    @SerializedName("workExp")
    private Integer workExp;
    @SerializedName("addressCode")
    private String addressCode;
    @SerializedName("current")
    private Integer current;
    @SerializedName("graduatedSchool")
    private String graduatedSchool;
    @SerializedName("humanId")
    private String humanId;
    /**
     * Primitive long, so it starts at 0 and, unlike the boxed fields, is always written; an object
     * never given an industry id still carries industryId 0.
     */
    @SerializedName("industryId")
    private long industryId;
    @SerializedName("size")
    private Integer size;
    @SerializedName("workLife")
    private Integer workLife;
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("functionOneId")
    private Integer functionOneId;
    @SerializedName("functionTwoId")
    private Integer functionTwoId;
    @SerializedName("functionThreeId")
    private Integer functionThreeId;
    @SerializedName("jobWanfedId")
    private String jobWanfedId;

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getFunctionOneId() {
        return functionOneId;
    }

    public void setFunctionOneId(Integer functionOneId) {
        this.functionOneId = functionOneId;
    }

    public Integer getFunctionTwoId() {
        return functionTwoId;
    }

    public void setFunctionTwoId(Integer functionTwoId) {
        this.functionTwoId = functionTwoId;
    }

    public Integer getFunctionThreeId() {
        return functionThreeId;
    }

    public void setFunctionThreeId(Integer functionThreeId) {
        this.functionThreeId = functionThreeId;
    }

    public String getJobWanfedId() {
        return jobWanfedId;
    }

    public void setJobWanfedId(String jobWanfedId) {
        this.jobWanfedId = jobWanfedId;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getWorkExp() {
        return workExp;
    }

    public void setWorkExp(Integer workExp) {
        this.workExp = workExp;
    }

    public String getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public String getGraduatedSchool() {
        return graduatedSchool;
    }

    public void setGraduatedSchool(String graduatedSchool) {
        this.graduatedSchool = graduatedSchool;
    }

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public long getIndustryId() {
        return industryId;
    }

    /**
     * Overload resolution picks this one for primitive arguments: setIndustryId(5) with an int
     * literal widens to long here rather than boxing to the Integer overload.
     */
    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    /**
     * Unboxes the Integer into the long field, so an Integer value of 7 stores 7L, while passing a
     * null Integer throws NullPointerException.
     */
    public void setIndustryId(Integer industryId) {
        this.industryId = industryId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getWorkLife() {
        return workLife;
    }

    public void setWorkLife(Integer workLife) {
        this.workLife = workLife;
    }
}
