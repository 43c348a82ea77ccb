package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase: the axis range, its label values and their formatter,
 * with the obfuscated member names the app calls. The stand-in draws labels only, no axis or grid
 * lines, so the line and grid setters keep nothing.
 */
public abstract class AxisBase extends ComponentBase {

    /** Decimals of the label values. */
    public int o;

    private float[] entries = new float[0];
    private ValueFormatter formatter;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;

    /** Sets the axis line colour. */
    public void Y(int color) {
    }

    /** Sets whether the axis line is drawn. */
    public void g0(boolean enabled) {
    }

    /** Sets whether grid lines are drawn. */
    public void h0(boolean enabled) {
    }

    /** Sets whether limit lines are drawn behind the data. */
    public void j0(boolean enabled) {
    }

    /** Sets the grid colour. */
    public void n0(int color) {
    }

    /** Sets the grid line width. */
    public void l0(float width) {
    }

    /** Draws the grid lines dashed. */
    public void r(float lineLength, float spaceLength, float phase) {
    }

    /** Sets the number of labels, exactly that many when forced. */
    public void r0(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Sets the label formatter. */
    public void u0(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label formatter; by default grouped digits with {@link #o} decimals. */
    public ValueFormatter getFormatter() {
        return formatter == null ? new DefaultAxisValueFormatter(o) : formatter;
    }

    /** Sets the lowest value of the axis. */
    public void e0(float min) {
        customMin = true;
        axisMinimum = min;
    }

    /** Sets the highest value of the axis. */
    public void c0(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float[] getEntries() {
        return entries;
    }

    /**
     * Sets the range from the data, less a custom minimum or maximum, widened by space on either
     * side, and works out the label values.
     */
    public void calculate(float dataMin, float dataMax, float space) {
        float min = customMin ? axisMinimum : dataMin - space;
        float max = customMax ? axisMaximum : dataMax + space;
        if (min == max) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        computeEntries(min, max);
    }

    private void computeEntries(float min, float max) {
        double range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0 || Double.isInfinite(range)) {
            entries = new float[0];
            return;
        }
        double interval = roundToNextSignificant(range / labelCount);
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5) {
            interval = Math.floor(10 * magnitude);
        }
        if (forceLabels) {
            interval = range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (min + i * interval);
            }
        } else {
            double first = Math.ceil(min / interval) * interval;
            double last = Math.floor(max / interval) * interval;
            int count = (int) Math.round((last - first) / interval) + 1;
            entries = new float[Math.max(count, 0)];
            for (int i = 0; i < entries.length; i++) {
                entries[i] = (float) (first + i * interval);
            }
        }
        o = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) {
            return 0;
        }
        double magnitude = Math.pow(10, 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number)));
        return Math.round(number * magnitude) / magnitude;
    }
}
