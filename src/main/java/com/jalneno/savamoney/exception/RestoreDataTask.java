/*
 * Merges a backup, passed as a JSON string in params[0], into the local database, then starts
 * LoadDataTask to rebuild balances and totals. Gson parses the text into BackupInfo, whose four
 * lists (accounts, records, saving plans, deposits) are handled in turn: a row that is not found
 * is inserted, one that is found is updated. A parse error or a null result returns false, which
 * shows a toast and closes the dialog. LoadDataTask is started after either outcome.
 */
package com.jalneno.savamoney.exception;

import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.response.BackupInfo;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.ToastUtil;

import java.util.List;

public class RestoreDataTask extends AsyncTask<String, Void, Boolean> {

    @Override
    protected Boolean doInBackground(String... params) {

        Gson gson = new Gson();
        BackupInfo model;
        try {
            // Malformed JSON returns false; a null string makes Gson return null, which reaches
            // the false at the end.
            model = gson.fromJson(params[0], BackupInfo.class);
        } catch (JsonParseException e) {
            return false;
        }

        if (model != null) {

            List<NewIconModel> iconModels = model.getIconModels();
            List<UPRecordItemModel> itemModels = model.getItemModels();

            List<NewSaveMoneyModel> saveMoneyModels = model.getSaveMoneyModels();
            List<NewSingleSaveMoneyModel> singleSaveMoneyModels = model.getSingleSaveMoneyModels();

            if (iconModels != null && !iconModels.isEmpty()) {

                for (NewIconModel iconModel : iconModels) {
                    // Accounts are matched by name and type, not id; the stored row's item id is
                    // copied onto the incoming model so the update overwrites that row.
                    if (!NewIconDBUtil.isExit(iconModel.getName(), iconModel.getType())) {
                        NewIconDBUtil.insertData(iconModel);
                    } else {
                        iconModel.setItemid(NewIconDBUtil.queryName(iconModel.getName(), iconModel.getType()).getItemid());
                        NewIconDBUtil.updateData(iconModel);
                    }
                }
            }

            if (itemModels != null && !itemModels.isEmpty()) {

                for (UPRecordItemModel itemModel : itemModels) {
                    // Records, plans and deposits are matched by item id instead.
                    if (NewRecordDBUtil.getRecordItemModel(itemModel.getItemid()) == null) {
                        NewRecordDBUtil.insertData(itemModel);
                    } else {
                        NewRecordDBUtil.updateData(itemModel);
                    }
                }
            }

            if (saveMoneyModels != null && !saveMoneyModels.isEmpty()) {

                for (NewSaveMoneyModel saveMoneyModel : saveMoneyModels) {
                    if (NewSaveDBUtil.queryItemId(saveMoneyModel.getItemid()) == null) {
                        NewSaveDBUtil.insertData(saveMoneyModel);
                    } else {
                        NewSaveDBUtil.updateData(saveMoneyModel);
                    }
                }
            }

            if (singleSaveMoneyModels != null && !singleSaveMoneyModels.isEmpty()) {

                for (NewSingleSaveMoneyModel singleSaveMoneyModel : singleSaveMoneyModels) {
                    // This lookup returns a list, so an empty list means the deposit is new.
                    if (NewSaveDBUtil.querySingleItemId(singleSaveMoneyModel.getItemid()).isEmpty()) {
                        NewSaveDBUtil.insertSingleData(singleSaveMoneyModel);
                    } else {
                        NewSaveDBUtil.updateSingleData(singleSaveMoneyModel);
                    }
                }
            }
            // Returns true even when every list was null or empty.
            return true;
        }
        return false;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        DialogUtil.clsoeDialog();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // On success the dialog stays open; LoadDataTask's onPostExecute closes it.
        if (!success) {
            ToastUtil.showLong("获取备份失败");
            DialogUtil.clsoeDialog();
        }
        // Runs after failure too, recalculating from the data already stored.
        new LoadDataTask()
                .execute();
    }


}
