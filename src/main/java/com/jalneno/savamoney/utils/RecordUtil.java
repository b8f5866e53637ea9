/*
 * Saves one income or expense entry and keeps the linked account's balance in step with it, and
 * separately moves money between two accounts while writing the matching transfer entries. A
 * caller fills the public fields, mCalendar and model among them, then calls insert. insert
 * derives date parts from mCalendar, looks up the account by accountName, adjusts its balance and
 * either updates model or inserts a new UPRecordItemModel. changeTransfer is static and takes
 * everything as arguments; it saves both balances first and then writes up to three records
 * through NewRecordDBUtil.
 */
package com.jalneno.savamoney.utils;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;

import java.util.Calendar;

public class RecordUtil {
    /**
     * Must be set before insert, since it supplies the record time and every date field; a null
     * value ends insert in the catch block.
     */
    public Calendar mCalendar;
    /**
     * When non-null, insert edits this existing record and first undoes its old effect on its
     * account; when null, a new record is inserted.
     */
    public UPRecordItemModel model;
    public String iconId="img_1";
    public String strTitle ="";
    public String strDesc;
    public String accountName ="";
    public int recodType; //1= 支出   2=收入 3=转账出去 4=转账转入
    /**
     * Amount kept as a decimal string and combined with balances through BigDecimalUtils rather
     * than as a number.
     */
    public String totalMoney;// 金额
    public String type;

    public String accountMoney;
    public int weekNum;
    public String typeName; // 类型的名称
    public String week,time;
    public int month,year,mDay;
    public long creatTime;


    /**
     * The listener is called only after all writes succeed; any exception is logged and swallowed,
     * so the caller gets no callback on failure.
     */
    public void insert(ResultListener resultListener){
        try {
            creatTime = mCalendar.getTimeInMillis();
            long oneDayLong = DateUtils.getOneWeekDay(creatTime);
            time = DateUtils.getDateToString(creatTime, DateUtils.pattern2);
            week= DateUtils.getWeek(mCalendar);
            year = mCalendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so March comes back as 2 and is stored as 3.
            month = mCalendar.get(Calendar.MONTH) + 1;
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            weekNum = DateUtils.getWeekNum(mCalendar);
            LogUtil.e("chb222", "-typeName:  "+typeName+" -strTitle -->"+strTitle+" accountName: "+accountName+" 支出:  totalMoney: "+totalMoney);
            // Account lookups pass 4 as the second argument of getIconModel, both for the new
            // account name and for the old one below.
            NewIconModel iconModel = NewIconDBUtil.getIconModel(accountName,4);
            if(model != null){//编辑
                NewIconModel iconModel2 = NewIconDBUtil.getIconModel(model.getAccountName(),4);
                if(iconModel!=null){
                    if (iconModel2 != null){
                        // 恢复原账户金额，再记入修改后的金额
                        if(model.getRecordType()==1){
                            iconModel2.setMoney(BigDecimalUtils.add(iconModel2.getMoney(),model.getMoney()));
                        }else {
                            iconModel2.setMoney(BigDecimalUtils.sub(iconModel2.getMoney(),model.getMoney()));
                        }
                        // Apply the new entry: type 1 subtracts totalMoney and every other type
                        // adds it; continuing the example, a new expense of 50 on a balance of 200
                        // gives 150.
                        if(recodType==1){
                            iconModel.setMoney(BigDecimalUtils.sub(iconModel.getMoney(),totalMoney));
                        }else {
                            iconModel.setMoney(BigDecimalUtils.add(iconModel.getMoney(),totalMoney));
                        }
                        // The old account is saved before the new one.
                        NewIconDBUtil.updateData(iconModel2);
                        NewIconDBUtil.updateData(iconModel);
                    }else {
                        // Old account not found: only the new amount is applied, and the case is
                        // logged.
                        if(recodType==1){
                            iconModel.setMoney(BigDecimalUtils.sub(iconModel.getMoney(),totalMoney));
                        }else {
                            iconModel.setMoney(BigDecimalUtils.add(iconModel.getMoney(),totalMoney));
                        }
                        NewIconDBUtil.updateData(iconModel);
                        LogUtil.e("chb222", "----------------异常---------------:  ");
                    }
                }

                // The record fields are rewritten even when iconModel was null and no balance
                // changed.
                model.setCreatTime(creatTime);
                model.setLDate(creatTime);
                model.setTitle(strTitle);
                model.setIconId(iconId);
                model.setTypeName(typeName);
                model.setDesc(strDesc);
                model.setTime(time);
                model.setAccountName(accountName);
                model.setRecordType(recodType);
                model.setMoney(totalMoney);
                model.setYear(year);
                model.setMonth(month);
                model.setDay(mDay);
                NewRecordDBUtil.updateData(model);
            }else {
                // New record: the balance is adjusted only if the account exists, but the record
                // is inserted either way.
                if(iconModel!=null){
                    if(recodType==1){
                        iconModel.setMoney(BigDecimalUtils.sub(iconModel.getMoney(),totalMoney));
                    }else {
                        iconModel.setMoney(BigDecimalUtils.add(iconModel.getMoney(),totalMoney));
                    }
                    NewIconDBUtil.updateData(iconModel);
                }
                // creatTime fills both time arguments of the constructor.
                NewRecordDBUtil.insertData(new UPRecordItemModel(creatTime,creatTime,recodType,
                        totalMoney, typeName, accountName,strTitle, time, strDesc,
                        "","",iconId,year,month, mDay, 0));
            }
            NewIconDBUtil.updateData(iconModel);
            if(resultListener!=null){
                resultListener.onResultLisener("");
            }

        } catch (Exception e) {
            LogUtil.i("chb222", "--insert-e--->"+e.toString());
            e.printStackTrace();
        }
        // Runs after the try/catch, so the dialog is closed after success and failure alike.
        DialogUtil.clsoeDialog();
    }

