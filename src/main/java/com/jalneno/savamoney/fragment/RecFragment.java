/*
 * Shows the ledger home screen: income, spending and surplus totals, a record list, and a
 * horizontal strip of draggable icons. onCreateViewLazy binds the views, loads the background and
 * icon strip, sets "all records" mode and then calls onLoadMore for the first page. onLoadMore
 * reads totals and records on a worker thread and posts the results to the UI thread. The shared
 * fields type, calendar, offset and listData decide what the next load fetches; the month picker,
 * the all-records toggle and EventBus messages reset them before reloading.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltato.customview.RefreshLoadMoreLayout;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.CustomTypeActivity;
import com.jalneno.savamoney.activity.RecordDataActivity;
import com.jalneno.savamoney.activity.RecordSurplusActivity;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.adapter.recycle.RecycleAdapter2;
import com.jalneno.savamoney.adapter.recycle.SimpleItemTouchHelperCallback;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecFragment extends LazyFragment implements View.OnClickListener, RefreshLoadMoreLayout.CallBack {
    TextView tv_income;
    TextView tv_pay;
    TextView tv_surplus;
    TextView tv_rili;
    TextView tv_date;
    TextView btn_type;
    LinearLayout btn_select_month;
    LinearLayout ll_surplus;
    LinearLayout btn_add;
    LinearLayout btn_transfer;
    RelativeLayout rl_view;
    ImageView view_bg;
    RecyclerView recyView;
    SwipeListView list_item;
    RefreshLoadMoreLayout refresh;
    /**
     * Holds the rows shown in the list; month mode replaces it on each load, while all-records
     * mode appends each page to it.
     */
    private List<RecDateBean> listData = new ArrayList<>();
    private Calendar calendar;
    /**
     * Page counter for all-records mode: page n starts at row n*5, and each load moves it on by
     * one.
     */
    private int offset = 0;
    private AdapterUtil util;
    /**
     * 1 means one chosen month and any other value means all records; initData sets it to 0 before
     * the first load, so the field's initial 1 is not used for that load.
     */
    private int type = 1;
    private double totalPay = 0;
    private double totalIncome = 0;
    private RecycleAdapter2 recycleAdapter;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_rec);
        // Registered before the first load so update messages are received; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        showMainBg();
        setRecycle();
        initData();
        onLoadMore();
    }

    private void initView() {
        tv_income = (TextView) findViewById(R.id.tv_income);
        tv_pay = (TextView) findViewById(R.id.tv_pay);
        tv_surplus = (TextView) findViewById(R.id.tv_surplus);
        btn_select_month = (LinearLayout) findViewById(R.id.btn_select_month);
        ll_surplus = (LinearLayout) findViewById(R.id.ll_surplus);
        tv_rili = (TextView) findViewById(R.id.tv_rili);
        tv_date = (TextView) findViewById(R.id.tv_date);
        rl_view = (RelativeLayout) findViewById(R.id.rl_view);
        view_bg = (ImageView) findViewById(R.id.view_bg);
        recyView = (RecyclerView) findViewById(R.id.recyView);
        list_item = (SwipeListView) findViewById(R.id.list_item);
        btn_add = (LinearLayout) findViewById(R.id.btn_add);
        btn_transfer = (LinearLayout) findViewById(R.id.btn_transfer);
        refresh = (RefreshLoadMoreLayout) findViewById(R.id.refresh);
        btn_type = (TextView) findViewById(R.id.btn_type);
        btn_select_month.setOnClickListener(this);
        ll_surplus.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_transfer.setOnClickListener(this);
        btn_type.setOnClickListener(this);
    }

    private void setRecycle() {
        // The passed 3 selects which icon set fills the strip; the "custom" event reloads the
        // strip with the same query.
        List<NewIconModel> list = NewIconDBUtil.queryAll(3);
        recycleAdapter = new RecycleAdapter2((BaseActivity) getActivity(), list);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        // The adapter gets the same helper that is attached to the list, so drags it starts go
        // through SimpleItemTouchHelperCallback.
        recycleAdapter.setItemHelper(helper);
        // Horizontal, not reversed: the icons scroll side to side.
        recyView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyView.setAdapter(recycleAdapter);
    }

    private void initData() {
        //全部
        type = 0;
        calendar = Calendar.getInstance();
        util = new AdapterUtil();
        // The record list is filled through AdapterUtil; onLoadMore later hands it rows with
        // setData.
        util.setAdapter(getActivity(), list_item, "", 1);
        refresh.init(new RefreshLoadMoreLayout.Config(this));
        // Pull-to-refresh is off (onRefresh is empty), and only load-more paging is enabled, which
        // calls onLoadMore again.
        refresh.setCanRefresh(false);
        refresh.setCanLoadMore(true);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The database reads run off the main thread, and only the view updates are posted back
        // through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Calendar.MONTH is zero-based, so the + 1 below gives the calendar month, for
                    // example 2 for March becomes 3.
                    if (type == 1) {
                        //选择月份
                        totalPay = DBRecordDBUtil.getSumMoneyByTypeAndMonth(1,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1);
                        totalIncome = DBRecordDBUtil.getSumMoneyByTypeAndMonth(2,
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1);
                        // Month mode replaces the list with the whole month at once, so offset is
                        // not used here.
                        listData = DBRecordDBUtil.queryNotTypeName(calendar.get(Calendar.YEAR), //不包含“转账”
                                calendar.get(Calendar.MONTH) + 1, Config.TYPE_TRANSFER);
                    } else {
                        // All-records mode sums every record of each type, so the totals stay the
                        // same from page to page.
                        totalPay = DBRecordDBUtil.getAllSumMoney(1);
                        totalIncome = DBRecordDBUtil.getAllSumMoney(2);
                        // Pages of five: offset 0 reads rows 0 to 4, then offset 1 reads rows 5 to
                        // 9, and each page is appended to listData.
                        List<RecDateBean> tempList = DBRecordDBUtil.getTimeLimitList(offset * 5, 5);
                        listData.addAll(tempList);
                        offset++;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Surplus is income minus spending: income 100 and spending 30 show
                            // ¥70, and a larger spend gives a negative figure.
                            tv_surplus.setText("¥" + NumUtil.formatNum(totalIncome - totalPay));
                            tv_pay.setText("¥" + NumUtil.formatNum(totalPay));
                            tv_income.setText("¥" + NumUtil.formatNum(totalIncome));
                            // An empty result shows the placeholder view in rl_view instead of the
                            // list.
                            if (!listData.isEmpty()) {
                                rl_view.setVisibility(View.GONE);
                                list_item.setVisibility(View.VISIBLE);
                                util.setData(listData);
                            } else {
                                rl_view.setVisibility(View.VISIBLE);
                                list_item.setVisibility(View.GONE);
                            }
                            // Ends the load-more state in both branches, so the layout can load
                            // again.
                            refresh.stopLoadMore();
                        }
                    });
                } catch (Exception e) {
                    // A failed read is only printed, so stopLoadMore is not reached and the totals
                    // keep their old values.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        // The month button switches mode according to its current label: while it reads "全部" it
        // opens the month picker, and otherwise it goes back to all records.
        if (R.id.btn_select_month == v.getId()) {
            // Paging and rows are reset before either branch reloads, so old rows are not mixed
            // in.
            offset = 0;
            listData = new ArrayList<>();
            if ("全部".equals(tv_rili.getText())) {
                PopWindowUtil.showWheelTime2(getActivity(), btn_select_month, 1, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        type = 1;
                        // The picker returns a Calendar. The label shows "本月" when the chosen
                        // month formats the same as today under pattern6, and shows the formatted
                        // month otherwise.
                        calendar = (Calendar) object;
                        String dateTime = DateUtils.getDateToString(calendar.getTimeInMillis(), DateUtils.pattern6);
                        String nowD = DateUtils.getDateToString(Calendar.getInstance().getTimeInMillis(), DateUtils.pattern6);
                        if (nowD.equals(dateTime)) {
                            tv_rili.setText("本月");
                            tv_date.setText("本月记账");
                        } else {
                            tv_rili.setText(dateTime);
                            tv_date.setText(dateTime + "记账");
                        }
                        onLoadMore();
                    }
                });
            } else {
                //全部
                type = 0;
                // Back in all-records mode, calendar is reset to now so a later switch starts from
                // today.
                calendar = Calendar.getInstance();
                listData = new ArrayList<>();
                tv_rili.setText("全部");
                tv_date.setText("全部记账");
                onLoadMore();
            }
        } else if (R.id.ll_surplus == v.getId()) {
            RecordSurplusActivity.startActivity(getActivity());
        } else if (R.id.btn_add == v.getId()) {
            //add
            RecordDataActivity.startActivity(getActivity(), null);
        } else if (R.id.btn_transfer == v.getId()) {
            //转账
            PopWindowUtil.showTransferMoney(getActivity(), btn_transfer);
        } else if (R.id.btn_type == v.getId()) {
            //自定义类型
            IntentUtils.startActivity(getActivity(), CustomTypeActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // "updata" is sent after records change: paging restarts at offset 0 with an empty list,
        // and in all-records mode calendar is also reset to now.
        if ("updata".contains(info.getCode())) {
            if (type != 1) {
                listData = new ArrayList<>();
                calendar = Calendar.getInstance();
            }
            listData = new ArrayList<>();
            offset = 0;
            onLoadMore();
        } else if ("custom".contains(info.getCode())) {
            // "custom" reloads only the icon strip, using the same query as setRecycle.
            recycleAdapter.setData(NewIconDBUtil.queryAll(3));
        } else if ("viewbg2".contains(info.getCode())) {
            // "viewbg2" reloads the background after the stored choice changes.
            showMainBg();
        }
    }

    private void showMainBg() {
        try {
            // The stored value defaults to "1". A one-character value picks a bundled mipmap named
            // img_main_bg plus that character, for example "1" gives img_main_bg1, and a longer
            // value is given to Glide as an image path.
            String position = PrefManager.getPrefString("extra_output_2", "1");
            if (position.length() == 1) {
                int res = getResources().getIdentifier( "img_main_bg" + position, "mipmap", Config.PACKAGE);
                Glide.with(getActivity()).load(res).into(view_bg);
            } else {
                Glide.with(getActivity()).load(position).into(view_bg);
            }
        } catch (Exception e) {
            // A failed background load is only printed, and the screen keeps whatever image it
            // had.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
