/*
 * Response holding the user's VIP state and a list of VipDataBean entries, with status, time and
 * display fields kept as strings. Every field is private behind a plain getter and setter, so
 * nothing is validated or converted here.
 */
package com.jalneno.savamoney.response;

import java.util.List;

public class VipDataInfo {

    private String code;
    private String userName;
    private String vipStatus;
    private String userid;
    /**
     * Separate from version in ReqBaseInfo, since VipDataInfo does not extend it.
     */
    private String version;

    private String msg;
    /**
     * Text, not a boolean, so callers compare the string.
     */
    private String show_pay;
    private String vipTime;
    private String userHeardUrl;
    /**
     * Carried in the response separately from the channel that ReqBaseInfo sends.
     */
    private String channel;

    /**
     * Separate from vip_desc below; each has its own getter and setter, and setting one leaves the
     * other unchanged.
     */
    private String vipdesc;

    private String vip_desc;



    /**
     * Null until set; the setter stores the given list reference rather than a copy.
     */
    private List<VipDataBean> vipData;

    public String getShow_pay() {
        return show_pay;
    }

    public void setShow_pay(String show_pay) {
        this.show_pay = show_pay;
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

    public String getVip_desc() {
        return vip_desc;
    }

    public void setVip_desc(String vip_desc) {
        this.vip_desc = vip_desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVipTime() {
        return vipTime;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getVipdesc() {
        return vipdesc;
    }

    public void setVipdesc(String vipdesc) {
        this.vipdesc = vipdesc;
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

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<VipDataBean> getVipData() {
        return vipData;
    }

    public void setVipData(List<VipDataBean> vipData) {
        this.vipData = vipData;
    }

    /**
     * One entry in vipData; its amount and date are kept as text, and item is an int.
     */
    public static class VipDataBean {

        /**
         * Defaults to 0 until set.
         */
        private int item;
        private String momey;
        /**
         * Raw text; nothing here parses it as a date.
         */
        private String vipdate;
        private String viptext;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        public String getViptext() {
            return viptext;
        }

        public void setViptext(String viptext) {
            this.viptext = viptext;
        }

        public String getMomey() {
            return momey;
        }

        public void setMomey(String momey) {
            this.momey = momey;
        }

        public String getVipdate() {
            return vipdate;
        }

        public void setVipdate(String vipdate) {
            this.vipdate = vipdate;
        }
    }
}
