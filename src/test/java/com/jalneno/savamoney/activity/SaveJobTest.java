/*
 * Tests savings plans under Robolectric for a user signed in by signInFreeUser before each test.
 * It covers plans of type numbers 1 to 7 (365天, 52周, 12月, 定额, 自由, 递增, 灵活 as the tests name them):
 * their target amounts, end dates and cells, deposits and their reversal, and archiving, editing
 * and deleting plans. Results are checked in NewSaveDBUtil rows, account balances from
 * balance(...) and the text screens show. The helpers at the end form one path: typePage opens a
 * type's page, newPlanSheet its sheet, and confirmPlan picks icon and name and confirms twice.
 * open and cells then reopen a plan located by plan(type) and passed as its creation time in
 * itemId.
 */
package com.jalneno.savamoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.exception.LoadDataTask;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.view.wheel.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Savings plans: the 存钱 tab, the plan popups of the 7 types, deposits, archive and delete. */
@RunWith(RobolectricTestRunner.class)
public class SaveJobTest {

    @Before
    public void signedInUser() {
        signInFreeUser("u1");
        PrefManager.setPrefBoolean("agreement", false);
    }

    // ---- the job, from the app's start ----

    @Test
    public void planFromStartDepositMovesAccountsAndWithdrawRestoresThem() throws Exception {
        // Starts from the real launch path, and waits for the home target to read ¥ 0.00 before
        // any plan exists.
        MainActivity main = startMain();
        TextView homeTarget = main.findViewById(R.id.tv_total_money);
        waitFor(() -> "¥ 0.00".equals(homeTarget.getText().toString()));

        // the tab's type strip opens a type's page too
        ViewGroup strip = main.findViewById(R.id.recyView);
        // Strip entries are numbered from 1: child 1 opens the page with item 2.
        strip.getChildAt(1).findViewById(R.id.rlItem).performClick();
        assertEquals(2, next(main).getIntExtra("item", 0));

        // centre button -> 存钱 -> 365天存钱
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(2).performClick();
        pop().findViewById(R.id.btn_savamoney).performClick();
        pop().findViewById(R.id.ll_item1).performClick();
        SaveMoneyActivity page = Robolectric.buildActivity(SaveMoneyActivity.class, next(main)).setup().get();
        page.findViewById(R.id.btn_view).performClick();
        View sheet = pop();
        // The 365-day target is 1 + 2 + ... + 365 = 365 × 366 / 2 = 66795, ending 365 days from
        // today.
        assertEquals("365天\n可以存\n66795元", text(sheet, R.id.tv_desc));
        assertEquals(today(Calendar.DAY_OF_YEAR, 365), text(sheet, R.id.tv_end));
        confirmPlan(sheet, "存够一年");
        assertEquals(1, ((AdapterView<?>) page.findViewById(R.id.list_item)).getCount());
        // The home tab's target total follows the new plan asynchronously.
        waitFor(() -> "¥66795".equals(homeTarget.getText().toString()));

        // open it from the 存钱 tab: one cell a day, amounts 1, 2, 3 ...
        AdapterView<?> plans = main.findViewById(R.id.list_item);
        row(plans, 0).findViewById(R.id.ll_view).performClick();
        MoneyActivity money = Robolectric.buildActivity(MoneyActivity.class, next(main)).setup().get();
        AdapterView<?> grid = money.findViewById(R.id.grid_view);
        // One cell per day. Cell 1 is tomorrow with amount ¥2 and running total ¥3, which is 1 +
        // 2.
        waitFor(() -> grid.getCount() == 365);
        assertEquals(today(Calendar.DAY_OF_YEAR, 1), text(row(grid, 1), R.id.tv_time));
        assertEquals("¥2", text(row(grid, 1), R.id.tv_money));
        assertEquals("累计 ¥3", text(row(grid, 1), R.id.tv_lj_money));

        // deposit cell 2 (¥2) from 储蓄卡 into 微信钱包
        row(grid, 1).findViewById(R.id.rlItem).performClick();
        View deposit = pop();
        deposit.findViewById(R.id.btn_rl1).performClick();
        pickAccount("储蓄卡");
        deposit.findViewById(R.id.btn_rl2).performClick();
        pickAccount("微信钱包");
        ((TextView) deposit.findViewById(R.id.ed_input)).setText("第一笔");
        deposit.findViewById(R.id.btn_sure).performClick();
        assertEquals(2.0, NewSaveDBUtil.querySavetMax(plan(1).getCreatTime()), 0);
        assertEquals(-2, balance("储蓄卡"), 0);
        assertEquals(2, balance("微信钱包"), 0);
        assertEquals("已存入 ¥2", text(money.findViewById(R.id.tv_desc)));
        // The 存钱 tab's saved total updates asynchronously.
        waitFor(() -> "¥2".equals(text(main.findViewById(R.id.tv_save_money))));

        // tap the saved cell: 取消 takes the deposit back out and restores both accounts
        row(grid, 1).findViewById(R.id.rlItem).performClick();
        assertEquals("第一笔", text(pop(), R.id.ed_input));
        pop().findViewById(R.id.btn_cancel).performClick();
        assertEquals(0.0, NewSaveDBUtil.querySavetMax(plan(1).getCreatTime()), 0);
        assertEquals(0, balance("储蓄卡"), 0);
        assertEquals(0, balance("微信钱包"), 0);
        assertTrue(NewRecordDBUtil.queryAllRecordItem().isEmpty());

        // a 自由 plan's deposit names no account: the two picked above keep their money
        View free = newPlanSheet(typePage(5));
        ((TextView) free.findViewById(R.id.ed_keep_time)).setText("10");
        ((TextView) free.findViewById(R.id.ed_money)).setText("1000");
        confirmPlan(free, "自由");
        row(cells(FreeMoneyActivity.class, 5, 10), 0).findViewById(R.id.rlItem).performClick();
        ((TextView) pop().findViewById(R.id.ed_money)).setText("200.5");
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals(200.5, NewSaveDBUtil.querySavetMax(plan(5).getCreatTime()), 0);
        assertEquals(0, balance("储蓄卡"), 0);
        assertEquals(0, balance("微信钱包"), 0);
    }

