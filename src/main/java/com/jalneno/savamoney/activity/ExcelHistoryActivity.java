/*
 * Shows import history records from AlarmDBUtil.queryExcelAll, reusing the Excel file list layout
 * and changing its title. Each row shows the record's title, then its creation time followed by a
 * source label and getDesc. An empty result hides the list and shows the rl_view placeholder with
 * a no-history message instead. Rows have no click handler.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.greendao.ExcelModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class ExcelHistoryActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    ListView grid_view;
    RelativeLayout rl_view;
    TextView tv_text;
    TextView tv_title;
    private CommonAdapter<ExcelModel> adapter;
    private List<ExcelModel> listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_file);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        grid_view = findViewById(R.id.grid_view);
        tv_text = findViewById(R.id.tv_text);
        tv_title = findViewById(R.id.tv_title);
        rl_view = findViewById(R.id.rl_view);
        rl_view = findViewById(R.id.rl_view);
        cancel.setOnClickListener(this);
        tv_title.setText("导入历史");

    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Built over an empty list; the query result is given to it through setData only when it
        // is not empty.
        adapter = new CommonAdapter<ExcelModel>(this, listData, R.layout.list_excel_item) {
            @Override
            public void bindData(final int p, CommonAdapter<ExcelModel>.ViewHolder holder, final ExcelModel data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                TextView tv_name = holder.get(R.id.tv_name);
                TextView tv_date = holder.get(R.id.tv_date);
                tv_name.setText(data.getTitle());
                // getCreatTime is formatted with DateUtils.pattern4, then spaces and the source
                // label are joined before the record's description.
                tv_date.setText(DateUtils.getDateToString(data.getCreatTime(), DateUtils.pattern4) + "     来源" + data.getDesc());
            }
        };
        grid_view.setAdapter(adapter);

        // listData is reassigned to the query result instead of filling the list the adapter was
        // built on.
        listData = AlarmDBUtil.queryExcelAll();
        // With no records the grid is hidden and the placeholder text is shown instead; otherwise
        // the placeholder is hidden and the rows are bound.
        if (listData.isEmpty()) {
            rl_view.setVisibility(View.VISIBLE);
            grid_view.setVisibility(View.GONE);
            tv_text.setText("您还没有导入历史数据");
        } else {
            rl_view.setVisibility(View.GONE);
            grid_view.setVisibility(View.VISIBLE);
            adapter.setData(listData);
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
        super.onDestroy();
    }

}
