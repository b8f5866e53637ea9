/*
 * Holds a VIP check result as text fields plus one int, each reached through a plain getter and
 * setter with no checks.
 */
package com.jalneno.savamoney.response;

public class CheckVipInfo {
    private String code;
    private String userName;
    /**
     * A String, not a boolean, so callers test it by comparing text.
     */
    private String vipStatus;
    private String userid;
    private String msg;
    private String userHeardUrl;
    private String examine;
    /**
     * Kept as raw text; nothing here parses it into a date.
     */
    private String vipTime;

    /**
     * The only numeric field; it defaults to 0 until set.
     */
    private int expNum;

    /**
     * 会员描述
     */
    private String vip_desc;

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getExamine() {
        return examine;
    }

    public void setExamine(String examine) {
        this.examine = examine;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUserHeardUrl() {
        return userHeardUrl;
    }

    public void setUserHeardUrl(String userHeardUrl) {
        this.userHeardUrl = userHeardUrl;
    }

    public int getExpNum() {
        return expNum;
    }

    public void setExpNum(int expNum) {
        this.expNum = expNum;
    }

    /**
     * 会员描述
     */
    public String getVip_desc() {
        return vip_desc;
    }

    /**
     * 会员描述
     */
    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    /**
     * code and msg follow the same pattern as the pairs in BackupInfo and VipDataInfo.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(String vipStatus) {
        this.vipStatus = vipStatus;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
