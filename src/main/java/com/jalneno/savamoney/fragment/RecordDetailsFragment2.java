/*
 * Shows the money recorded for one entry type over a chosen date interval, which starts as two
 * months back through today. onCreateViewLazy binds the views, builds the adapters, then calls
 * setInterval. setInterval fixes the interval's times of day, loads per-year sums for the bar
 * chart, calls getData for the total, the per-title sums and the record count, and then calls
 * onRefresh to push all of it to the bar chart, pie view, legend grid and ranked list. The two
 * date fields open a picker whose result replaces the start or end calendar and reruns
 * setInterval, and an "updata" event from EventBus does the same. Row taps and percentages read
 * startTime, endTime and totalAllMoney as the last setInterval left them.
 */
package com.jalneno.savamoney.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.RecordDetailsActivity;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.adapter.CommonRecyAdapter;
import com.jalneno.savamoney.chart.entity.ChartEntity;
import com.jalneno.savamoney.chart.widget.BarChart;
import com.jalneno.savamoney.chart.widget.PieView1;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.SumChartBean;
import com.jalneno.savamoney.sqlbean.SumTitleBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDetailsFragment2 extends LazyFragment implements View.OnClickListener {
    TextView tv_total_money,tv_tips,tv_count,tv_average, tv_date;
    TextView  tv_date1,tv_money, tv_date2, tv_text2;
    LinearLayout btn_left, btn_right, ll_date;
    BarChart barChart;
    private int type;
    private Calendar calendarStart, calendarEnd;
    private long startTime, endTime;
    SwipeListView list_item;
    private CommonAdapter<SumTitleBean> adapter;
    private CommonRecyAdapter adapterColor;
    PieView1 pieView;
    RecyclerView recyView;
    /**
     * Sum over the interval and the 100% base for every row's percentage; getData sets it.
     */
    private double totalAllMoney = 0;
    /**
     * Number of records in the interval, shown in the count text.
     */
    private int allCount;
    RelativeLayout top_view1;
    LinearLayout top_view2;//间隔数据显示
    /**
     * Bar chart entries, one per year; setInterval rebuilds them each time.
     */
    private List<ChartEntity> entityList;
    /**
     * Per-title sums for the interval. getData assigns a new list here, so onRefresh has to hand
     * it to each adapter again.
     */
    private List<SumTitleBean> listData;
    private NumberFormat mPercentFormat;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_zhichu_details);
        EventBus.getDefault().register(this);
        // initView must run first, because initData attaches adapters to list_item and recyView,
        // and setInterval needs the calendars and type that initData sets.
        initView();
        initData();
        setInterval();
    }

    private void initData() {
        // type decides which records are summed and how rows look: 1 shows amounts with a minus
        // sign and the img_ icon prefix, any other value uses a plus sign and img_s.
        type = getArguments().getInt("type");
        entityList = new ArrayList<>();
        listData = new ArrayList<>();
        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();
        // Calendar is lenient by default, so moving the month back two crosses year ends: 15 March
        // gives 15 January, and 10 January gives 10 November of the year before.
        calendarStart.set(Calendar.MONTH, calendarStart.get(Calendar.MONTH) - 2);
        adapter = new CommonAdapter<SumTitleBean>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final SumTitleBean data) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_item_title = (TextView) holder.get(R.id.tv_item_title);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_item_desc = (TextView) holder.get(R.id.tv_item_desc);
                TextView tv_progss = (TextView) holder.get(R.id.tv_progss);
                TextView tv_num = (TextView) holder.get(R.id.tv_num);
                RelativeLayout ll_view = (RelativeLayout) holder.get(R.id.ll_view);
                ProgressBar progressbar = (ProgressBar) holder.get(R.id.progressbar);

                // Ranks are padded to two digits: position 0 shows 01, and position 9 shows 10.
                if (position < 9) {
                    tv_num.setText("0" + (position + 1));
                } else {
                    tv_num.setText("" + (position + 1));
                }
                int identifier = 0;
                if (type == 1) {
                    tv_money.setText("－" + "¥" + NumUtil.formatNum(data.totalMoney));
                    // An icon name that already contains "img" is used as it is. Any other name
                    // gets a prefix, so an iconId of "3" looks up img_3 here and img_s3 in the
                    // other branch.
                    if (data.iconId.contains("img")) {
                        identifier = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        identifier = getResources().getIdentifier("img_" + data.iconId, "drawable", Config.PACKAGE);
                    }
                } else {
                    tv_money.setText("＋" + "¥" + NumUtil.formatNum(data.totalMoney));
                    if (data.iconId.contains("img")) {
                        identifier = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        identifier = getResources().getIdentifier("img_s" + data.iconId, "drawable", Config.PACKAGE);
                    }
                }
                iv_icon.setImageResource(identifier);
                try {
                    double moneyD = data.totalMoney;
                    // Share of the interval total in percent: 25 of 200 gives 12.5, which is shown
                    // as text and truncated to 12 for the progress bar. A zero total makes the
                    // double division give NaN or infinity instead of throwing.
                    double v = moneyD * 100 / totalAllMoney;
                    tv_item_desc.setText(data.desc);
                    tv_progss.setText(NumUtil.formatNum(v) + "%");
                    progressbar.setProgress((int) v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_item_title.setText(data.title);
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // startTime and endTime are read at tap time, so the detail screen gets
                        // the interval that is current when the row is tapped.
                        RecordDetailsActivity.startActivity(getActivity(), data.title, data.iconId, "" + data.totalMoney, type, startTime, endTime);
                    }
                });
            }
        };
        list_item.setAdapter(adapter);
        // Legend grid. It reads the listData field, so it sees whichever list getData assigned
        // last.
        adapterColor = new CommonRecyAdapter<SumTitleBean>(getContext(), R.layout.list_record_item2, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int p) {
                View view = (View) holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                // Positions past the end of listData are left unbound. The fill colour is taken
                // from the pie view's colour array at the same position.
                if (p < listData.size()) {
                    int p1 = p % listData.size();
                    SumTitleBean sumTitleBean = listData.get(p1);
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(16);
                        drawable.setColor(pieView.getColors()[p]);
                        view.setBackground(drawable);
                        tv_text.setText(sumTitleBean.title);
                        tv_money.setText("¥ " + NumUtil.formatNum(sumTitleBean.totalMoney));
                        double moneyD = listData.get(p1).totalMoney;
                        double v = moneyD * 100 / totalAllMoney;
                        // Unlike the ranked list, the legend formats the percentage itself with
                        // two decimals, so 12.5 shows as 12.50%.
                        tv_count.setText(String.format("%.2f", v) + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // With horizontal orientation the span count of 5 is the number of rows: entries 0 to 4
        // fill the first column, 5 to 9 the second, and the grid scrolls sideways.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyView.setLayoutManager(manager);
        recyView.setAdapter(adapterColor);
    }

    private void initView() {
        barChart = (BarChart) findViewById(R.id.chart);
        tv_total_money = (TextView) findViewById(R.id.tv_total_money);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_average = (TextView) findViewById(R.id.tv_average);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        btn_left = (LinearLayout) findViewById(R.id.btn_left);
        btn_right = (LinearLayout) findViewById(R.id.btn_right);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_date1 = (TextView) findViewById(R.id.tv_date1);
        tv_date2 = (TextView) findViewById(R.id.tv_date2);
        tv_money = (TextView) findViewById(R.id.tv_money);
        top_view1 = (RelativeLayout) findViewById(R.id.top_view1);
        top_view2 = (LinearLayout) findViewById(R.id.top_view2);
        list_item = (SwipeListView) findViewById(R.id.list_item);
        recyView = (RecyclerView) findViewById(R.id.recyView);
        pieView = (PieView1) findViewById(R.id.pieView);
        // Only the interval header is shown; the other top block stays hidden.
        top_view1.setVisibility(View.GONE);
        top_view2.setVisibility(View.VISIBLE);
        ll_date.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        tv_date1.setOnClickListener(this);
        tv_date2.setOnClickListener(this);


        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);
    }

    /**
     * Recomputes everything for the current calendars. The start moves to 00:00 and the end to
     * 23:59 on their own days. Seconds and milliseconds keep whatever values the calendars held.
     */
    private void setInterval() {
        tv_text2.setText("区间详情");
        entityList.clear();
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();
        // Per-year sums across the interval, giving one chart entry for each returned year. An
        // interval with no records still gets a single zero bar labelled with the start year.
        List<SumChartBean> list = DBRecordDBUtil.querySumYearChart(startTime, endTime, type);
        if (list.isEmpty()) {
            entityList.add(new ChartEntity(calendarStart.get(Calendar.YEAR) + "年", 0.0f));
        } else {
            for (SumChartBean bean : list) {
                entityList.add(new ChartEntity(bean.year + "年", (float) bean.totalMoney));
            }
        }
        // getData must run before onRefresh, because onRefresh only displays the total, count and
        // list that getData has just loaded.
        getData();
        onRefresh();
    }


    private void onRefresh() {
        tv_date1.setText(DateUtils.getDateToString(startTime, DateUtils.pattern2));
        tv_date2.setText(DateUtils.getDateToString(endTime, DateUtils.pattern2));
        if (!entityList.isEmpty()) {
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }
        if (type == 1) {
            tv_tips.setText("消费占比");
            tv_money.setText("支出 ¥" + NumUtil.formatNum(totalAllMoney));
        } else {
            tv_tips.setText("收入占比");
            tv_money.setText("收入 ¥" + NumUtil.formatNum(totalAllMoney));
        }
        tv_total_money.setText("¥" + NumUtil.formatNum(totalAllMoney));
        tv_count.setText("记账 " + allCount + "笔");
        // The range runs from the start day's 00:00 to the end day's 23:59, so the whole days
        // between them plus one count both end days: a same-day range is 1 day.
        tv_average.setText("日均 ¥" + NumUtil.formatNum(totalAllMoney / (((endTime - startTime) / 24 / 60 / 60 / 1000) + 1)));
        LogUtil.d("chb555","天数："+(((endTime - startTime)/24/60/60/1000)));

        // All three views get the same new list, because getData replaced the list object the
        // adapters were built with.
        pieView.setData2(listData, Config.color, true);
        adapterColor.setData(listData);
        adapter.setData(listData);

    }

    private void getData() {
        // Three separate queries over the same type and interval: the total, the per-title sums
        // and the records, of which only the count is kept.
        totalAllMoney = DBRecordDBUtil.getAllSumTitleMoney(type, startTime, endTime);
        listData = DBRecordDBUtil.getTitleSumList(startTime, endTime, type);
        allCount = DBRecordDBUtil.queryTitleSize(startTime, endTime, type).size();
    }

    @Override
    public void onClick(View v) {
        // Every registered view vibrates on click, but only the two date fields open the picker;
        // ll_date, btn_left and btn_right change nothing here.
        VibratorUtil.instance().click();
        if (R.id.tv_date1 == v.getId()) {
            PopWindowUtil.showWheelTime2(getActivity(), v, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object t) {
                    // The picked calendar replaces the start outright, and setInterval then resets
                    // its time to 00:00 and reloads.
                    calendarStart = (Calendar) t;
                    setInterval();
                }
            });
        } else if (R.id.tv_date2 == v.getId()) {
            PopWindowUtil.showWheelTime2(getActivity(), v, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object t) {
                    // Likewise for the end, which setInterval then moves to 23:59.
                    calendarEnd = (Calendar) t;
                    setInterval();
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // contains is called on the literal, so any code that is a substring of "updata", such as
        // "data", also triggers a reload.
        if ("updata".contains(info.getCode())) {
            setInterval();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateViewLazy, so the bus drops this fragment once it
        // is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
