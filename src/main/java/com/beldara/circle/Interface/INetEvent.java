package com.beldara.circle.Interface;

/**
 * 网络状态变化回调：-1 无网络，0 移动网络，1 wifi（取值见 NetWorkUtils.getNetWorkState）
 */
public interface INetEvent {
    void onNetChange(int netWorkState);
}
