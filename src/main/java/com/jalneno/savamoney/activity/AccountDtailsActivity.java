/*
 * Shows one account's flow: its name, icon, stored balance, total spending and income, and its
 * records, loaded five at a time. startActivity passes the account's name, balance and icon id as
 * extras. initData reads them and sums spending (kind 1) and income (kind 2) from the database,
 * and then the first page is loaded. EventBus events reread the balance and, for matching codes,
 * reset paging and reload from the start.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivityAccountDetailsBinding;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 账户 流水详情
 */
public class AccountDtailsActivity extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {
	private int type = 1;
	private String name = "";
	private List<RecDateBean> listData = new ArrayList<>();

	private AdapterUtil adapterUtil;
	private ActivityAccountDetailsBinding binding;

	//跳转到当前类
	public static void startActivity(Context context, NewIconModel entity) {
		Intent intent = new Intent(context, AccountDtailsActivity.class);
		// With a null entity no extras are added, so initData's parse of the money extra throws
		// and the rest of its setup is skipped.
		if (entity != null) {
			intent.putExtra("name", entity.getName());
			intent.putExtra("money", entity.getMoney());
			intent.putExtra("iconid", entity.getIconId());
		}
		context.startActivity(intent);
	}

	private String iconid;
	/**
	 * initMoney is the account's stored balance; payMoney and incomeMone are record sums for kinds
	 * 1 and 2.
	 */
	private double incomeMone, payMoney, initMoney;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityAccountDetailsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Registered before loading so update events posted while the screen lives reach
		// onEventBus; onDestroy unregisters.
		EventBus.getDefault().register(this);
		setStatusBarTransparent();
		initView();
		initData();
		// The first page is fetched directly, since refresh is disabled and no load-more gesture
		// has happened yet.
		onLoadMore();
	}

	@Override
	public void initData() {
		try {
			name = getIntent().getStringExtra("name");
			iconid = getIntent().getStringExtra("iconid");
			// A missing or non-numeric money extra throws here and skips everything after it,
			// including the adapter setup and both sums.
			initMoney = Double.parseDouble(getIntent().getStringExtra("money"));
			binding.tvName.setText(name);
			binding.ivIcon.setImageResource(getResources().getIdentifier(iconid, "drawable", Config.PACKAGE));
			adapterUtil.setAdapter(this, binding.listItem, name, 3);
			payMoney = DBRecordDBUtil.getAllSumAccounteMoney(name, 1);
			incomeMone = DBRecordDBUtil.getAllSumAccounteMoney(name, 2);
		} catch (Exception e) {
			LogUtil.d("chb333", "--e-" + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Page counter: page n covers rows n*5 to n*5+4.
	 */
	private int offset;

	@Override
	public void initView() {
		binding.cancel.setOnClickListener(this);
		binding.btnAdd.setOnClickListener(this);
		binding.btnRili.setOnClickListener(this);
		adapterUtil = new AdapterUtil();
		binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
		binding.refresh.setCanRefresh(false);
		binding.refresh.setCanLoadMore(true);
		binding.tvDate.setText("账户总计");
	}

	@Override
	public void onLoadMore() {
		try {
			binding.refresh.setCanLoadMore(true);
			// Page 0 reads rows 0-4 and page 2 reads rows 10-14; an empty result still advances
			// offset.
			List<RecDateBean> listAll = DBRecordDBUtil.getAccNameLimitList(name, offset * 5, 5);
			listData.addAll(listAll);
			LogUtil.d("chb333", "--listData-" + listData.size());
			offset++;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					binding.tvPayMoney.setText("¥ " + NumUtil.formatNum(payMoney));
					binding.tvIncomeMoney.setText("¥ " + NumUtil.formatNum(incomeMone));
					binding.tvTotalMoney.setText("¥ " + NumUtil.formatNum(initMoney));
					// Each bar is a sum as a percentage of balance plus both sums: balance 100,
					// spending 50 and income 50 give 25 and 25. A total of 0 makes the double
					// division NaN or infinite, which the int cast turns into 0 or
					// Integer.MAX_VALUE.
					double total = initMoney + incomeMone + payMoney;
					binding.progressbar.setProgress((int) (payMoney * 100 / total));
					binding.progressbar2.setProgress((int) (incomeMone * 100 / total));
					if (!listData.isEmpty()) {
						binding.rlView.setVisibility(View.GONE);
						binding.listItem.setVisibility(View.VISIBLE);
						// The whole accumulated list is handed over each time, not just the new
						// page.
						adapterUtil.setData(listData);
					} else {
						binding.rlView.setVisibility(View.VISIBLE);
						binding.listItem.setVisibility(View.GONE);
					}
					binding.refresh.stopLoadMore();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefresh() {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventBus(EventBusInfo info) {
		// Kind 4 selects the account record; its money replaces initMoney on every event, whatever
		// the code.
		NewIconModel entity = NewIconDBUtil.queryName(name, 4);
		if (entity != null) {
			try {
				initMoney = Double.parseDouble(entity.getMoney());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// Tests whether the code is a substring of "updata", so "updata" and "" match but a longer
		// code such as "updata_account" does not.
		if ("updata".contains(info.getCode())) {
			// Resets paging and replaces the list, so the reload starts again from row 0 and rows
			// are not duplicated; the spending and income totals are summed again.
			offset = 0;
			listData = new ArrayList<>();
			payMoney = DBRecordDBUtil.getAllSumAccounteMoney(name, 1);
			incomeMone = DBRecordDBUtil.getAllSumAccounteMoney(name, 2);
			onLoadMore();
		}
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		if (R.id.cancel == v.getId()) {
			finish();
		} else if (R.id.btn_add == v.getId()) {
			IntentUtils.startActivity(this, AddAccountActivity.class);
		}
	}

	@Override
	public void onDestroy() {
		if (EventBus.getDefault() != null) {
			EventBus.getDefault().unregister(this);
		}
		binding = null;
		super.onDestroy();
	}
}
