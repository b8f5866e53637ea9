package com.jaltato.customview.rlm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The content of a RefreshLoadMoreLayout; the layout reads whether it can scroll further down.
 */
public class RlmScrollView extends ScrollView {

    /**
     * Both constructors only pass through to ScrollView; the AttributeSet one is the one layout
     * inflation calls.
     */
    public RlmScrollView(Context context) {
        super(context);
    }

    public RlmScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
