/*
 * Shows one savings plan as a grid of scheduled deposits and lets the user mark, change or
 * withdraw each deposit. The plan is re-read from the database using the creation time passed in
 * the "itemId" extra. initView then calls setData, which fills three parallel lists (amount,
 * running total and date) on a worker thread and sends message 100 so the handler hands the
 * amounts to the adapter. Each cell looks up its saved record to choose its background. A tap
 * opens a popup whose result goes through CountUtil.savaMoney and then onRefresh, which recomputes
 * the header progress and posts an "updata" event.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 存钱界面
 */
public class MoneyActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView tv_total_money,tv_name,tv_progress,tv_desc,title;
    MyGridView grid_view;
    ImageView iv_icon;
    ProgressBar progressbar;


    private CommonAdapter<String> adapter;// 账本adapter
    /**
     * Parallel lists: index i holds the deposit amount, the cumulative total up to and including
     * i, and the date label. bindData reads all three at the same position, so they must stay the
     * same length.
     */
    private List<String> infos,totalList,timeList;
    private String startMoney,startTime;
    /**
     * type selects the plan kind (1, 2, 3, 4 and 6 are handled). timeLeght is the length of
     * startTime; above 7 it selects the longer date pattern and day-based steps.
     */
    private int type,timeLeght;
    private  NewSaveMoneyModel moneyModel;
    /**
     * Plan key used both to query and to save single deposits; stays 0 if no plan was found.
     */
    private  long creatTime = 0;

    /**
     * Only the creation time is passed, and the target activity reloads the model from the
     * database by that key.
     */
    public static void startActivity(Context context, NewSaveMoneyModel moneyModel) {
        Intent intent = new Intent(context, MoneyActivity.class);
        intent.putExtra("itemId", moneyModel.getCreatTime());
        context.startActivity(intent);
    }

    private Calendar calendar;
    /**
     * A Handler built without a looper binds to the creating thread (here the main thread).
     * Message 100 is therefore handled on the UI thread, and only after onCreate has returned, so
     * the adapter from initData already exists.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // Replaces the grid data with the amounts that setData filled on the worker
                // thread.
                adapter.setData(infos);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        initView();// 初始化界面
        initData();// 初始化数据
        onRefresh();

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
        TextView tv_typename = findViewById(R.id.tv_typename);

        progressbar = findViewById(R.id.progressbar);
        CardView cardview = findViewById(R.id.cardview);
        cancel.setOnClickListener(this);

        // If the extra is missing this is 0. If no plan matches, setData never runs, the grid
        // stays empty and onRefresh skips the header.
        long itemId = getIntent().getLongExtra("itemId",0);
        moneyModel = NewSaveDBUtil.queryItemIdData(itemId);

        infos = new ArrayList<>();
        totalList = new ArrayList<>();
        timeList = new ArrayList<>();
        if(moneyModel!=null) {
            type = moneyModel.getType();
            creatTime = moneyModel.getCreatTime();
            startMoney =  moneyModel.getStartMoney();
            startTime =moneyModel.getStartTime();
            timeLeght = startTime.length();

            // setData arguments are entry count, Calendar field and step. Field 6 is
            // Calendar.DAY_OF_YEAR and 2 is Calendar.MONTH, so (365,6,1) is daily, (52,6,7) is
            // weekly and (12,2,1) is monthly.
            if(type ==1){
                tv_typename.setText("365天存钱");
                setData(365,6,1);
            }else if(type ==2){
                tv_typename.setText("52周存钱");
                setData(52,6,7);
            }else if(type ==3){
                tv_typename.setText("12月存钱");
                setData(12,2,1);
            }else if(type ==4){
                tv_typename.setText("定额存钱");
                // A fixed-amount plan whose dayNum is not 365, 52 or 12 gets no schedule and shows
                // an empty grid.
                if(moneyModel.getDayNum()==365){
                    setData(365,6,1);
                }else if(moneyModel.getDayNum()==52){
                    setData(52,6,7);
                }else if(moneyModel.getDayNum()==12){
                    setData(12,2,1);
                }
            }
            else if(type ==6){
                tv_typename.setText("递增存钱");
                // For an increasing plan, a long start-date string gives daily steps and a short
                // one gives monthly steps, over getDayNum entries.
                if(timeLeght>7) {
                    setData(moneyModel.getDayNum(), 6, 1);
                }else{
                    setData(moneyModel.getDayNum(), 2, 1);
                }
            }

            // The colour is indexed by type-1, so type 6 uses the sixth entry of Config.colors.
            cardview.setCardBackgroundColor(Color.parseColor(Config.colors[type-1]));
        }

    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<String>(this, infos, R.layout.list_money_item) {

            @Override
            public void bindData(final int position, ViewHolder holder,final String data) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                TextView tv_lj_money = (TextView) holder.get(R.id.tv_lj_money);
                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                // A database query runs on every bind, keyed by date, amount and plan key. A
                // non-null result means this cell has already been saved.
                NewSingleSaveMoneyModel singleSaveMoneyModel = NewSaveDBUtil.querySingleSavaData(timeList.get(position),data,creatTime);

                try {
                    tv_money.setText("¥"+ CountUtil.getDecimalFormat(data));
                    tv_lj_money.setText("累计 ¥"+CountUtil.getDecimalFormat(totalList.get(position)));
                    tv_time.setText(timeList.get(position));

                    if(singleSaveMoneyModel!=null){
                        // The pressed background is looked up by name, with the plan type
                        // appended, so each plan kind needs its own drawable.
                        rlItem.setBackgroundResource(MoneyActivity.this.mContext.getResources().getIdentifier("shape_item_press"+type, "drawable",Config.PACKAGE));
                    }else{
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The record is captured at bind time. onRefresh's notifyDataSetChanged rebinds
                // every cell, so after any change the tap logic sees the new state.
                final NewSingleSaveMoneyModel finalSingleSaveMoneyModel = singleSaveMoneyModel;
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        //存钱或取钱
                        if(finalSingleSaveMoneyModel !=null){
                            // An existing deposit opens the popup in mode 1 with its stored
                            // description.
                            PopWindowUtil.showSureSavaMoney(MoneyActivity.this, moneyModel, grid_view, data,"存款金额",
                                    finalSingleSaveMoneyModel.getDesc(),1,new ResultListener() {
                                        @Override
                                        public void onResultLisener(Object o) {
                                            // A result of "2" withdraws the deposit (operation 0).
                                            // Any other result is treated as a new description
                                            // string and saved as an edit (operation 3).
                                            if("2".equals(o)){//取钱
                                                CountUtil.savaMoney(moneyModel, data, creatTime, 0,finalSingleSaveMoneyModel ,timeList.get(position),"");
                                            }else{//修改
                                                CountUtil.savaMoney(moneyModel, data, creatTime, 3, finalSingleSaveMoneyModel,timeList.get(position),(String)o);
                                            }

                                            onRefresh();

                                        }
                                    });
                        }else{
                            // An unsaved cell opens the popup in mode 0. Its string result is
                            // saved as a new deposit (operation 1) together with a null record.
                            PopWindowUtil.showSureSavaMoney(MoneyActivity.this, moneyModel, grid_view, data,"存款金额","",0,new ResultListener() {
                                @Override
                                public void onResultLisener(Object o) {
                                    CountUtil.savaMoney(moneyModel, data, creatTime, 1, finalSingleSaveMoneyModel,timeList.get(position),(String)o);
                                    onRefresh();

                                }
                            });
                        }
                    }
                });

            }

        };

        grid_view.setAdapter(adapter);
    }



    /**
     * Builds dateNum entries, stepping the Calendar field dateType by num between entries.
     */
    private void setData(int dateNum,int dateType,int num){

        // The lists are filled on a worker thread, and message 100 then hands them to the grid.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String totalMoney = "0",diyMoney;
                    Date demoDate;
                    // The parse pattern is chosen by the length of startTime, matching the display
                    // format chosen further down.
                    if(timeLeght>7) {
                        demoDate = new Date(DateUtils.getStringToDate(startTime, DateUtils.pattern2));
                    }else{
                        demoDate = new Date(DateUtils.getStringToDate(startTime, DateUtils.pattern6));
                    }
                    calendar = Calendar.getInstance();
                    calendar.setTime(demoDate);
                    for (int i = 0; i < dateNum; i++) {

                        // The first entry uses the start date itself; each later entry is one step
                        // further on.
                        if(i>0){
                            calendar.add(dateType,num);
                        }
                        String time  ="";
                        if(timeLeght>7) {
                            time = DateUtils.getDateString2(calendar,0);
                        }else{
                            time = DateUtils.getDateString2(calendar,3);
                        }
                        timeList.add(time);

                        if(type !=3 && type !=4){
                            // Increasing plan: amount_i = startMoney + ratios*i. For example,
                            // start 10 with ratio 2 gives amounts 10, 12, 14 and totals 10, 22,
                            // 36.
                            if(type ==6){
                                diyMoney =BigDecimalUtils.add(startMoney,moneyModel.getRatios()*i+"");
                                infos.add(diyMoney);

                                totalMoney = BigDecimalUtils.add(BigDecimalUtils.add(totalMoney,startMoney),moneyModel.getRatios()*i+"");
                                totalList.add(totalMoney);
                            }else{
                                // Plans 1 and 2 multiply the base by the entry number. Base 1
                                // gives amounts 1, 2, 3 and totals 1, 3, 6, so 365 days end at a
                                // total of 66795.
                                diyMoney =Double.parseDouble(startMoney)*(i+1)+"";
                                infos.add(diyMoney);
                                totalMoney = BigDecimalUtils.add(totalMoney,Double.parseDouble(startMoney)*(i+1)+"");
                                totalList.add(totalMoney);
                            }
                        }else{
                            // Plans 3 and 4 save a flat amount each time, so the total after entry
                            // i is startMoney*(i+1).
                            infos.add(startMoney);
                            totalMoney = BigDecimalUtils.add(totalMoney,startMoney);
                            totalList.add(totalMoney);

                        }

                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mHandler.sendEmptyMessage(100);
            }
        }).start();
    }


    // 刷新账本数据
    private void onRefresh() {
        if(moneyModel!=null) {
            try {
                int id = getResources().getIdentifier("img_" + moneyModel.getIconId(), "drawable", Config.PACKAGE);
                iv_icon.setImageResource(id);
                tv_name.setText(moneyModel.getPlan());

                tv_total_money.setText("¥" + CountUtil.getDecimalFormat(moneyModel.getTotalMoney()));
                title.setText(moneyModel.getPlan());

                // cent is the saved amount as a percentage of the plan total. For example, 500
                // saved of 2000 gives 25, and 33.3 is shown in the bar as 33 because the cast
                // truncates.
                double allSave = NewSaveDBUtil.querySavetMax(creatTime);
                if (allSave != 0) {
                    double cent = allSave * 100 /Double.parseDouble(moneyModel.getTotalMoney());
                    tv_desc.setText("已存入 ¥" + CountUtil.getDecimalFormat(allSave+""));
                    tv_progress.setText("完成 " + CountUtil.getDecimalFormat(cent+"") + "%");
                    progressbar.setProgress((int) cent);
                } else {
                    progressbar.setProgress(0);
                    tv_desc.setText("已存入 ¥ 0.00");
                    tv_progress.setText("完成 0%");
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Rebinds every cell, which re-queries its saved state. The event then tells other
        // subscribers that plan data changed.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventBusInfo("","updata"));
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();

        }

    }


    private void hideSoft() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView()
                            .getWindowToken(),
                    0); // 隐藏键盘
        }
    }
}
