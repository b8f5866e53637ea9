/*
 * Supplies a text-only top tab bar and its pages: each tab is a tab_top view whose root TextView
 * takes its label from tabNames, and each page is the fragment at the same index, given its own
 * position. setData must run before getCount is asked, and the fragment list must be at least as
 * long as tabNames.
 */
package com.jalneno.savamoney.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.navi.view.indicator.IndicatorViewPager;

import java.util.List;

public class TopPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] tabNames;
    private LayoutInflater inflater;

    public TopPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Fragment> mFragments, String[] tabNames) {
        this.fragments = mFragments;
        this.tabNames = tabNames;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_top, container, false);
        }
        // The cast requires the root view of tab_top to be a TextView.
        TextView textView = (TextView) convertView;
        textView.setText(tabNames[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // The index is stored under the key position in a new Bundle, which replaces any earlier
        // arguments.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
