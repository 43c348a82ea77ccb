package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ChartHighlighter: finds the entry of the first data set nearest to
 * a touched x.
 */
public class ChartHighlighter {

    private final BarLineChartBase<?> chart;

    public ChartHighlighter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    /** The highlight for a touch at pixel x, y, or null. */
    public Highlight getHighlight(float x, float y) {
        if (chart.getData() == null || chart.getData().getDataSetCount() == 0) {
            return null;
        }
        float[] point = {x, y};
        chart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(point);
        // Only the first set; MPAndroidChart searches every data set.
        DataSet<?> dataSet = (DataSet<?>) chart.getData().getDataSetByIndex(0);
        Entry entry = dataSet.getEntryForIndex(dataSet.indexNear(point[0]));
        return entry == null ? null : new Highlight(entry.getX(), entry.getY(), 0);
    }
}
