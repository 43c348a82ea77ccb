package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData.
 */
public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Sets the bar width in x units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** The bar width in x units. */
    public float getBarWidth() {
        return barWidth;
    }
}
