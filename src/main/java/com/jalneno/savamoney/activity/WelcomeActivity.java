/*
 * Splash screen that shows an agreement dialog on first launch, seeds the default icon data,
 * fetches the user from the server when needed, and after one second routes to a lock screen or
 * the main screen. initData runs either from the dialog's confirm callback or directly. setjump
 * clears the "agreement" flag so the dialog is skipped on later launches.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.gesture.GestureLockActivity;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;

import okhttp3.Request;

public class WelcomeActivity extends BaseActivity {
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        setStatusBarTransparent();
        initView();

        // "agreement" defaults to true, so a fresh install shows the dialog; setjump later sets it
        // to false.
        if (PrefManager.getPrefBoolean("agreement", true)) {
            DialogUtil.showAgreementTips(this, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    // On confirmation, NUM_PRE is set to 1 and the "TRIP" preferences are
                    // initialised before initData, so setjump's PreferenceUtils reads come after
                    // that setup.
                    PrefManager.setPrefInt("NUM_PRE", 1);
                    PreferenceUtils.init(GApp.instance(), "TRIP");
                    initData();
                }
            });
        } else {
            initData();
        }
    }

    @Override
    public void initView() {
        context = this;
    }

    @Override
    public void initData() {
        // Seeds the default category data only when the icon table is empty, and rethrows any
        // failure unchecked. It then starts login and schedules message 100 one second later,
        // without waiting for login to finish.
        try {
            if (NewIconDBUtil.queryAll().isEmpty()) {
                DataListInfo.getZhichuModel();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //请求登录
        login();
        //延时跳转
        mHandler.sendEmptyMessageDelayed(100, 1000);
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 100, posted by initData, triggers the jump.
            if (msg.what == 100) {
                setjump();
            }
        }
    };

    //登录
    private void login() {
        // The request is skipped when no user id is saved in preferences, or when a stored user
        // already has an id. The server is asked only when an id is saved but the local record is
        // missing.
        UserBean userBean = DBUserUtil.queryUser();
        String user_id = PrefManager.getPrefString(Config.USER_ID, "");
        if (StringUtils.isEmpty(user_id))
            return;

        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_id()))        //本地已有用户数据
            return;

        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        LogUtil.d("chb123", "--login-result-" + resultData.getDataStr());
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            // Delete followed by insert leaves a single stored user record.
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("chb123", "-login--welcome--" + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {

            }
        });
    }


    private void setjump() {
        PrefManager.setPrefBoolean("agreement", false);
        // If either fingerprint or gesture lock is enabled, GestureLockActivity opens with type
        // "login"; otherwise MainActivity opens. In both cases finish removes the splash from the
        // back stack.
        boolean blsOpenFing = PreferenceUtils.getBoolean("fingerprint_key", false);
        boolean is_verify_gesture = PreferenceUtils.getBoolean("isgesturelock_key", false);
        if (blsOpenFing || is_verify_gesture) {
            Intent intent = new Intent(context, GestureLockActivity.class);
            intent.putExtra("type", "login");
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
