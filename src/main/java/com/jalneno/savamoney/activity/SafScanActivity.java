/*
 * Lets the user pick one spreadsheet or CSV file through the system document picker and lists it
 * in a RecyclerView. Clicking the button launches ACTION_OPEN_DOCUMENT through the launcher field.
 * The result callback takes persistable access to the returned URI and hands it to
 * handleSelectedFile. That method queries the file's name and size on a background thread and
 * posts the list and status updates back with runOnUiThread. excelList is the adapter's backing
 * list and holds at most one FileBean.
 */
package com.jalneno.savamoney.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.SafExcelAdapter;
import com.jalneno.savamoney.response.FileBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SafScanActivity extends AppCompatActivity {
    /**
     * Shared with SafExcelAdapter and changed only on the UI thread, each time followed by
     * notifyDataSetChanged.
     */
    private final List<FileBean> excelList = new ArrayList<>();
    private TextView tvStatus;
    private RecyclerView rvList;
    private SafExcelAdapter adapter;
    /**
     * Registered as a field initializer so it exists before the activity starts, which AndroidX
     * requires of registerForActivityResult.
     */
    private final ActivityResultLauncher<Intent> filePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if (uri == null) return;
                            // 增加持久化权限
                            int flags = result.getData().getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            getContentResolver().takePersistableUriPermission(uri, flags);
                            handleSelectedFile(uri);
                        }
                    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saf_scan);

        tvStatus = findViewById(R.id.tv_status);
        rvList = findViewById(R.id.rv_list);
        Button btnPick = findViewById(R.id.btn_pick_excel);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SafExcelAdapter(excelList);
        rvList.setAdapter(adapter);

        btnPick.setOnClickListener(v -> openSingleExcelPicker());
    }

    // 打开单文件选择器
    private void openSingleExcelPicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type is narrowed by EXTRA_MIME_TYPES; text/plain and octet-stream are
        // allowed too, so the file-name check in handleSelectedFile decides what is accepted.
        intent.setType("*/*");
        // 过滤Excel/CSV文件
        String[] mimeTypes = {
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/csv",
                "text/comma-separated-values",
                "text/plain",
                "application/octet-stream"
        };
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        filePickerLauncher.launch(intent);
    }

    // 处理选中的文件
    private void handleSelectedFile(Uri uri) {
        // The previous entry is cleared at once, so a stale file is not shown while the new one is
        // checked.
        excelList.clear();
        adapter.notifyDataSetChanged();
        tvStatus.setText("解析文件...");

        // The ContentResolver queries run off the main thread; every view change goes back through
        // runOnUiThread.
        new Thread(() -> {
            String fileName = getFileNameByUri(uri);
            if (fileName == null) {
                runOnUiThread(() -> tvStatus.setText("获取文件名失败"));
                return;
            }

            // Lower-casing makes the check case-insensitive, e.g. "Budget.XLSX" becomes
            // "budget.xlsx" and is accepted, while "notes.txt" gets the error status.
            String lowerName = fileName.toLowerCase();
            // 根据获取的文件名做校验，仅添加Excel/CSV文件
            if (lowerName.endsWith(".xls") ||
                    lowerName.endsWith(".xlsx") ||
                    lowerName.endsWith(".csv")) {
                // 获取文件大小
                long fileSize = getFileSizeByUri(uri);
                FileBean fileBean = new FileBean(fileName, uri, fileSize);

                runOnUiThread(() -> {
                    // Cleared again here because this runs later on the UI thread; the list always
                    // ends with just the one chosen file.
                    excelList.clear();
                    excelList.add(fileBean);
                    tvStatus.setText("选中文件：" + fileName);
                    adapter.notifyDataSetChanged();
                });
            } else {
                runOnUiThread(() -> tvStatus.setText("不是Excel文件，请重新选择"));
            }
        }).start();
    }

    // 通过URI获取文件名
    private String getFileNameByUri(Uri uri) {
        // Uses the provider's DISPLAY_NAME first and falls back to the URI's last path segment;
        // that fallback can be null, which handleSelectedFile reports as a failed name lookup.
        String fileName = null;
        // 使用ContentResolver查询文件信息
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                // 优先获取文件的显示名称
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex);
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a column throws.
            if (cursor != null) cursor.close();
        }
        // 若查询失败，取URI最后一段作为文件名
        return fileName != null ? fileName : uri.getLastPathSegment();
    }

    // 获取文件大小
    private long getFileSizeByUri(Uri uri) {
        // Same query pattern as getFileNameByUri, but reads OpenableColumns.SIZE; the 0 default
        // stands when the cursor is empty or has no size column.
        long fileSize = 0L;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex >= 0) {
                    fileSize = cursor.getLong(sizeIndex);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return fileSize;
    }

    // 打开文件流，解析尚未实现
    private void readExcelFile(Uri uri, String fileName) {
        try {
            InputStream inputStream = getContentResolver().openInputStream(uri);
            String lowerName = fileName.toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
