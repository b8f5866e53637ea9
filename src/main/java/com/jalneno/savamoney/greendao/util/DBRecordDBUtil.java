/*
 * Runs the read and aggregate queries over the record table behind UPRecordItemModelDao, and also
 * clears the table and deletes single rows. Every method reads the shared static modelDao, so init
 * must run first. Only the distinct-time methods test it for null; the try-wrapped item queries
 * turn any exception into an empty list, and the other methods would throw. Totals are computed in
 * one of two ways: raw SQL with SUM(CAST(money AS REAL)) read through a Cursor, or greenDAO query
 * builders whose rows are folded in Java into LinkedHashMap groups keyed by day string, week
 * label, year or month. The SQL per-day methods then fill each RecDateBean's listData with one
 * further query per returned day.
 */
package com.jalneno.savamoney.greendao.util;

import android.database.Cursor;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UPRecordItemModelDao;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.sqlbean.RecYearBean;
import com.jalneno.savamoney.sqlbean.SumChartBean;
import com.jalneno.savamoney.sqlbean.SumTitleBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static-only helper whose sole state is modelDao, so every call shares the same DAO and database.
 */
public class DBRecordDBUtil {

    /**
     * Set by init and read by every method. It stays null until init runs, and a later init call
     * replaces it for all subsequent calls.
     */
    private static UPRecordItemModelDao modelDao;

    //清空UPRecordItemModel表
    public static void clear() {
        // Deletes every row through the DAO. If init has not run, modelDao is null and this throws
        // NullPointerException.
        modelDao.deleteAll();
    }

    //删除单条数据
    public static void deleteData(UPRecordItemModel user) {
        // Delegates to greenDAO's entity delete, which picks the row to remove by the entity's
        // key.
        modelDao.delete(user);
    }

    //初始化
    public static void init(UPRecordItemModelDao modelDao) {
        // Must run before any other method, because this DAO supplies both the query builders and
        // the raw database handle used by the SQL queries.
        DBRecordDBUtil.modelDao = modelDao;
    }


