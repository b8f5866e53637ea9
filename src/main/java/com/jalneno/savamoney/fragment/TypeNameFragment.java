/*
 * Shows spending or income for one category name over a week, month or year: a bar chart, a pie
 * view, a ranked list with percentage bars and a colour legend grid. The period kind comes from
 * the argument position, and each kind keeps its own Calendar. Every reload runs setWeekData,
 * setMonthData or setYearData, which fix startTime and endTime and fill the bar entries. Next
 * comes getData, which queries totals for that window, and then onRefresh, which pushes the
 * results into all views. Arrow buttons, the date wheel and EventBus events each rerun this chain
 * for the current kind.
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

public class TypeNameFragment extends LazyFragment implements View.OnClickListener
{
    BarChart barChart;
    TextView tv_text2;
    TextView tv_tips;
    TextView tv_money;
    LinearLayout ll_date;
    LinearLayout btn_left;
    LinearLayout btn_right;
	SwipeListView list_item;
    RecyclerView recyView;
    TextView tv_date;
    PieView1 pieView;
    TextView tv_total_money;
    TextView tv_count;
    TextView tv_average;
    // 1 = week, 2 = month, 3 = year
    private int clickItem = 1;
    private NumberFormat mPercentFormat;
    private Calendar calendarDay;
    private Calendar calendarMonth;
    private Calendar calendarYear;
    /**
     * Bar chart entries for the current window, cleared and refilled by each set*Data call.
     */
    private List<ChartEntity> entityList;
    /**
     * Current window bounds in epoch milliseconds; getData queries with them and list item clicks
     * pass them on to the detail screen.
     */
    private long startTime;
    private long endTime;
    private String typeName;
    /**
     * Sum over the whole window; the divisor for every row's percentage and for the daily average.
     */
    private double totalAllMoney = 0.00;
    private List<SumTitleBean> listData;
    private int allCount;
    private int type;
    private CommonAdapter<SumTitleBean> adapter;
    private CommonRecyAdapter adapterColor;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState)
    {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_zhichu_details);
        // Registered here and unregistered in onDestroy, so update events reach this page between
        // lazy view creation and destruction.
        EventBus.getDefault().register(this);
        // initView must run first: initData attaches adapters to list_item and recyView, which
        // initView finds, and sets clickItem, which the branch below reads.
        initView();
        initData();
        if (clickItem == 1)
            setWeekData();
        else if (clickItem == 2)
            setMonthData();
        else if (clickItem == 3)
            setYearData();
    }

    private void initData()
    {
        Bundle bundle = getArguments();
        // Pager pages 0, 1 and 2 become week, month and year; any other position matches none of
        // the branches in onCreateViewLazy, so nothing loads until an update event arrives.
        clickItem = (bundle.getInt("position") + 1);
        typeName = bundle.getString("typeName");
        type = bundle.getInt("type");
        entityList = new ArrayList<>();
        calendarDay = Calendar.getInstance();
        calendarMonth = Calendar.getInstance();
        calendarYear = Calendar.getInstance();
        listData = new ArrayList<>();
        adapter = new CommonAdapter<SumTitleBean>(getContext(), listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final SumTitleBean data) {
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_money = holder.get(R.id.tv_money);
                TextView tv_item_desc = holder.get(R.id.tv_item_desc);
                TextView tv_progss = holder.get(R.id.tv_progss);
                TextView tv_num = holder.get(R.id.tv_num);
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                // Two-digit rank: position 0 shows 01, position 9 shows 10.
                if (position < 9)
                    tv_num.setText("0" + (position + 1));
                else
                    tv_num.setText((position + 1) + "");

                int img = 0;
                if (type == 1)
                {
                    tv_money.setText("－" + "¥" + NumUtil.formatNum(data.totalMoney));
                    // An iconId already containing img is used as the drawable name; otherwise
                    // spending adds img_ and income adds img_s, so iconId x resolves to img_x or
                    // img_sx.
                    if (data.iconId.contains("img"))
                        img = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    else
                        img = getResources().getIdentifier("img_" + data.iconId, "drawable", Config.PACKAGE);
                }
                else
                {
                    tv_money.setText("＋" + "¥" + NumUtil.formatNum(data.totalMoney));
                    if (data.iconId.contains("img"))
                        img = getResources().getIdentifier(data.iconId, "drawable", Config.PACKAGE);
                    else
                        img = getResources().getIdentifier("img_s" + data.iconId, "drawable", Config.PACKAGE);

                }
                iv_icon.setImageResource(img);
                try {
                    // Row share of the window total, read from totalAllMoney at bind time: 25 of
                    // 200 gives 12.5, shown as a formatted percent with progress 12 after the int
                    // cast.
                    double money =  data.totalMoney * 100d / totalAllMoney;
                    tv_item_desc.setText(data.desc);
                    tv_progss.setText(NumUtil.formatNum(money) + "%");
                    progressbar.setProgress((int)money);
                }catch (Exception e){
                    e.printStackTrace();
                }
                tv_item_title.setText(data.title);
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Passes this fragment's current startTime and endTime, so the detail
                        // screen covers the same window the list shows.
                        RecordDetailsActivity3.startActivity(getActivity(),typeName, data.title,data.iconId,data.totalMoney+"",type,startTime,endTime);
                    }
                });
            }
        };
        list_item.setAdapter(adapter);


        adapterColor = new CommonRecyAdapter<SumTitleBean>(getContext(), R.layout.list_record_item2, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                View view = holder.get(R.id.view);
                TextView tv_text = holder.get(R.id.tv_text);
                TextView tv_count =  holder.get(R.id.tv_count);
                TextView tv_money = holder.get(R.id.tv_money);

                int pos = position;
                // The guard keeps pos below the list size, so the modulo leaves it unchanged;
                // position also indexes the pie colour array, and an index past that array throws
                // inside the try, leaving that cell without colour or text.
                if(pos < listData.size()) {
                    pos = position%listData.size();
                    SumTitleBean bean = listData.get(pos);
                    try {
                        GradientDrawable mGroupDrawable = new GradientDrawable();
                        mGroupDrawable.setCornerRadius(16);
                        mGroupDrawable.setColor(pieView.getColors()[position]);
                        view.setBackground(mGroupDrawable);

                        tv_text.setText(bean.title);
                        tv_money.setText("¥ " + NumUtil.formatNum(bean.totalMoney));
                        // Same share as the list rows, e.g. 25 of 200 shows 12.50%.
                        double count = (listData.get(pos).totalMoney * 100d / totalAllMoney);
                        tv_count.setText(String.format("%.2f", count) + "%");
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        };

        // With horizontal orientation the span count of 5 is the number of rows, so legend items
        // fill five per column and further items start a new column to the right.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getActivity(), 5);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recyView.setLayoutManager(layoutManager1);
        recyView.setAdapter(adapterColor);
    }

    private void initView()
    {
        barChart = findViewById(R.id.chart);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_tips = findViewById(R.id.tv_tips);
        tv_money = findViewById(R.id.tv_money);
        ll_date = findViewById(R.id.ll_date);
        btn_left = findViewById(R.id.btn_left);
        btn_right = findViewById(R.id.btn_right);
        tv_date = findViewById(R.id.tv_date);
		list_item = findViewById(R.id.list_item);
        recyView = findViewById(R.id.recyView);
        pieView = findViewById(R.id.pieView);
        tv_total_money = findViewById(R.id.tv_total_money);
        tv_count = findViewById(R.id.tv_count);
        tv_average = findViewById(R.id.tv_average);
        ll_date.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        // Setting the minimum to 1 after a maximum of 0 also raises the maximum to 1, so the
        // format ends with exactly one fraction digit, e.g. 0.125 as 12.5%.
        mPercentFormat = NumberFormat.getPercentInstance();
        mPercentFormat.setMaximumFractionDigits(0);
        mPercentFormat.setMinimumFractionDigits(1);
    }

    private void setWeekData() {
        entityList.clear();
        // Moves calendarDay to midnight of its own day before the week bounds are computed.
        calendarDay.set(calendarDay.get(Calendar.YEAR), calendarDay.get(Calendar.MONTH), calendarDay.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        tv_text2.setText(DateUtils.getWeekDayStr(calendarDay));
        List<String> list = DateUtils.getWeekDayList(calendarDay);
        // The window is seven whole days from the week start DateUtils returns: 3600 * 1000 * 24 *
        // 7 is 604,800,000 ms, which still fits in an int before widening to long.
        startTime = DateUtils.getOneWeekDay(calendarDay.getTimeInMillis());
        endTime = startTime + 3600 * 1000 * 24 * 7;
        Map<String, SumChartBean> map = DBRecordDBUtil.querySumWeekChart(typeName, startTime, endTime, type);
        // Every day label gets one bar, using 0 for days missing from the query map, so the chart
        // always shows the full week.
        for (String s : list) {
            if(map != null && map.containsKey(s))
                entityList.add(new ChartEntity(s, (float) map.get(s).totalMoney));
            else
                entityList.add(new ChartEntity(s, 0f));
        }
        getData();
        onRefresh();
    }

    private void setMonthData()
    {
        entityList.clear();
        int year = calendarMonth.get(Calendar.YEAR);
        int month = calendarMonth.get(Calendar.MONTH);
        Calendar time = Calendar.getInstance();
        Calendar time2 = Calendar.getInstance();
        // Both calendars start at midnight on the first of the month; adding one month to time2
        // gives the first of the next month, and December rolls into January of the next year.
        time.set(year, month, 1, 0, 0, 0);
        time2.set(year, month, 1, 0, 0, 0);
        time2.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, so March (2) is shown as 3月.
        tv_text2.setText((month+1) + "月详情");
        startTime = time.getTimeInMillis();
        endTime = time2.getTimeInMillis();
        // These locals hold the same values as the fields set just above and are what the query
        // receives.
        long startTime = time.getTimeInMillis();
        long endTime = time2.getTimeInMillis();
        List<SumChartBean> list = DBRecordDBUtil.querySumMonthChart(typeName, startTime, endTime, type, year);
        // An empty result still yields one zero bar labelled with the month, so onRefresh has an
        // entry to draw.
        if(list.isEmpty()) {
            entityList.add(new ChartEntity((month + 1) + "月", 0f));
        } else {
            for (SumChartBean bean : list) {
                entityList.add(new ChartEntity(bean.month + "月", (float)bean.totalMoney));
            }
        }
        getData();
        onRefresh();
    }

    private void setYearData()
    {
        entityList.clear();
        int year = calendarYear.get(Calendar.YEAR);
        Calendar time = Calendar.getInstance();
        Calendar time2 = Calendar.getInstance();
        // The window runs from January 1 of the year to January 1 of the next.
        time.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        time2.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        time2.add(Calendar.YEAR, 1);
        tv_text2.setText( year + "年详情");
        startTime = time.getTimeInMillis();
        endTime = time2.getTimeInMillis();
        long startTime = time.getTimeInMillis();
        long endTime = time2.getTimeInMillis();
        List<SumChartBean> list = DBRecordDBUtil.querySumYearChart(typeName, startTime, endTime, type);
        if(list.isEmpty()) {
            // Same single zero-bar fallback as the month view, labelled with the year.
            entityList.add(new ChartEntity(year + "年", 0f));
        } else {
            for (SumChartBean bean : list) {
                entityList.add(new ChartEntity(bean.year + "年", (float)bean.totalMoney));
            }
        }
        getData();
        onRefresh();
    }

    private void onRefresh()
    {
        if(clickItem == 1) {
            // The date label follows the current kind; a clickItem outside 1 to 3 leaves the
            // previous text.
            tv_date.setText(DateUtils.getWeekDayStr2(calendarDay));
        }
        else if(clickItem == 2) {
            tv_date.setText(DateUtils.getDateToString(calendarMonth.getTimeInMillis(), DateUtils.pattern9));
        }
        else if(clickItem == 3) {
            tv_date.setText(calendarYear.get(Calendar.YEAR) + "年");
        }

        if(!entityList.isEmpty()) {
            barChart.setData(entityList);
            barChart.startAnimation(2000);
        }

        if (type == 1)
        {
            tv_tips.setText("消费占比");
            tv_money.setText("支出 ¥" + NumUtil.formatNum(totalAllMoney));
        }
        else
        {
            tv_tips.setText("收入占比");
            tv_money.setText("收入 ¥" + NumUtil.formatNum(totalAllMoney));
        }
        tv_total_money.setText("¥" + NumUtil.formatNum(totalAllMoney));
        tv_count.setText("记账 " + allCount + "笔");
        // Divides by the window length in whole days using long division: a week gives 7, a 31-day
        // month 31, a leap year 366; e.g. 700 in a week shows 100 per day.
        tv_average.setText("日均 ¥" + NumUtil.formatNum(totalAllMoney / ((endTime-startTime)/24/60/60/1000)));
        // All three views get the list getData just built; the adapters must receive it here
        // because getData replaced the list they were created with.
        pieView.setData2(listData, Config.color, true);
        adapterColor.setData(listData);
        adapter.setData(listData);
    }

    private void getData() {
        // All three queries use the same typeName, type and window; totalAllMoney must be set
        // before the adapters rebind, since their percentages divide by it.
        totalAllMoney = DBRecordDBUtil.getAllSumTitleMoney(typeName, type, startTime, endTime);
        listData = DBRecordDBUtil.getTitleSumList(typeName,startTime, endTime, type);
        allCount = DBRecordDBUtil.queryTitleSize(typeName, startTime, endTime, type).size();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if(R.id.btn_left == v.getId()) {
            if(clickItem == 1) {
                // Calendar is lenient by default, so a day of month below 1 rolls back into the
                // previous month, e.g. March 3 minus 7 lands on February 24 in a non-leap year.
                calendarDay.set(Calendar.DAY_OF_MONTH, calendarDay.get(Calendar.DAY_OF_MONTH) - 7);
                setWeekData();
            }
            else if(clickItem == 2) {
                calendarMonth.add(Calendar.MONTH, -1);
                setMonthData();
            }
            else if(clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) - 1);
                setYearData();
            }
        } else
        if(R.id.btn_right == v.getId()) {
            if(clickItem == 1) {
                calendarDay.set(Calendar.DAY_OF_MONTH, calendarDay.get(Calendar.DAY_OF_MONTH) + 7);
                setWeekData();
            }
            else if(clickItem == 2) {
                calendarMonth.add(Calendar.MONTH, 1);
                setMonthData();
            }
            else if(clickItem == 3) {
                calendarYear.set(Calendar.YEAR, calendarYear.get(Calendar.YEAR) + 1);
                setYearData();
            }
        } else
        if(R.id.ll_date == v.getId()) {
            // The wheel opens in mode clickItem - 1, and the chosen Calendar replaces the one for
            // the current kind before the data is reloaded.
            PopWindowUtil.showWheelTime2(getActivity(), v, clickItem - 1, new ResultListener() {
                @Override
                public void onResultLisener(Object er) {
                    if(clickItem == 1) {
                        calendarDay = (Calendar) er;
                        setWeekData();
                    }
                    else if(clickItem == 2) {
                        calendarMonth = (Calendar) er;
                        setMonthData();
                    }
                    else if(clickItem == 3) {
                        calendarYear = (Calendar) er;
                        setYearData();
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo)
    {
        // Matches any code that is a substring of "updata", such as "updata" itself or "data".
        if ("updata".contains(eventBusInfo.getCode()))
        {
            // Unlike onCreateViewLazy, the else branch sends any clickItem other than 1 and 2 to
            // the year view.
            if (clickItem == 1)
                setWeekData();
            else if (clickItem == 2)
                setMonthData();
            else
                setYearData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the bus from calling onEventBus on a destroyed fragment and releases
        // the bus's reference to it.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
