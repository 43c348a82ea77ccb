package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.m;
import com.github.mikephil.charting.renderer.LineChartRenderer;

import x.g_2;

/**
 * Stand-in for MPAndroidChart's LineChart.
 */
public class LineChart extends BarLineChartBase<m> implements g_2 {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    @Override
    public m getLineData() {
        return mData;
    }
}