    /**
     * Returns one RecYearBean for each month of the given year that has rows, with its pay and
     * income totals. Months without rows are absent, so a year with records in only two months
     * yields two entries.
     */
    public static List<RecYearBean> getYearLimitList(int yearId) {
        long s = System.currentTimeMillis();
        List<RecYearBean> listServer = new ArrayList<>();
        // Conditional sums split one pass into two totals: record_type 1 adds to payMoney, 2 adds
        // to incomeMoney, and any other type adds 0 to both. CAST keeps a leading numeric prefix
        // of the money text and gives 0 when there is none. Example: rows (1,'30'), (2,'100') and
        // (1,'12.5') in one month give payMoney 42.5 and incomeMoney 100. There is no ORDER BY, so
        // month order is whatever the grouping produces.
        String query = "SELECT year, month, " +
                "SUM(CASE WHEN record_type=1 THEN CAST(money AS REAL) ELSE 0 END) AS payMoney," +
                "SUM(CASE WHEN record_type=2 THEN CAST(money AS REAL) ELSE 0 END) AS incomeMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                "WHERE Year=? " +
                "GROUP BY month ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(yearId)});
        // moveToFirst is false on an empty result, so a year with no rows leaves the list empty
        // instead of reading an invalid row.
        if (cursor.moveToFirst()) {
            do {
                RecYearBean vo = new RecYearBean();
                // Name lookups throw when the column is absent, so renaming a SELECT alias
                // requires changing these strings too.
                vo.year = (cursor.getInt(cursor.getColumnIndexOrThrow("YEAR")));
                vo.month = (cursor.getInt(cursor.getColumnIndexOrThrow("MONTH")));
                vo.payMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("payMoney")));
                vo.incomeMoney =  (cursor.getDouble(cursor.getColumnIndexOrThrow("incomeMoney")));
                listServer.add(vo);
            } while (cursor.moveToNext());
        }

        // Closed only after every row has been copied into beans.
        cursor.close();
        LogUtil.d("chb222", "查询时间111： " + (System.currentTimeMillis() - s));
        return listServer;
    }

    /**
     * Pages through days, newest first: each result is one distinct time value with its pay and
     * income totals. start is a row offset and section is the page size, in SQLite's LIMIT offset,
     * count form. For example, start 20 and section 10 return the 21st to 30th day groups.
     */
    public static List<RecDateBean> getTimeLimitList(int start, int section) {
        long s = System.currentTimeMillis();
        List<RecDateBean> listServer = new ArrayList<>();
        // Uses the same conditional sums as getYearLimitList, but grouped by time over the whole
        // table. ORDER BY l_DATE desc puts the latest dates first, and time desc breaks ties.
        String query = "SELECT time," +
                "SUM(CASE WHEN record_type=1 THEN CAST(money AS REAL) ELSE 0 END) AS payMoney," +
                "SUM(CASE WHEN record_type=2 THEN CAST(money AS REAL) ELSE 0 END) AS incomeMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                "GROUP BY time " +
                "ORDER BY l_DATE desc , time desc " +
                "LIMIT ? , ?";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(start), String.valueOf(section)});
        if (cursor.moveToFirst()) {
            do {
                RecDateBean vo = new RecDateBean();
                vo.time = (cursor.getString(cursor.getColumnIndexOrThrow("TIME")));
                vo.payMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("payMoney")));
                vo.incomeMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("incomeMoney")));
                listServer.add(vo);
            } while (cursor.moveToNext());
        }

        cursor.close();

        // Detail rows are loaded only after the aggregate cursor is closed, one query per day. The
        // time string is parsed with DateUtils.pattern2 before DateUtils.getWeek turns it into the
        // week label.
        for (RecDateBean it : listServer) {
            it.week = DateUtils.getWeek(DateUtils.getStringToDate(it.time, DateUtils.pattern2));
            // listData leaves out rows whose type name is Config.TYPE_TRANSFER, while the totals
            // above include them. The listed items therefore need not add up to payMoney or
            // incomeMoney when such rows exist.
            it.listData = DBRecordDBUtil.queryRecordItemModel(it.time);
        }


        LogUtil.d("chb222", "查询时间111： " + (System.currentTimeMillis() - s));
        return listServer;
    }

    /**
     * Totals one record type per title within l_date from startTime to endTime, both ends
     * inclusive, then counts each title's rows with a second query. Example: title A with amounts
     * 10 and 5 and title B with 7 give A totalMoney 15 and sumCount 2, and B totalMoney 7 and
     * sumCount 1.
     */
    public static List<SumTitleBean> getTitleSumList(long startTime, long endTime, int recordType) {
        List<SumTitleBean> listServer = new ArrayList<>();
        // Because grouping is by title alone, rows with the same title but different icon_id fall
        // into one group and report a single icon_id taken from one of those rows.
        String query = "SELECT title, icon_id, " +
                "SUM(CAST(money AS REAL)) AS totalMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                "WHERE record_type=? AND l_date >= ? AND l_date <= ? " +
                "GROUP BY title " +
                "ORDER BY l_date DESC, time DESC";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(recordType), String.valueOf(startTime), String.valueOf(endTime)});
        if (cursor.moveToFirst()) {
            do {
                SumTitleBean vo = new SumTitleBean();
                vo.totalMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("totalMoney")));
                vo.iconId = (cursor.getString(cursor.getColumnIndexOrThrow("ICON_ID")));
                vo.title = (cursor.getString(cursor.getColumnIndexOrThrow("TITLE")));
                // Counts by fetching the full matching row list with the same record type and
                // range plus the title, keeping only its size. This costs one extra query per
                // title.
                List<UPRecordItemModel> list = (queryTitleSize(startTime, endTime, recordType, vo.title));
                vo.sumCount = list.size();
                // desc is the count followed by a fixed unit suffix, so 3 rows give "3笔".
                vo.desc = (vo.sumCount + "笔");

                LogUtil.d("chb333", "查询title ： " + vo.title);

                listServer.add(vo);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return listServer;
    }

    /**
     * Same as the three-argument getTitleSumList, but restricted to one type_name in both the sum
     * and the per-title count.
     */
    public static List<SumTitleBean> getTitleSumList(String typeName, long startTime, long endTime, int recordType) {
        List<SumTitleBean> listServer = new ArrayList<>();
        String query = "SELECT title, icon_id, " +
                "SUM(CAST(money AS REAL)) AS totalMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                "WHERE type_name=? AND record_type=? AND l_date >= ? AND l_date <= ? " +
                "GROUP BY title " +
                "ORDER BY l_date DESC, time DESC";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(typeName), String.valueOf(recordType), String.valueOf(startTime), String.valueOf(endTime)});
        if (cursor.moveToFirst()) {
            do {
                SumTitleBean vo = new SumTitleBean();
                vo.totalMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("totalMoney")));
                vo.iconId = (cursor.getString(cursor.getColumnIndexOrThrow("ICON_ID")));
                vo.title = (cursor.getString(cursor.getColumnIndexOrThrow("TITLE")));
                // Passing typeName last selects the five-argument queryTitleSize, which adds the
                // type_name filter so the count covers the same rows as the restricted sum.
                List<UPRecordItemModel> list = (queryTitleSize(startTime, endTime, recordType, vo.title, typeName));
                vo.sumCount = list.size();
                vo.desc = (vo.sumCount + "笔");

                LogUtil.d("chb333", "查询title ： " + vo.title);

                listServer.add(vo);
            } while (cursor.moveToNext());
        }

        cursor.close();

        return listServer;
    }

    /**
     * Paged per-day totals limited to one type_name. start and section work as in
     * getTimeLimitList. Each day's listData comes from queryRecordTypeName with the same type
     * name, so the items and the totals cover the same rows.
     */
    public static List<RecDateBean> getTypeNameLimitList(String typeName, int start, int section) {
        long s = System.currentTimeMillis();
        List<RecDateBean> listServer = new ArrayList<>();
        String query = "SELECT time," +
                "SUM(CASE WHEN record_type=1 THEN CAST(money AS REAL) ELSE 0 END) AS payMoney," +
                "SUM(CASE WHEN record_type=2 THEN CAST(money AS REAL) ELSE 0 END) AS incomeMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                " WHERE type_name=?" +
                " GROUP BY time" +
                " ORDER BY l_DATE desc , time desc" +
                " LIMIT ? , ?";

        // The bind order follows the placeholders: type name, then offset, then count.
        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(typeName), String.valueOf(start), String.valueOf(section)});
        if (cursor.moveToFirst()) {
            do {
                RecDateBean vo = new RecDateBean();
                vo.time = (cursor.getString(cursor.getColumnIndexOrThrow("TIME")));
                vo.payMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("payMoney")));
                vo.incomeMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("incomeMoney")));
                listServer.add(vo);
                LogUtil.d("chb222", " vo.time： " + vo.time);
            } while (cursor.moveToNext());
        }

        cursor.close();

        for (RecDateBean it : listServer) {
            it.week = DateUtils.getWeek(DateUtils.getStringToDate(it.time, DateUtils.pattern2));
            it.listData = DBRecordDBUtil.queryRecordTypeName(it.time, typeName);
        }


        LogUtil.d("chb222", "查询时间111： " + (System.currentTimeMillis() - s) + " typeName: " + typeName + " offset: " + start);
        return listServer;
    }

    /**
     * Paged per-day totals for one ACCOUNT_NAME, with the same paging and ordering as
     * getTimeLimitList. listData holds that day's rows for the account, loaded through
     * queryRecordAccName.
     */
    public static List<RecDateBean> getAccNameLimitList(String accName, int start, int section) {
        System.currentTimeMillis();
        List<RecDateBean> listServer = new ArrayList<>();
        String query = "SELECT time," +
                "SUM(CASE WHEN record_type=1 THEN CAST(money AS REAL) ELSE 0 END) AS payMoney," +
                "SUM(CASE WHEN record_type=2 THEN CAST(money AS REAL) ELSE 0 END) AS incomeMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                " WHERE ACCOUNT_NAME=?" +
                " GROUP BY time" +
                " ORDER BY l_DATE desc , time desc" +
                " LIMIT ? , ?";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(accName), String.valueOf(start), String.valueOf(section)});
        if (cursor.moveToFirst()) {
            do {
                RecDateBean vo = new RecDateBean();
                vo.time = (cursor.getString(cursor.getColumnIndexOrThrow("TIME")));
                vo.payMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("payMoney")));
                vo.incomeMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("incomeMoney")));
                listServer.add(vo);
                LogUtil.d("chb333", " vo.time： " + vo.time + " incomeMoney: " + vo.payMoney + " incomeMoney: " + vo.incomeMoney);
            } while (cursor.moveToNext());
        }

        cursor.close();

        for (RecDateBean it : listServer) {
            it.week = DateUtils.getWeek(DateUtils.getStringToDate(it.time, DateUtils.pattern2));
            it.listData = DBRecordDBUtil.queryRecordAccName(it.time, accName);
        }

        return listServer;
    }

    /**
     * Unpaged variant of getTimeLimitList: every distinct time with its totals, newest l_DATE
     * first, each with the day's rows not typed Config.TYPE_TRANSFER attached. The number of
     * queries grows with the number of days, since each day adds a detail query.
     */
    public static List<RecDateBean> getTimeGroupList() {
        long s = System.currentTimeMillis();
        List<RecDateBean> listServer = new ArrayList<>();
        String query = "SELECT time," +
                "SUM(CASE WHEN record_type=1 THEN CAST(money AS REAL) ELSE 0 END) AS payMoney," +
                "SUM(CASE WHEN record_type=2 THEN CAST(money AS REAL) ELSE 0 END) AS incomeMoney " +
                "FROM UPRECORD_ITEM_MODEL " +
                "GROUP BY time " +
                "ORDER BY l_DATE desc";

        // The query has no placeholders, so the selection arguments are null.
        Cursor cursor = modelDao.getDatabase().rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                RecDateBean vo = new RecDateBean();
                vo.time = (cursor.getString(cursor.getColumnIndexOrThrow("TIME")));
                vo.payMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("payMoney")));
                vo.incomeMoney = (cursor.getDouble(cursor.getColumnIndexOrThrow("incomeMoney")));
                listServer.add(vo);
            } while (cursor.moveToNext());
        }

        cursor.close();

        for (RecDateBean it : listServer) {
            it.week = DateUtils.getWeek(DateUtils.getStringToDate(it.time, DateUtils.pattern2));
            it.listData = DBRecordDBUtil.queryRecordItemModel(it.time);
        }


        LogUtil.d("chb222", "查询时间111： " + (System.currentTimeMillis() - s));
        return listServer;

    }


    /**
     * Groups the rows of one year and month that lack the given type name into per-day beans,
     * computing totals in Java rather than SQL. Rows arrive newest CreatTime first and the
     * LinkedHashMap keeps first-seen order, so days appear in the order of their newest row.
     * Example: day B at 10:00, day A at 09:00 and day B at 08:00 give [B, A], with B holding two
     * rows. Rows with a NULL type name fail the <> comparison and are also left out.
     */
    public static List<RecDateBean> queryNotTypeName(int year, int month, String typeName) {
        long s = System.currentTimeMillis();
        //根据类型条件  查找不包含 对应的所有数据
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.Year.eq(year),
                UPRecordItemModelDao.Properties.Month.eq(month),
                UPRecordItemModelDao.Properties.TypeName.notEq(typeName)).
                orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
        Map<String, RecDateBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String time = it.getTime();
            RecDateBean vo = map.get(time);
            // A group is created once per distinct time string. The week label is computed only at
            // creation, since every row in the group shares that time.
            if (vo == null) {
                vo = new RecDateBean();
                vo.time = (time);
                map.put(time, vo);
                vo.week = DateUtils.getWeek(DateUtils.getStringToDate(time, DateUtils.pattern2));
            }

            List<UPRecordItemModel> listData = vo.getListData();
            listData.add(it);

            // Money is stored as text. Blank or non-numeric text throws NumberFormatException and
            // counts as 0 here, whereas the SQL methods use CAST, which keeps a leading numeric
            // prefix. So '12abc' adds 0 in this path but 12 in the SQL totals.
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
            }

            // Only types 1 and 2 are summed. Rows of other record types still appear in listData
            // but add to neither total.
            if (it.getRecordType() == 1) {
                vo.payMoney += money;
            } else if (it.getRecordType() == 2) {
                vo.incomeMoney += money;
            }
        }

        LogUtil.d("chb222", "查询时间222： " + (System.currentTimeMillis() - s));
        // Copies the groups into a new list in insertion order.
        return new ArrayList<>(map.values());
    }

    /**
     * Same grouping as the three-argument queryNotTypeName, with the excluded type name fixed to
     * Config.TYPE_TRANSFER.
     */
    public static List<RecDateBean> queryNotTypeName(int year, int month) {
        long s = System.currentTimeMillis();
        //根据类型条件  查找不包含 对应的所有数据     转账
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.Year.eq(year),
                UPRecordItemModelDao.Properties.Month.eq(month),
                UPRecordItemModelDao.Properties.TypeName.notEq(Config.TYPE_TRANSFER)).
                orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
        Map<String, RecDateBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String time = it.getTime();
            RecDateBean vo = map.get(time);
            if (vo == null) {
                vo = new RecDateBean();
                vo.time = (time);
                map.put(time, vo);
                vo.week = DateUtils.getWeek(DateUtils.getStringToDate(time, DateUtils.pattern2));
            }

            List<UPRecordItemModel> listData = vo.getListData();
            listData.add(it);

            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
            }

            if (it.getRecordType() == 1) {
                vo.payMoney += money;
            } else if (it.getRecordType() == 2) {
                vo.incomeMoney += money;
            }
        }


        LogUtil.d("chb222", "查询时间222： " + (System.currentTimeMillis() - s));
        return new ArrayList<>(map.values());
    }

    /**
     * Inverse filter of queryNotTypeName: only rows of the given type name in that year and month,
     * grouped per day with the same ordering and money rules.
     */
    public static List<RecDateBean> queryEqTypeName(int year, int month, String typeName) {
        long s = System.currentTimeMillis();
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.Year.eq(year),
                UPRecordItemModelDao.Properties.Month.eq(month),
                UPRecordItemModelDao.Properties.TypeName.eq(typeName)).
                orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
        Map<String, RecDateBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String time = it.getTime();
            RecDateBean vo = map.get(time);
            if (vo == null) {
                vo = new RecDateBean();
                vo.time = (time);
                map.put(time, vo);
                vo.week = DateUtils.getWeek(DateUtils.getStringToDate(time, DateUtils.pattern2));
            }

            List<UPRecordItemModel> listData = vo.getListData();
            listData.add(it);

            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
            }

            if (it.getRecordType() == 1) {
                vo.payMoney += money;
            } else if (it.getRecordType() == 2) {
                vo.incomeMoney += money;
            }
        }


        LogUtil.d("chb222", "查询时间222： " + (System.currentTimeMillis() - s));
        return new ArrayList<>(map.values());
    }


    /**
     * Sums one record type over LDate from startTime to endTime inclusive, bucketed by the string
     * DateUtils.getWeek returns for each row's LDate. Rows are read newest LDate first, so map
     * order follows the latest occurrence of each label. The map itself is returned, keyed by that
     * label.
     */
    public static Map<String, SumChartBean> querySumWeekChart(long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            // Any two rows whose LDate yields the same label share one bucket, however far apart
            // they are.
            String week = DateUtils.getWeek(it.getLDate());
            SumChartBean vo = map.get(week);
            if (vo == null) {
                vo = new SumChartBean();
                vo.week = (week);
                map.put(week, vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            // Unparseable money adds 0, so a bucket can exist with totalMoney 0.
            vo.totalMoney += money;
        }

        return map;
    }

    /**
     * Same as the three-argument querySumWeekChart, with an added type_name equality filter.
     */
    public static Map<String, SumChartBean> querySumWeekChart(String typeName, long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String week = DateUtils.getWeek(it.getLDate());
            SumChartBean vo = map.get(week);
            if (vo == null) {
                vo = new SumChartBean();
                vo.week = (week);
                map.put(week, vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            vo.totalMoney += money;
        }

        return map;
    }


    /**
     * Per-year totals for one type name and record type within the LDate range. The bucket key
     * comes from the stored year field rather than from LDate. Output order follows each year's
     * first appearance in the newest-first LDate order.
     */
    public static List<SumChartBean> querySumYearChart(String typeName, long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            int year = it.getYear();
            // The int year becomes a String key, so equal years always land in the same bucket.
            SumChartBean vo = map.get(year + "");
            if (vo == null) {
                vo = new SumChartBean();
                vo.year = (year);
                map.put(year + "", vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            vo.totalMoney += money;
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Same as the four-argument querySumYearChart, without the type_name filter.
     */
    public static List<SumChartBean> querySumYearChart(long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            int year = it.getYear();
            SumChartBean vo = map.get(year + "");
            if (vo == null) {
                vo = new SumChartBean();
                vo.year = (year);
                map.put(year + "", vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            vo.totalMoney += money;
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Per-month totals within one year. Rows must match record type, year, type name and the LDate
     * range, and are then bucketed by the stored month field. Months with no rows are absent from
     * the result.
     */
    public static List<SumChartBean> querySumMonthChart(String typeName, long startTime, long endTime, int recordType, int year) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.Year.eq(year),
                UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            int month = it.getMonth();
            SumChartBean vo = map.get(month + "");
            if (vo == null) {
                vo = new SumChartBean();
                vo.month = (month);
                map.put(month + "", vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            vo.totalMoney += money;
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Month buckets as in the five-argument querySumMonthChart, without the type_name filter.
     */
    public static List<SumChartBean> querySumMonthChart(long startTime, long endTime, int recordType, int year) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.RecordType.eq(recordType),
                UPRecordItemModelDao.Properties.Year.eq(year),
                UPRecordItemModelDao.Properties.LDate.ge(startTime),
                UPRecordItemModelDao.Properties.LDate.le(endTime)).
                orderDesc(UPRecordItemModelDao.Properties.LDate).list();

        // 使用 LinkedHashMap 以保持插入顺序
        Map<String, SumChartBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            int month = it.getMonth();
            SumChartBean vo = map.get(month + "");
            if (vo == null) {
                vo = new SumChartBean();
                vo.month = (month);
                map.put(month + "", vo);
            }

            // 累加金额
            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
                // 解析失败时按 0 计
            }
            vo.totalMoney += money;
        }

        return new ArrayList<>(map.values());
    }


    /**
     * Per-day grouping of one title's rows of one record type whose CreatTime lies between
     * startTime and endTime inclusive. The chart and title-sum methods filter on LDate, but this
     * range applies to CreatTime, so the bounds must be in that field's units.
     */
    public static List<RecDateBean> queryRecordItemModel(
            String title, long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.Title.eq(title),
                UPRecordItemModelDao.Properties.CreatTime.between(startTime, endTime),
                UPRecordItemModelDao.Properties.RecordType.eq(recordType)).
                orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
        Map<String, RecDateBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String time = it.getTime();
            RecDateBean vo = map.get(time);
            if (vo == null) {
                vo = new RecDateBean();
                vo.time = (time);
                map.put(time, vo);
                vo.week = DateUtils.getWeek(DateUtils.getStringToDate(time, DateUtils.pattern2));
            }

            List<UPRecordItemModel> listData = vo.getListData();
            listData.add(it);

            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
            }

            // Since the query already fixes recordType, at most one of payMoney or incomeMoney
            // becomes non-zero, and neither does when recordType is not 1 or 2.
            if (it.getRecordType() == 1) {
                vo.payMoney += money;
            } else if (it.getRecordType() == 2) {
                vo.incomeMoney += money;
            }
        }

        return new ArrayList<>(map.values());
    }

    /**
     * Same as the four-argument queryRecordItemModel, with an added type_name match.
     */
    public static List<RecDateBean> queryRecordItemModel(
            String typeName, String title, long startTime, long endTime, int recordType) {
        List<UPRecordItemModel> listServer = modelDao.queryBuilder().where(
                UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                UPRecordItemModelDao.Properties.Title.eq(title),
                UPRecordItemModelDao.Properties.CreatTime.between(startTime, endTime),
                UPRecordItemModelDao.Properties.RecordType.eq(recordType)).
                orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
        Map<String, RecDateBean> map = new LinkedHashMap<>();

        for (UPRecordItemModel it : listServer) {
            String time = it.getTime();
            RecDateBean vo = map.get(time);
            if (vo == null) {
                vo = new RecDateBean();
                vo.time = (time);
                map.put(time, vo);
                vo.week = DateUtils.getWeek(DateUtils.getStringToDate(time, DateUtils.pattern2));
            }

            List<UPRecordItemModel> listData = vo.getListData();
            listData.add(it);

            double money = 0.0;
            try {
                money = Double.parseDouble(it.getMoney());
            } catch (NumberFormatException e) {
            }

            if (it.getRecordType() == 1) {
                vo.payMoney += money;
            } else if (it.getRecordType() == 2) {
                vo.incomeMoney += money;
            }
        }

        return new ArrayList<>(map.values());
    }


    /**
     * Returns every distinct time string in ascending order. A null modelDao or any exception
     * yields an empty list, so the caller cannot tell an empty table from a failure.
     */
    public static List<String> getDistinctTime() {
        try {
            // 在使用 modelDao 之前进行空值检查
            if (modelDao == null) {
                LogUtil.d("DBRecordDBUtil", "modelDao 为 null，请重新初始化数据库 ");
                return new ArrayList<>();
            }

            // ORDER BY time compares strings, so the result is chronological only when the time
            // format sorts lexically.
            String query = "SELECT DISTINCT time FROM UPRECORD_ITEM_MODEL ORDER BY time ASC";
            android.database.Cursor cursor = modelDao.getDatabase().rawQuery(query, null);
            List<String> distinctTimes = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    // Column 0 is the only selected column.
                    String time = cursor.getString(0);
                    distinctTimes.add(time);
                } while (cursor.moveToNext());
            }

            cursor.close();
            return distinctTimes;
        } catch (Exception e) {
            // 捕获并处理异常
            LogUtil.d("DBRecordDBUtil", "getDistinctTime 方法异常: " + e.toString());
            return new ArrayList<>();
        }
    }


    /**
     * Returns a fixed page of 5 distinct time strings in ascending order. start is a row offset,
     * not a page number, so start 10 returns the 11th to 15th values. A null DAO or an error gives
     * an empty list.
     */
    public static List<String> getDistinctTimePage(int start) {
        try {
            // 在使用 modelDao 之前进行空值检查
            if (modelDao == null) {
                LogUtil.d("DBRecordDBUtil", "modelDao 为 null，请重新初始化数据库 ");
                return new ArrayList<>();
            }

            String query = "SELECT DISTINCT time FROM UPRECORD_ITEM_MODEL ORDER BY time ASC LIMIT 5 OFFSET ?";
            android.database.Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(start)});
            List<String> distinctTimes = new ArrayList<>();

            // Starting from the position before the first row, moveToNext visits every row and
            // does nothing on an empty result.
            while (cursor.moveToNext()) {
                String time = cursor.getString(0);
                distinctTimes.add(time);
            }

            cursor.close();
            return distinctTimes;
        } catch (Exception e) {
            // 捕获并处理异常
            LogUtil.d("DBRecordDBUtil", "getDistinctTimePage 方法异常: " + e.toString());
            return new ArrayList<>();
        }
    }


    /**
     * Sums the money of one record type across the whole table. An aggregate without GROUP BY
     * always returns exactly one row, so moveToFirst succeeds; with no matching rows, that row's
     * SUM is NULL.
     */
    public static double getAllSumMoney(int recordType) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE record_type=? ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(recordType)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }

    /**
     * Lifetime total for one type name and record type, with no date range.
     */
    public static double getAllSumTypeNameMoney(String typeName, int recordType) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE type_name=? AND  record_type=? ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(typeName), String.valueOf(recordType)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }


    /**
     * The l_date bounds are inclusive and match the range used by the three-argument
     * getTitleSumList, so the per-title totals there add up to this value, up to floating-point
     * rounding.
     */
    public static double getAllSumTitleMoney(int recordType, long startTime, long endTime) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE   record_type=?  AND l_date >= ? AND l_date <= ? ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query,
                new String[]{String.valueOf(recordType), String.valueOf(startTime), String.valueOf(endTime)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }


    /**
     * Type-restricted counterpart matching the four-argument getTitleSumList.
     */
    public static double getAllSumTitleMoney(String typeName, int recordType, long startTime, long endTime) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE  type_name=? AND record_type=?  AND l_date >= ? AND l_date <= ? ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query,
                new String[]{String.valueOf(typeName), String.valueOf(recordType), String.valueOf(startTime), String.valueOf(endTime)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }


    /**
     * Lifetime total for one account and record type, with no date range.
     */
    public static double getAllSumAccounteMoney(String accountName, int recordType) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE account_name=? AND  record_type=? ";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(accountName), String.valueOf(recordType)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }


    /**
     * Filters on the stored year column rather than an l_date range.
     */
    public static double getSumMoneyByTypeAndYear(int recordType, int year) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE record_type=? AND year=?";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(recordType), String.valueOf(year)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }

    /**
     * Year and month must both match. month uses the same numbering as the stored month column.
     */
    public static double getSumMoneyByTypeAndMonth(int recordType, int year, int month) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE record_type=? AND year=? AND month=?";

        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(recordType), String.valueOf(year), String.valueOf(month)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;
    }

    public static double getSumMoneyByTypeNameAndMonth(String typeName, int recordType, int year, int month) {
        String query = "SELECT SUM(CAST(money AS REAL)) AS total FROM UPRECORD_ITEM_MODEL WHERE record_type=? AND type_name=? AND year=? AND month=?";

        // In the SQL, record_type comes before type_name, so the bind array lists recordType
        // first.
        Cursor cursor = modelDao.getDatabase().rawQuery(query, new String[]{String.valueOf(recordType), String.valueOf(typeName), String.valueOf(year), String.valueOf(month)});
        double totalMoney = 0.0d;
        if (cursor.moveToFirst()) {
            totalMoney = cursor.getDouble(0);
        }

        cursor.close();
        return totalMoney;

    }


    /**
     * Returns one day's rows, excluding type name Config.TYPE_TRANSFER and NULL type names, newest
     * CreatTime first. Any exception, including a null modelDao, is printed and turned into an
     * empty list.
     */
    public static List<UPRecordItemModel> queryRecordItemModel(String time) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(UPRecordItemModelDao.Properties.Time.eq(time),
                            UPRecordItemModelDao.Properties.TypeName.notEq(Config.TYPE_TRANSFER))
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            // An empty query result and a failure both end in the fresh empty list below.
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }

    /**
     * Returns one day's rows for one type name, newest first. getTypeNameLimitList uses it as
     * listData.
     */
    public static List<UPRecordItemModel> queryRecordTypeName(String time, String typeName) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(UPRecordItemModelDao.Properties.Time.eq(time),
                            UPRecordItemModelDao.Properties.TypeName.eq(typeName))
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }

    /**
     * Returns one day's rows for one account, newest first. getAccNameLimitList uses it as
     * listData.
     */
    public static List<UPRecordItemModel> queryRecordAccName(String time, String accName) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(UPRecordItemModelDao.Properties.Time.eq(time),
                            UPRecordItemModelDao.Properties.AccountName.eq(accName))
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }


    /**
     * Returns rows of one type name and record type in the inclusive LDate range, newest CreatTime
     * first, or an empty list when none match or the query fails.
     */
    public static List<UPRecordItemModel> queryTitleSize(String typeName, long startTime, long endTime, int type) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(
                            UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                            UPRecordItemModelDao.Properties.RecordType.eq(type),
                            UPRecordItemModelDao.Properties.LDate.ge(startTime),
                            UPRecordItemModelDao.Properties.LDate.le(endTime)
                    )
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            if (!list.isEmpty()) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }

    public static List<UPRecordItemModel> queryTitleSize(long startTime, long endTime, int type) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(
                            UPRecordItemModelDao.Properties.RecordType.eq(type),
                            UPRecordItemModelDao.Properties.LDate.ge(startTime),
                            UPRecordItemModelDao.Properties.LDate.le(endTime)
                    )
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            // Checks for null rather than emptiness, but an empty result is returned as is, so the
            // caller gets an empty list either way when nothing matches.
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }

    /**
     * Supplies the per-title count for the three-argument getTitleSumList, using the same record
     * type and LDate range so the count covers the same rows as that title's sum.
     */
    public static List<UPRecordItemModel> queryTitleSize(long startTime, long endTime, int type, String title) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(
                            UPRecordItemModelDao.Properties.RecordType.eq(type),
                            UPRecordItemModelDao.Properties.Title.eq(title),
                            UPRecordItemModelDao.Properties.LDate.ge(startTime),
                            UPRecordItemModelDao.Properties.LDate.le(endTime)
                    )
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }

    /**
     * Adds type_name to the title filter. The four-argument getTitleSumList uses it for its
     * counts.
     */
    public static List<UPRecordItemModel> queryTitleSize(long startTime, long endTime, int type, String title, String typeName) {
        try {
            List<UPRecordItemModel> list = modelDao.queryBuilder()
                    .where(
                            UPRecordItemModelDao.Properties.RecordType.eq(type),
                            UPRecordItemModelDao.Properties.Title.eq(title),
                            UPRecordItemModelDao.Properties.TypeName.eq(typeName),
                            UPRecordItemModelDao.Properties.LDate.ge(startTime),
                            UPRecordItemModelDao.Properties.LDate.le(endTime)
                    )
                    .orderDesc(UPRecordItemModelDao.Properties.CreatTime).list();
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace(); // 捕获并打印异常信息
        }
        return new ArrayList<>();
    }
}
