/*
 * Converts every NewRecordItemModel into a new UPRecordItemModel row, then clears the
 * "new_updata_db" preference and starts LoadDataTask. The new row's id is a timestamp: the
 * record's date at the time of day of its creation. Year, month and day are split from that
 * timestamp. Because onPostExecute runs only when the task is not cancelled, a cancelled run
 * leaves the preference set.
 */
package com.jalneno.savamoney.exception;

import android.os.AsyncTask;

import com.jalneno.savamoney.greendao.record.NewRecordItemModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.PrefManager;

import java.util.Calendar;
import java.util.List;

public class UpdataLoadTask extends AsyncTask<Integer, Void, Boolean> {


    @Override
    protected Boolean doInBackground(Integer... params) {

        List<NewRecordItemModel> list = NewRecordDBUtil.queryAll();
        for (NewRecordItemModel item : list) {

            // The record date: the day of the record's time string at the creation time of day.
            long creatTime = item.getCreatTime();
            // Example: a record dated on day D but created at 09:15 on another day gets the
            // millisecond timestamp of D at 09:15. Two records with the same date and creation
            // time of day get the same id.
            long itemId = DateUtils.getStringToDate(item.getTime(), DateUtils.pattern2) + creatTime - DateUtils.getStringToDate(DateUtils.getDateToString(creatTime, DateUtils.pattern2), DateUtils.pattern2);
            Calendar calenda = Calendar.getInstance();calenda.setTimeInMillis(itemId);
            int year = calenda.get(Calendar.YEAR);
            // Calendar months are zero-based, so adding 1 gives 1 to 12.
            int month = calenda.get(Calendar.MONTH) + 1;
            int day = calenda.get(Calendar.DAY_OF_MONTH);
            UPRecordItemModel itemModel = new UPRecordItemModel(
                    itemId,
                    creatTime,
                    item.getRecordType(),
                    item.getMoney(),
                    item.getTypeName(),
                    item.getAccountName(),
                    item.getTitle(),
                    item.getTime(),
                    item.getDesc(),
                    item.getText1(),
                    item.getText2(),
                    item.getIconId(),
                    year,
                    month,
                    day,
                    0.0);
            NewRecordDBUtil.insertData(itemModel);

        }

        return true;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        DialogUtil.clsoeDialog();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Cleared only after the whole conversion loop has finished.
        PrefManager.setPrefBoolean("new_updata_db", false);
        new LoadDataTask()
                .execute();


    }


}
