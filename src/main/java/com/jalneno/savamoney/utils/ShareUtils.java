/*
 * Hands text, files and web links to other apps for sharing, either through Android ACTION_SEND
 * intents (mostly aimed at the WeChat or QQ app by explicit component) or through ShareSDK
 * platform objects. The intent helpers each build one intent and start it, most of them wrapped in
 * a chooser. The share method picks a platform from an int code and fills its parameters through
 * setSharePlatform. When no image URL is given, setSharePlatform falls back to the launcher icon.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;

import java.io.File;
import java.util.HashMap;

public class ShareUtils {
    public void shareText(Context mContext,View view) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        // The text sent is the value of Utils.getUserId(), and the chooser lists every app that
        // accepts plain-text ACTION_SEND.
        share_intent.putExtra(Intent.EXTRA_TEXT, Utils.getUserId());
        share_intent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(share_intent, "分享到"));
    }

    /**
     * Uses the same plain-text chooser flow as shareText, but takes the text from PrefManager
     * instead of the user id.
     */
    public void shareDownUrlText(Context mContext,View view) {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, PrefManager.getPrefString("", ""));
        share_intent.setType("text/plain");
        mContext.startActivity(Intent.createChooser(share_intent, "分享到"));
    }

    public static void wechatShareTxt(Context mContext, String txt) {
        try {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            // The explicit component limits the send to this activity in the com.tencent.mm
            // package. If that app is absent, startActivity throws and the catch below only prints
            // the trace.
            ComponentName comp =
                    new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI");
            share_intent.setComponent(comp);
            share_intent.putExtra(Intent.EXTRA_TEXT, txt);
            share_intent.setType("text/plain");
            mContext.startActivity(Intent.createChooser(share_intent, "分享到"));
        } catch (Exception e) {
            e.printStackTrace();//打印到日志
        }
    }

    public static void wechatShareFile(Context mContext, String fileName) {
        try {
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            ComponentName comp =
                    new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI");
            share_intent.setComponent(comp);
            // The authority is the app package plus ".provider", which must match a FileProvider
            // declared for this app. getUriForFile throws IllegalArgumentException for a file
            // outside that provider's configured paths, and that exception lands in the catch.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", new File(fileName));
            share_intent.putExtra(Intent.EXTRA_STREAM, contentUri);
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share_intent.setType("*/*");
            // NEW_TASK lets a non-Activity context, such as the application context, start the
            // chooser.
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(Intent.createChooser(share_intent, "分享文件"));
        } catch (Exception e) {
            e.printStackTrace();//打印到日志
        }
    }

    /**
     * 发送短信
     */
    public static void sendSMS(Activity mActivity, String sms) {
        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        // "sms_body" prefills the message text in the SMS screen this view intent opens.
        it.putExtra("sms_body", sms);
        it.setType("vnd.android-dir/mms-sms");
        // Request code 1002 lets the caller's onActivityResult recognise the return from the SMS
        // screen.
        mActivity.startActivityForResult(it, 1002);
    }
    public static void qqShareTxt(Context mContext,String title){
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_TEXT, title);
        share_intent.setType("text/plain");
        Intent intent = null;
        try {
            // setClassName aims the send at QQ's JumpActivity. If starting the chooser throws, the
            // catch retries with the bare targeted intent, and an exception from that retry is not
            // caught and reaches the caller.
            share_intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent = Intent.createChooser(share_intent, "选择分享途径");
            if (intent == null){
                return;
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            mContext.startActivity(share_intent);
        }
    }
    /**
     * 分享到QQ
     */
    public static void shareQQFile(Context context, String path) {
        try {
            // A null or empty path returns silently, before any FileProvider lookup.
            if (TextUtils.isEmpty(path)){
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName componentName = new ComponentName("com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(componentName);
            intent.setType("*/*");
            // The same provider authority rule as in wechatShareFile applies here, and a failure
            // is only printed, not reported to the caller.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(intent, "分享"));
        } catch (Exception e) {
            e.printStackTrace();//打印到日志
        }
    }


    public static void shareAppWechat(Context mContext,String title,String content,String text){
        // OnekeyShare shows the SDK's own platform picker. The content argument serves as title
        // link, page URL and site URL, while text is both the body and the comment.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(content);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(text);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(content);
        // comment是我对这条分享的评论，仅在人人网和QQ空间使用
        oks.setComment(text);
        //网站名称
        oks.setSite(title);
        //网站地址
        oks.setSiteUrl(content);
        //分享图
        oks.setImageData(BitmapFactory.decodeResource(mContext.getApplicationContext().getResources(), R.mipmap.ic_launcher));
        //启动分享
        oks.show(mContext);
    }


    /**
     * The wechat code picks the target: Config.SHARE_WECHAT, SHARE_WECHAT_CIRCLE, SHARE_QQ or
     * SHARE_QQ_ZONE, and any other value does nothing. Each branch fills the params and copies a
     * non-empty link into titleUrl. When the platform's client app is not installed, the branch
     * shows a toast and returns, so plat.share runs only for an installed client.
     */
    public static void share(Context context, int wechat, String shareTitle, String shareContent, String shareImgUrl, String shareLinkUrl) {
        MyShareListener shareListener = new MyShareListener();
        Platform.ShareParams sharePlatform = new Platform.ShareParams();
        // Decoded up front so setSharePlatform can fall back to the launcher icon when shareImgUrl
        // is null or empty.
        Bitmap resBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (wechat == Config.SHARE_WECHAT) {
            //微信好友
            sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
            setSharePlatform(sharePlatform, shareTitle, shareContent, shareImgUrl, resBitmap, shareLinkUrl);
            // A null or empty link leaves titleUrl unset.
            if (shareLinkUrl != null && !shareLinkUrl.equalsIgnoreCase("")) {
                sharePlatform.setTitleUrl(shareLinkUrl);
            }
            Platform plat = ShareSDK.getPlatform(Wechat.NAME);
            if (!plat.isClientValid()) {
                //未安装微信
                ToastUtil.showLong("未安装微信");
                return;
            }
            plat.setPlatformActionListener(shareListener);
            plat.share(sharePlatform);
        } else if (wechat == Config.SHARE_WECHAT_CIRCLE) {
            //微信朋友圈
            Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
            if (!plat.isClientValid()) {
                ToastUtil.showLong("未安装微信");
                return;
            }
            sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
            setSharePlatform(sharePlatform, shareTitle, null, shareImgUrl, resBitmap, shareLinkUrl);
            if (shareLinkUrl != null && !shareLinkUrl.equalsIgnoreCase("")) {
                sharePlatform.setTitleUrl(shareLinkUrl);
            }
            plat.setPlatformActionListener(shareListener);
            plat.share(sharePlatform);
        } else if (wechat == Config.SHARE_QQ) {
            //QQ好友
            setSharePlatform(sharePlatform, shareTitle, shareContent, shareImgUrl, resBitmap, shareLinkUrl);
            if (shareLinkUrl != null && !shareLinkUrl.equalsIgnoreCase("")) {
                sharePlatform.setTitleUrl(shareLinkUrl);
            }
            sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
            Platform plat = ShareSDK.getPlatform(QQ.NAME);
            if (!plat.isClientValid()) {
                ToastUtil.showLong("未安装QQ");
                return;
            }
            plat.setPlatformActionListener(shareListener);
            plat.share(sharePlatform);
        } else if (wechat == Config.SHARE_QQ_ZONE) {
            //QQ空间
            setSharePlatform(sharePlatform, shareTitle, shareContent, shareImgUrl, resBitmap, shareLinkUrl);
            if (shareLinkUrl != null && !shareLinkUrl.equalsIgnoreCase("")) {
                sharePlatform.setTitleUrl(shareLinkUrl);
            }
            sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
            Platform plat = ShareSDK.getPlatform(QZone.NAME);
            if (!plat.isClientValid()) {
                ToastUtil.showLong("未安装QQ");
                return;
            }
            plat.setPlatformActionListener(shareListener);
            plat.share(sharePlatform);
        }
    }

    /**
     * Attached to the platform right before each share call in share. All three callbacks have
     * empty bodies, so completion, error and cancel lead to no further action.
     */
    static class MyShareListener implements PlatformActionListener {

        public MyShareListener() {
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }

    /**
     * Fills the fields common to every target: the title and the link are always set, and a null
     * link is passed straight through. Text is set only when shareContent is non-empty. The image
     * comes from localurl, or from resbitmap when localurl is null or empty; for example, localurl
     * null attaches the launcher bitmap.
     */
    private static void setSharePlatform(Platform.ShareParams sharePlatform, String shareTitle, String shareContent, String localurl, Bitmap resbitmap, String linkurl) {
        sharePlatform.setShareType(Platform.SHARE_WEBPAGE);
        sharePlatform.setTitle(shareTitle);
        if (shareContent != null && !shareContent.equalsIgnoreCase("")) {
            sharePlatform.setText(shareContent);
        }
        //设置分享图片
        if (localurl != null && !localurl.equalsIgnoreCase("")) {
            sharePlatform.setImageUrl(localurl);
        } else {
            sharePlatform.setImageData(resbitmap);  //设置默认图片
        }
        sharePlatform.setUrl(linkurl); //分享链接地址
    }
}
