/*
 * Holds a payment order reply: a status code string plus the orderInfo string, readable only
 * through getters.
 */
package com.jalneno.savamoney.response;

/**
 * 支付宝下单结果：orderInfo 为交给 PayTask.payV2 的订单串。
 */
public class PayAliInfo {
    private String code;
    private String orderInfo;

    public String getCode() {
        return code;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
