/*
 * Callback carrying a start year, month and day and an end year and month.
 */
package com.jalneno.savamoney.listener;

public interface FragmentDataListener {
    void dataChanege(int startYear, int startMonth, int startDay, int endYear, int endMonth);
}
