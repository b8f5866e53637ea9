/*
 * Writes the app's data out as CSV files in the activity's cache directory: one export covers
 * every bookkeeping record and the other every savings plan. Each export queries the database,
 * then writes a header row and one comma-separated row per item through a GBK-encoded writer on a
 * new background thread. It then hands the file path to the ResultListener, or an empty string if
 * an IOException occurs. A permission helper checks external-storage write access and requests it
 * when missing, and createDir makes a directory path along with its parents.
 */
package com.jalneno.savamoney.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.List;

public class ExcelUtils {
    /**
     * Appended to pathName, so the caller passes the base file name without an extension.
     */
    private static final String FILE_SUFFIX = ".csv";
    /**
     * Passed to requestPermissions; the user's answer arrives in the activity's
     * onRequestPermissionsResult with this code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;//请求状态码
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * 判断是否有读写权限
     */
    public static boolean verifyStoragePermissions(Activity activity) {
        // Only write access is checked, but both read and write permissions are requested when it
        // is missing.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            // Returns false at once because the grant arrives later; the caller has to retry after
            // the permission result comes back.
            return false;
        } else {
            return true;
        }
    }

    /**
     * The listener is called from the worker thread, not the UI thread, so any UI work in it has
     * to be posted to the main thread.
     */
    public static void exportCsv(final Activity activity, final String pathName, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //生成路径
                File file = new File(activity.getCacheDir(), pathName + FILE_SUFFIX);
                try {
                    // FileOutputStream replaces an existing cache file with the same name, so
                    // repeating an export overwrites the earlier file.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    //为防止中文乱码
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                    // Values are written as they are, each followed by a comma, so every row has
                    // to keep the same seven-column order as the header.
                    BufferedWriter bufferedReader = new BufferedWriter(outputStreamWriter);

                    //标题
                    bufferedReader.write("创建时间,");
                    bufferedReader.write("收入/支出,");
                    bufferedReader.write("记账类型,");
                    bufferedReader.write("金额,");
                    bufferedReader.write("账本类型,");
                    bufferedReader.write("收支账户,");
                    bufferedReader.write("备注");
                    bufferedReader.newLine();
                    // Rows appear in the order the query returns them.
                    List<UPRecordItemModel> recordItemModelList = NewRecordDBUtil.queryAllRecordItem();
                    for (int i = 0; i < recordItemModelList.size(); i++) {
                        UPRecordItemModel recordItemModel = recordItemModelList.get(i);
                        // The creation timestamp is formatted with pattern1, so the column holds
                        // full date-time text down to the second.
                        bufferedReader.write(DateUtils.getDateToString(recordItemModel.getCreatTime(), DateUtils.pattern1) + ",");
                        // Record types 1 and 3 (money out) are written as expense. Every other
                        // value is written as income.
                        if (recordItemModel.getRecordType() == 1 || recordItemModel.getRecordType() == 3) {
                            bufferedReader.write("支出,");
                        } else {
                            bufferedReader.write("收入,");
                        }
                        // getTitle fills the 记账类型 column and getTypeName fills 账本类型, matching the
                        // header order.
                        bufferedReader.write(recordItemModel.getTitle() + ",");
                        bufferedReader.write(recordItemModel.getMoney() + ",");
                        bufferedReader.write(recordItemModel.getTypeName() + ",");
                        bufferedReader.write(recordItemModel.getAccountName() + ",");
                        bufferedReader.write(String.valueOf(recordItemModel.getDesc()));
                        bufferedReader.newLine();
                    }
                    bufferedReader.flush();
                    bufferedReader.close();
                    outputStreamWriter.close();
                    outputStream.close();
                    // The path is reported only after every row has been written and the streams
                    // have been closed.
                    if (listener != null) {
                        listener.onResultLisener(file.getPath());
                    }
                } catch (IOException e) {
                    if (listener != null) {
                        // An empty string is how callers tell a failed export from a successful
                        // one.
                        listener.onResultLisener("");
                    }
                    LogUtil.d("chb222", "IOException: " + e.toString());
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Follows the same thread, file and listener flow as exportCsv, with nine columns per savings
     * plan.
     */
    public static void exportSaveMoneyCsv(final Activity activity, final String pathName, final ResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //生成路径
                File file = new File(activity.getCacheDir(), pathName + FILE_SUFFIX);
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    //为防止中文乱码
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, "GBK");
                    BufferedWriter bufferedReader = new BufferedWriter(outputStreamWriter);

                    //标题
                    bufferedReader.write("开始日期,");
                    bufferedReader.write("结束日期,");
                    bufferedReader.write("存钱计划,");
                    bufferedReader.write("存钱类型,");
                    bufferedReader.write("持续天数,");
                    bufferedReader.write("递增系数,");
                    bufferedReader.write("已存金额,");
                    bufferedReader.write("目标金额,");
                    bufferedReader.write("备注");
                    bufferedReader.newLine();
                    List<NewSaveMoneyModel> newSaveMoneyModels = NewSaveDBUtil.queryAllSavaList();
                    for (int i = 0; i < newSaveMoneyModels.size(); i++) {
                        NewSaveMoneyModel recordItemModel = newSaveMoneyModels.get(i);
                        // Start and end times are written as their raw values through string
                        // concatenation, not through DateUtils formatting.
                        bufferedReader.write(recordItemModel.getStartTime() + ",");
                        bufferedReader.write(recordItemModel.getEndTime() + ",");
                        bufferedReader.write(recordItemModel.getPlan() + ",");
                        // Types 1 to 5 and 7 have their own labels. Any other value, including 6,
                        // is labelled 递增存钱.
                        if (recordItemModel.getType() == 1) {
                            bufferedReader.write("365天存钱,");
                        } else if (recordItemModel.getType() == 2) {
                            bufferedReader.write("52周存钱,");
                        } else if (recordItemModel.getType() == 3) {
                            bufferedReader.write("12月存钱,");
                        } else if (recordItemModel.getType() == 4) {
                            bufferedReader.write("定额存钱,");
                        } else if (recordItemModel.getType() == 5) {
                            bufferedReader.write("自由存钱,");
                        } else if (recordItemModel.getType() == 7) {
                            bufferedReader.write("灵活存钱,");
                        } else {
                            bufferedReader.write("递增存钱,");
                        }

                        bufferedReader.write(recordItemModel.getDayNum() + ",");
                        bufferedReader.write(recordItemModel.getRatios() + ",");
                        // The saved amount is looked up separately, keyed by the plan's creation
                        // time, and then formatted with NumUtil.formatNum.
                        bufferedReader.write(NumUtil.formatNum(NewSaveDBUtil.querySavetMax(recordItemModel.getCreatTime())) + ",");
                        bufferedReader.write(recordItemModel.getTotalMoney() + ",");
                        bufferedReader.write(String.valueOf(recordItemModel.getDesc()));
                        bufferedReader.newLine();
                    }
                    bufferedReader.flush();
                    bufferedReader.close();
                    outputStreamWriter.close();
                    outputStream.close();
                    if (listener != null) {
                        listener.onResultLisener(file.getPath());
                    }
                } catch (IOException e) {
                    LogUtil.d("chb222", "IOException: " + e.toString());
                    if (listener != null) {
                        listener.onResultLisener("");
                    }

                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Returns true when the path already exists or when mkdirs creates it with any missing
     * parents, and returns false otherwise.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        if (dir.exists())
            return true;

        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        // 创建目标目录
        if (dir.mkdirs())
            return true;
        else
            return false;
    }
}
