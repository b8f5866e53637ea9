/*
 * Shows one saving-plan template, chosen by the int extra "item" (1 to 7), with its title, colour,
 * icon and description, and lists the user's stored plans of that type beneath it. initView reads
 * the extra first because initData queries the database by it, and both run from onCreate after
 * the EventBus registration. Plans come from NewSaveDBUtil and render through a CommonAdapter
 * whose rows open a detail screen by type, or edit, delete or archive the plan. Popup results
 * arrive in onResultLisener, which broadcasts a home refresh and reloads, and onRefresh also runs
 * on matching EventBus events, keeping the list and the empty-state view in step with the
 * database.
 */
package com.jalneno.savamoney.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.databinding.ActivitySaveMoneyBinding;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加存钱计划
 */
public class SaveMoneyActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    private ActivitySaveMoneyBinding binding;
    /**
     * Header background colours indexed by item - 1, one per template type 1 to 7, in the same
     * order as texts and the title branches in initView.
     */
    private String colors[] = {"#FEEAE8", "#FDF6DD", "#E2F0FD", "#EFEDFC", "#E9F7EC", "#FDEEE0", "#E4F9F8"};
    /**
     * Template descriptions shown in tvDesc, indexed by item - 1 like colors; both arrays hold
     * seven entries, so item must stay within 1 to 7.
     */
    private String texts[] = {"365天内，每天存一笔钱，且每天存的金额也不一样，存钱数目非常灵活，1-365，存一个数目，划掉一个，直到划完365个数字，那么你的存款数目就是6万多元啦。前提是你年薪要超过6万元以上。",
            "按1年52周来算，每周递存10元，举个例子：第1周存10元，第2周存20元，第3周存30元，一直到第52周存520元，这样一年下来有13000多元。根据个人需求灵活应用。",
            "“12个月存法”就是1年内每个月存入1笔定期存款，每笔定期为1年。第2年起，每个月都会有1小笔存款到期，如果有急用，就可以提出来使用，也不会损失利息， 这个方法适合每月有固定收入的工薪族。",
            "一年分为365天或52周或12个月。根据个人需求选择固定金额按天，周或月存钱。\n" +
                    "例如：固定金额100元，按365天计算，可以存36500元。",
            "根据个人需求自定义存款模式，可以参考365存款，52周存款或12月存款等模式，可根据个人需求随意切换。",
            "可以自定义持续天数，递增系数。\n" +
                    "例如：第1天存5元，递增系数是2，第2天要存7元，第3天要存9元。",
            "\n" +
                    "灵活存钱写一个标题就可以存钱，不限制时间和金额。\n" +
                    "\n" +
                    "存钱日期和金额在你想存的时候编辑即可。"};

    /**
     * Rows currently shown; replaced as a whole by onRefresh and handed to the adapter with
     * setData.
     */
    private List<NewSaveMoneyModel> listData;
    private CommonAdapter<NewSaveMoneyModel> adapter;
    /**
     * Template type from the launching intent; it picks the header look, filters the database
     * query and is passed to the create popups.
     */
    private int item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarTransparent();
        // Registration is paired with the unregister in onDestroy, so the subscription does not
        // outlive the activity.
        EventBus.getDefault().register(this);
        // initView must run first: it sets item, which initData uses for its query.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Defaults to 1, the 365-day template, when the extra is absent.
        item = getIntent().getIntExtra("item", 1);
        // The drawable name is built from the type, e.g. item 3 gives "icon_23", looked up in the
        // Config.PACKAGE resources; getIdentifier returns 0 when no such drawable exists.
        int imgId = mContext.getResources().getIdentifier("icon_2" + item, "drawable", Config.PACKAGE);
        binding.view.setBackgroundColor(Color.parseColor(colors[item - 1]));
        binding.ivIcon.setBackground(mContext.getResources().getDrawable(imgId));
        if (item == 1) {
            binding.tvTitle.setText("365天存钱");
        } else if (item == 2) {
            binding.tvTitle.setText("52周存钱");
        } else if (item == 3) {
            binding.tvTitle.setText("12月存钱");
        } else if (item == 4) {
            binding.tvTitle.setText("定额存钱");
        } else if (item == 5) {
            binding.tvTitle.setText("自由存钱");
        } else if (item == 6) {
            binding.tvTitle.setText("递增存钱");
        } else if (item == 7) {
            binding.tvTitle.setText("灵活存钱");
        }
        binding.tvDesc.setText(texts[item - 1]);
        binding.cancel.setOnClickListener(this);
        binding.btnView.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Loads stored plans of this template type; rlView is visible only when there are none.
        listData = NewSaveDBUtil.querySavaData(item);
        if (listData.isEmpty()) {
            binding.rlView.setVisibility(View.VISIBLE);
        } else {
            binding.rlView.setVisibility(View.GONE);
        }

        // The anonymous adapter receives each row's plan as data, so every listener set below acts
        // on that row's plan.
        adapter = new CommonAdapter<NewSaveMoneyModel>(SaveMoneyActivity.this, listData, R.layout.list_sava_money_item) {
            @Override
            public void bindData(int position, ViewHolder holder, NewSaveMoneyModel data) {
                RelativeLayout ll_view = holder.get(R.id.ll_view);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                TextView tv_item_title = holder.get(R.id.tv_item_title);
                TextView tv_total_money = holder.get(R.id.tv_total_money);
                TextView tv_item_desc = holder.get(R.id.tv_item_desc);
                Button btn_delete = holder.get(R.id.btn_delete);
                Button btn_updata = holder.get(R.id.btn_updata);
                Button btn_archive = holder.get(R.id.btn_archive);
                TextView tv_progress = holder.get(R.id.tv_progress);
                ProgressBar progressbar = holder.get(R.id.progressbar);
                CardView cardview = holder.get(R.id.cardview);
                TextView tv_typename = holder.get(R.id.tv_typename);
                // Failures in this block, such as a total that Double.parseDouble cannot read, are
                // caught and printed, so the row keeps whatever was set before the failure.
                try {
                    // The icon drawable name is "img_" followed by the stored icon id.
                    iv_icon.setImageResource(getResources().getIdentifier("img_" + data.getIconId(), "drawable", Config.PACKAGE));
                    tv_item_title.setText(data.getPlan());
                    tv_total_money.setText("¥" + CountUtil.getDecimalFormat("" + data.getTotalMoney()));
                    // The amount saved so far is queried with the plan's creation time; zero means
                    // nothing saved yet and takes the else branch.
                    double savetmax = NewSaveDBUtil.querySavetMax(data.getCreatTime());
                    if (savetmax != 0) {
                        // Percentage of the target: 250 saved of a 1000 total gives 25.0; the bar
                        // receives the truncated int, so 33.33 shows as 33 while the text keeps
                        // the formatted decimal.
                        double progress = savetmax * 100 / Double.parseDouble(data.getTotalMoney());
                        tv_item_desc.setText("已存入¥" + CountUtil.getDecimalFormat("" + savetmax));
                        tv_progress.setText(CountUtil.getDecimalFormat("" + progress) + "%");
                        progressbar.setProgress((int) progress);
                    } else {
                        progressbar.setProgress(0);
                        tv_progress.setText("0%");
                        tv_item_desc.setText("开始你的存钱计划");
                    }
                    // Config.colors is indexed by type - 1 like the header colours, so the type
                    // must be 1 to 7.
                    cardview.setCardBackgroundColor(Color.parseColor(Config.colors[data.getType() - 1]));

                    if (data.getType() == 1) {
                        tv_typename.setText("365天存钱");
                    } else if (data.getType() == 2) {
                        tv_typename.setText("52周存钱");
                    } else if (data.getType() == 3) {
                        tv_typename.setText("12月存钱");
                    } else if (data.getType() == 4) {
                        tv_typename.setText("定额存钱");
                    } else if (data.getType() == 5) {
                        tv_typename.setText("自由存钱");
                    } else if (data.getType() == 6) {
                        tv_typename.setText("递增存钱");
                    } else if (data.getType() == 7) {
                        tv_typename.setText("灵活存钱");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping opens a detail screen by type: 5 and 7 have their own activities, every
                // other type shares MoneyActivity.
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (data.getType() == 5) {
                            FreeMoneyActivity.startActivity(SaveMoneyActivity.this.mContext, data);
                        } else if (data.getType() == 7) {
                            FlexibleMoneyActivity.startActivity(SaveMoneyActivity.this.mContext, data);
                        } else {
                            MoneyActivity.startActivity(SaveMoneyActivity.this.mContext, data);
                        }

                    }
                });

                ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        VibratorUtil.instance().click();
                        // The popup reports a string choice: "1" opens the edit popup matching the
                        // type, "2" deletes, "3" archives; any other value does nothing.
                        PopWindowUtil.showSelectEdit3(SaveMoneyActivity.this, ll_view, new ResultListener() {
                            @Override
                            public void onResultLisener(Object result) {
                                try {
                                    if ("1".equals(result)) {
                                        if (data.getType() == 5) {
                                            PopWindowUtil.showPlanSavaMoney2(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                                        } else if (data.getType() == 6) {
                                            PopWindowUtil.showPlanSavaMoney3(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                                        } else if (data.getType() == 7) {
                                            PopWindowUtil.showPlanSavaMoney4(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                                        } else {
                                            PopWindowUtil.showPlanSavaMoney(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                                        }
                                        // Redraws the rows right after the edit popup is shown;
                                        // the saved edit itself comes back through
                                        // onResultLisener, which reloads from the database.
                                        notifyDataSetChanged();
                                    } else if ("2".equals(result)) {
                                        // Deletion goes through CountUtil, then onRefresh
                                        // re-queries so the list and the empty state update.
                                        CountUtil.deleteSavaMoney(data);
                                        onRefresh();
                                    } else if ("3".equals(result)) {
                                        // Archiving sets the flag to "1" and saves the plan, then
                                        // onRefresh re-reads the list from the database.
                                        data.setArchive("1");
                                        NewSaveDBUtil.updateData(data);
                                        onRefresh();
                                    }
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

                // The delete button does the same as choice "2" of the long-press popup.
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        CountUtil.deleteSavaMoney(data);
                        onRefresh();
                    }
                });
                // The edit button mirrors choice "1": types 5, 6 and 7 each have their own popup,
                // the rest share showPlanSavaMoney, and the activity is passed as the
                // ResultListener.
                btn_updata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        if (data.getType() == 5) {
                            PopWindowUtil.showPlanSavaMoney2(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                        } else if (data.getType() == 6) {
                            PopWindowUtil.showPlanSavaMoney3(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                        } else if (data.getType() == 7) {
                            PopWindowUtil.showPlanSavaMoney4(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                        } else {
                            PopWindowUtil.showPlanSavaMoney(SaveMoneyActivity.this, binding.listItem, data.getType(), data, SaveMoneyActivity.this);
                        }
                        notifyDataSetChanged();
                    }
                });

                // The archive button mirrors choice "3".
                btn_archive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        data.setArchive("1");
                        NewSaveDBUtil.updateData(data);
                        onRefresh();
                    }
                });
            }
        };

        binding.listItem.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) { //取消
            finish();
        } else if (R.id.btn_view == v.getId()) {
            // Creating a plan needs a stored user id; when it is empty the login screen opens with
            // a toast and no popup is shown.
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                IntentUtils.startActivity(this, LoginActivity.class);
                ToastUtil.showLong("请先登录后再使用");
                return;
            }

            // Same type-to-popup mapping as the row edit button, but anchored on btnView with null
            // where the row version passes the existing plan.
            if (item == 5) {
                PopWindowUtil.showPlanSavaMoney2(SaveMoneyActivity.this, binding.btnView, item, null, this);
            } else if (item == 6) {
                PopWindowUtil.showPlanSavaMoney3(SaveMoneyActivity.this, binding.btnView, item, null, this);
            } else if (item == 7) {
                PopWindowUtil.showPlanSavaMoney4(SaveMoneyActivity.this, binding.btnView, item, null, this);
            } else {
                PopWindowUtil.showPlanSavaMoney(SaveMoneyActivity.this, binding.btnView, item, null, this);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Refreshes when the event code occurs within the literal "updata", tested with
        // String.contains called on that literal.
        if ("updata".contains(info.getCode())) {
            onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Re-reads the plans for item, swaps them into the adapter and resets the empty-state
     * visibility as initData does; the adapter must already exist, so this is only valid after
     * initData.
     */
    private void onRefresh() {
        listData = NewSaveDBUtil.querySavaData(item);
        adapter.setData(listData);

        if (listData.isEmpty()) {
            binding.rlView.setVisibility(View.VISIBLE);
        } else {
            binding.rlView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResultLisener(Object result) {
        // Called by the create and edit popups, which get this activity as their listener; the
        // posted "home_updata" event reaches other subscribers, and onRefresh reloads this list.
        EventBus.getDefault().post(new EventBusInfo("", "home_updata"));
        onRefresh();
    }
}
