package com.jalneno.savamoney.network.listener;

import okhttp3.Request;

/**
 * Result of HttpUtils.download, delivered on the main thread.
 */
public interface DownloadListener {

    /**
     * filePath is the path given to download, now holding the whole body.
     */
    void onSuccess(String filePath, int requestCode);

    void onFailure(int requestCode, Request request, int errorCode);
}
