/*
 * Checks whether this app holds notification-listener access by reading the secure setting that
 * lists enabled listeners, and opens the system page where the user grants that access.
 */
package com.jalneno.savamoney.utils.notify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * 通知使用权（NotificationListenerService）的检查与设置页
 */
public class NotificationPermissionUtil {

    public static boolean isNotificationListenersEnabled(Context context) {
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            // The setting is a colon-separated list of flattened component names. Only the package
            // part is compared, so any listener in this app counts.
            for (String name : flat.split(":")) {
                ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null && TextUtils.equals(context.getPackageName(), cn.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean gotoNotificationAccessSetting(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // true only means the settings page was started, not that access was granted.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
