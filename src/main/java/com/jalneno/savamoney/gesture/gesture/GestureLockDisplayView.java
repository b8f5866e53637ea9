/*
 * Draws a static 3x3 preview of a gesture; setAnswer swaps in the dot list and redraws, and onDraw
 * colours each dot by whether its index is in that list.
 */
package com.jalneno.savamoney.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势图案的小预览：3x3 个点，setAnswer 给出的点（编号同 GestureLockLayout）高亮。
 */
public class GestureLockDisplayView extends View {
    private static final int DOT_COUNT = 3;
    private List<Integer> mAnswer = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GestureLockDisplayView(Context context) {
        this(context, null);
    }

    public GestureLockDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnswer(List<Integer> answer) {
        // Keeps the caller's list itself rather than a copy.
        mAnswer = answer;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Square grid centred in the view: a 90x120 view gives cells of 30, left 0 and top 15, so
        // dot 4 is at (45, 60) with radius 7.5.
        float cell = Math.min(getWidth(), getHeight()) / (float) DOT_COUNT;
        float left = (getWidth() - cell * DOT_COUNT) / 2;
        float top = (getHeight() - cell * DOT_COUNT) / 2;
        for (int i = 0; i < DOT_COUNT * DOT_COUNT; i++) {
            mPaint.setColor(mAnswer.contains(i) ? Color.parseColor("#FFB74D") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(left + cell * (i % DOT_COUNT + 0.5f), top + cell * (i / DOT_COUNT + 0.5f), cell / 4, mPaint);
        }
    }
}
