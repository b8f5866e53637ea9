/*
 * Runs an email sign-in screen where the user enters an address, requests a verification code,
 * ticks the agreement box and submits the code. Requesting a code sends the address to the server,
 * and a success reply starts a 60-second countdown on the code button. Login is refused until the
 * tick box has set the agreement flag. A successful login saves the returned user's id in
 * preferences, replaces the locally stored user, broadcasts a login event on EventBus and closes
 * the screen.
 */
package com.jalneno.savamoney.wxapi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.AgreementActivity;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.listener.SpanClickable;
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
import org.json.JSONObject;

public class EmailLoginActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_tips;
    private LinearLayout btn_select;
    private ImageView iv_icon;
    private EditText etEmail,etCode;
    private TextView btnGetCode,btnLogin;
    /**
     * Bound to the main looper so the countdown thread can post button text changes back to the UI
     * thread, where views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Agreement tick-box state: it starts false, only the btn_select click flips it, and login()
     * returns early while it is false.
     */
    private boolean isSelcet = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email);
        // initView must run first, because initData writes to tv_tips, which is only looked up
        // there.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        etEmail = findViewById(R.id.et_email);
        etCode = findViewById(R.id.et_code);
        btnGetCode = findViewById(R.id.btn_get_code);
        btnLogin = findViewById(R.id.btn_login);
        tv_tips = findViewById(R.id.tv_tips);
        iv_icon = findViewById(R.id.iv_icon);
        btn_select = findViewById(R.id.btn_select);
        // The tick box, the cancel view and the agreement text go through onClick(View), while the
        // two buttons use lambdas instead.
        btn_select.setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        btnGetCode.setOnClickListener(v->getCode());
        btnLogin.setOnClickListener(v->login());
    }

    @Override
    public void initData() {
        // Builds the agreement sentence with its two bracketed titles coloured and made clickable.
        SpannableString spannable = new SpannableString("我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#F898A2"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#F898A2"));
        // Span bounds come from bracket positions. In this 29-character string the first 《 is at
        // 11 and the first 》 at 18, so the span covers [11, 19), and the closing bracket is
        // included because the end index is exclusive. The lastIndexOf pair gives [20, 26) for the
        // second title.
        spannable.setSpan(colorSpan, "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("《"), "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("》") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //设置文字颜色
        spannable.setSpan(colorSpan2, "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("《"), "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("》") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //设置文字颜色
        // Each SpanClickable gets the same range as its colour span, so the tappable region
        // matches the coloured one.
        spannable.setSpan(new SpanClickable(this,"用户服务协议","")
                , "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("《"), "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("》") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new SpanClickable(this,"隐私政策","")
                , "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("《"), "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("》") + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());  //设置点击响应
        // Sets the translucent colour drawn behind a span while it is pressed.
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(spannable);
    }

    //获取验证码
    private void getCode() {
        // The trimmed address is sent without any format check on the client, so an empty string
        // also reaches the server.
        String email = etEmail.getText().toString().trim();
        HttpListener httpListener =new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int type) {
                // Toasts and the countdown touch the UI, so the whole reply handling is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String result = resultData.getDataStr();
                            JSONObject jsonObject = new JSONObject(result);
                            LogUtil.d("chb121","--result-3-"+result);
                            if (result !=null){
                                // A reply code of 0 means the mail was sent and starts the
                                // countdown, and any other code shows the server's msg text. A
                                // body that is not JSON or lacks the key throws, and the exception
                                // is only logged, leaving the button enabled.
                                int code = jsonObject.getInt("code");
                                if (code == 0){
                                    Toast.makeText(EmailLoginActivity.this, "验证码已发送，请查收邮箱", Toast.LENGTH_SHORT).show();
                                    startCountDown();
                                }else{
                                    Toast.makeText(EmailLoginActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            LogUtil.d("chb121","--Exception-3-"+e.toString());
                        }
                    }
                });

            }
            // Failures do nothing here, so the user gets no message and the button stays usable.
            @Override
            public void onFailure(int errorCode, Request request, int json) {
            }
        };
        HttpManager.getInstance().sendCode(httpListener,email);
    }

    //登录
    private void login() {
        // Login is blocked until the agreement tick box has been set.
        if (!isSelcet){
            ToastUtil.showLong("请勾选用户隐私协议");
            return;
        }
        String email = etEmail.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        HttpListener httpListener =new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int type) {
                try {
                    // A null or empty body is skipped silently; otherwise the body is parsed
                    // straight into a UserBean with Gson.
                    if (resultData != null
                            && !StringUtils.isEmpty(resultData.getDataStr())) {
                        String data = resultData.getDataStr();
                        LogUtil.d("chb_http", "-login--insertData--" + resultData.getDataStr());
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        LogUtil.d("chb_http", "-info--insertData--" + userBean);
                        if (userBean != null) {
                            // Saves the user id under Config.USER_ID, then clears the stored users
                            // before inserting the new one.
                            PrefManager.setPrefString(Config.USER_ID, userBean.getUser_id());
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                            //登录成功
                            EventBus.getDefault().post(new EventBusInfo(data, "1000"));
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Parse or storage errors are only logged, and the screen stays open.
                    LogUtil.d("chb_http", "-login--insertData--" + e.toString());
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int errorCode, Request request, int json) {
            }
        };
        HttpManager.getInstance().emailLogin(httpListener,email,code);
    }

    /**
     * Counts down on a background thread. Each tick posts "60s", "59s" … "1s" to the main thread
     * and sleeps one second, so the label returns to its default and the button is re-enabled
     * about 60 seconds after the code was sent.
     */
    private void startCountDown() {
        // Disabling the button first stops a second tap from starting a parallel countdown while
        // this one runs.
        btnGetCode.setEnabled(false);
        new Thread(()->{
            try {
                for (int i = 60; i > 0; i--) {
                    // The lambda needs an effectively final copy of the loop counter.
                    int finalI = i;
                    handler.post(()->{
                        btnGetCode.setText(finalI+"s");
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupted sleep is swallowed, so that tick is shortened and the
                        // loop carries on.
                        e.printStackTrace();
                    }
                }
                handler.post(()->{
                    btnGetCode.setText("获取验证码");
                    btnGetCode.setEnabled(true);
                });
            }catch (Exception e){
                LogUtil.d("chb121","--Exception--"+e.toString());
                throw new RuntimeException(e);
            }

        }).start();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, and clicks on any other id are ignored.
        if (v.getId() == R.id.cancel) {
                finish();
        } else if (v.getId() == R.id.tv_tips) {
                Intent intent = new Intent(this, AgreementActivity.class);
                // Opens the agreement screen, passing type "2" as a string extra.
                intent.putExtra("type","2");
                startActivity(intent);
        } else if (v.getId() == R.id.btn_select) {
                // Toggles the flag and swaps the icon between the pressed and normal tick images,
                // so the picture always matches isSelcet.
                if (!isSelcet){
                    isSelcet = true;
                    iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
                }else{
                    isSelcet = false;
                    iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
                }
        }
    }
}
