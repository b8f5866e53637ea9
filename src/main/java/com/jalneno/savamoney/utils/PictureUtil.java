/*
 * Requests the permissions listed in config through the activity and tells the caller's listener,
 * with an empty string, only when they are granted. Before asking, it stores 15 under the
 * "NUM_PRE" preference. On a "404" result the user sees a toast and the dialog is closed. On
 * Android 11 and above, all-files access must also be held.
 */
package com.jalneno.savamoney.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.listener.ResultListener;

public class PictureUtil {

    public static final int RC_CAMERA_AND_LOCATION = 123;
    public static final int PERMISSION_REQUEST_CODE = 100;

    /**
     * The caller hears only of success; on failure it gets no call. A null listener is skipped.
     */
    public static void requestTakePermissions(final BaseActivity context, String strMessage, final ResultListener listener) {
        PrefManager.setPrefInt("NUM_PRE", 15);
        context.initPermisson(Config.PERMISSIONS, strMessage, new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                // On API 30 and above, the "404" result is only checked once all-files access is
                // granted; without it, the user is sent to settings and the caller is not called.
                if (Build.VERSION.SDK_INT >= 30) {//Android 11及以上 android.os.Build.VERSION_CODES.R
                    if (Environment.isExternalStorageManager()) {
                        if ("404".equals((String) result)) {
                            ToastUtil.showShort("请允许开通权限");
                            DialogUtil.clsoeDialog();
                        } else {
                            if (null != listener)
                                listener.onResultLisener("");
                        }
                    } else {
                        ToastUtil.showShort("权限未开通，请前往手动开通。");
                        // The "package:" URI opens the settings page for this app rather than the
                        // general list.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                } else {
                    // Below API 30 only the permission result decides the outcome.
                    if ("404".equals((String) result)) {
                        ToastUtil.showShort("请允许开通权限");
                        DialogUtil.clsoeDialog();
                    } else {
                        if (null != listener)
                            listener.onResultLisener("");
                    }
                }
            }
        });
    }
}
