package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's BarDataProvider, with the obfuscated member names the app calls.
 */
public interface BarDataProvider extends ChartInterface {

    BarData getBarData();

    /** Whether a shadow is drawn behind bars. */
    boolean b();

    /** Whether an axis runs top to bottom. */
    boolean f(YAxis.AxisDependency axis);
}
