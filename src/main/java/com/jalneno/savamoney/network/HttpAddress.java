/*
 * Holds the request addresses the network layer uses, as static string constants. Backend
 * addresses are HOST plus a path, and HttpManager extends this class so it can use them without
 * qualification.
 */
package com.jalneno.savamoney.network;

public class HttpAddress {
    /**
     * Ends with a slash, so each path below is appended without a leading one.
     */
    public static final String HOST = "http://www.backend.example:8807/";
    public static final String newGetOssToken = HOST + "wardrobe/newGetOssToken";
    public static final String ossCallBack = HOST + "wardrobe/ossCallBack";
    public static final String login = HOST + "savemoney/newlogin";
    public static final String insertUser = HOST + "savemoney/new_insertUser";
    public static final String getVip = HOST + "savemoney/newgetVip";
    public static final String openDevice = HOST + "savemoney/openDevice";
    public static final String payOrder = HOST + "savemoney/payOrder";
    public static final String proposal = HOST + "savemoney/proposal";
    public static final String onReport = HOST + "savemoney/onReport";
    public static final String getVersion = HOST + "savemoney/getVersion";
    public static final String getAgreement = HOST + "savemoney/getAgreement";
    /**
     * Reads the wechat.api system property, or the default base if it is unset, once when the
     * class initializes, so setting the property afterwards has no effect. The trailing '?' lets
     * callers append query parameters directly.
     */
    public static final String getCodeRequest = System.getProperty("wechat.api", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?";
    public static final String getUserInfo = System.getProperty("wechat.api", "https://api.weixin.qq.com") + "/sns/userinfo?";

    public static final String getPrivacy = HOST + "savemoney/getPrivacy";
    public static final String help = HOST + "savemoney/help";
    public static final String share = HOST + "savemoney/share";
    public static final String backupData = HOST + "savemoney/backupData2";
    public static final String getNewBackupData = HOST + "savemoney/getNewBackupData";
    public static final String deleteBackupdata = HOST + "savemoney/deleteBackupdata";
    public static final String checkVip = HOST + "savemoney/checkVip";

    /**
     * These two email endpoints sit under the api/email prefix rather than savemoney.
     */
    public static final String sendCode = HOST + "api/email/sendCode";
    public static final String emailLongin = HOST + "api/email/login";
}
