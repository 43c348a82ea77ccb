package com.github.mikephil.charting.data;

import java.util.List;

import y.f_2;

/**
 * Stand-in for MPAndroidChart's LineData, under the obfuscated name the app calls it by.
 */
public class m extends ChartData<f_2> {

    public m() {
        super();
    }

    public m(List<f_2> dataSets) {
        super(dataSets);
    }
}
