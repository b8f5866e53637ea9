/*
 * Runs a single APK download on a background thread for a bound client: onBind hands out one
 * DownloadBinder, whose startDownload streams an HTTP response into a file and posts progress and
 * the final result to the main thread, while cancel stops the call last started. The binder keeps
 * that call in a field shared by both methods.
 */
package com.jalneno.savamoney.download;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.jalneno.savamoney.listener.ResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new version's APK in the background for DownLoadDialogUtil.
 */
public class DownLoadService extends Service {

    private final DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        /**
         * The most recent call; startDownload replaces it, so cancel only reaches the latest
         * download.
         */
        private Call call;

        /**
         * Reports the progress (Integer 0-100) and at the end the File, or null on failure; all on the main thread.
         */
        public void startDownload(String url, File file, ResultListener listener) {
            Handler handler = new Handler(Looper.getMainLooper());
            call = new OkHttpClient().newCall(new Request.Builder().url(url).build());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    File result = null;
                    try (Response response = call.execute()) {
                        long total = response.body().contentLength();
                        InputStream in = response.body().byteStream();
                        FileOutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Integer percent, using long arithmetic before the cast: 4096 of
                                // 8192 bytes gives 409600 / 8192 = 50. When the server sends no
                                // length, contentLength is -1 and no progress is posted at all.
                                int progress = (int) (done * 100 / total);
                                handler.post(() -> listener.onResultLisener(progress));
                            }
                        }
                        out.close();
                        // The body is written even for an error status, but then the listener gets
                        // null instead of the file; a cancel or an I/O error lands in the catch
                        // and also yields null.
                        result = response.isSuccessful() ? file : null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    File finalResult = result;
                    handler.post(() -> listener.onResultLisener(finalResult));
                }
            }).start();
        }

        public void cancel() {
            if (call != null) {
                call.cancel();
            }
        }
    }
}
