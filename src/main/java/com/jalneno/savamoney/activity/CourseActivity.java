package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalneno.savamoney.databinding.ActivityCourseBinding;
import com.jalneno.savamoney.utils.VibratorUtil;

/**
 * 设置教程: how to allow notifications and background running on Huawei, Xiaomi, OPPO and other phones.
 */
public class CourseActivity extends BaseActivity implements View.OnClickListener {

    private ActivityCourseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("设置教程");
        binding.cancel.setOnClickListener(this);
        binding.btnItem1.setOnClickListener(this);
        binding.btnItem2.setOnClickListener(this);
        binding.btnItem3.setOnClickListener(this);
        binding.btnItem4.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setView(binding.btnItem1);
    }

    // 选中一个品牌，只显示它的教程
    private void setView(TextView tab) {
        TextView[] tabs = {binding.btnItem1, binding.btnItem2, binding.btnItem3, binding.btnItem4};
        View[] views = {binding.llHw, binding.llXm, binding.llOp, binding.llQt};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == tab);
            views[i].setVisibility(tabs[i] == tab ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v == binding.cancel) {
            finish();
        } else {
            setView((TextView) v);
        }
    }
}
