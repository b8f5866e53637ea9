/*
 * Request that adds five model lists to the inherited base fields, each with a plain getter and
 * setter.
 */
package com.jalneno.savamoney.reqInfo;

import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;

import java.util.List;

/**
 * Its five lists match the model lists in BackupInfo, field for field.
 */
public class ReqDataInfo extends ReqBaseInfo {

    /**
     * Each list is null until its setter runs.
     */
    private List<NewIconModel> iconModels;

    private List<UPRecordItemModel> itemModels;

    private List<NewRecordStatisticsModel> statisticsModels;

    private List<NewSaveMoneyModel> saveMoneyModels;

    private List<NewSingleSaveMoneyModel> singleSaveMoneyModels;


    public List<NewIconModel> getIconModels() {
        // Returns the stored reference itself, not a copy.
        return iconModels;
    }

    public void setIconModels(List<NewIconModel> iconModels) {
        // Stores the caller's list reference, so later changes to that list show up here; every
        // setter in this class works the same way.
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
}
