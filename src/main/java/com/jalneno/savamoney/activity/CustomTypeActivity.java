/*
 * Shows the records from NewIconDBUtil.queryAll(3) in a grid, with each cell's icon looked up by a
 * drawable name stored in the record. The btn_right button flips isShow and redraws the grid,
 * which shows or hides a delete icon on every cell. Deleting asks for confirmation, then removes
 * the record from the database and from models and posts an EventBusInfo tagged "custom". Tapping
 * a cell opens PopWindowUtil.showCustomRecord with that record, and btn_custom opens it with null;
 * either listener calls onReslutData, which reloads the list and posts the same event. onCreate
 * must call initView before initData, because initData attaches the adapter to grid_view.
 */
package com.jalneno.savamoney.activity;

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
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CustomTypeActivity extends BaseActivity implements View.OnClickListener {
    GridView grid_view;
    TextView title;
    /**
     * Built once in initData over models; the delete handler and onReslutData both refresh the
     * grid through it.
     */
    private CommonAdapter<NewIconModel> adapter;
    /**
     * Backing list for the adapter: delete handlers remove entries from it, and onReslutData
     * replaces it with a fresh query.
     */
    private List<NewIconModel> models;
    /**
     * Read in bindData for each cell, so a change only shows once the adapter rebinds after
     * notifyDataSetChanged.
     */
    private boolean isShow = false;
    LinearLayout btn_custom;
    LinearLayout btn_right;
    LinearLayout cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);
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
        title.setText("账本分类管理");
        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_custom.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        models = NewIconDBUtil.queryAll(3);
        adapter = new CommonAdapter<NewIconModel>(this, models, R.layout.list_custom_item) {
            @Override
            public void bindData(int p, ViewHolder holder, final NewIconModel data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                ImageView icon = holder.get(R.id.icon);
                TextView tv_zb = holder.get(R.id.tv_zb);
                ImageView iv_delete = holder.get(R.id.iv_delete);
                // getIconId holds a drawable resource name, which is resolved to an id in
                // Config.PACKAGE each time a cell is bound.
                int imgbg = getResources().getIdentifier(data.getIconId(), "drawable", Config.PACKAGE);
                LogUtil.i("chb111", "修改 imgbg: " + data.getIconId() + " data.getName(): " + data.getName());
                icon.setImageResource(imgbg);
                tv_zb.setText(data.getName());
                // Both branches set visibility, so each cell follows the current isShow rather
                // than whatever state its view held before.
                if (isShow) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
                // Listeners are attached on every bind, and each captures this cell's data, so a
                // tap acts on the record shown in that cell.
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(mContext, "是否确认删除该账本类型？", new ResultListener() {
                            @Override
                            public void onResultLisener(Object t) {
                                // The record is removed from the database first and then from
                                // models by equality; notifyDataSetChanged redraws the grid, and
                                // the "custom" event reaches any EventBus subscriber.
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
                        // The popup is anchored to btn_custom and gets the tapped record; the
                        // btn_custom handler passes null instead.
                        PopWindowUtil.showCustomRecord(CustomTypeActivity.this, btn_custom, data, new ResultListener() {
                            @Override
                            public void onResultLisener(Object t) {
                                onReslutData();
                            }
                        });
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * Reloads the whole set from the database rather than patching models, and stores the new list
     * so later deletes remove from the list the adapter now holds.
     */
    private void onReslutData() {
        models = NewIconDBUtil.queryAll(3);
        adapter.setData(models);
        EventBus.getDefault().post(new EventBusInfo("", "custom"));
    }

    @Override
    public void onClick(View view) {
        // The vibration runs for every click, including ids that match no branch.
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_right == view.getId()) {
            // Toggles delete mode; notifyDataSetChanged makes bindData run again, so the delete
            // icons appear or vanish on all visible cells.
            if (isShow) isShow = false;
            else isShow = true;
            adapter.notifyDataSetChanged();
        } else if (R.id.btn_custom == view.getId()) {
            PopWindowUtil.showCustomRecord(CustomTypeActivity.this, btn_custom, null, new ResultListener() {
                @Override
                public void onResultLisener(Object t) {
                    onReslutData();
                }
            });
        }
    }
}
