/*
 * Robolectric tests that drive the 记账 tab as a signed-in free user. Bills are made through the
 * entry form (RecordDataActivity) or directly through RecordUtil. The tests then check the
 * database, account balances and the tab's totals. Pages opened by clicks are built from the
 * intent the current activity started, by passing next(...) to Robolectric.buildActivity. The
 * tab's totals are read from RecFragment's fields by reflection, and after each test settle lets
 * pending reloads finish.
 */
package com.jalneno.savamoney.activity;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.fragment.RecFragment;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.record.NewRecordItemModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.RecordUtil;
import com.jalneno.savamoney.view.wheel.DateTimePickerView;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import static com.jalneno.savamoney.JobTests.balance;
import static com.jalneno.savamoney.JobTests.drag;
import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.next;
import static com.jalneno.savamoney.JobTests.pick;
import static com.jalneno.savamoney.JobTests.pop;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.signInFreeUser;
import static com.jalneno.savamoney.JobTests.startMain;
import static com.jalneno.savamoney.JobTests.text;
import static com.jalneno.savamoney.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Record a bill, edit, delete, transfer, and browse records in the 记账 tab. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {
    private MainActivity main;
    /**
     * The tab's fragment, found after the tab is clicked; it stays null if no RecFragment is
     * attached.
     */
    private RecFragment tab;

    @Before
    public void signedInFreeUserOnTheBookkeepingTab() throws Exception {
        signInFreeUser("u1");
        PrefManager.setPrefBoolean("agreement", false);
        main = startMain();
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(1).performClick();
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several RecFragment instances were attached, the last one in the list would be
            // used.
            if (f instanceof RecFragment) tab = (RecFragment) f;
        }
    }

    // The tab reloads on a worker thread after each "updata": let the last reload land while the app is up.
    @After
    public void settle() throws Exception {
        // Thirty rounds of 10 ms sleep followed by idle, about 300 ms in all, for the worker
        // thread's result to post back.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    @Test
    public void addTapEditAndDeleteABillFromTheTab() throws Exception {
        // 记一笔: an expense of 50 from 现金账户
        tab.getView().findViewById(R.id.btn_add).performClick();
        // next(main) gives the intent main just started; setup runs the form through create, start
        // and resume.
        RecordDataActivity form = Robolectric.buildActivity(RecordDataActivity.class, next(main)).setup().get();
        idle();
        form.findViewById(R.id.btn_account).performClick();
        pick("现金账户", R.id.tv_item_title, R.id.ll_view);
        form.findViewById(R.id.btn_type).performClick();
        pick("宠物账本", R.id.tv_date, R.id.rlItem);
        form.findViewById(R.id.ll_day).performClick();
        View wheel = pop();
        // Dragging the year wheel by -1 dates the bill a year back, which the year assertion below
        // checks.
        drag(((DateTimePickerView) wheel.findViewById(R.id.start_time)).getYearPickerView(), -1);
        wheel.findViewById(R.id.btn_sure).performClick();
        ((TextView) form.findViewById(R.id.ed_input)).setText("午饭");
        // The keypad takes digits one at a time: 5 then 0 gives 50.
        key(form, "5");
        key(form, "0");
        form.findViewById(R.id.ll_sure).performClick();
        idle();
        assertTrue(form.isFinishing());
        List<UPRecordItemModel> all = NewRecordDBUtil.queryAllRecordItem();
        assertEquals(1, all.size());
        assertEquals("宠物账本", all.get(0).getTypeName());
        assertEquals("午饭", all.get(0).getDesc());
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1, all.get(0).getYear());
        // An expense of 50 from an account at 0 leaves it at -50.
        assertEquals(-50, balance("现金账户"), 0.001);
        // The tab reloads on a worker thread, so its total is polled rather than read right away.
        waitFor(() -> "¥50".equals(total("tv_pay")));
        assertEquals("¥-50", total("tv_surplus"));
        View bill = bill(0);
        // Expenses are shown with a full-width minus sign and incomes with a full-width plus.
        assertEquals("－¥50", text(bill, R.id.tv_item_money));

        // tap: the record's details
        bill.findViewById(R.id.rlItem).performClick();
        RecordItemDetailsActivity2 details = Robolectric.buildActivity(RecordItemDetailsActivity2.class, next(main)).setup().get();
        assertEquals("－¥50", text(details.getWindow().getDecorView(), R.id.tv_total_money));
        assertEquals("现金账户", text(details.getWindow().getDecorView(), R.id.tv_account));

        // edit: make it an income of 80
        bill.findViewById(R.id.btn_updata).performClick();
        form = Robolectric.buildActivity(RecordDataActivity.class, next(main)).setup().get();
        idle();
        // btn_item2 switches the bill to income. The two ll_delete taps remove the two digits of
        // 50, so the keys below enter a fresh 80.
        form.findViewById(R.id.btn_item2).performClick();
        form.findViewById(R.id.ll_delete).performClick();
        form.findViewById(R.id.ll_delete).performClick();
        key(form, "8");
        key(form, "0");
        form.findViewById(R.id.ll_sure).performClick();
        idle();
        assertTrue(form.isFinishing());
        assertEquals(1, NewRecordDBUtil.queryAllRecordItem().size());
        // Editing undoes the old -50 and applies +80, so the balance goes from -50 to 80.
        assertEquals(80, balance("现金账户"), 0.001);
        waitFor(() -> "¥80".equals(total("tv_income")));
        assertEquals("¥0", total("tv_pay"));
        bill = bill(0);
        assertEquals("＋¥80", text(bill, R.id.tv_item_money));

        // delete: the balance goes back
        bill.findViewById(R.id.btn_delete).performClick();
        idle();
        assertTrue(NewRecordDBUtil.queryAllRecordItem().isEmpty());
        // Deleting the income takes the 80 back off, leaving 0.
        assertEquals(0, balance("现金账户"), 0.001);
        waitFor(() -> "¥0".equals(total("tv_income")));
    }

    @Test
    public void editingOnlyTheAmountKeepsTheBillsCategory() throws Exception {
        // This bill has its own title and icon, so the check below shows that an amount-only edit
        // leaves them unchanged.
        record(1, "20", "默认账本", Calendar.getInstance(), "交通", "img_22");
        // record() writes straight to the database, so the event is posted to make the tab reload.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
        waitFor(() -> "¥20".equals(total("tv_pay")));
        bill(0).findViewById(R.id.btn_updata).performClick();
        RecordDataActivity form = Robolectric.buildActivity(RecordDataActivity.class, next(main)).setup().get();
        idle();
        form.findViewById(R.id.ll_delete).performClick();
        form.findViewById(R.id.ll_delete).performClick();
        key(form, "3");
        key(form, "5");
        form.findViewById(R.id.ll_sure).performClick();
        idle();
        UPRecordItemModel edited = NewRecordDBUtil.queryAllRecordItem().get(0);
        assertEquals("35", edited.getMoney());
        assertEquals("交通", edited.getTitle());
        assertEquals("img_22", edited.getIconId());
    }

    @Test
    public void transferMovesBothAccountsAndShowsBothLegs() throws Exception {
        tab.getView().findViewById(R.id.btn_transfer).performClick();
        View sheet = pop();
        // The first picker chooses the source account and the second the destination.
        sheet.findViewById(R.id.btn_rl1).performClick();
        pick("现金账户", R.id.tv_date, R.id.rlItem);
        sheet.findViewById(R.id.btn_rl2).performClick();
        pick("支付宝", R.id.tv_date, R.id.rlItem);
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("30");
        ((TextView) sheet.findViewById(R.id.ed_money2)).setText("2");
        ((TextView) sheet.findViewById(R.id.ed_desc)).setText("还钱");
        sheet.findViewById(R.id.btn_sure).performClick();
        idle();
        assertEquals(-32, balance("现金账户"), 0.001);
        assertEquals(30, balance("支付宝"), 0.001);
        // The transfer is stored as three records: the outgoing leg, the incoming leg and the fee.
        assertEquals(3, NewRecordDBUtil.queryAllRecordItem().size());
        waitFor(() -> ((AdapterView<?>) tab.getView().findViewById(R.id.list_item)).getCount() == 1);   // the tab shows the transfer's day

        // each account's page lists its leg; deleting one leg undoes the whole transfer
        AccountDtailsActivity in = account("支付宝");
        View leg = bill(in.findViewById(R.id.list_item), 0);
        assertEquals("现金账户转入", text(leg, R.id.tv_item_title));
        assertEquals("＋¥30", text(leg, R.id.tv_item_money));
        View out = bill(account("现金账户").findViewById(R.id.list_item), 0);
        // The source account's first row can be the outgoing leg or the fee, so either title is
        // accepted.
        assertTrue(text(out, R.id.tv_item_title).matches("转入支付宝|手续费"));
        // Deleting only the incoming leg must remove all three records and put both balances back
        // to 0.
        leg.findViewById(R.id.btn_delete).performClick();
        idle();
        assertEquals(0, balance("现金账户"), 0.001);
        assertEquals(0, balance("支付宝"), 0.001);
        assertTrue(NewRecordDBUtil.queryAllRecordItem().isEmpty());
    }

    @Test
    public void monthViewSurplusYearAndBookPages() throws Exception {
        Calendar now = Calendar.getInstance();
        // Spending 12.5 and income 100 this month, plus five 8 expenses on five days of last June:
        // total spending 12.5 + 40 = 52.50.
        record(1, "12.5", "默认账本", now);
        record(2, "100", "默认账本", now);
        Calendar lastYear = Calendar.getInstance();
        lastYear.set(now.get(Calendar.YEAR) - 1, Calendar.JUNE, 15);
        for (int i = 0; i < 5; i++) {
            record(1, "8", "宠物账本", lastYear);
            lastYear.add(Calendar.DAY_OF_MONTH, -1);
        }
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
        waitFor(() -> "¥52.50".equals(total("tv_pay")));
        assertEquals("¥100", total("tv_income"));

        // all records, five days a page: pulling up at the end loads the sixth
        AdapterView<?> days = (AdapterView<?>) field("list_item");
        // The six days with bills (today and five in June) fill one page of five and leave one
        // more for the next page.
        assertEquals(5, days.getCount());
        // Scrolling to the bottom first puts the swipe at the end of the list, where pulling up
        // loads the next page.
        tab.getView().findViewById(R.id.scrollView).scrollTo(0, 100000);
        pullUp(field("refresh"));
        waitFor(() -> days.getCount() == 6);

        // the month wheel: this month only
        tab.getView().findViewById(R.id.btn_select_month).performClick();
        // Confirming the wheel without moving it picks the current month, so only 12.50 spending
        // and 100 income count: 100 - 12.5 = 87.50.
        pop().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "¥12.50".equals(total("tv_pay")));
        assertEquals("本月", total("tv_rili"));
        assertEquals("¥87.50", total("tv_surplus"));

        // 结余: this year, one row a month, and a month's records
        tab.getView().findViewById(R.id.ll_surplus).performClick();
        RecordSurplusActivity year = Robolectric.buildActivity(RecordSurplusActivity.class, next(main)).setup().get();
        assertEquals("¥ 87.50", text(year.getWindow().getDecorView(), R.id.tv_total_money));
        AdapterView<?> months = year.findViewById(R.id.list_item);
        // All of this year's bills are in one month, so the year page has a single row.
        assertEquals(1, months.getCount());
        View month = row(months, 0);
        assertEquals((now.get(Calendar.MONTH) + 1) + "月", text(month, R.id.tv_date));
        assertEquals("87.50", text(month, R.id.tv_surplus));
        month.findViewById(R.id.ll_view).performClick();
        RecordDetailsActivity2 details = Robolectric.buildActivity(RecordDetailsActivity2.class, next(year)).setup().get();
        assertEquals("¥ 12.50", text(details.getWindow().getDecorView(), R.id.tv_pay_money));
        // Today's day row in the month details holds the two bills recorded for now.
        assertEquals(2, ((AdapterView<?>) row(details.findViewById(R.id.list_item), 0).findViewById(R.id.recyView)).getCount());
        year.findViewById(R.id.btn_rili).performClick();
        View wheel = pop();
        drag(((DateTimePickerView) wheel.findViewById(R.id.start_time)).getYearPickerView(), -1);
        wheel.findViewById(R.id.btn_sure).performClick();
        // Last year has only the five 8 expenses: 0 - 40 = -40, all in June.
        assertEquals("¥ -40", text(year.getWindow().getDecorView(), R.id.tv_total_money));
        assertEquals((now.get(Calendar.YEAR) - 1) + "年", text(year.getWindow().getDecorView(), R.id.tv_date));
        assertEquals("6月", text(row(months, 0), R.id.tv_date));

        // the book row: 宠物账本, six days, counted whole though its first page holds five -> its newest record -> details
        record(1, "8", "宠物账本", lastYear);
        RecyclerView books = (RecyclerView) field("recyView");
        int pet = 0;
        while (!"宠物账本".equals(NewIconDBUtil.queryAll(3).get(pet).getName())) pet++;
        // Scrolling first makes the RecyclerView create a holder for that position; otherwise
        // findViewHolderForAdapterPosition could return null.
        books.scrollToPosition(pet);
        idle();
        books.findViewHolderForAdapterPosition(pet).itemView.findViewById(R.id.rlItem).performClick();
        RecordItemDetailsActivity book = Robolectric.buildActivity(RecordItemDetailsActivity.class, next(main)).setup().get();
        // The count is 6 although the first page shows only five days, because the count is read
        // from the book's whole record list.
        assertEquals("共6笔", text(book.getWindow().getDecorView(), R.id.tv_num));
        bill(book.findViewById(R.id.list_item), 0).findViewById(R.id.rlItem).performClick();
        RecordItemDetailsActivity2 one = Robolectric.buildActivity(RecordItemDetailsActivity2.class, next(book)).setup().get();
        assertEquals("－¥8", text(one.getWindow().getDecorView(), R.id.tv_total_money));
        assertEquals("宠物账本", text(one.getWindow().getDecorView(), R.id.tv_typename));
        // 记一笔 from the book's page keeps the book
        book.findViewById(R.id.btn_view).performClick();
        RecordDataActivity form = Robolectric.buildActivity(RecordDataActivity.class, next(book)).setup().get();
        // The form opened from the book's page starts with that book selected.
        assertEquals("宠物账本", text(form.getWindow().getDecorView(), R.id.btn_type));
    }

    @Test
    public void keypadSumsAndAnEmptyAmountIsRefused() throws Exception {
        RecordDataActivity form = newBill();
        form.findViewById(R.id.ll_sure).performClick();
        // Saving with no amount shows a toast and writes nothing.
        assertEquals("请输入大于0的金额", ShadowToast.getTextOfLatestToast());
        assertTrue(NewRecordDBUtil.queryAllRecordItem().isEmpty());

        key(form, "1");
        key(form, "2");
        form.findViewById(R.id.ll_dot).performClick();
        key(form, "5");
        // The second dot is ignored, so the operand stays 12.5.
        form.findViewById(R.id.ll_dot).performClick();     // one dot an operand
        form.findViewById(R.id.ll_add).performClick();
        key(form, "3");
        // While a sum is pending the confirm key shows ＝; the first press works out 12.5 + 3 =
        // 15.50 and the second press saves it.
        assertEquals("＝", text(form.getWindow().getDecorView(), R.id.tv_sure));
        form.findViewById(R.id.ll_sure).performClick();
        assertEquals("15.50", text(form.getWindow().getDecorView(), R.id.tv_result));
        form.findViewById(R.id.ll_sure).performClick();
        assertEquals("15.50", NewRecordDBUtil.queryAllRecordItem().get(0).getMoney());
        waitFor(() -> "¥15.50".equals(total("tv_pay")));
    }

    @Test
    public void aFreeUserStopsAtThirtyRecords() throws Exception {
        // Thirty bills reach the free user's limit, so the thirty-first is refused.
        for (int i = 0; i < 30; i++) record(1, "1", "默认账本", Calendar.getInstance());
        RecordDataActivity form = newBill();
        key(form, "9");
        form.findViewById(R.id.ll_sure).performClick();
        idle();
        assertEquals(30, NewRecordDBUtil.queryAllRecordItem().size());
        // The refusal shows a dialog that offers VIP, and the form stays open.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content).contains("开通VIP"));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void theUpgradeDatesOldRecordsByTheirOwnDay() throws Exception {
        Calendar made = Calendar.getInstance();
        made.clear();
        made.set(2024, Calendar.MARCH, 2, 10, 30);
        // Writes a row into the old database whose time string is in an earlier month than its
        // millisecond stamp, to check which one the upgrade trusts.
        DaoMaster.DevOpenHelper old = new DaoMaster.DevOpenHelper(GApp.instance(), "new_record-db2");
        new DaoMaster(old.getWritableDatabase()).newSession().getNewRecordItemModelDao().insert(new NewRecordItemModel(
                null, made.getTimeInMillis(), 1, "20", "默认账本", "现金账户", "餐饮", "2024-02-28", "", "", "", "img_1"));
        old.close();
        // The flag makes MainActivity run the upgrade on start. The executor override runs the
        // AsyncTask inline, so the moved row is present after idle.
        PrefManager.setPrefBoolean("new_updata_db", true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        UPRecordItemModel moved = NewRecordDBUtil.queryAllRecordItem().get(0);
        assertEquals("2024-02-28", moved.getTime());
        assertEquals(2, moved.getMonth());
        assertEquals(28, moved.getDay());
        // The sums by month find the bill in the month of its time string and nothing in the month
        // of its stamp.
        assertEquals(20, DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, 2024, 2), 0.001);
        assertEquals(0, DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, 2024, 3), 0.001);
    }

    // the centre tab button -> 记账
    private RecordDataActivity newBill() {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(2).performClick();
        pop().findViewById(R.id.btn_jizhang).performClick();
        RecordDataActivity form = Robolectric.buildActivity(RecordDataActivity.class, next(main)).setup().get();
        idle();
        return form;
    }

    // As RecordDataActivity saves a bill, on the given day
    private static void record(int type, String money, String book, Calendar day) {
        // Type 1 bills default to the 餐饮 expense category and others to the 工资 income category,
        // each with its own icon.
        record(type, money, book, day, type == 1 ? "餐饮" : "工资", type == 1 ? "img_1" : "img_s1");
    }

    private static void record(int type, String money, String book, Calendar day, String title, String icon) {
        RecordUtil util = new RecordUtil();
        // The calendar is cloned so later changes to the caller's day, such as the loop's
        // day-by-day step back, do not move bills already recorded.
        util.mCalendar = (Calendar) day.clone();
        util.recodType = type;
        util.strTitle = title;
        util.iconId = icon;
        util.totalMoney = money;
        util.typeName = book;
        // Every bill made this way is on 现金账户 with no description.
        util.accountName = "现金账户";
        util.strDesc = "";
        util.insert(null);
    }

    private AccountDtailsActivity account(String name) {
        AccountDtailsActivity.startActivity(main, NewIconDBUtil.queryName(name, 4));
        return Robolectric.buildActivity(AccountDtailsActivity.class, next(main)).setup().get();
    }

    // the tab's own total fields: the day rows hold views with the same ids
    private String total(String name) {
        // Reading the field avoids findViewById, which could return a day row's view with the same
        // id.
        return ((TextView) field(name)).getText().toString();
    }

    private View field(String name) {
        try {
            java.lang.reflect.Field f = RecFragment.class.getDeclaredField(name);
            f.setAccessible(true);
            return (View) f.get(tab);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test with the reflection error as the cause.
            throw new AssertionError(e);
        }
    }

    private View bill(int position) {
        return bill(tab.getView().findViewById(R.id.list_item), position);
    }

    // a bill of the first day of a day-grouped list
    private static View bill(AdapterView<?> days, int position) {
        // Only the first day row is used, so position counts bills within that one day.
        AdapterView<?> bills = row(days, 0).findViewById(R.id.recyView);
        return row(bills, position);
    }

    private static void pullUp(View layout) {
        long now = SystemClock.uptimeMillis();
        float y = 1000;
        // Sends down, move, move and up, with y going 1000, 600, 200, -200: an upward swipe of
        // 1200 px at x = 10.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
            y -= 400;
        }
    }

    private static void key(Activity form, String digit) {
        // Digit keys are found by their resource name, for example "5" becomes ll_item5.
        form.findViewById(form.getResources().getIdentifier("ll_item" + digit, "id", Config.PACKAGE)).performClick();
    }
}
