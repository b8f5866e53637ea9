/*
 * Hosts two RecordDataFragment pages in a pager that cannot be swiped, switched by two tab
 * buttons. setView keeps the tab texts and buttons selected in step with the current page, both
 * when a button is tapped and when the pager reports a newly selected page. A third button opens
 * the asset screen.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.AssetActivity;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecordFragment extends LazyFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    SViewPager viewPager;
    TextView tv_item1, tv_item2;
    LinearLayout btn_item1, btn_item2, btn_asset;
    private int item = 0;
    private RecordDataFragment fragment1;
    private RecordDataFragment fragment2;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_record);
        initView();
        initData();
    }

    private void initView() {
        viewPager = (SViewPager) findViewById(R.id.viewpager);
        tv_item1 = (TextView) findViewById(R.id.tv_item1);
        tv_item2 = (TextView) findViewById(R.id.tv_item2);
        btn_item1 = (LinearLayout) findViewById(R.id.btn_item1);
        btn_item2 = (LinearLayout) findViewById(R.id.btn_item2);
        btn_asset = (LinearLayout) findViewById(R.id.btn_asset);
        btn_asset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(getActivity(), AssetActivity.class);
            }
        });
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                setView(0);
            }
        });
        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                setView(1);
            }
        });
        // Swiping is turned off, so pages change only through setView.
        viewPager.setCanScroll(false);
    }

    private void initData() {
        final List<Fragment> fragments = new ArrayList<>();
        fragment1 = new RecordDataFragment();
        fragment2 = new RecordDataFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        // A limit of 2 keeps both pages alive while the other is shown, so switching does not
        // rebuild either one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its index as "position" and an empty "typeName"; the position
                // argument is the only thing that differs between the two pages.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                bundle.putString("typeName", "");
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Page 0 is selected before this fragment is added as a listener, so the first call does
        // not reach onPageSelected.
        setView(0);
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // Only a view with the cancel id finishes the host activity; any other click just
        // vibrates.
        if (R.id.cancel == v.getId()) {
            getActivity().finish();
        }
    }

    /**
     * Any value other than 0 selects the second tab.
     */
    private void setView(int i) {
        if (i == 0) {
            tv_item1.setSelected(true);
            btn_item1.setSelected(true);
            tv_item2.setSelected(false);
            btn_item2.setSelected(false);
            viewPager.setCurrentItem(0);
        } else {
            tv_item2.setSelected(true);
            btn_item2.setSelected(true);
            tv_item1.setSelected(false);
            btn_item1.setSelected(false);
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Remembers the last selected page.
        item = position;
        // setView then calls setCurrentItem with the page that is already showing, so the pager
        // stays where it is and only the tab states change.
        setView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
