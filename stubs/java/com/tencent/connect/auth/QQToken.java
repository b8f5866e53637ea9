// Stand-in for the Tencent QQ SDK's QQToken (QQ SDK, not on Maven Central): app id, open id and access token.
package com.tencent.connect.auth;

public class QQToken {

    String appId;
    String openId;
    String accessToken;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
