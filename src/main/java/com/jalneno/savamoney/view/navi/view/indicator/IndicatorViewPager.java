/*
 * Links an Indicator and a ViewPager with listeners set up in the constructor: a tab selected in
 * the indicator moves the pager without animation, pager scrolling moves the indicator's bar, and
 * a newly selected page selects its tab. setAdapter hands one IndicatorFragmentPagerAdapter to
 * both sides, its wrapped FragmentPagerAdapter to the pager and itself to the indicator for tab
 * views, then syncs the indicator to the pager's page.
 */
package com.jalneno.savamoney.view.navi.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Links an Indicator and a ViewPager both ways: a tab selects its page, a page change selects its tab.
 */
public class IndicatorViewPager {
    protected Indicator indicatorView;
    protected ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;

    public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
        this.indicatorView = indicator;
        this.viewPager = viewPager;
        indicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // Without animation the pager jumps straight to the page.
                IndicatorViewPager.this.viewPager.setCurrentItem(select, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // After a tab click moves the pager, this reaches the indicator again with the
                // same item and only re-marks that tab.
                indicatorView.setCurrentItem(position, true);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setAdapter(adapter);
        // Syncs the indicator to whatever page the pager reports once the new adapter is set.
        indicatorView.setCurrentItem(viewPager.getCurrentItem(), false);
    }

    public void setOnIndicatorItemClickListener(Indicator.OnIndicatorItemClickListener listener) {
        indicatorView.setOnIndicatorItemClickListener(listener);
    }

    public void setCurrentItem(int item, boolean anim) {
        viewPager.setCurrentItem(item, anim);
        // Both sides are set directly; the pager's page callback may set the indicator again with
        // the same item.
        indicatorView.setCurrentItem(item, anim);
    }

    /**
     * Gives the tab views and the page fragments. The pages are kept by a FragmentPagerAdapter, which
     * keeps them attached and tells them through setUserVisibleHint which one is showing.
     */
    public static abstract class IndicatorFragmentPagerAdapter {
        /**
         * Package-private so IndicatorViewPager can give it to the pager; it calls back into this
         * adapter for the count and the fragments.
         */
        final FragmentPagerAdapter pagerAdapter;

        @SuppressWarnings("deprecation")
        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    // The count is read from the outer adapter each time, so the pager and the
                    // tabs use one count.
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);
    }
}
