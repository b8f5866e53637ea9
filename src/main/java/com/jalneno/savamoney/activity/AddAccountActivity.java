/*
 * Lets the user pick one of eight account kinds; each button opens an edit popup preset with that
 * kind's name and icon resource name. The popup reports back through onResultLisener. A result of
 * "1" shows a success toast and posts an update event for other screens.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.databinding.ActivityAddAccountBinding;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 添加账户
 */
public class AddAccountActivity extends BaseActivity implements View.OnClickListener, ResultListener {

	private ActivityAddAccountBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAddAccountBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setStatusBarTransparent();
		initView();
		initData();
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {
		// Listeners are set here rather than in initView, which is empty; both run after onCreate
		// has set the binding.
		binding.cancel.setOnClickListener(this);
		binding.btnCxk.setOnClickListener(this);
		binding.btnWx.setOnClickListener(this);
		binding.btnAli.setOnClickListener(this);
		binding.btnHb.setOnClickListener(this);
		binding.btnJb.setOnClickListener(this);
		binding.btnJdbt.setOnClickListener(this);
		binding.btnXz.setOnClickListener(this);
		binding.btnXyk.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		if (R.id.cancel == v.getId()) {
			finish();
		} else if (R.id.btn_cxk == v.getId()) {
			jump("储蓄卡", "img_account1");
		} else if (R.id.btn_wx == v.getId()) {
			jump("微信钱包", "img_account2");
		} else if (R.id.btn_ali == v.getId()) {
			jump("支付宝", "img_account3");
		} else if (R.id.btn_hb == v.getId()) {
			jump("花呗", "img_account4");
		} else if (R.id.btn_jb == v.getId()) {
			jump("借呗", "img_account5");
		} else if (R.id.btn_jdbt == v.getId()) {
			jump("京东白条", "img_account6");
		} else if (R.id.btn_xyk == v.getId()) {
			jump("信用卡", "img_account7");
		} else if (R.id.btn_xz == v.getId()) {
			jump("现金账户", "img_account8");
		}
	}

	private void jump(String name, String icon) {
		// The popup anchors on the cancel view and reports to this activity through
		// onResultLisener.
		PopWindowUtil.showEiditAccount(this, binding.cancel, name, icon, null, this);
	}


	@Override
	protected void onDestroy() {
		binding = null;
		super.onDestroy();
	}

	@Override
	public void onResultLisener(Object str) {
		// Any other result, including null, is ignored without feedback.
		if ("1".equals(str)) {
			ToastUtil.showLong("添加成功");
			// Subscribers to EventBusInfo, such as the account detail screen, reread their balance
			// when this arrives.
			EventBus.getDefault().post(new EventBusInfo("", "updata_account"));
		}
	}
}
