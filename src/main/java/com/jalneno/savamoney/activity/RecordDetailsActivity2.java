/*
 * Shows one month's spending and income totals, their difference, and each total's share of the
 * two combined, above a list of that month's records. Year and month arrive as intent extras.
 * getData reads the sums and records from DBRecordDBUtil and runs again whenever an event whose
 * code matches "updata" arrives. For that, the screen is registered with EventBus from onCreate
 * until onDestroy.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.databinding.ActivityMxDetails2Binding;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月明细: spending, income, balance and the records (transfers left out) of one month.
 */
public class RecordDetailsActivity2 extends BaseActivity implements View.OnClickListener {

    private ActivityMxDetails2Binding binding;
    LinearLayout cancel;
    TextView tv_title;
    private int year, month;
    private AdapterUtil util;

    public static void startActivity(Context context, int year, int month) {
        Intent intent = new Intent(context, RecordDetailsActivity2.class);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMxDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before the first getData so that an update posted from then on reaches this
        // screen.
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        year = getIntent().getIntExtra("year", 0);
        // Missing extras default to year 0 and month 1.
        month = getIntent().getIntExtra("month", 1);
        tv_title.setText(year + "年" + month + "月");
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        util = new AdapterUtil();
        util.setAdapter(this, binding.listItem, "", 1);
    }

    private void getData() {
        // Type 1 sums spending and type 2 sums income; the balance below is income minus spending.
        double pay = DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, year, month);
        double income = DBRecordDBUtil.getSumMoneyByTypeAndMonth(2, year, month);
        binding.tvPayMoney.setText("¥ " + NumUtil.formatNum(pay));
        binding.tvIncomeMoney.setText("¥ " + NumUtil.formatNum(income));
        binding.tvTotalMoney.setText("¥ " + NumUtil.formatNum(income - pay));
        double total = pay + income;
        // Each bar shows its side's share of spending plus income: pay 30 and income 70 give 30
        // and 70; a zero total sets both bars to 0 rather than dividing by zero.
        binding.progressbar.setProgress(total == 0 ? 0 : (int) (pay * 100 / total));
        binding.progressbar2.setProgress(total == 0 ? 0 : (int) (income * 100 / total));
        util.setData(DBRecordDBUtil.queryNotTypeName(year, month));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo data) {
        // Matches any code contained in "updata", such as "updata" itself or an empty code;
        // "home_updata" does not match. FreeMoneyActivity posts "updata" after each deposit
        // change.
        if ("updata".contains(data.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops event delivery to this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
