/*
 * Holds an order reply as the code, mch_id, prepay_id, nonce_str, timestamp and sign strings.
 * Getters only, so the values stay exactly as received.
 */
package com.jalneno.savamoney.response;

/**
 * 微信下单结果，字段填入 PayReq。
 */
public class PayWechatInfo {
    private String code;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getCode() {
        return code;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
