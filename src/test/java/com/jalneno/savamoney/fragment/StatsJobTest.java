/*
 * Tests the statistics screens against real data. setUp accepts the welcome dialog, waits for the
 * default books and accounts, opens MainActivity, and saves four records for today at 9, 10, 11
 * and 15 o'clock: three expenses totalling 142.50 (two of them in 默认账本) and one income of 5000.
 * Each test then finds fragments by their position argument, reads page widgets by reflection,
 * reads ranking rows through their adapters, and reads bar-chart labels by drawing onto a
 * recording canvas. The expected totals, counts and averages follow from those four records, so
 * changing them in setUp changes every test.
 */
package com.jalneno.savamoney.fragment;

import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.MainActivity;
import com.jalneno.savamoney.activity.RecordDetailsActivity;
import com.jalneno.savamoney.activity.RecordDetailsActivity3;
import com.jalneno.savamoney.activity.RecordItemDetailsActivity;
import com.jalneno.savamoney.activity.RecordStatisticsActivity;
import com.jalneno.savamoney.activity.RecordTypeNameDtailsActivity;
import com.jalneno.savamoney.activity.WelcomeActivity;
import com.jalneno.savamoney.chart.widget.BarChart;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.RecordUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/** The statistics pages of the 明细 tab and of one book, for records made in the test (all today). */
@RunWith(RobolectricTestRunner.class)
public class StatsJobTest {
    /**
     * The original default zone, put back in restoreZone so the shift does not leak into other
     * tests.
     */
    private TimeZone zone;
    private MainActivity main;

