/*
 * Holds one function entry: a function id, the industry id it belongs to and a function name, plus
 * two optional name strings and a showing flag that callers set later. Objects come only from the
 * three-argument constructor, and the plain accessors read and write fields with no checks.
 */
package com.beldara.circle.bean.responseBean;

public class FunctionSingeRes {
    private long boleIndustry;
    private long boleFunction;
    private String functionName;
    private String firstName;
    private String secondName;
    private boolean isShowing;

    /**
     * Takes the function id first and the industry id second, the reverse of field order, so
     * swapping the two long arguments still compiles but fills the wrong fields. firstName and
     * secondName start null and isShowing starts false.
     */
    public FunctionSingeRes(long boleFunction, long boleIndustry, String functionName) {
        this.boleFunction = boleFunction;
        this.boleIndustry = boleIndustry;
        this.functionName = functionName;
    }

    public long getBoleIndustry() {
        return boleIndustry;
    }

    public void setBoleIndustry(long boleIndustry) {
        this.boleIndustry = boleIndustry;
    }
    public void setBoleIndustry(int boleIndustry) {
        this.boleIndustry = boleIndustry;
    }
    public long getBoleFunction() {
        return boleFunction;
    }

    public void setBoleFunction(long boleFunction) {
        this.boleFunction = boleFunction;
    }
    /**
     * Writes boleFunction, the same field setBoleFunction writes; an int argument such as 7 widens
     * to 7L.
     */
    public void setFunctionId(int boleFunction) {
        this.boleFunction = boleFunction;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}
