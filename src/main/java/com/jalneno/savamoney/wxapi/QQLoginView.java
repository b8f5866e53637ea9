/*
 * Drives a QQ sign-in through the Tencent SDK and registers the result with the app's server.
 * login() creates the SDK instance and starts authorisation; the host activity must pass its
 * activity results to onResult so the SDK can deliver them to the shared listener. On completion
 * the openid and token are set on the SDK and the QQ profile is fetched. Its nickname and avatar
 * are then sent with the openid to the server, and the returned user is stored locally, its id
 * saved and a "1000" event posted. mContext and mTencent are set only by login(), so every later
 * step depends on it having run.
 */
package com.jalneno.savamoney.wxapi;

import android.content.Intent;
import android.os.Build;

import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QQLoginView {

    private String QQ_APP_ID="YOUR_QQ_APP_ID";

    /**
     * A single listener serves both login() and onResult, so the SDK's result reaches the same
     * callback either way.
     */
    private QQLoginListener listener;
    private Tencent mTencent;

    private BaseActivity mContext;

    /**
     * Holds the most recently constructed instance. The constructor overwrites it, so instance()
     * returns that object rather than creating another.
     */
    private static QQLoginView qqLoginView;

    public QQLoginView(){
        qqLoginView=this;
        listener=new QQLoginListener();
    }

    public static QQLoginView instance(){
        if(qqLoginView==null){
            qqLoginView=new QQLoginView();
        }
        return qqLoginView;
    }

    public void login(BaseActivity context){
        mContext=context;
        // A new SDK instance is created on each login call and kept for the token and profile
        // steps.
        mTencent = Tencent.createInstance(QQ_APP_ID, context);
        boolean isInstalled=mTencent.isQQInstalled(context);
        if(isInstalled){
            // The permission flag is set with the device model before login starts; without QQ
            // installed, only a toast is shown.
            Tencent.setIsPermissionGranted(true, Build.MODEL);
            mTencent.login(context,"get_user_info",listener);
            LogUtil.d("QQlogin","login ");
        }else{
            ToastUtil.showShort("对不起!请先安装QQ客户端");
        }
    }

    private class QQLoginListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            LogUtil.d("QQlogin","登录失败 ");
            initOpenIdAndToken(o);
        }

        /**
         * Errors are only logged, and cancel and warning are ignored, so the user sees no message.
         */
        @Override
        public void onError(UiError uiError) {
            LogUtil.d("QQlogin","登录失败 "+uiError.errorDetail);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    }

    private void initOpenIdAndToken(Object value) {
        // The login response is cast to a JSONObject. A missing openid, access_token or expires_in
        // throws a JSONException, which is printed and stops the flow before the profile request.
        JSONObject jsonObject = (JSONObject) value;
        try {
            String openId = jsonObject.getString("openid");
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            LogUtil.d("QQlogin","initOpenIdAndToken openid: "+openId);
            mTencent.setOpenId(openId);
            // The token must be set on the SDK before getQQToken() is read in getUserInfo.
            mTencent.setAccessToken(accessToken, expires);
            //获取用户信息
            getUserInfo(openId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getUserInfo(final String openid) {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo userInfo = new UserInfo(mContext, qqToken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                JSONObject object = (JSONObject) o;
                try {
                    String nickname = object.getString("nickname");
                    // A missing nickname or figureurl_qq_2 throws, and then nothing is sent to the
                    // server.
                    String headimgurl = object.getString("figureurl_qq_2");
                    LogUtil.d("QQlogin","getUserInfo object: "+object);
                    // The openid is passed as user_id, so the server call is keyed on it.
                    insertData(openid,nickname,headimgurl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onWarning(int i) {

            }
        });
    }

    public void onResult(int requestCode,int resultCode,Intent data){
        // Hands the activity result to the SDK, which completes the login through listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void insertData(String user_id, String nickname, String headimgurl) {
        HttpListener httpListener =new HttpListener() {

            @Override
            public void onSuccess(final ResultData resultData, int type) {
                try {
                    // Same handling as the email login: an empty body is skipped, and otherwise
                    // the user is parsed, saved and announced, but nothing is closed here.
                    if (resultData != null
                            && !StringUtils.isEmpty(resultData.getDataStr())) {
                        String data = resultData.getDataStr();
                        LogUtil.d("chb_http", "-login--insertData--" + resultData.getDataStr());
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            PrefManager.setPrefString(Config.USER_ID, userBean.getUser_id());
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                            //登录成功
                            EventBus.getDefault().post(new EventBusInfo(data, "1000"));
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb_http", "-login--insertData--" + e.toString());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int errorCode, Request request, int json) {
            }
        };
        // Sends openid, nickname and avatar through insertUser, and the callback above handles the
        // reply.
        HttpManager.getInstance().insertUser(httpListener,user_id,nickname,headimgurl);
    }
}
