/*
 * Holds one work-years option as a single unchecked string.
 */
package com.beldara.circle.circle.bean;

/**
 * 工龄选项。
 */
public class JobsYearBean {

    private String job;

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }
}
