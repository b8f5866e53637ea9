/*
 * Shows one flexible saving plan: a header card with icon, target, saved amount and progress, and
 * a grid of deposits that ends in a blank tile for adding a new one. The plan is looked up by the
 * creation time passed as the itemId extra, and that creation time keys every deposit query. Each
 * confirmed popup action writes through CountUtil.savaMoney and then calls onRefresh. onRefresh
 * redraws the header, reloads the grid via getData and posts an "updata" EventBus event. onCreate
 * must run initView before initData, because initView sets the fields that the adapter and the
 * queries read.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 灵活存钱
 */
public class FlexibleMoneyActivity extends BaseActivity implements View.OnClickListener {

    MyGridView grid_view;
    TextView tv_progress;
    TextView tv_desc, tv_name;
    TextView tv_total_money;
    ImageView iv_icon;
    ProgressBar progressbar;
    LinearLayout cancel;
    private CommonAdapter<NewSingleSaveMoneyModel> adapter;
    private List<NewSingleSaveMoneyModel> infos;
    private NewSaveMoneyModel moneyModel;

    /**
     * Stays 0 when no plan is found, so the deposit queries then run with 0.
     */
    private long creatTime = 0;

    private String startTime;
    TextView title;
    private int type;

    /**
     * 启动activity
     */
    public static void startActivity(Context context, NewSaveMoneyModel myModel) {
        // The plan's creation time serves as its identifier, and initView reads it back under the
        // same key with 0 as the default.
        Intent intent = new Intent(context, FlexibleMoneyActivity.class);
        intent.putExtra("itemId", myModel.getCreatTime());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        initView();
        initData();
        onRefresh();
        getData();

    }

    @Override
    protected void initView() {

        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        grid_view = findViewById(R.id.grid_view);
        tv_progress = findViewById(R.id.tv_progress);
        tv_desc = findViewById(R.id.tv_desc);
        tv_name = findViewById(R.id.tv_name);
        tv_total_money = findViewById(R.id.tv_total_money);
        iv_icon = findViewById(R.id.iv_icon);
        progressbar = findViewById(R.id.progressbar);
        TextView tv_typename = findViewById(R.id.tv_typename);
        CardView cardView = findViewById(R.id.cardview);

        cancel.setOnClickListener(this);

        // This is null when no plan matches the id, and in that case both the header setup below
        // and the header refresh in onRefresh are skipped.
        moneyModel = NewSaveDBUtil.queryItemIdData(getIntent().getLongExtra("itemId", 0));
        infos = new ArrayList<>();
        totalList = new ArrayList<>();
        if (moneyModel != null) {
            tv_typename.setText("灵活存钱");
            type = moneyModel.getType();
            // type is treated as 1-based here: type 1 takes Config.colors[0], and a type of 0 or
            // one beyond the array length throws.
            String colors = Config.colors[type - 1];
            cardView.setCardBackgroundColor(Color.parseColor(colors));
            creatTime = moneyModel.getCreatTime();
            startTime = moneyModel.getStartTime();
        }

    }

    private List<String> totalList;

    private void getData() {
        // Replaces infos with the query result for this plan's creation time, then setData passes
        // that new list to the adapter.
        infos = NewSaveDBUtil.querySingleCreateTime(creatTime);

        // 末尾追加一个空条目，用作新增存款入口
        NewSingleSaveMoneyModel moneyModel2 = new NewSingleSaveMoneyModel();
        infos.add(moneyModel2);

        adapter.setData(infos);

    }

