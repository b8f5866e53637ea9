/*
 * Places the first child across the full width and the second just past the right edge, then shows
 * the second by scrolling this view's content left by up to its width. Touch handling keeps a down
 * point and a last x; once a horizontal move passes the slop, the row claims the gesture, follows
 * the finger with scrollTo clamped between 0 and the menu width, and on release animates open past
 * half that width, closed otherwise. open, close and reset share one ValueAnimator, which a new
 * scroll or touch cancels.
 */
package com.jalneno.savamoney.view.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row of two ViewGroups: the main content, and a side menu hidden at its right that a
 * swipe to the left reveals. A tap on the main part of an open row closes it instead of clicking.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * Minimum finger travel, in pixels, before a move counts as a swipe.
     */
    private final int touchSlop;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View mainView() {
        return getChildAt(0);
    }

    private View sideView() {
        return getChildAt(1);
    }

    private int maxScroll() {
        return sideView().getMeasuredWidth();
    }

    public boolean isOpen() {
        // Any non-zero scroll counts as open, including a row left part of the way.
        return getScrollX() != 0;
    }

    public void open() {
        smoothScrollTo(maxScroll());
    }

    public void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        stopAnimation();
        // Animates from where the row is now, so a half-open row covers the rest of the distance
        // in the same 200 ms.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((int) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Closes at once, without animation. */
    void reset() {
        // A running animation is cancelled first, so it cannot scroll the row again after the
        // reset.
        stopAnimation();
        scrollTo(0, 0);
    }

    /** Closes every open row in the list except the one under the touch. */
    static void closeOthers(ViewGroup list, MotionEvent ev) {
        // Only a new gesture closes rows; later events of the same gesture pass through.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // The hit test uses each child's bounds in the list's coordinates, the same space as
            // the event's x and y.
            boolean under = ev.getX() >= child.getLeft() && ev.getX() < child.getRight()
                    && ev.getY() >= child.getTop() && ev.getY() < child.getBottom();
            if (!under && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                ((SwipeItemLayout) child).close();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exactly two children, both ViewGroups, or measuring throws.
        if (getChildCount() != 2 || !(mainView() instanceof ViewGroup) || !(sideView() instanceof ViewGroup)) {
            throw new IllegalStateException("SwipeItemLayout的子视图不符合规定");
        }
        View main = mainView();
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        // This view's size comes from the main child, which is then measured again exactly at that
        // size so it fills the row.
        setMeasuredDimension(resolveSize(main.getMeasuredWidth(), widthMeasureSpec), resolveSize(main.getMeasuredHeight(), heightMeasureSpec));
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        main.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), height);
        View side = sideView();
        LayoutParams lp = side.getLayoutParams();
        // The menu gets the row's height; its width is the layout width when that is a positive
        // size, else the width it asks for when unbounded.
        side.measure(lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        mainView().layout(0, 0, width, b - t);
        // The menu sits past the right edge, so a scrollX of its width shows exactly it: a 200 px
        // menu in a 1080 px row is fully shown at scrollX 200.
        sideView().layout(width, 0, width + sideView().getMeasuredWidth(), b - t);
        // If the menu got narrower, an open row is pulled back so no gap shows past it.
        if (getScrollX() > maxScroll()) {
            scrollTo(maxScroll(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Touch x is in this view's coordinates without the scroll: with a 200 px menu open in
            // a 1080 px row, x below 880 is on the main part.
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops any open or close animation, so the finger takes over from the
                // current position.
                stopAnimation();
                // An open row takes a touch on its main part, which then closes it.
                return isOpen() && ev.getX() < getWidth() - getScrollX();
            case MotionEvent.ACTION_MOVE:
                return startDragIfNeeded(ev);
            default:
                // Other events, such as a release, are left to the children.
                return false;
        }
    }

    private boolean startDragIfNeeded(MotionEvent ev) {
        float dx = ev.getX() - downX;
        // The swipe is claimed only once horizontal travel passes the slop and beats vertical
        // travel, so vertical list scrolling still works.
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            // lastX restarts at the claim point, so the slop distance is not added as a jump.
            lastX = ev.getX();
            // Keeps the list from taking the gesture for vertical scrolling once the row has it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // Returning true on a down keeps the rest of the gesture coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    // A finger moving left raises scrollX: from 0, a move from x 500 to 440 gives
                    // 60, then clamped between 0 and the menu width.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(maxScroll(), x)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width the row snaps open, else it closes: with a 200 px menu,
                // release at 120 opens and at 80 closes. A tap with no drag also ends here and
                // closes the row.
                if (dragging && getScrollX() > maxScroll() / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                // All other events are consumed as well.
                return true;
        }
    }
}
