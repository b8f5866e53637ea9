/*
 * Holds income and pay totals, time and week labels, and a list of UPRecordItemModel rows. These
 * are exposed both as public fields and through getters and setters, and as a ReqBaseInfo subclass
 * it also carries that type's fields.
 */
package com.jalneno.savamoney.sqlbean;

import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.reqInfo.ReqBaseInfo;

import java.util.ArrayList;
import java.util.List;

public class RecDateBean extends ReqBaseInfo {


    public double incomeMoney = 0.0;
    public double payMoney = 0.0;
    public String time = "";
    public String week = "";
    /**
     * Starts as an empty mutable list so callers can add to it directly. setListData replaces the
     * reference without checking for null.
     */
    public List<UPRecordItemModel> listData = new ArrayList<>();

    public List<UPRecordItemModel> getListData() {
        return listData;
    }

    public void setListData(List<UPRecordItemModel> listData) {
        this.listData = listData;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(double incomeMoney) {
        this.incomeMoney = incomeMoney;
    }
}
