/*
 * Renders one of two fixed tables of two columns each as simple HTML in a WebView: the SDK list,
 * or the permission list when the "type" extra is "2". Each row becomes a paragraph with its name
 * in bold and its purpose after a label.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.utils.VibratorUtil;

/**
 * 第三方SDK列表 (type "1") or 权限列表 (type "2").
 */
public class SDKListActivity extends BaseActivity implements View.OnClickListener {

    private static final String[][] SDKS = {
            {"微信OpenSDK", "微信登录、微信支付"},
            {"QQ互联SDK", "QQ登录"},
            {"支付宝SDK", "支付宝支付"},
            {"极光推送SDK", "定时记账提醒"},
            {"阿里云OSS SDK", "数据备份与恢复"},
            {"ShareSDK", "分享到微信、QQ"}};
    private static final String[][] PERMISSIONS = {
            {"网络", "登录、会员、数据备份"},
            {"存储/照片", "自定义封面、导入导出Excel"},
            {"通知", "定时记账提醒"},
            {"振动", "点击反馈"}};

    LinearLayout cancel;
    TextView tv_title;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        webview = findViewById(R.id.webview);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Any value other than "2", including a missing extra, shows the SDK list.
        boolean sdk = !"2".equals(getIntent().getStringExtra("type"));
        tv_title.setText(sdk ? "第三方SDK列表" : "权限列表");
        StringBuilder html = new StringBuilder("<html><body>");
        for (String[] row : sdk ? SDKS : PERMISSIONS) {
            html.append("<p><b>").append(row[0]).append("</b><br/>使用目的：").append(row[1]).append("</p>");
        }
        // The page is loaded from a string with no base URL, so it holds only the markup generated
        // here.
        webview.loadDataWithBaseURL(null, html.append("</body></html>").toString(), "text/html", "utf-8", null);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
