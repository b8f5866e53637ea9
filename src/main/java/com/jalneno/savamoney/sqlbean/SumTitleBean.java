/*
 * Plain holder of a total amount, two counts, and title, icon id and description strings.
 */
package com.jalneno.savamoney.sqlbean;

public class SumTitleBean {

    public double totalMoney = 0.0;

    public int sumCount = 0;

    public int allCount = 0;

    public String title = "";

    public String iconId = "";

    public String desc = "";

    @Override
    public String toString() {
        return "SumTitleBean{" +
                "totalMoney=" + totalMoney +
                ", sumCount=" + sumCount +
                ", allCount=" + allCount +
                ", title='" + title + '\'' +
                ", iconId='" + iconId + '\'' +
                '}';
    }
}
