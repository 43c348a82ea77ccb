package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

/**
 * Stand-in for MPAndroidChart's ChartInterface: the chart that renderers draw for.
 */
public interface ChartInterface {

    ChartData<?> getData();

    /** The transformer of an axis. */
    Transformer getTransformer(YAxis.AxisDependency axis);

    /** Lowest value of the y axis. */
    float getYChartMin();
}
