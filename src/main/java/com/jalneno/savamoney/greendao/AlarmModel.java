package com.jalneno.savamoney.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 提醒
@Entity
public class AlarmModel {

    @Id(autoincrement = true)
    private Long itemid;
    private long creatTime;  // 创建时间，也是通知id
    private String time;  // 提醒时间
    private int hour;
    private int minut;
    private String title;
    private String text1;
    private String content;  // 提醒内容
    private boolean isLoop;
    private boolean isTTs;  // 语音播报
    private int type;

    @Generated
    public AlarmModel(Long itemid, long creatTime, String time, int hour, int minut, String title, String text1, String content, boolean isLoop, boolean isTTs, int type) {
        this.itemid = itemid;
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.text1 = text1;
        this.content = content;
        this.isLoop = isLoop;
        this.isTTs = isTTs;
        this.type = type;
    }

    public AlarmModel(long creatTime, String time, int hour, int minut, String title, String text1, String content, boolean isLoop, boolean isTTs, int type) {
        this.creatTime = creatTime;
        this.time = time;
        this.hour = hour;
        this.minut = minut;
        this.title = title;
        this.text1 = text1;
        this.content = content;
        this.isLoop = isLoop;
        this.isTTs = isTTs;
        this.type = type;
    }

    @Generated
    public AlarmModel() {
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinut() {
        return minut;
    }

    public void setMinut(int minut) {
        this.minut = minut;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getIsLoop() {
        return isLoop;
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public boolean getIsTTs() {
        return isTTs;
    }

    public void setIsTTs(boolean isTTs) {
        this.isTTs = isTTs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
