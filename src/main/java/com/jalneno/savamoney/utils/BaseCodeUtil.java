package com.jalneno.savamoney.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 请求参数 param 与编码的响应体的编解码：UTF-8 文本的标准 Base64（RFC 4648 字母表，带 "=" 填充，不换行）。
 * 服务端用同一编码（java.util.Base64 的 getEncoder()/getDecoder()）；放进 GET 查询串时须做 URL 编码。
 */
public class BaseCodeUtil {

    public static String encode(String str) {
        // NO_WRAP keeps the output on one line, with no line breaks inserted.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String str) {
        // Throws IllegalArgumentException on input that is not valid Base64.
        return new String(Base64.decode(str, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
