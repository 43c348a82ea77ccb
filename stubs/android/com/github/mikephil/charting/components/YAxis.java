package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
