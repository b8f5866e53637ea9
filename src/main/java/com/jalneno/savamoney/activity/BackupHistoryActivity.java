package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.databinding.ActivityBackupFileBinding;
import com.jalneno.savamoney.exception.RestoreDataTask;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.AppDataBean;
import com.jalneno.savamoney.response.BackupInfo;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 备份记录: the user's cloud backups; tapping one restores it into the local data, the delete button removes it.
 */
public class BackupHistoryActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBackupFileBinding binding;
    private CommonAdapter<AppDataBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBackupFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        binding.tvTitle.setText("备份记录");
        binding.tvText.setText("您还没有备份数据");
        binding.cancel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<AppDataBean>(this, new ArrayList<>(), R.layout.list_backup_item) {
            @Override
            public void bindData(int position, ViewHolder holder, AppDataBean data) {
                LinearLayout rlItem = holder.get(R.id.rlItem);
                TextView tv_name = holder.get(R.id.tv_name);
                TextView tv_date = holder.get(R.id.tv_date);
                Button btn_delete = holder.get(R.id.btn_delete);
                tv_name.setText(data.getName());
                tv_date.setText(data.getTime());
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(mContext, "确定用该备份恢复数据吗？", o -> restore(data));
                    }
                });
                btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        DialogUtil.showDeleteDialog(mContext, "确定删除该备份吗？", o -> delete(data));
                    }
                });
            }
        };
        binding.gridView.setAdapter(adapter);
    }

    private void getData() {
        HttpManager.getInstance().getBackupData(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                runOnUiThread(() -> {
                    List<AppDataBean> beans = null;
                    try {
                        beans = mGson.fromJson(resultData.getDataStr(), BackupInfo.class).getBeans();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showList(beans == null ? new ArrayList<>() : beans);
                });
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {
                runOnUiThread(() -> {
                    ToastUtil.showShort("网络加载失败");
                    showList(new ArrayList<>());
                });
            }
        });
    }

    private void showList(List<AppDataBean> beans) {
        binding.rlView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        binding.gridView.setVisibility(beans.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setData(beans);
    }

    // downloads the backup file and merges it into the local data
    private void restore(AppDataBean data) {
        DialogUtil.showProgress(this, "正在恢复数据");
        new OkHttpClient().newCall(new Request.Builder().url(data.getUrl()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.isSuccessful() ? response.body().string() : "";
                runOnUiThread(() -> new RestoreDataTask().execute(json));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    DialogUtil.clsoeDialog();
                    ToastUtil.showShort("获取备份失败");
                });
            }
        });
    }

    private void delete(AppDataBean data) {
        HttpManager.getInstance().deleteBackupdata(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int code) {
                runOnUiThread(() -> getData());
            }

            @Override
            public void onFailure(int code, Request request, int errorCode) {
                runOnUiThread(() -> ToastUtil.showShort("删除失败"));
            }
        }, data.getName(), data.getUrl());
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (v == binding.cancel) {
            finish();
        }
    }
}
