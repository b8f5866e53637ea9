package com.jalneno.savamoney.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 报表导出记录
@Entity
public class ExcelModel {

    @Id(autoincrement = true)
    private Long itemid;
    private String title;
    private long creatTime;  // 导出时间
    private String desc;  // 来源

    @Generated
    public ExcelModel(Long itemid, String title, long creatTime, String desc) {
        this.itemid = itemid;
        this.title = title;
        this.creatTime = creatTime;
        this.desc = desc;
    }

    @Generated
    public ExcelModel() {
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
