/*
 * Carries a refresh notice posted through EventBus and received by subscribers such as
 * BaseFragment.onEventMainThread. Each constructor fills a subset of fields: a flag naming what to
 * refresh, a state, a message, a list of FunctionBeanRes, or an AdSearchBean. Fields the chosen
 * constructor does not set stay null or false, and the setters can change any field after
 * construction.
 */
package com.beldara.circle.commom;

import com.beldara.circle.bean.responseBean.FunctionBeanRes;
import com.beldara.circle.circle.bean.AdSearchBean;

import java.util.List;

/**
 * EventBus消息实体类
 */
public class EventBusRefreshUI {
    /**
     * 刷新的标识
     */
    private String refreshFlag;
    /**
     * 刷新的状态
     */
    private boolean refreshState;
    /**
     * 刷新的消息
     */
    private String refreshMessage;
    /**
     * 刷新传递的功能数据
     */
    private List<FunctionBeanRes> eventBusData;

    /**
     * Set only by the AdSearchBean constructor or by setBean.
     */
    private AdSearchBean bean;


    /**
     * Leaves refreshFlag null, so subscribers that compare the flag must handle null before
     * calling methods on it.
     */
    public EventBusRefreshUI(AdSearchBean bean) {
        this.bean = bean;
    }

    public String getRefreshFlag() {
        return refreshFlag;
    }

    public EventBusRefreshUI(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public EventBusRefreshUI(String refreshFlag, boolean refreshState) {
        this.refreshFlag = refreshFlag;
        this.refreshState = refreshState;
    }

    public EventBusRefreshUI(String refreshFlag, boolean refreshState, String refreshMessage) {
        this.refreshFlag = refreshFlag;
        this.refreshState = refreshState;
        this.refreshMessage = refreshMessage;
    }

    /**
     * refreshState stays false with this constructor; the three-argument list form sets it as
     * well.
     */
    public EventBusRefreshUI(String refreshFlag, List<FunctionBeanRes> eventBusData) {
        this.refreshFlag = refreshFlag;
        this.eventBusData = eventBusData;
    }

    public EventBusRefreshUI(String refreshFlag, boolean refreshState, List<FunctionBeanRes> eventBusData) {
        this.refreshFlag = refreshFlag;
        this.refreshState = refreshState;
        this.eventBusData = eventBusData;
    }

    public AdSearchBean getBean() {
        return bean;
    }

    public void setBean(AdSearchBean bean) {
        this.bean = bean;
    }

    public void setRefreshFlag(String refreshFlag) {
        this.refreshFlag = refreshFlag;
    }

    public boolean isRefreshState() {
        return refreshState;
    }

    public void setRefreshState(boolean refreshState) {
        this.refreshState = refreshState;
    }

    public String getRefreshMessage() {
        return refreshMessage;
    }

    public void setRefreshMessage(String refreshMessage) {
        this.refreshMessage = refreshMessage;
    }

    public List<FunctionBeanRes> getEventBusData() {
        return eventBusData;
    }

    public void setEventBusData(List<FunctionBeanRes> eventBusData) {
        this.eventBusData = eventBusData;
    }
}
