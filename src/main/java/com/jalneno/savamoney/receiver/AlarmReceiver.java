package com.jalneno.savamoney.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalneno.savamoney.TTS.TTSUtil;
import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.service.AlarmService;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.notify.NotificationHelper;

import java.util.Calendar;

/**
 * Fired by AlarmService with no extras: shows (and speaks, when set) every reminder due this minute,
 * then has AlarmService schedule the next one.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reminders match on hour and minute only, so the broadcast must arrive within the
        // reminder's minute.
        Calendar now = Calendar.getInstance();
        for (AlarmModel model : AlarmDBUtil.queryAll()) {
            if (model.getHour() != now.get(Calendar.HOUR_OF_DAY) || model.getMinut() != now.get(Calendar.MINUTE)) {
                continue;
            }
            // 每月提醒 ("yyyy-MM-dd HH:mm:ss") only on its day of the month
            if (model.getTime().length() > 5) {
                Calendar day = Calendar.getInstance();
                // Only the day of the month is compared. Example: a reminder stored for the 31st
                // fires only in months that have one.
                day.setTimeInMillis(DateUtils.getStringToDate(model.getTime(), DateUtils.pattern1));
                if (day.get(Calendar.DAY_OF_MONTH) != now.get(Calendar.DAY_OF_MONTH)) {
                    continue;
                }
            }
            NotificationHelper.show(context, model);
            if (model.getIsTTs()) {
                TTSUtil.getInstance().start(model.getContent());
            }
        }
        // Starting AlarmService again schedules the next alarm, so each broadcast keeps the chain
        // going.
        context.startService(new Intent(context, AlarmService.class));
    }
}
