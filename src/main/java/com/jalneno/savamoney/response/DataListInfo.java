/*
 * Static helpers that build fixed lists of icon IDs and a name-to-icon map, seed the default icon
 * and account rows into the database on a background thread, and translate between ledger slot
 * numbers and icon IDs. getZhichuModel drives insertData for each default row, and insertData
 * skips rows whose name and type already exist, so repeated seeding adds nothing new. The last
 * seven IDs of getZBData are the ones getZbItem maps to and from.
 */
package com.jalneno.savamoney.response;

import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataListInfo {

    /**
     * Builds a new list on each call, so callers may modify it.
     */
    public static List<String> getData() {
        List<String> list = new ArrayList<>();
        // The upper bound is exclusive: this yields "1" to "146", 146 entries.
        for (int i = 1; i < 147; i++) {
            list.add("" + i);
        }
        return list;
    }


    public static List<String> getSRData() {
        List<String> list = new ArrayList<>();
        // Yields "1" to "26", 26 entries.
        for (int i = 1; i < 27; i++) {
            list.add("" + i);
        }
        return list;
    }


    /**
     * 账本模式icon
     */
    public static List<String> getZBData() {
        // Its last seven IDs, 21, 23, 10, 147, 16, 15 and 24, appear in the same order that
        // getZbItem assigns to slots 1 to 7.
        List<String> list = new ArrayList<>();
        list.add("52"); list.add("57"); list.add("69"); list.add("74");
        list.add("75"); list.add("82"); list.add("88"); list.add("89");
        list.add("90"); list.add("96"); list.add("99"); list.add("116");
        list.add("129");list.add("21"); list.add("23"); list.add("147");
        list.add("10"); list.add("16"); list.add("15"); list.add("24");
        return list;
    }


    public static HashMap<String, String> getSaveMoneyType() {
        // A HashMap, so iteration order does not follow the order of the put calls below.
        HashMap<String, String> list = new HashMap<>();
        list.put("365天存钱", "icon_1");
        list.put("52周存钱", "icon_2");
        list.put("12月存钱", "icon_3");
        list.put("定额存钱", "icon_4");
        list.put("自由存钱", "icon_5");
        list.put("递增存钱", "icon_6");
        list.put("灵活存钱", "icon_7");

        return list;
    }

    public static void getZhichuModel()
    {
        // Returns at once; the rows are written on a new thread that is not joined, so callers
        // cannot assume they exist when this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Type 1 rows use IDs 1 to 34, type 2 uses IDs 35 to 44, type 3 uses IDs 45 to 51,
                // and type 4 starts at 52.
                insertData(1,1,"住房","img_1","");

                insertData(2,1,"汽车","img_2","");

                insertData(3,1,"办公","img_3","");

                insertData(4,1,"餐饮","img_4","");

                insertData(5,1,"社交","img_5","");

                insertData(6,1,"购物","img_6","");

                insertData(7,1,"零食","img_7","");

                insertData(8,1,"水果","img_8","");

                insertData(9,1,"数码","img_9","");

                insertData(10,1,"旅游","img_10","");

                insertData(11,1,"娱乐","img_11","");

                insertData(12,1,"通讯","img_12","");

                insertData(13,1,"蔬菜","img_13","");

                insertData(14,1,"会议","img_14","");

                insertData(15,1,"孩子","img_15","");

                insertData(16,1,"家具","img_16","");

                insertData(17,1,"房贷","img_17","");

                insertData(18,1,"房子","img_18","");

                insertData(19,1,"书籍","img_19","");

                insertData(20,1,"医疗","img_20","");

                insertData(21,1,"服饰","img_21","");

                insertData(22,1,"交通","img_22","");

                insertData(23,1,"宠物","img_23","");

                insertData(24,1,"运动","img_24","");

                insertData(25,1,"礼物","img_25","");

                insertData(26,1,"快递","img_26","");

                insertData(27,1,"烟酒","img_27","");

                insertData(28,1,"游戏","img_28","");

                insertData(29,1,"美容","img_29","");
                insertData(30,1,"长辈","img_30","");
                insertData(31,1,"彩票","img_31","");
                insertData(32,1,"红包","img_32","");
                insertData(33,1,"礼金","img_33","");
                insertData(34,1,"学习","img_34","");


                // Some names repeat from type 1, which is allowed because the lookup key is name
                // plus type.
                insertData(35,2,"工资","img_s1","");
                insertData(36,2,"奖金","img_s2","");
                insertData(37,2,"红包","img_s3","");
                insertData(38,2,"理财","img_s4","");
                insertData(39,2,"礼金","img_s5","");
                insertData(40,2,"副业","img_s6","");
                insertData(41,2,"中奖","img_s7","");
                insertData(42,2,"投资","img_s8","");
                insertData(43,2,"股票","img_s9","");
                insertData(44,2,"租金","img_s10","");

                insertData(45,3,"默认账本","icon_zb1","");
                insertData(46,3,"宠物账本","icon_zb2","");

                insertData(47,3,"旅行账本","icon_zb3","");
                insertData(48,3,"工作账本","icon_zb4","");
                insertData(49,3,"家居账本","icon_zb5","");
                insertData(50,3,"宝宝账本","icon_zb6","");
                insertData(51,3,"娱乐账本","icon_zb7","");

                // Type 4 rows carry "0" as both current and initial money.
                insertData(52,4,"不计入账户","img_account0","0");
                insertAccont();
            }
        }).start();

    }

    /**
     * Public, so it can also be called on its own; it then runs on the caller's thread instead of
     * the seeding thread.
     */
    public static void insertAccont() {
        insertData(53,4,"现金账户","img_account8","0");
        insertData(54,4,"现金账户","img_account8","0");
        insertData(55,4,"储蓄卡","img_account1","0");;
        insertData(56,4,"微信钱包","img_account2","0");
        insertData(57,4,"支付宝","img_account3","0");
        insertData(58,4,"花呗","img_account4","0");
        insertData(59,4,"借呗","img_account5","0");
        insertData(60,4,"京东白条","img_account6","0");
        insertData(61,4,"信用卡","img_account7","0");
    }

    private static void insertData(long id,int type,String name,String iconId,String money) {
        // Existing rows are left untouched, so changing an icon or money value here does not
        // update a row already stored under the same name and type.
        NewIconModel model = NewIconDBUtil.queryName(name, type);
        if (model == null) {
            model = new NewIconModel();
            model.setName(name);
            model.setType(type);
            model.setIconId(iconId);
            model.setMoney(money);
            // The same value seeds both money and initMoney.
            model.setInitMoney(money);
            model.setItemid(id);

            NewIconDBUtil.insertData(model);
        }
    }


    /**
     * mode 为 1 时把序号 1~7 换算成账本图标ID，否则把账本图标ID换算回序号
     */
    public static int getZbItem(int item,int mode) {
        // Any mode other than 1, such as 0, runs the reverse mapping.
        if (mode == 1) {
            // Example: item 4 gives 147, while item 8 matches no branch and comes back as 8.
            if (item == 1) {
                item = 21;
            } else  if (item == 2) {
                item = 23;
            } else  if (item == 3) {
                item = 10;
            } else  if (item == 4) {
                item = 147;
            } else  if (item == 5) {
                item = 16;
            } else  if (item == 6) {
                item = 15;
            } else  if (item == 7) {
                item = 24;
            }

        } else {

            // Example: 147 gives 4, while an ID outside the seven, such as 52, is returned
            // unchanged.
            if (item == 21) {
                item = 1;
            } else if (item == 23 ) {
                item = 2;
            } else  if (item == 10 ) {
                item = 3;
            } else if (item == 147) {
                item = 4;
            } else if (item == 16) {
                item = 5;
            } else if (item == 15) {
                item = 6;
            } else if (item == 24) {
                item = 7;
            }

        }


        return item;
    }

}
