/*
 * Supplies the record screen's tabs and pages the same way the main screen does, with a tab_main
 * view holding an icon and a label for each tab and one fragment for each index. The tab count
 * comes from tabNames, so setData must come first, and the fragment list and icon array must cover
 * every tab index.
 */
package com.jalneno.savamoney.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.view.navi.view.indicator.IndicatorViewPager;

import java.util.List;

public class RecordPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] tabNames;
    private int[] tabIcons;
    private LayoutInflater inflater;

    public RecordPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Fragment> mFragments, String[] tabNames, int[] resArr){
        this.fragments=mFragments;
        this.tabNames = tabNames;
        this.tabIcons = resArr;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_main, container, false);
        }
        ImageView imageView = (ImageView)convertView.findViewById(R.id.iv_icon);
        TextView textView = (TextView)convertView.findViewById(R.id.tv_text);
        // The label is made visible on every bind, whatever visibility the inflated or reused view
        // had before.
        textView.setVisibility(View.VISIBLE);
        imageView.setBackgroundResource(tabIcons[position]);
        textView.setText(tabNames[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        // The arguments are replaced with an empty Bundle each time a page is requested.
        fragment.setArguments(new Bundle());
        return fragment;
    }
}
