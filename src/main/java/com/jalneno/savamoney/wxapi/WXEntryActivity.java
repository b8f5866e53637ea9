/*
 * Receives WeChat's answer to a login request through handleIntent, which calls onResp. If login
 * was granted, one HTTP call exchanges the code for a token and openid. A second call uses those
 * to fetch the nickname and avatar URL, which go to QQLoginView. If either call fails or its JSON
 * cannot be read, the chain ends without a message.
 */
package com.jalneno.savamoney.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.utils.ToastUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * WeChat login callback: code -> access token -> user info, then the user is registered like a QQ login.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent on this api forwards the intent's response to this activity's onResp or
        // onReq.
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity can be reused, and setIntent keeps getIntent in step with the latest
        // callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful login response starts the exchange. A denial shows a short toast;
        // other codes, such as a cancel, do nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getToken(((SendAuth.Resp) resp).code);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            ToastUtil.showShort("授权失败");
        }
        // Finishes for every response, including ones that start the token exchange.
        finish();
    }

    private void getToken(String code) {
        HttpManager.getInstance().postWechat(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestCode) {
                try {
                    JSONObject json = new JSONObject(resultData.getDataStr());
                    // Both keys must be present; if either is missing, the exception goes to the
                    // catch below and no user info is fetched.
                    getUserInfo(json.getString("access_token"), json.getString("openid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, Request request, int errorCode) {
            }
        }, code);
    }

    private void getUserInfo(String token, String openId) {
        HttpManager.getInstance().getWechat(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestCode) {
                try {
                    // A missing nickname or headimgurl throws here, so the user is not registered.
                    JSONObject json = new JSONObject(resultData.getDataStr());
                    // registers the user, stores it and posts "1000"
                    QQLoginView.instance().insertData(openId, json.getString("nickname"), json.getString("headimgurl"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, Request request, int errorCode) {
            }
        }, token, openId);
    }
}
