/*
 * Keeps one static UserBean DAO on the "user-account-db" file, set by initDB, which must be called
 * first. Insert, update and delete pass exceptions straight to the caller, while queryUser catches
 * them.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.UserBeanDao;

import java.util.List;

public class DBUserUtil {

    private static UserBeanDao dataDao;

    public static void initDB(){
        initDbData();
    }

    private static void initDbData() {
        //获取可读写数据库对象
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "user-account-db");
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取表格对象
        dataDao = new DaoMaster(db).newSession().getUserBeanDao();
    }

    // 插入数据
    public static void insertData(UserBean model) {
        dataDao.insert(model);
    }

    // 更新数据
    public static void updateData(UserBean model) {
        dataDao.update(model);
    }

    // 删除数据
    public static void deleteData(UserBean model) {
        dataDao.delete(model);
    }

    // 删除数据
    public static void deleteData() {
        dataDao.deleteAll();
    }

    /// 查询数据
    public static UserBean queryUser() {
        try {
            // No filter or ordering: returns whichever row comes first, or null when the table is
            // empty or the query fails.
            List list = dataDao.queryBuilder().list();
            if (list != null && !list.isEmpty()) {
                return (UserBean) list.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
