/*
 * Takes the user through an app update with a chain of dialogs that share one dialog field.
 * showUpdateDialog shows the release notes, and its confirm button opens the progress dialog on
 * Wi-Fi or a warning dialog otherwise. showDownLoadDialog starts the download through the service
 * binder and updates a progress bar until the file arrives, then opens it with the package
 * installer through a FileProvider uri. show dismisses the previous dialog first, so only one is
 * on screen at a time.
 */
package com.jalneno.savamoney.download;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.databinding.DialogDownloadProgressBinding;
import com.jalneno.savamoney.databinding.DialogSetWlanBinding;
import com.jalneno.savamoney.databinding.DialogUpdateBinding;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.UpdateInfo;
import com.jalneno.savamoney.utils.ToastUtil;

import java.io.File;

/**
 * The update dialogs: what is new, a Wi-Fi check, the download progress, then the APK installer.
 */
public class DownLoadDialogUtil {

    private final Context context;
    private final DownLoadService.DownloadBinder binder;
    private final UpdateInfo updateInfo;
    private final String url;
    private Dialog dialog;

    public DownLoadDialogUtil(Context context, DownLoadService.DownloadBinder binder, UpdateInfo updateInfo, String url) {
        this.context = context;
        this.binder = binder;
        this.updateInfo = updateInfo;
        // A null url falls back to the one in updateInfo, which must then be non-null.
        this.url = url != null ? url : updateInfo.getUrl();
    }

    private Dialog show(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(view);
        // The user can leave only through the buttons each dialog wires up.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    // 发现新版本
    public void showUpdateDialog() {
        DialogUpdateBinding binding = DialogUpdateBinding.inflate(LayoutInflater.from(context));
        binding.tvContent.setText(updateInfo.getContent());
        binding.btnCancle.setOnClickListener(v -> dialog.dismiss());
        binding.btnOk.setOnClickListener(v -> {
            if (isWifi()) {
                showDownLoadDialog();
            } else {
                showSetWlanDialog();
            }
        });
        show(binding.getRoot());
    }

    // 非WiFi网络时提示
    private void showSetWlanDialog() {
        DialogSetWlanBinding binding = DialogSetWlanBinding.inflate(LayoutInflater.from(context));
        binding.btnCancle.setOnClickListener(v -> dialog.dismiss());
        binding.btSetWlan.setOnClickListener(v -> {
            dialog.dismiss();
            context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });
        binding.btnOk.setOnClickListener(v -> showDownLoadDialog());
        show(binding.getRoot());
    }

    public void showDownLoadDialog() {
        DialogDownloadProgressBinding binding = DialogDownloadProgressBinding.inflate(LayoutInflater.from(context));
        show(binding.getRoot());
        // Always the same file in the cache directory, so each download writes to update.apk
        // there.
        File file = new File(context.getCacheDir(), "update.apk");
        binder.startDownload(url, file, new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                // The listener reports three kinds of result: an Integer is the progress in
                // percent, null is a failure, and anything else is cast to the downloaded File.
                if (o instanceof Integer) {
                    binding.progressBar.setProgress((Integer) o);
                    binding.tvProgress.setText(o + "%");
                    return;
                }
                dialog.dismiss();
                if (o == null) {
                    ToastUtil.showShort("下载失败");
                    return;
                }
                // The authority is the package name plus ".provider"; getUriForFile throws if no
                // such provider is declared.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", (File) o);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK lets a context that is not an activity start the installer, and the
                // read grant lets the installer open the content uri.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }
        });
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is checked. With no active network the capabilities are null, so
        // this returns false and the warning dialog is shown.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
