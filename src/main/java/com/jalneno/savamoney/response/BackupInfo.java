/*
 * Response shape for backup data: the same five model lists that ReqDataInfo sends, plus a list of
 * AppDataBean and a code and msg pair. Every field is private with a plain getter and setter, and
 * each is null until set.
 */
package com.jalneno.savamoney.response;

import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;

import java.util.List;

public class BackupInfo {

    /**
     * The only list here with no counterpart in ReqDataInfo.
     */
    private List<AppDataBean> beans;
    private List<NewIconModel> iconModels;
    private List<UPRecordItemModel> itemModels;
    private List<NewRecordStatisticsModel> statisticsModels;
    private List<NewSaveMoneyModel> saveMoneyModels;
    private List<NewSingleSaveMoneyModel> singleSaveMoneyModels;
    /**
     * Kept as a String, so callers compare status values as text rather than as numbers.
     */
    private String code;
    private String msg;

    public List<AppDataBean> getBeans() {
        // Returns the stored list itself, so changes made through it change this object.
        return beans;
    }

    public void setBeans(List<AppDataBean> beans) {
        // Stores the given reference; like every setter here, it does not copy the list.
        this.beans = beans;
    }

    public List<NewIconModel> getIconModels() {
        return iconModels;
    }

    public void setIconModels(List<NewIconModel> iconModels) {
        this.iconModels = iconModels;
    }

    public List<UPRecordItemModel> getItemModels() {
        return itemModels;
    }

    public void setItemModels(List<UPRecordItemModel> itemModels) {
        this.itemModels = itemModels;
    }

    public List<NewRecordStatisticsModel> getStatisticsModels() {
        return statisticsModels;
    }

    public void setStatisticsModels(List<NewRecordStatisticsModel> statisticsModels) {
        this.statisticsModels = statisticsModels;
    }

    public List<NewSaveMoneyModel> getSaveMoneyModels() {
        return saveMoneyModels;
    }

    public void setSaveMoneyModels(List<NewSaveMoneyModel> saveMoneyModels) {
        this.saveMoneyModels = saveMoneyModels;
    }

    public List<NewSingleSaveMoneyModel> getSingleSaveMoneyModels() {
        return singleSaveMoneyModels;
    }

    public void setSingleSaveMoneyModels(List<NewSingleSaveMoneyModel> singleSaveMoneyModels) {
        this.singleSaveMoneyModels = singleSaveMoneyModels;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
