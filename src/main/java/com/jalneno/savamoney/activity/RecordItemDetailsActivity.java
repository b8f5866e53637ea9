/*
 * Shows one book, named by the "name" extra: its spending, income, balance and record count, and
 * its records grouped by date. onCreate registers with EventBus, binds the views, sets up the
 * adapter and a pull-up-only layout, then calls onLoadMore itself to load the first page. In the
 * default mode each onLoadMore appends five more date groups; in month mode it replaces the list
 * with the chosen month's groups. reload resets paging and is used when the month is chosen or
 * cleared and on "updata" events; onDestroy unregisters.
 */
package com.jalneno.savamoney.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivityRecordDetailsBinding;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账本详情: spending, income and balance of one book, with all its records page by page or one month's.
 */
public class RecordItemDetailsActivity extends BaseActivity implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {

    private ActivityRecordDetailsBinding binding;
    private String name;
    private NewIconModel bookModel;
    private AdapterUtil util;
    private List<RecDateBean> listData = new ArrayList<>();
    /**
     * Counts the pages loaded in the default mode; the next page starts at offset * 5, so after
     * two loads the third asks for groups 10 to 14.
     */
    private int offset = 0;
    // 0 全部 (paged), 1 one month
    private int type = 0;
    /**
     * Only its year and month are read, and only in month mode; the date wheel's result replaces
     * it.
     */
    private Calendar calendar = Calendar.getInstance();

    public static void startActivity(BaseActivity context, String name) {
        Intent intent = new Intent(context, RecordItemDetailsActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();
        onLoadMore();
    }

    @Override
    protected void initView() {
        name = getIntent().getStringExtra("name");
        // bookModel can be null when no entry has this name, so the icon is skipped and btn_view
        // passes null on to RecordDataActivity.
        bookModel = NewIconDBUtil.queryName(name, 3);
        binding.tvTitle.setText(name);
        if (bookModel != null) {
            // The icon is found by its stored drawable name at run time, so a renamed drawable
            // will not show.
            binding.ivIcon.setImageResource(getResources().getIdentifier(bookModel.getIconId(), "drawable", Config.PACKAGE));
        }
        binding.tvDate.setText("全部");
        binding.cancel.setOnClickListener(this);
        binding.btnRili.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
        binding.btnRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        util = new AdapterUtil();
        util.setAdapter(this, binding.listItem, name, 2);
        binding.refresh.init(new RefreshLoadMoreLayout.Config(this));
        // Only pulling up is enabled, so onRefresh is never reached from this layout.
        binding.refresh.setCanRefresh(false);
        binding.refresh.setCanLoadMore(true);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Type 1 sums are shown as spending and type 2 sums as income.
        double pay, income;
        int num = 0;
        if (type == 1) {
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so June reads 5 and the queries get 6.
            int month = calendar.get(Calendar.MONTH) + 1;
            pay = DBRecordDBUtil.getSumMoneyByTypeNameAndMonth(name, 1, year, month);
            income = DBRecordDBUtil.getSumMoneyByTypeNameAndMonth(name, 2, year, month);
            // Month mode swaps in a fresh list rather than appending, so each pull-up just reloads
            // the same month; num adds the records of every date group.
            listData = DBRecordDBUtil.queryEqTypeName(year, month, name);
            for (RecDateBean bean : listData) {
                num += bean.getListData().size();
            }
        } else {
            pay = DBRecordDBUtil.getAllSumTypeNameMoney(name, 1);
            income = DBRecordDBUtil.getAllSumTypeNameMoney(name, 2);
            // Pages are five date groups each: with offset 1 this asks for groups 5 to 9 and
            // appends them to the ones shown.
            listData.addAll(DBRecordDBUtil.getTypeNameLimitList(name, offset * 5, 5));
            offset++;
            // the whole book's count, as its sums: the list holds only the pages loaded so far
            num = NewRecordDBUtil.queryRecordItemTypeModel(name).size();
        }
        binding.tvPay.setText("¥" + NumUtil.formatNum(pay));
        binding.tvIncome.setText("¥" + NumUtil.formatNum(income));
        // Balance is income minus spending, for example 100 - 12.5 gives ¥87.50, and it goes
        // negative when spending is larger.
        binding.tvSurplus.setText("¥" + NumUtil.formatNum(income - pay));
        binding.tvNum.setText("共" + num + "笔");
        // The adapter always gets the whole accumulated list, not just the new page.
        util.setData(listData);
        // This also runs on the first load from onCreate, when no pull-up is in progress.
        binding.refresh.stopLoadMore();
    }

    // 重新从第一页加载
    private void reload() {
        offset = 0;
        // A new list is needed because month mode points listData at the month query's result, and
        // appending to that would mix the month rows with the first page.
        listData = new ArrayList<>();
        onLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // The test is whether the event code is contained in "updata", so the exact code "updata"
        // matches.
        if ("updata".contains(info.getCode())) {
            reload();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_rili == v.getId()) {
            // Tapping the date while a month is shown goes back to all records and does not open
            // the wheel.
            if (type == 1) {
                type = 0;
                binding.tvDate.setText("全部");
                reload();
                return;
            }
            PopWindowUtil.showWheelTime2(this, binding.btnRili, 1, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    type = 1;
                    // The wheel hands back a Calendar, which replaces the field's instance.
                    calendar = (Calendar) object;
                    binding.tvDate.setText(DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern6));
                    reload();
                }
            });
        } else if (R.id.btn_view == v.getId()) {
            RecordDataActivity.startActivity(this, bookModel);
        } else if (R.id.btn_right == v.getId()) {
            RecordTypeNameDtailsActivity.startActivity(this, name);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate, so events no longer reach the
        // finished page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
