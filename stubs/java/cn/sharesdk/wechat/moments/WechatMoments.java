// Stand-in for ShareSDK's WechatMoments platform (ShareSDK, not on Maven Central): only its NAME.
package cn.sharesdk.wechat.moments;

public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
