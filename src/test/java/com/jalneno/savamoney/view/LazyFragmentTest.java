/*
 * Checks that LazyFragment waits to build a page's content until its tab is shown. Page counts its
 * onCreateViewLazy calls. Two pages sit in an SViewPager joined to a FixedIndicatorView through
 * IndicatorViewPager, inside a layout with fixed sizes. After the adapter is set and the main
 * looper idles, only the current page has content, and its neighbour has an attached but empty
 * view. Clicking the second tab selects that page and builds it once, without building the first
 * page again.
 */
package com.jalneno.savamoney.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.view.navi.view.indicator.IndicatorViewPager;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LazyFragmentTest {

    public static class Page extends LazyFragment {
        /**
         * Counts onCreateViewLazy calls; asserting exactly 1 also catches a repeated build.
         */
        int created;

        @Override
        protected void onCreateViewLazy(Bundle savedInstanceState) {
            super.onCreateViewLazy(savedInstanceState);
            // This layout holds android.R.id.text1, whose presence marks built content.
            setContentView(android.R.layout.simple_list_item_1);
            created++;
        }
    }

    @Test
    public void pageContentIsCreatedWhenItsTabIsShown() {
        final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FixedIndicatorView indicator = new FixedIndicatorView(activity);
        SViewPager viewPager = new SViewPager(activity);
        // A fragment pager adds its pages into the container by view id, so the pager must have an
        // id before the adapter is set.
        viewPager.setId(View.generateViewId());
        // Fixed sizes give both views non-zero bounds for layout.
        root.addView(indicator, new LinearLayout.LayoutParams(480, 100));
        root.addView(viewPager, new LinearLayout.LayoutParams(480, 600));
        activity.setContentView(root);
        // Fixed instances let the test inspect the same fragments that the adapter hands out.
        final Page[] pages = {new Page(), new Page()};

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(activity.getSupportFragmentManager()) {
            public int getCount() { return 2; }
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                return convertView != null ? convertView : new TextView(activity);
            }
            public Fragment getFragmentForPage(int position) { return pages[position]; }
        });
        // Fragment transactions and layout are posted to the main looper; idling runs them before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, pages[0].created);
        // The second page is attached beside the first, but its content waits until it is shown.
        assertNotNull(pages[1].getView());
        assertEquals(0, pages[1].created);
        assertNull(pages[1].findViewById(android.R.id.text1));

        // The tab click selects page 1, and the idle that follows runs the resulting change.
        indicator.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(1, pages[1].created);
        assertNotNull(pages[1].findViewById(android.R.id.text1));
        // Leaving the first page does not run its lazy creation again.
        assertEquals(1, pages[0].created);
    }
}
