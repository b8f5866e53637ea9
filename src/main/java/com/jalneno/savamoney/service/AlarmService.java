/*
 * Schedules at most one wake-up broadcast to AlarmReceiver for the next reminder time stored
 * through AlarmDBUtil. Each start reads every AlarmModel and takes the first one whose hour:minute
 * is still ahead today. If none is, it takes the first row's time tomorrow.
 * getSecondsNextEarlyMorning turns that time into epoch milliseconds, which are set with
 * AlarmManager.RTC_WAKEUP. onDestroy cancels the broadcast built with request code 0.
 */
package com.jalneno.savamoney.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.receiver.AlarmReceiver;
import com.jalneno.savamoney.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

public class AlarmService extends Service {
    /**
     * Source of request codes: it starts at 0 for each service instance and grows by one per alarm
     * set, so the PendingIntents from one instance differ.
     */
    private int count = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        List<AlarmModel> alarmModels = AlarmDBUtil.queryAll();
        // Rows are visited in the order queryAll returns them. An empty list schedules nothing,
        // and the fallback branch can only run on the last index.
        for (int i = 0; i < alarmModels.size(); i++) {
            AlarmModel alarmModel = alarmModels.get(i);
            Calendar c = Calendar.getInstance();
            // The reminder must be strictly later than now: at 08:30 a 09:00 or 08:45 reminder
            // matches, but an 08:30 one does not.
            if (c.get(Calendar.HOUR_OF_DAY) < alarmModel.getHour() ||
                    (c.get(Calendar.HOUR_OF_DAY) == alarmModel.getHour() && c.get(Calendar.MINUTE) < alarmModel.getMinut())) {
                Long time = getSecondsNextEarlyMorning(alarmModel.getHour(), alarmModel.getMinut());
                Log.i("CHB_Notify", "AlarmService time : " + time + " 时间：" + DateUtils.getDateToString(time, DateUtils.pattern1));
                Intent inte = new Intent(this, AlarmReceiver.class);
                int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                // 在 Android S 中，PendingIntent 需要指定类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pi = PendingIntent.getBroadcast(this, count++, inte, flag);
                manager.set(AlarmManager.RTC_WAKEUP, time, pi);
                break;
            } else if (i == alarmModels.size() - 1) {
                // 今天的提醒都已过，取第一个提醒的时间
                AlarmModel alarmModel2 = alarmModels.get(0);
                Long time = getSecondsNextEarlyMorning(alarmModel2.getHour(), alarmModel2.getMinut());
                Log.i("CHB_Notify", "AlarmService time222 : " + time + " 时间：" + DateUtils.getDateToString(time, DateUtils.pattern1));
                Intent inte = new Intent(this, AlarmReceiver.class);
                int flag = PendingIntent.FLAG_UPDATE_CURRENT;
                // 在 Android S 中，PendingIntent 需要指定类型
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pi = PendingIntent.getBroadcast(this, count++, inte, flag);
                manager.set(AlarmManager.RTC_WAKEUP, time, pi);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Returns the epoch milliseconds of the next hour:minute, with seconds and milliseconds
     * cleared. At 14:30, (9, 0) gives tomorrow 09:00:00.000, (14, 30) also rolls to tomorrow, and
     * (15, 0) stays today.
     */
    public static Long getSecondsNextEarlyMorning(int hour, int minute) {
        Calendar c = Calendar.getInstance();
        if (c.get(Calendar.HOUR_OF_DAY) > hour) {
            c.add(c.DAY_OF_YEAR, 1);
        } else if (c.get(Calendar.HOUR_OF_DAY) == hour && c.get(Calendar.MINUTE) >= minute) {
            c.add(c.DAY_OF_YEAR, 1);
        } else {
            c.add(c.DAY_OF_YEAR, 0);
        }
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.MILLISECOND, 0);
        return Long.valueOf(c.getTimeInMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent inte = new Intent(this, AlarmReceiver.class);
        int flag = PendingIntent.FLAG_IMMUTABLE;
        // AlarmManager.cancel removes an alarm whose PendingIntent has the same request code, 0,
        // and an equal AlarmReceiver intent.
        PendingIntent pi = PendingIntent.getBroadcast(this, 0, inte, flag);
        manager.cancel(pi);
    }
}
