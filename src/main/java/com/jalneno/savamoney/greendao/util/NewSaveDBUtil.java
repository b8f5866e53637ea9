/*
 * Static data access over two greenDAO SQLite databases, one for saving plans (NewSaveMoneyModel)
 * and one for individual deposit entries (NewSingleSaveMoneyModel). initDB must run first, because
 * it opens both databases and fills the two static DAO fields; before that every call fails on a
 * null DAO. Entries are tied to a plan by sharing its CreatTime value, which the summing queries
 * use as the join key. Most methods catch exceptions, print them and return null, an empty list or
 * 0. The raw-SQL sums and updateCancelSaveMoney(String, long) let exceptions reach the caller.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.DaoMaster;
import com.jalneno.savamoney.greendao.NewSaveMoneyModelDao;
import com.jalneno.savamoney.greendao.NewSingleSaveMoneyModelDao;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

public class NewSaveDBUtil {
    /**
     * DAO for plan rows in "new_data-db"; set only by initDbData.
     */
    private static NewSaveMoneyModelDao dataDao;
    /**
     * DAO for entry rows in a separate file, "new_single-db", so queries on entries must go
     * through this DAO's database.
     */
    private static NewSingleSaveMoneyModelDao singleDao;

    /**
     * Deletes entries before plans; a failure in the first deleteAll skips the second.
     */
    public static void clear() {
        try {
            singleDao.deleteAll();
            dataDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Empties only the entry table and leaves plans in place.
     */
    public static void deleteDataAll() {
        try {
            singleDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens this utility's databases first, then initialises the other DB utilities in a fixed
     * order.
     */
    public static void initDB() {
        initDbData();
        NewIconDBUtil.initDB();
        NewRecordDBUtil.initDB();
        AlarmDBUtil.initDB();
        DBUserUtil.initDB();
    }

    private static void initDbData() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper dataHelper = new DaoMaster.DevOpenHelper(GApp.instance(), "new_data-db", null);
        SQLiteDatabase database = dataHelper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        dataDao = daoMaster.newSession().getNewSaveMoneyModelDao();


        // A second helper and session give the entry DAO its own database file, independent of the
        // plan database.
        DaoMaster.DevOpenHelper singleHelper = new DaoMaster.DevOpenHelper(GApp.instance(), "new_single-db", null);
        SQLiteDatabase database2 = singleHelper.getWritableDatabase();
        DaoMaster daoMaster2 = new DaoMaster(database2);
        singleDao = daoMaster2.newSession().getNewSingleSaveMoneyModelDao();

    }

    /**
     * Sums TOTAL_MONEY over plans whose archive column is 0. The CAST makes SQLite add the values
     * as numbers whatever their stored type.
     */
    public static double queryTargetAlld() {
        String totalSql = "SELECT SUM(CAST(TOTAL_MONEY AS REAL)) AS total FROM NEW_SAVE_MONEY_MODEL  "
                + "  WHERE archive=? ";

        Database database = dataDao.getDatabase();

        // An aggregate query always yields exactly one row, so moveToFirst succeeds even when no
        // plan matches.
        Cursor totalCursor = database.rawQuery(totalSql, new String[]{String.valueOf(0)});
        double allTotal = 0;
        if (totalCursor.moveToFirst()) {
            allTotal = totalCursor.getDouble(0);

        }
        // 关闭游标
        totalCursor.close();
        return allTotal;
    }

    /**
     * Adds up the saved amounts of every non-archived plan by running one SUM query per plan
     * against the entry database.
     */
    public static double querySavetAlld() {
        double allTotal = 0;
        Database database = singleDao.getDatabase();

        // Plans come from the plan database, but the sums below must run on the entry database
        // fetched above.
        List<NewSaveMoneyModel> datas = dataDao.queryBuilder().where(NewSaveMoneyModelDao.Properties.Archive.eq("0")).list();
        for (NewSaveMoneyModel mdata : datas) {

            String totalSql = "SELECT SUM(CAST(SAVE_MONEY AS REAL)) AS total FROM NEW_SINGLE_SAVE_MONEY_MODEL "
                    + " WHERE CREAT_TIME=? ";

            // Example: active plans with creatTime A and B, entries for A of 10 and 20 and one
            // entry for B of 5; the loop adds 30 then 5 and returns 35.
            Cursor totalCursor = database.rawQuery(totalSql, new String[]{String.valueOf(mdata.getCreatTime())});

            if (totalCursor.moveToFirst()) {
                LogUtil.d("chb11112", "--已存钱金额--》》》》》》》》》" + totalCursor.getDouble(0));
                allTotal += totalCursor.getDouble(0);
            }
            // 关闭游标
            totalCursor.close();
        }


        return allTotal;
    }

    /**
     * Returns the sum of SAVE_MONEY over all entries whose CREAT_TIME equals creatTime, or 0 when
     * the query yields no row.
     */
    public static double querySavetMax(long creatTime) {

        Database database = singleDao.getDatabase();


        String totalSql = "SELECT SUM(CAST(SAVE_MONEY AS REAL)) AS total FROM NEW_SINGLE_SAVE_MONEY_MODEL "
                + " WHERE CREAT_TIME=? ";

        Cursor totalCursor = database.rawQuery(totalSql, new String[]{String.valueOf(creatTime)});
        double allTotal = 0;
        if (totalCursor.moveToFirst()) {
            LogUtil.d("chb11112", "--已存钱金额--》》》》》》》》》" + totalCursor.getDouble(0));
            allTotal = totalCursor.getDouble(0);

        }
        // 关闭游标
        totalCursor.close();

        return allTotal;
    }


    /**
     * If the first insert throws for any reason, the item id is replaced with the current time in
     * milliseconds and the insert is retried once. Both stack traces are printed, and a second
     * failure is swallowed.
     */
    public static void insertData(NewSaveMoneyModel target) {
        try {
            dataDao.insert(target);
        } catch (Exception e) {
            try {
                target.setItemid(System.currentTimeMillis());

                dataDao.insert(target);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * Same retry scheme as insertData, applied to the entry table.
     */
    public static void insertSingleData(NewSingleSaveMoneyModel target) {
        try {
            singleDao.insert(target);
        } catch (Exception e) {
            try {
                target.setItemid(System.currentTimeMillis());
                singleDao.insert(target);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }


    public static void updateData(NewSaveMoneyModel data) {
        try {
            dataDao.update(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Performs the same update as updateSingleData.
     */
    public static void updateCancelSaveMoney(NewSingleSaveMoneyModel upMoneyModel) {
        try {
            singleDao.update(upMoneyModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void updateSingleData(NewSingleSaveMoneyModel data) {
        try {
            singleDao.update(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteData(NewSaveMoneyModel target) {
        try {
            dataDao.delete(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the row by item id, save time and save money together. Only the first match is
     * deleted, so exact duplicates leave the rest in place.
     */
    public static void deleteData(NewSingleSaveMoneyModel target) {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.Itemid.eq(target.getItemid()),
                    NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(target.getSaveTime()),
                    NewSingleSaveMoneyModelDao.Properties.SaveMoney.eq(target.getSaveMoney())

            ).list();
            if (!datas.isEmpty()) {
                singleDao.delete(datas.get(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the entry with the greatest UpdataTime among those with this CreatTime, or null if
     * there is none.
     */
    public static NewSingleSaveMoneyModel querySingleUpdataTime(long userName) {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().where(NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(userName)).orderDesc(NewSingleSaveMoneyModelDao.Properties.UpdataTime).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Selects only rows whose CreatTime and UpdataTime both equal the argument and whose SaveTime
     * is its decimal string. Among those it takes the one with the highest SaveTotalMoney.
     */
    public static NewSingleSaveMoneyModel querySingleMaxTotalMoney(long userName) {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(userName),
                    NewSingleSaveMoneyModelDao.Properties.UpdataTime.eq(userName),
                    NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(userName + ""))
                    .orderDesc(NewSingleSaveMoneyModelDao.Properties.SaveTotalMoney).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns the first entry with this UpdataTime; the row order is whatever the query returns.
     */
    public static NewSingleSaveMoneyModel queryUpateTime(long updataTime) {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().where(NewSingleSaveMoneyModelDao.Properties.UpdataTime.eq(updataTime)).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Needs the row that querySingleMaxTotalMoney finds for creatTime. With no catch, a missing
     * row or an unparsable result throws to the caller.
     */
    public static void updateCancelSaveMoney(String saveMoney, long creatTime) {

        NewSingleSaveMoneyModel lastData = querySingleMaxTotalMoney(creatTime);
        double lastTotal = lastData.getSaveTotalMoney();
        // Hands both amounts to BigDecimalUtils.sub as strings and parses its string result back
        // to a double before storing it.
        lastTotal = Double.parseDouble(BigDecimalUtils.sub(lastTotal + "", saveMoney));
        lastData.setSaveTotalMoney(lastTotal);
        singleDao.update(lastData);

    }


    /**
     * Lists the plan's entries oldest update first, and returns a new empty list when there are
     * none or the query fails.
     */
    public static List<NewSingleSaveMoneyModel> querySingleAllTotalMoney(long userName) {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(userName))
                    .orderAsc(NewSingleSaveMoneyModelDao.Properties.UpdataTime).list();
            if (!datas.isEmpty()) {
                return datas;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * All three values must match exactly, and the text fields are compared as strings; the first
     * hit or null is returned.
     */
    public static NewSingleSaveMoneyModel querySingleSavaData(String itemId, String content, long creatTime) {
        List<NewSingleSaveMoneyModel> datas = new ArrayList<>();
        try {

            datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                    NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(itemId),
                    NewSingleSaveMoneyModelDao.Properties.SaveMoney.eq(content)).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns every entry with this item id, or an empty list when the query throws.
     */
    public static List<NewSingleSaveMoneyModel> querySingleItemId(long itemId) {
        List<NewSingleSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.Itemid.eq(itemId)).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }
    /**
     * Lists the plan's entries but excludes the row whose SaveTime equals the creatTime string,
     * which is the row querySingleMaxTotalMoney reads.
     */
    public static List<NewSingleSaveMoneyModel> querySingleCreateTime(long creatTime) {
        List<NewSingleSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                    NewSingleSaveMoneyModelDao.Properties.SaveTime.notEq(creatTime + "")).orderAsc(NewSingleSaveMoneyModelDao.Properties.UpdataTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    public static NewSingleSaveMoneyModel querySingleSavaData(String itemId, long creatTime) {
        List<NewSingleSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = singleDao.queryBuilder().where(
                    NewSingleSaveMoneyModelDao.Properties.CreatTime.eq(creatTime),
                    NewSingleSaveMoneyModelDao.Properties.SaveTime.eq(itemId)).list();

            // On an empty result, get(0) throws IndexOutOfBoundsException, which the catch turns
            // into a null return.
            return datas.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-archived plans of the given type, newest CreatTime first.
     */
    public static List<NewSaveMoneyModel> querySavaData(int type) {
        List<NewSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = dataDao.queryBuilder().where(
                    NewSaveMoneyModelDao.Properties.Type.eq(type),
                            NewSaveMoneyModelDao.Properties.Archive.eq("0"))
                    .orderDesc(NewSaveMoneyModelDao.Properties.CreatTime)
                    .list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    /**
     * The argument is compared against the archive column, not the type column; "0" gives the same
     * archive filter that the other queries use.
     */
    public static List<NewSaveMoneyModel> querySavaData(String type) {
        List<NewSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = dataDao.queryBuilder().where(
                    NewSaveMoneyModelDao.Properties.Archive.eq(type)
                    ).orderDesc(NewSaveMoneyModelDao.Properties.CreatTime).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }

    /**
     * All plans, archived or not, newest first.
     */
    public static List<NewSaveMoneyModel> queryAllSavaList() {
        List<NewSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = dataDao.queryBuilder().orderDesc(NewSaveMoneyModelDao.Properties.CreatTime).list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datas;
    }
    /**
     * Every entry across all plans, ordered by SaveTotalMoney from highest to lowest.
     */
    public static List<NewSingleSaveMoneyModel> querySingleAll() {
        try {
            List<NewSingleSaveMoneyModel> datas = singleDao.queryBuilder().orderDesc(NewSingleSaveMoneyModelDao.Properties.SaveTotalMoney).list();
            if (!datas.isEmpty()) {
                return datas;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Looks the plan up by CreatTime, not by Itemid, so callers pass a creation time here.
     */
    public static NewSaveMoneyModel queryItemIdData(long itemId) {
        List<NewSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = dataDao.queryBuilder().where(
                    NewSaveMoneyModelDao.Properties.CreatTime.eq(itemId)).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Looks the plan up by its Itemid column and returns the first match, or null.
     */
    public static NewSaveMoneyModel queryItemId(long itemId) {
        List<NewSaveMoneyModel> datas = new ArrayList<>();
        try {
            datas = dataDao.queryBuilder().where(
                    NewSaveMoneyModelDao.Properties.Itemid.eq(itemId)).list();
            if (!datas.isEmpty()) {
                return datas.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
