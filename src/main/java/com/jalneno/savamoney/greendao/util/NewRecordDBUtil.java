/*
 * Static data access for bookkeeping records kept in three separate SQLite files: the current
 * record table, the legacy record table read during upgrade, and the daily statistics table.
 * initDB must run before any other method, because every DAO field starts out null. After that,
 * the insert, update and delete helpers catch and print failures, while most query methods let
 * exceptions reach the caller. The current record DAO is also handed to DBRecordDBUtil, so both
 * classes work through the same DAO object.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.NewRecordItemModelDao;
import com.jalneno.savamoney.greendao.NewRecordStatisticsModelDao;
import com.jalneno.savamoney.greendao.UPRecordItemModelDao;
import com.jalneno.savamoney.greendao.record.NewRecordItemModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;

import java.util.ArrayList;
import java.util.List;

// 记账记录DBUtil（增删改查）；统计查询在 DBRecordDBUtil
public class NewRecordDBUtil {

    /**
     * Set by initDbData and shared with DBRecordDBUtil; it stays null until initDB has run.
     */
    private static UPRecordItemModelDao itemModelDao;  // 记账记录 up_new_record-db2
    private static NewRecordItemModelDao oldModelDao;  // 旧版记账记录 new_record-db2
    private static NewRecordStatisticsModelDao statisticsDao;  // 每日统计 new_record-db3

    public static void initDB() {
        initDbData();
    }

    /**
     * Each database file gets its own DevOpenHelper and DaoMaster, and getWritableDatabase opens
     * or creates the file, so this call does disk work on the calling thread.
     */
    private static void initDbData() {
        //获取可读写数据库对象
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(GApp.instance(), "up_new_record-db2");
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取表格对象
        itemModelDao = new DaoMaster(db).newSession().getUPRecordItemModelDao();
        // This must follow the assignment above, otherwise DBRecordDBUtil would receive null.
        DBRecordDBUtil.init(itemModelDao);

        DaoMaster.DevOpenHelper helper2 = new DaoMaster.DevOpenHelper(GApp.instance(), "new_record-db2");
        oldModelDao = new DaoMaster(helper2.getWritableDatabase()).newSession().getNewRecordItemModelDao();

        DaoMaster.DevOpenHelper helper3 = new DaoMaster.DevOpenHelper(GApp.instance(), "new_record-db3");
        statisticsDao = new DaoMaster(helper3.getWritableDatabase()).newSession().getNewRecordStatisticsModelDao();
    }

    // 清空记账记录
    public static void clear() {
        // Only the current records and the daily statistics are emptied; the legacy table is left
        // as it is. If the first deleteAll fails, the second one is skipped.
        try {
            itemModelDao.deleteAll();
            statisticsDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 插入数据，失败时以当前时间为id重试
    public static void insertData(UPRecordItemModel model) {
        try {
            itemModelDao.insert(model);
        } catch (Exception e) {
            try {
                // The retry replaces the key with the current time in milliseconds. The first
                // exception is printed after the retry whether or not the retry succeeds.
                model.setItemid(System.currentTimeMillis());
                itemModelDao.insert(model);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    // 更新数据
    public static void updateData(UPRecordItemModel model) {
        try {
            itemModelDao.update(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除数据
    public static void deleteData(UPRecordItemModel model) {
        try {
            itemModelDao.delete(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除当日统计
    public static void deleteData(NewRecordStatisticsModel model) {
        try {
            statisticsDao.delete(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 按id查询，没有时返回null
    public static UPRecordItemModel getRecordItemModel(long itemid) {
        try {
            // load returns null when no row has this id; an exception is printed and also gives
            // null, so callers can't tell the two cases apart.
            return itemModelDao.load(itemid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 全部记录，新的在前
    public static List<UPRecordItemModel> queryAllRecordItem() {
        // There is no try/catch here, so a DAO error is thrown to the caller.
        return itemModelDao.queryBuilder().orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
    }

    // 旧版记录（升级用）
    public static List<NewRecordItemModel> queryAll() {
        try {
            // Any failure gives an empty list, so the upgrade path sees no legacy records rather
            // than an error.
            return oldModelDao.queryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // 同一创建时间的全部记录（一笔转账的各条）
    public static List<UPRecordItemModel> queryRecordItemModel(long creatTime) {
        // Matching is exact on the millisecond value, so rows written together must carry an
        // identical creatTime to be found.
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.CreatTime.eq(creatTime)).list();
    }

    // 同一创建时间的转账记录
    public static List<UPRecordItemModel> queryEqAccountTypeModel(long creatTime) {
        // greenDAO's where combines both conditions with AND, so a row matches only if it is in
        // the transfer book and has that creation time.
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.CreatTime.eq(creatTime),
                UPRecordItemModelDao.Properties.TypeName.eq(Config.TYPE_TRANSFER)).list();
    }

    // 某账本的记录
    public static List<UPRecordItemModel> queryRecordItemTypeModel(String typeName) {
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.TypeName.eq(typeName)).list();
    }

    // 某分类的记录（不含转账）
    public static List<UPRecordItemModel> queryRecordItemNameModel(String title, int recordType) {
        // Title, type code and the not-transfer book filter must all hold together; recordType
        // takes the 1–4 codes documented on UPRecordItemModel.
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.Title.eq(title),
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.TypeName.notEq(Config.TYPE_TRANSFER)).list();
    }

    // 某账户的记录
    public static List<UPRecordItemModel> queryAccountTypeModel(String accountName) {
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.AccountName.eq(accountName)).list();
    }

    // 对方账户为该账户的转账记录（"转入X"/"X转入"）
    public static List<UPRecordItemModel> queryAccountTypeModel2(String accountName) {
        // like with % on both sides matches any title containing 转入, while text1 must equal the
        // account name exactly.
        return itemModelDao.queryBuilder().where(UPRecordItemModelDao.Properties.Text1.eq(accountName),
                UPRecordItemModelDao.Properties.Title.like("%转入%")).list();
    }
}