    // Local time is made 14:xx, so "today" is far from midnight and the pages' 12-hour field slip shows.
    @Before
    public void afternoonWithRecords() throws Exception {
        zone = TimeZone.getDefault();
        // The offset is 14 minus the current UTC hour. At 03:xx UTC the zone becomes GMT+11 and at
        // 20:xx UTC it becomes GMT-6, so local time is 14:xx either way; %+d always prints the
        // sign.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", 14 - utcHour)));

        // This is the same first-start path as the welcome test; the poll stops after 200 × 10 ms
        // = 2 s, and two seconds of looper time let WelcomeActivity start MainActivity, whose
        // intent is then reused.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        for (int i = 0; i < 200 && NewIconDBUtil.queryAll(4).size() < 9; i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        idle();

        // The expenses are 30 + 12.5 in 默认账本 and 100 in 宠物账本, making 142.50 over three records;
        // the 5000 is the only type-2 record.
        record(1, "餐饮", "img_1", "30", 9, "默认账本");
        record(1, "餐饮", "img_1", "12.5", 10, "默认账本");
        record(2, "工资", "img_s1", "5000", 11, "默认账本");
        record(1, "购物", "img_2", "100", 15, "宠物账本");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void detailTabShowsWeekMonthYearIntervalAndRankingDetails() {
        ((FixedIndicatorView) main.findViewById(R.id.tabmain_indicator)).getChildAt(3).performClick();
        // Indicator child 3 opens the RecordFragment tab, and idle lets its pages build.
        idle();
        // RecordDataFragment position 0 is the expense side and 1 the income side; inside it the
        // pages are week 0, month 1, year 2 and interval 3.
        RecordFragment tab = child(main.getSupportFragmentManager(), RecordFragment.class, 0);
        RecordDataFragment expense = child(tab.getChildFragmentManager(), RecordDataFragment.class, 0);
        FragmentManager pages = expense.getChildFragmentManager();
        RecordDetailsFragment month = child(pages, RecordDetailsFragment.class, 1);
        Calendar now = Calendar.getInstance();

        // Opens on the month: 3 expense records, ranked newest title first, and the income left out.
        assertEquals(DateUtils.getDateToString(now.getTimeInMillis(), DateUtils.pattern9), month.tv_date.getText().toString());
        // The daily average divides the total by the days in the current month, for example 142.5
        // / 31 in a 31-day month, formatted with NumUtil.
        assertFigures(month, "142.50", 3, 142.5 / now.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertEquals("支出 ¥142.50", month.tv_money.getText().toString());
        // Rows read rank, title, amount, count and share. 100 / 142.5 is 70.175%, shown as 70.17
        // in the ranking and 70.18 in the pie legend, while 42.5 / 142.5 is 29.824% in both.
        assertRows(month, "01 购物 －¥100 1笔 70.17%", "02 餐饮 －¥42.50 2笔 29.82%");
        assertEquals(Arrays.asList("购物 ¥ 100 70.18%", "餐饮 ¥ 42.50 29.82%"), legend(month.recyView));
        // The month bar is labelled with its month number followed by 月.
        assertTrue(labels(month.barChart).contains((now.get(Calendar.MONTH) + 1) + "月"));

        expense.findViewById(R.id.btn_item1).performClick();
        RecordDetailsFragment week = child(pages, RecordDetailsFragment.class, 0);
        // All records are from today, so every period holds them; the week page divides by 7.
        assertFigures(week, "142.50", 3, 142.5 / 7);
        // Exactly seven weekday labels are drawn, one per day.
        assertEquals(7, labels(week.barChart).stream().filter(l -> l.startsWith("星期")).count());

        expense.findViewById(R.id.btn_item3).performClick();
        RecordDetailsFragment year = child(pages, RecordDetailsFragment.class, 2);
        // The year page divides by the year's day count, 365 or 366.
        assertFigures(year, "142.50", 3, 142.5 / now.getActualMaximum(Calendar.DAY_OF_YEAR));

        // The interval runs from two months ago to today, both days counted.
        expense.findViewById(R.id.btn_item4).performClick();
        RecordDetailsFragment2 interval = child(pages, RecordDetailsFragment2.class, 3);
        Calendar from = Calendar.getInstance();
        from.set(Calendar.MONTH, from.get(Calendar.MONTH) - 2);
        // Counts from the same day two months back up to today, plus one so both ends count; for
        // example, 14 January to 14 March 2024 is 60 days apart, giving 61.
        long days = ChronoUnit.DAYS.between(LocalDate.of(from.get(Calendar.YEAR), from.get(Calendar.MONTH) + 1,
                from.get(Calendar.DAY_OF_MONTH)), LocalDate.now()) + 1;
        assertFigures(interval, "142.50", 3, 142.5 / days);
        assertRows(interval, "01 购物 －¥100 1笔 70.17%", "02 餐饮 －¥42.50 2笔 29.82%");

        // The income tab shows only the income.
        tab.findViewById(R.id.btn_item2).performClick();
        idle();
        RecordDataFragment income = child(tab.getChildFragmentManager(), RecordDataFragment.class, 1);
        RecordDetailsFragment incomeMonth = child(income.getChildFragmentManager(), RecordDetailsFragment.class, 1);
        // The income side shows only the 5000 record, at 100%.
        assertEquals("收入 ¥5000", incomeMonth.tv_money.getText().toString());
        assertRows(incomeMonth, "01 工资 ＋¥5000 1笔 100%");

        // A ranking row opens that category's records for the month; deleting one updates both screens.
        row(month, 1).findViewById(R.id.ll_view).performClick();
        // Row 1 is 餐饮 (rank 02), so the details screen opens for that category and shows its
        // 42.50.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordDetailsActivity.class.getName(), details.getComponent().getClassName());
        RecordDetailsActivity activity = Robolectric.buildActivity(RecordDetailsActivity.class, details).setup().get();
        assertEquals("餐饮", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥ 42.50", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        ListView days0 = activity.findViewById(R.id.list_item);
        assertEquals(1, days0.getAdapter().getCount());
        // The day list has a single group because every record is from today; its row holds a
        // nested list of that day's two 餐饮 records.
        ListView records = (ListView) days0.getAdapter().getView(0, null, days0).findViewById(R.id.recyView);
        assertEquals(2, records.getAdapter().getCount());
        // Deleting the first nested record leaves ¥ 30, so the 12.50 record from 10:00 came first;
        // the list is newest first.
        records.getAdapter().getView(0, null, records).findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals("¥ 30", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        // A query over the full time range finds one 餐饮 expense left.
        assertEquals(1, DBRecordDBUtil.queryTitleSize(0, Long.MAX_VALUE, 1, "餐饮").size());
        // The month page in MainActivity also drops to 130 over 2 records, after only an idle.
        assertFigures(month, "130", 2, 130.0 / now.getActualMaximum(Calendar.DAY_OF_MONTH));

        // A bill saved in the record form (which posts "updata" with no model) reloads the list.
        record(1, "餐饮", "1", "8", 9, "默认账本");
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
        // The day row is fetched again so its nested list reflects the reload: the kept 30 and the
        // new 8 make two.
        ListView reloaded = (ListView) days0.getAdapter().getView(0, null, days0).findViewById(R.id.recyView);
        assertEquals(2, reloaded.getAdapter().getCount());
    }

    @Test
    public void emptyPeriodsAndOneDayInterval() {
        // RecordStatisticsActivity hosts the same RecordFragment at position 0, so the same child
        // lookups work outside MainActivity.
        RecordStatisticsActivity stats = Robolectric.buildActivity(RecordStatisticsActivity.class).setup().get();
        idle();
        RecordFragment tab = child(stats.getSupportFragmentManager(), RecordFragment.class, 0);
        RecordDataFragment expense = child(tab.getChildFragmentManager(), RecordDataFragment.class, 0);
        RecordDetailsFragment month = child(expense.getChildFragmentManager(), RecordDetailsFragment.class, 1);
        assertFigures(month, "142.50", 3, 142.5 / Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH));

        // The month before has nothing: zero figures, no rows, one empty bar named after that month.
        month.btn_left.performClick();
        Calendar before = Calendar.getInstance();
        // Only the month number of before is used, for the expected bar label.
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        // An empty month shows total 0, count 0 and a 0 average.
        assertFigures(month, "0", 0, 0);
        assertRows(month);
        assertEquals(Arrays.asList((before.get(Calendar.MONTH) + 1) + "月"), labels(month.barChart));

        // An interval of today alone: a one-day average, no crash.
        expense.findViewById(R.id.btn_item4).performClick();
        RecordDetailsFragment2 interval = child(expense.getChildFragmentManager(), RecordDetailsFragment2.class, 3);
        // With today picked as the start, both ends are today, so the average divides by one day
        // and equals the total, 142.50.
        pickToday(interval.tv_date1);
        String today = DateUtils.getDateToString(System.currentTimeMillis(), DateUtils.pattern2);
        assertEquals(today, interval.tv_date1.getText().toString());
        assertEquals(today, interval.tv_date2.getText().toString());
        assertFigures(interval, "142.50", 3, 142.5);
    }

    @Test
    public void bookPagesCountOnlyThatBook() {
        // The book is chosen through the name extra; its right button starts the book's statistics
        // activity, which is then built from the captured intent.
        RecordItemDetailsActivity book = Robolectric.buildActivity(RecordItemDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordItemDetailsActivity.class).putExtra("name", "默认账本")).setup().get();
        book.findViewById(R.id.btn_right).performClick();
        RecordTypeNameDtailsActivity stats = Robolectric.buildActivity(RecordTypeNameDtailsActivity.class,
                shadowOf(book).getNextStartedActivity()).setup().get();
        idle();
        // TypeFragment 0 is the expense side, and its TypeNameFragment pages use the same
        // positions 0 to 3 as above.
        TypeFragment expense = child(stats.getSupportFragmentManager(), TypeFragment.class, 0);
        FragmentManager pages = expense.getChildFragmentManager();
        TypeNameFragment month = child(pages, TypeNameFragment.class, 1);
        Calendar now = Calendar.getInstance();
        // Only 默认账本 counts: 30 + 12.5 = 42.50 over 2 records, leaving out the 宠物账本 100 and the
        // income.
        assertFigures(month, "42.50", 2, 42.5 / now.getActualMaximum(Calendar.DAY_OF_MONTH));
        assertRows(month, "01 餐饮 －¥42.50 2笔 100%");

        // Ranking row -> that category inside the book for the month.
        row(month, 0).findViewById(R.id.ll_view).performClick();
        // In a book, the ranking row starts RecordDetailsActivity3, which shows 餐饮 within that
        // book at 42.50.
        Intent details = shadowOf(stats).getNextStartedActivity();
        assertEquals(RecordDetailsActivity3.class.getName(), details.getComponent().getClassName());
        RecordDetailsActivity3 category = Robolectric.buildActivity(RecordDetailsActivity3.class, details).setup().get();
        assertEquals("¥ 42.50", ((TextView) category.findViewById(R.id.tv_money)).getText().toString());

        month.btn_left.performClick();
        Calendar before = Calendar.getInstance();
        before.set(Calendar.DAY_OF_MONTH, 1);
        before.add(Calendar.MONTH, -1);
        assertFigures(month, "0", 0, 0);
        assertEquals(Arrays.asList((before.get(Calendar.MONTH) + 1) + "月"), labels(month.barChart));

        // Today alone, picked in the afternoon: the whole day, morning records included.
        expense.findViewById(R.id.btn_item4).performClick();
        TypeNameFragment2 interval = child(pages, TypeNameFragment2.class, 3);
        pickToday(interval.tv_date1);
        String today = DateUtils.getDateToString(System.currentTimeMillis(), DateUtils.pattern2);
        assertEquals(today, interval.tv_date2.getText().toString());
        assertFigures(interval, "42.50", 2, 42.5);
    }

    // As RecordDataActivity saves a bill: today at the given hour.
    private static void record(int type, String title, String icon, String money, int hour, String book) {
        // Keeps today's date, sets the hour and zeroes the minute; seconds and milliseconds keep
        // the current clock values.
        RecordUtil util = new RecordUtil();
        util.mCalendar = Calendar.getInstance();
        util.mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        util.mCalendar.set(Calendar.MINUTE, 0);
        util.recodType = type;
        util.strTitle = title;
        util.iconId = icon;
        util.totalMoney = money;
        util.typeName = book;
        util.accountName = "现金账户";
        util.strDesc = "";
        // insert(null) saves a new record, which also moves the cash balance and the month sums.
        util.insert(null);
    }

    // Opens the date wheel from the view and confirms the date it shows (today).
    private static void pickToday(View dateView) {
        dateView.performClick();
        // The click opens the date wheel as a PopupWindow; getLatestPopupWindow finds it, and
        // btn_sure confirms the date it shows.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();
        // Idling lets the page reload for the new range before the caller reads its figures.
        idle();
    }

    /**
     * Returns the added fragment of that class whose arguments hold that position, or throws an
     * AssertionError naming both; every fragment of that class must carry arguments.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T child(FragmentManager fm, Class<T> type, int position) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getArguments().getInt("position") == position) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " " + position);
    }

    /**
     * Idles first so pending page work finishes, then compares the three header texts, with the
     * expected average formatted by NumUtil.formatNum.
     */
    private static void assertFigures(LazyFragment page, String total, int count, double average) {
        idle();
        assertEquals("¥" + total, ((TextView) field(page, "tv_total_money")).getText().toString());
        assertEquals("记账 " + count + "笔", ((TextView) field(page, "tv_count")).getText().toString());
        assertEquals("日均 ¥" + NumUtil.formatNum(average), ((TextView) field(page, "tv_average")).getText().toString());
    }

    /**
     * Gets row i from the adapter with no convertView, so clicks reach a freshly bound view for
     * that row.
     */
    private static View row(LazyFragment page, int i) {
        ListView list = (ListView) field(page, "list_item");
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Joins each row's five texts with spaces; called with no expected strings, it asserts the
     * list is empty.
     */
    private static void assertRows(LazyFragment page, String... expected) {
        ListView list = (ListView) field(page, "list_item");
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(String.join(" ", text(row, R.id.tv_num), text(row, R.id.tv_item_title), text(row, R.id.tv_money),
                    text(row, R.id.tv_item_desc), text(row, R.id.tv_progss)));
        }
        assertEquals(Arrays.asList(expected), rows);
    }

    // The page's own view fields: the rows below hold views with the same ids.
    private static View field(Object page, String name) {
        // getDeclaredField searches only the page's own class, so the field must be declared
        // there; a missing field becomes an AssertionError.
        try {
            return (View) page.getClass().getDeclaredField(name).get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // The pie's legend grid, as its rows read.
    @SuppressWarnings("unchecked")
    private static List<String> legend(RecyclerView grid) {
        // Each position gets a fresh holder of view type 0, bound and then read as label, amount
        // and share.
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" ", text(holder.itemView, R.id.tv_text), text(holder.itemView, R.id.tv_money),
                    text(holder.itemView, R.id.tv_count)));
        }
        return rows;
    }

    // The axis labels the bar chart draws.
    private static List<String> labels(BarChart chart) {
        // The chart is laid out at 600 × 300 and drawn on a bitmap canvas. Only text from the
        // drawText(String, float, float, Paint) overload is captured, and only when drawn below y
        // = 250.
        List<String> labels = new ArrayList<>();
        chart.layout(0, 0, 600, 300);
        chart.draw(new Canvas(Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (y > 250) {
                    labels.add(text);
                }
            }
        });
        return labels;
    }
}
