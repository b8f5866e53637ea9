/*
 * Application class that runs once per process before any screen. It stores itself for instance(),
 * sets up preferences and the crash handler, and opens the databases. It starts the push library
 * only when the saved flag is set. instance() returns null if it is called before onCreate.
 */
package com.jalneno.savamoney.constant;

import android.app.Application;

import com.jalneno.savamoney.exception.UnCeHandler;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.updata.GreenDBManager;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.utils.PrefManager;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

public class GApp extends Application {
    private static GApp instance;

    public static GApp instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceUtils.init(this, "TRIP");
        Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this));
        // 先以不删表的 OpenHelper 打开所有数据库，再初始化各 DBUtil
        GreenDBManager.getInstance().init(this);
        NewSaveDBUtil.initDB();
        // 通知设置打开过提醒（NotifyActivity 存的标记）：每次启动都初始化推送，本地提醒才能送达
        if (PrefManager.getPrefBoolean("JPushInterface", false)) {
            JCollectionAuth.setAuth(this, true);
            JPushInterface.init(this);
        }
    }
}
