/*
 * Exercises books, categories and accounts under Robolectric, starting from a MainActivity opened
 * for a signed-in free user. Tests move between screens by clicking, taking the started intent
 * from next and building the target activity with it. Popup contents come from pop and list rows
 * from row. Each change is checked on the edited screen, on another screen that is still alive
 * (the bookkeeping strip, the bill keypad, the assets list) and in the database. By the tests' use
 * of the type argument, 3 is books, 1 expense and 2 income categories, and 4 accounts. The helpers
 * at the end insert records the way a saved bill does, let layout run, open a new bill, find a
 * tab's fragment and list every name a RecyclerView's adapter holds.
 */
package com.jalneno.savamoney.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.RecordUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.fragment.AssetsFragment;
import com.jalneno.savamoney.fragment.RecFragment;
import com.jalneno.savamoney.fragment.RecordFragment;
import com.jalneno.savamoney.fragment.ZhichuFragment;
import com.jalneno.savamoney.utils.PrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.next;
import static com.jalneno.savamoney.JobTests.pop;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.signInFreeUser;
import static com.jalneno.savamoney.JobTests.startMain;
import static com.jalneno.savamoney.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Books and categories (CustomTypeActivity, CustomTypeActivity2), accounts (AssetActivity, AddAccountActivity, AccountDtailsActivity). */
@RunWith(RobolectricTestRunner.class)
public class TypesAccountsJobTest {
    /**
     * Rebuilt before every test, and kept open so that screens opened later can be checked for
     * refreshing its tabs.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        signInFreeUser("u1");
        PrefManager.setPrefBoolean("agreement", false);
        main = startMain();
        // Idling after startMain attaches the tab fragments, so tab() can find them.
        idle();
    }

    @Test
    public void booksAddRenameDeleteAndDragFromTheBookkeepingTab() throws Exception {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(1).performClick();
        idle();
        // The fragment stays attached while other activities are built, so its strip can be
        // checked after every change.
        RecFragment tab = tab(RecFragment.class);
        RecyclerView strip = tab.findViewById(R.id.recyView);
        tab.findViewById(R.id.btn_type).performClick();
        CustomTypeActivity books = Robolectric.buildActivity(CustomTypeActivity.class, next(main)).setup().get();
        AdapterView<?> grid = books.findViewById(R.id.grid_view);
        // There are seven books before anything is added.
        assertEquals(7, grid.getCount());

        // add: an icon is asked for first, then a name
        books.findViewById(R.id.btn_custom).performClick();
        View sheet = pop();
        sheet.findViewById(R.id.btn_sure).performClick();
        // Saving is refused until an icon is picked, even before a name is checked.
        assertEquals("请选择配图", ShadowToast.getTextOfLatestToast());
        sheet.findViewById(R.id.ic_title).performClick();
        // The pick is the icon at position 13 in the chooser; the id it saves is checked below.
        row(pop().findViewById(R.id.grid_view), 13).findViewById(R.id.rlItem).performClick();   // icon 21
        sheet.findViewById(R.id.btn_sure).performClick();
        // With an icon but an empty name, the name check refuses next.
        assertEquals("账本类型输入不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.ed_custom)).setText("装修账本");
        sheet.findViewById(R.id.btn_sure).performClick();
        // The new book is added in three places at once: the grid, the database under type 3, and
        // the strip of the still-open tab at index 7.
        assertEquals(8, grid.getCount());
        assertEquals("icon_zb1", NewIconDBUtil.queryName("装修账本", 3).getIconId());
        assertEquals("装修账本", strip(strip).get(7));

        // rename: tap the tile
        row(grid, 7).findViewById(R.id.rlItem).performClick();
        sheet = pop();
        // Tapping a tile opens the same sheet, filled in with the current name.
        assertEquals("装修账本", text(sheet, R.id.ed_custom));
        ((TextView) sheet.findViewById(R.id.ed_custom)).setText("新家账本");
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("新家账本", text(row(grid, 7), R.id.tv_zb));
        assertEquals("新家账本", strip(strip).get(7));

        // delete: 管理 shows the delete marks, confirm in the dialog
        books.findViewById(R.id.btn_right).performClick();
        View tile = row(grid, 7);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_delete).getVisibility());
        tile.findViewById(R.id.iv_delete).performClick();
        // The right-hand button of the confirm dialog carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(7, grid.getCount());
        // queryName gives null once no book of that name and type exists.
        assertEquals(null, NewIconDBUtil.queryName("新家账本", 3));
        assertEquals(7, strip(strip).size());

        // long-press 默认账本 and drag it past 宠物账本 and 旅行账本: the order shown is the order saved
        layout();
        View first = strip.getChildAt(0);
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout, with the finger still down, lets the long press
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The first move is sent at the same point, so the drag starts without shifting anything
        // yet.
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));   // the strip takes over the touch
        for (int step = 1; step <= 2; step++) {
            // Each step moves right by the width of the next tile plus 5 px, so the dragged tile
            // crosses tiles 1 and 2 in turn. With 200 px tiles, x goes 100 → 305 → 510.
            x += strip.getChildAt(step).getWidth() + 5;
            strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            // Layout runs after each move, so the swap is on screen before the next child's width
            // is read.
            layout();
        }
        strip.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // A full second after the release lets the drop settle and the new order be saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) shown.add(text(strip.getChildAt(i), R.id.tv_recort));
        assertEquals(Arrays.asList("宠物账本", "旅行账本", "默认账本"), shown.subList(0, 3));
        // The visible children must match the adapter's full list, so no off-screen item is out of
        // order either.
        assertEquals(shown, strip(strip));
        List<String> saved = new ArrayList<>();
        for (NewIconModel book : NewIconDBUtil.queryAll(3)) saved.add(book.getName());
        // queryAll(3) returns the books in their saved order, which must equal the order shown.
        assertEquals(shown, saved);
        // After the drag, the third tile is the moved book. Its click must open that book's
        // records, not those of the book that was there before.
        strip.getChildAt(2).findViewById(R.id.rlItem).performClick();           // the dragged book opens its own records
        assertEquals("默认账本", next(main).getStringExtra("name"));
    }

    @Test
    public void expenseCategoriesFromTheKeypadShowAtOnceInIt() throws Exception {
        RecordDataActivity bill = newBill();
        // The expense keypad is the bill's first fragment.
        AdapterView<?> keypad = ((ZhichuFragment) bill.getSupportFragmentManager().getFragments().get(0)).findViewById(R.id.grid_view);
        int count = keypad.getCount();
        // The last keypad cell opens category settings instead of choosing a category.
        row(keypad, count - 1).findViewById(R.id.rlItem).performClick();                     // 设置
        CustomTypeActivity2 types = Robolectric.buildActivity(CustomTypeActivity2.class, next(bill)).setup().get();
        assertEquals("支出分类管理", text(types, R.id.tv_title));
        AdapterView<?> grid = types.findViewById(R.id.grid_view);
        // The management grid shows every keypad cell except the settings cell.
        assertEquals(count - 1, grid.getCount());

        types.findViewById(R.id.btn_custom).performClick();
        View sheet = pop();
        sheet.findViewById(R.id.ic_title).performClick();
        row(pop().findViewById(R.id.grid_view), 4).findViewById(R.id.rlItem).performClick();
        sheet.findViewById(R.id.btn_sure).performClick();
        // Categories reuse the book screen's empty-name message.
        assertEquals("账本类型输入不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.ed_custom)).setText("早餐");
        sheet.findViewById(R.id.btn_sure).performClick();
        assertEquals("img_5", NewIconDBUtil.queryName("早餐", 1).getIconId());
        // The keypad, still open in the bill, gains one cell. The new category sits just before
        // the settings cell: with 20 cells before, there are now 21, with the new one at index 19.
        assertEquals(count + 1, keypad.getCount());
        assertEquals("早餐", text(row(keypad, count - 1), R.id.tv_name));

        // The grid had count-1 items, so the new one is at index count-1, its last position.
        row(grid, count - 1).findViewById(R.id.rlItem).performClick();
        ((TextView) pop().findViewById(R.id.ed_custom)).setText("午餐");
        pop().findViewById(R.id.btn_sure).performClick();
        assertEquals("午餐", text(row(keypad, count - 1), R.id.tv_name));

        types.findViewById(R.id.btn_right).performClick();
        row(grid, count - 1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        assertEquals(count - 1, grid.getCount());
        // Deleting brings the keypad back to its starting size.
        assertEquals(count, keypad.getCount());
        assertEquals(null, NewIconDBUtil.queryName("午餐", 1));
    }

    @Test
    public void newAccountTakesARecordIntoItsBalanceAndFlow() throws Exception {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(3).performClick();
        idle();
        // The fourth tab's fragment holds the button that opens the assets screen.
        tab(RecordFragment.class).findViewById(R.id.btn_asset).performClick();
        AssetActivity assets = Robolectric.buildActivity(AssetActivity.class, next(main)).setup().get();
        AdapterView<?> accounts = assets.findViewById(R.id.list_item);
        // There are nine accounts before anything is added.
        assertEquals(9, accounts.getCount());

        assets.findViewById(R.id.btn_add).performClick();
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class, next(assets)).setup().get();
        add.findViewById(R.id.btn_hb).performClick();
        View sheet = pop();
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("500");
        sheet.findViewById(R.id.btn_right).performClick();
        // A balance without a name is refused.
        assertEquals("输入名称不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.ed_name)).setText("家用卡");
        sheet.findViewById(R.id.btn_right).performClick();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(10, accounts.getCount());
        assertEquals("家用卡", text(row(accounts, 9), R.id.tv_item_title));
        // The nine default accounts add nothing to the total, so it equals the new 500.
        assertEquals("500", text(assets, R.id.tv_total_money));

        // a 30 expense on it from the 记账 keypad
        RecordDataActivity bill = newBill();
        // These two keypad keys enter the amount 30.
        bill.findViewById(R.id.ll_item3).performClick();
        bill.findViewById(R.id.ll_item0).performClick();
        bill.findViewById(R.id.btn_account).performClick();
        AdapterView<?> picker = pop().findViewById(R.id.list_item);
        // The picker row at index 9 is chosen; the balance checks below show it is the new
        // account.
        row(picker, 9).findViewById(R.id.ll_view).performClick();
        bill.findViewById(R.id.ll_sure).performClick();
        // Lets the saved record reach the database and the open assets screen.
        idle();
        // The balance is stored as text: 500 - 30 = 470.
        assertEquals("470", NewIconDBUtil.queryName("家用卡", 4).getMoney());
        assertEquals("¥ 470", text(row(accounts, 9), R.id.tv_item_money));
        assertEquals("470", text(assets, R.id.tv_total_money));
        // The assets screen was left open and refreshes on its own, showing the spending as well.
        assertEquals("30", text(assets, R.id.tv_pay_money));

        row(accounts, 9).findViewById(R.id.ll_view).performClick();
        AccountDtailsActivity flow = Robolectric.buildActivity(AccountDtailsActivity.class, next(assets)).setup().get();
        idle();
        assertEquals("家用卡", text(flow, R.id.tv_name));
        assertEquals("¥ 470", text(flow, R.id.tv_total_money));
        assertEquals("¥ 30", text(flow, R.id.tv_pay_money));
        assertEquals("¥ 0", text(flow, R.id.tv_income_money));
        AdapterView<?> days = flow.findViewById(R.id.list_item);
        // The single record falls on today, giving one day group.
        assertEquals(1, days.getCount());

        // 编辑 on the account: a new name and balance, the record follows the name
        row(accounts, 9).findViewById(R.id.btn_updata).performClick();
        sheet = pop();
        ((TextView) sheet.findViewById(R.id.ed_name)).setText("工资卡");
        ((TextView) sheet.findViewById(R.id.ed_money)).setText("1000");
        sheet.findViewById(R.id.btn_right).performClick();
        assertEquals("工资卡", text(row(accounts, 9), R.id.tv_item_title));
        // Editing sets the balance outright to 1000; the earlier spending is not subtracted again.
        assertEquals("1000", text(assets, R.id.tv_total_money));
        // Renaming the account also renames it on the record already saved.
        assertEquals("工资卡", NewRecordDBUtil.queryAllRecordItem().get(0).getAccountName());

        // deleting the record in the flow gives the amount back and clears the spending
        row(accounts, 9).findViewById(R.id.ll_view).performClick();
        flow = Robolectric.buildActivity(AccountDtailsActivity.class, next(assets)).setup().get();
        idle();
        days = flow.findViewById(R.id.list_item);
        // Each day row holds its own list of that day's records.
        AdapterView<?> records = row(days, 0).findViewById(R.id.recyView);
        row(records, 0).findViewById(R.id.btn_delete).performClick();
        idle();
        // Deleting the 30 expense adds it back to the edited balance: 1000 + 30 = 1030.
        assertEquals("¥ 1030", text(flow, R.id.tv_total_money));
        assertEquals("¥ 0", text(flow, R.id.tv_pay_money));
        assertEquals("1030", text(assets, R.id.tv_total_money));
    }

    @Test
    public void accountPickerMarksTheAccountInUse() throws Exception {
        RecordDataActivity bill = newBill();
        bill.findViewById(R.id.btn_account).performClick();
        AdapterView<?> picker = pop().findViewById(R.id.list_item);
        View notCounted = row(picker, 0);
        assertEquals("不计入账户", text(notCounted, R.id.tv_item_title));
        // The first picker row is the "not counted" choice. It carries the highlight colour, which
        // marks it as the account a new bill starts with.
        assertEquals(Color.parseColor("#FDA2A4"), ((TextView) notCounted.findViewById(R.id.tv_item_title)).getCurrentTextColor());
    }

    @Test
    public void renamingAnIncomeCategoryLeavesTheExpenseOfTheSameName() throws Exception {
        // The expense and the income share the title 红包 but have different icons, so a rename that
        // crosses types would show up in both fields.
        record(1, "红包", "img_32", "20");
        record(2, "红包", "img_s3", "50");
        // The type extra 2 opens the income categories instead of the expense ones.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomTypeActivity2.class).putExtra("type", 2);
        CustomTypeActivity2 types = Robolectric.buildActivity(CustomTypeActivity2.class, open).setup().get();
        AdapterView<?> grid = types.findViewById(R.id.grid_view);
        assertEquals("红包", text(row(grid, 2), R.id.tv_zb));
        row(grid, 2).findViewById(R.id.rlItem).performClick();
        ((TextView) pop().findViewById(R.id.ed_custom)).setText("压岁钱");
        pop().findViewById(R.id.btn_sure).performClick();
        // Only the income record takes the new title, and neither record's icon changes.
        for (UPRecordItemModel r : NewRecordDBUtil.queryAllRecordItem()) {
            assertEquals(r.getRecordType() == 1 ? "红包" : "压岁钱", r.getTitle());
            assertEquals(r.getRecordType() == 1 ? "img_32" : "img_s3", r.getIconId());
        }
    }

    @Test
    public void accountFlowPagesFiveDaysAtATimeNewestFirst() throws Exception {
        // One 10 expense on each of today and the six days before, all on the cash account that
        // record uses.
        for (int day = 0; day < 7; day++) record(1, "餐饮", "img_1", "10", -day);
        NewIconModel cash = NewIconDBUtil.queryName("现金账户", 4);
        // The cash account starts at 0, and seven expenses of 10 take it to -70.
        assertEquals("-70", cash.getMoney());
        AccountDtailsActivity.startActivity(main, cash);
        AccountDtailsActivity flow = Robolectric.buildActivity(AccountDtailsActivity.class, next(main)).setup().get();
        idle();
        assertEquals("¥ -70", text(flow, R.id.tv_total_money));
        assertEquals("¥ 70", text(flow, R.id.tv_pay_money));
        AdapterView<?> days = flow.findViewById(R.id.list_item);
        // The first page holds five day groups.
        assertEquals(5, days.getCount());
        // Calling onLoadMore directly stands in for the pull-up gesture and loads the next page.
        flow.onLoadMore();                                          // pulled up at the bottom
        idle();
        assertEquals(7, days.getCount());
        Calendar oldest = Calendar.getInstance();
        oldest.add(Calendar.DAY_OF_YEAR, -6);
        // The last item is six days back, which shows the groups run newest first.
        assertEquals(DateUtils.getDateString(oldest), ((RecDateBean) days.getAdapter().getItem(6)).time);
    }

    @Test
    public void assetsPageEditsAndDeletesAnAccountByLongPress() throws Exception {
        RecordStatisticsActivity stats = Robolectric.buildActivity(RecordStatisticsActivity.class).setup().get();
        ((ViewGroup) stats.findViewById(R.id.tabmain_indicator)).getChildAt(1).performClick();
        idle();
        AssetsFragment page = null;
        for (Fragment f : stats.getSupportFragmentManager().getFragments()) {
            if (f instanceof AssetsFragment) page = (AssetsFragment) f;
        }
        // page stays null, and this throws, if the statistics screen has no AssetsFragment
        // attached.
        AdapterView<?> accounts = page.findViewById(R.id.list_item);
        assertEquals(9, accounts.getCount());
        assertEquals("储蓄卡", text(row(accounts, 2), R.id.tv_item_title));

        row(accounts, 2).findViewById(R.id.ll_view).performLongClick();
        pop().findViewById(R.id.btn_dele1e).performClick();                 // 修改
        ((TextView) pop().findViewById(R.id.ed_money)).setText("88.5");
        pop().findViewById(R.id.btn_right).performClick();
        idle();
        // The amount is shown with two decimals, so 88.5 reads 88.50.
        assertEquals("¥ 88.50", text(row(accounts, 2), R.id.tv_item_money));
        // The other accounts add nothing to the total, so it equals the edited balance.
        assertEquals("88.50", text(page.findViewById(R.id.tv_total_money)));

        row(accounts, 2).findViewById(R.id.ll_view).performLongClick();
        pop().findViewById(R.id.btn_dele1e).performClick();
        pop().findViewById(R.id.btn_left).performClick();                   // 删除
        idle();
        assertEquals(8, accounts.getCount());
        assertEquals(null, NewIconDBUtil.queryName("储蓄卡", 4));
        // With every balance at zero, the total is shown as "0", without decimals.
        assertEquals("0", text(page.findViewById(R.id.tv_total_money)));

        // the date sheet: 按年, then 按月 shows the 月 label again beside the month wheel
        page.findViewById(R.id.btn_rili).performClick();
        // Switches the date sheet to by-year, so the next button's switch back to by-month can be
        // checked.
        pop().findViewById(R.id.btn_item3).performClick();
        pop().findViewById(R.id.btn_item2).performClick();
        assertEquals(View.VISIBLE, pop().findViewById(R.id.tv_item2).getVisibility());
    }

    // ---- helpers ----

    private static void record(int type, String title, String icon, String money) {
        // Zero days means the record is dated today.
        record(type, title, icon, money, 0);
    }

    // As RecordDataActivity saves a bill, days from today.
    private static void record(int type, String title, String icon, String money, int days) {
        RecordUtil util = new RecordUtil();
        // A fresh calendar moved by days sets the record's date; negative values go back in time.
        util.mCalendar = Calendar.getInstance();
        util.mCalendar.add(Calendar.DAY_OF_YEAR, days);
        util.recodType = type;
        util.strTitle = title;
        util.iconId = icon;
        util.totalMoney = money;
        // Every record goes to the default book and the cash account, which is why the paging test
        // reads 现金账户.
        util.typeName = "默认账本";
        util.accountName = "现金账户";
        util.strDesc = "";
        // The util then saves the record as a bill save would; these tests pass it null.
        util.insert(null);
    }

    private static void layout() {
        // Advances the main looper 100 ms and runs what views posted in that time, such as layout
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecordDataActivity newBill() {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(1).performClick();
        // The bookkeeping tab must be shown before its add button can be found.
        idle();
        tab(RecFragment.class).findViewById(R.id.btn_add).performClick();
        RecordDataActivity bill = Robolectric.buildActivity(RecordDataActivity.class, next(main)).setup().get();
        // Idling lets the bill's fragments attach, so callers can read the keypad from
        // getFragments().
        idle();
        return bill;
    }

    /**
     * Returns the first attached fragment of the given class, searching main's fragment manager.
     */
    private <T extends Fragment> T tab(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // A failure names the missing fragment class.
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Builds and binds a fresh holder for every position, so every name is read, including items
     * not laid out on screen. View type 0 is passed for all of them.
     */
    private static List<String> strip(RecyclerView strip) {
        List<String> names = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) strip.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(strip, 0);
            adapter.bindViewHolder(holder, i);
            names.add(text(holder.itemView, R.id.tv_recort));
        }
        return names;
    }
}
