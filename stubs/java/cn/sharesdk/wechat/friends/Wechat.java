// Stand-in for ShareSDK's Wechat platform (ShareSDK, not on Maven Central): only its NAME.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
