/*
 * Receives the result of a WeChat payment through handleIntent and onResp. On success, the local
 * user record gets a new VIP expiry and status, chosen by VipActivity's static mPosition, and is
 * saved. Any other result shows a failure toast.
 */
package com.jalneno.savamoney.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.VipActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * WeChat Pay callback: on success the plan chosen in VipActivity (0 one year, other permanent) is set, and "pay1001" posted.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // The activity can be reused, and the newer callback intent is handled the same way as the
        // first.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other kinds go straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                UserBean userBean = DBUserUtil.queryUser();
                Calendar calendar = Calendar.getInstance();
                // Plan 0 adds one year from now; any other plan adds 20 years. For example,
                // mPosition 1 gives an expiry 20 years ahead and status "2".
                calendar.add(Calendar.YEAR, VipActivity.mPosition == 0 ? 1 : 20);
                // Stored as text in the DateUtils.pattern1 format.
                userBean.setVip_time(DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern1));
                userBean.setVip_status(VipActivity.mPosition == 0 ? "1" : "2");
                DBUserUtil.updateData(userBean);
                ToastUtil.showShort(getString(R.string.pay_success));
                EventBus.getDefault().post(new EventBusInfo("", "pay1001"));
            } else {
                // Every code other than OK, cancel included, is reported as a failed payment.
                ToastUtil.showShort(getString(R.string.pay_failed));
            }
        }
        finish();
    }
}
