/*
 * Sets up the login screen, where the user must tick an agreement box before either login button
 * starts a login, and can instead open the email login screen. onCreate registers the activity
 * with the default EventBus, binds the views and click listeners in initView, then builds the two
 * styled hint texts in initData. Taps arrive at onClick, and the isSelcet flag gates both login
 * buttons. A main-thread event whose code is found in "1000" closes the screen, and the activity
 * unregisters from EventBus in onDestroy.
 */
package com.jalneno.savamoney.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.listener.SpanClickable;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.CheckVipUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.wxapi.EmailLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout cancel;

    LinearLayout btn_login;
    LinearLayout btn_login2;

    ImageView iv_icon;

    RelativeLayout btn_select;

    TextView tv_tips;
    TextView tv_creatid;

    /**
     * Whether the agreement box is ticked: it starts unticked, is flipped by btn_select, and must
     * be true before btn_login1 or btn_login2 proceeds.
     */
    private boolean isSelcet=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registration must be balanced by the unregister in onDestroy, or the bus keeps this
        // destroyed activity and still delivers events to it.
        EventBus.getDefault().register(this);
        // initView must run first, because initData writes into tv_creatid and tv_tips.
        initView();
        initData();
    }

    @Override
    public void initData() {
        SpannableString spannableString = new SpannableString("微信QQ无法登陆？可选择 邮箱号登陆");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F898A2"));
        // The colour runs from the first "邮" to the end of the string, with an exclusive end of
        // length(), so the trailing email-login phrase is tinted.
        spannableString.setSpan(foregroundColorSpan,"微信QQ无法登陆？可选择 邮箱号登陆".indexOf("邮"),
                "微信QQ无法登陆？可选择 邮箱号登陆".length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_creatid.setText(spannableString);
        SpannableString ss = new SpannableString("我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#F898A2"));
        // indexOf("《") to indexOf("》")+1 covers the first bracketed title with both brackets; the
        // +1 is needed because the span end is exclusive.
        ss.setSpan(foregroundColorSpan,"我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("《"),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // lastIndexOf picks the second bracketed title, so each title gets its own colour span.
        ss.setSpan(foregroundColorSpan1,"我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("《"),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clickable spans use the same ranges as the colour spans, so each title opens its own
        // agreement.
        ss.setSpan(new SpanClickable(mContext,"用户服务协议",""),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("《"),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".indexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new SpanClickable(mContext,"隐私政策",""),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("《"),
                "我已阅读并同意小猪存钱《用户服务协议》和《隐私政策》的内容".lastIndexOf("》")+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not send taps to the clickable spans.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setHighlightColor(Color.parseColor("#36969696"));
        tv_tips.setText(ss);
    }

    @Override
    public void initView() {
        cancel = (LinearLayout)findViewById(R.id.cancel);

        btn_login = (LinearLayout) findViewById(R.id.btn_login1);
        btn_login2 = (LinearLayout) findViewById(R.id.btn_login2);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        btn_select = (RelativeLayout) findViewById(R.id.btn_select);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_creatid = (TextView) findViewById(R.id.tv_creatid);

        cancel.setOnClickListener(this);
        btn_login.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        btn_login2.setOnClickListener(this);
        tv_creatid.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // The check asks whether the event code occurs inside the literal "1000", so the code
        // "1000" closes this screen.
        if ("1000".contains(event.getCode())) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Every tap vibrates first, including taps that are then refused because the box is
        // unticked.
        VibratorUtil.instance().click();
        if(R.id.cancel == view.getId()){
            finish();
        } else if(R.id.tv_creatid == view.getId()){
            IntentUtils.startActivity(this, EmailLoginActivity.class);
        } else if(R.id.btn_login1 == view.getId()){
            if(!isSelcet){
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            // Both login buttons call the same helper and differ only in the "1" or "2" argument.
            CheckVipUtil.wxLogin(this,"1");
        }else if( R.id.btn_login2== view.getId()){
            if(!isSelcet){
                ToastUtil.showLong("请勾选用户隐私协议");
                return;
            }
            CheckVipUtil.wxLogin(this,"2");
        }else if( R.id.btn_select== view.getId()){
            // Each tap toggles the flag and swaps the check icon so that the image always shows
            // the current state.
            if(!isSelcet){
                isSelcet=true;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_press);
            }else {
                isSelcet=false;
                iv_icon.setBackgroundResource(R.mipmap.img_select_all_normal);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters what onCreate registered.
        if(EventBus.getDefault() != null){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
