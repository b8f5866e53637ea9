/*
 * Shows the yearly balance: the total income minus the total spending for the selected year, two
 * progress bars for their shares, and a per-month list. onCreate runs initView, which creates
 * mCalendar with the current year and finds the views, then initData, which builds the list
 * adapter, then getData, which queries DBRecordDBUtil and fills both. Picking a year in the wheel
 * pop-up replaces mCalendar and runs getData again. Tapping a month row opens
 * RecordDetailsActivity2 for that year and month.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.sqlbean.RecYearBean;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.MyListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RecordSurplusActivity extends BaseActivity implements View.OnClickListener{


    LinearLayout btn_rili;
    LinearLayout cancel;
    ProgressBar progressbar,progressbar2;
    TextView tv_title,tv_total_money,tv_pay_money,tv_income_money,tv_date;
    MyListView list_item;
    private Calendar mCalendar;

    /**
     * Plain launcher; the screen needs no extras and always starts on the current calendar year.
     */
    public static void startActivity(Context context){
        Intent intent = new Intent(context, RecordSurplusActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_record_surplus);
        initView();
        initData();
        getData();

    }

    /**
     * Depends on mCalendar from initView and on adapter from initData, so it must run after both;
     * type 1 is spending and type 2 is income, as the inline notes say.
     */
    private void getData(){
        double payMoney = DBRecordDBUtil.getSumMoneyByTypeAndYear(1,mCalendar.get(Calendar.YEAR));//支出
        double incomeMoney = DBRecordDBUtil.getSumMoneyByTypeAndYear(2,mCalendar.get(Calendar.YEAR));//收入
        listData = DBRecordDBUtil.getYearLimitList(mCalendar.get(Calendar.YEAR));

        // Balance is income minus spending, e.g. income 700 and spending 300 show ¥ 400; a loss
        // shows a negative value.
        tv_total_money.setText("¥ "+ NumUtil.formatNum(incomeMoney - payMoney));

        tv_pay_money.setText("¥ "+NumUtil.formatNum(payMoney));
        tv_income_money.setText("¥ "+NumUtil.formatNum(incomeMoney));

        // Both bars share this denominator. With spending 300 and income 700, total is 1000 and
        // the bars show 30 and 70. When both sums are 0, the division gives NaN and the int cast
        // sets both bars to 0.
        double total = payMoney + incomeMoney;

        progressbar.setProgress((int)(payMoney * 100 / total));
        progressbar2.setProgress((int)(incomeMoney * 100 / total));
        // Replaces the adapter's list with the new query result; the empty list from initData only
        // served to construct the adapter.
        adapter.setData(listData);



    }
    @Override
    protected void initView(){
        cancel = (LinearLayout)findViewById(R.id.cancel);
        tv_title = (TextView)findViewById(R.id.tv_title);
        btn_rili = (LinearLayout) findViewById(R.id.btn_rili);
        tv_total_money = (TextView)findViewById(R.id.tv_total_money);
        progressbar = (ProgressBar)findViewById(R.id.progressbar);
        tv_pay_money = (TextView)findViewById(R.id.tv_pay_money);
        progressbar2 = (ProgressBar)findViewById(R.id.progressbar2);
        tv_income_money = (TextView)findViewById(R.id.tv_income_money);
        tv_date = (TextView)findViewById(R.id.tv_date);
        list_item = (MyListView)findViewById(R.id.list_item);
        // The screen starts on the current year; onClick later swaps in the Calendar returned by
        // the picker.
        mCalendar = Calendar.getInstance();
        tv_title.setText("结余");
        tv_date.setText(mCalendar.get(Calendar.YEAR)+"年");
        cancel.setOnClickListener(this);
        btn_rili.setOnClickListener(this);
    }

    /**
     * Reassigned by every getData call with the year's rows from getYearLimitList.
     */
    private List<RecYearBean> listData;
    private CommonAdapter<RecYearBean> adapter;
    @Override
    protected void initData(){
        listData = new ArrayList<>();

        adapter = new CommonAdapter<RecYearBean>(this,listData,R.layout.list_bookking_item3) {

            @Override
            public void bindData(int p, ViewHolder h , RecYearBean data) {
                LinearLayout ll_view = h.get(R.id.ll_view);
                TextView tv_date = h.get(R.id.tv_date);
                TextView tv_pay = h.get(R.id.tv_pay);
                TextView tv_income = h.get(R.id.tv_income);
                TextView tv_surplus = h.get(R.id.tv_surplus);
                // An exception while binding one row is only printed, so the other rows still
                // bind.
                try{

                    tv_date.setText(data.month+"月");
                    tv_pay.setText(NumUtil.formatNum(data.payMoney));
                    tv_income.setText(NumUtil.formatNum(data.incomeMoney));
                    tv_surplus.setText(""+NumUtil.formatNum(data.incomeMoney - data.payMoney));
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();

                            // Passes the row's own year and month, not mCalendar, so the detail
                            // screen matches the tapped row.
                            RecordDetailsActivity2.startActivity(RecordSurplusActivity.this.mContext,data.year,data.month);
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        list_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();

        if(R.id.cancel == v.getId()){
            finish();
        }else if(R.id.btn_rili == v.getId()){
            // The result is cast to Calendar; only its YEAR field is used, both for the label and
            // by getData.
            PopWindowUtil.showWheelTime2(RecordSurplusActivity.this, v, 2, new ResultListener(){

                @Override
                public void onResultLisener(Object back) {
                    mCalendar = (Calendar) back;
                    tv_date.setText(mCalendar.get(Calendar.YEAR)+"年");
                    getData();
                }
            });

        }
    }
}