    // ---- each type: its cells, end date and target ----

    @Test
    public void weeksAndMonthsPlansGetTheirCellsEndDateAndTarget() throws Exception {
        SaveMoneyActivity page = typePage(2);
        View sheet = newPlanSheet(page);
        // The 52-week plan's end is 364 days ahead, which is 52 × 7 counting this week's first
        // day.
        assertEquals(today(Calendar.DAY_OF_YEAR, 364), text(sheet, R.id.tv_end));
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("10");
        // Base 10 rising each week: 10 × (1 + ... + 52) = 10 × 1378 = 13780. The last cell, 51, is
        // 10 × 52 = ¥520 and cell 1 falls 7 days on.
        assertEquals("52周\n可以存\n13780元", text(sheet, R.id.tv_desc));
        confirmPlan(sheet, "52周");
        assertEquals("13780", plan(2).getTotalMoney());
        AdapterView<?> grid = cells(MoneyActivity.class, 2, 52);
        assertEquals(today(Calendar.DAY_OF_YEAR, 7), text(row(grid, 1), R.id.tv_time));
        assertEquals("¥520", text(row(grid, 51), R.id.tv_money));

        sheet = newPlanSheet(typePage(3));
        // Monthly dates compare only the first seven characters of the date string. The default
        // plan spans 12 months with a 1200 target.
        assertEquals(today(Calendar.MONTH, 12).substring(0, 7), text(sheet, R.id.tv_end));
        assertEquals("12月\n可以存\n1200元", text(sheet, R.id.tv_desc));
        confirmPlan(sheet, "12月");
        grid = cells(MoneyActivity.class, 3, 12);
        assertEquals(today(Calendar.MONTH, 11).substring(0, 7), text(row(grid, 11), R.id.tv_time));
        assertEquals("累计 ¥1200", text(row(grid, 11), R.id.tv_lj_money));

        // a deposit made, then taken back out: nothing done
        row(grid, 0).findViewById(R.id.rlItem).performClick();
        pop().findViewById(R.id.btn_sure).performClick();
        // The progress label sits on the screen, not in the grid, so it is reached through the
        // grid's root view.
        assertEquals("完成 8.33%", text(grid.getRootView().findViewById(R.id.tv_progress)));
        row(grid, 0).findViewById(R.id.rlItem).performClick();
        pop().findViewById(R.id.btn_cancel).performClick();
        assertEquals("完成 0%", text(grid.getRootView().findViewById(R.id.tv_progress)));
    }

