/*
 * Shows the stored user's membership state and a grid of membership plans fetched from the server,
 * then takes payment for the chosen plan. onCreate wires the views, builds the adapter, renders
 * the locally stored user and then requests plan data. Tapping a plan's right-hand button saves
 * its position, price and date label in shared fields. Once the pay dialog confirms, an order is
 * requested, and the response goes to the WeChat or Alipay SDK depending on Config.payType. An
 * Alipay status of "9000" extends the stored membership and posts "pay1001" over EventBus, which
 * closes this screen.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.alipay.PayResult;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivityVipBinding;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.response.PayAliInfo;
import com.jalneno.savamoney.response.PayWechatInfo;
import com.jalneno.savamoney.response.VipDataInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.NetUtil;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * The what value used for messages that the Alipay thread posts to payHandler; handleMessage
     * acts only on this value.
     */
    public static final int SDK_PAY_FLAG = 0;
    /**
     * Index of the selected plan, kept static so the adapter's anonymous classes and the click
     * handlers share it, and reset to 0 in initData. It is sent with the order, and setVip uses it
     * to choose one year (index 0) or permanent membership (any other index).
     */
    public static int mPosition;
    private ActivityVipBinding binding;
    private VipDataInfo info;
    private List<VipDataInfo.VipDataBean> listData;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;
    private UserBean userBean;
    /**
     * Filled from the server's show_pay field in getData and passed to the pay dialog; it stays
     * empty until plan data has arrived.
     */
    private String showPay = "";
    /**
     * Intent extra "type"; when it equals "one", leaving by back key or cancel opens MainActivity
     * before finishing.
     */
    private String type = "";
    /**
     * money and trade_type are copied from the tapped item and then sent with payOrder; they stay
     * null until some item's button has been pressed.
     */
    private String money;
    private String trade_type;
    private Context context;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        binding = ActivityVipBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Registered before any request is made, so the "pay1001" event can finish this screen;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        context = this;
        initView();
        initData();
        // showViewData reads the database before the network call, so the header shows cached user
        // data even when offline.
        showViewData();
        getData();
    }

    @Override
    public void initView() {
        binding.cancel.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        binding.rlBtn.setOnClickListener(this);
        binding.tvXy.setOnClickListener(this);
        binding.btnVip.setOnClickListener(this);

        SpannableString spannableString = new SpannableString("开通前确认《会员服务协议》");
        // The colour span starts at 《 and, because span ends are exclusive and the end index is
        // indexOf("》") + 1, it includes the closing 》.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D5BD8D")), "开通前确认《会员服务协议》".indexOf("《"), "开通前确认《会员服务协议》".indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvXy.setText(spannableString);
    }

    @Override
    public void initData() {
        mPosition = 0;
        type = getIntent().getStringExtra("type");
        listData = new ArrayList<>();
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this, listData, R.layout.list_vip_item) {
            @Override
            public void bindData(int position, ViewHolder holder, VipDataInfo.VipDataBean data) {
                ImageView ivBg = (ImageView) holder.get(R.id.iv_bg);
                TextView tvMoney = (TextView) holder.get(R.id.tv_money);
                TextView tvItemTitle = (TextView) holder.get(R.id.tv_item_title);
                TextView tvDesc = (TextView) holder.get(R.id.tv_desc);
                TextView btnRight = (TextView) holder.get(R.id.btn_right);

                // Only the row whose position equals mPosition gets the highlighted background;
                // onItemClick changes mPosition and calls notifyDataSetChanged so every row is
                // bound again.
                if (position == mPosition) {
                    ivBg.setBackgroundResource(R.mipmap.img_vip_item1);
                } else {
                    ivBg.setBackgroundResource(R.mipmap.img_vip_item2);
                }

                SpannableString spannableStringBuilder = new SpannableString(data.getViptext());
                // The strikethrough covers the whole viptext, from index 0 to its length.
                spannableStringBuilder.setSpan(new StrikethroughSpan(), 0, data.getViptext().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvItemTitle.setText(data.getVipdate());
                tvDesc.setText(spannableStringBuilder);
                tvMoney.setText(data.getMomey());
                //右侧按钮点击

                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Copies this row's plan into the shared fields that showPayVip and setVip
                        // read. The listener is set again on every bind, so position and data
                        // always refer to the row being shown.
                        mPosition = position;
                        money = data.getMomey();
                        trade_type = data.getVipdate();
                        LogUtil.d(Config.LOG_CODE, "--money--" + money + "--showPay--" + showPay + "--trade_type--" + trade_type);
                        DialogUtil.showPayVip(VipActivity.this.mContext, money, showPay, new ResultListener() {
                            @Override
                            public void onResultLisener(Object o) {
                                // showPayVip runs only from the dialog's result callback, so no
                                // order is requested unless the dialog reports a result.
                                showPayVip();
                            }
                        });
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(this);
    }

    private void showViewData() {
        // With no stored user, or a user with an empty name, the header keeps its layout defaults.
        userBean = DBUserUtil.queryUser();
        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_name())) {
            binding.tvName.setText(userBean.getUser_name());
            Glide.with(context).load(userBean.getImg_url()).circleCrop().into(binding.ivHeard);

            // vip_time is parsed with pattern1, the same pattern setVip writes, and then compared
            // with the current time in milliseconds.
            long vipTime = DateUtils.getStringToDate(userBean.getVip_time(), DateUtils.pattern1);

            // Status "2" is checked first, whatever the date. Status "1" shows either the expiry
            // date or an expired notice, depending on whether vipTime is after now. Any status and
            // date not matched by these branches leaves the header text unchanged.
            if ("2".equals(userBean.getVip_status())) {         //永久会员
                binding.tvDesc.setText("您已开通永久会员");
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
            } else if ("1".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()) {
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_press);
                binding.tvDesc.setText("您的会员到期时间：" + DateUtils.getDateToString(vipTime, DateUtils.pattern2));
            } else if ("1".equals(userBean.getVip_status()) && vipTime < System.currentTimeMillis()) {
                binding.tvDesc.setText("您的会员权益已过期：" + DateUtils.getDateToString(vipTime, DateUtils.pattern2));
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
            } else if ("0".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()) {
                binding.tvDesc.setText("您还未开通会员权益");
                binding.ivVipStatus.setBackgroundResource(R.mipmap.img_vip_normal);
            }
        }
    }

    public void getData() {
        // Without a network, the plan area is hidden and the no-network view is shown; its
        // btn_refresh calls getData again.
        if (NetUtil.getNetworkState()) {        //有网络
            binding.rlView.setVisibility(View.VISIBLE);
            binding.rlNoAmr.setVisibility(View.GONE);
            HttpManager.getInstance().getVip(new HttpListener() {
                @Override
                public void onSuccess(ResultData resultData, int code) {
                    // Parsing and view updates go through runOnUiThread, so the views are touched
                    // on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String str = resultData.getDataStr();
                                LogUtil.d("chb_http", "getVip:: " + str);
                                info = mGson.fromJson(str, VipDataInfo.class);
                                // Only a response whose code equals "1000" updates the screen; any
                                // other code, or a parse exception, leaves the previous content as
                                // it was.
                                if (info != null && "1000".equals(info.getCode())) {
                                    // Each "&%" in the description becomes a line break, so "A&%B"
                                    // is shown on two lines.
                                    String text = info.getVipdesc().replaceAll("&%", "\n");
                                    showPay = info.getShow_pay();
                                    binding.tvText.setText(text);
                                    listData = info.getVipData();
                                    // listData is replaced by the server's list, and the adapter
                                    // is given that same list.
                                    adapter.setData(listData);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, Request request, int statusCode) {
                }
            });
        } else {                //无网络
            binding.rlView.setVisibility(View.GONE);
            binding.rlNoAmr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VibratorUtil.instance().click();
        mPosition = i;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // "pay1001" is posted by setVip after a successful payment; any registered instance of
        // this screen finishes when it receives it.
        if (event.getCode().equals("pay1001")) {
            finish();
        }
    }

    //回退键监听事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is consumed here; every other key goes to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ("one".equals(type)) {
                IntentUtils.startActivity(this, MainActivity.class);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        int v_id = v.getId();
        if (v_id == R.id.cancel) {
            if ("one".equals(type)) {
                IntentUtils.startActivity(this, MainActivity.class);
            }
            finish();
        } else if (v_id == R.id.btn_refresh) {      //刷新页面
            getData();
        } else if (v_id == R.id.btn_vip) {      //刷新Vip
            // onRefreshVip fetches the user from the server again and replaces the stored record,
            // then redraws the header.
            onRefreshVip();
        } else if (v_id == R.id.rl_btn) {
            // The tap opens login only when there is no user or the user_id is empty; for a
            // logged-in user it only vibrates.
            if (userBean == null || (userBean != null && StringUtils.isEmpty(userBean.getUser_id()))) {
                //用户没有登录，直接跳转到登录页面
                IntentUtils.startActivity(this, LoginActivity.class);
            }
        } else if (v_id == R.id.tv_xy) {      //会员协议
            Intent intent = new Intent(this, AgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        }
    }


    /**
     * Called only from payHandler after Alipay returns status "9000". It reloads the user from the
     * database and sets vip_time to now plus 1 year for position 0, or now plus 20 years with
     * status "2" for any other position. It then saves the record, finishes and broadcasts.
     */
    private void setVip() {
        userBean = DBUserUtil.queryUser();

        Calendar calendar = null;
        if (mPosition == 0) {       //一年
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.YEAR, 1);

            userBean.setVip_time(DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern1));
            userBean.setVip_status("1");        //1:表示开通普通会员
            LogUtil.d(Config.LOG_CODE, "vip到期时间1:: " + DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern1));
        } else {      //永久
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.YEAR, 20);
            // 0：表示未开通；1：表示开通普通会员；2：表示开通永久会员
            userBean.setVip_time(DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern1));
            userBean.setVip_status("2");
            LogUtil.d(Config.LOG_CODE, "vip到期时间2:: " + DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern1));
        }
        // The record is saved before finish and before the event is posted, so the stored status
        // is already updated when "pay1001" is delivered.
        DBUserUtil.updateData(userBean);
        finish();
        EventBus.getDefault().post(new EventBusInfo("", "pay1001"));
    }

    /**
     * 开通 VIP By Ai/We
     */
    private void showPayVip() {
        // The order request carries the pay type, the selected position, the price and the date
        // label. The response body is passed through BaseCodeUtil.decode before it is parsed as
        // JSON.
        HttpManager.getInstance().payOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                String s;
                try {
                    s = BaseCodeUtil.decode(resultData.getDataStr());
                    LogUtil.d(Config.LOG_CODE, "payOrder:: " + s);
                    // A payType of 1 parses the response as a WeChat prepay; any other value is
                    // treated as an Alipay order string. In both cases the next step runs only
                    // when the code equals "1000".
                    if (Config.payType == 1) {
                        PayWechatInfo wechatInfo = mGson.fromJson(s, PayWechatInfo.class);
                        if (wechatInfo != null && "1000".equals(wechatInfo.getCode())) {
                            startWechatPay(wechatInfo); //微信支付
                        }
                    } else {
                        PayAliInfo aliInfo = mGson.fromJson(s, PayAliInfo.class);
                        if (aliInfo != null && "1000".equals(aliInfo.getCode())) {
                            payAli(aliInfo.getOrderInfo());
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d(Config.LOG_CODE, "payOrder:Exception: " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {

            }
        }, Config.payType, mPosition, money, trade_type);
    }


    /**
     * 刷新VIP信息
     */
    private void onRefreshVip() {
        HttpManager.getInstance().login(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                try {
                    if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                        // The server's user replaces the stored one by a delete followed by an
                        // insert, so showViewData's queryUser then returns this new record.
                        UserBean userBean = new Gson().fromJson(resultData.getDataStr(), UserBean.class);
                        if (userBean != null) {
                            DBUserUtil.deleteData();
                            DBUserUtil.insertData(userBean);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showViewData();     //刷新VIP信息
                                    // Also posts "1001", which this class's onEventBus does not
                                    // act on; only "pay1001" finishes this screen.
                                    EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {
            }
        });
    }


    /**
     * 微信支付 By Ai/We
     *
     * @param wechatInfo
     */
    private void startWechatPay(PayWechatInfo wechatInfo) {
        // Registers the app id, then builds a PayReq from the server's prepay fields. packageValue
        // is the fixed "Sign=WXPay" value used by the WeChat SDK for app payments.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        // 将该APP注册到微信
        msgApi.registerApp(Config.WX_APPID);
        PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = wechatInfo.getMch_id();
        request.prepayId = wechatInfo.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatInfo.getNonce_str();
        request.timeStamp = wechatInfo.getTimestamp();
        request.sign = wechatInfo.getSign();
        msgApi.sendReq(request);
    }


    /**
     * 支付宝
     *
     * @param orderInfo
     */
    public void payAli(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                // payV2 blocks until the payment flow ends, so it runs on a separate thread, and
                // the result map is handed to payHandler inside a Message.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is being constructed, so it handles messages on the main thread,
     * where the toasts and setVip can touch the UI.
     */
    protected Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showLong(getString(R.string.pay_success));
                        setVip();       //设置
                    } else {
                        ToastUtil.showLong(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Unregisters the subscriber added in onCreate, then clears the binding before the base
        // class tears down.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;

        super.onDestroy();
    }
}
