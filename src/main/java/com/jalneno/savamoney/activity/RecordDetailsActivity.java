/*
 * Lists the records for one category title, record type and time range passed in the launch
 * intent, with the category icon and total above the list. initView reads the extras, initData
 * builds the AdapterUtil, and getData queries DBRecordDBUtil and hands the rows to that adapter,
 * so getData must run after both. While the screen exists it listens on EventBus for the "updata"
 * event, adjusts the total and reloads.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.AdapterUtil;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.DBRecordDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordDetailsActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    SwipeListView list_item;
    TextView tv_title, tv_money, tv_desc;
    private String title, money;
    private int type;
    private long startTime, endTime;
    private List<RecDateBean> listData;
    private AdapterUtil util;

    /**
     * money must be a numeric string, because initView parses it and rethrows a
     * NumberFormatException as a RuntimeException.
     */
    public static void startActivity(Context context, String title, String icon, String money, int type, long startTime, long endTime) {
        Intent intent = new Intent(context, RecordDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("icon", icon);
        context.startActivity(intent);
    }

    /**
     * listData is created here so it is non-null before getData replaces it.
     */
    public RecordDetailsActivity() {
        listData = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mx_details);
        // Registration lasts until onDestroy unregisters.
        EventBus.getDefault().register(this);
        this.initView();
        this.initData();
        getData();
    }

    private void getData() {
        listData = DBRecordDBUtil.queryRecordItemModel(title, startTime, endTime, type);
        util.setData(listData);
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_money = findViewById(R.id.tv_money);
        tv_desc = findViewById(R.id.tv_desc);
        list_item = findViewById(R.id.list_item);
        ImageView imageView = findViewById(R.id.iv_icon);
        title = this.getIntent().getStringExtra("title");
        money = this.getIntent().getStringExtra("money");
        String icon = this.getIntent().getStringExtra("icon");
        // type defaults to 1 and both times to 0 when the extras are absent.
        type = this.getIntent().getIntExtra("type", 1);
        startTime = this.getIntent().getLongExtra("startTime", 0);
        endTime = this.getIntent().getLongExtra("endTime", 0);
        tv_title.setText(title);
        int id;
        // An icon name containing "img" is used as the drawable name as is; otherwise it gets the
        // prefix img_ for type 1 and img_s for other types, so icon "3" with type 2 resolves to
        // drawable img_s3.
        if (type == 1) {
            tv_desc.setText("总支出");
            if (icon.contains("img")) {
                id = this.getResources().getIdentifier(icon, "drawable", Config.PACKAGE);
            } else {
                id = this.getResources().getIdentifier("img_" + icon, "drawable", Config.PACKAGE);
            }
        } else {
            tv_desc.setText("总收入");
            if (icon.contains("img")) {
                id = this.getResources().getIdentifier(icon, "drawable", Config.PACKAGE);
            } else {
                id = this.getResources().getIdentifier("img_s" + icon, "drawable", Config.PACKAGE);
            }
        }
        imageView.setImageResource(id);
        cancel.setOnClickListener(this);
        try {
            tv_money.setText("¥ " + NumUtil.formatNum(Double.parseDouble(money)));
        } catch (NumberFormatException e) {
          throw  new RuntimeException(e);
        }
    }

    @Override
    protected void initData() {
        util = new AdapterUtil();
        // Binds list_item and the category title to the adapter; getData supplies the rows
        // afterwards.
        util.setAdapter(this, list_item, title, 4);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo data) {
        // This matches any code that is a substring of "updata", not just exact equality. When a
        // model is attached, its amount is subtracted from the displayed total, and then the list
        // is reloaded.
        if ("updata".contains(data.getCode())) {
            UPRecordItemModel model = data.getData() instanceof UPRecordItemModel ? (UPRecordItemModel) data.getData() : null;
            if(model != null){
                money = BigDecimalUtils.sub(money,model.getMoney());
                tv_money.setText("¥ " + NumUtil.formatNum(Double.parseDouble(money)));
            }
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            this.finish();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters so no more onEventBus calls reach the finished activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
