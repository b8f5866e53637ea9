/*
 * Lists the records of one category title inside one book over a time range, with their summed
 * spending or income shown at the top. The launcher passes the book name, the title, an icon name,
 * a type (1 for spending, anything else for income) and long range bounds as intent extras.
 * getData queries the matching records, sums the side that fits the type and hands the rows to
 * AdapterUtil. It runs again on any event code contained in "updata" while the screen is
 * registered with EventBus, which lasts from onCreate to onDestroy.
 */
package com.jalneno.savamoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Records of one category title inside one book (typeName) in a time range, with their total.
 */
public class RecordDetailsActivity3 extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    SwipeListView list_item;
    TextView tv_title, tv_money, tv_desc;
    private String typeName, title;
    private int type;
    private long startTime, endTime;
    private AdapterUtil util;

    /**
     * Every argument travels as an intent extra that initView reads back by the same key.
     */
    public static void startActivity(Activity context, String typeName, String title, String icon, String money, int type, long startTime, long endTime) {
        Intent intent = new Intent(context, RecordDetailsActivity3.class);
        intent.putExtra("typeName", typeName);
        intent.putExtra("title", title);
        intent.putExtra("icon", icon);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mx_details);
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_money = findViewById(R.id.tv_money);
        tv_desc = findViewById(R.id.tv_desc);
        list_item = findViewById(R.id.list_item);
        ImageView iv_icon = findViewById(R.id.iv_icon);
        typeName = getIntent().getStringExtra("typeName");
        title = getIntent().getStringExtra("title");
        String icon = getIntent().getStringExtra("icon");
        // A missing type defaults to 1, so the screen then treats its records as spending.
        type = getIntent().getIntExtra("type", 1);
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        tv_title.setText(title);
        // Type 1 labels the sum as total spending; any other type labels it as total income.
        tv_desc.setText(type == 1 ? "总支出" : "总收入");
        // 图标名: 带"img"的直接用，否则支出加"img_"、收入加"img_s"
        String name = icon.contains("img") ? icon : (type == 1 ? "img_" : "img_s") + icon;
        // For example, icon "5" becomes "img_5" with type 1 and "img_s5" with type 2, while an
        // icon name already containing "img" is used as it is.
        iv_icon.setImageResource(getResources().getIdentifier(name, "drawable", Config.PACKAGE));
        cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        util = new AdapterUtil();
        util.setAdapter(this, list_item, title, 4);
    }

    private void getData() {
        // The query filters by book, title, time range and type together, and the same rows feed
        // both the total and the list.
        List<RecDateBean> listData = DBRecordDBUtil.queryRecordItemModel(typeName, title, startTime, endTime, type);
        double total = 0;
        for (RecDateBean bean : listData) {
            // Only the side matching the type is summed: with type 1, rows paying 12.5 and 7.5
            // give a total of 20.
            total += type == 1 ? bean.getPayMoney() : bean.getIncomeMoney();
        }
        tv_money.setText("¥ " + NumUtil.formatNum(total));
        util.setData(listData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo data) {
        // Reloads on any code contained in "updata", including an empty code, so the total and the
        // list follow edits made elsewhere.
        if ("updata".contains(data.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no further events reach this screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
