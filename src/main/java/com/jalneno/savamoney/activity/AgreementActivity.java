/*
 * Shows one agreement text picked by the "type" extra. initData sets the title, picks the address
 * and asks HttpManager for the text. On success the callback decodes the body, takes its "content"
 * field and shows it as HTML in the WebView; on failure it shows a toast. onCreate must run
 * initView before initData, because initData writes to tv_title and webview.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.network.HttpAddress;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * 用户服务协议 (type "1"), 隐私政策 (type "2"), 会员服务协议 (type "3"); the text comes from the server. No address
 * of its own is known for the member agreement, so type "3" shows the user agreement's text.
 */
public class AgreementActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView tv_title;
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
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
        // A missing or unknown type falls to the last branch, so the page shows the user
        // agreement's title and address.
        String type = getIntent().getStringExtra("type");
        String url = HttpAddress.getAgreement;
        // The constant goes on the left of equals, so a null type is just a non-match and does not
        // throw.
        if ("2".equals(type)) {
            tv_title.setText("隐私政策");
            url = HttpAddress.getPrivacy;
        } else if ("3".equals(type)) {
            tv_title.setText("会员服务协议");
        } else {
            tv_title.setText("用户服务协议");
        }
        HttpManager.getInstance().getAgreement(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                // runOnUiThread posts the view update to the main thread, which Android requires
                // for touching a WebView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A decode failure or a missing "content" key (getString throws
                        // JSONException) is only logged, and the WebView stays blank.
                        try {
                            // the body is the encoded JSON {code, title, content}
                            String content = new JSONObject(BaseCodeUtil.decode(resultData.getDataStr())).getString("content");
                            // The content is loaded as an HTML string with no base URL, so
                            // relative links and images in it have nothing to resolve against.
                            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("网络加载失败");
                    }
                });
            }
        }, url);
    }

    @Override
    public void onClick(View v) {
        // The click vibration runs before the view check, so it fires for every click this
        // listener gets.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
