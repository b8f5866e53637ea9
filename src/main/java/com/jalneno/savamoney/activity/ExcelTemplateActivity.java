/*
 * Shows a list of template instruction lines fetched from a remote text file and lets the user
 * download a CSV template into the app's external files directory. onCreate inflates the layout
 * and wires the back and download buttons. initData then binds an empty list to the adapter and
 * fills it once the remote JSON arrives. Both network paths deliver their results off the main
 * thread, so each hands its UI work back through runOnUiThread.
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
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明
 */
public class ExcelTemplateActivity extends BaseActivity implements View.OnClickListener {

    ListView grid_view;
    private List<String> listData;
    private CommonAdapter<String> adapter;
    /**
     * The base host comes from the downloads.url system property, falling back to the default when
     * it is unset. The path suffix is appended as already percent-encoded text, so it must not be
     * encoded again.
     */
    private String tempUrl = System.getProperty("downloads.url", "https://downloads.example") + "/pid801/%E5%AF%BC%E5%85%A5%E6%A8%A1%E6%9D%BF%E8%AF%B4%E6%98%8E.txt";
    private String downUrl = System.getProperty("downloads.url", "https://downloads.example") + "/pid801/%E5%B0%8F%E7%8C%AA%E8%AE%B0%E8%B4%A6%E6%A8%A1%E6%9D%BF.csv";


    LinearLayout cancel;
    TextView btn_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_template);
        initView();
        initData();
    }


    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        grid_view = findViewById(R.id.grid_view);
        btn_right = findViewById(R.id.btn_right);

        cancel.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The adapter is built over listData, and each row shows its string as is in tv_name.
        adapter = new CommonAdapter<String>(ExcelTemplateActivity.this, listData, R.layout.list_template_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {

                TextView name = (TextView) holder.get(R.id.tv_name);

                name.setText(data);
            }
        };
        grid_view.setAdapter(adapter);
        // All list and adapter changes in this callback are posted to the UI thread, because they
        // touch views.
        AnalyzeTxtTool.openFile(tempUrl, new ResultListener() {
            @Override
            public void onResultLisener(Object data) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 返回内容为 JSON，其中 "array" 为说明条目
                            JSONObject jsonObject = new JSONObject((String) data);
                            JSONArray jsonArray = jsonObject.getJSONArray("array");
                            // Each array element is appended in order. A missing "array" key or
                            // non-JSON text lands in the catch below, which leaves the list as it
                            // was.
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
    public void onClick(View v) {

        // Vibration feedback fires on every click, before the view id is checked.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_right == v.getId()) {
            downloadFile(downUrl, "小猪存钱记账模板.csv");
        }
    }

    private void downloadFile(String url, String fileNameString) {
        // The target is the app-specific external files directory under a fixed name, so an
        // existing file there is overwritten by each download.
        File saveFile = new File(getExternalFilesDir(null), fileNameString);

        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = new OkHttpClient();
        // enqueue runs the request off the main thread, and OkHttp calls back on its own worker
        // thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(saveFile);
                    byte[] buf = new byte[2048];
                    int len;
                    // Copies the body in 2048-byte chunks. read returns -1 only at end of stream,
                    // and len can be smaller than the buffer, so only len bytes are written each
                    // pass.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    fos.close();
                    is.close();
                    // 提示保存路径并弹出分享
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The toast and share popup touch views, so they run on the UI thread.
                            // The popup is anchored to the download button and given the saved
                            // file path.
                            ToastUtil.showLong(saveFile.getPath());
                            PopWindowUtil.showShare(ExcelTemplateActivity.this
                                    , btn_right, saveFile.getPath(), 2);
                        }
                    });
                } catch (IOException e) {
                    // Logs the I/O error, so a failed write does not reach the toast
                    // or share popup.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
