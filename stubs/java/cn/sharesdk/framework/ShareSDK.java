// Stand-in for ShareSDK's ShareSDK class (ShareSDK, not on Maven Central): only getPlatform.
package cn.sharesdk.framework;

public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
