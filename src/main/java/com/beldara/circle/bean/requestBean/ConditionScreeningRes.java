/*
 * Collects the filter values and paging for one talent search. Each field is set independently
 * through its setter and read back unchanged. Unset string filters and the two lists stay null,
 * while current and size default to 0.
 */
package com.beldara.circle.bean.requestBean;

import java.util.List;

/**
 * 人才筛选请求体（按条件分页查询候选人）。
 */
public class ConditionScreeningRes {

    private String humanId;
    private String searchName;
    /**
     * Three separate position strings; any of them may be left null.
     */
    private String positionOne;
    private String positionTwo;
    private String positionThree;
    private String expectedLocation;
    /**
     * Age and gender are strings, not numbers or enums, so whatever format the caller puts here
     * passes through unchanged.
     */
    private String age;
    private String gender;
    /**
     * These lists allow several work-life and education values in one request; the list reference
     * is stored, not copied.
     */
    private List<String> workLife;
    private List<String> eduId;
    /**
     * current and size carry the page index and the page length; both are 0 unless set.
     */
    private int current;
    private int size;

    public String getHumanId() {
        return humanId;
    }

    public void setHumanId(String humanId) {
        this.humanId = humanId;
    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public String getPositionOne() {
        return positionOne;
    }

    public void setPositionOne(String positionOne) {
        this.positionOne = positionOne;
    }

    public String getPositionTwo() {
        return positionTwo;
    }

    public void setPositionTwo(String positionTwo) {
        this.positionTwo = positionTwo;
    }

    public String getPositionThree() {
        return positionThree;
    }

    public void setPositionThree(String positionThree) {
        this.positionThree = positionThree;
    }

    public String getExpectedLocation() {
        return expectedLocation;
    }

    public void setExpectedLocation(String expectedLocation) {
        this.expectedLocation = expectedLocation;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public List<String> getWorkLife() {
        return workLife;
    }

    public void setWorkLife(List<String> workLife) {
        this.workLife = workLife;
    }

    public List<String> getEduId() {
        return eduId;
    }

    public void setEduId(List<String> eduId) {
        this.eduId = eduId;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
