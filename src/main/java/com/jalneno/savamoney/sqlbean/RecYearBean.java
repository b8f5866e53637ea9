/*
 * Plain ReqBaseInfo subclass holding income and pay totals with month, year, time and week labels.
 */
package com.jalneno.savamoney.sqlbean;

import com.jalneno.savamoney.reqInfo.ReqBaseInfo;

public class RecYearBean extends ReqBaseInfo {



    public double incomeMoney = 0.0;

    public double payMoney = 0.0;

    public int month = 0;

    public int year = 0;

    public String time = "";

    public String week = "";


}
