/*
 * An event object posted to subscribers, carrying a refresh flag and a text value. The constructor
 * sets both, and the setters can change them later.
 */
package com.beldara.circle.bean.requestBean;

/**
 * EventBus 刷新事件：refresh 为真时订阅者按 text 刷新。
 */
public class EventBusBean {

    private boolean refresh;
    private String text;

    public EventBusBean(boolean refresh, String text) {
        this.refresh = refresh;
        this.text = text;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
