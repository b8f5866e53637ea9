/*
 * Runs the home screen for savings plans: a ring gauge with overall saved and target totals, a
 * swipeable list of plans, a horizontal strip of plan kinds that can be reordered by touch, and a
 * background image. When the lazy view is created, the views are bound, the background is loaded
 * and the list adapter is built, and then onRefresh runs. onRefresh reads the database on a worker
 * thread and posts the totals and the list back to the UI thread. Row actions, dialog results and
 * EventBus events mostly feed back into onRefresh. EventBus registration starts with the lazy view
 * and ends in onDestroy.
 */
package com.jalneno.savamoney.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.FlexibleMoneyActivity;
import com.jalneno.savamoney.activity.FreeMoneyActivity;
import com.jalneno.savamoney.activity.MoneyActivity;
import com.jalneno.savamoney.activity.SaveMoneyArchiveActivity;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.adapter.recycle.RecycleAdapter;
import com.jalneno.savamoney.adapter.recycle.SimpleItemTouchHelperCallback;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.RoundProgressBar;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主界面
 */
public class HomeFragment extends LazyFragment implements ResultListener, View.OnClickListener {


    /**
     * These view references are bound in initView, so they stay null until onCreateViewLazy has
     * run.
     */
    RoundProgressBar roundProgressBar;
    TextView tv_progress;
    TextView tv_total_money;
    TextView tv_save_money;
    /**
     * Besides showing the plans, this view is passed to every PopWindowUtil plan-editing call in
     * the row listeners.
     */
    SwipeListView list_item;
    /**
     * Shown only when onRefresh loads an empty plan list, and hidden otherwise.
     */
    RelativeLayout rl_view;
    ImageView view_bg;
    //查看存钱明细
    LinearLayout btn_details;


