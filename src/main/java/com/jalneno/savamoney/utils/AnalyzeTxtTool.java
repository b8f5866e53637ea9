/*
 * openFile queues the request and returns at once. On a 2xx reply getText decodes the bytes and
 * the text reaches onResultLisener on OkHttp's callback thread, so callers must switch threads
 * before touching views.
 */
package com.jalneno.savamoney.utils;

import com.jalneno.savamoney.listener.ResultListener;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载网上的 txt 说明文件，识别编码（UTF-8，否则 GBK），在子线程里把全文交给 listener；下载失败不回调。
 */
public class AnalyzeTxtTool {

    public static void openFile(String url, final ResultListener listener) {
        Request request = new Request.Builder().url(url).build();
        // A fresh client is made per call; nothing is shared with HttpUtils.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed and dropped with no callback.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                byte[] bytes = response.body().bytes();
                listener.onResultLisener(getText(bytes));
            }
        });
    }

    private static String getText(byte[] bytes) {
        try {
            // A decoder from newDecoder reports malformed input by throwing, unlike new String,
            // which silently replaces it; the throw is what sends invalid UTF-8 on to GBK.
            String text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
            // 去掉 UTF-8 的 BOM
            return text.startsWith("\uFEFF") ? text.substring(1) : text;
        } catch (CharacterCodingException e) {
            // new String replaces bytes it cannot map, so this branch returns text for any input.
            return new String(bytes, Charset.forName("GBK"));
        }
    }
}
