/*
 * Holds an id, a name and a showing flag. hashCode returns the id itself, which matches equals, so
 * hash sets and maps agree with list lookups on which instances are the same.
 */
package com.beldara.circle.bean.responseBean;

import java.io.Serializable;

/**
 * 职能/行业节点（也作为已选标签存入偏好）。equals 只比较 functionId，从已选列表里按对象移除时靠它找到同一职能。
 */
public class FunctionBeanRes implements Serializable {

    private int functionId;
    private String functionName;
    private boolean showing;

    public FunctionBeanRes() {
    }

    /**
     * The long id is narrowed to int, keeping only its low 32 bits, so 4294967301L becomes 5.
     */
    public FunctionBeanRes(long functionId, String functionName, boolean showing) {
        this.functionId = (int) functionId;
        this.functionName = functionName;
        this.showing = showing;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FunctionBeanRes)) return false;
        return functionId == ((FunctionBeanRes) o).functionId;
    }

    @Override
    public int hashCode() {
        return functionId;
    }

    public int getFunctionId() {
        return functionId;
    }

    /**
     * Changing the id of an instance already in a hash set or map changes its hash, so later
     * lookups for that instance miss.
     */
    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }
}
