package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarData, under the obfuscated name the app calls it by.
 */
public class a_2 extends ChartData<y.a_2> {

    private float barWidth = 0.85f;

    public a_2() {
        super();
    }

    public a_2(List<y.a_2> dataSets) {
        super(dataSets);
    }

    /** Sets the bar width in x units. */
    public void T(float width) {
        barWidth = width;
    }

    /** The bar width in x units. */
    public float Q() {
        return barWidth;
    }
}
