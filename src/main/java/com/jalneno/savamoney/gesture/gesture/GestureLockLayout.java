/*
 * Turns touch events into an ordered list of dot indices and judges it when the finger lifts.
 * onTouchEvent feeds selectDotAt, which grows mChoose; on release a copy goes to
 * onGestureFinished, which checks it against the first drawing or the stored answer and sets
 * mError; onDraw then paints dots and lines from mChoose and mError. dotX and dotY give dot
 * positions to both the hit test and the drawing.
 */
package com.jalneno.savamoney.gesture.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码：3x3 个点，按下后划过的点依次连成图案，抬手时结束。
 * RESET_MODE 设置密码：少于 minCount 个点回调 onConnectCountUnmatched；第一次画完回调
 * onFirstPasswordFinished；第二次画完回调 onSetPasswordFinished(两次是否一致, 图案)。
 * VERIFY_MODE 验证密码：与 setAnswer 的图案比较，回调 onGestureFinished；错误次数用完时回调
 * onGestureTryTimesBoundary。
 * 图案的点从左上角起按行编号 0..8；画错时连线变红，下次按下或 resetGesture() 时清除。
 */
public class GestureLockLayout extends RelativeLayout {
    public static final int RESET_MODE = 0;
    public static final int VERIFY_MODE = 1;

    private int mDotCount = 3;
    private int mMinCount = 4;
    /**
     * Remaining misses in verify mode; only setTryTimes restores it, while resetGesture and
     * setMode leave it alone.
     */
    private int mTryTimes = 5;
    private int mMode = RESET_MODE;
    private List<Integer> mAnswer = new ArrayList<>();
    /**
     * Null until a first valid drawing in reset mode; it then holds a copy, not mChoose itself.
     */
    private List<Integer> mFirstAnswer;
    /**
     * Dots in the order they were touched, with no repeats since selectDotAt skips chosen ones.
     */
    private final List<Integer> mChoose = new ArrayList<>();
    private boolean mError;
    private float mTouchX, mTouchY;
    private boolean mTouching;
    private OnLockResetListener mOnLockResetListener;
    private OnLockVerifyListener mOnLockVerifyListener;

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public GestureLockLayout(Context context) {
        this(context, null);
    }

