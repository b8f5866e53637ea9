// Stand-in for ShareSDK's QZone platform (ShareSDK, not on Maven Central): only its NAME.
package cn.sharesdk.tencent.qzone;

public class QZone {

    public static final String NAME = "QZone";
}
