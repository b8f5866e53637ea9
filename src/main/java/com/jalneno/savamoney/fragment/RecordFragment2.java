/*
 * Hosts four record pages in a view pager and keeps a row of four tab buttons in step with the
 * page shown. On lazy view creation it binds the layout and builds the tab list. It then creates
 * three RecordDetailsFragment pages and one RecordDetailsFragment2 page, and hands each one its
 * position and a type taken from this fragment's own arguments. Both a tab tap and a page change
 * go through setView, which moves the pager and marks only the matching tab as selected.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment2 extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    SViewPager viewPager;
    /**
     * The four tab buttons, indexed to match the pager pages 0 to 3.
     */
    private List<View> listTV;
    private int item = 0;
    private RecordDetailsFragment fragment1;
    private RecordDetailsFragment fragment2;
    private RecordDetailsFragment fragment3;
    private RecordDetailsFragment2 fragment4;
    /**
     * Passed unchanged to every page as "type".
     */
    private int type = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_record2);
        ButterKnife.bind(this, getContentView());
        // initView must run before initData, because setView in initData walks listTV.
        initView();
        initData();
    }

    private void initView() {
        // The arguments must hold a "position" int; position 0 gives type 1.
        type = getArguments().getInt("position") + 1;
        listTV = new ArrayList<>();
        // tab buttons are looked up by name: btn_item1 .. btn_item4
        for (int i = 0; i < 4; i++) {
            // Each of btn_item1 to btn_item4 must resolve under Config.PACKAGE in this layout, or
            // view is null here and the listener call below throws.
            View view = findViewById(getResources().getIdentifier("btn_item" + (i + 1), "id", Config.PACKAGE));
            listTV.add(view);
            // A copy of i, because the anonymous listener may only capture an effectively final
            // local.
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setView(finalI);
                }
            });
        }
        viewPager.setCanScroll(false);
    }

    private void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragment1 = new RecordDetailsFragment();
        fragment2 = new RecordDetailsFragment();
        fragment3 = new RecordDetailsFragment();
        fragment4 = new RecordDetailsFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        // A limit of 4 keeps all four pages alive on either side of the current one, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = fragments.get(position);
                // Each page gets its own index as "position" and the shared type as "type".
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // setView(0) marks the first tab before the listener is added. setCurrentItem(2) then
        // fires onPageSelected, so the pager opens on the third page with the third tab selected.
        setView(0);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {

        }
    }

    private void setView(int item) {
        // When called from onPageSelected, the page is already current, so setCurrentItem does not
        // fire onPageSelected again and the two calls do not loop.
        viewPager.setCurrentItem(item);
        for (int i = 0; i < listTV.size(); i++) {
            if (i == item) {
                listTV.get(i).setSelected(true);
            } else {
                listTV.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both swipes and setCurrentItem calls reach here; this stores the page index and moves
        // the tab highlight to match it.
        item = position;
        setView(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
