package com.jalneno.savamoney.greendao.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 旧版记账记录，升级时复制到 UPRecordItemModel
@Entity
public class NewRecordItemModel {

    @Id(autoincrement = true)
    private Long itemid;
    private long creatTime;
    private int recordType;
    private String money;  // 金额
    private String typeName;  // 账本
    private String accountName;  // 账户
    private String title;  // 分类
    private String time;  // 日期 yyyy-MM-dd
    private String desc;  // 备注
    private String text1;  // 转账的对方账户
    private String text2;
    private String iconId;  // 图标id

    @Generated
    public NewRecordItemModel(Long itemid, long creatTime, int recordType, String money, String typeName, String accountName, String title, String time, String desc, String text1, String text2, String iconId) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.recordType = recordType;
        this.money = money;
        this.typeName = typeName;
        this.accountName = accountName;
        this.title = title;
        this.time = time;
        this.desc = desc;
        this.text1 = text1;
        this.text2 = text2;
        this.iconId = iconId;
    }

    @Generated
    public NewRecordItemModel() {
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

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

}
