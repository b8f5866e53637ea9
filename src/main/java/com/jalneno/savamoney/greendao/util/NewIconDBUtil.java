/*
 * Stores NewIconModel rows in the "new_record-db4" file through one static DAO set by initDB,
 * which must run before any other call. Rows are grouped by an int type and looked up by name
 * within that type. When several rows share a name and type, the single-row lookups return the one
 * with the smallest itemid. Every method catches and prints failures, answering false, null or an
 * empty list instead.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.NewIconModelDao;
import com.jalneno.savamoney.greendao.record.NewIconModel;

import java.util.ArrayList;
import java.util.List;

public class NewIconDBUtil {

    private static NewIconModelDao iconModel;

    /**
     * Removes the rows of every type, not just one type.
     */
    public static void clear() {
        try {
            iconModel.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initDB() {
        initDbData();
    }

    private static void initDbData() {
        //获取可读写数据库对象
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "new_record-db4");
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取表格对象
        iconModel = new DaoMaster(db).newSession().getNewIconModelDao();
    }

    // 插入数据，失败时以当前时间为id重试
    public static void insertData(NewIconModel model) {
        try {
            // If the model's itemid already exists, the insert fails. The retry gives it a
            // millisecond-clock id, which stays on the model even when the retry fails too.
            iconModel.insert(model);
        } catch (Exception e) {
            try {
                model.setItemid(System.currentTimeMillis());
                iconModel.insert(model);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // 更新数据
    public static void updateData(NewIconModel model) {
        try {
            iconModel.update(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除数据
    public static void deleteData(NewIconModel model) {
        try {
            iconModel.delete(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when a row matches both name and type; a query failure also yields false.
     */
    public static boolean isExit(String name, int type) {
        try {
            List<NewIconModel> lists = iconModel.queryBuilder().where(NewIconModelDao.Properties.Name.eq(name), NewIconModelDao.Properties.Type.eq(type)).list();
            if(lists == null || lists.isEmpty()) {

            } else {
                return true;
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static NewIconModel queryName(String name, int type) {
        try {
            // With ascending itemid, the lowest id wins among duplicates; for example, rows with
            // ids 3 and 8 for the same name and type return the id-3 row.
            List<NewIconModel> lists = iconModel.queryBuilder().where(NewIconModelDao.Properties.Name.eq(name), NewIconModelDao.Properties.Type.eq(type)).orderAsc(NewIconModelDao.Properties.Itemid).list();
            if(lists == null || lists.isEmpty()) {

            } else {
                return lists.get(0);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isContainName(String name, int type) {
        try {
            // Same filter as isExit; the ordering does not change the boolean answer.
            List<NewIconModel> lists = iconModel.queryBuilder().where(NewIconModelDao.Properties.Name.eq(name), NewIconModelDao.Properties.Type.eq(type)).orderAsc(NewIconModelDao.Properties.Itemid).list();
            if(lists == null || lists.isEmpty()) {

            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static NewIconModel getIconModel(String name, int type) {
        try {
            // Same result as queryName: the two conditions are ANDed, so their order does not
            // matter.
            List list = iconModel.queryBuilder().where(NewIconModelDao.Properties.Type.eq(type), NewIconModelDao.Properties.Name.eq(name)).orderAsc(NewIconModelDao.Properties.Itemid).list();
            if (list != null && !list.isEmpty()) {
                return (NewIconModel) list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 查询数据
    public static List<NewIconModel> queryAll(int type) {
        try {
            // Returns one type's rows in ascending itemid order; an empty ArrayList stands for
            // both no rows and a failure.
            List list = iconModel.queryBuilder().where(NewIconModelDao.Properties.Type.eq(type)).orderAsc(NewIconModelDao.Properties.Itemid).list();
            if (list != null && !list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /// 查询数据
    public static List<NewIconModel> queryAll() {
        try {
            // Covers every type with no ORDER BY, so the row order is whatever SQLite returns.
            List list = iconModel.queryBuilder().list();
            if (list != null && !list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }
}
