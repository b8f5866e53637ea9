/*
 * Draws a ring chart. setData2 turns each bean's totalMoney into a value, sums the values, and
 * makes sure every value has a colour. It then either animates mSweep from 0 to 360 degrees over
 * one second or sets it to 360 at once. onDraw walks the values clockwise from the top, giving
 * each its share of 360 degrees but cutting the drawing off at mSweep, so the ring sweeps round
 * during the animation. getColors returns the final colour array for callers that colour a legend.
 */
package com.jalneno.savamoney.chart.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalneno.savamoney.sqlbean.SumTitleBean;

import java.util.List;
import java.util.Random;

/**
 * 环形占比图：每个 SumTitleBean 按 totalMoney 占一段弧，第 i 段用 getColors()[i] 的颜色，
 * 图例按同样的下标取色。
 */
public class PieView1 extends View {
    private float[] mValues = new float[0];
    private int[] mColors = new int[0];
    /**
     * Sum of mValues. When it is zero or below, onDraw draws one grey ring instead of segments.
     */
    private float mTotal;
    /**
     * Degrees of the ring shown so far, from 0 to 360.
     */
    private float mSweep = 360f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;

    public PieView1(Context context) {
        this(context, null);
    }

    public PieView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 颜色少于数据时，其余段补随机色，让每一段（和图例）都有颜色。
     */
    public void setData2(List<SumTitleBean> list, int[] colors, boolean anim) {
        mValues = new float[list.size()];
        mTotal = 0;
        for (int i = 0; i < list.size(); i++) {
            mValues[i] = (float) list.get(i).totalMoney;
            mTotal += mValues[i];
        }
        // When enough colours are passed, the caller's array itself is kept, and getColors returns
        // that same reference.
        mColors = colors;
        if (colors.length < mValues.length) {
            mColors = new int[mValues.length];
            System.arraycopy(colors, 0, mColors, 0, colors.length);
            Random random = new Random();
            // Only the indices past the supplied colours get random colours, and these differ on
            // every call to setData2.
            for (int i = colors.length; i < mColors.length; i++) {
                mColors[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
            }
        }
        // Any earlier animator is cancelled whether or not this call animates, so it cannot
        // overwrite mSweep afterwards.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (anim) {
            mAnimator = ValueAnimator.ofFloat(0f, 360f);
            mAnimator.setDuration(1000);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mSweep = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mSweep = 360f;
            invalidate();
        }
    }

    public int[] getColors() {
        return mColors;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring fits the smaller side of the padded area and is centred along the other side.
        // Its stroke is a sixth of that size.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float ring = size / 6;
        mPaint.setStrokeWidth(ring);
        // The arc rectangle is inset by half the stroke, so the outer edge of the stroke touches
        // the square. For example, size 300 gives ring 50 and a rect 250 wide that starts 25px
        // inside.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + ring / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + ring / 2;
        mRect.set(left, top, left + size - ring, top + size - ring);
        if (mTotal <= 0) {
            mPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawArc(mRect, -90, mSweep, false, mPaint);
            return;
        }
        // -90 degrees is twelve o'clock, and canvas angles grow clockwise.
        float start = -90;
        for (int i = 0; i < mValues.length; i++) {
            float angle = mValues[i] / mTotal * 360f;
            // Each segment is clipped to what the sweep has revealed. With values 1 and 3 (90 and
            // 270 degrees) and mSweep 180, the first segment draws 90 and the second draws
            // min(270, 180-90) = 90. Once nothing remains the loop stops.
            float shown = Math.min(angle, mSweep - (start + 90));
            if (shown <= 0) {
                break;
            }
            mPaint.setColor(mColors[i]);
            canvas.drawArc(mRect, start, shown, false, mPaint);
            start += angle;
        }
    }
}
