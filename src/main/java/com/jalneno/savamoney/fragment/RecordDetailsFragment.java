/*
 * Shows expense or income totals for a week, month or year as a bar chart, a pie chart with a
 * colour legend grid, summary figures and a ranked per-category list. The arguments fix the record
 * type and the starting view. Each set*Data method works out the range into startTime and endTime
 * and fills the bar entries. It then calls getData to query the totals and per-category sums, and
 * onRefresh to push the results into the views and both adapters. The arrow buttons, the date
 * picker and bus events all move or replace the active calendar and rerun the matching set*Data
 * method.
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
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDetailsFragment extends LazyFragment implements View.OnClickListener {


    BarChart barChart;
    LinearLayout btn_left;
    LinearLayout btn_right;
    LinearLayout ll_date;
    TextView tv_text2;
    TextView tv_date;
    TextView tv_money;

    SwipeListView list_item;

    RelativeLayout top_view1;
    LinearLayout top_view2;
    TextView tv_total_money;
    TextView tv_count;
    TextView tv_average;
    TextView tv_tips;
    PieView1 pieView;
    RecyclerView recyView;


    private CommonAdapter<SumTitleBean> adapter;
    private CommonRecyAdapter adapterColor;

    private List<ChartEntity> entityList;
    private List<SumTitleBean> listData;
    private Calendar calendarDay;
    private Calendar calendarMonth;
    private Calendar calendarYear;
    /**
     * Record kind passed to every query; 1 shows expense labels and a minus sign, any other value
     * shows income labels and a plus sign.
     */
    private int type;
    private int clickItem = 1;//clickItem==1周视图  clickItem==2月视图  clickItem==3年视图
    /**
     * Bounds of the range being shown, in epoch milliseconds. They are shared by the queries, the
     * daily average and the detail screen launched from a list row.
     */
    private long startTime;
    private long endTime;
    /**
     * Sum over the whole range; it is the denominator for every per-category percentage in both
     * adapters.
     */
    private double totalAllMoney = 0;
    private int allCount;

    @Override
    protected void onCreateViewLazy(Bundle paramBundle) {
        // initView must run before initData, because initData attaches adapters to list_item and
        // recyView, which initView looks up.
        super.onCreateViewLazy(paramBundle);
        setContentView(R.layout.fragment_zhichu_details);
        // Registered here and unregistered in onDestroy, so refresh events reach this fragment
        // only while it exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        if (clickItem == 1) {
            setWeekData();
        } else if (clickItem == 2) {
            setMonthData();
        } else if (clickItem == 3) {
            setYearData();
        }
    }

    private void initData() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type");
        // The tab position is zero-based while clickItem starts at 1, so position 0 opens the week
        // view.
        clickItem = bundle.getInt("position") + 1;

        entityList = new ArrayList<>();
        listData = new ArrayList<>();

        // Each view mode keeps its own calendar, so paging in one mode does not move the others;
        // all three start at the current time.
        calendarDay = Calendar.getInstance();
        calendarMonth = Calendar.getInstance();
        calendarYear = Calendar.getInstance();

        adapter = new CommonAdapter<SumTitleBean>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(final int position, ViewHolder viewHolder, final SumTitleBean data) {
                ImageView iv_icon = (ImageView) viewHolder.get(R.id.iv_icon);
                TextView tv_item_title = (TextView) viewHolder.get(R.id.tv_item_title);
                TextView tv_money = (TextView) viewHolder.get(R.id.tv_money);
                TextView tv_desc = (TextView) viewHolder.get(R.id.tv_item_desc);
                TextView tv_progss = (TextView) viewHolder.get(R.id.tv_progss);
                TextView tv_num = (TextView) viewHolder.get(R.id.tv_num);
                RelativeLayout ll_view = (RelativeLayout) viewHolder.get(R.id.ll_view);
                ProgressBar progressbar = (ProgressBar) viewHolder.get(R.id.progressbar);

                // Pads the rank to two digits: position 0 shows "01", position 9 shows "10".
                if (position < 9) {
                    tv_num.setText("0" + (position + 1));
                } else {
                    tv_num.setText("" + (position + 1));
                }

                int drawId;
                if (type == 1) {
                    tv_money.setText("－¥" + NumUtil.formatNum(data.totalMoney));
                    // Icon names that already contain "img" are used as they are. Other names get
                    // "img_" for expense or "img_s" for income before the drawable is looked up by
                    // name in Config.PACKAGE.
                    if (data.iconId.contains("img")) {
                        drawId = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        drawId = getResources().getIdentifier("img_" + data.iconId, "drawable", Config.PACKAGE);
                    }
                } else {
                    tv_money.setText("＋¥" + NumUtil.formatNum(data.totalMoney));
                    if (data.iconId.contains("img")) {
                        drawId = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    } else {
                        drawId = getResources().getIdentifier("img_s" + data.iconId, "drawable", Config.PACKAGE);
                    }
                }
                iv_icon.setImageResource(drawId);
                try {
                    // Share of the range total as a percentage, e.g. 30 out of 120 gives 25.0, so
                    // the text shows 25% and the bar is filled to 25.
                    double v = data.totalMoney * 100 / totalAllMoney;
                    tv_desc.setText(data.desc);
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
                        // Opens the per-category detail screen with the same type and time range,
                        // so it covers exactly the records summed in this row. The total is passed
                        // as text.
                        RecordDetailsActivity.startActivity(getActivity(), data.title, data.iconId, ""+ data.totalMoney, type,startTime, endTime);
                    }
                });

            }
        };

        list_item.setAdapter(adapter);


        // Legend cells read the fragment's listData field directly, so they follow the list that
        // getData last assigned.
        adapterColor = new CommonRecyAdapter<SumTitleBean>(getContext(), R.layout.list_record_item2, listData) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                View view = (View) holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);

                if (position < RecordDetailsFragment.this.listData.size()) {
                    int pos = position % RecordDetailsFragment.this.listData.size();
                    SumTitleBean item = RecordDetailsFragment.this.listData.get(pos);
                    try {
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setCornerRadius(16);
                        // Uses the pie's colour at the same index, so each legend swatch matches
                        // its slice. onRefresh gives the pie its data before it updates this
                        // adapter.
                        int color = pieView.getColors()[position];
                        drawable.setColor(color);
                        view.setBackground(drawable);
                        tv_text.setText(item.title);
                        tv_money.setText("¥ "+NumUtil.formatNum(item.totalMoney));
                        double v = RecordDetailsFragment.this.listData.get(pos).totalMoney * 100 / totalAllMoney;
                        // String.format uses the default locale, so the decimal separator can
                        // differ from the one NumUtil produces elsewhere.
                        tv_count.setText(String.format("%.2f", v) + "%");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // A horizontal grid with span 5 lays the legend out in five rows and adds columns as
        // categories grow.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyView.setLayoutManager(layoutManager);
        recyView.setAdapter(adapterColor);

    }


    private void initView() {
        barChart = (BarChart) findViewById(R.id.chart);
        tv_total_money = (TextView) findViewById(R.id.tv_total_money);//总额
        tv_count = (TextView) findViewById(R.id.tv_count);//数量
        tv_average = (TextView) findViewById(R.id.tv_average);//平均
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_tips = (TextView) findViewById(R.id.tv_tips);//消费／收入占比
        ll_date = (LinearLayout) findViewById(R.id.ll_date);
        btn_left = (LinearLayout) findViewById(R.id.btn_left);
        btn_right = (LinearLayout) findViewById(R.id.btn_right);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_money = (TextView) findViewById(R.id.tv_money);//总收支
        list_item = (SwipeListView) findViewById(R.id.list_item);
        top_view1 = (RelativeLayout) findViewById(R.id.top_view1);
        top_view2 = (LinearLayout) findViewById(R.id.top_view2);
        recyView = (RecyclerView) findViewById(R.id.recyView);

        pieView = (PieView1) findViewById(R.id.pieView);

        top_view1.setVisibility(View.VISIBLE);
        top_view2.setVisibility(View.GONE);
        ll_date.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);

        mPercentFormat = NumberFormat.getPercentInstance();
        // Setting the minimum to 1 after a maximum of 0 makes NumberFormat raise the maximum to 1,
        // so this format always shows one decimal.
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);
    }

    private NumberFormat mPercentFormat;

    private void setWeekData() {
        entityList.clear();
        // Resets the time to midnight but keeps the date, so the week lookup starts from the
        // beginning of the chosen day.
        calendarDay.set(calendarDay.get(Calendar.YEAR), calendarDay.get(Calendar.MONTH), calendarDay.get(Calendar.DATE), 0, 0, 0);
        tv_text2.setText(DateUtils.getWeekDayStr(calendarDay));
        List<String> weekDayList = DateUtils.getWeekDayList(calendarDay);
        // The week start comes from DateUtils.getOneWeekDay applied to that midnight.
        startTime = DateUtils.getOneWeekDay(calendarDay.getTimeInMillis());
        // 一周的毫秒数
        endTime = startTime + 604800000L;
        // Totals are keyed by the same day labels that getWeekDayList returns. A day with no
        // records, or a null map, gets a zero bar, so the chart shows one entry per label.
        Map<String, SumChartBean> dataMap = DBRecordDBUtil.querySumWeekChart(startTime, endTime, type);
        for (String item : weekDayList) {
            if (dataMap != null && dataMap.containsKey(item)) {
                SumChartBean bean = dataMap.get(item);
                entityList.add(new ChartEntity(item, (float) bean.totalMoney));
            } else {
                entityList.add(new ChartEntity(item, 0f));
            }
        }
        // getData must run before onRefresh, because onRefresh displays the totals, count and list
        // that getData loads.
        getData();
        onRefresh();
    }

    private void setMonthData() {
        entityList.clear();
        int year = calendarMonth.get(Calendar.YEAR);
        int month = calendarMonth.get(Calendar.MONTH);

        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // Both calendars start at the first day of the month. Calendar.add then rolls the end
        // calendar into the next month, and from December into January of the following year.
        calendarStart.set(year, month, 1, 0, 0, 0);
        calendarEnd.set(year, month, 1, 0, 0, 0);
        calendarEnd.add(Calendar.MONTH, 1);
        tv_text2.setText((month + 1) + "月详情");
        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();
        List<SumChartBean> list = DBRecordDBUtil.querySumMonthChart(startTime, endTime, type, year);
        // A month without records still gets one zero bar labelled with that month, so the chart
        // has data to draw.
        if (list.isEmpty()) {
            entityList.add(new ChartEntity((month + 1) + "月", 0f));
        } else {
            for (SumChartBean item : list) {
                entityList.add(new ChartEntity(item.month + "月", (float) item.totalMoney));
            }
        }
        getData();
        onRefresh();
    }

    private void setYearData() {
        entityList.clear();
        int year = calendarYear.get(Calendar.YEAR);
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        // The range runs from January 1 of the selected year to January 1 of the next.
        calendarStart.set(year, 0, 1, 0, 0, 0);
        calendarEnd.set(year, 0, 1, 0, 0, 0);
        calendarEnd.add(Calendar.YEAR, 1);
        tv_text2.setText(year+"年详情");
        startTime = calendarStart.getTimeInMillis();
        endTime = calendarEnd.getTimeInMillis();
        List<SumChartBean> list = DBRecordDBUtil.querySumYearChart(startTime, endTime, type);
        // With no rows, a single zero bar labelled with the year keeps the chart non-empty.
        if (list.isEmpty()) {
            entityList.add(new ChartEntity(year + "年", 0f));
        } else {
            for (SumChartBean item : list) {
                entityList.add(new ChartEntity(item.year + "年", (float) item.totalMoney));
            }
        }
        getData();
        onRefresh();
    }

    /**
     * 刷新日期、图表和列表
     */
    private void onRefresh() {
        if (clickItem == 1) {
            tv_date.setText(DateUtils.getWeekDayStr2(calendarDay));
        } else if (clickItem == 2) {
            tv_date.setText(DateUtils.getDateToString(calendarMonth.getTimeInMillis(), DateUtils.pattern9));
        } else if (clickItem == 3) {
            tv_date.setText(calendarYear.get(Calendar.YEAR) + "年");
        }
        // The chart is updated only when there is at least one entry. Otherwise it keeps showing
        // what it drew before.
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
        long diff = endTime - startTime;
        // The long division truncates to whole days before the result becomes a double. A week
        // gives 7, so a total of 700 shows a daily average of 100; a 31-day month divides by 31.
        double v = diff / 24 / 60 / 60 / 1000;
        tv_average.setText("日均 ¥" + NumUtil.formatNum(totalAllMoney / v));
        // The pie is fed before the legend adapter because the legend reads its colours from the
        // pie.
        pieView.setData2(listData, Config.color, true);
        // getData replaces listData with a new list, so both adapters must be handed the new
        // reference here or they keep showing the old one.
        adapterColor.setData(listData);
        adapter.setData(listData);
    }


    private void getData() {
        // All three queries use the same type and range, so the total, the category list and the
        // record count describe the same set of records.
        totalAllMoney = DBRecordDBUtil.getAllSumTitleMoney(type, startTime, endTime);
        listData = DBRecordDBUtil.getTitleSumList(startTime, endTime, type);
        List<?> list = DBRecordDBUtil.queryTitleSize(startTime, endTime, type);
        // Only the size of this result is kept, as the number of records shown.
        allCount = list.size();
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, even on ids that no branch handles.
        VibratorUtil.instance().click();
        int id = v.getId();
        if (R.id.btn_left == id) {
            if (clickItem == 1) {
                // Calendar is lenient by default, so a day below 1 or past the month's end moves
                // into the neighbouring month. The month arrows use add, which keeps the day
                // within the target month.
                calendarDay.set(Calendar.DATE, calendarDay.get(Calendar.DATE) - 7);
                setWeekData();
            } else if (clickItem == 2) {
                // Calendar.add clamps the day to the target month's length, e.g. March 31 minus
                // one month becomes February 28 or 29.
                calendarMonth.add(Calendar.MONTH, -1);
                setMonthData();
            } else if (clickItem == 3) {
                // Steps exactly one year, then reloads that year's range.
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) - 1);
                setYearData();
            }
        } else if (R.id.btn_right == id) {
            if (clickItem == 1) {
                calendarDay.set(Calendar.DATE, calendarDay.get(Calendar.DATE) + 7);
                setWeekData();
            } else if (clickItem == 2) {
                calendarMonth.add(Calendar.MONTH, 1);
                setMonthData();
            } else if (clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) + 1);
                setYearData();
            }
        } else if (R.id.ll_date == id) {
            // The picker mode is passed as zero-based, matching the tab position. The callback
            // then replaces the calendar for the current mode with the Calendar it returns.
            PopWindowUtil.showWheelTime2(getActivity(), v, clickItem - 1, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    if (clickItem == 1) {
                        calendarDay = (Calendar) result;
                        setWeekData();
                    } else if (clickItem == 2) {
                        calendarMonth = (Calendar) result;
                        setMonthData();
                    } else if (clickItem == 3) {
                        calendarYear = (Calendar) result;
                        setYearData();
                    }
                }
            });
        }
    }

    /**
     * Events are delivered on the main thread, so the reload below can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // The test passes when the code is "updata" or any part of that word. It then reloads the
        // current mode using the stored calendar and keeps the selected period.
        if ("updata".contains(eventBusInfo.getCode())) {
            if (clickItem == 1) {
                setWeekData();
            } else if (clickItem == 2) {
                setMonthData();
            } else if (clickItem == 3) {
                setYearData();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering here matches the register call in onCreateViewLazy. Without it the bus
            // would keep this destroyed fragment and keep delivering events to it.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