    @Test
    public void fixedPlanCountsTheChosenWeeksAsWeeks() throws Exception {
        View sheet = newPlanSheet(typePage(4));
        sheet.findViewById(R.id.btn_endtime).performClick();
        // Weekly choice: the default gives 260, so 5 × 52. Typing 10 gives 10 × 52 = 520.
        pop().findViewById(R.id.tv_week).performClick();           // 每周（52周计算）
        assertEquals("定额52周\n可以存\n260元", text(sheet, R.id.tv_desc));
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("10");
        assertEquals("定额52周\n可以存\n520元", text(sheet, R.id.tv_desc));
        // Re-confirming the start date unchanged keeps the end 364 days ahead, and the last of the
        // 52 cells falls 51 × 7 = 357 days on.
        sheet.findViewById(R.id.btn_starttime).performClick();     // re-pick the start date
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals(today(Calendar.DAY_OF_YEAR, 364), text(sheet, R.id.tv_end));
        confirmPlan(sheet, "定额");
        assertEquals("520", plan(4).getTotalMoney());
        AdapterView<?> grid = cells(MoneyActivity.class, 4, 52);
        assertEquals(today(Calendar.DAY_OF_YEAR, 357), text(row(grid, 51), R.id.tv_time));
    }

    @Test
    public void freeAndIncreasingPlansEndAfterTheTypedDuration() throws Exception {
        View sheet = newPlanSheet(typePage(5));
        // The start wheel is scrolled three days, then cancelled. The end still being today + 10
        // shows the scroll was discarded.
        sheet.findViewById(R.id.btn_starttime).performClick();      // the start wheel scrolled, then 取消
        drag(((DateTimePickerView) pop().findViewById(R.id.start_time)).getDayPickerView(), 3);
        pop().findViewById(R.id.btn_cancel).performClick();
        ((TextView) sheet.findViewById(R.id.ed_keep_time)).setText("10");
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("1000");
        confirmPlan(sheet, "自由");
        assertEquals(today(Calendar.DAY_OF_YEAR, 10), plan(5).getEndTime());
        assertEquals("1000", plan(5).getTotalMoney());
        AdapterView<?> grid = cells(FreeMoneyActivity.class, 5, 10);
        // Free-plan cells take any amount: 250 typed into day 3 shows on that cell and becomes the
        // saved maximum.
        row(grid, 3).findViewById(R.id.rlItem).performClick();     // any amount on a free plan's day
        ((TextView) pop().findViewById(R.id.ed_money)).setText("250");
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals("¥250", text(row(grid, 3), R.id.tv_money));
        assertEquals(250.0, NewSaveDBUtil.querySavetMax(plan(5).getCreatTime()), 0);

        // Increasing plan of 10 days from 5, step 2. Confirming before an icon is chosen is
        // refused, so the icon is picked afterwards.
        sheet = newPlanSheet(typePage(6));
        ((TextView) sheet.findViewById(R.id.ed_keep_time)).setText("10");
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("5");
        ((TextView) sheet.findViewById(R.id.ed_ratios)).setText("2");
        sheet.findViewById(R.id.btn_sure).performClick();            // no icon yet: refused
        sheet.findViewById(R.id.ic_title).performClick();
        AdapterView<?> icons = pop().findViewById(R.id.grid_view);
        row(icons, 4).findViewById(R.id.rlItem).performClick();
        ((TextView) sheet.findViewById(R.id.ed_plan)).setText("递增");
        sheet.findViewById(R.id.btn_sure).performClick();
        // The target sums 5, 7, ..., 23 as (5 + 23) × 10 / 2 = 140. The last cell holds 5 + 9 × 2
        // = 23.
        assertEquals("¥140", text(pop(), R.id.tv_money));            // 5 + 7 + ... + 23
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals(today(Calendar.DAY_OF_YEAR, 10), plan(6).getEndTime());
        grid = cells(MoneyActivity.class, 6, 10);
        assertEquals("¥23", text(row(grid, 9), R.id.tv_money));
        assertEquals("累计 ¥140", text(row(grid, 9), R.id.tv_lj_money));
    }

