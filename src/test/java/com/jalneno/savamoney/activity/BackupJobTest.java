/*
 * Exercises cloud backup, restore and delete end to end against a local BackendServer that is
 * started before each test and stopped after it. Each test starts the app through start(). That
 * helper runs WelcomeActivity until the default accounts exist, then builds MainActivity from the
 * intent the welcome screen launched. backupPopup and backUp click through the 我的 tab to the
 * backup popup. Assertions read the server's backups and objects maps, the greenDAO util classes,
 * the latest toast and the latest dialog. Work on background threads is awaited with waitFor,
 * which polls through JobTests.
 */
package com.jalneno.savamoney.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalneno.savamoney.JobTests;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordItemModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.RecordUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.signInFreeUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cloud backup and restore: 我的 -> 数据备份, the automatic backup, 备份记录 (restore, delete), through the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobTest {

    /**
     * A fresh server per test. Its backups map is keyed by the signed-in user id, "u9" here, and
     * its objects map holds the uploaded bytes.
     */
    private BackendServer server;

    @Before
    public void signedInUser() throws Exception {
        server = new BackendServer(BackendServer.PORT).start();
        signInFreeUser("u9");
        // Resets the "agreement" preference so every test starts from the same stored value.
        PrefManager.setPrefBoolean("agreement", false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // ---- the job, from the app's start ----

    @Test
    public void backupClearRestoreGivesTheDataBackAndDeleteEmptiesTheList() throws Exception {
        MainActivity main = start();
        NewIconModel cash = NewIconDBUtil.queryName("现金账户", 4);
        // The initial money of 100 feeds the balance checked after the restore.
        cash.setInitMoney("100");
        NewIconDBUtil.updateData(cash);
        // A user-made category, so the restore can be seen bringing back data that the defaults do
        // not contain.
        NewIconDBUtil.insertData(new NewIconModel("猫粮", "img_3", "0", "", "", "", 1));
        record(1, "猫粮", "30");
        record(2, "工资", "500");
        long plan = System.currentTimeMillis();
        NewSaveDBUtil.insertData(new NewSaveMoneyModel(plan, "旅行", 7, 0, 0, "2024-01-01", "", "img_2", "",
                plan, "", "1000", "0", "", ""));
        NewSaveDBUtil.insertSingleData(new NewSingleSaveMoneyModel(plan, plan + 1, "第一笔", "2024-01-02", "200", 200));
        // Snapshot of every record as one string, so the restore must bring back the same rows
        // with all fields and in the same order.
        List<String> records = records();

        // 我的 -> 数据备份 -> the permission tips -> 备份数据
        assertEquals("备份成功", backUp(main, true));
        assertFalse(progressShowing());
        // Exactly one backup was stored for this user.
        assertEquals(1, server.backups.get("u9").size());

        // the app is cleared (as 注销 does) and started again: defaults only
        NewSaveDBUtil.clear();
        NewRecordDBUtil.clear();
        NewIconDBUtil.clear();
        // Starting again after the clear recreates only the default data, which the next assertion
        // confirms by checking that 猫粮 is gone.
        main = start();
        assertNull(NewIconDBUtil.queryName("猫粮", 1));

        // 数据备份 -> 备份记录: restore the one backup
        View popup = backupPopup(main, false);
        // With a backup on the server, the time label begins with "最近备份：".
        assertTrue(((TextView) popup.findViewById(R.id.tv_backup_time)).getText().toString().startsWith("最近备份："));
        popup.findViewById(R.id.btn_export2).performClick();
        // The history screen is built from the intent main started, because separately built
        // activities are not launched for the test.
        BackupHistoryActivity history = Robolectric.buildActivity(BackupHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AdapterView<?> list = history.findViewById(R.id.grid_view);
        waitFor(() -> list.getCount() == 1);
        row(list, 0).findViewById(R.id.rlItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Waits for both restored records and for the spinner to close, since the restore posts
        // back from a worker thread.
        waitFor(() -> records().size() == 2 && !progressShowing());
        assertEquals(records, records());
        assertNotNull(NewIconDBUtil.queryName("猫粮", 1));
        assertEquals("100", NewIconDBUtil.queryName("现金账户", 4).getInitMoney());
        // 570 = initial 100 − 30 (猫粮, type 1, an expense) + 500 (工资, type 2, an income), so the
        // balance is recomputed from the restored records.
        assertEquals(570, Double.parseDouble(NewIconDBUtil.queryName("现金账户", 4).getMoney()), 0);
        assertEquals("旅行", NewSaveDBUtil.queryItemId(NewSaveDBUtil.queryAllSavaList().get(0).getItemid()).getPlan());
        // The single 200 deposit was restored under the plan's own creation time.
        assertEquals(200, NewSaveDBUtil.querySavetMax(plan), 0);

        // the swipe row's 删除: gone from the list and from the server
        row(list, 0).findViewById(R.id.btn_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> list.getCount() == 0);
        // rl_view must show once the list is empty.
        assertEquals(View.VISIBLE, history.findViewById(R.id.rl_view).getVisibility());
        assertTrue(server.backups.get("u9").isEmpty());
    }

    // ---- failures and the automatic backup ----

    @Test
    public void refusedUploadAndOfflineAreReportedAsFailureAndCloseTheSpinner() throws Exception {
        MainActivity main = start();
        // Makes the server refuse the upload with this error code.
        server.ossError = "InvalidAccessKeyId";
        assertEquals("备份失败", backUp(main, true));
        assertFalse(progressShowing());
        // A failed backup leaves "longTime" unset, so no backup time is recorded.
        assertEquals(0L, PrefManager.getPrefLong("longTime", 0L));
        assertNull(server.backups.get("u9"));

        // offline: no request goes out, the spinner still closes
        ConnectivityManager net = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. tips is false below because this test's first
        // backup already answered the permission tips.
        shadowOf(net).setActiveNetworkInfo(null);
        assertEquals("备份失败", backUp(main, false));
        assertFalse(progressShowing());
    }

    @Test
    public void aDamagedBackupIsReportedAsFailureAndClosesTheSpinner() throws Exception {
        MainActivity main = start();
        assertEquals("备份成功", backUp(main, true));
        // Replaces every stored object with truncated JSON, so the download succeeds but the
        // restore cannot parse it.
        server.objects.replaceAll((key, bytes) -> "{\"iconModels\":[".getBytes());

        backupPopup(main, false).findViewById(R.id.btn_export2).performClick();
        BackupHistoryActivity history = Robolectric.buildActivity(BackupHistoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AdapterView<?> list = history.findViewById(R.id.grid_view);
        waitFor(() -> list.getCount() == 1);
        row(list, 0).findViewById(R.id.rlItem).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> !progressShowing());
        assertEquals("获取备份失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thirtyNewRecordsPromptTheAutomaticBackup() throws Exception {
        start();
        // 31 records, one past the thirty that the test name refers to.
        for (int i = 0; i < 31; i++) record(1, "餐饮", "1");
        // A new MainActivity runs the backup check on start, which shows the prompt.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_tips) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tips).performClick();      // remind me later
        // Dismissing the prompt stores the current record count, 31.
        waitFor(() -> PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0) == 31);

        // the manual backup's progress dialog still shows afterwards (tips accepted earlier)
        PrefManager.setPrefBoolean("is_permiss", true);
        assertEquals("备份成功", backUp(main, false));

        // 31 more: 确定 asks for the permission; once granted the backup uploads on its own
        for (int i = 0; i < 31; i++) record(1, "餐饮", "1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_tips) != null);
        // 确定 on the prompt requests the permission instead of uploading at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        int[] granted = new int[asked.length];                     // all PERMISSION_GRANTED (0)
        // Hands the grant back with the same request code, which lets the automatic backup
        // proceed.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, granted);
        // 62 = 31 + 31: the stored count catches up once the automatic backup has run.
        waitFor(() -> PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0) == 62);
        // Two backups: the manual one above and the automatic one.
        assertEquals(2, server.backups.get("u9").size());
    }

    @Test
    public void theAutomaticBackupPromptDoesNotCrashTheStartWhileTheUpgradeRuns() throws Exception {
        start();
        for (int i = 0; i < 31; i++) record(1, "餐饮", "1");
        // Writes a record into the older database file so that the upgrade has data to move.
        DaoMaster.DevOpenHelper old = new DaoMaster.DevOpenHelper(GApp.instance(), "new_record-db2");
        new DaoMaster(old.getWritableDatabase()).newSession().getNewRecordItemModelDao().insert(new NewRecordItemModel(
                null, System.currentTimeMillis(), 1, "20", "默认账本", "现金账户", "餐饮", "2024-02-28", "", "", "", "img_1"));
        old.close();
        // Together with the old database, this preference puts the start on the upgrade path named
        // in the test.
        PrefManager.setPrefBoolean("new_updata_db", true);
        ShadowPausedAsyncTask.overrideExecutor(r -> { });           // the upgrade is still running
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 50; i++) {                              // the backup check's prompt reaches the UI thread
            Thread.sleep(10);
            idle();
        }
        // The progress dialog is still up because the no-op executor never lets the upgrade
        // finish. The test only needs the start not to throw.
        assertTrue(progressShowing());
    }

    // ---- helpers ----

    private static MainActivity start() throws Exception {
        // Waits for the default account 信用卡 in category 4, then idles two seconds so the welcome
        // screen's delayed launch of MainActivity fires.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> NewIconDBUtil.queryName("信用卡", 4) != null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** 我的 tab -> 数据备份 (the permission tips on first use) -> the backup popup. */
    private static View backupPopup(MainActivity main, boolean tips) {
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(4).performClick();
        // Lets the tab switch finish before the backup button is looked up.
        idle();
        main.findViewById(R.id.btn_backup).performClick();
        // The permission tips only appear on first use, so callers pass true only for a test's
        // first backup.
        if (tips) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        }
        // The popup is read from the application shadow because PopupWindow is not a Dialog.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /** 数据备份 -> 备份数据: the progress dialog shows until the toast tells the outcome. */
    private static String backUp(MainActivity main, boolean tips) throws Exception {
        // Counts toasts before the click, so a new toast is detected even when its text matches an
        // earlier one.
        int toasts = ShadowToast.shownToastCount();
        backupPopup(main, tips).findViewById(R.id.btn_export1).performClick();
        // The spinner must be up as soon as the button is clicked.
        assertTrue(progressShowing());
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void record(int type, String title, String money) {
        // Sets the fields RecordUtil reads and inserts with a null argument. Every record goes to
        // 默认账本 and 现金账户 with icon img_3, and its description is title plus money, e.g. "猫粮30".
        RecordUtil util = new RecordUtil();
        util.mCalendar = Calendar.getInstance();
        util.recodType = type;
        util.strTitle = title;
        util.iconId = "img_3";
        util.totalMoney = money;
        util.typeName = "默认账本";
        util.accountName = "现金账户";
        util.strDesc = title + money;
        util.insert(null);
    }

    private static List<String> records() {
        List<String> out = new ArrayList<>();
        for (UPRecordItemModel m : NewRecordDBUtil.queryAllRecordItem()) {
            out.add(m.getItemid() + " " + m.getRecordType() + " " + m.getTitle() + " " + m.getMoney() + " "
                    + m.getAccountName() + " " + m.getTime() + " " + m.getDesc());
        }
        return out;
    }

    private static boolean progressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked. It counts as the progress dialog only when it
        // contains tv_desc.
        return d != null && d.isShowing() && d.findViewById(R.id.tv_desc) != null;
    }

    /** Uploads, downloads and restores run on worker threads and post back to the main looper: twice the usual wait. */
    private static void waitFor(BooleanSupplier done) throws Exception {
        JobTests.waitFor(done, 1000);
    }
}
