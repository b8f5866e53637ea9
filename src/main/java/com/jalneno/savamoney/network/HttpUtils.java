/*
 * Runs asynchronous GET with query parameters, form POST, and downloads that stream a response
 * body to a file, all on one shared OkHttpClient. get and post build a Request and hand it to
 * send; download handles its own call. Every outcome is posted to the main thread through a
 * Handler, so listener methods run on the UI thread while network work runs on OkHttp's threads. A
 * failure reports the HTTP status for non-2xx replies and -1 for I/O errors, and each callback
 * echoes requestCode so one listener can serve several calls. The returned Call can be cancelled.
 */
package com.jalneno.savamoney.network;

import android.os.Handler;
import android.os.Looper;

import com.jalneno.savamoney.network.listener.DownloadListener;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET, form POST and file download on OkHttp; listeners are called on the main thread.
 */
public class HttpUtils {

    /**
     * Static, so every HttpUtils instance shares one connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so callbacks reach the UI thread whichever thread created the
     * instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * params are appended to the url as a URL-encoded query string.
     */
    public Call get(String url, HttpListener listener, HashMap<String, String> params, int requestCode) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url on the caller's thread,
        // before anything is queued. params must not be null, and an empty map leaves the url
        // unchanged.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet())
            builder.addQueryParameter(e.getKey(), e.getValue());
        return send(new Request.Builder().url(builder.build()).build(), listener, requestCode);
    }

    /**
     * params are sent as a form body.
     */
    public Call post(String url, HttpListener listener, HashMap<String, String> params, int requestCode) {
        // Each entry becomes a form field. An empty map sends an empty form body, and the request
        // is still a POST.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet())
            body.add(e.getKey(), e.getValue());
        return send(new Request.Builder().url(url).post(body.build()).build(), listener, requestCode);
    }

    private Call send(final Request request, final HttpListener listener, final int requestCode) {
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation all arrive here and become
                // errorCode -1.
                fail(listener, requestCode, request, -1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // For a non-2xx reply the status, e.g. 404 or 500, becomes errorCode and the
                    // body is not read.
                    if (!response.isSuccessful()) {
                        fail(listener, requestCode, request, response.code());
                        return;
                    }
                    // The whole body is read into a string on the OkHttp thread before posting, so
                    // the listener never touches the stream.
                    final ResultData data = new ResultData(response.body().string());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(data, requestCode);
                        }
                    });
                } catch (IOException e) {
                    // A read error while taking the body also ends as -1.
                    fail(listener, requestCode, request, -1);
                } finally {
                    // Runs on every path, including the early return, and releases the connection.
                    response.close();
                }
            }
        });
        return call;
    }

    /**
     * Posts the call instead of making it directly, so onFailure runs on the main thread just as
     * onSuccess does.
     */
    private void fail(final HttpListener listener, final int requestCode, final Request request, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(requestCode, request, errorCode);
            }
        });
    }

    /**
     * Saves the body of url to filePath (parent folders are created).
     */
    public Call download(String url, final String filePath, final DownloadListener listener, final int requestCode) {
        // Same success and failure scheme as send, but the bytes go to disk instead of into a
        // ResultData, and onSuccess gets filePath back.
        final Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloadFailed(listener, requestCode, request, -1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        downloadFailed(listener, requestCode, request, response.code());
                        return;
                    }
                    File file = new File(filePath);
                    // A bare file name has no parent, so mkdirs is skipped. Otherwise missing
                    // folders are created, and the result of mkdirs is not checked.
                    if (file.getParentFile() != null)
                        file.getParentFile().mkdirs();
                    InputStream in = response.body().byteStream();
                    OutputStream out = new FileOutputStream(file);
                    // Copies in 8 KB chunks so the body is never held whole in memory; an existing
                    // file at filePath is overwritten.
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1)
                        out.write(buf, 0, len);
                    out.close();
                    // Posted only after the output stream is closed, so the file is complete when
                    // the listener sees it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(filePath, requestCode);
                        }
                    });
                } catch (IOException e) {
                    downloadFailed(listener, requestCode, request, -1);
                } finally {
                    response.close();
                }
            }
        });
        return call;
    }

    private void downloadFailed(final DownloadListener listener, final int requestCode, final Request request, final int errorCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(requestCode, request, errorCode);
            }
        });
    }
}
