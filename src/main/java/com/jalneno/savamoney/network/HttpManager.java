/*
 * Builds and sends the app's backend and WeChat requests through one lazily created shared
 * instance. Each public request method first checks NetUtil.getNetworkState() and returns null if
 * it reports no network. Otherwise it fills a request bean (ReqInfo, ReqInfo2, ReqPayInfo or
 * UserBean), usually with the user id stored in preferences, serializes it with Gson and puts the
 * JSON under the single key "param", either raw or passed through BaseCodeUtil.encode. A new
 * HttpUtils then sends it by get, post or download and returns an okhttp Call. Any exception is
 * printed and yields a null return, so callers must handle null.
 */
package com.jalneno.savamoney.network;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.network.listener.DownloadListener;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.reqInfo.ReqInfo;
import com.jalneno.savamoney.reqInfo.ReqInfo2;
import com.jalneno.savamoney.reqInfo.ReqPayInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.NetUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.Utils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Where a method and a constant share a name, as openDevice does, the bare name used as an
 * argument resolves to the inherited String field, not to the method.
 */
public class HttpManager extends HttpAddress {

    /**
     * The outer null check avoids locking once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each building an instance.
     */
    public static HttpManager getInstance() {
        if (mInstance == null)
            synchronized (HttpManager.class) {
                if (mInstance == null)
                    mInstance = new HttpManager();
            }
        return mInstance;
    }


    /**
     * The constructor is private, so getInstance is the only way to obtain this value, and once
     * set it is kept for the life of the process.
     */
    private static HttpManager mInstance;

    private HttpManager() {
    }