    public GestureLockLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // RelativeLayout, as a ViewGroup, skips onDraw by default; without this the grid would
        // never be painted.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(3 * density);
    }

    /** 切换模式，并从头开始（设置模式下第一次的图案也清掉）。 */
    public void setMode(int mode) {
        mMode = mode;
        mFirstAnswer = null;
        resetGesture();
    }

    public void setMinCount(int minCount) {
        mMinCount = minCount;
    }

    public void setTryTimes(int tryTimes) {
        mTryTimes = tryTimes;
    }

    /** 验证用的图案：每个字符是一个点的编号，如 "0125"。 */
    public void setAnswer(String answer) {
        mAnswer = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            // Subtracting '0' turns each digit char into its index, so "0125" becomes [0, 1, 2,
            // 5].
            mAnswer.add(answer.charAt(i) - '0');
        }
    }

    /** 清除当前画出的图案。 */
    public void resetGesture() {
        mChoose.clear();
        mError = false;
        mTouching = false;
        invalidate();
    }

    public void setOnLockResetListener(OnLockResetListener listener) {
        mOnLockResetListener = listener;
    }

    public void setOnLockVerifyListener(OnLockVerifyListener listener) {
        mOnLockVerifyListener = listener;
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) mDotCount;
    }

    private float dotX(int index) {
        // The grid is square and centred: in a 300x400 view cells are 100, the top margin is 50,
        // and dot 5 sits at x = 0 + 100 * 2.5 = 250, y = 50 + 100 * 1.5 = 200.
        return (getWidth() - cellSize() * mDotCount) / 2 + cellSize() * (index % mDotCount + 0.5f);
    }

    private float dotY(int index) {
        return (getHeight() - cellSize() * mDotCount) / 2 + cellSize() * (index / mDotCount + 0.5f);
    }

    private void selectDotAt(float x, float y) {
        // The hit radius is 0.35 of a cell, less than half the spacing, so one touch point can
        // select at most one dot; a fast swipe that never comes within 35 px of a dot in a 100 px
        // cell skips it.
        float radius = cellSize() * 0.35f;
        for (int i = 0; i < mDotCount * mDotCount; i++) {
            if (!mChoose.contains(i) && Math.hypot(x - dotX(i), y - dotY(i)) < radius) {
                mChoose.add(i);
                if (mMode == VERIFY_MODE && mOnLockVerifyListener != null) {
                    mOnLockVerifyListener.onGestureSelected(i);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mTouchX = event.getX();
        mTouchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch clears the last drawing and its red error state.
                resetGesture();
                mTouching = true;
                selectDotAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_MOVE:
                selectDotAt(mTouchX, mTouchY);
                break;
            case MotionEvent.ACTION_UP:
                mTouching = false;
                if (!mChoose.isEmpty()) {
                    // A copy is passed so that resetGesture clearing mChoose can't change the list
                    // kept as mFirstAnswer or held by listeners. A tap that hits no dot reports
                    // nothing.
                    onGestureFinished(new ArrayList<>(mChoose));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                resetGesture();
                break;
        }
        invalidate();
        // Consuming every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    private void onGestureFinished(List<Integer> answer) {
        if (mMode == RESET_MODE) {
            // A drawing that is too short is rejected in either pass without touching
            // mFirstAnswer.
            if (answer.size() < mMinCount) {
                mError = true;
                if (mOnLockResetListener != null) {
                    mOnLockResetListener.onConnectCountUnmatched(answer.size(), mMinCount);
                }
            } else if (mFirstAnswer == null) {
                mFirstAnswer = answer;
                if (mOnLockResetListener != null) {
                    mOnLockResetListener.onFirstPasswordFinished(answer);
                }
            } else {
                // List equality compares order too, so 0-1-2-5 does not match 5-2-1-0.
                boolean matched = mFirstAnswer.equals(answer);
                mError = !matched;
                if (mOnLockResetListener != null) {
                    mOnLockResetListener.onSetPasswordFinished(matched, answer);
                }
            }
        } else {
            boolean matched = mAnswer.equals(answer);
            mError = !matched;
            if (!matched) {
                mTryTimes--;
            }
            if (mOnLockVerifyListener != null) {
                mOnLockVerifyListener.onGestureFinished(matched);
                // The boundary call comes after onGestureFinished for the same miss; with 5 tries
                // it fires on the fifth miss and on every miss after that.
                if (!matched && mTryTimes <= 0) {
                    mOnLockVerifyListener.onGestureTryTimesBoundary();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = mError ? Color.parseColor("#F44336") : Color.parseColor("#FFB74D");
        // Chosen dots are drawn at a sixth of a cell, the others at half that.
        float radius = cellSize() / 6;
        for (int i = 0; i < mDotCount * mDotCount; i++) {
            boolean chosen = mChoose.contains(i);
            mDotPaint.setColor(chosen ? color : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(dotX(i), dotY(i), chosen ? radius : radius / 2, mDotPaint);
        }
        if (mChoose.isEmpty()) {
            return;
        }
        mPath.reset();
        mPath.moveTo(dotX(mChoose.get(0)), dotY(mChoose.get(0)));
        for (int i = 1; i < mChoose.size(); i++) {
            mPath.lineTo(dotX(mChoose.get(i)), dotY(mChoose.get(i)));
        }
        if (mTouching) {
            // While the finger is down, a loose segment follows it from the last chosen dot.
            mPath.lineTo(mTouchX, mTouchY);
        }
        mLinePaint.setColor(color);
        canvas.drawPath(mPath, mLinePaint);
    }

    public interface OnLockResetListener {
        /** 连接的点数少于最少点数。 */
        void onConnectCountUnmatched(int connectCount, int minCount);

        /** 第一次画完图案。 */
        void onFirstPasswordFinished(List<Integer> answerList);

        /** 第二次画完图案，isMatched 表示两次是否一致。 */
        void onSetPasswordFinished(boolean isMatched, List<Integer> answerList);
    }

    public interface OnLockVerifyListener {
        /** 选中了一个点。 */
        void onGestureSelected(int id);

        /** 画完图案，isMatched 表示是否与答案一致。 */
        void onGestureFinished(boolean isMatched);

        /** 错误次数用完。 */
        void onGestureTryTimesBoundary();
    }
}
