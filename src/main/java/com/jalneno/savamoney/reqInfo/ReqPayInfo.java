/*
 * Payment request; vipType and payType default to 0 when unset.
 */
package com.jalneno.savamoney.reqInfo;

public class ReqPayInfo extends ReqBaseInfo {

    public String money = "";
    public String trade_type = "";

    public int vipType;

    public int payType ;

}
