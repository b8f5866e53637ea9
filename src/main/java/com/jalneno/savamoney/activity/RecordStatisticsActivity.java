/*
 * Shows a two-tab screen where each tab hosts one page: record details (RecordFragment) and assets
 * (AssetsFragment). onCreate inflates the layout and calls initView before initData, because
 * initData hands the indicator and pager found in initView to IndicatorViewPager. The tab labels,
 * the icon selectors and the fragment list are three separate lists read by RecordPagerAdapter,
 * and they line up by index. Pager scrolling is switched off with setCanScroll(false), and tab
 * clicks only add a vibration tap.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.RecordPagerAdapter;
import com.jalneno.savamoney.fragment.AssetsFragment;
import com.jalneno.savamoney.fragment.RecordFragment;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.view.navi.view.indicator.Indicator;
import com.jalneno.savamoney.view.navi.view.indicator.IndicatorViewPager;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecordStatisticsActivity extends BaseActivity  {

    private IndicatorViewPager indicatorViewPager;
    /**
     * Index-aligned with tabIcons and with the fragments added in initData; adding a tab means
     * extending all three in the same order.
     */
    private String[] tabNames = {"明细","资产"};
    private int[] tabIcons = {R.drawable.selector_maintab_3, R.drawable.selector_maintab_4};
    SViewPager viewPager;
    FixedIndicatorView indicator;

    private List<Fragment> fragments ;
    private RecordPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_record_statistics);
        setStatusBarTransparent();
        initView();
        initData();
    }


    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(new RecordFragment());
        fragments.add(new AssetsFragment());

        // The adapter gets the activity's support FragmentManager, so the two pages live as
        // fragments of this activity.
        adapter = new RecordPagerAdapter(this,getSupportFragmentManager());
        adapter.setData(fragments,tabNames,tabIcons);
        // The indicator and pager are wired together here; they must already be found by initView,
        // or this gets null views.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View click, int select) {
                // Returning false leaves tab handling to the indicator; the listener only adds
                // haptic feedback.
                VibratorUtil.instance().click();
                return false;
            }
        });

    }

    @Override
    public void initView() {
        indicator = (FixedIndicatorView)findViewById(R.id.tabmain_indicator);
        viewPager = (SViewPager) findViewById(R.id.tabmain_viewPager);
        viewPager.setCanScroll(false);
        // A limit of 4 is above the two pages, so both fragments stay alive while the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
