/*
 * Exercises the money-moving paths against the Robolectric database: saving and re-saving a record
 * through RecordUtil, depositing into a saving plan through CountUtil and rechecking it with
 * LoadDataTask, and rebuilding the tables from a JSON backup with RestoreDataTask. Each test reads
 * the 现金账户 balance through cash() to see how these paths change it. setUp seeds the accounts and
 * runs AsyncTask background work inline, so after execute only the main-thread part waits for the
 * looper to be idled.
 */
package com.jalneno.savamoney.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.RecordUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTasksTest {

    @Before
    public void setUp() {
        // Seeds the accounts that form() and cash() look up by name.
        DataListInfo.insertAccont();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void editingAnExpenseIntoAnIncomeMovesTheBalance() {
        // An expense (type 1) of 50 from cash leaves -50, so the seeded cash account starts at 0.
        form(1).insert(null);
        assertEquals(-50, cash(), 0.001);

        RecordUtil edit = form(2);
        // Loading the saved record into model turns the next insert into an edit of that record,
        // as the single-row count below confirms.
        edit.model = NewRecordDBUtil.getRecordItemModel(NewRecordDBUtil.queryAllRecordItem().get(0).getItemid());
        edit.insert(null);

        // The edit undoes the old expense (-50 back to 0) and then applies the income (0 to +50).
        assertEquals(50, cash(), 0.001);
        assertEquals(1, NewRecordDBUtil.queryAllRecordItem().size());
        // The March 2024 sums move as well: expense drops to 0 and income rises to 50.
        assertEquals(0, DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, 2024, 3), 0.001);
        assertEquals(50, DBRecordDBUtil.getSumMoneyByTypeAndMonth(2, 2024, 3), 0.001);
    }

    @Test
    public void depositsMakeThePlansSavedTotalAndKeepItThroughACheck() throws Exception {
        // The creation time serves as both the plan's itemid and the key its deposits are filed
        // under.
        long created = 1709600000000L;
        NewSaveMoneyModel plan = new NewSaveMoneyModel();
        plan.setItemid(created);
        plan.setCreatTime(created);
        plan.setPlan("旅行");
        plan.setType(7);
        plan.setArchive("0");
        NewSaveDBUtil.insertData(plan);
        // Cash is the outgoing account and 储蓄卡 the incoming one for the deposits below.
        Config.outputModel = NewIconDBUtil.queryName("现金账户", 4);
        Config.inputModel = NewIconDBUtil.queryName("储蓄卡", 4);

        CountUtil.savaMoney(plan, "100", created, 1, null, "2024-03-05", "");
        // The pause makes the second deposit happen at a later clock millisecond than the first.
        Thread.sleep(5);
        CountUtil.savaMoney(plan, "50", created, 1, null, "2024-03-06", "");
        // The plan's saved total is 100 + 50 = 150, and cash falls by the same 150.
        assertEquals(150, NewSaveDBUtil.querySavetMax(created), 0.001);
        assertEquals(-150, cash(), 0.001);

        // The task's background part runs inline; idling the looper then runs its main-thread
        // part.
        new LoadDataTask().execute();
        shadowOf(Looper.getMainLooper()).idle();
        List<NewSingleSaveMoneyModel> deposits = NewSaveDBUtil.querySingleAllTotalMoney(created);
        // After the check each deposit holds the running total up to itself, 100 and then 150, and
        // the cash balance is untouched.
        assertEquals(100, deposits.get(0).getSaveTotalMoney(), 0.001);
        assertEquals(150, deposits.get(1).getSaveTotalMoney(), 0.001);
        assertEquals(-150, cash(), 0.001);
    }

    @Test
    public void restoresABackupIntoAnEmptyDatabase() {
        // The backup holds one account, one 20 expense in March 2024, one plan and one 30 deposit,
        // keyed by the itemids asserted below.
        String json = "{\"iconModels\":[{\"itemid\":1700000000001,\"name\":\"现金账户\",\"iconId\":\"img_account8\","
                + "\"money\":\"480\",\"initMoney\":\"500\",\"type\":4}],"
                + "\"itemModels\":[{\"itemid\":1709604000000,\"lDate\":1709604000000,\"creatTime\":1709604000000,"
                + "\"recordType\":1,\"money\":\"20\",\"typeName\":\"默认账本\",\"accountName\":\"现金账户\",\"title\":\"餐饮\","
                + "\"time\":\"2024-03-05\",\"iconId\":\"img_4\",\"year\":2024,\"month\":3,\"day\":5}],"
                + "\"saveMoneyModels\":[{\"itemid\":1709600000000,\"creatTime\":1709600000000,\"plan\":\"旅行\",\"type\":7,\"archive\":\"0\"}],"
                + "\"singleSaveMoneyModels\":[{\"itemid\":1709600001000,\"creatTime\":1709600000000,\"updataTime\":1709600001000,"
                + "\"saveTime\":\"2024-03-05\",\"saveMoney\":\"30\",\"saveTotalMoney\":30}]}";

        new RestoreDataTask().execute(json);
        shadowOf(Looper.getMainLooper()).idle();

        // After the restore there are eight type-4 rows, and the cash row carries the backup's
        // initMoney of 500 and money of 480.
        assertEquals(8, NewIconDBUtil.queryAll(4).size());
        assertEquals("500", NewIconDBUtil.queryName("现金账户", 4).getInitMoney());
        assertEquals(480, cash(), 0.001);
        UPRecordItemModel record = NewRecordDBUtil.getRecordItemModel(1709604000000L);
        assertNotNull(record);
        // The restored record counts toward the March 2024 expense sum, 20.
        assertEquals(20, DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, 2024, 3), 0.001);
        assertNotNull(NewSaveDBUtil.queryItemId(1709600000000L));
        // The deposit's saveTotalMoney of 30 becomes the plan's saved total.
        assertEquals(30, NewSaveDBUtil.querySavetMax(1709600000000L), 0.001);
    }

    /**
     * Fills a form the way the record screen would: 50 from cash in 默认账本, dated 5 March 2024 at
     * 10:00 so month sums land in 2024-03; type 1 lowers the balance and type 2 raises it.
     */
    private static RecordUtil form(int type) {
        RecordUtil r = new RecordUtil();
        r.mCalendar = Calendar.getInstance();
        r.mCalendar.set(2024, Calendar.MARCH, 5, 10, 0);
        r.recodType = type;
        r.totalMoney = "50";
        r.accountName = "现金账户";
        r.typeName = "默认账本";
        r.strTitle = "红包";
        r.iconId = "img_32";
        return r;
    }

    /**
     * Balances are stored as strings, so each read parses them; a non-numeric value would throw
     * NumberFormatException.
     */
    private static double cash() {
        return Double.parseDouble(NewIconDBUtil.queryName("现金账户", 4).getMoney());
    }
}
