/*
 * Hosts a four-tab pager for one category name. It reads position and typeName from its arguments,
 * builds three TypeNameFragment pages and one TypeNameFragment2 page, and hands each page the same
 * type and typeName plus its own index. Tab buttons and the pager stay in step through setView,
 * which moves the page and highlights the matching tab and underline. Page changes report back
 * through onPageSelected, which calls setView again.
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

public class TypeFragment extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener
{
    SViewPager viewPager;

    /**
     * Tab buttons btn_item1 to btn_item4 and their underlines view_line1 to view_line4 are stored
     * in the same order, so index i in each list belongs to page i.
     */
    private List<View> listTV;
    private List<View> listLine;

    private TypeNameFragment fragment1;
    private TypeNameFragment fragment2;
    private TypeNameFragment fragment3;
    private TypeNameFragment2 fragment4;

    private String typeName;
    /**
     * Index of the page last reported by onPageSelected.
     */
    private int item = 0;
    private int type = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_record2);
        initView();
        initData();
    }

    private void initView()
    {
        viewPager = findViewById(R.id.viewpager);

        Bundle bundle = getArguments();
        // Stored one-based, so argument position 0 becomes type 1; the child pages treat type 1 as
        // spending and any other value as income.
        type = (bundle.getInt("position") + 1);
        typeName = bundle.getString("typeName");

        listTV = new ArrayList<>();
        listLine = new ArrayList<>();
        for (int i = 0; i < 4; i++)
        {
            // Copied into a final local so each click listener keeps its own tab index rather than
            // the loop counter.
            final int position = i;
            // Ids are looked up by name at run time, so the layout must define btn_item1 to
            // btn_item4 and view_line1 to view_line4.
            View tv = findViewById(getResources().getIdentifier("btn_item" + (position+1), "id", Config.PACKAGE));
            View view_line = findViewById(getResources().getIdentifier("view_line" + (position+1), "id", Config.PACKAGE));
            listTV.add(tv);
            listLine.add(view_line);
            tv.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setView(position);
                }
            });
        }
        viewPager.setCanScroll(false);
    }

    private void initData()
    {
        final  List<Fragment> fragments = new ArrayList<>();
        fragment1 = new TypeNameFragment();
        fragment2 = new TypeNameFragment();
        fragment3 = new TypeNameFragment();
        fragment4 = new TypeNameFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        // A limit of four with only four pages keeps every page alive, so switching tabs does not
        // recreate the child fragments or reload their data.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()){
            @Override
            public Fragment getItem(int position) {
                // Arguments are set when the adapter first asks for a page; each child reads
                // position to choose its period, e.g. page 0 gives clickItem 1 (week) in
                // TypeNameFragment.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putInt("type", type);
                bundle.putString("typeName", typeName);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {

                return fragments.size();
            }
        });
        // Highlights tab 0 before the listener is attached; setCurrentItem(1) afterwards changes
        // the page, so onPageSelected(1) fires and moves the highlight to the second tab, the page
        // shown first.
        setView(0);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        v.getId();
    }

    private void setView(int position)
    {
        // On a tab click this fires onPageSelected, which calls setView again with the same index;
        // that inner setCurrentItem finds the page already current, so the recursion stops there.
        viewPager.setCurrentItem(position);
        for (int i = 0; i < listTV.size(); i++)
        {
            if (i == position)
            {
                listLine.get(i).setVisibility(View.VISIBLE);
                listTV.get(i).setSelected(true);
            }
            else
            {
                // INVISIBLE rather than GONE keeps each underline's space, so tabs do not shift
                // when the selection moves.
                listLine.get(i).setVisibility(View.INVISIBLE);
                listTV.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        item = position;
        setView(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
