package com.jalneno.savamoney.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.view.swipe.SwipeItemLayout;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SwipeListViewTest {
    private int mainClicks, deleteClicks;

    /**
     * Sends a single event and recycles it after dispatch.
     */
    private void touch(View target, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        target.dispatchTouchEvent(ev);
        ev.recycle();
    }

    private void tap(View target, float x, float y) {
        touch(target, MotionEvent.ACTION_DOWN, x, y);
        touch(target, MotionEvent.ACTION_UP, x, y);
        // Advances the main looper one second, so clicks and other work the views post after the
        // up run before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void swipeRevealsDeleteButtonAndTapOnRowCloses() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeListView list = new SwipeListView(activity);
        list.setAdapter(new BaseAdapter() {
            public int getCount() { return 3; }
            public Object getItem(int i) { return i; }
            public long getItemId(int i) { return i; }
            public View getView(int i, View convertView, ViewGroup parent) {
                // Child order matters here: the main part first, then the menu behind it.
                SwipeItemLayout row = new SwipeItemLayout(activity);
                LinearLayout main = new LinearLayout(activity);
                TextView text = new TextView(activity);
                text.setText("row " + i);
                main.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                main.setOnClickListener(v -> mainClicks++);
                LinearLayout menu = new LinearLayout(activity);
                Button delete = new Button(activity);
                delete.setOnClickListener(v -> deleteClicks++);
                // The menu is 120px wide, which is how far an open row scrolls.
                menu.addView(delete, new LinearLayout.LayoutParams(120, ViewGroup.LayoutParams.MATCH_PARENT));
                row.addView(main, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(menu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return row;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();
        SwipeItemLayout row = (SwipeItemLayout) list.getChildAt(0);
        // The row takes the list's full 480px width.
        assertEquals(480, row.getWidth());

        // Swipe the first row to the left, further than its menu is wide.
        touch(list, MotionEvent.ACTION_DOWN, 400, 50);
        // Moves in 20px steps from 380 to 100, a 300px swipe. The row still opens only by the
        // menu's 120px.
        for (int x = 380; x >= 100; x -= 20) {
            touch(list, MotionEvent.ACTION_MOVE, x, 50);
        }
        touch(list, MotionEvent.ACTION_UP, 100, 50);
        assertTrue(row.isOpen());
        assertEquals(120, row.getScrollX());

        // The revealed button sits at the right edge and fires its own listener.
        tap(list, 420, 50);
        assertEquals(1, deleteClicks);

        // A tap on the main part of the open row closes it instead of clicking it.
        tap(list, 100, 50);
        assertEquals(0, mainClicks);
        assertFalse(row.isOpen());
        // Once the row is closed, the same tap clicks the main part.
        tap(list, 100, 50);
        assertEquals(1, mainClicks);
    }
}
