/*
 * Lays out the content at full size and places a fixed-height footer just below it, off screen;
 * the footer is shown by scrolling the whole layout up. dispatchTouchEvent sees each gesture
 * before the children do. Once an upward drag starts at the content's bottom, it cancels the
 * children's gesture and turns further movement into scrolling. The loading flag is set by a far
 * enough release and cleared by stopLoadMore; while it is set, every touch passes through
 * untouched.
 */
package com.jaltato.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds one content view. Pulling up when the content is at its bottom shows a footer; letting go
 * past the footer's height starts loading: the footer stays and CallBack.onLoadMore runs until
 * stopLoadMore. Pull to refresh is not done here (the app turns it off).
 */
public class RefreshLoadMoreLayout extends ViewGroup {
    private CallBack callBack;
    private boolean canRefresh;
    private boolean canLoadMore;
    private boolean loading;
    private boolean pulling;
    private boolean childDragging;
    private float downX;
    private float downY;
    private float lastY;
    private View footer;
    private int footerHeight;

    public RefreshLoadMoreLayout(Context context) {
        super(context);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before load-more can work, because a null callBack makes dispatchTouchEvent pass
     * every event on. The footer is built only on the first call, so later calls just replace the
     * settings.
     */
    public void init(Config config) {
        callBack = config.callBack;
        canRefresh = config.canRefresh;
        canLoadMore = config.canLoadMore;
        if (footer == null) {
            footerHeight = (int) (50 * getResources().getDisplayMetrics().density);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setGravity(Gravity.CENTER);
            layout.addView(new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall));
            TextView title = new TextView(getContext());
            title.setText("正在加载...");
            // Gap between the spinner and the text: a fifth of the footer height, about 10dp.
            title.setPadding(footerHeight / 5, 0, 0, 0);
            layout.addView(title);
            footer = layout;
            addView(footer);
        }
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /**
     * Scrolls back so the footer is hidden again and the next pull can start.
     */
    public void stopLoadMore() {
        loading = false;
        scrollTo(0, 0);
    }

    /**
     * Returns the first child that is not the footer, whatever the child order; returns null while
     * the footer is the only child.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != footer) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (content != null) {
            // Content and footer are measured exactly, whatever the mode of the measure spec, and
            // the layout takes the spec's size.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (footer != null) {
            footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(0, 0, r - l, b - t);
        }
        if (footer != null) {
            // The footer starts at the bottom edge, so it appears only as getScrollY grows.
            footer.layout(0, b - t, r - l, b - t + footerHeight);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // A child that took the gesture (a scrolling list, a swiped row) keeps it.
        childDragging = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        // Load-more off, a load in progress, no callback or no content: plain dispatch.
        if (!canLoadMore || loading || callBack == null || content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                pulling = false;
                // Reset before the children get the DOWN, so a child that asks during this same
                // DOWN (as a wheel does) still sets childDragging.
                childDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float up = downY - ev.getY();
                // A pull starts only when the drag is upward past the touch slop and more vertical
                // than horizontal. No child may be holding the gesture, and the content must be
                // unable to scroll further down.
                if (!pulling && !childDragging && up > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && up > Math.abs(ev.getX() - downX) && !content.canScrollVertically(1)) {
                    pulling = true;
                    lastY = ev.getY();
                    // A copy of the event turned into CANCEL tells the children their gesture is
                    // over. Later moves are consumed here and never reach them.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pulling) {
                    float dy = lastY - ev.getY();
                    lastY = ev.getY();
                    // The scroll follows half the finger movement and stays between 0 and twice
                    // the footer height. Example with a 150px footer: a 200px pull scrolls 100 and
                    // snaps back on release, while a 320px pull scrolls 160 and loads.
                    scrollTo(0, (int) Math.max(0, Math.min(footerHeight * 2, getScrollY() + dy / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (getScrollY() >= footerHeight) {
                        loading = true;
                        // Rests with exactly the footer visible while loading runs.
                        scrollTo(0, footerHeight);
                        callBack.onLoadMore();
                    } else {
                        scrollTo(0, 0);
                    }
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public static class Config {
        CallBack callBack;
        /**
         * Both default to on.
         */
        boolean canRefresh = true;
        boolean canLoadMore = true;

        public Config(CallBack callBack) {
            this.callBack = callBack;
        }
    }

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }
}
