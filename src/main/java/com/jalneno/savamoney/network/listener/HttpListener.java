package com.jalneno.savamoney.network.listener;

import com.jalneno.savamoney.network.parser.ResultData;

import okhttp3.Request;

/**
 * Result of a request made through HttpUtils, delivered on the main thread.
 */
public interface HttpListener {

    /**
     * resultData holds the whole body of a 2xx reply as text.
     */
    void onSuccess(ResultData resultData, int requestCode);

    /**
     * errorCode is the HTTP status, or -1 when no reply came (no connection, timeout).
     */
    void onFailure(int requestCode, Request request, int errorCode);
}
