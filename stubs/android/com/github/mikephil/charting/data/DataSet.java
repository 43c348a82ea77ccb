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
 * Stand-in for MPAndroidChart's DataSet: the entries of one series and their styling.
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
    public void setValues(List<T> entries) {
        this.entries = entries;
    }

    /** Tells the set its entries changed; the stand-in keeps nothing derived from them. */
    public void notifyDataSetChanged() {
    }

    /** Sets whether entry icons are drawn. */
    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    /** Sets whether value labels are drawn. */
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** Sets the formatter of the value labels. */
    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** Sets whether taps highlight entries; taps never do in the stand-in. */
    public void setHighlightEnabled(boolean enabled) {
    }

    /** Sets the value text size. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Sets the colours. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Sets the value text colour. */
    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        // Always LEFT; MPAndroidChart returns the axis set on the set, LEFT by default.
        return YAxis.AxisDependency.LEFT;
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        // Out of range gives null; MPAndroidChart's list lookup throws.
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** Index of the entry nearest to an x value. */
    public int indexNear(float x) {
        int best = -1;
        for (int i = 0; i < entries.size(); i++) {
            if (best < 0 || Math.abs(entries.get(i).getX() - x) < Math.abs(entries.get(best).getX() - x)) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // Plain String.valueOf text here; MPAndroidChart falls back to a one-decimal formatter.
        return formatter == null ? new ValueFormatter() : formatter;
    }

    @Override
    public int getValueTextColor(int index) {
        return valueTextColor;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return drawIcons;
    }

    @Override
    public MPPointF getIconsOffset() {
        return new MPPointF(0, 0);
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
