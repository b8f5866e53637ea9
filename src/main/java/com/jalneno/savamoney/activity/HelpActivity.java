/*
 * Shows help texts fetched from the server in a list, and opens an image dialog from either QQ
 * contact button. The list adapter is created empty and is filled only after the request succeeds.
 * The payload is decoded with BaseCodeUtil, parsed with Gson and applied only when the response
 * code is "1000". onFailure does nothing, so a failed request leaves the list empty.
 */
package com.jalneno.savamoney.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.HelpInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.MyListView;

import java.util.ArrayList;

import okhttp3.Request;

/**
 * 帮助: the help entries from the server, and the QQ contacts.
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView title;
    MyListView list_item;
    LinearLayout btn_qq_grou;
    LinearLayout btn_qq;
    LinearLayout btn_right;
    private CommonAdapter<HelpInfo.Item> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        list_item = findViewById(R.id.list_item);
        btn_qq_grou = findViewById(R.id.btn_qq_grou);
        btn_qq = findViewById(R.id.btn_qq);
        btn_right = findViewById(R.id.btn_right);
        title.setText("帮助");
        cancel.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_qq_grou.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Starts with an empty list so the screen shows no entries until the response arrives;
        // setData later replaces the contents.
        adapter = new CommonAdapter<HelpInfo.Item>(this, new ArrayList<>(), R.layout.list_help) {
            @Override
            public void bindData(int position, ViewHolder holder, HelpInfo.Item data) {
                TextView tv_content = holder.get(R.id.tv_content);
                tv_content.setText(data.getContent());
            }
        };
        list_item.setAdapter(adapter);
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                // Parsing and setData are posted to the UI thread, so the adapter is updated there
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from decoding or parsing is caught below and leaves
                            // the list unchanged, as does any code other than "1000".
                            HelpInfo helpInfo = mGson.fromJson(BaseCodeUtil.decode(resultData.getDataStr()), HelpInfo.class);
                            if ("1000".equals(helpInfo.getCode())) {
                                adapter.setData(helpInfo.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {

            }
        });
    }

    // 显示客服QQ或QQ群的二维码
    private void showQQ(int res) {
        // The dialog holds only the image, with no buttons, and is built anew on each tap.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(res);
        new AlertDialog.Builder(this).setView(imageView).show();
    }

    @Override
    public void onClick(View v) {
        // Every tap vibrates first; only the three ids below trigger an action.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_qq == v.getId()) {
            showQQ(R.mipmap.qq_num);
        } else if (R.id.btn_qq_grou == v.getId()) {
            showQQ(R.mipmap.qq_group);
        }
    }
}
