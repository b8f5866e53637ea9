/*
 * Shows one free-amount saving plan as a grid of cells, one per day or one per month from the
 * plan's start. The user deposits any sum on an empty cell, or withdraws from or re-notes a filled
 * one. The plan is looked up by its creation time, and that same value, together with each cell's
 * date string, keys the cell's deposit record. initView must run before initData so that timeList
 * is already filled when the adapter takes it. onRefresh runs last, and again after every deposit
 * change, to redraw the header, rebind the grid and post an "updata" event to other screens.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自由存钱: one cell per day (or month) of the plan; the user deposits any amount on a cell.
 */
public class FreeMoneyActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView title;
    MyGridView grid_view;
    TextView tv_progress, tv_desc, tv_name, tv_total_money;
    ImageView iv_icon;
    ProgressBar progressbar;
    private CommonAdapter<String> adapter;
    // the date of each cell
    private List<String> timeList = new ArrayList<>();
    /**
     * The plan loaded in initView; when no plan matches the passed id it stays null and timeList
     * stays empty, so no cell is ever bound.
     */
    private NewSaveMoneyModel moneyModel;
    /**
     * Creation time of the plan, used as its key for each cell's deposit lookup and for the
     * saved-total query.
     */
    private long creatTime = 0;

    /**
     * Passes the plan's creation time as the "itemId" extra; initView reads it back and looks the
     * plan up by it.
     */
    public static void startActivity(Context context, NewSaveMoneyModel model) {
        Intent intent = new Intent(context, FreeMoneyActivity.class);
        intent.putExtra("itemId", model.getCreatTime());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money);
        initView();
        initData();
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
        progressbar = findViewById(R.id.progressbar);
        TextView tv_typename = findViewById(R.id.tv_typename);
        CardView cardview = findViewById(R.id.cardview);
        cancel.setOnClickListener(this);

        // A missing extra gives 0; if no plan matches, the block below is skipped and the grid
        // stays empty.
        moneyModel = NewSaveDBUtil.queryItemIdData(getIntent().getLongExtra("itemId", 0));
        if (moneyModel != null) {
            tv_typename.setText("自由存钱");
            // getType is 1-based, so type 1 takes the first colour in Config.colors.
            cardview.setCardBackgroundColor(Color.parseColor(Config.colors[moneyModel.getType() - 1]));
            creatTime = moneyModel.getCreatTime();
            // 开始时间是完整日期时按天，否则按月
            String startTime = moneyModel.getStartTime();
            // A start string longer than seven characters is parsed as a full date and the cells
            // step by day; seven characters or fewer are parsed as a month and the cells step by
            // month.
            boolean byDay = startTime.length() > 7;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(DateUtils.getStringToDate(startTime, byDay ? DateUtils.pattern2 : DateUtils.pattern6));
            // getDayNum sets the number of cells; each pass labels the current calendar position
            // and then advances it one unit, so three cells cover the start unit and the two units
            // after it.
            for (int i = 0; i < moneyModel.getDayNum(); i++) {
                timeList.add(DateUtils.getDateString2(calendar, byDay ? 0 : 3));
                calendar.add(byDay ? Calendar.DAY_OF_YEAR : Calendar.MONTH, 1);
            }
        }
    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<String>(this, timeList, R.layout.list_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String time) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                LinearLayout rlItem2 = holder.get(R.id.rlItem2);
                TextView tv_money = holder.get(R.id.tv_money);
                TextView tv_lj_money = holder.get(R.id.tv_lj_money);
                TextView tv_time = holder.get(R.id.tv_time);
                rlItem.setVisibility(View.VISIBLE);
                rlItem2.setVisibility(View.GONE);
                tv_time.setText(time);
                // Looks up this cell's deposit by its date label and the plan's creation time;
                // null means nothing is saved yet, which selects the empty style here and the
                // deposit popup on click.
                NewSingleSaveMoneyModel single = NewSaveDBUtil.querySingleSavaData(time, creatTime);
                if (single != null) {
                    tv_money.setText("¥" + CountUtil.getDecimalFormat(single.getSaveMoney()));
                    tv_lj_money.setText("累计 ¥" + CountUtil.getDecimalFormat("" + single.getSaveTotalMoney()));
                    // The filled background is chosen by plan type, e.g. type 2 resolves the
                    // drawable named "shape_item_press2".
                    rlItem.setBackgroundResource(getResources().getIdentifier("shape_item_press" + moneyModel.getType(), "drawable", Config.PACKAGE));
                } else {
                    tv_money.setText("¥ 0.00");
                    tv_lj_money.setText("");
                    rlItem.setBackgroundResource(R.drawable.shape_item_normal1);
                }
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (single != null) {
                            // 取钱 ("2") or 修改备注
                            PopWindowUtil.showSureSavaMoney(FreeMoneyActivity.this, moneyModel, grid_view, single.getSaveMoney(), "存款金额", single.getDesc(), 1, new ResultListener() {
                                @Override
                                public void onResultLisener(Object o) {
                                    if ("2".equals(o)) {
                                        // The withdrawal keeps the existing note, while any other
                                        // result is cast to a String and saved with mode 3 as the
                                        // cell's new note.
                                        CountUtil.savaMoney(moneyModel, single.getSaveMoney(), creatTime, 0, single, time, single.getDesc());
                                    } else {
                                        CountUtil.savaMoney(moneyModel, single.getSaveMoney(), creatTime, 3, single, time, (String) o);
                                    }
                                    // Redraws the header and the grid so the cell's style and the
                                    // saved total reflect the change.
                                    onRefresh();
                                }
                            });
                        } else {
                            // 存入任意金额: {金额, 备注}
                            PopWindowUtil.showSureSavaMoney2(FreeMoneyActivity.this, grid_view, new ResultListener() {
                                @Override
                                public void onResultLisener(Object o) {
                                    String[] strs = (String[]) o;
                                    // No existing record is passed (null), so this creates the
                                    // deposit for this cell's date with the entered amount and
                                    // note.
                                    CountUtil.savaMoney(moneyModel, strs[0], creatTime, 1, null, time, strs[1]);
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
     * Derives the completion percentage from the saved total: 250 saved of a total of "1000" gives
     * 25, shown as text and set on the progress bar truncated to an int.
     */
    private void onRefresh() {
        if (moneyModel != null) {
            try {
                iv_icon.setImageResource(getResources().getIdentifier("img_" + moneyModel.getIconId(), "drawable", Config.PACKAGE));
                tv_name.setText(moneyModel.getPlan());
                title.setText(moneyModel.getPlan());
                tv_total_money.setText("¥" + CountUtil.getDecimalFormat(moneyModel.getTotalMoney()));
                double save = NewSaveDBUtil.querySavetMax(creatTime);
                double cent = save * 100 / Double.parseDouble(moneyModel.getTotalMoney());
                tv_desc.setText("已存入 ¥" + CountUtil.getDecimalFormat("" + save));
                tv_progress.setText("完成 " + CountUtil.getDecimalFormat("" + cent) + "%");
                progressbar.setProgress((int) cent);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
        // Screens subscribed to codes matching "updata", such as the monthly and category detail
        // screens, reload their figures on this event.
        EventBus.getDefault().post(new EventBusInfo("", "updata"));
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }
}
