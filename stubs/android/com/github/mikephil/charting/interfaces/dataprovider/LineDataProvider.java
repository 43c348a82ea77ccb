package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/**
 * Stand-in for MPAndroidChart's LineDataProvider.
 */
public interface LineDataProvider extends ChartInterface {

    LineData getLineData();
}
