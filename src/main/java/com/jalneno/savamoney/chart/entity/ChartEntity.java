package com.jalneno.savamoney.chart.entity;

/**
 * One bar of BarChart: the label under the bar and its value.
 */
public class ChartEntity {
    private String xLabel;
    /**
     * Must not be null: BarChart unboxes it in setData and onDraw.
     */
    private Float yValue;

    public ChartEntity(String xLabel, Float yValue) {
        this.xLabel = xLabel;
        this.yValue = yValue;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float getyValue() {
        return yValue;
    }
}
