/*
 * Plain holder of a total amount with month, year and week labels.
 */
package com.jalneno.savamoney.sqlbean;

public class SumChartBean {

    public double totalMoney = 0.0;

    public int month = 0;

    public int year = 0;

    public String week = "";

}
