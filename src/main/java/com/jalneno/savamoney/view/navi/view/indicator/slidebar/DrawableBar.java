/*
 * Supplies a ScrollBar that is a plain View with the drawable as its background, sized from the
 * drawable where it has an intrinsic size and from the tab otherwise.
 */
package com.jalneno.savamoney.view.navi.view.indicator.slidebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A scroll bar showing a drawable, by default at the drawable's own size.
 */
public class DrawableBar implements ScrollBar {
    protected Gravity gravity;
    protected View view;
    protected Drawable drawable;

    public DrawableBar(Context context, int drawableId, Gravity gravity) {
        this.gravity = gravity;
        drawable = ContextCompat.getDrawable(context, drawableId);
        view = new View(context);
        view.setBackground(drawable);
    }

    @Override
    public int getHeight(int tabHeight) {
        // A drawable with no intrinsic size, such as a plain colour, reports -1, so the tab's
        // height is used instead.
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        // Same rule for width: a drawable 40 px wide gives a 40 px bar whatever the tab's width.
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}