    @Override
    protected void initData() {

        adapter = new CommonAdapter<NewSingleSaveMoneyModel>(FlexibleMoneyActivity.this, infos, R.layout.list_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, NewSingleSaveMoneyModel data) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                LinearLayout rlItem2 = (LinearLayout) holder.get(R.id.rlItem2);

                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_lj_money = (TextView) holder.get(R.id.tv_lj_money);
                TextView tv_time = (TextView) holder.get(R.id.tv_time);

                // A row with a non-empty saveMoney is a stored deposit. The trailing blank
                // placeholder, or any entry without an amount, falls to the add branch.
                if (data != null && !StringUtils.isEmpty(data.getSaveMoney())) {
                    rlItem.setVisibility(View.VISIBLE);
                    rlItem2.setVisibility(View.GONE);
                    tv_money.setText("¥" + CountUtil.getDecimalFormat(data.getSaveMoney()));
                    tv_lj_money.setText("累计 ¥" + CountUtil.getDecimalFormat("" + data.getSaveTotalMoney()));
                    tv_time.setText(data.getSaveTime());
                    // The background drawable is picked by name from the plan type, so type 2
                    // resolves shape_item_press2 in Config.PACKAGE.
                    rlItem.setBackgroundResource(FlexibleMoneyActivity.this.mContext.getResources().getIdentifier("shape_item_press" + type, "drawable", Config.PACKAGE));

                    rlItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // Reloads the stored record by save time, amount and creation time. If
                            // none matches, the tap does nothing.
                            NewSingleSaveMoneyModel singleSaveMoneyModel = NewSaveDBUtil.querySingleSavaData(data.getSaveTime(), data.getSaveMoney(), creatTime);
                            if (singleSaveMoneyModel != null) {
                                PopWindowUtil.showSureSavaMoney(FlexibleMoneyActivity.this
                                        , moneyModel, grid_view, data.getSaveMoney(), "存款金额", singleSaveMoneyModel.getDesc(), 1, new ResultListener() {
                                            @Override
                                            public void onResultLisener(Object data1) {
                                                // A result of "2" keeps the record's existing
                                                // description and passes mode 0. Any other result is
                                                // cast to String and passed as the new description
                                                // with mode 3.
                                                if ("2".equals(data1)) {
                                                    CountUtil.savaMoney(moneyModel, data.getSaveMoney(), creatTime, 0, singleSaveMoneyModel, data.getSaveTime(), singleSaveMoneyModel.getDesc());

                                                } else {
                                                    CountUtil.savaMoney(moneyModel, data.getSaveMoney(), creatTime, 3, singleSaveMoneyModel, data.getSaveTime(), (String) data1);
                                                }
                                                // The refresh runs for either result, so the header,
                                                // grid and listeners all see the updated data.
                                                onRefresh();
                                            }
                                        });
                            }
                        }
                    });

                } else {
                    rlItem2.setVisibility(View.VISIBLE);
                    rlItem.setVisibility(View.GONE);
                    rlItem2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            // The placeholder entry itself is handed to the popup. After a "1"
                            // result, its saveMoney, saveTime and desc are read from that entry
                            // and saved with mode 1 and no existing record.
                            PopWindowUtil.showSureSavaMoney3(FlexibleMoneyActivity.this, moneyModel, grid_view, data, "存款金额", 0, new ResultListener() {
                                @Override
                                public void onResultLisener(Object date) {
                                    if ("1".equals(date)) {
                                        CountUtil.savaMoney(moneyModel, data.getSaveMoney(), creatTime, 1, null, data.getSaveTime(), data.getDesc());
                                        onRefresh();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        };
        grid_view.setAdapter(adapter);

    }

    /**
     * 刷新数据
     */
    private void onRefresh() {
        if (moneyModel != null) {
            try {
                // The icon is resolved by name, so an iconId of 5 maps to img_5, and a name that
                // does not exist gives id 0.
                int id = getResources().getIdentifier("img_" + moneyModel.getIconId(), "drawable", Config.PACKAGE);
                iv_icon.setImageResource(id);
                tv_name.setText(moneyModel.getPlan());
                tv_total_money.setText("¥" + CountUtil.getDecimalFormat(moneyModel.getTotalMoney()));
                title.setText(moneyModel.getPlan());

                // The saved amount comes from querySavetMax for this plan, not from summing the
                // grid entries.
                double aDouble = NewSaveDBUtil.querySavetMax(creatTime);

                if (aDouble != 0) {
                    // This is the percentage of the target reached: 250 saved of a 1000 total
                    // gives 25.0, which is shown as formatted text. The bar gets the (int) cast,
                    // so 33.3 becomes 33.
                    double v = aDouble * 100 / Double.parseDouble(moneyModel.getTotalMoney());
                    tv_desc.setText("已存入 ¥" + CountUtil.getDecimalFormat("" + aDouble));
                    tv_progress.setText("完成 " + CountUtil.getDecimalFormat("" + v) + "%");
                    progressbar.setProgress((int) v);

                } else {
                    progressbar.setProgress(0);
                    tv_desc.setText("已存入 ¥ 0.00");
                    tv_progress.setText("完成 0%");
                }

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                // A non-numeric total lands here after the icon and name are already set, leaving
                // the progress views unchanged, while getData and the event below still run.
                e.printStackTrace();
            }
        }
        getData();
        // Every refresh posts this event, including the one from onCreate, so subscribers
        // elsewhere can reload.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {

        // Vibration fires on every click, before the view id is checked.
        VibratorUtil.instance().click();

        if (R.id.cancel == v.getId()) {
            finish();
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoft() {
        // Hides the keyboard for the whole window through the decor view's token, and does nothing
        // when the service is null.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
