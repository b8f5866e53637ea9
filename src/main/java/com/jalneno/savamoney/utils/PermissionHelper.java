/*
 * Asks for storage or media permissions before a photo or file action, first showing an
 * explanatory dialog from DialogUtil and only then calling the system request. Each request method
 * stores the caller's ResultListener on the activity with setListener before checking anything.
 * When nothing is missing, it calls that listener at once with an empty string. Otherwise the
 * outcome arrives through the activity under the request code REQUEST_PHOTO_PERMISSION or, for
 * all-files access, through the system settings screen. initLauncher registers a separate
 * multi-permission launcher on the activity.
 */
package com.jalneno.savamoney.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.listener.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    /**
     * Request code passed to ActivityCompat.requestPermissions; the activity's
     * onRequestPermissionsResult receives it back to tell these requests apart.
     */
    public static final int REQUEST_PHOTO_PERMISSION = 99;

    private static ActivityResultLauncher<String[]> requestPermissionLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so this
     * belongs in the activity's setup; each call replaces the static launcher with one bound to
     * the newer activity.
     */
    public static void initLauncher(BaseActivity mActivity){
        requestPermissionLauncher = mActivity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            // 检查是否有任何权限被拒绝
            for (boolean granted : isGranted.values()) {
                if (!granted) {
                    break; // 如果发现有权限未授予，退出循环
                }
            }
        });
    }

    /**
     * 检查权限，请求必要权限
     */
    public static void requestTakePermissions(BaseActivity activity,String tips,ResultListener resultListener) {
        List<String> permissionsToRequest = new ArrayList<>();
        // The listener is attached to the activity before any check, including in the case where
        // it is called directly below.
        activity.setListener(resultListener);
        // 根据Android版本选择适合的存储权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14及以上版本使用READ_MEDIA_IMAGES
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
            // On API 34 and above, READ_MEDIA_VISUAL_USER_SELECTED goes with READ_MEDIA_IMAGES so
            // the user may grant access to selected photos only.
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // Android 13（API 33）及以上版本使用READ_MEDIA_IMAGES
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 13以下版本使用WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Below API 33 the legacy permissions are added only when not yet granted, so this
                // list can come out empty; on API 33 and above the media permissions are added
                // unconditionally and filtered by the loop below.
                permissionsToRequest.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // 检查具体权限
        List<String> arr = new ArrayList<>();
        // Second filter against the application context: arr holds only what is still missing and
        // decides whether to prompt; when everything is granted it is empty and no dialog appears.
        for (String permission : permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(GApp.instance(), permission) != PackageManager.PERMISSION_GRANTED) {
                arr.add(permission);
            }
        }

        // 如果有未授予的权限，请求权限
        if (!arr.isEmpty()) {
            DialogUtil.showPerTips(activity, tips, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    // Runs only after the user confirms the tips dialog, and passes the whole
                    // permissionsToRequest list rather than arr.
                    ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[0]), REQUEST_PHOTO_PERMISSION);
                }
            });
        }else {
           // Nothing is missing, so the listener is called synchronously on the caller's thread
           // with an empty string.
           resultListener.onResultLisener("");
        }
    }

    /**
     * Variant for broad file access: the only candidate is MANAGE_EXTERNAL_STORAGE, added when
     * hasAllFilesAccess reports no access.
     */
    public static void requestTakePermissions2(BaseActivity activity,String tips,ResultListener resultListener) {
        List<String> permissionsToRequest = new ArrayList<>();
        activity.setListener(resultListener);
        // 检查具体权限
        if (!hasAllFilesAccess(activity)) {
            permissionsToRequest.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        List<String> arr = new ArrayList<>();
        for (String permission : permissionsToRequest) {
            // arr is non-empty only when hasAllFilesAccess reported no access and
            // checkSelfPermission also reports MANAGE_EXTERNAL_STORAGE as not granted.
            if (ContextCompat.checkSelfPermission(GApp.instance(), permission) != PackageManager.PERMISSION_GRANTED) {
                arr.add(permission);
            }
        }

        // 如果有未授予的权限，请求权限
        if (!arr.isEmpty()) {
            DialogUtil.showPerTips(activity, tips, new ResultListener() {
                @Override
                public void onResultLisener(Object obj) {
                    // From API 30, all-files access is a toggle on a settings page rather than a
                    // runtime permission, so the app's own page is opened through a package: URI,
                    // and the user's choice does not come back through this method; below API 30
                    // an ordinary WRITE_EXTERNAL_STORAGE request is made instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                        activity.startActivity(intent);
                    } else {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PHOTO_PERMISSION);
                    }
                }
            });
        }else {
            resultListener.onResultLisener("");
        }
    }

    /**
     * Overload without tips text: it selects permissions the same way as the first method but asks
     * through DialogUtil.showBackUpDialog.
     */
    public static void requestTakePermissions(BaseActivity activity,ResultListener resultListener) {
        List<String> permissionsToRequest = new ArrayList<>();
        activity.setListener(resultListener);
        // 根据Android版本选择适合的存储权限
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Android 14及以上版本使用READ_MEDIA_IMAGES
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            // Android 13（API 33）及以上版本使用READ_MEDIA_IMAGES
            permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            // Android 13以下版本使用WRITE_EXTERNAL_STORAGE
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // 检查具体权限
        List<String> arr = new ArrayList<>();
        for (String permission : permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(GApp.instance(), permission) != PackageManager.PERMISSION_GRANTED) {
                arr.add(permission);
            }
        }

        // 如果有未授予的权限，请求权限
        if (!arr.isEmpty()) {
            // The dialog is posted with runOnUiThread so this overload can be called from a
            // background thread; the granted branch below still runs the listener on the calling
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.showBackUpDialog(activity, new ResultListener() {
                        @Override
                        public void onResultLisener(Object obj) {
                            ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[0]), REQUEST_PHOTO_PERMISSION);
                        }
                    });
                }
            });
        }else {
            resultListener.onResultLisener("");
        }

    }

    /**
     * API 30 and above checks the all-files manager state; earlier versions treat a granted
     * WRITE_EXTERNAL_STORAGE as full access.
     */
    private static boolean hasAllFilesAccess(BaseActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
