/*
 * Shows records for one category name on two tabs, each tab a TypeFragment. The name arrives as
 * the "typeName" intent extra and is handed to both fragments through their arguments, along with
 * the page position. Tabs change through the two header buttons, which call setView.
 * onPageSelected also routes to setView, so the selected state of the labels and buttons stays in
 * step with the pager page.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.fragment.TypeFragment;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

public class RecordTypeNameDtailsActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{


    /**
     * Two instances of the same fragment class; the "position" argument set in getItem is the only
     * thing that tells them apart.
     */
    private TypeFragment fragment1,fragment2;
    LinearLayout cancel,btn_item1,btn_item2;
    SViewPager viewPager;
    TextView tv_item1,tv_item2;
    private List<View> listView;
    private List<View> listTV;
    private int item = 0;
    /**
     * Read in initData before the adapter is set, so getItem always sees it filled in.
     */
    private String typeName;

    /**
     * The typeName extra is read once in initData and copied into both fragments' arguments.
     */
    public static void startActivity(Context context,String typeName){
        Intent intent = new Intent(context, RecordTypeNameDtailsActivity.class);
        intent.putExtra("typeName",typeName);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_typename_record);
        setStatusBarTransparent();
        initView();
        initData();
    }

    /**
     * initView must run first because this method uses viewPager, and setView touches the tab
     * views it finds.
     */
    @Override
    public void initData(){
        typeName = getIntent().getStringExtra("typeName");
        List<Fragment> fragmentList = new ArrayList<>();
        fragment1 = new TypeFragment();
        fragment2 = new TypeFragment();

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        // Two pages with a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the fragment already created for this index rather than a new one, so
                // fragment1 and fragment2 are what the pager shows.
                Fragment fragment = fragmentList.get(position);
                Bundle args = new Bundle();
                // Each page gets its own index and the shared category name; TypeFragment reads
                // them from its arguments.
                args.putInt("position",position);
                args.putString("typeName",typeName);
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        });

        // Selects the first tab and marks its views before the listener is added, so this first
        // call does not go through onPageSelected.
        setView(0);
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void initView(){
        cancel = (LinearLayout)findViewById(R.id.cancel);
        viewPager = (SViewPager) findViewById(R.id.viewpager);
        tv_item1 = (TextView)findViewById(R.id.tv_item1);
        tv_item2 = (TextView)findViewById(R.id.tv_item2);
        btn_item1 = (LinearLayout) findViewById(R.id.btn_item1);
        btn_item2 = (LinearLayout) findViewById(R.id.btn_item2);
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
        cancel.setOnClickListener(this);
        viewPager.setCanScroll(false);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();

        if(R.id.cancel == v.getId()){
            finish();
        }
    }

    /**
     * Moves the pager and sets the selected state of the labels and buttons. Any position other
     * than 0 is treated as the second tab, e.g. setView(1) selects tv_item2 and btn_item2 and
     * clears the first pair.
     */
    private void setView(int position){
        viewPager.setCurrentItem(position);
        if (position == 0) {
            tv_item1.setSelected(true);
            btn_item1.setSelected(true);
            tv_item2.setSelected(false);
            btn_item2.setSelected(false);
        } else {
            tv_item2.setSelected(true);
            btn_item2.setSelected(true);
            tv_item1.setSelected(false);
            btn_item1.setSelected(false);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps the tab highlight matching the page when the pager changes page by any path other than
     * the buttons.
     */
    @Override
    public void onPageSelected(int position) {
        item = position;
        setView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
