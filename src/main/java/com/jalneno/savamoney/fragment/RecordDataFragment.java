/*
 * Hosts four detail pages in a pager that cannot be swiped, with a row of four tab buttons whose
 * underline marks the selected page. The "position" argument of this fragment plus one becomes the
 * type value handed to every page. Tapping a tab and changing the page both go through setView,
 * which moves the pager and updates the buttons' selected state and underlines together.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecordDataFragment extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    SViewPager viewPager;
    private List<View> listTV;
    private List<View> listLine;
    private RecordDetailsFragment fragment1,fragment2,fragment3;
    private RecordDetailsFragment2 fragment4;
    /**
     * Taken from this fragment's "position" argument plus one, and passed to every page as "type".
     */
    private int type = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_record2);
        initView();
        initData();
    }

    private void initView() {
        viewPager = (SViewPager) findViewById(R.id.viewpager);
        // getInt gives 0 when the key is absent, so type becomes 1 in that case.
        type = getArguments().getInt("position") + 1;
        listTV = new ArrayList<>();
        listLine = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Tabs and underlines are found by name, btn_item1 to btn_item4 and view_line1 to
            // view_line4, so the layout must define all four of each.
            View tv = findViewById(getResources().getIdentifier("btn_item" + (i + 1), "id", Config.PACKAGE));
            View line = findViewById(getResources().getIdentifier("view_line" + (i + 1), "id", Config.PACKAGE));
            listTV.add(tv);
            listLine.add(line);
            // x is a final copy of i so each click handler selects its own page.
            final int x = i;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setView(x);
                }
            });
        }
        // With swiping off, pages change only through the tab handlers.
        viewPager.setCanScroll(false);
    }

    private void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragment1 = new RecordDetailsFragment();
        fragment2 = new RecordDetailsFragment();
        fragment3 = new RecordDetailsFragment();
        // The fourth page is a different class from the first three; getItem gives all four the
        // same kind of arguments.
        fragment4 = new RecordDetailsFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        // A limit of 4 keeps every page alive, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The arguments are set when the adapter first asks for each page: its index and
                // this fragment's type.
                Fragment fragment = fragments.get(position);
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
        // setView(0) runs before the listener is added. setCurrentItem(1) then fires
        // onPageSelected(1), so the second tab ends up selected and underlined.
        setView(0);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onClick(View v) {
        // Only vibrates; the tab buttons use their own handlers from initView.
        VibratorUtil.instance().click();
        v.getId();
    }

    private void setView(int position) {
        // The loop below matches listTV and listLine by index, so both lists must stay in the same
        // order and have the same length.
        viewPager.setCurrentItem(position);
        for (int i = 0; i < listTV.size(); i++) {
            if (i == position) {
                listLine.get(i).setVisibility(View.VISIBLE);
                listTV.get(i).setSelected(true);
            } else {
                listLine.get(i).setVisibility(View.INVISIBLE);
                listTV.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        setView(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
