/*
 * Drives the settings-related screens under Robolectric against a local backend and a signed-in
 * free user, with the backend created before each test and stopped after it. Each test builds
 * activities directly and clicks their views. It takes the intent a screen started from the shared
 * next helper and builds the target activity from it, so screens are chained by hand. Results are
 * read from visible texts, toasts, dialogs, shadowed platform services (alarm manager,
 * text-to-speech, web view) and the data the backend recorded. The draw helper turns dot indices
 * into one touch stroke on a gesture pad, and page returns what a web view was last loaded with.
 */
package com.jalneno.savamoney.activity;

import static com.jalneno.savamoney.JobTests.afterWelcome;
import static com.jalneno.savamoney.JobTests.next;
import static com.jalneno.savamoney.JobTests.signInFreeUser;
import static com.jalneno.savamoney.JobTests.text;
import static com.jalneno.savamoney.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.TTS.TTSUtil;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.download.DownLoadService;
import com.jalneno.savamoney.exception.UnCeHandler;
import com.jalneno.savamoney.gesture.GestureLockActivity;
import com.jalneno.savamoney.gesture.LoginSettingActivity;
import com.jalneno.savamoney.gesture.SetGestureLockActivity;
import com.jalneno.savamoney.gesture.gesture.GestureLockLayout;
import com.jalneno.savamoney.service.NotiReceiverService;
import com.jalneno.savamoney.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Locale;

import backend.BackendServer;

