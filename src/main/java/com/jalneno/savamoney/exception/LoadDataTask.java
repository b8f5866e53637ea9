/*
 * Rebuilds account balances, record timestamps and saving running totals in the background, while
 * a progress dialog shows how many rows have been checked. Balances of type-4 accounts are first
 * reset to their initial amount, then each non-transfer record is applied to its account. If that
 * pass throws, every balance already snapshotted is written back. Each saving plan's deposits then
 * get fresh running totals. A self-repeating handler message drives the dialog from onPreExecute
 * until onPostExecute or onCancelled removes it, and completion posts the "updata" event that
 * makes screens refresh.
 */
package com.jalneno.savamoney.exception;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoadDataTask extends AsyncTask<Integer, Void, Boolean> {

    /**
     * Counts processed records and deposits for the progress text; reset to 0 in onPreExecute and
     * incremented only by doInBackground.
     */
    private int flag = 0;

    /**
     * Message 100 re-posts itself every second, so the progress text keeps updating until
     * removeMessages(100) is called in onPostExecute or onCancelled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                DialogUtil.showProgress("正在校对数据：" + flag + "条");
                mHandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        flag = 0;
        // Starts the one-second progress loop; the first update appears after one second, so short
        // runs may never show a count.
        mHandler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    protected Boolean doInBackground(Integer... params) {

        //校对初始资金
        List<NewIconModel> iconlist = null;
        // Holds the balance of each account in the same order as iconlist, so the catch block can
        // restore entry i from index i.
        List<String> oldMoney = new ArrayList<>();
        try {
            iconlist = NewIconDBUtil.queryAll(4);
            for (NewIconModel IconModel : iconlist) {
                oldMoney.add(IconModel.getMoney());

                // An account with no initial amount keeps its current balance, and the record loop
                // below also skips it, so its balance is left unchanged.
                if (!StringUtils.isEmpty(IconModel.getInitMoney())) {
                    IconModel.setMoney(IconModel.getInitMoney());
                }
                NewIconDBUtil.updateData(IconModel);
            }

            //记录数据重新校对账号资金
            List<UPRecordItemModel> itemlist = NewRecordDBUtil.queryAllRecordItem();
            if (!itemlist.isEmpty()) {
                for (UPRecordItemModel itemModel : itemlist) {
                    flag++;
                    try {
                        //保留创建时间的当日时刻，日期改为记录的日期
                        long time = itemModel.getCreatTime() - DateUtils.getStringToDate(DateUtils.getDateToString(itemModel.getCreatTime(), DateUtils.pattern2), DateUtils.pattern2);
                        itemModel.setCreatTime(DateUtils.getStringToDate(itemModel.getTime(), DateUtils.pattern2) + time);
                        NewRecordDBUtil.updateData(itemModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Transfer records are not applied to any balance.
                    if (!Config.TYPE_TRANSFER.equals(itemModel.getTypeName())) {
                        NewIconModel IconModel = NewIconDBUtil.getIconModel(itemModel.getAccountName(), 4);
                        if (IconModel != null && !StringUtils.isEmpty(IconModel.getInitMoney())) {
                            // Record type 1 subtracts and every other type adds. Example: initial
                            // 100, a type-1 record of 30 and another record of 50 end at 120.
                            if (itemModel.getRecordType() == 1) {
                                IconModel.setMoney(BigDecimalUtils.sub(IconModel.getMoney(), itemModel.getMoney()));
                            } else {
                                IconModel.setMoney(BigDecimalUtils.add(IconModel.getMoney(), itemModel.getMoney()));
                            }
                            NewIconDBUtil.updateData(IconModel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the queries or balance updates lands here, ending the record pass
            // part way.
            e.printStackTrace();
            // Put the balances back as they were before the reset.
            if (iconlist != null) {
                // Bounded by oldMoney, so if the reset loop failed early only the accounts already
                // snapshotted are written back.
                for (int i = 0; i < oldMoney.size(); i++) {
                    NewIconModel IconModel = iconlist.get(i);
                    IconModel.setMoney(oldMoney.get(i));
                    try {
                        NewIconDBUtil.updateData(IconModel);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }


        //储蓄累计数据重新校验
        try {

            List<?> list = NewSaveDBUtil.queryAllSavaList();
            LogUtil.i("chb111", "-getSaveMoney->" + list.size());
            // With no saving list, all saving data is deleted instead of recalculated.
            if (list.isEmpty()) {
                NewSaveDBUtil.deleteDataAll();
            } else {
                List<NewSaveMoneyModel> itemList = NewSaveDBUtil.querySavaData("0");
                for (NewSaveMoneyModel item : itemList) {
                    List<NewSingleSaveMoneyModel> singlelist = NewSaveDBUtil.querySingleAllTotalMoney(item.getCreatTime());
                    // The total restarts for each plan. Example: deposits 50 then 20 get totals 50
                    // and 70. A non-numeric amount throws into the outer catch, which ends the
                    // saving pass and keeps the totals already written.
                    double total = 0;
                    for (NewSingleSaveMoneyModel singleModel : singlelist) {
                        flag++;
                        // Running total: the plan's earlier deposits (in update-time order) plus
                        // this entry's own amount.
                        total += Double.parseDouble(singleModel.getSaveMoney());
                        singleModel.setSaveTotalMoney(total);
                        NewSaveDBUtil.updateSingleData(singleModel);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Failures are only logged, so onPostExecute always receives true.
        return true;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        mHandler.removeMessages(100);
        DialogUtil.clsoeDialog();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mHandler.removeMessages(100);
        DialogUtil.clsoeDialog();
        // AssetsFragment refreshes when it receives this "updata" code.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));

    }


}
