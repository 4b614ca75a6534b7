/*
 * Request holder for user profile fields at the top level and login fields in a nested Alipay
 * object; both are filled only by the constructor.
 */
package com.beldara.circle.bean.requestBean;

public class AlipayReqBean {
    private String userCode;//用户id
    private String city;
    private String gender;
    private String nickName;
    private String province;
    private String userAvatar;
    private AlipayReqBean.Alipay alipay;

    /**
     * Copies six profile arguments here and three into a new Alipay; writing Alipay's private
     * fields works because Java lets an enclosing class reach its nested class's private members.
     */
    public AlipayReqBean(String userCode, String city, String gender, String nickName, String province, String userAvatar, String username, String vode, String registerType) {

        this.userCode = userCode;
        this.city = city;
        this.gender = gender;
        this.nickName = nickName;
        this.province=province;
        this.userAvatar=userAvatar;
        alipay = new Alipay();
        alipay.username=username;
        alipay.vode=vode;
        alipay.registerType=registerType;
    }

    public static class Alipay {
        private String username;//登录账户
        private String vode;
        private String registerType;//注册类型
    }
}
