package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivityAssetBinding;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资产: the accounts with their balances, the total balance, spending and income.
 */
public class AssetActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAssetBinding binding;
    private CommonAdapter<NewIconModel> adapter;
    private List<NewIconModel> listData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        initView();
        initData();
        onRefresh();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("资产");
        binding.cancel.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<NewIconModel>(this, listData, R.layout.list_account) {
            @Override
            public void bindData(int position, ViewHolder holder, NewIconModel data) {
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ImageView img_icon = holder.get(R.id.iv_icon);
                TextView tv_title = holder.get(R.id.tv_item_title);
                TextView tv_money = holder.get(R.id.tv_item_money);
                TextView btn_update = holder.get(R.id.btn_updata);
                img_icon.setImageResource(getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));
                btn_update.setVisibility(data.getName().contains("不计入账户") ? View.GONE : View.VISIBLE);
                tv_title.setText(data.getName());
                double money = 0;
                try {
                    money = Double.parseDouble(data.getMoney());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                tv_money.setText("¥ " + NumUtil.formatNum(money));
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        AccountDtailsActivity.startActivity(AssetActivity.this, data);
                    }
                });
                btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        PopWindowUtil.showEiditAccount(AssetActivity.this, binding.listItem, data.getName(), data.getIconId(), data, new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                onRefresh();
                            }
                        });
                    }
                });
            }
        };
        binding.listItem.setAdapter(adapter);
    }

    private void onRefresh() {
        listData = NewIconDBUtil.queryAll(4);
        double totalmoney = 0;
        for (NewIconModel item : listData) {
            try {
                totalmoney += Double.parseDouble(item.getMoney());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        double pay = DBRecordDBUtil.getAllSumMoney(1);
        double income = DBRecordDBUtil.getAllSumMoney(2);
        binding.tvTotalMoney.setText(NumUtil.formatNum(totalmoney));
        binding.tvPayMoney.setText(NumUtil.formatNum(pay));
        binding.tvIncomeMoney.setText(NumUtil.formatNum(income));
        double total = totalmoney + pay + income;
        if (total != 0) {
            binding.progressbar.setProgress((int) (pay * 100 / total));
            binding.progressbar2.setProgress((int) (income * 100 / total));
        }
        adapter.setData(listData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if ("updata_account".contains(event.getCode()) || "updata".contains(event.getCode())) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_add == v.getId()) {
            IntentUtils.startActivity(this, AddAccountActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
