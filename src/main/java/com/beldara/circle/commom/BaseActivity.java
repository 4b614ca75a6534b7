package com.beldara.circle.commom;

/**
 * 页面基类：全部公共功能（布局、ButterKnife 绑定、EventBus、沉浸式状态栏、网络监听、加载框、
 * 错误处理、分享、地区数据等）都在 BasesActivity 中，这里直接继承使用。
 * 子类实现 getLayoutId() 和 initViewAndData()。
 */
public abstract class BaseActivity extends BasesActivity {

}