    /**
     * 设备激活
     *
     * @param mListener
     * @return
     */
    public Call openDevice(HttpListener mListener) {
        // A null return here means no request was made, and the listener is never handed on for
        // this attempt.
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            // A missing user id becomes the empty string, so the request still goes out with an
            // empty userid rather than failing.
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            // The encoded JSON is both what is logged and what the GET sends; the server gets this
            // form, not the raw JSON.
            Log.d(Config.LOG_CODE, "-openDevice--" + BaseCodeUtil.encode(json));
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(openDevice, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 登录
     *
     * @param mListener
     * @return
     */
    public Call login(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-login--" + json);
            // Unlike openDevice, the JSON is sent unencoded in a POST. getVip, getBackupData,
            // deleteBackupdata, newGetOssToken, sendCode and emailLogin send it the same way.
            params.put("param", json);
            return new HttpUtils().post(login, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 新增用户信息
     *
     * @param mListener
     * @return
     */
    public Call insertUser(HttpListener mListener, String userid, String nickname, String headimgurl) {
        if (!NetUtil.getNetworkState()) return null;

        HashMap<String, String> params = new HashMap<>();
        try {
            UserBean user = new UserBean();
            // A single timestamp feeds both dates, so the VIP time is exactly three days after the
            // create time.
            long _create_time = System.currentTimeMillis();
            user.setImg_url(headimgurl);
            user.setUser_name(nickname);
            user.setUser_id(userid);
            user.setCreate_time(DateUtils.getDateToString(_create_time, DateUtils.pattern1));
            // 24*60*60*1000*3 is evaluated in int as 259,200,000 ms, which fits in int range, and
            // is then widened when added to the long. For example, a create time of 0 gives a VIP
            // time of 259,200,000, three days later.
            user.setVip_time(DateUtils.getDateToString(_create_time + 24 * 60 * 60 * 1000 * 3, DateUtils.pattern1));
            user.setVip_status("0");
            // If reading the device or app details fails, the error is rethrown unchecked. The
            // outer handler catches it, so the method returns null and nothing is sent.
            try {
                user.setModel(Build.MODEL);
                user.setChannel(Utils.getVersionChannel(GApp.instance()));
                user.setOsversion(android.os.Build.VERSION.RELEASE);
                user.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            user.setExpNum(0L);
            // A fixed literal; emailLogin sends a different one.
            user.setPid("801");
            String json = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-login--" + json);
            params.put("param", json);
            return new HttpUtils().post(insertUser, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取VIP信息
     *
     * @param mListener
     * @return
     */
    public Call getVip(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getVip--" + json);
            params.put("param", json);
            return new HttpUtils().post(getVip, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 意见反馈
     *
     * @param mListener
     * @param contact
     * @param content
     * @param nickname
     * @return
     */
    public Call proposal(HttpListener mListener, String contact, String content, String nickname) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // Of the requests here, this is the only one that fills nickname and contact; together
            // with content, they are encoded and sent by GET.
            reqInfo.nickname = nickname;
            reqInfo.contact = contact;
            reqInfo.content = content;
            String json = new Gson().toJson(reqInfo);
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(proposal, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上报json
     *
     * @param mListener
     * @return
     */
    public Call onReport(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-onReport--" + json);

            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(onReport, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取版本信息
     *
     * @param mListener
     * @return
     */
    public Call getVersion(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getVersion--" + json);
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(getVersion, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取隐私或协议内容
     *
     * @param mListener
     * @param url       url地址
     * @return
     */
    public Call getAgreement(HttpListener mListener, String url) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            // ReqInfo2 is serialized with no fields set here. The target is the caller's url
            // rather than a constant, so the same method serves whichever content address is
            // passed in.
            ReqInfo2 reqInfo = new ReqInfo2();
            String json = new Gson().toJson(reqInfo);
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(url, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取帮助内容
     *
     * @param mListener
     * @return
     */
    public Call getHelp(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getPrivacy--" + json);
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(help, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取分享连接
     *
     * @param mListener
     * @return
     */
    public Call share(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-share--" + json);
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().get(share, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取同步的json数据
     *
     * @param mListener
     * @return
     */
    public Call getBackupData(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getBackupData--" + json);
            params.put("param", json);
            // Reads from the getNewBackupData address with a raw JSON POST.
            return new HttpUtils().post(getNewBackupData, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 删除备份数据
     *
     * @param mListener
     * @param content
     * @param headimgurl
     * @return
     */
    public Call deleteBackupdata(HttpListener mListener, String content, String headimgurl) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            // Both values come straight from the caller. With Gson's default settings, a null
            // value is left out of the JSON.
            reqInfo.content = content;
            reqInfo.headimgurl = headimgurl;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-getBackupData--" + json);
            params.put("param", json);
            return new HttpUtils().post(deleteBackupdata, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取支付签名
     *
     * @param mListener
     * @param payType    支付类型
     * @param vipType    充值类型
     * @param money      金额
     * @param trade_type
     * @return
     */
    public Call payOrder(HttpListener mListener, int payType, int vipType, String money, String trade_type) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqPayInfo reqInfo = new ReqPayInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            reqInfo.payType = payType;
            reqInfo.trade_type = trade_type;
            reqInfo.vipType = vipType;
            reqInfo.money = money;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-payOrder--" + json);
            // This is the only POST here whose param is encoded. money stays a String, so its text
            // is passed through as given.
            params.put("param", BaseCodeUtil.encode(json));
            return new HttpUtils().post(payOrder, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts a file download from url to filePath, reporting through a DownloadListener instead of
     * an HttpListener. No params map is built, and it passes 1 as the last argument where every
     * other request here passes 0.
     */
    public Call downTemplate(DownloadListener mListener, String url, String filePath) {
        if (!NetUtil.getNetworkState()) return null;
        try {
            return new HttpUtils().download(url, filePath, mListener, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取oss临时token
     *
     * @param mListener
     * @return
     */
    public Call newGetOssToken(HttpListener mListener) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            String json = new Gson().toJson(reqInfo);
            // Sent as raw JSON by POST, and unlike most requests here it is not logged.
            params.put("param", json);
            return new HttpUtils().post(newGetOssToken, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取微信的token等
     *
     * @param mListener
     * @param code
     * @return
     */
    public Call postWechat(HttpListener mListener, String code) {
        if (!NetUtil.getNetworkState()) return null;
        // The params map stays empty, because every value travels in the URL query.
        HashMap<String, String> params = new HashMap<>();
        try {
            // getCodeRequest already ends in '?', so the query starts directly with appid. The app
            // id and secret from Config and the caller's code are concatenated as given, with no
            // URL encoding.
            String url = getCodeRequest + "appid=" + Config.WX_APPID + "&secret=" + Config.WX_APP_SECRET + "&grant_type=authorization_code&code=" + code;
            return new HttpUtils().post(url, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取用户信息
     *
     * @param mListener
     * @param token
     * @param openId
     * @return
     */
    public Call getWechat(HttpListener mListener, String token, String openId) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            // Follows the postWechat pattern: token and openId are appended to getUserInfo's
            // query, and the empty params map is posted.
            String url = getUserInfo + "access_token=" + token + "&openid=" + openId;
            return new HttpUtils().post(url, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取邮箱的验证码
     *
     * @param mListener
     * @param email     邮箱
     * @return
     */
    public Call sendCode(HttpListener mListener, String email) {
        if (!NetUtil.getNetworkState()) return null;
        HashMap<String, String> params = new HashMap<>();
        try {
            ReqInfo reqInfo = new ReqInfo();
            // No userid is set here; the email travels in the content field, so the server must
            // read it from there.
            reqInfo.content = email;
            String json = new Gson().toJson(reqInfo);
            Log.d(Config.LOG_CODE, "-sendCode--" + json);
            params.put("param", json);
            return new HttpUtils().post(sendCode, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 邮箱登录
     *
     * @param mListener
     * @param email     邮箱
     * @param code      验证码
     * @return
     */
    public Call emailLogin(HttpListener mListener, String email, String code) {
        if (!NetUtil.getNetworkState()) return null;

        HashMap<String, String> params = new HashMap<>();
        try {
            // Builds the same UserBean shape as insertUser, but keyed by email. The email serves
            // as both user name and user id, and the verification code is carried in the image-url
            // field.
            UserBean user = new UserBean();
            long _create_time = System.currentTimeMillis();
            user.setImg_url(code);
            user.setUser_name(email);
            user.setUser_id(email);
            user.setCreate_time(DateUtils.getDateToString(_create_time, DateUtils.pattern1));
            // Same int arithmetic as insertUser: the VIP time is 259,200,000 ms, three days, after
            // the create time.
            user.setVip_time(DateUtils.getDateToString(_create_time + 24 * 60 * 60 * 1000 * 3, DateUtils.pattern1));
            user.setVip_status("0");
            try {
                user.setModel(Build.MODEL);
                user.setChannel(Utils.getVersionChannel(GApp.instance()));
                user.setOsversion(android.os.Build.VERSION.RELEASE);
                user.setVersion(Utils.getBaseAppVersionName(GApp.instance()));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            user.setExpNum(0L);
            user.setPid("901");
            String json = new Gson().toJson(user);
            Log.d(Config.LOG_CODE, "-emailLogin--" + json);
            params.put("param", json);
            // Posts to the emailLongin constant, which is spelled that way in HttpAddress.
            return new HttpUtils().post(emailLongin, mListener, params, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
