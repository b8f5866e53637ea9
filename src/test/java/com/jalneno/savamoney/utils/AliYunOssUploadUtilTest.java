/*
 * Runs a cloud backup round trip against a BackendServer started before the test and stopped after
 * it. A record is inserted for a user id stored in preferences, and writeTxt exports and uploads
 * it. getBackupData then lists that user's backups, and the listed URL is fetched directly to
 * check that the record came through. Both callback waits poll while idling the main looper so
 * that posted callbacks run. The steps must run in sequence because the list is only expected to
 * hold the upload once the success callback has fired.
 */
package com.jalneno.savamoney.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.AppDataBean;
import com.jalneno.savamoney.response.BackupInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Cloud backup: the exported data goes to the OSS replacement and comes back from the user's backup list. */
@RunWith(RobolectricTestRunner.class)
public class AliYunOssUploadUtilTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer(BackendServer.PORT).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void backupReadsBackFromTheBackupList() throws Exception {
        // Neither writeTxt nor getBackupData takes a user argument, so this id decides whose
        // backup list is checked.
        PrefManager.setPrefString(Config.USER_ID, "qq-openid-7");
        long now = System.currentTimeMillis();
        NewRecordDBUtil.insertData(new UPRecordItemModel(now, now, 1, "12.5", "默认账本", "现金账户", "餐饮",
                "2024-01-31", "午饭", "", "", "icon_cy", 2024, 1, 31, 0));

        // A one-element array lets the anonymous callback store its outcome; null means no
        // callback has arrived yet.
        final String[] result = new String[1];
        // writeTxt needs an Activity; setup() builds one and takes it through its startup
        // lifecycle.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AliYunOssUploadUtil.getInstance(activity).writeTxt(activity, new AliYunOssUploadUtil.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object isSuccess) {
                result[0] = "ok";
            }

            @Override
            public void onUploadFileFailed(String error) {
                result[0] = error;
            }
        });
        // Waits up to about 10 s, twice the list wait, since this covers both the export and the
        // upload.
        for (int i = 0; i < 1000 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On failure, result holds the error message, so a failed assertion shows why.
        assertEquals("ok", result[0]);

        final String[] list = new String[1];
        HttpManager.getInstance().getBackupData(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int requestCode) {
                list[0] = resultData.getDataStr();
            }

            @Override
            public void onFailure(int requestCode, Request request, int errorCode) {
                list[0] = "failed " + errorCode;
            }
        });
        for (int i = 0; i < 500 && list[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // BackupInfo parses both the list response, read with getBeans, and the backup file, read
        // with getItemModels.
        List<AppDataBean> beans = new Gson().fromJson(list[0], BackupInfo.class).getBeans();
        assertEquals(1, beans.size());
        // A plain synchronous OkHttpClient fetch on the test thread, so the listed URL must be
        // directly reachable.
        String json = new OkHttpClient().newCall(new Request.Builder().url(beans.get(0).getUrl()).build()).execute().body().string();
        List<UPRecordItemModel> items = new Gson().fromJson(json, BackupInfo.class).getItemModels();
        // The export holds only the one inserted record, with its description and money string
        // unchanged.
        assertEquals(1, items.size());
        assertEquals("午饭", items.get(0).getDesc());
        assertEquals("12.5", items.get(0).getMoney());
    }
}
