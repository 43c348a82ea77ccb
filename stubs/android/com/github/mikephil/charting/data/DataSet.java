package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet: the entries of one series and their styling, with the
 * obfuscated member names the app calls.
 */
public abstract class DataSet<T extends Entry> implements IDataSet {

    protected List<T> entries;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private ValueFormatter formatter;
    private boolean drawValues = true;
    private boolean drawIcons = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
    }

    /** Replaces the entries. */
    public void Q1(List<T> entries) {
        this.entries = entries;
    }

    /** Tells the set its entries changed; the stand-in keeps nothing derived from them. */
    public void w1() {
    }

    /** Sets whether entry icons are drawn. */
    public void i0(boolean enabled) {
        drawIcons = enabled;
    }

    /** Sets whether value labels are drawn. */
    public void c1(boolean enabled) {
        drawValues = enabled;
    }

    /** Sets the formatter of the value labels. */
    public void m0(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** Sets whether taps highlight entries; taps never do in the stand-in. */
    public void c(boolean enabled) {
    }

    /** Sets the value text size. */
    public void z0(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Sets the colours. */
    public void G0(List<Integer> colors) {
        this.colors = colors;
    }

    /** Sets the value text colour. */
    public void y1(int color) {
        valueTextColor = color;
    }

    @Override
    public YAxis.AxisDependency a1() {
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int e1() {
        return entries.size();
    }

    @Override
    public T Y(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** Index of the entry nearest to an x value. */
    public int indexNear(float x) {
        int best = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (best < 0 || Math.abs(entries.get(i).i() - x) < Math.abs(entries.get(best).i() - x)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public int g1() {
        return colors.get(0);
    }

    @Override
    public int b(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> B0() {
        return colors;
    }

    @Override
    public ValueFormatter U() {
        return formatter == null ? new ValueFormatter() : formatter;
    }

    @Override
    public int u0(int index) {
        return valueTextColor;
    }

    @Override
    public boolean V0() {
        return drawValues;
    }

    @Override
    public boolean C() {
        return drawIcons;
    }

    @Override
    public MPPointF f1() {
        return new MPPointF(0, 0);
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
