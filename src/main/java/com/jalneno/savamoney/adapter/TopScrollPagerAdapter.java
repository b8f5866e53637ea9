/*
 * Supplies scrollable top tabs and their pages: each tab is a tab_top TextView that takes its
 * label from tabNames and is sized from the measured width of that label, and each page is the
 * fragment at the same index with empty arguments. setData must come before getCount, and the
 * fragment list must cover every tab.
 */
package com.jalneno.savamoney.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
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

public class TopScrollPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] tabNames;
    private LayoutInflater inflater;
    private Context context;

    public TopScrollPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    public void setData(List<Fragment> mFragments, String[] tabNames){
        this.fragments=mFragments;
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
        TextView textView = (TextView)convertView;
        textView.setText(tabNames[position]);
        // The width is the label's drawn width times 1.3 plus 6 pixels, so a label measuring 100
        // becomes 136 wide; it is recomputed on each bind because a reused view may hold different
        // text.
        textView.setWidth((int) (1.3f * getTextWidth(textView)) + 6);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private int getTextWidth(TextView textView) {
        if (textView == null)
            return 0;
        Rect bounds= new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Returns the right edge of the text bounds, so an offset left edge also counts: a left of
        // 2 and a width of 98 give 100.
        return bounds.left + bounds.width();
    }
}
