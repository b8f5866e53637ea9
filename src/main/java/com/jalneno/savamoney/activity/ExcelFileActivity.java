/*
 * A DataTask AsyncTask runs scanExcelByMediaStore off the main thread. The scan queries
 * MediaStore's external files for four spreadsheet MIME types, newest first, and keeps only rows
 * whose path still exists on disk. onPreExecute shows a progress dialog, and onPostExecute
 * dismisses it, replaces listData and hands the list to the adapter. Cancelling through onDestroy
 * makes onCancelled dismiss the dialog instead. Each row reads its name and date from the file on
 * disk rather than from the cursor values kept in FileBean.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.response.FileBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.FileUtils;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists Excel and CSV files found through MediaStore while a progress dialog is shown. Tapping a row
 * returns its path as extra "path" with result code 1 and closes the screen.
 */
public class ExcelFileActivity extends BaseActivity implements View.OnClickListener {
    ListView grid_view;
    LinearLayout cancel;
    /**
     * Created in initData over an empty list and filled in one step when the scan finishes.
     */
    private CommonAdapter<FileBean> adapter;
    private List<FileBean> listData;
    /**
     * Kept so onDestroy can cancel a scan that is still running.
     */
    private DataTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_file);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        grid_view = findViewById(R.id.grid_view);
        cancel.setOnClickListener(this);
        task = new DataTask();

    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<FileBean>(this, listData, R.layout.list_excel_item) {
            @Override
            public void bindData(final int p, CommonAdapter<FileBean>.ViewHolder holder, final FileBean data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                TextView tv_name = holder.get(R.id.tv_name);
                TextView tv_date = holder.get(R.id.tv_date);
                // Name and date come from the File itself, so the row shows the current
                // last-modified time, formatted with DateUtils.pattern4.
                File file = new File(data.path);
                tv_name.setText(file.getName());
                tv_date.setText(DateUtils.getDateToString(file.lastModified(), DateUtils.pattern4));
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        Intent intent = new Intent();
                        intent.putExtra("path", data.path);
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        // The adapter is attached before the scan starts, so onPostExecute always has an adapter
        // to fill.
        grid_view.setAdapter(adapter);
//扫描系统数据
        (task = new DataTask()).execute();

    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        }
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                FileBean file = (FileBean) msg.obj;
                listData.add(file);
                adapter.setData(listData);
            }
        }
    };


    /**
     * Runs on the AsyncTask worker thread and returns a new list; with no matches, or when the
     * query returns a null cursor, the list is empty.
     */
    private List<FileBean> scanExcelByMediaStore(Context context) {
        List<FileBean> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
        };

        // 兼容 Excel 2003 (.xls) & Excel 2007+ (.xlsx)，以及导出和导入模板用的 .csv
        String selection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " = ? OR " +
                MediaStore.Files.FileColumns.MIME_TYPE + " = ? )";
        // Order matches the ? placeholders in selection: .xls type first, then .xlsx, then the two .csv types.
        String[] args = {
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/csv",
                "text/comma-separated-values"
        };

        // Queries the "external" files volume, sorted by DATE_MODIFIED descending, so the newest
        // spreadsheet comes first in the list.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Files.getContentUri("external"),
                projection,
                selection,
                args,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        );

        // A null cursor skips the loop, and the method returns the empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is absent; DATA, DISPLAY_NAME and SIZE
                // are all in the projection above.
                String filePath = cursor.getString(cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DATA
                ));
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.DISPLAY_NAME
                ));
                long fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(
                        MediaStore.Files.FileColumns.SIZE
                ));

                // 检查文件是否存在
                File file = new File(filePath);
                // The MediaStore index can still hold rows for files that were deleted, so only
                // paths that exist on disk become FileBean entries.
                if (file.exists()) {
                    FileBean excelFile = new FileBean();
                    excelFile.path = filePath;
                    excelFile.fileName = fileName;
                    excelFile.fileSize = fileSize;
                    excelFile.iconId = FileUtils.getFileIconByPath();
                    list.add(excelFile);
                }
            }
            // Closed once every row has been read.
            cursor.close();
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // cancel(true) may interrupt doInBackground, and then onCancelled runs instead of
        // onPostExecute, so the dialog is still dismissed.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class, so it can reach the activity's adapter, listData and dialog methods from its
     * callbacks.
     */
    class DataTask extends AsyncTask<String, Void, List<FileBean>> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("正在扫描手机中Excel文件");

        }

        @Override
        protected List<FileBean> doInBackground(String... strings) {
            // mContext comes from BaseActivity and is used only for its ContentResolver.
            return scanExcelByMediaStore(mContext);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            dismissDialog();
        }

        @Override
        protected void onPostExecute(List<FileBean> dataList) {
            dismissDialog();
            // listData is pointed at the scanned list, so the field and the adapter share the same
            // list.
            listData = dataList;
            adapter.setData(dataList);
        }
    }

}
