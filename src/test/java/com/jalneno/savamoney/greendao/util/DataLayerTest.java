/*
 * Tests the local database helpers in two parts. The first part checks the seeding that asking for
 * expense data starts: it waits for the default category, book and account rows and checks their
 * counts. It then checks that a later insertAccont adds no duplicates, and that an edited balance
 * is still there after initDB. The second part inserts four records over two months. It checks the
 * sums by type for a month and for a year, and checks the newest-first grouping by day with split
 * expense and income totals.
 */
package com.jalneno.savamoney.greendao.util;

import static org.junit.Assert.assertEquals;

import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void seedsDefaultCategoriesBooksAndAccountsOnce() throws Exception {
        DataListInfo.getZhichuModel();
        // the seed runs on its own thread; the accounts come last
        for (int i = 0; i < 500 && NewIconDBUtil.queryAll(4).size() < 9; i++) {
            Thread.sleep(20);
        }
        // The unchanged count of 9 below shows that this second seeding call adds nothing.
        DataListInfo.insertAccont();
        assertEquals(34, NewIconDBUtil.queryAll(1).size());
        assertEquals(10, NewIconDBUtil.queryAll(2).size());
        assertEquals(7, NewIconDBUtil.queryAll(3).size());
        assertEquals(9, NewIconDBUtil.queryAll(4).size());
        assertEquals(Long.valueOf(52), NewIconDBUtil.queryAll(4).get(0).getItemid());

        // a balance change is stored under the row's key
        NewIconModel cash = NewIconDBUtil.queryName("现金账户", 4);
        cash.setMoney("88");
        NewIconDBUtil.updateData(cash);
        // Re-initialising before the read checks that the stored change survives initDB, and not
        // only the object that was edited.
        NewIconDBUtil.initDB();
        assertEquals("88", NewIconDBUtil.queryName("现金账户", 4).getMoney());
    }

    @Test
    public void monthAndYearSumsAndDayGroupsOfRecords() {
        record(1, "30.5", 2024, 3, 5, 10);
        record(2, "100", 2024, 3, 5, 12);
        record(1, "20", 2024, 3, 7, 9);
        record(1, "9.5", 2024, 1, 10, 9);

        // Type 1 in March: 30.5 + 20 = 50.5. January's 9.5 brings the year sum below to 60.
        assertEquals(50.5, DBRecordDBUtil.getSumMoneyByTypeAndMonth(1, 2024, 3), 0.001);
        assertEquals(100, DBRecordDBUtil.getSumMoneyByTypeAndMonth(2, 2024, 3), 0.001);
        assertEquals(60, DBRecordDBUtil.getSumMoneyByTypeAndYear(1, 2024), 0.001);

        // Three distinct days, newest first: 03-07, 03-05 and 01-10. On the 5th, type 1 adds to
        // payMoney and type 2 adds to incomeMoney.
        List<RecDateBean> days = DBRecordDBUtil.getTimeLimitList(0, 10);
        assertEquals(3, days.size());
        assertEquals("2024-03-07", days.get(0).time);
        RecDateBean day = days.get(1);
        assertEquals("2024-03-05", day.time);
        assertEquals(30.5, day.payMoney, 0.001);
        assertEquals(100, day.incomeMoney, 0.001);
        assertEquals(2, day.listData.size());
        assertEquals(4, NewRecordDBUtil.queryAllRecordItem().size());
    }

    private static void record(int type, String money, int y, int m, int d, int h) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes minutes, seconds and milliseconds, so the time is exactly h:00. Month m
        // is 1-based, which is why m - 1 goes to Calendar.
        c.clear();
        c.set(y, m - 1, d, h, 0);
        long t = c.getTimeInMillis();
        NewRecordDBUtil.insertData(new UPRecordItemModel(t, t, type, money, "默认账本", "现金账户", "餐饮",
                DateUtils.getDateToString(t, DateUtils.pattern2), "", "", "", "img_4", y, m, d, 0));
    }
}
