package com.jalneno.savamoney.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView of SwipeItemLayout rows: one row open at a time, a touch elsewhere closes it. Inside a
 * ScrollView or another list's row it is as tall as all its rows.
 */
public class SwipeListView extends ListView {

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        SwipeItemLayout.closeOthers(this, ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Runs when the adapter's data changes.
     */
    @Override
    protected void handleDataChanged() {
        super.handleDataChanged();
        // Rows are reused for other items after a change, so none stays open.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // reset is used instead of close, so no animation plays on a row that may now show
            // another item.
            if (child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).reset();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Inside a ScrollView the height is UNSPECIFIED and a ListView would measure only one row.
        // AT_MOST makes it measure every row.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
            // largest size it can hold.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
