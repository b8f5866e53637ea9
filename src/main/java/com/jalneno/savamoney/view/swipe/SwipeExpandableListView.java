/*
 * Before its normal touch interception, the list passes each event to SwipeItemLayout.closeOthers,
 * which on a finger down closes every open swipe row that is not under the finger.
 */
package com.jalneno.savamoney.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView of SwipeItemLayout rows: a touch elsewhere closes the open row.
 */
public class SwipeExpandableListView extends ExpandableListView {

    public SwipeExpandableListView(Context context) {
        super(context);
    }

    public SwipeExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs on every intercept call but acts only on a down; the list's own intercept result is
        // returned unchanged.
        SwipeItemLayout.closeOthers(this, ev);
        return super.onInterceptTouchEvent(ev);
    }
}
