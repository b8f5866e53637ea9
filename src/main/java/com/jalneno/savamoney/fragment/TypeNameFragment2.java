/*
 * Shows spending or income statistics for one category name over a date range chosen by the user,
 * with a yearly bar chart, a pie chart with a colour legend grid, and a ranked list of per-title
 * totals. The category name and the type (1 gives the "－¥" spending layout, other values the "＋¥"
 * income layout) come from the fragment arguments. setInterval is the single refresh path: it
 * normalises the two calendars, fills the bar entries, calls getData for totals and per-title
 * sums, then onRefresh pushes everything into the views and adapters. Date taps and the "updata"
 * EventBus event both end in setInterval, so a new range or changed records redraw every widget
 * together.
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
import com.jalneno.savamoney.activity.RecordDetailsActivity3;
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
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.circle.Statistical;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TypeNameFragment2 extends LazyFragment implements View.OnClickListener {
    TextView tv_total_money;
    TextView tv_count;
    TextView tv_average;
    BarChart barChart;
    TextView tv_text2;
    TextView tv_tips;
    LinearLayout ll_date;
    LinearLayout btn_left;
    LinearLayout btn_right;
    TextView tv_date;
    TextView tv_date1;
    TextView tv_date2;
    TextView tv_money;
    RelativeLayout top_view1;
    LinearLayout top_view2;
    SwipeListView list_item;
    RecyclerView recyView;
    PieView1 pieView;
    /**
     * Bar chart entries, one per row returned by the yearly query, or a single zero entry when
     * nothing matches.
     */
    private List<ChartEntity> entityList;
    /**
     * Per-title sums for the current range; getData replaces this list with a new object, so the
     * adapters only see it after onRefresh calls setData.
     */
    private List<SumTitleBean> listData;
    private CommonAdapter<SumTitleBean> adapter;
    private CommonRecyAdapter adapterColor;
    private List<Statistical> statisticals;
    private Calendar calendarStart;
    private Calendar calendarEnd;
    private NumberFormat mPercentFormat;
    private String typeName;
    private long startTime;
    private long endTime;
    /**
     * Denominator for every percentage in the list, the legend and the daily average.
     */
    private double totalAllMoney = 0;
    private int allCount;
    private int type;

    /**
     * The order matters: views must be found before initData sets adapters on them, and initData
     * must create the calendars and lists before setInterval uses them.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_zhichu_details);
        EventBus.getDefault().register(this);
        initView();
        initData();
        setInterval();
    }

    /**
     * Requires arguments that carry "typeName" and "type"; a fragment created without arguments
     * fails here on the null Bundle.
     */
    private void initData() {
        Bundle data = getArguments();
        //从activity传过来的Bundle
        typeName = data.getString("typeName");
        type = data.getInt("type");

        entityList = new ArrayList<>();
        statisticals = new ArrayList<>();
        listData = new ArrayList<>();
        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();
        // The start goes back two months; the lenient Calendar rolls negative months into the
        // previous year, so January (month 0) becomes November of the year before.
        calendarStart.set(Calendar.MONTH, calendarStart.get(Calendar.MONTH) - 2);
        adapter = new CommonAdapter<SumTitleBean>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final SumTitleBean data) {
                ImageView imageView = (ImageView) holder.get(R.id.iv_icon);
                TextView title = (TextView) holder.get(R.id.tv_item_title);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_desc = (TextView) holder.get(R.id.tv_item_desc);
                TextView tv_progss = (TextView) holder.get(R.id.tv_progss);
                TextView tv_num = (TextView) holder.get(R.id.tv_num);
                RelativeLayout itemView = (RelativeLayout) holder.get(R.id.ll_view);
                ProgressBar progressBar = (ProgressBar) holder.get(R.id.progressbar);
                // Ranks are padded to two digits: position 0 shows "01", position 9 shows "10".
                if (position < 9) {
                    tv_num.setText("0" + (position + 1));
                } else {
                    tv_num.setText("" + (position + 1));
                }
                int dataIcon = 0;
                // An iconId already containing "img" is a full drawable name; otherwise a prefix
                // is added by type, so iconId "3" resolves to "img_3" for type 1 and "img_s3"
                // otherwise. getIdentifier returns 0 when no drawable matches.
                if (type == 1) {
                    tv_money.setText("－¥" + NumUtil.formatNum(data.totalMoney));
                    if (data.iconId.contains("img")) {
                        dataIcon = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        dataIcon = getResources().getIdentifier("img_" + data.iconId, "drawable", Config.PACKAGE);
                    }
                } else {
                    tv_money.setText("＋¥" + NumUtil.formatNum(data.totalMoney));
                    if (data.iconId.contains("img")) {
                        dataIcon = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        dataIcon = getResources().getIdentifier("img_s" + data.iconId, "drawable", Config.PACKAGE);
                    }
                }
                imageView.setImageResource(dataIcon);
                try {
                    // Share of the total in percent: 25 out of 200 gives 12.5, and the progress
                    // bar gets the truncated value 12.
                    double dd = (data.totalMoney * 100 / totalAllMoney);
                    tv_desc.setText(data.desc);
                    tv_progss.setText(NumUtil.formatNum(dd) + "%");
                    progressBar.setProgress((int) dd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                title.setText(data.title);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The current startTime and endTime go along with the row's title, icon
                        // and total, which is passed as a string.
                        RecordDetailsActivity3.startActivity(getActivity(), typeName, data.title, data.iconId,
                                data.totalMoney + "", type, startTime, endTime);
                    }
                });
            }
        };
        list_item.setAdapter(adapter);

        adapterColor = new CommonRecyAdapter<SumTitleBean>(getContext(), R.layout.list_record_item2, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                View view = (View) holder.get(R.id.view);
                TextView text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                // Because position is already below the size, the modulo leaves it unchanged and
                // index equals position.
                if (position < listData.size()) {
                    int index = position % listData.size();
                    SumTitleBean titleInfoBean = listData.get(index);
                    try {
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(16);
                        // The cell colour is taken by position from the pie view's colour array; a
                        // position past that array throws and is caught, so that cell is left
                        // unstyled.
                        gradientDrawable.setColor(pieView.getColors()[position]);
                        view.setBackground(gradientDrawable);
                        text.setText(titleInfoBean.title);
                        tv_money.setText("¥ " + NumUtil.formatNum(titleInfoBean.totalMoney));
                        double dd = (listData.get(index).totalMoney * 100 / totalAllMoney);
                        tv_count.setText(String.format("%.2f", dd) + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        // With HORIZONTAL orientation the span count of 5 means five rows, so legend items fill
        // each column top to bottom and then scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyView.setLayoutManager(layoutManager);
        recyView.setAdapter(adapterColor);
    }


    /**
     * Binds every view and shows top_view2 in place of top_view1; the date controls all share this
     * fragment's onClick.
     */
    private void initView() {
        tv_total_money = (TextView) findViewById(R.id.tv_total_money);
        tv_count = (TextView) findViewById(R.id.tv_count);
        tv_average = (TextView) findViewById(R.id.tv_average);
        barChart = (BarChart) findViewById(R.id.chart);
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

        top_view1.setVisibility(View.GONE);
        top_view2.setVisibility(View.VISIBLE);

        //切换区间
        ll_date.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        tv_date1.setOnClickListener(this);
        tv_date2.setOnClickListener(this);

        // A minimum of one fraction digit above a maximum of zero raises the maximum to one, so
        // this format gives exactly one decimal.
        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);
    }

    /**
     * Rebuilds the whole screen for the current calendars. getData must run before onRefresh,
     * because onRefresh reads totalAllMoney, allCount and listData.
     */
    private void setInterval() {//初始化设置为年
        tv_text2.setText("区间详情");
        entityList.clear();
        // The start day from 00:00 and the end day up to 23:59. Seconds and milliseconds are kept
        // as they are.
        calendarStart.set(Calendar.HOUR_OF_DAY, 0);
        calendarStart.set(Calendar.MINUTE, 0);
        calendarEnd.set(Calendar.HOUR_OF_DAY, 23);
        calendarEnd.set(Calendar.MINUTE, 59);
        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();
        // Yearly sums for this category and type within the range; each returned row becomes one
        // bar labelled with its year.
        List<SumChartBean> sqLiteEntities = DBRecordDBUtil.querySumYearChart(typeName, startTime, endTime, type);
        // An empty result still gets one zero bar labelled with the start year, so the chart
        // always receives data.
        if (sqLiteEntities.isEmpty()) {
            entityList.add(new ChartEntity(calendarStart.get(Calendar.YEAR) + "年", 0f));
        } else {
            for (SumChartBean table : sqLiteEntities) {
                entityList.add(new ChartEntity(table.year + "年", ((float) table.totalMoney)));
            }
        }
        getData();
        onRefresh();
    }

    /**
     * Only displays state: it reads the calendars, totals and lists prepared by setInterval and
     * getData and queries nothing itself.
     */
    private void onRefresh() {
        tv_date1.setText(DateUtils.getDateToString(calendarStart.getTimeInMillis(), DateUtils.pattern2));
        tv_date2.setText(DateUtils.getDateToString(calendarEnd.getTimeInMillis(), DateUtils.pattern2));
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
        tv_average.setText("日均 ¥" + NumUtil.formatNum(totalAllMoney / ((endTime - startTime) / 24 / 60 / 60 / 1000 + 1)));
        // The pie view and both adapters receive the list object that getData just created,
        // replacing the one the adapters were built with.
        pieView.setData2(listData, Config.color, true);
        adapterColor.setData(listData);
        adapter.setData(listData);

    }

    /**
     * All three queries use the same name, type and range; the record count is the size of the
     * returned list.
     */
    private void getData() {
        statisticals = new ArrayList<>();
        totalAllMoney = DBRecordDBUtil.getAllSumTitleMoney(typeName, type, startTime, endTime);
        listData = DBRecordDBUtil.getTitleSumList(typeName, startTime, endTime, type);
        allCount = DBRecordDBUtil.queryTitleSize(typeName, startTime, endTime, type).size();
    }

    /**
     * Every registered view vibrates on tap, but only the two date texts open a picker. The chosen
     * Calendar replaces the start or the end, and setInterval then resets its hour and minute and
     * recomputes.
     */
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.tv_date1 == v.getId()) {
            PopWindowUtil.showWheelTime2(getActivity(), v, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    calendarStart = (Calendar) object;
                    setInterval();
                }
            });
        } else if (R.id.tv_date2 == v.getId()) {
            PopWindowUtil.showWheelTime2(getActivity(), v, 0, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    calendarEnd = (Calendar) object;
                    setInterval();
                }
            });
        }
    }

    /**
     * Matches when the code is "updata" or a substring of it; setInterval then reloads with the
     * existing range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo msg) {
        if ("updata".contains(msg.getCode())) {
            setInterval();
        }
    }


    /**
     * Unregisters before destruction, pairing with the register call in onCreateViewLazy.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}
