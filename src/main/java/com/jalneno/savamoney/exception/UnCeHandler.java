/*
 * Handles uncaught exceptions by passing them to the handler that was the default when this object
 * was constructed; only when there was none does it wait a second and schedule MainActivity to
 * start one second later through AlarmManager. handleException returns true for any non-null
 * throwable and, as a side effect, starts a thread running an empty Looper. So the restart path is
 * taken only when no earlier default handler exists or the throwable is null.
 */
package com.jalneno.savamoney.exception;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.jalneno.savamoney.activity.MainActivity;

/**
 * 未捕获异常处理类：有系统默认处理器时交给它处理，否则在一秒后重新启动 MainActivity。
 */
public class UnCeHandler implements Thread.UncaughtExceptionHandler {
    // 系统默认的UncaughtException处理类
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Log tag
     */
    public static final String TAG = "CatchExcep";


    public UnCeHandler(Application app) {
        // 获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // Kept so the restart intent, PendingIntent and AlarmManager can use the application
        // context.
        this.application = app;
    }

    Application application;

    /**
     * 当UncaughtException发生时会转入该函数来处理
     */
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException runs first, so its looper thread starts even when the default handler
        // then takes the exception.
        if (handleException(ex) && mDefaultHandler != null) {
            // 交给系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex);
        } else {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            Intent intent = new Intent(application.getApplicationContext(), MainActivity.class);
            int type;
            // From Android 12 (API 31) a PendingIntent must declare mutability, hence
            // FLAG_IMMUTABLE there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                 type = PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
            } else {
                 type = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            PendingIntent restartIntent = PendingIntent.getActivity(application.getApplicationContext(), 0, intent,type);
            AlarmManager mgr = (AlarmManager) application.getSystemService(Context.ALARM_SERVICE);
            // RTC uses wall-clock time and does not wake the device; the launch is due one second
            // after scheduling.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);

        }
    }

    /**
     * 启动一个带 Looper 的线程.
     *
     * @return true:异常不为空;否则返回false.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // The thread prepares a Looper and loops indefinitely; nothing in this class posts work to
        // it.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Looper.loop();
            }
        }.start();
        return true;
    }
}
