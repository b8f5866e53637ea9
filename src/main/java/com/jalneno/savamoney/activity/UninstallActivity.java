/*
 * Uninstall screen: its button opens a dialog that asks why the user is leaving, then hands off to
 * the system uninstall page for this package. A picked reason leads to an upload call before the
 * hand-off, while the negative button only closes the dialog.
 */
package com.jalneno.savamoney.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.utils.AliYunOssUploadUtil;

import okhttp3.OkHttpClient;

/**
 * 软件卸载界面
 */
public class UninstallActivity extends BaseActivity {
    //卸载的原因提示
    private final String[] unInstallReasons = {"占用内存太大", "使用频繁卡顿", "广告太多体验差", "功能无法满足需求", "暂时不需要使用", "其他原因"};

    //选中的卸载原因位置，-1表示未选择
    private int selectPosition = -1;

    //OkHttp请求的实例
    private final OkHttpClient okHttpClient = new OkHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_uninstall);

        Button button = findViewById(R.id.btn_uninstall_app);

        button.setOnClickListener(v -> showUninstallDialog());


    }

    /**
     * 卸载应用的弹窗
     */
    private void showUninstallDialog() {

        // Reset on each open so the dialog starts with nothing checked and an earlier pick is not
        // reused.
        selectPosition = -1;
        //alert提示框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //提示标题
        builder.setTitle("卸载提示");

        //提示消息
        builder.setMessage("软件中数据默认保存在手机，卸载后数据会丢失，如需保存数据请先备份数据到云端。");

        //使用单选框的方式来提示卸载的原因
        builder.setSingleChoiceItems(unInstallReasons, selectPosition, (dialog, which) -> UninstallActivity.this.selectPosition = which);

        //取消按钮的事件监听
        builder.setNegativeButton("再使用看看", (dialog, which) -> dialog.dismiss());

        //确定按钮的事件监听
        builder.setPositiveButton("仍要卸载", (dialog, which) -> {

            // Choosing a reason is optional: the upload happens only when one is checked, but the
            // system page opens in both cases.
            if (selectPosition != -1) {
                uploadUninstallReason(unInstallReasons[selectPosition]);
            }
            startUninstallSystemPage();

        });

        builder.setCancelable(true);
        builder.show();
    }

    /**
     * 上传卸载信息
     *
     * @param reason 卸载的原因
     */

    private void uploadUninstallReason(String reason) {

        // Both callbacks are empty, so the uninstall flow neither waits for nor reacts to the
        // upload result.
        AliYunOssUploadUtil.getInstance(mContext).writeTxt(this, new AliYunOssUploadUtil.OnUploadFile() {

            @Override
            public void onUploadFileSuccess(Object data) {

            }

            @Override
            public void onUploadFileFailed(String message) {

            }
        });
    }

    /**
     * 跳转到系统的卸载应用页面
     */
    private void startUninstallSystemPage() {

        //constructor of Uri
        final Uri packageURI = Uri.parse("package:" + getPackageName());

        //creating intent for creating delete
        final Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);

        //invoking intent
        startActivity(uninstallIntent);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
