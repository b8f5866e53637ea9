/*
 * Picks a vendor auto-start settings screen by matching the lowercased Build.MANUFACTURER against
 * a few brand names, then checks that the screen exists on the device. If no brand matched or the
 * component does not resolve, it opens this app's details page in system settings instead. Start
 * failures are logged and swallowed, so callers get no result back.
 */
package com.jalneno.savamoney.utils.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 打开手机厂商的自启动管理页，找不到时打开本应用的详情设置页
 */
public class MobileInfoUtil {

    public static void jumpStartInterface(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName componentName = null;
        // Matching uses contains, not equals, so a manufacturer string with extra text still
        // matches; the first matching branch wins.
        String brand = Build.MANUFACTURER.toLowerCase();
        if (brand.contains("xiaomi")) {
            componentName = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (brand.contains("huawei") || brand.contains("honor")) {
            componentName = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (brand.contains("oppo")) {
            componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (brand.contains("vivo")) {
            componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity");
        } else if (brand.contains("meizu")) {
            componentName = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        try {
            // resolveActivity covers a brand whose screen is missing on that build. setComponent
            // changes this same intent, so a matched component is the one started.
            if (componentName == null || context.getPackageManager().resolveActivity(intent.setComponent(componentName), 0) == null) {
                // FLAG_ACTIVITY_NEW_TASK is set again because this replaces the intent built
                // above.
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
