/*
 * Lays out one tab per adapter page in a horizontal row, each with weight 1 so they share the
 * width, plus an optional centre view put in the middle of the children. The selection is held in
 * selected, while scrollPosition and scrollOffset follow the pager's drag. dispatchDraw places the
 * scroll bar view between the current tab and the next by that offset, before the children so it
 * lies behind them. A tab click goes first to the click listener, which can consume it; otherwise
 * it selects the tab and reports it.
 */
package com.jalneno.savamoney.view.navi.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalneno.savamoney.view.navi.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs that share the width equally, an optional centre view between them, and a scroll bar that
 * follows the selected tab.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorViewPager.IndicatorFragmentPagerAdapter adapter;
    private final List<View> tabs = new ArrayList<>();
    private View centerView;
    private ScrollBar scrollBar;
    private int selected;
    private int scrollPosition;
    private float scrollOffset;
    private OnItemSelectedListener onItemSelectedListener;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;

    public FixedIndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        // The old tab views are offered back to the adapter by position as convert views, so it
        // can reuse them.
        List<View> old = new ArrayList<>(tabs);
        tabs.clear();
        // This also removes the centre view; addCenterView puts it back because its parent is then
        // null.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getViewForTab(i, i < old.size() ? old.get(i) : null, this);
            tab.setOnClickListener(onClickListener);
            tabs.add(tab);
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addCenterView();
        // Keeps the earlier selection if that tab still exists, else falls back to 0; with no tabs
        // no view is marked selected.
        setCurrentItem(selected < tabs.size() ? selected : 0, false);
    }

    /** Puts the view in the middle of the tabs; it stays there when the tabs are rebuilt. */
    public void setCenterView(View centerView) {
        if (this.centerView != null) {
            removeView(this.centerView);
        }
        this.centerView = centerView;
        addCenterView();
    }

    private void addCenterView() {
        // The parent check stops a second add of a view already in this row, which would throw.
        if (centerView != null && centerView.getParent() == null) {
            ViewGroup.LayoutParams lp = centerView.getLayoutParams();
            // The index is half the child count: with 4 tabs it goes at index 2, between tabs 1
            // and 2. LinearLayout params of its own are kept; others become an equal-weight slot.
            addView(centerView, getChildCount() / 2, lp instanceof LayoutParams ? lp : new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        // anim is not used here; the bar jumps to the tab and any drag offset is cleared.
        selected = item;
        scrollPosition = item;
        scrollOffset = 0;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == item);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        // Called on each pager scroll frame; only the bar moves, and the selected tab stays until
        // setCurrentItem.
        scrollPosition = position;
        scrollOffset = positionOffset;
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        onIndicatorItemClickListener = listener;
    }

    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Index among the tabs; the centre view is not in tabs and gets no click listener
            // here.
            int position = tabs.indexOf(v);
            if (onIndicatorItemClickListener != null && onIndicatorItemClickListener.onItemClick(v, position)) {
                return;
            }
            // The old selection is saved before setCurrentItem overwrites it, for the listener's
            // preSelect.
            int pre = selected;
            setCurrentItem(position, true);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(v, position, pre);
            }
        }
    };

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A scroll position past the end of the tab list draws no bar.
        if (scrollBar != null && scrollPosition < tabs.size()) {
            View tab = tabs.get(scrollPosition);
            float centerX = (tab.getLeft() + tab.getRight()) / 2f;
            if (scrollOffset > 0 && scrollPosition + 1 < tabs.size()) {
                View next = tabs.get(scrollPosition + 1);
                // Interpolates between tab centres: offset 0.25 from a tab centred at 100 towards
                // one at 300 puts the bar at 150.
                centerX += ((next.getLeft() + next.getRight()) / 2f - centerX) * scrollOffset;
            }
            int width = scrollBar.getWidth(tab.getWidth());
            int height = scrollBar.getHeight(tab.getHeight());
            View bar = scrollBar.getSlideView();
            // The slide view is not a child, so it is measured and laid out by hand at the bar's
            // size before drawing.
            bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            bar.layout(0, 0, width, height);
            canvas.save();
            canvas.translate(centerX - width / 2f, (getHeight() - height) / 2f);
            bar.draw(canvas);
            canvas.restore();
        }
        // Drawing the children after the bar lays the tabs over it.
        super.dispatchDraw(canvas);
    }
}
