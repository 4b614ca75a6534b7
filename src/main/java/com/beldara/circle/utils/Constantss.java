package com.beldara.circle.utils;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 全局常量 / 共享对象
 */
public class Constantss {

    /** 微信 API（登录、绑定、提现授权时创建） */
    public static IWXAPI wx_api;
}
