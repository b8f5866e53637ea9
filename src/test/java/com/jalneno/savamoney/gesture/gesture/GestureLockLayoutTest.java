/*
 * Drives a GestureLockLayout with synthetic one-finger strokes on a 300x300 layout and records
 * each listener callback as a string. In set mode, a stroke that is too short is reported and
 * ignored, and the first full stroke must then be matched by a later one. The confirmed dot list
 * goes into a StringBuilder that becomes the answer for verify mode, so both phases must run in
 * this order on one instance. Verify mode then checks matching, and checks that a limited number
 * of wrong tries ends in a lockout callback.
 */
package com.jalneno.savamoney.gesture.gesture;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GestureLockLayoutTest {
    /**
     * Callback traces in arrival order; each phase asserts the whole list as one string.
     */
    private final List<String> events = new ArrayList<>();
    private final GestureLockLayout lock = new GestureLockLayout(RuntimeEnvironment.getApplication());

    /** Draws through the dots (numbered row by row, 100px cells) with one finger. */
    private void draw(int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // Dot n maps to the centre of its cell at column n%3 and row n/3; for example, dot 5
            // maps to (250,150). The first point is DOWN and the rest are MOVE.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    50 + 100 * (dots[i] % 3), 50 + 100 * (dots[i] / 3), 0));
        }
        // The lift lands on dot 8's centre, but the expected answer [0, 1, 2, 5] shows that the UP
        // point adds no dot.
        lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 250, 250, 0));
    }

    @Test
    public void patternSetTwiceIsThenAcceptedAndOthersRefused() {
        // Gives the view the bounds that draw's 100px cell arithmetic assumes.
        lock.layout(0, 0, 300, 300);
        final StringBuilder saved = new StringBuilder();
        lock.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            public void onConnectCountUnmatched(int connectCount, int minCount) { events.add("short " + connectCount); }
            public void onFirstPasswordFinished(List<Integer> answerList) { events.add("first " + answerList); }
            public void onSetPasswordFinished(boolean isMatched, List<Integer> answerList) {
                events.add("set " + isMatched);
                if (isMatched) {
                    for (int dot : answerList) saved.append(dot);
                }
            }
        });
        draw(0, 1, 2);
        draw(0, 1, 2, 5);
        // The mismatch reports set false but keeps the first pattern, so the next stroke confirms
        // it with no new first entry.
        draw(0, 1, 2, 4);
        draw(0, 1, 2, 5);
        assertEquals("[short 3, first [0, 1, 2, 5], set false, set true]", events.toString());

        events.clear();
        lock.setMode(GestureLockLayout.VERIFY_MODE);
        // Becomes "0125" from the matched answer list.
        lock.setAnswer(saved.toString());
        lock.setTryTimes(2);
        lock.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            public void onGestureSelected(int id) { }
            public void onGestureFinished(boolean isMatched) { events.add("verify " + isMatched); }
            public void onGestureTryTimesBoundary() { events.add("locked"); }
        });
        draw(0, 1, 2, 5);
        // The same dots in another order fail, so order counts.
        draw(2, 1, 0, 3);
        // This second wrong try reaches the limit of 2: its verify false is followed by locked.
        draw(6, 7, 8, 5);
        assertEquals("[verify true, verify false, verify false, locked]", events.toString());
    }
}
