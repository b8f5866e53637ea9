/*
 * Configures a WebView to load a page with request info attached, and links the page to a download
 * service. setWebView stores the activity statically, applies the settings, adds the
 * Gson-serialized ReqBaseInfo and visittype to the URL, then loads it by GET or POST. It then
 * installs a client that opens other hosts externally, a download listener that hands files to an
 * outside app, and a "download" JavaScript object. That object binds DownLoadService on its first
 * call and reuses the binder and dialog for later calls.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.jalneno.savamoney.download.DownLoadDialogUtil;
import com.jalneno.savamoney.download.DownLoadService;
import com.jalneno.savamoney.reqInfo.ReqBaseInfo;

import java.net.URLEncoder;

public class WebViewUtil {
  public static class MyWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // When the WebView has no current URL, String.valueOf yields "null", whose parsed host is
      // null, so any link that has a host is sent to an outside app.
      LogUtil.d("chb212", "-shouldOverrideUrlLoading->" + url);
      // another site's page opens in the browser, away from the "download" bridge
      if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
      }
      // Same-host links are reloaded here by hand; since both branches return true, the WebView
      // never follows a navigation on its own.
      view.loadUrl(url);
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }
  }

  /**
   * Each download goes to an external ACTION_VIEW intent and the other arguments are ignored; it
   * reads the static mActivity, so setWebView must run first.
   */
  private static class MyDownLoadListener implements DownloadListener {
    @Override
    public void onDownloadStart(final String url, String s1, String s2, String s3, long l) {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      mActivity.startActivity(intent);
    }
  }
  public static class JavaScriptObject {
    Activity mjsContext;
    /**
     * Created on the first call with a non-empty URL and then kept, so a non-null value means
     * binding has already been requested.
     */
    public ServiceConnection connection;
    public JavaScriptObject(Activity context) {
      mjsContext = context;
    }
    public DownLoadService.DownloadBinder binder;
    public DownLoadDialogUtil dialogUtil;
    @JavascriptInterface
    public void clickOnAndroid(final String url) {
      LogUtil.d("clickOnAndroid", "点击" + url);
      if (!TextUtils.isEmpty(url)) {
        //开启服务
        mjsContext.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            Intent service=new Intent(mjsContext, DownLoadService.class);
            if (connection==null){
              connection=new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                  LogUtil.d("clickOnAndroid", "=绑定服务==");
                  binder = (DownLoadService.DownloadBinder) service;
                  // The url here is the one captured from the call that created the connection.
                  dialogUtil=new DownLoadDialogUtil(mjsContext,binder,null,url);
                  dialogUtil.showDownLoadDialog();
                }
                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
              };
              mjsContext.bindService(service,connection,Context.BIND_AUTO_CREATE);
            }else{
              // A click that arrives before onServiceConnected finds binder and dialogUtil both
              // null and shows nothing; once bound, each click gets a new dialog for its own url.
              if (binder!=null){
                dialogUtil=new DownLoadDialogUtil(mjsContext,binder,null,url);
              }
              if (dialogUtil!=null){
                dialogUtil.showDownLoadDialog();
              }
            }
          }
        });
      }
    }
  }
  /**
   * Shared by every WebView set up here; the last setWebView call wins.
   */
  public static Activity mActivity;

  private static void initWebViewSettings(WebView webview) {
    LogUtil.d("initWebViewSettings", "initWebViewSettings");
    WebSettings webSetting = webview.getSettings();
    // 是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
    webSetting.setJavaScriptEnabled(true);
    // 支持通过JS打开新窗口
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

    // 设置可以访问文件
    webSetting.setAllowFileAccess(true);
    // 兼容手机屏幕
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSetting.setSupportZoom(true);
    webSetting.setUseWideViewPort(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setGeolocationEnabled(true);

    // 支持插件
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

    // 不使用缓存
    webSetting.setCacheMode(2);
    // 设置View支持放大缩小控制。
    webSetting.setBuiltInZoomControls(true);
  }

  public static void setWebView(Activity activity, WebView videoView, String weburl,String visittype) {
    mActivity=activity;
    initWebViewSettings(videoView);
    ReqBaseInfo info=new ReqBaseInfo();
    try {
        String paras="ythbparas="+ URLEncoder.encode(new Gson().toJson(info),"utf-8")
                +"&visittype="+visittype;
        if (weburl.contains("?")){
          weburl+="&"+paras;
        }else {
          weburl+="?"+paras;
        }
        LogUtil.d("web==",weburl);
        // Only "1" loads by GET; any other value POSTs the same parameters as the body while they
        // also stay in the URL.
        if (visittype.equals("1")){
          videoView.loadUrl(weburl);
        }else {
          videoView.postUrl(weburl, paras.getBytes("utf-8"));
        }


    } catch (Exception e) {
      e.printStackTrace();
    }
    // These run even when building or loading the URL threw.
    videoView.setWebViewClient(new MyWebViewClient());
    videoView.setDownloadListener(new MyDownLoadListener());
    videoView.addJavascriptInterface(new JavaScriptObject(activity),"download");
  }
}
