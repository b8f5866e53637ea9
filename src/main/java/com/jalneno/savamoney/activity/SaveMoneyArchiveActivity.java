/*
 * Lists the saving plans whose archive flag is "1", and lets each row open its plan, edit it,
 * return it to the active plans or delete it. Every change ends in onResultLisener, which posts
 * "home_updata" and queries the archived plans again. A plan set back to "0", or deleted,
 * therefore drops out of the list. The activity passes itself as the result listener to the edit
 * popups, so a saved edit goes through the same refresh.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivitySaveMoneyArchiveBinding;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 归档计划: the archived saving plans; a plan can be opened, edited, taken back out of the archive or deleted.
 */
public class SaveMoneyArchiveActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private ActivitySaveMoneyArchiveBinding binding;
    private CommonAdapter<NewSaveMoneyModel> adapter;
    /**
     * The current archived plans; the whole list is replaced on each refresh rather than edited in
     * place.
     */
    private List<NewSaveMoneyModel> listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveMoneyArchiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }

    @Override
    protected void initView() {
        LinearLayout cancel = findViewById(R.id.cancel);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("归档计划");
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // "1" selects archived plans; the archive button below writes "0" to move a plan back
        // among the active ones.
        listData = NewSaveDBUtil.querySavaData("1");
        adapter = new CommonAdapter<NewSaveMoneyModel>(this, listData, R.layout.list_sava_money_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, NewSaveMoneyModel data) {
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_total_money = holder.get(R.id.tv_total_money);
                TextView tv_item_desc = holder.get(R.id.tv_item_desc);
                TextView tv_progress = holder.get(R.id.tv_progress);
                Button btn_delete = holder.get(R.id.btn_delete);
                Button btn_updata = holder.get(R.id.btn_updata);
                Button btn_archive = holder.get(R.id.btn_archive);
                try {
                    iv_icon.setImageResource(getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE));
                    tv_item_title.setText(data.getPlan());
                    tv_total_money.setText("¥" + CountUtil.getDecimalFormat(data.getTotalMoney()));
                    // Saved amount for this plan, looked up by its creation time; progress is its
                    // percentage of the total, so 300 saved of "1200" gives 25.
                    double save = NewSaveDBUtil.querySavetMax(data.getCreatTime());
                    double progress = save * 100 / Double.parseDouble(data.getTotalMoney());
                    tv_item_desc.setText("已存入¥" + CountUtil.getDecimalFormat("" + save));
                    tv_progress.setText(CountUtil.getDecimalFormat("" + progress) + "%");
                    // 每种计划一种颜色的进度条，只显示本计划类型的那条
                    for (int i = 1; i <= 7; i++) {
                        ProgressBar bar = holder.get(getResources().getIdentifier("progressbar" + i, "id", Config.PACKAGE));
                        bar.setVisibility(i == data.getType() ? View.VISIBLE : View.GONE);
                        bar.setProgress((int) progress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Types 5 and 7 open their own screens; every other type opens
                        // MoneyActivity.
                        if (data.getType() == 5) {
                            FreeMoneyActivity.startActivity(mContext, data);
                        } else if (data.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(mContext, data);
                        } else {
                            MoneyActivity.startActivity(mContext, data);
                        }
                    }
                });
                btn_updata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        SaveMoneyArchiveActivity self = SaveMoneyArchiveActivity.this;
                        // Types 5, 6 and 7 each use their own edit popup and every other type uses
                        // the default one; all receive this activity as listener, so a saved edit
                        // refreshes the list.
                        if (data.getType() == 5) {
                            PopWindowUtil.showPlanSavaMoney2(self, binding.listItem, data.getType(), data, self);
                        } else if (data.getType() == 6) {
                            PopWindowUtil.showPlanSavaMoney3(self, binding.listItem, data.getType(), data, self);
                        } else if (data.getType() == 7) {
                            PopWindowUtil.showPlanSavaMoney4(self, binding.listItem, data.getType(), data, self);
                        } else {
                            PopWindowUtil.showPlanSavaMoney(self, binding.listItem, data.getType(), data, self);
                        }
                    }
                });
                btn_archive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Clearing the flag and saving means the refresh query no longer returns
                        // this plan.
                        data.setArchive("0");
                        NewSaveDBUtil.updateData(data);
                        onResultLisener("");
                    }
                });
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The plan is deleted first, so the refresh that follows no longer lists
                        // it.
                        CountUtil.deleteSavaMoney(data);
                        onResultLisener("");
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    // 计划有改动: 通知首页并刷新列表
    @Override
    public void onResultLisener(Object result) {
        // Other screens subscribed to "home_updata" learn that plans changed; the list then
        // reloads from the database and replaces the adapter's data.
        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
        listData = NewSaveDBUtil.querySavaData("1");
        adapter.setData(listData);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
