/*
 * Exercises CSV export from the 我的 tab and record import through ExcelImportActivity, including
 * its help, template, history and file list. Before each test a free user "u1" is signed in and
 * the welcome agreement accepted. The setup then waits for nine default accounts in category 4 and
 * opens MainActivity on its fifth tab. Exports are checked by reading the matching CSV in the
 * cache directory as GBK. Imports get their file either through ExcelFileActivity, fed by the
 * MediaFiles provider, or through pick, which returns a path result directly. Updates counts
 * EventBus events with code "updata".
 */
package com.jalneno.savamoney.activity;

import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.next;
import static com.jalneno.savamoney.JobTests.pop;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.signInFreeUser;
import static com.jalneno.savamoney.JobTests.text;
import static com.jalneno.savamoney.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.AdapterView;

import com.jalneno.savamoney.JobTests;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.RecordUtil;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.BackendServer;

/** CSV export from 我的, and import through ExcelImportActivity with its file list, history, help and template. */
@RunWith(RobolectricTestRunner.class)
public class ExcelJobTest {
    /**
     * The main screen opened on the 我的 tab by the setup, shared by the export test's clicks.
     */
    private MainActivity main;

    @Before
    public void freeUserOnMeTab() throws Exception {
        signInFreeUser("u1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Accepts the agreement so that the welcome screen goes on to create the defaults.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // Nine accounts in category 4 means the defaults are in place.
        waitFor(() -> NewIconDBUtil.queryAll(4).size() == 9);
        // Two seconds of looper time let the welcome screen start MainActivity, whose intent
        // next() then reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main = Robolectric.buildActivity(MainActivity.class, next(welcome)).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tabmain_indicator)).getChildAt(4).performClick();
        idle();
    }

    @Test
    public void exportWritesRecordsAndPlansToCsv() throws Exception {
        // One 12.5 expense (type 1) in 默认账本 from 现金账户.
        RecordUtil util = new RecordUtil();
        util.mCalendar = Calendar.getInstance();
        util.recodType = 1;
        util.strTitle = "餐饮";
        util.totalMoney = "12.5";
        util.typeName = "默认账本";
        util.accountName = "现金账户";
        util.strDesc = "午饭";
        util.insert(null);
        // A 100 transfer from 储蓄卡 to 微信钱包.
        RecordUtil.changeTransfer(null, NewIconDBUtil.getIconModel("储蓄卡", 4), NewIconDBUtil.getIconModel("微信钱包", 4),
                "100", "0", "", Calendar.getInstance(), 1);

        main.findViewById(R.id.btn_export_excel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // btn_export2 exports the records, whose file name contains 记账.
        pop().findViewById(R.id.btn_export2).performClick();
        List<String> rows = exported("记账");
        assertEquals("创建时间,收入/支出,记账类型,金额,账本类型,收支账户,备注", rows.get(0));
        // The header plus one row per stored record, so the meal and the transfer must together
        // make three records.
        assertEquals(4, rows.size());
        for (UPRecordItemModel r : NewRecordDBUtil.queryAllRecordItem()) {
            // Types 2 and 4 export as 收入, and every other type as 支出.
            String kind = r.getRecordType() == 2 || r.getRecordType() == 4 ? "收入" : "支出";
            assertTrue(rows.contains(String.join(",", DateUtils.getDateToString(r.getCreatTime(), DateUtils.pattern1),
                    kind, r.getTitle(), r.getMoney(), r.getTypeName(), r.getAccountName(), r.getDesc())));
        }
        // The transfer shows as a 支出 row titled 转入微信钱包 for 100.
        assertTrue(rows.stream().anyMatch(r -> r.contains(",支出,转入微信钱包,100,")));

        // A type-7 plan with a 1000 target, started from 0, with one deposit of 50 below.
        NewSaveMoneyModel plan = new NewSaveMoneyModel();
        plan.setCreatTime(System.currentTimeMillis());
        plan.setPlan("旅行");
        plan.setType(7);
        plan.setStartMoney("0");
        plan.setTotalMoney("1000");
        plan.setDesc("按月");
        NewSaveDBUtil.insertData(plan);
        NewSaveDBUtil.insertSingleData(new NewSingleSaveMoneyModel(plan.getCreatTime(), plan.getCreatTime(), "", "", "50", 50));
        main.findViewById(R.id.btn_export_excel).performClick();
        // btn_export1 exports the plans, whose file name contains 存钱. No dialog is confirmed
        // before the popup this time.
        pop().findViewById(R.id.btn_export1).performClick();
        rows = exported("存钱");
        // The header and the one plan.
        assertEquals(2, rows.size());
        // Columns 2 and 3 hold the plan name and 灵活存钱, the label for type 7.
        assertEquals(Arrays.asList("旅行", "灵活存钱"), Arrays.asList(rows.get(1).split(",")).subList(2, 4));
        assertEquals("50", rows.get(1).split(",")[6]);                       // 已存金额: what the plan has saved
    }

    @Test
    public void importTemplateFromServerThroughFileListMakesRecordsAndHistory() throws Exception {
        // The server supplies the template that the template screen downloads.
        BackendServer server = new BackendServer(BackendServer.PORT).start();
        Updates updates = new Updates();
        // Registered for the whole test and unregistered in finally, so the subscriber does not
        // outlive it.
        EventBus.getDefault().register(updates);
        try {
            main.findViewById(R.id.btn_import_excel).performClick();
            ExcelImportActivity page = Robolectric.buildActivity(ExcelImportActivity.class, next(main)).setup().get();
            page.findViewById(R.id.btn_help).performClick();
            AdapterView<?> help = Robolectric.buildActivity(ExcelHelpActivity.class, next(page)).setup().get().findViewById(R.id.grid_view);
            // The help list loads six entries.
            waitFor(() -> help.getCount() == 6);
            page.findViewById(R.id.btn_template).performClick();
            Activity template = Robolectric.buildActivity(ExcelTemplateActivity.class, next(page)).setup().get();
            AdapterView<?> lines = template.findViewById(R.id.grid_view);
            waitFor(() -> lines.getCount() == 6);
            assertTrue(text(row(lines, 0).findViewById(R.id.tv_name)).contains("创建时间,收入/支出,记账类型,金额"));
            // Saves the template as a CSV under external files. The toast text is the file's path,
            // which the wait below compares against.
            template.findViewById(R.id.btn_right).performClick();
            File csv = new File(template.getExternalFilesDir(null), "小猪存钱记账模板.csv");
            waitFor(() -> csv.getPath().equals(ShadowToast.getTextOfLatestToast()));
            // Registers the saved CSV with MediaFiles so the file list can find it.
            MediaFiles.files.put(csv.getPath(), "text/comma-separated-values");
            File xlsx = new File(template.getExternalFilesDir(null), "other.xlsx");
            // A one-byte file registered under the xlsx MIME type, giving the file list a second
            // entry.
            Files.write(xlsx.toPath(), new byte[1]);
            MediaFiles.files.put(xlsx.getPath(), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            // "media" is MediaStore's authority, so the app's MediaStore queries reach MediaFiles.
            Robolectric.setupContentProvider(MediaFiles.class, "media");

            page.findViewById(R.id.btn_record).performClick();
            Activity history = Robolectric.buildActivity(ExcelHistoryActivity.class, next(page)).setup().get();
            // Before any import, the history shows its empty message.
            assertEquals("您还没有导入历史数据", text(history.findViewById(R.id.tv_text)));

            page.findViewById(R.id.btn_select_file).performClick();
            Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
            Activity files = Robolectric.buildActivity(ExcelFileActivity.class, pick).setup().get();
            AdapterView<?> found = files.findViewById(R.id.grid_view);
            waitFor(() -> found.getCount() > 0);
            // Two files: the CSV and the one-byte xlsx.
            assertEquals(2, found.getCount());
            // MediaFiles adds rows in map insertion order, so row 0 is the CSV, as the file name
            // check below confirms.
            row(found, 0).findViewById(R.id.rlItem).performClick();
            // The two activities are built separately, so the file list's result is handed to the
            // import page by hand.
            shadowOf(page).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
            assertEquals("小猪存钱记账模板.csv", text(page.findViewById(R.id.tv_file)));
            page.findViewById(R.id.btn_select_books).performClick();
            choose(R.id.tv_date, R.id.rlItem, "宠物账本");
            page.findViewById(R.id.btn_select_account).performClick();
            choose(R.id.tv_item_title, R.id.ll_view, "微信钱包");
            page.findViewById(R.id.btn_parsing).performClick();

            // The template yields two records.
            assertEquals("成功导入2条记录", ShadowToast.getTextOfLatestToast());
            // The import posts exactly one "updata" event.
            assertEquals(1, updates.count);
            List<UPRecordItemModel> records = NewRecordDBUtil.queryAllRecordItem();
            assertEquals(2, records.size());
            UPRecordItemModel food = records.stream().filter(r -> r.getRecordType() == 1).findFirst().get();
            assertEquals(Arrays.asList("餐饮", "25.5", "宠物账本", "微信钱包", "午饭", "2024-01-31 12:00:00"), Arrays.asList(food.getTitle(),
                    food.getMoney(), food.getTypeName(), food.getAccountName(), food.getDesc(),
                    DateUtils.getDateToString(food.getCreatTime(), DateUtils.pattern1)));
            // Only the account chosen on the page, 微信钱包, is read back for its balance.
            assertEquals("4974.5", NewIconDBUtil.getIconModel("微信钱包", 4).getMoney());

            page.findViewById(R.id.btn_record).performClick();
            history = Robolectric.buildActivity(ExcelHistoryActivity.class, next(page)).setup().get();
            AdapterView<?> list = history.findViewById(R.id.grid_view);
            // The import added one history entry, named after the imported file.
            assertEquals(1, list.getCount());
            assertEquals("小猪存钱记账模板.csv", text(row(list, 0).findViewById(R.id.tv_name)));
        } finally {
            EventBus.getDefault().unregister(updates);
            server.stop();
        }
    }

    @Test
    public void malformedRowsAreSkippedAndAFileOfNoneIsRefused() throws Exception {
        // Built without an intent. The book and the account must be chosen before parsing.
        ExcelImportActivity page = Robolectric.buildActivity(ExcelImportActivity.class).setup().get();
        page.findViewById(R.id.btn_select_books).performClick();
        choose(R.id.tv_date, R.id.rlItem, "默认账本");
        page.findViewById(R.id.btn_select_account).performClick();
        choose(R.id.tv_item_title, R.id.ll_view, "现金账户");

        // After the header line, four data rows: "abc" as the amount, a missing amount, −3, and a
        // valid income whose seventh column is 奖金. Only the last one imports.
        select(page, "创建时间,收入/支出,记账类型,金额\n2024-02-02,支出,餐饮,abc\n2024-02-03,支出,餐饮\n"
                + "2024-02-04,支出,餐饮,-3\n2024-02-05,收入,工资,8,x,x,奖金\n");
        page.findViewById(R.id.btn_parsing).performClick();
        assertEquals("成功导入1条记录", ShadowToast.getTextOfLatestToast());
        assertEquals("奖金", NewRecordDBUtil.queryAllRecordItem().get(0).getDesc());

        select(page, "2024-02-02,支出,餐饮,abc\n");
        page.findViewById(R.id.btn_parsing).performClick();
        // A file with no importable row is refused.
        assertEquals("文件中没有可导入的记录", ShadowToast.getTextOfLatestToast());
        // The refused file adds no record.
        assertEquals(1, NewRecordDBUtil.queryAllRecordItem().size());
        // The refused file also adds no import history, so the count stays at one.
        assertEquals(1, AlarmDBUtil.queryExcelAll().size());
    }

    @Test
    public void xlsAndXlsxRowsImportLikeCsvRows() throws Exception {
        ExcelImportActivity page = Robolectric.buildActivity(ExcelImportActivity.class).setup().get();
        page.findViewById(R.id.btn_select_books).performClick();
        choose(R.id.tv_date, R.id.rlItem, "默认账本");
        page.findViewById(R.id.btn_select_account).performClick();
        choose(R.id.tv_item_title, R.id.ll_view, "现金账户");

        // An .xls file with a header row and one income row of 5000 for 工资.
        File xls = new File(page.getCacheDir(), "账单.xls");
        try (HSSFWorkbook book = new HSSFWorkbook(); OutputStream out = new FileOutputStream(xls)) {
            Sheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("创建时间");
            Row row = sheet.createRow(1);
            // POI stores the LocalDateTime as an Excel date number, so the import must read it as
            // a date rather than as text.
            row.createCell(0).setCellValue(LocalDateTime.of(2024, 1, 31, 12, 0));
            row.createCell(1).setCellValue("收入");
            row.createCell(2).setCellValue("工资");
            row.createCell(3).setCellValue(5000);
            book.write(out);
        }
        pick(page, xls);
        page.findViewById(R.id.btn_parsing).performClick();
        assertEquals("成功导入1条记录", ShadowToast.getTextOfLatestToast());

        File xlsx = new File(page.getCacheDir(), "账单.xlsx");
        // A minimal .xlsx written by hand as a zip with only shared strings and one sheet, and no
        // header row. A1 is an inline date string. B1 and C1 are type "s" indexes into
        // sharedStrings, 0 → 支出 and 1 → 餐饮. D1 is the number 9.9.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(xlsx))) {
            zip.putNextEntry(new ZipEntry("xl/sharedStrings.xml"));
            zip.write("<sst><si><t>支出</t></si><si><t>餐饮</t></si></sst>".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("xl/worksheets/sheet1.xml"));
            zip.write(("<worksheet><sheetData><row><c r=\"A1\" t=\"inlineStr\"><is><t>2024-02-01 08:30:00</t></is></c>"
                    + "<c r=\"B1\" t=\"s\"><v>0</v></c><c r=\"C1\" t=\"s\"><v>1</v></c><c r=\"D1\"><v>9.9</v></c></row>"
                    + "</sheetData></worksheet>").getBytes(StandardCharsets.UTF_8));
        }
        pick(page, xlsx);
        page.findViewById(R.id.btn_parsing).performClick();
        assertEquals("成功导入1条记录", ShadowToast.getTextOfLatestToast());

        List<String> got = new ArrayList<>();
        for (UPRecordItemModel r : NewRecordDBUtil.queryAllRecordItem()) {
            got.add(String.join(",", DateUtils.getDateToString(r.getCreatTime(), DateUtils.pattern1),
                    String.valueOf(r.getRecordType()), r.getTitle(), r.getMoney()));
        }
        // Natural sort on strings that begin with the date, so the 2024-01-31 row comes first
        // whatever order the database returns.
        got.sort(null);
        // 收入 imports as type 2 and 支出 as type 1.
        assertEquals(Arrays.asList("2024-01-31 12:00:00,2,工资,5000", "2024-02-01 08:30:00,1,餐饮,9.9"), got);
    }

    // ---- helpers ----

    /** MediaStore's files as the device would index them: path -> MIME type. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Path to MIME type. LinkedHashMap keeps insertion order, which fixes the order of the
         * cursor rows.
         */
        static final Map<String, String> files = new LinkedHashMap<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor's columns come from the caller's projection, and each row supplies id
            // (the path's hash), name, path, size and last-modified time in that order. The
            // projection must therefore name five matching columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            files.forEach((path, mime) -> {
                // Only files whose MIME type appears in the selection args are returned, so args
                // must be non-null.
                if (Arrays.asList(args).contains(mime)) {
                    File file = new File(path);
                    cursor.addRow(new Object[]{path.hashCode(), file.getName(), path, file.length(), file.lastModified()});
                }
            });
            return cursor;
        }

        /**
         * onCreate returns true so the provider loads. The other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    public static class Updates {
        int count;

        @Subscribe
        public void onEvent(EventBusInfo info) {
            // Events with any other code are ignored.
            if ("updata".equals(info.getCode())) count++;
        }
    }

    private static void select(ExcelImportActivity page, String content) throws Exception {
        File csv = File.createTempFile("rows", ".csv", page.getCacheDir());
        // The content is written as GBK, the same encoding the exported files are read back with.
        Files.write(csv.toPath(), content.getBytes(Charset.forName("GBK")));
        pick(page, csv);
    }

    /**
     * Bypasses the file list: answers the started request with result code 1 and the file's path
     * in the "path" extra.
     */
    private static void pick(ExcelImportActivity page, File file) {
        page.findViewById(R.id.btn_select_file).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        shadowOf(page).receiveResult(pick, 1, new Intent().putExtra("path", file.getPath()));
    }

    private List<String> exported(String kind) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File[] found = new File[1];
        // Polls until a CSV whose name contains kind exists in the cache directory and the popup
        // offers btn_share_wechat. If several files match, the first one listed is used.
        waitFor(() -> {
            File[] files = dir.listFiles((d, n) -> n.contains(kind) && n.endsWith(".csv"));
            found[0] = files == null || files.length == 0 ? null : files[0];
            return found[0] != null && pop().findViewById(R.id.btn_share_wechat) != null;
        });
        return Files.readAllLines(found[0].toPath(), Charset.forName("GBK"));
    }

    private static void choose(int textId, int rowId, String name) {
        // Passes name first, matching the argument order of JobTests.pick.
        JobTests.pick(name, textId, rowId);
    }
}
