/*
 * Does money arithmetic on decimal strings through BigDecimalUtils and keeps saving entries, their
 * linked bookkeeping records and account balances in step. The total methods turn a plan type and
 * a per-deposit amount into the plan's final sum, and any arithmetic failure collapses the result
 * to "0". The save and delete methods write a saving entry or remove it. On removal they walk the
 * records matched by the entry's update time, undo each one's effect on the type-4 account it
 * names, then delete the record. Most exceptions in these write paths are printed rather than
 * thrown, so callers get no failure signal.
 */
package com.jalneno.savamoney.utils;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

public class CountUtil {

    /**
     * Rounds to two places and drops ".00": "3.456" becomes "3.46", and "5" becomes "5.00" and
     * then "5". Empty input gives "0", while text BigDecimal cannot parse throws
     * NumberFormatException.
     */
    public static String getDecimalFormat(String data) {
        if (StringUtils.isEmpty(data)) {
            return "0";
        }
        String sum = new BigDecimal(data).setScale(2, BigDecimal.ROUND_HALF_DOWN).toString();
        if (sum.startsWith(".")) {
            sum = "0" + sum;
        }
        if (sum.startsWith("-.")) {
            sum = sum.replace("-", "-0");
        }
        return sum.replace(".00", "");
    }

    /**
     * @param type  类型：1、365天 2、52周  3、12月，4、定额
     * @param money 每次存款金额
     * @param times 定额存款次数
     */
    public static String getTotalMoney(int type, String money, int times) {
        // Any type outside 1 to 4 leaves the total at "0".
        String totalMoney = "0";
        if (type == 1) {
            totalMoney = get365Day(money);
        } else if (type == 2) {
            totalMoney = get52Week(money);
        } else if (type == 3) {
            totalMoney = get12Month(money);
        } else if (type == 4) {
            totalMoney = getDingE(times, money);
        }
        return totalMoney;
    }

