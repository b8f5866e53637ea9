package com.jalneno.savamoney;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalneno.savamoney.activity.MainActivity;
import com.jalneno.savamoney.activity.WelcomeActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.utils.PrefManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The steps and looks the job tests share: a signed-in free user, the app's start, popups, rows, texts, waits. */
public final class JobTests {

    private JobTests() {
    }

    /** A free user (vip_status 0, VIP time long past) signed in: in the user table and in Config.USER_ID. */
    public static void signInFreeUser(String id) {
        signInFreeUser(id, null);
    }

    public static void signInFreeUser(String id, String name) {
        UserBean user = new UserBean();
        user.setUser_id(id);
        user.setUser_name(name);
        user.setVip_status("0");
        user.setVip_time("2000-01-01 00:00:00");
        DBUserUtil.insertData(user);
        PrefManager.setPrefString(Config.USER_ID, id);
    }

    /** The app started (the agreement given before): MainActivity, as WelcomeActivity opens it. */
    public static MainActivity startMain() throws InterruptedException {
        return Robolectric.buildActivity(MainActivity.class, afterWelcome()).setup().get();
    }

    /** The app started (the agreement given before): the screen WelcomeActivity moves on to after its second. */
    public static Intent afterWelcome() throws InterruptedException {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor(() -> NewIconDBUtil.queryName("信用卡", 4) != null);   // the last default account, seeded on a worker thread
        // Two seconds of looper time cover the welcome screen's delay before it moves on. Without
        // this idle, next(welcome) finds no started activity and returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(welcome);
    }

    public static View row(AdapterView<?> list, int position) {
        // Asks the adapter for the row directly, with no view to reuse, so it does not depend on
        // the list having been laid out.
        return list.getAdapter().getView(position, null, list);
    }

    /** The latest popup's content. */
    public static View pop() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Throws NullPointerException when no popup has been shown yet in the test.
        return window.getContentView();
    }

    /** The popup's list row showing name (in nameId), tapped on clickId. */
    public static void pick(String name, int nameId, int clickId) {
        AdapterView<?> rows = pop().findViewById(R.id.list_item);
        for (int i = 0; i < rows.getCount(); i++) {
            View r = row(rows, i);
            if (name.equals(text(r, nameId))) {
                r.findViewById(clickId).performClick();
                return;
            }
        }
        // No row showed the name; the name is the failure message.
        throw new AssertionError(name);
    }

    public static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    public static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    public static String text(Activity screen, int id) {
        return text(screen.findViewById(id));
    }

    public static double balance(String account) {
        return Double.parseDouble(NewIconDBUtil.queryName(account, 4).getMoney());
    }

    /** Drags a wheel up by the given number of 40dp items (negative: down). */
    public static void drag(View wheel, int items) {
        long now = SystemClock.uptimeMillis();
        // One step is 40dp in pixels. At density 1.5 that is 60 px per item, so items = 2 moves
        // the finger from y 100 to y -20.
        float y = 100, step = 40 * wheel.getResources().getDisplayMetrics().density;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y - items * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y - items * step, 0));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Screens load on worker threads and post back to the main looper: 500 tries, 10 ms apart. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        waitFor(done, 500);
    }

    /** As waitFor(done), with as many tries as given. */
    public static void waitFor(BooleanSupplier done, int tries) throws InterruptedException {
        // The condition is checked before each sleep, so one already true costs no wait. 500 tries
        // sleep at most about 5 s in all.
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling after each sleep runs what worker threads posted to the main looper in the
            // meantime.
            idle();
        }
        // Checked once more after the last idle, so a result that arrived during the last try
        // still counts.
        assertTrue(done.getAsBoolean());
    }
}
