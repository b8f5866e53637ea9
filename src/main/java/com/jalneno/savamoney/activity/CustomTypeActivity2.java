/*
 * Manages one set of icon categories, chosen by the intent's "type" extra: 1 gives the expense
 * headings and any other value gives the income headings. The same type is passed to
 * NewIconDBUtil.queryAll and to the five-argument PopWindowUtil.showCustomRecord. Cell taps and
 * btn_custom both go through onReslutData, which opens the popup with the tapped record or with
 * null. Its listener then reloads the list for this type and posts an EventBusInfo tagged
 * "custom". Deletion and the btn_right delete-mode toggle work as in the single-type grid, with
 * confirmation before removing a record from the database and from models.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity2 extends BaseActivity implements View.OnClickListener {
    GridView grid_view;
    TextView title;
    TextView tv_custom;
    private CommonAdapter<NewIconModel> adapter;
    private List<NewIconModel> models;
    private boolean isShow = false;
    LinearLayout btn_custom;
    LinearLayout btn_right;
    LinearLayout cancel;

    /**
     * Entry point that carries the category type as the "type" extra; callers pass 1 for expense,
     * and any other value is shown as income.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CustomTypeActivity2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Set in initView from the intent, so initView must run before initData, which queries by it.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom2);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        grid_view = findViewById(R.id.grid_view);
        title = findViewById(R.id.tv_title);
        btn_custom = findViewById(R.id.btn_custom);
        btn_right = findViewById(R.id.btn_right);
        cancel = findViewById(R.id.cancel);
        tv_custom = findViewById(R.id.tv_custom);
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_custom.setOnClickListener(this);
        // A missing extra defaults to 1, so the screen opens on the expense categories.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            title.setText("支出分类管理");
            tv_custom.setText("添加支出分类");

        } else {
            tv_custom.setText("添加收入分类");
            title.setText("收入分类管理");
        }
    }

    @Override
    protected void initData() {
        // The type read in initView selects which category set is loaded.
        models = NewIconDBUtil.queryAll(type);
        adapter = new CommonAdapter<NewIconModel>(this, models, R.layout.list_custom_item2) {
            @Override
            public void bindData(int p, ViewHolder holder, final NewIconModel data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                ImageView icon = holder.get(R.id.icon);
                TextView tv_zb = holder.get(R.id.tv_zb);
                ImageView iv_delete = holder.get(R.id.iv_delete);
                // The record's icon name is resolved to a drawable id in Config.PACKAGE each time
                // a cell is bound.
                int imgbg = getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE);
                icon.setImageResource(imgbg);
                tv_zb.setText(data.getName());
                // Both branches are set, so each cell's delete icon always follows the current
                // isShow.
                if (isShow) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(mContext, "是否确认删除该账本类型？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object t) {
                                // The record is deleted from the database, then removed from
                                // models by equality before the grid redraws; the "custom" event
                                // goes to any EventBus subscriber.
                                NewIconDBUtil.deleteData(data);
                                models.remove(data);
                                adapter.notifyDataSetChanged();
                                EventBus.getDefault().post(new EventBusInfo("", "custom"));
                            }
                        });


                    }
                });
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Passes the tapped record; btn_custom uses the same path with null.
                        onReslutData(data);
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * Shared by cell taps (data is the record) and btn_custom (data is null); the popup also
     * receives the current type.
     */
    private void onReslutData(NewIconModel data) {
        PopWindowUtil.showCustomRecord(this, btn_custom, data, type, new ResultListener() {
            @Override
            public void onResultLisener(Object t) {
                // Re-queries the same type and replaces models, so later deletes remove from the
                // list the adapter now holds.
                models = NewIconDBUtil.queryAll(type);
                adapter.setData(models);
                EventBus.getDefault().post(new EventBusInfo("", "custom"));
            }
        });
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_right == view.getId()) {
            // Flipping isShow only shows once notifyDataSetChanged rebinds the visible cells.
            if (isShow) isShow = false;
            else isShow = true;
            adapter.notifyDataSetChanged();
        } else if (R.id.btn_custom == view.getId()) {
            onReslutData(null);
        }
    }
}