    /**
     * 自定义天数计算
     *
     * @param type              类型
     * @param money             每次存款金额
     * @param customDay         自定义天数
     * @param customCompareTime 自定义递增
     */
    public static String getTotalMoney(int type, String money, int customDay, String customCompareTime) {
        // Deposit i, counting from 0, adds money plus i times the increment. So money "10", three
        // days and increment "5" give 10 + 15 + 20 = 45. A non-integer increment returns "0", and
        // zero or negative days also return "0".
        String totalMoney = "0";
        int c = 0;
        for (int i = 0; i < customDay; i++) {
            try {
                totalMoney = BigDecimalUtils.add(BigDecimalUtils.add(totalMoney, money), (c * Integer.parseInt(customCompareTime)) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return "0";
            }
            c++;
        }
        return totalMoney;
    }

    /**
     * Adds money times 1, 2, up to 365, which equals money times 66795; money "1" yields "66795".
     */
    public static String get365Day(String money) {
        int day = 1;
        String result = "0";
        for (int i = 0; i < 365; i++) {
            try {
                result = BigDecimalUtils.add(result, BigDecimalUtils.mul(money, day + ""));
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
            day++;
        }
        return result;
    }

    /**
     * Same pattern over 52 weeks: money times 1 through 52 sums to money times 1378.
     */
    public static String get52Week(String money) {
        int week = 1;
        String result = "0";
        for (int i = 0; i < 52; i++) {
            try {
                result = BigDecimalUtils.add(result, BigDecimalUtils.mul(money, week + ""));
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
            week++;
        }
        return result;
    }

    /**
     * Twelve equal deposits, so the result is money times 12.
     */
    public static String get12Month(String money) {
        String result = "0";
        for (int i = 0; i < 12; i++) {
            try {
                result = BigDecimalUtils.add(result, money);
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return result;
    }

    /**
     * Adds times equal deposits; times of zero or less returns "0".
     */
    public static String getDingE(int times, String money) {
        String result = "0";
        for (int i = 0; i < times; i++) {
            try {
                result = BigDecimalUtils.add(result, money);
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return result;
    }

    /**
     * Type 1 inserts a new entry and type 3 only rewrites its description. Every other type
     * deletes the given entry and reverses its linked records, using the money argument as the
     * amount.
     */
    public static void savaMoney(NewSaveMoneyModel newSaveMoneyModel, String money, long createTime, int type, NewSingleSaveMoneyModel newSingleSaveMoneyModel, String inputIcon, String assets) {
        try {
            if (type == 1) {
                //新增
                Calendar calendar = Calendar.getInstance();
                // The insert time is kept in the shared static Config.INSERT_TIME and also passed
                // to the new entry.
                Config.INSERT_TIME = calendar.getTimeInMillis();
                //插入一条记录
                double totalMoney = NewSaveDBUtil.querySavetMax(createTime);
                // The running total is the value querySavetMax returns for createTime plus this
                // deposit, added as doubles; for example, 120 and "30" give 150.0.
                NewSingleSaveMoneyModel saveMoneyModel = new NewSingleSaveMoneyModel(createTime, Config.INSERT_TIME, assets, inputIcon, money, totalMoney + Double.parseDouble(money));
                NewSaveDBUtil.insertSingleData(saveMoneyModel);

                //修改今天入账
                RecordUtil.changeTransfer(newSaveMoneyModel, Config.outputModel, Config.inputModel, money, "0", "", calendar, 0);
            } else if (type == 3) {
                //更新
                if (newSingleSaveMoneyModel != null) {
                    newSingleSaveMoneyModel.setDesc(assets);
                    NewSaveDBUtil.updateSingleData(newSingleSaveMoneyModel);
                }
            } else {
                //删除
                if (newSingleSaveMoneyModel != null) {
                    NewSaveDBUtil.deleteData(newSingleSaveMoneyModel);

                    // Records tied to the entry are the ones matched by the entry's getUpdataTime
                    // value.
                    List<UPRecordItemModel> recordItemModelList = NewRecordDBUtil.queryEqAccountTypeModel(newSingleSaveMoneyModel.getUpdataTime());
                    for (UPRecordItemModel itemModel : recordItemModelList) {
                        NewIconModel indentModel = NewIconDBUtil.getIconModel(itemModel.getAccountName(), 4);
                        if (indentModel != null) {
                            // Record type 3 adds the amount back to both the initial and current
                            // balance, and type 4 subtracts it. With balance 100 and amount 30,
                            // type 3 gives 130 and type 4 gives 70. Other types leave the account
                            // unchanged, but the record is still deleted.
                            if (itemModel.getRecordType() == 3) {
                                indentModel.setInitMoney(BigDecimalUtils.add(money, indentModel.getInitMoney()));
                                indentModel.setMoney(BigDecimalUtils.add(money, indentModel.getMoney()));

                            } if (itemModel.getRecordType() == 4) {
                                indentModel.setInitMoney(BigDecimalUtils.sub(indentModel.getInitMoney(), money));
                                indentModel.setMoney(BigDecimalUtils.sub(indentModel.getMoney(), money));
                            }
                            NewIconDBUtil.updateData(indentModel);
                        }
                        NewRecordDBUtil.deleteData(itemModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same reversal as the delete branch of savaMoney, but the amount comes from the entry's own
     * saved money.
     */
    public static void deleteSavaMoney(NewSingleSaveMoneyModel newSingleSaveMoneyModel) {
        try {
            if (newSingleSaveMoneyModel != null) {
                NewSaveDBUtil.deleteData(newSingleSaveMoneyModel);

                List<UPRecordItemModel> recordItemModelList = NewRecordDBUtil.queryEqAccountTypeModel(newSingleSaveMoneyModel.getUpdataTime());
                for (UPRecordItemModel itemModel : recordItemModelList) {
                    NewIconModel indentModel = NewIconDBUtil.getIconModel(itemModel.getAccountName(), 4);
                    if (indentModel != null) {
                        if (itemModel.getRecordType() == 3) {
                            indentModel.setInitMoney(BigDecimalUtils.add(newSingleSaveMoneyModel.getSaveMoney(), indentModel.getInitMoney()));
                            indentModel.setMoney(BigDecimalUtils.add(newSingleSaveMoneyModel.getSaveMoney(), indentModel.getMoney()));

                        } if (itemModel.getRecordType() == 4) {
                            indentModel.setInitMoney(BigDecimalUtils.sub(indentModel.getInitMoney(), newSingleSaveMoneyModel.getSaveMoney()));
                            indentModel.setMoney(BigDecimalUtils.sub(indentModel.getMoney(), newSingleSaveMoneyModel.getSaveMoney()));
                        }
                        NewIconDBUtil.updateData(indentModel);
                    }

                    NewRecordDBUtil.deleteData(itemModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a whole plan: each entry found by the plan's creatTime is deleted and reversed
     * record by record, and the plan itself is deleted last.
     */
    public static void deleteSavaMoney(NewSaveMoneyModel newSaveMoneyModel) {
        try {
            if (newSaveMoneyModel != null) {
                List<NewSingleSaveMoneyModel> moneyModelList = NewSaveDBUtil.querySingleAllTotalMoney(newSaveMoneyModel.getCreatTime());
                for (NewSingleSaveMoneyModel newSingleSaveMoneyModel : moneyModelList) {
                    NewSaveDBUtil.deleteData(newSingleSaveMoneyModel);

                    List<UPRecordItemModel> iconModels = NewRecordDBUtil.queryEqAccountTypeModel(newSingleSaveMoneyModel.getUpdataTime());
                    for (UPRecordItemModel recordModel : iconModels) {
                        NewIconModel indentModel = NewIconDBUtil.getIconModel(recordModel.getAccountName(), 4);
                        if (indentModel != null) {
                            if (recordModel.getRecordType() == 3) {
                                indentModel.setInitMoney(BigDecimalUtils.add(newSingleSaveMoneyModel.getSaveMoney(), indentModel.getInitMoney()));
                                indentModel.setMoney(BigDecimalUtils.add(newSingleSaveMoneyModel.getSaveMoney(), indentModel.getMoney()));
                            }
                            if (recordModel.getRecordType() == 4) {
                                indentModel.setInitMoney(BigDecimalUtils.sub(indentModel.getInitMoney(), newSingleSaveMoneyModel.getSaveMoney()));
                                indentModel.setMoney(BigDecimalUtils.sub(indentModel.getMoney(), newSingleSaveMoneyModel.getSaveMoney()));
                            }

                            NewIconDBUtil.updateData(indentModel);
                        }

                        NewRecordDBUtil.deleteData(recordModel);
                    }
                }

                NewSaveDBUtil.deleteData(newSaveMoneyModel);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the record first, then adjusts the type-4 account it names. Type 1 adds its amount
     * back and any other type subtracts it; for example, balance 100 and a type-1 record of 20
     * give 120.
     */
    public static void deleteRecord(UPRecordItemModel itemModel) {
        NewIconModel model;
        try {
            //删除一条记录
            NewRecordDBUtil.deleteData(itemModel);

            model = NewIconDBUtil.queryName(itemModel.getAccountName(), 4);
            if (model != null) {
                if (itemModel.getRecordType() == 1) {
                    model.setMoney(BigDecimalUtils.add(model.getMoney(), itemModel.getMoney()));
                } else {
                    model.setMoney(BigDecimalUtils.sub(model.getMoney(), itemModel.getMoney()));
                }
                NewIconDBUtil.updateData(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
