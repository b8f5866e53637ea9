/*
 * Shows one web page in the screen. onCreate inflates the layout, initView finds the views and
 * wires the close button, and initData sets the title and passes the WebView, the url extra and
 * the visit type to WebViewUtil.setWebView. initView has to run before initData, because initData
 * writes into the views that initView assigns.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.utils.WebViewUtil;

/**
 * A web page: extras "url", "title" and "visittype" ("1" GET, otherwise POST).
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout ly_top_bar;
    LinearLayout cancel;
    TextView title;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        ly_top_bar = findViewById(R.id.ly_top_bar);
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webview);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        title.setText(getIntent().getStringExtra("title"));
        String visittype = getIntent().getStringExtra("visittype");
        // When the visittype extra is missing it falls back to "1", so an intent that carries only
        // url and title still loads the page.
        WebViewUtil.setWebView(this, webView, getIntent().getStringExtra("url"), visittype == null ? "1" : visittype);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Every click vibrates, but only the cancel view closes the page.
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
