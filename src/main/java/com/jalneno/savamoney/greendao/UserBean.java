package com.jalneno.savamoney.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

// 登录用户
@Entity
public class UserBean {

    @Id(autoincrement = true)
    private Long itemid;
    private String user_id;
    private String user_name;
    private String img_url;
    private String vip_time;
    private String vip_status;
    private String create_time;
    private String model;
    private String channel;
    private String osversion;
    private String version;
    private String pid;
    private long expNum;

    @Generated
    public UserBean(Long itemid, String user_id, String user_name, String img_url, String vip_time, String vip_status, String create_time, String model, String channel, String osversion, String version, String pid, long expNum) {
        this.itemid = itemid;
        this.user_id = user_id;
        this.user_name = user_name;
        this.img_url = img_url;
        this.vip_time = vip_time;
        this.vip_status = vip_status;
        this.create_time = create_time;
        this.model = model;
        this.channel = channel;
        this.osversion = osversion;
        this.version = version;
        this.pid = pid;
        this.expNum = expNum;
    }

    @Generated
    public UserBean() {
    }

    public Long getItemid() {
        return itemid;
    }

    public void setItemid(Long itemid) {
        this.itemid = itemid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getVip_time() {
        return vip_time;
    }

    public void setVip_time(String vip_time) {
        this.vip_time = vip_time;
    }

    public String getVip_status() {
        return vip_status;
    }

    public void setVip_status(String vip_status) {
        this.vip_status = vip_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getExpNum() {
        return expNum;
    }

    public void setExpNum(long expNum) {
        this.expNum = expNum;
    }

}
