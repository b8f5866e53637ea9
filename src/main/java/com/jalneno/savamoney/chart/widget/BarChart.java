/*
 * Draws a bar chart as a custom View. setData stores the list and finds its largest value, and
 * onDraw lays the bars out in equal cells along one baseline. startAnimation moves the shared
 * mPercent from 0 to 1, so every bar height and every value label grows together. The running
 * animator is cancelled on detach and whenever a new animation starts.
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

import com.jalneno.savamoney.chart.entity.ChartEntity;

import java.util.List;

/**
 * 柱状图：每个 ChartEntity 一根柱子，柱高按最大值缩放，下方是标签，上方是数值；
 * startAnimation 让柱子从 0 长到全高。
 */
public class BarChart extends View {
    private List<ChartEntity> mData;
    /**
     * Largest yValue in mData, and onDraw divides by it so the biggest bar fills the plot height.
     * It stays 0 when no value is above 0, and then every bar is drawn flat.
     */
    private float mMaxYValue;
    /**
     * Starts at 1, so a chart drawn without startAnimation shows full-height bars.
     */
    private float mPercent = 1f;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    private ValueAnimator mAnimator;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarPaint.setColor(Color.parseColor("#FFB74D"));
        mAxisPaint.setColor(Color.parseColor("#E0E0E0"));
        mAxisPaint.setStrokeWidth(density);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<ChartEntity> list) {
        mData = list;
        // Reset before the scan so the maximum comes only from the new list; starting at 0 also
        // means negative values never raise it.
        mMaxYValue = 0;
        for (ChartEntity entity : list) {
            mMaxYValue = Math.max(mMaxYValue, entity.getyValue());
        }
        invalidate();
    }

    public void startAnimation(int duration) {
        // Cancelling the previous animator stops two update listeners from writing mPercent at the
        // same time.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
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
        if (mData == null || mData.isEmpty()) {
            return;
        }
        // A band 1.5 times the text size is kept above the plot for value labels and below the
        // baseline for x labels. With 10dp text at density 2 each band is 30px.
        float textHeight = mTextPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        // Each entry gets an equal cell. For example, 300px of width and 5 entries give 60px
        // cells, and each bar spans cell/4 on either side of its centre, so it is 30px wide.
        float cell = (getWidth() - getPaddingRight() - left) / mData.size();
        canvas.drawLine(left, bottom, left + cell * mData.size(), bottom, mAxisPaint);
        for (int i = 0; i < mData.size(); i++) {
            ChartEntity entity = mData.get(i);
            float centerX = left + cell * (i + 0.5f);
            // The height is proportional to the value: a 200px plot, value 50, max 100 and
            // mPercent 0.5 give 200*50/100*0.5 = 50px.
            float barHeight = mMaxYValue > 0 ? (bottom - top) * entity.getyValue() / mMaxYValue * mPercent : 0;
            mBarRect.set(centerX - cell / 4, bottom - barHeight, centerX + cell / 4, bottom);
            canvas.drawRect(mBarRect, mBarPaint);
            canvas.drawText(entity.getxLabel(), centerX, bottom + textHeight * 0.8f, mTextPaint);
            // Labels are skipped for values of zero or less. The printed number is multiplied by
            // mPercent, so it counts up with the animation.
            if (entity.getyValue() > 0) {
                canvas.drawText(String.format("%.2f", entity.getyValue() * mPercent), centerX, mBarRect.top - textHeight * 0.3f, mTextPaint);
            }
        }
    }
}