    //转账相关的   3=转账出去 4=转账转入
    public static void changeTransfer(NewSaveMoneyModel saveMoneyModel, NewIconModel outIconModel, NewIconModel inIconModel,
                                      String accessPice, String money, String desc, Calendar mCalendar, int isFinishMon){
        // Missing either account returns before any balance or record changes.
        if(outIconModel==null||inIconModel==null){
            return;
        }
        try {
            // The out account pays the transferred amount plus the fee, and the in account gains
            // only the amount: with out at 1000, accessPice 200 and money 5, out becomes 795 and
            // an in balance of 300 becomes 500. initMoney moves by the same amounts.
            outIconModel.setMoney(BigDecimalUtils.sub(BigDecimalUtils.sub(outIconModel.getMoney(),accessPice),money));
            outIconModel.setInitMoney(BigDecimalUtils.sub(BigDecimalUtils.sub(outIconModel.getInitMoney(),accessPice),money));
            NewIconDBUtil.updateData(outIconModel);
            inIconModel.setMoney(BigDecimalUtils.add(inIconModel.getMoney(),accessPice));
            inIconModel.setInitMoney(BigDecimalUtils.add(inIconModel.getInitMoney(),accessPice));
            NewIconDBUtil.updateData(inIconModel);

            // Record date parts come from mCalendar the same way as in insert.
            long creatTime = mCalendar.getTimeInMillis();
            String time = DateUtils.getDateToString(creatTime, DateUtils.pattern2);
            String week= DateUtils.getWeek(mCalendar);
            int year = mCalendar.get(Calendar.YEAR);
            int month = mCalendar.get(Calendar.MONTH) + 1;
            int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
            int weekNum = DateUtils.getWeekNum(mCalendar);
            String iconId="icon_zz";
            //手续费
            if(!StringUtils.isEmpty(money) && !"0".equals(money)) {
                UPRecordItemModel feeModel = new UPRecordItemModel(creatTime, creatTime, 3,
                        money, Config.TYPE_TRANSFER, outIconModel.getName(), Config.TYPE_TRANSFER_SXF, time, desc,
                        inIconModel.getName(), "",
                        "icon_sxf", year, month, mDay, 0);
                NewRecordDBUtil.insertData(feeModel);
            }

            //用户进行转账
            if(isFinishMon==1){
                UPRecordItemModel userModel = new UPRecordItemModel(creatTime, creatTime, 3,
                        accessPice, Config.TYPE_TRANSFER, outIconModel.getName(), "转入"+inIconModel.getName(), time, desc,
                        inIconModel.getName(), "",
                        iconId, year, month, mDay, 0);
                NewRecordDBUtil.insertData(userModel);
                //转入账户
                userModel = new UPRecordItemModel(creatTime,creatTime,4,
                        accessPice, Config.TYPE_TRANSFER, inIconModel.getName(), outIconModel.getName()+"转入", time, desc,
                        outIconModel.getName(), "",
                        iconId, year, month, mDay, 0);
                NewRecordDBUtil.insertData(userModel);
            }else {//完成储蓄计划的转账
                // This return happens after both balances and any fee record have already been
                // saved.
                if(saveMoneyModel==null){
                    return;
                }

                // Savings-plan records use the plan name as title and pass Config.INSERT_TIME as
                // the first time argument instead of creatTime.
                UPRecordItemModel userModel = new UPRecordItemModel(Config.INSERT_TIME, creatTime, 3,
                        accessPice, Config.TYPE_TRANSFER, outIconModel.getName(), saveMoneyModel.getPlan(), time, "存钱计划扣除一笔",
                        inIconModel.getName(), "",
                        iconId, year, month, mDay, 0);
                NewRecordDBUtil.insertData(userModel);
                //转入账户
                userModel = new UPRecordItemModel(Config.INSERT_TIME, creatTime, 4,
                        accessPice, Config.TYPE_TRANSFER, inIconModel.getName(), saveMoneyModel.getPlan(), time, "存钱计划存入一笔",
                        outIconModel.getName(), "",
                        iconId, year, month, mDay, 0);
                NewRecordDBUtil.insertData(userModel);
            }

        }catch (Exception e){
            // Changes written before the exception stay saved; only a toast reports the failure.
            ToastUtil.showLong("账户存入异常");
            e.printStackTrace();
        }


    }
}
