/*
 * Shows one bookkeeping record, read by its item id: its icon, title, type label, signed amount,
 * book, account, date and note. The record type, from 1 to 4, indexes TYPES, picks the sign and
 * decides whether the icon name needs a prefix.
 */
package com.jalneno.savamoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivityRecordDetails2Binding;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

/**
 * 记账详情: category, amount, book, account, date and note of one record.
 */
public class RecordItemDetailsActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Indexed by record type minus one, so type 1 reads "支出" and type 4 reads "转入".
     */
    private static final String[] TYPES = {"支出", "收入", "转出", "转入"};
    private ActivityRecordDetails2Binding binding;

    public static void startActivity(Activity context, UPRecordItemModel model) {
        Intent intent = new Intent(context, RecordItemDetailsActivity2.class);
        intent.putExtra("itemId", model.getItemid());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecordDetails2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("详情");
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        UPRecordItemModel model = NewRecordDBUtil.getRecordItemModel(getIntent().getLongExtra("itemId", 0));
        // When no record matches, every field keeps its layout default and only the back button
        // works.
        if (model == null) {
            return;
        }
        int type = model.getRecordType();
        // 支出、收入的图标名不带"img"时加前缀，转账直接用图标名
        String icon = model.getIconId();
        if (!icon.contains("img") && type <= 2) {
            // For example, type 2 with icon "5" becomes "img_s5".
            icon = (type == 1 ? "img_" : "img_s") + icon;
        }
        binding.ivIcon.setImageResource(getResources().getIdentifier(icon, "drawable", Config.PACKAGE));
        binding.tvName.setText(model.getTitle());
        binding.tv.setText(TYPES[type - 1]);
        // Types 1 and 3 get a minus sign, and types 2 and 4 a plus: type 3 with money "50" shows
        // "－¥" followed by the formatted 50.
        String sign = type == 1 || type == 3 ? "－¥" : "＋¥";
        binding.tvTotalMoney.setText(sign + NumUtil.formatNum(Double.parseDouble(model.getMoney())));
        binding.tvTypename.setText(model.getTypeName());
        binding.tvAccount.setText(model.getAccountName());
        binding.tvDate.setText(DateUtils.getDateToString(model.getCreatTime(), DateUtils.pattern1));
        binding.tvDesc.setText(model.getDesc());
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v == binding.cancel) {
            finish();
        }
    }
}
