/*
 * Draws a list of strings around a selected index and moves that index as the finger drags. The
 * leftover pixel distance is carried in offset, so items slide smoothly between steps. Each time
 * offset passes half an item height, the selection steps by one and one item height is taken off
 * offset. On release offset is reset and the selection is reported, even if it did not change.
 * With cyclic on, the index wraps at both ends; otherwise it stops at the first and last items.
 */
package com.jalneno.savamoney.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: dragging it up or down moves the selection one item per item height, the
 * selected item sits in the middle, and on release the new selection is reported.
 */
public class PickerView extends View {
    /**
     * With 40dp items, the wheel asks for 200dp of height when its parent allows it.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int itemHeight;
    private List<String> items = new ArrayList<>();
    private int selected;
    private boolean cyclic;
    private float offset;
    private float lastY;
    private OnSelectedItemChangedListener listener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * density);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * selected must be a valid index into items; it is not checked here.
     */
    void setItems(List<String> items, int selected) {
        this.items = items;
        this.selected = selected;
        invalidate();
    }

    int getSelectedItemPosition() {
        return selected;
    }

    void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2;
        // Three items above and below the middle are drawn, one more than the two visible, so
        // items sliding in during a drag are already painted.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = selected + i;
            if (cyclic) {
                // Also wraps negative indexes: with size 12, index -1 gives 11.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + offset;
            // Fades with distance from the middle and becomes fully transparent three item heights
            // away.
            float distance = Math.min(1, Math.abs(y - centerY) / (itemHeight * (VISIBLE_ITEMS / 2 + 1)));
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * (1 - distance)));
            canvas.drawText(items.get(index), getWidth() / 2f, y + textOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Asks every parent up the tree not to intercept the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Example with 80px items: a 170px upward drag makes offset -170. One step brings
                // it to -90, a second to -10, so the selection moves two items.
                while (offset > itemHeight / 2f && (cyclic || selected > 0)) {
                    selected = (selected - 1 + items.size()) % items.size();
                    offset -= itemHeight;
                }
                while (offset < -itemHeight / 2f && (cyclic || selected < items.size() - 1)) {
                    selected = (selected + 1) % items.size();
                    offset += itemHeight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.onSelectedItemChanged(this, selected);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int selectedItemPosition);
    }
}
