package com.jaltato.customview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jaltato.customview.rlm.RlmScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshLoadMoreLayoutTest {
    private int loads;

    /**
     * Presses at y = 500, moves up in 10px steps to 500 - distance, then lifts there. For example,
     * 60 sends moves at 490 down to 440.
     */
    private static void pullUp(View layout, int distance) {
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 500, 0));
        for (int y = 490; y >= 500 - distance; y -= 10) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 500 - distance, 0));
    }

    @Test
    public void pullUpAtBottomLoadsMoreUntilStopped() {
        Context context = RuntimeEnvironment.getApplication();
        RefreshLoadMoreLayout refresh = new RefreshLoadMoreLayout(context);
        // A single short child leaves the scroll view at its bottom, so an upward pull is a
        // load-more.
        RlmScrollView scrollView = new RlmScrollView(context);
        scrollView.addView(new TextView(context));
        refresh.addView(scrollView);
        // As RecFragment and AccountDtailsActivity set it up.
        refresh.init(new RefreshLoadMoreLayout.Config(new RefreshLoadMoreLayout.CallBack() {
            public void onRefresh() {
            }

            public void onLoadMore() {
                loads++;
            }
        }));
        // Refresh is off, so only the bottom pull is active.
        refresh.setCanRefresh(false);
        refresh.setCanLoadMore(true);
        // Fixed measure and layout give the layout real bounds for the pulls.
        refresh.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 480, 800);

        // A short pull springs back without loading.
        pullUp(refresh, 60);
        assertEquals(0, loads);
        assertEquals(0, refresh.getScrollY());

        pullUp(refresh, 300);
        assertEquals(1, loads);
        // While loading, another pull does not load again.
        pullUp(refresh, 300);
        assertEquals(1, loads);

        // Stopping resets the scroll and allows the next pull to load again.
        refresh.stopLoadMore();
        assertEquals(0, refresh.getScrollY());
        pullUp(refresh, 300);
        assertEquals(2, loads);
    }
}
