package com.jalneno.savamoney.view.navi.view.indicator;

import android.view.View;

/**
 * A row of tabs kept in step with a pager by IndicatorViewPager.
 */
public interface Indicator {

    void setAdapter(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter);

    void setCurrentItem(int item, boolean anim);

    /**
     * positionOffset is the fraction, from 0 up to 1, that the page at position has slid toward
     * position + 1.
     */
    void onPageScrolled(int position, float positionOffset);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    interface OnItemSelectedListener {
        /**
         * select is the tab now chosen and preSelect the tab chosen before it.
         */
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    interface OnIndicatorItemClickListener {
        /**
         * @return true if the click is consumed; false lets the indicator switch to the tab
         */
        boolean onItemClick(View clickItemView, int position);
    }
}
