/*
 * Gates paid features and starts third-party login. checkVip reads the locally stored user and
 * does one of three things: sends the user to the login screen if there is none, shows a VIP
 * dialog, or calls the listener with "1". Both blocking paths close any open progress dialog
 * first. onReport sends a report request and only logs the decoded reply. wxLogin sends a WeChat
 * authorization request when login_type is "1" and hands any other value to the QQ login view,
 * which needs the activity to be a BaseActivity.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.LoginActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.wxapi.QQLoginView;

import okhttp3.Request;

public class CheckVipUtil {


    public static void checkVip(ResultListener resultListener, Activity mActivity) {
        UserBean userBean = DBUserUtil.queryUser();
        // A missing user, or one with an empty user_id, counts as logged out, and the listener is
        // never called on this path.
        if (userBean == null || (userBean != null && StringUtils.isEmpty(userBean.getUser_id()))) {
            IntentUtils.startActivity(mActivity, LoginActivity.class);
            DialogUtil.clsoeDialog();
            return;
        }
        long vendTime = DateUtils.getStringToDate(userBean.getVip_time(), DateUtils.pattern1);

        // Blocks only when status is not "2", at least 30 records exist, and the user is not a "1"
        // whose vip_time is still ahead. For example, status "0" with 30 records is blocked, while
        // status "1" expiring tomorrow with 40 records passes.
        if (!"2".equals(userBean.getVip_status()) && NewRecordDBUtil.queryAllRecordItem().size() >= 30 && (!"1".equals(userBean.getVip_status()) || vendTime <= System.currentTimeMillis())) {
            String s;
            // A lapsed "1" member gets the expired-VIP text; anyone else who is blocked gets the
            // free-trial-ended text.
            if ("1".equals(userBean.getVip_status()) && vendTime < System.currentTimeMillis()) {
                s = "您的VIP会员权益已过期，如继续使用请前往会员权益页面开通VIP！";
            } else {
                s = "您的免费体验时间已到期，如继续使用请前往会员权益页面开通VIP！";
            }
            DialogUtil.clsoeDialog();
            DialogUtil.showVipStatus(mActivity, s);
        } else {
            resultListener.onResultLisener("1");
        }
    }

    public static void onReport() {
        HttpManager.getInstance().onReport(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        String jsonStr = BaseCodeUtil.decode(result.getDataStr());
                        LogUtil.d(Config.LOG_CODE, "--onReport---" + jsonStr);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int id, Request request, int errorCode) {

            }
        });
    }

    /**
     * 微信或QQ登录
     */
    public static void wxLogin(Activity activity, String login_type) {
        //微信登录
        if ("1".equals(login_type)) {
            IWXAPI api = WXAPIFactory.createWXAPI(activity, Config.WX_APPID, true);
            api.registerApp(Config.WX_APPID); // 将微信注册到微信开放的平台
            // 先判断是否安装微信APP
            if (api.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The timestamp suffix makes the state value different for each request.
                req.state = "wx_login_" + System.currentTimeMillis();
                api.sendReq(req);
            } else {
                ToastUtil.showLong("未安装微信客户端");
                return;
            }
        } else {
            //QQ登录
            QQLoginView.instance().login((BaseActivity) activity);
        }
    }
}
