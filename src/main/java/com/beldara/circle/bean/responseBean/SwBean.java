/*
 * Holds only a reply's msg and state, with no payload field; state reads 0 and msg null until set.
 */
package com.beldara.circle.bean.responseBean;

public class SwBean {

    private String msg;
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
