/*
 * Shows the about screen: the app version name, the saved user id (hidden when none is stored)
 * and, once a help request returns, a button that copies a customer-service WeChat id and opens
 * WeChat. initView fills the local fields first. initData then fetches the help content, and the
 * id taken from its decoded JSON is kept in strwx for the click handler.
 */
package com.jalneno.savamoney.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.HelpInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.Utils;
import com.jalneno.savamoney.utils.VibratorUtil;

import okhttp3.Request;

public class AboutMeActivity extends BaseActivity implements View.OnClickListener {
	private TextView btn_copy, tv_userid;
	private LinearLayout cancel;
	private TextView title, tv_version;
	/**
	 * Stays null until a help response containing the marker text arrives.
	 */
	private String strwx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_me);
		initView();
		initData();
	}

	@Override
	protected void initView() {
		btn_copy = findViewById(R.id.btn_copy);
		tv_userid = findViewById(R.id.tv_userid);
		tv_version = findViewById(R.id.tv_version);
		cancel = findViewById(R.id.cancel);
		title = findViewById(R.id.tv_title);
		title.setText("关于我们");
		cancel.setOnClickListener(this);
		btn_copy.setOnClickListener(this);
		tv_version.setText(Utils.getBaseAppVersionName(GApp.instance()));
		// An empty stored user id hides the field rather than showing a blank line.
		if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
			tv_userid.setVisibility(View.GONE);
		} else {
			tv_userid.setVisibility(View.VISIBLE);
			tv_userid.setText(PrefManager.getPrefString(Config.USER_ID, ""));
		}
	}

	@Override
	protected void initData() {
		HttpManager.getInstance().getHelp(
				new HttpListener() {
					@Override
					public void onSuccess(final ResultData resultData, int response_code) {
						// View changes are posted through runOnUiThread so they run on the UI
						// thread whichever thread invokes the callback.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									// The response body arrives encoded and is decoded before Gson
									// parses it into HelpInfo.
									String data = BaseCodeUtil.decode(resultData.getDataStr());
									LogUtil.d(Config.LOG_CODE, "getHelp:: " + data);
									HelpInfo helpInfo = mGson.fromJson(data, HelpInfo.class);
									if ("1000".equals(helpInfo.getCode())) {
										btn_copy.setVisibility(View.VISIBLE);
										// Takes the second-to-last help entry; with five entries
										// it reads index 3. Fewer than two entries throws, and the
										// catch below swallows it, leaving the button visible with
										// its layout text.
										String content = helpInfo.getData().get(helpInfo.getData().size() - 2).getContent();
										if (content.contains("客服微信：")) {
											// Offset 5 is the length of the five-character marker,
											// so the substring starts right after it;
											// "客服微信：abc123" gives "abc123".
											strwx = content.substring(content.indexOf("客服微信：") + 5);
											btn_copy.setText("复制客服微信号：" + strwx);
										} else {
											btn_copy.setVisibility(View.GONE);
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});
					}

					// Failures are ignored, so the button keeps whatever state the layout gave it.
					@Override
					public void onFailure(int response_code, Request request, int http_code) {

					}
				});
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		if (R.id.cancel == v.getId()) {
			finish();
		} else if (R.id.btn_copy == v.getId()) {
			try {
				// The copy and the toast happen before WeChat is launched by explicit component,
				// so if WeChat is not installed only the launch fails and the id stays on the
				// clipboard.
				ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clipData = ClipData.newPlainText("Label", strwx);
				cmb.setPrimaryClip(clipData);
				ToastUtil.showShort("复制成功");
				Intent intent = new Intent(Intent.ACTION_MAIN);
				ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
				intent.addCategory(Intent.CATEGORY_LAUNCHER);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setComponent(cmp);
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				ToastUtil.showShort("检查到您手机没有安装微信，请安装后使用该功能");
			}
		}
	}

}
