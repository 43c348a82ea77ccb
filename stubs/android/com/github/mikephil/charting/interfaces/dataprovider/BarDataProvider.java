package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

/**
 * Stand-in for MPAndroidChart's BarDataProvider.
 */
public interface BarDataProvider extends ChartInterface {

    BarData getBarData();

    /** Whether a shadow is drawn behind bars. */
    boolean isDrawBarShadowEnabled();

    /** Whether an axis runs top to bottom. */
    boolean isInverted(YAxis.AxisDependency axis);
}
