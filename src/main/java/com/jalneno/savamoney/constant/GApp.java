package com.jalneno.savamoney.constant;

import android.app.Application;

import com.jalneno.savamoney.gesture.utils.PreferenceUtils;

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
        // TODO(infra): Thread.setDefaultUncaughtExceptionHandler(new UnCeHandler(this)); once exception/UnCeHandler compiles (needs activity.MainActivity)
        // TODO(infra): GreenDBManager.getInstance().init(this); NewSaveDBUtil.initDB(); once the data layer (branch data) compiles
    }
}
