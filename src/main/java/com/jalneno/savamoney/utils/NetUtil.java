/*
 * Reports whether the active network is connected, using the application context so callers pass
 * none. A missing service or no active network gives false.
 */
package com.jalneno.savamoney.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalneno.savamoney.constant.GApp;

public class NetUtil {

    /**
     * 是否有可用网络
     */
    public static boolean getNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) GApp.instance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
