/*
 * Shows the asset screen: a swipe list of type-4 accounts with their balances, the sum of those
 * balances, and total pay and income, with progress bars sized from their shares. onCreateViewLazy
 * registers for EventBus, binds views, builds the adapter and calls onRefresh. onRefresh reloads
 * accounts and sums from the database, then sends message 100, and the handler writes the texts
 * and rebinds the adapter. A refresh also follows the "updata" and "updata_account" events, each
 * account edit popup, and the date picker. The EventBus registration is removed in onDestroy.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.AccountDtailsActivity;
import com.jalneno.savamoney.activity.AddAccountActivity;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssetsFragment extends LazyFragment implements View.OnClickListener {
    LinearLayout cancel, btn_rili;
    SwipeListView list_item;
    TextView btn_add;
    private CommonAdapter<NewIconModel> adapter;
    private Calendar calendar;
    TextView tv_date, tv_total_money, tv_pay_money, tv_income_money;
    ProgressBar progressbar, progressbar2;
    private Calendar startCalendar, endCalendar;
    private long startTime, endTime;
    /**
     * Set from the date picker's result; starts at 1.
     */
    private int type = 1;
    /**
     * Computed by onRefresh and read by the handler when it updates the views.
     */
    private double totalmoney, pay, income;
    /**
     * Replaced on every refresh by a new query result, which is then handed to the adapter through
     * setData.
     */
    private List<NewIconModel> listData;
    private List<NewRecordStatisticsModel> models;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_asset);
        // Registered before the first refresh so update events are received; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        // Must follow initView, because the adapter is attached to list_item.
        initData();
        onRefresh();
    }


    private void initData() {
        calendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        listData = new ArrayList<>();
        adapter = new CommonAdapter<NewIconModel>(getContext(), listData, R.layout.list_account) {
            @Override
            public void bindData(int position, ViewHolder holder, NewIconModel data) {
                RelativeLayout ll_view = (RelativeLayout) holder.get(R.id.ll_view);
                ImageView img_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_title = (TextView) holder.get(R.id.tv_item_title);
                TextView tv_money = (TextView) holder.get(R.id.tv_item_money);
                TextView btn_update = (TextView) holder.get(R.id.btn_updata);
                // The drawable is looked up by the resource name stored in the account's icon id.
                img_icon.setImageResource(getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE));
                // Accounts whose name contains this marker get no edit button.
                if (data.getName().contains("不计入账户")) {
                    btn_update.setVisibility(View.GONE);
                } else {
                    btn_update.setVisibility(View.VISIBLE);
                }
                tv_title.setText(data.getName());
                double money = 0;
                // A balance that cannot be parsed is shown as 0.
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
                        AccountDtailsActivity.startActivity(getActivity(), data);
                    }
                });

                ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        VibratorUtil.instance().click();
                        // The long press first opens a selection popup; whatever it returns, the
                        // edit popup for this account follows.
                        PopWindowUtil.showSelectEdit4(getActivity(), ll_view, new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {

                                try {

                                    PopWindowUtil.showEiditAccount(getActivity(), list_item, data.getName(), data.getIconId(), data, new ResultListener() {
                                        @Override
                                        public void onResultLisener(Object object) {
                                           // Result "2" drops the row from the current list;
                                           // onRefresh then reloads listData from the database, so
                                           // stored data decides what is shown.
                                           if ("2".equals((String) object)){
                                               listData.remove(data);
                                           }
                                            onRefresh();
                                        }
                                    });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                        // Returning true consumes the long press, so no click follows once the
                        // popup opens.
                        return true;
                    }
                });


                // The edit button skips the selection popup and opens the same edit popup with the
                // same callback.
                btn_update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        PopWindowUtil.showEiditAccount(getActivity(), list_item, data.getName(), data.getIconId(), data, new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                if ("2".equals((String) object)){
                                    listData.remove(data);
                                }
                                onRefresh();
                            }
                        });
                    }
                });

            }
        };
        list_item.setAdapter(adapter);

    }

    private void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        btn_rili = (LinearLayout) findViewById(R.id.btn_rili);
        list_item = (SwipeListView) findViewById(R.id.list_item);
        btn_add = (TextView) findViewById(R.id.btn_add);
        tv_date = (TextView) findViewById(R.id.tv_date);
        tv_total_money = (TextView) findViewById(R.id.tv_total_money);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        tv_pay_money = (TextView) findViewById(R.id.tv_pay_money);
        progressbar2 = (ProgressBar) findViewById(R.id.progressbar2);
        tv_income_money = (TextView) findViewById(R.id.tv_income_money);
        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_rili.setOnClickListener(this);

    }

    private void onRefresh() {

        // Queries the same account type 4 that LoadDataTask recalculates.
        listData = (NewIconDBUtil.queryAll(4));
        totalmoney = 0;
        income = 0;
        pay = 0;
        for (NewIconModel item : listData) {
            try {
                // Unparseable balances are left out of the total rather than stopping the sum.
                totalmoney += Double.parseDouble(item.getMoney());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Arguments 1 and 2 select the pay and income sums.
        pay = DBRecordDBUtil.getAllSumMoney(1);
        income = DBRecordDBUtil.getAllSumMoney(2);

        // Views are changed only inside the handler, which runs them as a message instead of
        // inline.
        mHandler.sendEmptyMessage(100);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                tv_total_money.setText(NumUtil.formatNum(totalmoney));
                tv_pay_money.setText(NumUtil.formatNum(pay));
                tv_income_money.setText(NumUtil.formatNum(income));

                // Each bar is a share of balance plus pay plus income. Example: balance 500, pay
                // 300, income 200 give a total of 1000, pay bar 30 and income bar 20. A zero total
                // skips the update, so the bars keep their previous values.
                double total = totalmoney + pay + income;
                if (total != 0) {
                    try {
                        progressbar.setProgress((int) (pay * 100 / total));
                        progressbar2.setProgress((int) (income * 100 / total));
                    } catch (Exception e) {

                    }
                }

                adapter.setData(listData);

            }
        }
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // The event code is tested as a substring of these literals, so "updata" (posted by
        // LoadDataTask) and "updata_account" match, and so would a fragment such as "account".
        if ("updata_account".contains(event.getCode()) || "updata".contains(event.getCode())) {
            onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        // Closes the host activity, not just this fragment.
        if (R.id.cancel == view.getId()) {
            getActivity().finish();
        } else if (R.id.btn_add == view.getId()) {
            IntentUtils.startActivity(getActivity(), AddAccountActivity.class);
        } else if (R.id.btn_rili == view.getId()) {

            PopWindowUtil.showWheelTime3(getActivity(), btn_rili, new ResultListener() {
                @Override
                public void onResultLisener(Object object) {
                    // The picker returns an Object array holding a Calendar and an int type, which
                    // are stored before refreshing.
                    Object[] obj = (Object[]) object;
                    calendar = (Calendar) obj[0];
                    type = (int) obj[1];
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Removes the subscription so a destroyed fragment no longer receives refresh events.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}
