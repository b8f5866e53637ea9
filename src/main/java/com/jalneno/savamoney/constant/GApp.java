package com.jalneno.savamoney.constant;

import android.app.Application;

import com.jalneno.savamoney.exception.UnCeHandler;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.updata.GreenDBManager;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;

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
    }
}
