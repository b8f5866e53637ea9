/*
 * Loads help lines for the import template from helpUrl through AnalyzeTxtTool.openFile and lists
 * one string per row. The listener hands its work to runOnUiThread, so listData and the adapter
 * are only changed on the main thread. The result must be a JSON object whose "array" field holds
 * the lines; each element is appended in order and the adapter is refreshed once at the end. Rows
 * are display-only, and cancel closes the screen.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.utils.AnalyzeTxtTool;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExcelHelpActivity extends BaseActivity implements View.OnClickListener {

    ListView grid_view;
    LinearLayout cancel;
    private CommonAdapter<String> adapter;
    private List<String> listData;
    /**
     * The base part comes from the "assets.url" system property, with a fixed fallback when the
     * property is unset.
     */
    private String helpUrl = System.getProperty("assets.url", "https://assets.example") + "/pid801/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_help);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        grid_view = findViewById(R.id.grid_view);
        cancel.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new CommonAdapter<String>(this, listData, R.layout.list_template_item) {
            @Override
            public void bindData(final int p, CommonAdapter<String>.ViewHolder holder, final String data) {
                TextView tv_name = holder.get(R.id.tv_name);
                tv_name.setText(data);
            }
        };
        grid_view.setAdapter(adapter);
        // Called after the adapter is attached with an empty list, so the screen shows an empty
        // list until the text arrives.
        AnalyzeTxtTool.openFile(helpUrl, new ResultListener() {
            @Override
            public void onResultLisener(Object t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The result is cast to String and parsed; for example, a text of
                            // {"array":["a","b"]} adds two rows, "a" then "b".
                            JSONObject jsonObject = new JSONObject((String) t);
                            JSONArray jsonArray = jsonObject.getJSONArray("array");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                listData.add(jsonArray.getString(i));
                            }
                            adapter.setData(listData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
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
