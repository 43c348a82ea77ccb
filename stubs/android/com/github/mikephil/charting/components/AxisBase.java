package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase: the axis range, its label values and their formatter.
 * The stand-in draws labels only, no axis or grid lines, so the line and grid setters keep nothing;
 * it draws the labels whatever setDrawLabels says, and takes no granularity.
 */
public abstract class AxisBase extends ComponentBase {

    /** Decimals of the label values. */
    public int mDecimals;

    private float[] entries = new float[0];
    private ValueFormatter formatter;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;

    /** Sets the axis line colour. */
    public void setAxisLineColor(int color) {
    }

    /** Sets whether the axis line is drawn. */
    public void setDrawAxisLine(boolean enabled) {
    }

    /** Sets whether grid lines are drawn. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Sets whether the labels are drawn; the stand-in always draws them. */
    public void setDrawLabels(boolean enabled) {
    }

    /** Sets the grid colour. */
    public void setGridColor(int color) {
    }

    /** Sets the least interval between labels; the stand-in keeps none. */
    public void setGranularity(float granularity) {
    }

    /** Draws the grid lines dashed. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    /** Sets the number of labels, exactly that many when forced. */
    public void setLabelCount(int count, boolean force) {
        // Taken as given here; the library keeps the count between 2 and 25.
        labelCount = count;
        forceLabels = force;
    }

    /** Sets the label formatter. */
    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** The label formatter; by default grouped digits with {@link #mDecimals} decimals. */
    public ValueFormatter getValueFormatter() {
        // With no formatter set, a new default one is built on each call; the library stores the
        // one it builds.
        return formatter == null ? new DefaultAxisValueFormatter(mDecimals) : formatter;
    }

    /** Sets the lowest value of the axis. */
    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    /** Sets the highest value of the axis. */
    public void setAxisMaximum(float max) {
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
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    private static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0) {
            return 0;
        }
        double magnitude = Math.pow(10, 1 - (int) Math.ceil(Math.log10(number < 0 ? -number : number)));
        return Math.round(number * magnitude) / magnitude;
    }
}
