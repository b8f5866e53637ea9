/*
 * Runs as the app's notification listener. When created it initializes the TTSUtil singleton and
 * starts AlarmService, so reminders are rescheduled whenever the listener comes up. Posted
 * notifications are logged and read inside a try block that swallows any exception. Removed
 * notifications stop TTS playback, and destroying the service releases TTS.
 */
package com.jalneno.savamoney.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.jalneno.savamoney.TTS.TTSUtil;

import java.util.List;

public class NotiReceiverService extends NotificationListenerService {

    private final String TAG = "CHB_Notify";
    /**
     * The app's own package name, compared with the package of each posted notification.
     */
    private String PACKAGE = "com.jalneno.savamoney";
    private String packageName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
        TTSUtil.getInstance();
        Intent intent = new Intent(this, AlarmService.class);
        startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed, without
        // redelivering the last intent.
        return START_STICKY;
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        //创建通知栏后调用这个
        super.onNotificationPosted(sbn);
        // Any exception while reading the notification is printed and swallowed, so it never
        // escapes the listener callback.
        try {
            packageName = sbn.getPackageName();
            Log.i(TAG, "通知使用权开关 packageName : " + packageName);
            Bundle extras = sbn.getNotification().extras;
            String notificationTitle = extras.getString(Notification.EXTRA_TITLE);
            String notificationText = extras.getString(Notification.EXTRA_TEXT);
            if (PACKAGE.equals(packageName)) {
                getTopActivity().contains(packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        //移除通知后调用这个
        super.onNotificationRemoved(sbn);
        Log.i(TAG, "onNotificationRemoved : " + sbn);
        // A removal from any app, with no package filter, stops the current speech.
        TTSUtil.getInstance().stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        //服务销毁时，需销毁TTS
        TTSUtil.getInstance().destroy();
    }

    /**
     * Returns the class name of the top activity of the most recent task. Only the first entry of
     * getRunningTasks(1) is read, so an empty list throws IndexOutOfBoundsException.
     */
    private String getTopPackage() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTasks = manager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo info = runningTasks.get(0);
        return info.topActivity.getClassName();
    }

    /**
     * Checks only the first process from getRunningAppProcesses. It returns that process's name if
     * it is in the foreground, and otherwise an empty string.
     */
    private String getTopActivity() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfo = manager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo processInfo = runningAppProcessInfo.get(0);
        if (processInfo != null) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return processInfo.processName;
            }
        }
        return "";
    }
}
