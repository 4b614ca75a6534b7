/*
 * Sign-in request whose four constructors fill different subsets of the login, profile and Alipay
 * fields; fields a constructor leaves alone stay null, and with no getters or setters, an instance
 * cannot be changed after it is built.
 */
package com.beldara.circle.bean.requestBean;

public class SigninCode {
    private String username;//登录账户
    private String vode;
    private String registerType;//注册类型

    private String headImgUrl;
    private String nickName;
    private String openId;
    private Alipay alipay;

    public SigninCode(String username, String vode, String headImgUrl, String nickName, String openId, String registerType) {
        this.username = username;
        this.vode = vode;
        this.headImgUrl = headImgUrl;
        this.nickName = nickName;
        this.openId = openId;
        this.registerType = registerType;
    }

    /**
     * Sets only the login account, vode and register type; headImgUrl, nickName, openId and alipay
     * remain null.
     */
    public SigninCode(String username, String vode, String registerType) {
        this.username = username;
        this.vode = vode;
        this.registerType = registerType;
    }
    /**
     * Same as the three-argument form, but it attaches an Alipay object built by the caller, which
     * may be null.
     */
    public SigninCode(String username, String vode, String registerType,Alipay alipay) {
        this.username = username;
        this.vode = vode;
        this.registerType = registerType;
        this.alipay=alipay;
    }
//支付宝授权
    public SigninCode(String username, String vode, String registerType, String userCode, String city, String province, String nickName, String userAvatar, String gender) {
        // Builds the nested Alipay from the six profile arguments in the order its constructor
        // expects (gender before nickName); the top-level nickName is left unset.
        this.username = username;
        this.vode = vode;
        this.registerType = registerType;

        this.alipay = new Alipay(userCode, city, gender, nickName, province, userAvatar);
    }

    public static class Alipay{
        private String userCode ;
        private String city ;
        private String province ;
        private String gender ;
        private String nickName ;
        private String userAvatar;

        public Alipay(String userCode, String city, String gender, String nickName, String province, String userAvatar) {
            this.userCode=userCode;
            this.city=city;
            this.gender=gender;
            this.nickName=nickName;
            this.userAvatar=userAvatar;
            this.province=province;
        }
    }
}
