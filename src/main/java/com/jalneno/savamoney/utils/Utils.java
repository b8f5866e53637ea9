/*
 * Small app helpers: dp to px, the installed version code and name, the build flavor and the
 * stored user id.
 */
package com.jalneno.savamoney.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.jalneno.savamoney.BuildConfig;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.constant.GApp;

public class Utils {

    public static int dipToPx(int dip) {
        float density = GApp.instance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 10 dp at density 1.5 gives 15.5, which
        // becomes 15, and at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dip * density + 0.5f);
    }

    public static int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getBaseAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 渠道号
     */
    public static String getVersionChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /**
     * Returns an empty string when nothing is saved under Config.USER_ID.
     */
    public static String getUserId() {
        return PrefManager.getPrefString(Config.USER_ID, "");
    }
}
