package com.jalneno.savamoney.greendao.save;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NewSingleSaveMoneyModel {

    @Id(autoincrement = true)
    private Long itemid;
    private long creatTime;  // 创建时间
    private long updataTime;  // 更新时间
    private String desc;  // 描述
    private String saveTime;  // 存款日期
    private String saveMoney;  // 存款金额
    private double saveTotalMoney;  // 储蓄总额度

    @Generated(hash = 1497592897)
    public NewSingleSaveMoneyModel(Long itemid, long creatTime, long updataTime,
            String desc, String saveTime, String saveMoney,
            double saveTotalMoney) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.desc = desc;
        this.saveTime = saveTime;
        this.saveMoney = saveMoney;
        this.saveTotalMoney = saveTotalMoney;
    }

    public NewSingleSaveMoneyModel(long creatTime, long updataTime, String desc, String saveTime, String saveMoney, double saveTotalMoney) {
        this.creatTime = creatTime;
        this.updataTime = updataTime;
        this.desc = desc;
        this.saveTime = saveTime;
        this.saveMoney = saveMoney;
        this.saveTotalMoney = saveTotalMoney;
    }

    @Generated(hash = 1253211737)
    public NewSingleSaveMoneyModel() {
    }



    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public String getSaveMoney() {
        return saveMoney;
    }

    public void setSaveMoney(String saveMoney) {
        this.saveMoney = saveMoney;
    }

    public double getSaveTotalMoney() {
        return saveTotalMoney;
    }

    public void setSaveTotalMoney(double saveTotalMoney) {
        this.saveTotalMoney = saveTotalMoney;
    }



}
