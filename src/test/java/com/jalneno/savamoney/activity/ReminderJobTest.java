/*
 * Tests reminders under Robolectric. Each test builds welcome and main, then opens NotifyActivity
 * from the 我的 tab. Reminders stored through AlarmDBUtil are compared with two things: alarms
 * pending in ShadowAlarmManager whose PendingIntent carries the JPush local-notification action,
 * and the notifications NotificationManager holds. AlarmService is only started through
 * NotiReceiverService after listener access is written into Settings.Secure, so that step must
 * come first. Times follow the real clock, so steps that need several readings within one minute
 * sleep first when the seconds are near 60.
 */
package com.jalneno.savamoney.activity;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.service.AlarmService;
import com.jalneno.savamoney.service.NotiReceiverService;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.view.wheel.DateTimePickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.jalneno.savamoney.JobTests.drag;
import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.pop;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reminders: 我的 -> 定时提醒, add/edit/delete a reminder, its schedules and the notification they post. */
@RunWith(RobolectricTestRunner.class)
public class ReminderJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreed() {
        PrefManager.setPrefBoolean("agreement", false);
    }

    @Test
    public void reminderAddedAt2030IsScheduledKeepsItsTimeOnEditAndIsUnscheduledOnDelete() throws Exception {
        // Built from a fresh app start, and this first visit posts a sample notification.
        NotifyActivity page = notifyPage();
        // the first visit shows a sample notification
        assertTrue(posted().get(0).endsWith(" 打开悬浮通知"));

        // 添加: accept the tips; without notification access its dialog leads to the setting
        page.findViewById(R.id.btn_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_tz).performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // Access is granted as the system records it, package/class of the listener, in
        // enabled_notification_listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotiReceiverService.class.getName());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Must follow the grant above, since startAlarmService relies on NotiReceiverService
        // starting AlarmService.
        startAlarmService();

        // 添加 again: the sheet; the wheel set to 20:30
        page.findViewById(R.id.btn_add).performClick();
        View sheet = pop();
        // pickTime drags relative to the time the wheel opens on, so 20:30 is reached from any
        // current time.
        pickTime(sheet, 20, 30);
        assertEquals("20:30", text(sheet, R.id.ed_time));
        ((TextView) sheet.findViewById(R.id.ed_content)).setText("记一笔");
        sheet.findViewById(R.id.btn_sure).performClick();
        // The saved model keeps hour 20 and minute 30, and exactly one local notification is
        // pending at 20:30.
        AlarmModel model = AlarmDBUtil.queryAll().get(0);
        assertEquals(20, model.getHour());
        assertEquals(30, model.getMinut());
        assertEquals("20:30", scheduledAt());
        AdapterView<?> list = page.findViewById(R.id.list_item);
        assertEquals(1, list.getCount());
        // A row shows time, the repeat label 每天 for this reminder and its content, checked
        // together as one string.
        assertEquals("20:30 每天 记一笔", text(row(list, 0), R.id.tv_time) + " " + text(row(list, 0), R.id.tv_text) + " " + text(row(list, 0), R.id.tv_item_desc));

        // when it fires, the notification is posted
        alarms().fireAlarm(localNotifications().get(0));
        idle();
        assertTrue(posted().contains(model.getTitle() + " 记一笔"));

        // edit only the text, the time wheel scrolled and 取消: the time stays 20:30
        row(list, 0).findViewById(R.id.ll_view).performClick();
        sheet = pop();
        sheet.findViewById(R.id.ed_time).performClick();
        // Drags the hour column toward 03 from the current hour, for example by -11 rows at 14:xx.
        // Cancelling must discard it, so the update keeps 20:30.
        drag(((DateTimePickerView) pop().findViewById(R.id.start_time)).getHourPickerView(), 3 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        pop().findViewById(R.id.btn_cancel).performClick();
        ((TextView) sheet.findViewById(R.id.ed_content)).setText("记账啦");
        sheet.findViewById(R.id.btn_updata).performClick();
        model = AlarmDBUtil.queryAll().get(0);
        assertEquals("记账啦 20:30", model.getContent() + " " + model.getHour() + ":" + model.getMinut());
        assertEquals("20:30", scheduledAt());
        assertEquals("记账啦", text(row(list, 0), R.id.tv_item_desc));

        // delete: gone from the list and no longer scheduled
        row(list, 0).findViewById(R.id.ll_view).performClick();
        pop().findViewById(R.id.btn_delete).performClick();
        assertEquals(0, list.getCount());
        assertTrue(AlarmDBUtil.queryAll().isEmpty());
        assertTrue(localNotifications().isEmpty());
    }

    @Test
    public void alarmServiceWakesAtTheNextReminderAndTheReceiverPostsOnlyThoseDueNow() throws Exception {
        notifyPage();
        Calendar now = Calendar.getInstance();
        // Reminder 1 must still be due when the alarm fires. If now is past second 55 the test
        // waits five seconds, for example from :57 into :02 of the next minute.
        if (now.get(Calendar.SECOND) > 55) {
            Thread.sleep(5000);
            now = Calendar.getInstance();
        }
        Calendar later = (Calendar) now.clone();
        later.add(Calendar.MINUTE, 2);
        Calendar otherDay = (Calendar) now.clone();
        // Another day in the same month: yesterday, or the 2nd when today is the 1st.
        otherDay.add(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) > 1 ? -1 : 1);
        // Times formatted with pattern7 give a daily reminder, and pattern1 a monthly one on that
        // date (the list labels it 每月). So these are: daily now, monthly on another day at now's
        // hour and minute, and daily two minutes later.
        reminder(1L, DateUtils.getDateToString(now.getTimeInMillis(), DateUtils.pattern7), now, "每天现在");
        reminder(2L, DateUtils.getDateToString(otherDay.getTimeInMillis(), DateUtils.pattern1), now, "别的日子");
        reminder(3L, DateUtils.getDateToString(later.getTimeInMillis(), DateUtils.pattern7), later, "两分钟后");

        // the next wake-up is the reminder still ahead
        startAlarmService();
        // The service's next wake-up must be the reminder two minutes ahead, compared at pattern7
        // precision.
        ScheduledAlarm wake = alarms().peekNextScheduledAlarm();
        assertEquals(DateUtils.getDateToString(later.getTimeInMillis(), DateUtils.pattern7),
                DateUtils.getDateToString(wake.triggerAtTime, DateUtils.pattern7));

        // fired now: the daily one due this minute is posted, the monthly one of another day is not
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears the sample notification so posted() lists only what this firing adds.
        nm.cancelAll();
        alarms().fireAlarm(wake);
        idle();
        // Only the daily reminder due this minute posts. The monthly one on another day does not,
        // despite the same hour and minute.
        assertEquals("[提醒 每天现在]", posted().toString());
    }

    @Test
    public void monthlyReminderFromAnEarlierMonthEditedIsScheduledOnItsNextDay() throws Exception {
        // made three months ago for today's day (at most the 28th) at 00:00, already past this month
        Calendar made = Calendar.getInstance();
        // Capping the day at 28 keeps month arithmetic from rolling over. On the 31st, for
        // example, the day becomes 28.
        made.set(Calendar.DAY_OF_MONTH, Math.min(made.get(Calendar.DAY_OF_MONTH), 28));
        made.add(Calendar.MONTH, -3);
        made.set(Calendar.HOUR_OF_DAY, 0);
        made.set(Calendar.MINUTE, 0);
        reminder(1L, DateUtils.getDateToString(made.getTimeInMillis(), DateUtils.pattern1), made, "交房租");
        // Access is set before the page opens, so this test never meets the access dialog.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NotiReceiverService.class.getName());
        AdapterView<?> list = notifyPage().findViewById(R.id.list_item);
        assertEquals("每月", text(row(list, 0), R.id.tv_text));

        // Opening the reminder and updating it unchanged is what reschedules it.
        row(list, 0).findViewById(R.id.ll_view).performClick();
        pop().findViewById(R.id.btn_updata).performClick();
        // Today's 00:00 on that day has already passed, so the next occurrence is next month. That
        // is the creation month plus four (three back plus one ahead).
        Calendar next = (Calendar) made.clone();
        next.add(Calendar.MONTH, 4);
        // The trigger time is formatted with pattern11 and its slashes become dashes so it lines
        // up with a pattern2 date followed by " 00:00".
        assertEquals(DateUtils.getDateToString(next.getTimeInMillis(), DateUtils.pattern2) + " 00:00",
                DateUtils.getDateToString(localNotifications().get(0).triggerAtTime, DateUtils.pattern11).replace('/', '-'));
    }

    private NotifyActivity notifyPage() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Polls up to 500 times, 10 ms apart (about five seconds), until the 信用卡 type-4 icon
        // exists, then advances the looper so welcome's start of main can be read.
        for (int i = 0; i < 500 && NewIconDBUtil.queryName("信用卡", 4) == null; i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabmain_indicator)).getChildAt(4).performClick();
        idle();
        main.findViewById(R.id.btn_notify).performClick();
        // The click only records the start, so the test asserts the target before building
        // NotifyActivity from that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NotifyActivity.class, next).setup().get();
    }

    /** The system binds the notification listener once access is on; it starts AlarmService. */
    private void startAlarmService() {
        // Creating the listener service must start AlarmService. Its intent is asserted, then run
        // through onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(NotiReceiverService.class).create();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
    }

    private static void reminder(long id, String time, Calendar at, String content) {
        // The same value is passed as both leading ids. Hour and minute come from at, and the
        // title is always 提醒.
        AlarmDBUtil.insertData(new AlarmModel(id, id, time, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), "提醒", "", content, true, false, 0));
    }

    /** Drags the wheel's hour and minute columns from the time it opens on. */
    private static void pickTime(View sheet, int hour, int minute) {
        // The wheel opens on the current time, so the drags are differences. At 14:05, for
        // example, 20:30 needs +6 hour rows and +25 minute rows. Near second 60 it sleeps three
        // seconds so the minute read here matches the wheel's.
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.SECOND) > 57) {
            SystemClock.sleep(3000);
            now = Calendar.getInstance();
        }
        sheet.findViewById(R.id.ed_time).performClick();
        View wheel = pop();
        DateTimePickerView picker = wheel.findViewById(R.id.start_time);
        drag(picker.getHourPickerView(), hour - now.get(Calendar.HOUR_OF_DAY));
        drag(picker.getMinutePickerView(), minute - now.get(Calendar.MINUTE));
        wheel.findViewById(R.id.btn_sure).performClick();
    }

    /** The JPush local notifications pending in AlarmManager. */
    private List<ScheduledAlarm> localNotifications() {
        // Keeps only alarms whose saved intent has the JPush local-notification action, ignoring
        // any other alarm such as AlarmService's wake-up.
        List<ScheduledAlarm> found = new ArrayList<>();
        for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if ("cn.jpush.android.intent.LOCAL_NOTIFICATION".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                found.add(alarm);
            }
        }
        return found;
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private String scheduledAt() {
        // Asserts there is exactly one such alarm before formatting its trigger time at pattern7
        // precision.
        List<ScheduledAlarm> alarms = localNotifications();
        assertEquals(1, alarms.size());
        return DateUtils.getDateToString(alarms.get(0).triggerAtTime, DateUtils.pattern7);
    }

    /** "title text" of each notification showing. */
    private List<String> posted() {
        // One "title text" string per notification, in the order the shadow returns them.
        List<String> texts = new ArrayList<>();
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            texts.add(n.extras.getString(Notification.EXTRA_TITLE) + " " + n.extras.getString(Notification.EXTRA_TEXT));
        }
        return texts;
    }
}
