package com.jalneno.savamoney.greendao.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 每日收支统计
@Entity
public class NewRecordStatisticsModel {

    @Id(autoincrement = true)
    private Long itemid;
    private String time;  // 日期 yyyy-MM-dd
    private String incomeMoney;  // 收入
    private String payMoney;  // 支出

    @Generated
    public NewRecordStatisticsModel(Long itemid, String time, String incomeMoney, String payMoney) {
        this.itemid = itemid;
        this.time = time;
        this.incomeMoney = incomeMoney;
        this.payMoney = payMoney;
    }

    @Generated
    public NewRecordStatisticsModel() {
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

}
