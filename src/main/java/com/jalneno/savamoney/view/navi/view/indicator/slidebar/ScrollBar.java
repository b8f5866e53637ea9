package com.jalneno.savamoney.view.navi.view.indicator.slidebar;

import android.view.View;

/**
 * The mark an indicator draws at the selected tab.
 */
public interface ScrollBar {
    enum Gravity {
        /** Centred on the tab, drawn behind it. */
        CENTENT_BACKGROUND
    }

    /**
     * Called with the tab's size. An implementation may return that size to fill the tab.
     */
    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();
}