    @Test
    public void flexiblePlanTakesFreeDepositsWithRunningTotals() throws Exception {
        View sheet = newPlanSheet(typePage(7));
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("1000");
        confirmPlan(sheet, "灵活");
        FlexibleMoneyActivity flex = open(FlexibleMoneyActivity.class, 7);
        AdapterView<?> grid = flex.findViewById(R.id.grid_view);
        for (String amount : new String[]{"300", "200"}) {
            // The last cell is always the add cell (rlItem2), and each deposit is inserted before
            // it. After two deposits the grid holds 3 cells.
            row(grid, grid.getCount() - 1).findViewById(R.id.rlItem2).performClick();   // the add cell
            ((TextView) pop().findViewById(R.id.ed_money)).setText(amount);
            pop().findViewById(R.id.btn_sure).performClick();
        }
        assertEquals(3, grid.getCount());
        // The running total after 300 and 200 is 500, which is 50% of the 1000 target.
        assertEquals("累计 ¥500", text(row(grid, 1), R.id.tv_lj_money));
        assertEquals("完成 50%", text(flex.findViewById(R.id.tv_progress)));

        // 数据校对 recomputes the running totals the cells show
        LoadDataTask check = new LoadDataTask();
        // The task is started and polled until FINISHED. It must then leave running totals 300 and
        // 500 on the two deposits in creation order.
        check.execute();
        waitFor(() -> check.getStatus() == AsyncTask.Status.FINISHED);
        List<NewSingleSaveMoneyModel> saved = NewSaveDBUtil.querySingleCreateTime(plan(7).getCreatTime());
        assertEquals(300.0, saved.get(0).getSaveTotalMoney(), 0);
        assertEquals(500.0, saved.get(1).getSaveTotalMoney(), 0);

        // every deposit taken back out: nothing done
        for (int i = 0; i < 2; i++) {
            row(grid, 0).findViewById(R.id.rlItem).performClick();
            pop().findViewById(R.id.btn_cancel).performClick();
        }
        assertEquals(1, grid.getCount());
        assertEquals("完成 0%", text(flex.findViewById(R.id.tv_progress)));
    }

    // ---- deposit sheet, archive, edit, delete ----

    @Test
    public void cancelOnANewDepositSavesNothing() throws Exception {
        // Cancelling a cell never deposited must not write any single-deposit row.
        confirmPlan(newPlanSheet(typePage(1)), "365");
        AdapterView<?> grid = cells(MoneyActivity.class, 1, 365);
        row(grid, 0).findViewById(R.id.rlItem).performClick();
        pop().findViewById(R.id.btn_cancel).performClick();
        assertTrue(NewSaveDBUtil.querySingleAll().isEmpty());
    }

