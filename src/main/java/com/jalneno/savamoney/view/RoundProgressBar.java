/*
 * Draws a fixed background ring and, over it, an arc whose sweep is the current percent, starting
 * at the left and running clockwise. startAnimProgress animates that percent from 0 up to a
 * target. Each animation frame stores the value, passes it to the optional listener and redraws. A
 * new call cancels the running animation first.
 */
package com.jalneno.savamoney.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring (percent, from the left) that animates up to a value and reports each step.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private int progress;
    private ValueAnimator animator;
    private OnAnimProgressListener onAnimProgressListener;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One 8 dp stroke width is shared by both rings and by the inset in onDraw.
        strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnimProgress(int progress, int duration) {
        if (animator != null) {
            // Cancelling first keeps two animators from writing progress at once.
            animator.cancel();
        }
        // Each call starts again from 0, not from the value shown; a target above 100 still
        // animates, but the arc stops growing at 100.
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The listener gets the same int that the next draw uses.
                RoundProgressBar.this.progress = (int) animation.getAnimatedValue();
                if (onAnimProgressListener != null) {
                    onAnimProgressListener.valueUpdate(RoundProgressBar.this.progress);
                }
                invalidate();
            }
        });
        animator.start();
    }

    public void setOnAnimProgressListener(OnAnimProgressListener listener) {
        onAnimProgressListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is centred on the oval, so insetting the oval by half the stroke keeps the
        // whole ring inside the view.
        float half = strokeWidth / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.parseColor("#E6E6E6"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#FF8A00"));
        // Sweep is 3.6 degrees per percent: progress 25 gives a 90 degree arc from the left up to
        // the top.
        canvas.drawArc(oval, 180, 360f * Math.min(progress, 100) / 100, false, paint);
    }

    public interface OnAnimProgressListener {
        void valueUpdate(int progress);
    }
}