    /**
     * onRefresh replaces this list on a worker thread and then hands it to the adapter on the UI
     * thread.
     */
    private List<NewSaveMoneyModel> listData;
    private CommonAdapter<NewSaveMoneyModel> adapter;
    private RecycleAdapter recycleAdapter;
    RecyclerView recyView;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // Registration happens here, when the lazy view is created, rather than when the fragment
        // is created; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        // initView must run before initData, because initData attaches the adapter to list_item,
        // which stays null until initView binds it.
        initView();
        showMainBg();
        initData();
        // This runs last, because the UI part of onRefresh calls adapter.setData and needs the
        // adapter built by initData.
        onRefresh();
    }

    private void initData() {
        listData = new ArrayList<>();
        // The adapter binds one plan per row, showing its icon, target, progress, color and kind
        // label, and wires its click, long-press and button actions.
        adapter = new CommonAdapter<NewSaveMoneyModel>(getContext(), listData, R.layout.list_sava_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final NewSaveMoneyModel data) {
                final RelativeLayout llView = (RelativeLayout) holder.get(R.id.ll_view);
                final ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                final TextView tvItemTitle = (TextView) holder.get(R.id.tv_item_title);
                final TextView tvTotalMoney = (TextView) holder.get(R.id.tv_total_money);
                final TextView tvItemDesc = (TextView) holder.get(R.id.tv_item_desc);
                final Button btnDelete = (Button) holder.get(R.id.btn_delete);
                final Button btnUpdata = (Button) holder.get(R.id.btn_updata);
                final Button btnArchive = (Button) holder.get(R.id.btn_archive);
                final TextView tvProgress = (TextView) holder.get(R.id.tv_progress);
                final ProgressBar progressBar = (ProgressBar) holder.get(R.id.progressbar);
                final CardView cardView = (CardView) holder.get(R.id.cardview);
                final TextView tvTypename = (TextView) holder.get(R.id.tv_typename);

                try {
                    // The icon is looked up by name in drawables, so an icon id of 3 resolves
                    // img_3; getIdentifier returns 0 when no such resource exists.
                    int iconId = getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE);
                    ivIcon.setImageResource(iconId);
                    tvItemTitle.setText(data.getPlan());
                    // The catch below covers this whole block, so a bad value such as a
                    // non-numeric total skips the remaining display steps. The listeners after the
                    // try are still attached.
                    tvTotalMoney.setText("¥" + CountUtil.getDecimalFormat(data.getTotalMoney() + ""));

                    // The amount returned for this plan's creation time is used as its saved
                    // amount and drives the row's progress.
                    double saveMoney = NewSaveDBUtil.querySavetMax(data.getCreatTime());
                    // A zero amount skips the percentage math and shows a starter message instead.
                    // Otherwise, for example, 250 saved toward a total of 1000 gives count 25.0,
                    // and the bar is set to 25.
                    if(0 != saveMoney){
                        //计算进度
                        double count = 0;
                        double totalMoney = Double.parseDouble(data.getTotalMoney());
                        count = 100 * saveMoney / totalMoney;
                        tvItemDesc.setText("已存入¥" + CountUtil.getDecimalFormat(saveMoney + ""));
                        tvProgress.setText(CountUtil.getDecimalFormat(count + "") + "%");
                        // The cast truncates, so 33.9 shows as 33 on the bar while the text keeps
                        // the formatted decimal.
                        progressBar.setProgress((int) count);
                    }else{
                        progressBar.setProgress(0);
                        tvProgress.setText("0%");
                        tvItemDesc.setText("开始你的存钱计划");
                    }
                    // Config.colors is indexed by type minus one, so type 1 takes the first color.
                    // A type outside the array throws into the catch, which also skips the label
                    // chain below.
                    cardView.setCardBackgroundColor(Color.parseColor(Config.colors[data.getType() - 1]));


                    // Types 1 to 7 each set a kind label, and any other type sets none.
                    if (data.getType() == 1) {
                        tvTypename.setText("365天存钱");
                    } else if (data.getType() == 2) {
                        tvTypename.setText("52周存钱");
                    } else if (data.getType() == 3) {
                        tvTypename.setText("12月存钱");
                    } else if (data.getType() == 4) {
                        tvTypename.setText("定额存钱");
                    } else if (data.getType() == 5) {
                        tvTypename.setText("自由存钱");
                    } else if(data.getType() == 6){
                        tvTypename.setText("递增存钱");
                    } else if(data.getType() == 7){
                        tvTypename.setText("灵活存钱");
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A tap opens the plan in an activity chosen by type: 5 goes to FreeMoneyActivity,
                // 7 goes to FlexibleMoneyActivity, and all others go to MoneyActivity.
                View.OnClickListener editOnclick = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (data.getType() == 5) {
                            FreeMoneyActivity.startActivity(getContext(), data);
                        }else if (data.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(getContext(), data);
                        } else {
                            MoneyActivity.startActivity(getContext(), data);
                        }
                    }
                };
                llView.setOnClickListener(editOnclick);
                llView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        VibratorUtil.instance().click();
                        // The menu reports the choice as a string: "1" edits, "2" deletes and "3"
                        // archives. Any other value does nothing.
                        PopWindowUtil.showSelectEdit3(getActivity(), llView, new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                try {
                                    if ("1".equals(obj)) {
                                        // Types 5, 6 and 7 each have their own edit dialog, and
                                        // every other type uses the general one. The fragment is
                                        // passed as the listener, so a result the dialog reports
                                        // reaches onResultLisener and reloads the screen.
                                        if (data.getType() == 5) {
                                            PopWindowUtil.showPlanSavaMoney2((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                                        } else if (data.getType() == 6) {
                                            PopWindowUtil.showPlanSavaMoney3((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                                        } else if (data.getType() == 7) {
                                            PopWindowUtil.showPlanSavaMoney4((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                                        } else {
                                            PopWindowUtil.showPlanSavaMoney((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                                        }
                                        // This re-binds the visible rows right away. Saved edits
                                        // only reach the list through the listener path described
                                        // above.
                                        notifyDataSetChanged();
                                    } else if ("2".equals(obj)) {
                                        // CountUtil does the deletion, and onRefresh then reloads
                                        // both the list and the totals.
                                        CountUtil.deleteSavaMoney(data);
                                        onRefresh();
                                    } else if ("3".equals(obj)) {
                                        //点击归档   不删除数据
                                        data.setArchive("1");
                                        NewSaveDBUtil.updateData(data);
                                        onRefresh();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                        // Returning true reports the long press as consumed.
                        return true;
                    }
                });

                // Same effect as menu choice "2".
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        CountUtil.deleteSavaMoney(data);
                        onRefresh();
                    }
                });

                // Same dialog routing by type as menu choice "1".
                btnUpdata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (data.getType() == 5) {
                            PopWindowUtil.showPlanSavaMoney2((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                        } else if (data.getType() == 6) {
                            PopWindowUtil.showPlanSavaMoney3((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                        } else if (data.getType() == 7) {
                            PopWindowUtil.showPlanSavaMoney4((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                        }  else {
                            PopWindowUtil.showPlanSavaMoney((BaseActivity) getActivity(), list_item, data.getType(), data, HomeFragment.this);
                        }
                        notifyDataSetChanged();
                    }
                });
                // Same effect as menu choice "3".
                btnArchive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        //点击归档   不删除数据
                        data.setArchive("1");
                        NewSaveDBUtil.updateData(data);
                        onRefresh();
                    }
                });
            }
        };

        list_item.setAdapter(adapter);
    }


    /**
     * Called back by the PopWindowUtil dialogs. The result object is ignored, and every callback
     * reloads the screen.
     */
    @Override
    public void onResultLisener(Object obj) {
        onRefresh();
    }


    private void initView() {
        roundProgressBar = (RoundProgressBar) findViewById(R.id.progressBar);
        tv_progress = (TextView) findViewById(R.id.tv_progress);

        tv_total_money = (TextView) findViewById(R.id.tv_total_money);
        tv_save_money = (TextView) findViewById(R.id.tv_save_money);
        list_item = (SwipeListView) findViewById(R.id.list_item);
        rl_view = (RelativeLayout) findViewById(R.id.rl_view);
        view_bg = (ImageView) findViewById(R.id.view_bg);
        btn_details = (LinearLayout) findViewById(R.id.btn_details);
        recyView = (RecyclerView) findViewById(R.id.recyView);
        btn_details.setOnClickListener(this);
        // The stored order under "save_key" overrides the default. The default lists the seven
        // kind labels, comma-separated, in the same order as types 1 to 7 in the row labels.
        String sort_base_key = PrefManager.getPrefString("save_key", "365天存钱,52周存钱,12月存钱,定额存钱,自由存钱,递增存钱,灵活存钱");
        recycleAdapter = new RecycleAdapter((BaseActivity) getActivity(), sort_base_key);
        // The touch helper wraps the adapter in SimpleItemTouchHelperCallback and attaches to the
        // strip. setItemHelper gives the adapter a handle on that same helper.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        recycleAdapter.setItemHelper(helper);
        recyView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyView.setAdapter(recycleAdapter);
    }


    /**
     * The database reads run off the main thread. Every view update is posted back through
     * runOnUiThread, because views may only be touched on the UI thread.
     */
    public void onRefresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The "0" argument selects the plans shown in the list. Archiving a plan writes
                // "1" to the same flag.
                listData = NewSaveDBUtil.querySavaData("0");

                final double totalTargetMoney = NewSaveDBUtil.queryTargetAlld();
                final double totalMoney = NewSaveDBUtil.querySavetAlld();
                final Activity activity = getActivity();
                // If the fragment has been detached by the time the queries finish, there is no
                // activity to post to, so the update is dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A zero target skips the division and shows zero totals, while the gauge
                        // still animates to 0.
                        if (totalTargetMoney != 0) {
                            tv_total_money.setText("¥" + CountUtil.getDecimalFormat(totalTargetMoney + ""));
                            tv_save_money.setText("¥" + CountUtil.getDecimalFormat(totalMoney + ""));
                            // The percentage is truncated. For example, 300 saved toward a 1200
                            // target gives 25, and 333 toward 1000 gives 33.
                            int progress = (int) (totalMoney * 100 / totalTargetMoney);
                            LogUtil.d("chb123", "--totalTargetMoney-" + totalTargetMoney +" --totalMoney-"+totalMoney+ "--progress--" + progress);
                            // The gauge animates to the new value over 2000 ms. The listener set
                            // just after updates the percentage text with each animated step.
                            roundProgressBar.startAnimProgress(progress, 2000);
                            roundProgressBar.setOnAnimProgressListener(new RoundProgressBar.OnAnimProgressListener() {
                                @Override
                                public void valueUpdate(int progress) {
                                    tv_progress.setText(progress + "%");
                                }
                            });
                        } else {
                            tv_total_money.setText("¥ 0.00");
                            tv_save_money.setText("¥0.00");
                            roundProgressBar.startAnimProgress(0, 2000);
                            roundProgressBar.setOnAnimProgressListener(new RoundProgressBar.OnAnimProgressListener() {
                                @Override
                                public void valueUpdate(int progress) {
                                    tv_progress.setText(progress + "%");
                                }
                            });
                        }
                        // The empty-state view and the list switch visibility based on whether any
                        // plan was loaded.
                        if (listData.isEmpty()) {
                            rl_view.setVisibility(View.VISIBLE);
                        } else {
                            rl_view.setVisibility(View.GONE);
                        }
                        adapter.setData(listData);
                    }
                });
            }
        }).start();
    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, so both branches can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Each check asks whether the event code occurs within the literal, so an exact code such
        // as "home_updata" matches.
        if ("updata".contains(event.getCode()) || "home_updata".contains(event.getCode())) {
            onRefresh();
        } else if ("viewbg1".contains(event.getCode())) {
            showMainBg();
        }
    }

    private void showMainBg() {
        try {
            // A one-character value, including the default "1", selects a bundled mipmap by
            // suffix, so "1" loads img_main_bg1. Any longer value is passed to Glide to load
            // directly.
            String extra_output_1 = PrefManager.getPrefString("extra_output_1", "1");
            if (extra_output_1.length() == 1) {
                int drawable_id = getResources().getIdentifier("img_main_bg" + extra_output_1, "mipmap", Config.PACKAGE);
                Glide.with(getActivity()).load(drawable_id).into(view_bg);
            } else {
                Glide.with(getActivity()).load(extra_output_1).into(view_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click gives haptic feedback, but only the details button opens a screen, which is
        // the archive activity.
        VibratorUtil.instance().click();
        if (v.getId() == R.id.btn_details) {
                IntentUtils.startActivity(getActivity(), SaveMoneyArchiveActivity.class);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
    }

    @Override
    public void onDestroy() {

        // This balances the registration made in onCreateViewLazy, so the bus stops delivering
        // events to this fragment once it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