    @Test
    public void archiveEditAndDeleteFromTheSavingsTab() throws Exception {
        // Inserts the account rows before any screen opens. Later steps pick 储蓄卡 and 支付宝 and read
        // their balances.
        DataListInfo.insertAccont();
        confirmPlan(newPlanSheet(typePage(3)), "每月");
        confirmPlan(newPlanSheet(typePage(1)), "每天");
        // Built directly, after both plans exist. The list shows newest first, so 每天 then 每月.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdapterView<?> plans = main.findViewById(R.id.list_item);
        waitFor(() -> plans.getCount() == 2);                       // newest first: 每天, 每月

        // a deposit into 每月 from 储蓄卡 to 支付宝
        MoneyActivity money = open(MoneyActivity.class, 3);
        AdapterView<?> grid = money.findViewById(R.id.grid_view);
        waitFor(() -> grid.getCount() == 12);
        row(grid, 0).findViewById(R.id.rlItem).performClick();
        View deposit = pop();
        deposit.findViewById(R.id.btn_rl1).performClick();
        pickAccount("储蓄卡");
        deposit.findViewById(R.id.btn_rl2).performClick();
        pickAccount("支付宝");
        deposit.findViewById(R.id.btn_sure).performClick();
        // The first monthly cell deposits 100 into 支付宝.
        assertEquals(100, balance("支付宝"), 0);

        // long-press 每月 (held, then lifted: the plan does not open) -> 编辑: rename it
        next(main);
        plans.setSelection(1);
        // Advancing the looper 100 ms lets the list lay out after setSelection(1), putting 每月 at
        // child 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));   // a frame: the list lays out 每月 on top
        // A real down, hold and up sequence must show the long-press menu without also opening the
        // plan.
        longPress(plans.getChildAt(0).findViewById(R.id.ll_view));
        assertNull(next(main));
        pop().findViewById(R.id.btn_updata).performClick();
        ((TextView) pop().findViewById(R.id.ed_plan)).setText("每月存");
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals("每月存", plan(3).getPlan());

        // long-press -> 归档: off the tab, onto the archive page
        row(plans, 1).findViewById(R.id.ll_view).performLongClick();
        pop().findViewById(R.id.btn_archive).performClick();
        waitFor(() -> plans.getCount() == 1);
        // Once the monthly plan is archived, only the 365-day plan counts toward the home target.
        waitFor(() -> "¥66795".equals(text(main.findViewById(R.id.tv_total_money))));
        main.findViewById(R.id.btn_details).performClick();
        SaveMoneyArchiveActivity archive = Robolectric.buildActivity(SaveMoneyArchiveActivity.class, next(main)).setup().get();
        AdapterView<?> archived = archive.findViewById(R.id.list_item);
        assertEquals("每月存", text(row(archived, 0), R.id.tv_item_title));

        // deleting the archived plan takes its deposit back out of both accounts
        row(archived, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals(0, archived.getCount());
        assertEquals(0, balance("储蓄卡"), 0);
        assertEquals(0, balance("支付宝"), 0);
        assertTrue(NewSaveDBUtil.querySingleAll().isEmpty());
        assertTrue(NewRecordDBUtil.queryAllRecordItem().isEmpty());

        // the swipe row's 删除 on the tab
        row(plans, 0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> plans.getCount() == 0);
        assertTrue(NewSaveDBUtil.queryAllSavaList().isEmpty());
    }

    // ---- helpers ----

    private static SaveMoneyActivity typePage(int item) {
        // The page is chosen by the item extra, which is the type number.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveMoneyActivity.class).putExtra("item", item);
        return Robolectric.buildActivity(SaveMoneyActivity.class, intent).setup().get();
    }

    private static View newPlanSheet(SaveMoneyActivity page) {
        page.findViewById(R.id.btn_view).performClick();
        return pop();
    }

    /** Picks an icon, names the plan, 确定, then 确定 on the target-amount sheet. */
    private static void confirmPlan(View sheet, String name) {
        // Always picks icon 2. The first 确定 confirms the plan sheet, and the second confirms the
        // target-amount sheet it opens.
        sheet.findViewById(R.id.ic_title).performClick();
        AdapterView<?> icons = pop().findViewById(R.id.grid_view);
        row(icons, 2).findViewById(R.id.rlItem).performClick();
        ((TextView) sheet.findViewById(R.id.ed_plan)).setText(name);
        sheet.findViewById(R.id.btn_sure).performClick();
        pop().findViewById(R.id.btn_sure).performClick();
        idle();
    }

    private static <T extends Activity> T open(Class<T> screen, int type) {
        // Plans are keyed by creation time, so the plan of the given type is looked up and its
        // creation time passed as itemId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("itemId", plan(type).getCreatTime());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static AdapterView<?> cells(Class<? extends Activity> screen, int type, int count) throws Exception {
        AdapterView<?> grid = open(screen, type).findViewById(R.id.grid_view);
        waitFor(() -> grid.getCount() == count);
        // Cell 0 must be dated today. Type 3 compares the first 7 characters because its cells
        // show months, and every other type compares 10.
        assertEquals(today(Calendar.DAY_OF_YEAR, 0).substring(0, type == 3 ? 7 : 10), text(row(grid, 0), R.id.tv_time));
        return grid;
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advances the looper past the long-press timeout plus the tap timeout so the long-press
        // fires before the finger lifts at the same spot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + ViewConfiguration.getTapTimeout()));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static void pickAccount(String name) {
        // Delegates to pick with the ids of the account list's text and row.
        pick(name, R.id.tv_date, R.id.rlItem);
    }

    private static NewSaveMoneyModel plan(int type) {
        // Returns the first plan of that type, or null if there is none. Each test creates at most
        // one plan per type, so the first match is the one.
        for (NewSaveMoneyModel m : NewSaveDBUtil.queryAllSavaList()) {
            if (m.getType() == type) return m;
        }
        return null;
    }

    private static String today(int field, int amount) {
        // Offsets today by amount in the given field and formats it with getDateString, so
        // today(field, 0) is today's date string.
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return DateUtils.getDateString(c);
    }
}
