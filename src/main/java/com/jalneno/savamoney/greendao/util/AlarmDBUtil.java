/*
 * Holds static DAOs for reminder records (AlarmModel in "alarm-db") and report-export rows
 * (ExcelModel in "excel-db"), and wraps their insert, update, delete and query calls. initDB must
 * run before any other method, since every method reads the static fields it sets. Apart from
 * clear, every method catches failures and only prints them, so callers see no exception; the
 * queries then return null or an empty list.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.AlarmModelDao;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.ExcelModel;
import com.jalneno.savamoney.greendao.ExcelModelDao;

import java.util.ArrayList;
import java.util.List;

// 提醒及报表数据DBUtil
public class AlarmDBUtil {

    private static AlarmModelDao dataDao;

    private static ExcelModelDao excelModelDao;  // 报表导出数据

    public static void initDB() {
        initDbData();
    }

    // 清空提醒数据库
    public static void clear() {
        // Not wrapped in try, so before initDB this throws NullPointerException, and database
        // errors reach the caller.
        dataDao.deleteAll();
    }

    private static void initDbData() {
        //获取可读写数据库对象
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "alarm-db");
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取表格对象
        dataDao = new DaoMaster(db).newSession().getAlarmModelDao();

        //获取可读写数据库对象
        DaoMaster.DevOpenHelper helper2 = new DaoMaster.DevOpenHelper(GApp.instance(), "excel-db");
        SQLiteDatabase db2 = helper2.getWritableDatabase();
        //获取表格对象
        excelModelDao = new DaoMaster(db2).newSession().getExcelModelDao();
    }

    // 插入数据，失败时以当前时间为id重试
    public static void insertData(AlarmModel model) {
        try {
            // A first insert can fail when the model already carries an itemid that exists. The
            // retry replaces that id with System.currentTimeMillis(), and the model keeps the new
            // id even if the retry also fails.
            dataDao.insert(model);
        } catch (Exception e) {
            try {
                model.setItemid(System.currentTimeMillis());
                dataDao.insert(model);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // 插入数据，失败时以当前时间为id重试
    public static void insertData(ExcelModel model) {
        try {
            excelModelDao.insert(model);
        } catch (Exception e) {
            try {
                model.setItemid(System.currentTimeMillis());
                excelModelDao.insert(model);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }


    // 更新数据
    public static void updateData(AlarmModel model) {
        try {
            // greenDAO update matches the row by itemid, so the model needs its key set; a failure
            // is only printed.
            dataDao.update(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新数据
    public static void updateData(ExcelModel model) {
        try {
            excelModelDao.update(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除数据
    public static void deleteData(AlarmModel model) {
        try {
            dataDao.delete(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除数据
    public static void deleteData(ExcelModel model) {
        try {
            excelModelDao.delete(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 查询数据
    public static AlarmModel queryTime(String time) {
        try {
            // Raw list from greenDAO. When several rows share the same Time, the first one
            // returned is taken, with no ordering applied.
            List list = dataDao.queryBuilder().where(AlarmModelDao.Properties.Time.eq(time)).list();
            if (list != null && !list.isEmpty()) {
                return (AlarmModel) list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 按创建时间查询数据
    public static AlarmModel queryItemid(long itemid) {
        try {
            // Compares the argument against the CreatTime column, not the itemid key.
            List list = dataDao.queryBuilder().where(AlarmModelDao.Properties.CreatTime.eq(itemid)).list();
            if (list != null && !list.isEmpty()) {
                return (AlarmModel) list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /// 查询数据
    public static List<AlarmModel> queryAll() {
        try {
            // Sorted ascending by Time. A fresh empty ArrayList is returned for no rows or a
            // failure, so callers never get null.
            List list = dataDao.queryBuilder().orderAsc(AlarmModelDao.Properties.Time).list();
            if (list != null && !list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /// 查询数据 报表导出数据
    public static List<ExcelModel> queryExcelAll() {
        try {
            List list = excelModelDao.queryBuilder().orderAsc(ExcelModelDao.Properties.Itemid).list();
            if (list != null && !list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


}
