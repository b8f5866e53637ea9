package com.jalneno.savamoney.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the reminder and archive screens; its rows handle any swiping themselves.
 */
public class SwipeListView2 extends ListView {

    public SwipeListView2(Context context) {
        super(context);
    }

    public SwipeListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
