package com.jalneno.savamoney.greendao.save;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NewSaveMoneyModel {


    @Id(autoincrement = true)
    private Long itemid;
    private Long creatTime;  // 创建时间
    private String plan;  // 计划名称
    private int type;  // 储蓄计划类型
    private int dayNum;
    private int ratios;  // 总占比
    private String startTime;  // 计划开始时间
    private String endTime;  // 计划结束时间
    private String iconId;  // 图标id
    private String desc;  // 描述
    private long updataTime;  // 更新时间
    private String startMoney;  // 初始金额
    private String totalMoney;  // 总额
    private String archive;  // 归档
    private String text1;
    private String text2;

    @Generated(hash = 50086816)
    public NewSaveMoneyModel(Long itemid, Long creatTime, String plan, int type,
            int dayNum, int ratios, String startTime, String endTime,
            String iconId, String desc, long updataTime, String startMoney,
            String totalMoney, String archive, String text1, String text2) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.plan = plan;
        this.type = type;
        this.dayNum = dayNum;
        this.ratios = ratios;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iconId = iconId;
        this.desc = desc;
        this.updataTime = updataTime;
        this.startMoney = startMoney;
        this.totalMoney = totalMoney;
        this.archive = archive;
        this.text1 = text1;
        this.text2 = text2;
    }

    public NewSaveMoneyModel(Long creatTime, String plan, int type, int dayNum, int ratios, String startTime, String endTime, String iconId, String desc, long updataTime, String startMoney, String totalMoney, String archive, String text1, String text2) {
        this.creatTime = creatTime;
        this.plan = plan;
        this.type = type;
        this.dayNum = dayNum;
        this.ratios = ratios;
        this.startTime = startTime;
        this.endTime = endTime;
        this.iconId = iconId;
        this.desc = desc;
        this.updataTime = updataTime;
        this.startMoney = startMoney;
        this.totalMoney = totalMoney;
        this.archive = archive;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Generated(hash = 51171095)
    public NewSaveMoneyModel() {
    }


    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public Long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(Long creatTime) {
        this.creatTime = creatTime;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getRatios() {
        return ratios;
    }

    public void setRatios(int ratios) {
        this.ratios = ratios;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getUpdataTime() {
        return updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public String getStartMoney() {
        return startMoney;
    }

    public void setStartMoney(String startMoney) {
        this.startMoney = startMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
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

}
