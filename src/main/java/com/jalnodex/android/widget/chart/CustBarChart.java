/*
 * Bar chart whose bars are drawn by RoundedBarRenderer, which is installed after the BarChart
 * constructor using the chart's own animator and viewport handler.
 */
package com.jalnodex.android.widget.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * desc   : 圆角柱状图，柱子由 {@link RoundedBarRenderer} 绘制
 */
public class CustBarChart extends BarChart {

    public CustBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRenderer(new RoundedBarRenderer(this, getAnimator(), getViewPortHandler()));
    }
}
