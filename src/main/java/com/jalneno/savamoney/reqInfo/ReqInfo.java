/*
 * Request that adds profile and message fields, all defaulting to empty strings rather than null.
 */
package com.jalneno.savamoney.reqInfo;

public class ReqInfo extends ReqBaseInfo {

    public String openid = "";
    /**
     * 用户昵称
     */
    public String nickname = "";
    /**
     * 用户头像
     */
    public String headimgurl = "";
    /**
     * 联系方式
     */
    public String contact = "";
    public String content = "";
}
