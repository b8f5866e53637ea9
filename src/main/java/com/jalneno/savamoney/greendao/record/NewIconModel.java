package com.jalneno.savamoney.greendao.record;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NewIconModel {
    @Id(autoincrement = true)
    private Long itemid;
    private String name;
    private String iconId;   // 图标id
    private String money;
    private String text1;
    private String initMoney;
    private String text2;
    private int type;

    @Generated(hash = 761051084)
    public NewIconModel(Long itemid, String name, String iconId, String money,
            String text1, String initMoney, String text2, int type) {
        this.itemid = itemid;
        this.name = name;
        this.iconId = iconId;
        this.money = money;
        this.text1 = text1;
        this.initMoney = initMoney;
        this.text2 = text2;
        this.type = type;
    }

    public NewIconModel(String name, String iconId, String money, String initMoney, String text1, String text2, int type) {
        this.name = name;
        this.iconId = iconId;
        this.money = money;
        this.initMoney = initMoney;
        this.text1 = text1;
        this.text2 = text2;
        this.type = type;
    }

    @Generated(hash = 849759674)
    public NewIconModel() {
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getInitMoney() {
        return initMoney;
    }

    public void setInitMoney(String initMoney) {
        this.initMoney = initMoney;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