/** Security (gesture lock at start) and settings: feedback, update check, share and information screens, TTS, crash restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * A new instance is made for every test in signedInUser. Tests change its version and objects
     * fields and read its feedback list, so one test's changes do not carry into the next.
     */
    private BackendServer server;

    @Before
    public void signedInUser() throws Exception {
        // Started on the constant BackendServer.PORT before signing in, and stopped in stopServer
        // after every test, so each test starts its own server on that same port.
        server = new BackendServer(BackendServer.PORT).start();
        signInFreeUser("u1", "小明");
        // Set before any activity is built, so every screen sees this value from its first
        // onCreate.
        PrefManager.setPrefBoolean("agreement", false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void gestureLockSetInSettingsIsAskedAtStartAndTurnedOffAgain() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist and can
        // be clicked.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.iv_lock).performClick();
        // The intent is passed on unchanged, so the lock-setting screen gets the same extras, and
        // receiveResult below can match it as the request being answered.
        Intent set = next(settings);
        SetGestureLockActivity setLock = Robolectric.buildActivity(SetGestureLockActivity.class, set).setup().get();
        GestureLockLayout pad = setLock.findViewById(R.id.gesture_view);
        // Dots are numbered row by row from 0 to 8, so 0,1,2 is just the top row: three dots, one
        // short of the four-dot minimum the hint asks for.
        draw(pad, 0, 1, 2);
        assertEquals("最少连接4个点，请重新绘制", text(setLock, R.id.hintTV));
        // The pattern is the top row, then down to the right-hand middle dot. It is drawn twice,
        // to set it and to confirm it, and only then does the screen finish with RESULT_OK.
        draw(pad, 0, 1, 2, 5);
        draw(pad, 0, 1, 2, 5);
        assertTrue(setLock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(setLock).getResultCode());
        // Robolectric does not deliver activity results by itself, so the result is handed to the
        // settings screen here, as the platform would after the lock screen finished.
        shadowOf(settings).receiveResult(set, Activity.RESULT_OK, null);

        // next start: the lock screen first; a wrong pattern is refused, the right one opens MainActivity
        GestureLockActivity lock = Robolectric.buildActivity(GestureLockActivity.class, afterWelcome()).setup().get();
        // The start intent from afterWelcome opens the lock screen in login mode once a pattern
        // has been saved.
        assertEquals("login", lock.getIntent().getStringExtra("type"));
        pad = lock.findViewById(R.id.gestureLock);
        // Left column then bottom middle is not the saved pattern: the hint counts down the
        // remaining tries, and next returns null because nothing was started.
        draw(pad, 0, 3, 6, 7);
        assertEquals("密码错误，还可以再输入4次", text(lock, R.id.hintTV));
        assertNull(next(lock));
        draw(pad, 0, 1, 2, 5);
        // The saved pattern starts MainActivity, and the lock screen finishes so it is not left
        // behind MainActivity.
        assertEquals(MainActivity.class.getName(), next(lock).getComponent().getClassName());
        assertTrue(lock.isFinishing());

        // 设置 -> 手势锁 row -> 登录设置 turns it off: straight to MainActivity again
        settings.findViewById(R.id.btn_lock).performClick();
        Intent row = next(settings);
        assertEquals(LoginSettingActivity.class.getName(), row.getComponent().getClassName());
        LoginSettingActivity loginSetting = Robolectric.buildActivity(LoginSettingActivity.class, row).setup().get();
        loginSetting.findViewById(R.id.gestureImg).performClick();
        // With the lock turned off, the same afterWelcome check now targets MainActivity directly,
        // skipping the lock screen.
        assertEquals(MainActivity.class.getName(), afterWelcome().getComponent().getClassName());
    }

    @Test
    public void feedbackNeedsLoginAndContentThenReachesTheServer() throws Exception {
        // An empty user id is how the feedback form sees a signed-out user.
        PrefManager.setPrefString(Config.USER_ID, "");
        ProposalActivity form = Robolectric.buildActivity(ProposalActivity.class).setup().get();
        form.findViewById(R.id.btn_realse).performClick();
        assertEquals("请先登陆App，再提交反馈", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the form opens the login screen.
        assertEquals(LoginActivity.class.getName(), next(form).getComponent().getClassName());

        PrefManager.setPrefString(Config.USER_ID, "u1");
        ((EditText) form.findViewById(R.id.ed_contact)).setText("qq:10001");
        form.findViewById(R.id.btn_realse).performClick();
        // A contact alone is refused; the content field is checked separately.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ed_content)).setText("希望增加预算功能");
        // The counter shows characters typed out of 100; the content is eight characters, so it
        // reads "8/100".
        assertEquals("8/100", text(form, R.id.tv_num));
        form.findViewById(R.id.btn_realse).performClick();
        assertEquals(ReleaseActivity.class.getName(), next(form).getComponent().getClassName());
        // The upload runs off the main thread, so waitFor polls until the success toast appears
        // instead of asserting at once.
        waitFor(() -> "反馈信息已提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend stored the content together with the nickname given at sign-in, and the size
        // check below shows the one click made exactly one submission.
        assertEquals("希望增加预算功能", server.feedback.get(0).get("content"));
        assertEquals("小明", server.feedback.get(0).get("nickname"));
        assertEquals(1, server.feedback.size());
    }

    @Test
    public void sameServerVersionIsLatestANewerOneOffersTheUpdate() throws Exception {
        // The backend starts on the same version as the app, so this first check must report
        // "already latest".
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btn_update).performClick();
        waitFor(() -> "版本已是最新".equals(ShadowToast.getTextOfLatestToast()));
        // No dialog may appear when there is nothing to update.
        assertTrue(ShadowDialog.getLatestDialog() == null);

        // A newer version, with its APK served under the matching name. The fixed 20000 bytes let
        // the downloaded file's length be checked later.
        server.version = "6.6.2";
        server.objects.put("app-6.6.2.apk", new byte[20000]);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not bind services on its own. This registers the binder of a real
        // DownLoadService, so the update flow's bindService reaches a working service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class),
                Robolectric.setupService(DownLoadService.class).onBind(null));
        settings.findViewById(R.id.btn_update).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", text(update.findViewById(R.id.tv_content)));
        // The "version" preference records that an update is available.
        assertTrue(PrefManager.getPrefBoolean("version", false));

        // 立即更新 off Wi-Fi: asked first, then the APK is fetched and handed to the installer
        update.findViewById(R.id.btn_ok).performClick();
        // The second dialog is the off-Wi-Fi question. Confirming it starts the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The download runs in the background, so waitFor polls until the installer activity has
        // been started.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The cached file must hold every served byte: 20000 in, 20000 on disk.
        assertEquals(20000, new File(app.getCacheDir(), "update.apk").length());

        // the next start checks again: the server back on the app's version clears the update tip
        server.version = "6.6.1";
        // Building MainActivity runs the startup version check again.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The default passed here is true, so a missing key keeps waiting; only an explicit false
        // ends the wait.
        waitFor(() -> !PrefManager.getPrefBoolean("version", true));
    }

    @Test
    public void meTabSharesAndInformationScreensShowTheirTexts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        // The last child of the tab bar is the Me tab.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();   // 我的
        // Idling the main looper lets the tab switch finish and attach the Me page's views before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.btn_share).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_share_wechat).performClick();
        // next returns the chooser intent; the actual share intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent sheet = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("存钱记账\n一起来存钱吧，下载地址：http://downloads.example:8807/app.apk", sheet.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.btn_help).performClick();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next(main)).setup().get();
        AdapterView<?> items = help.findViewById(R.id.list_item);
        // The help list is filled asynchronously; the wait ends once all four entries are present.
        waitFor(() -> items.getCount() == 4);

        main.findViewById(R.id.btn_agreement).performClick();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, next(main)).setup().get();
        assertEquals("用户服务协议", text(agreement, R.id.tv_title));
        // page returns "" until the web view is loaded, so startsWith keeps returning false
        // instead of throwing while the text is still on its way.
        waitFor(() -> page(agreement).startsWith("欢迎使用存钱记账"));

        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        settings.findViewById(R.id.btn_privacy).performClick();
        AgreementActivity privacy = Robolectric.buildActivity(AgreementActivity.class, next(settings)).setup().get();
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        waitFor(() -> page(privacy).startsWith("我们只收集"));
        settings.findViewById(R.id.btn_permiss).performClick();
        SDKListActivity permissions = Robolectric.buildActivity(SDKListActivity.class, next(settings)).setup().get();
        assertEquals("权限列表", text(permissions, R.id.tv_title));
        // The permission list is checked without waiting. Its HTML is loaded as it is, with the
        // tags still in the data.
        assertTrue(page(permissions).contains("<b>通知</b>"));

        CourseActivity course = Robolectric.buildActivity(CourseActivity.class).setup().get();
        course.findViewById(R.id.btn_item3).performClick();
        // The third course button shows one section and hides the other.
        assertEquals(View.VISIBLE, course.findViewById(R.id.ll_op).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.ll_hw).getVisibility());
    }

    @Test
    public void ttsSpeaksAgainAfterTheNotificationListenerIsRecreated() {
        // The shadow engine only treats a locale as available once it has been added here.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA);
        // The listener service is created and destroyed once before a second creation. The test
        // checks that the second service's engine still speaks after the first one was torn down.
        Robolectric.buildService(NotiReceiverService.class).create().destroy();
        Robolectric.buildService(NotiReceiverService.class).create();
        // The last instance is the engine made by the second service.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric never calls the init listener by itself, so SUCCESS is delivered by hand
        // before anything is spoken.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);   // the system's engine is bound
        TTSUtil.getInstance().start("该记账了");
        // The engine must still be usable despite the earlier destroy, and it must be the one that
        // received the text.
        assertFalse(shadowOf(engine).isShutdown());
        assertEquals("该记账了", shadowOf(engine).getLastSpokenText());
    }

    @Test
    public void appCrashWithoutAPlatformHandlerRestartsMainActivity() {
        // The app installs its own handler as the default at startup, which this checks before
        // changing it.
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof UnCeHandler);
        // Cleared so that the handler created below finds no earlier default handler, the case
        // named by the test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Application app = RuntimeEnvironment.getApplication();
        new UnCeHandler(app).uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // Restored before any assertion can fail, so later tests in the same JVM keep the app's
        // handler.
        Thread.setDefaultUncaughtExceptionHandler(installed);
        // The restart is an alarm whose PendingIntent holds the intent that should reopen
        // MainActivity.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(MainActivity.class.getName(), shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Draws through the dots (numbered row by row) with one finger. */
    private static void draw(GestureLockLayout pad, int... dots) {
        // The grid is a square three cells wide, centred in the pad. For a 900×1200 pad the cell
        // is 300, left is 0 and top is 150. Dot 5 (column 5%3=2, row 5/3=1) is then touched at
        // x=750, y=450.
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        float left = (pad.getWidth() - cell * 3) / 2, top = (pad.getHeight() - cell * 3) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // All events share the same time t. The first dot starts the stroke with DOWN, and
            // every later dot extends it with MOVE.
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    left + cell * (dots[i] % 3 + 0.5f), top + cell * (dots[i] / 3 + 0.5f), 0));
        }
        // UP ends the stroke. The tests read the pad's reaction right after draw returns.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static String page(Activity screen) {
        // This holds only the last loadDataWithBaseURL call; it is null before any load, which
        // page turns into an empty string.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        return loaded == null ? "" : loaded.data;
    }
}
