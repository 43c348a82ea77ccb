package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet, with the obfuscated member names the app calls.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private float borderWidth;
    private int borderColor = Color.BLACK;
    private int shadowColor = Color.rgb(215, 215, 215);
    private GradientColor gradient;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Sets the bar border width. */
    public void H1(float width) {
        borderWidth = width;
    }

    /** Sets a gradient from the bottom colour to the top colour. */
    public void I1(int startColor, int endColor) {
        gradient = new GradientColor(startColor, endColor);
    }

    /** Sets the alpha of a highlighted bar; the stand-in draws highlights as markers only. */
    public void c2(int alpha) {
    }

    @Override
    public float G() {
        return borderWidth;
    }

    @Override
    public int w() {
        return borderColor;
    }

    @Override
    public int l0() {
        return shadowColor;
    }

    @Override
    public GradientColor N() {
        return gradient;
    }

    @Override
    public List<GradientColor> N0() {
        return null;
    }

    @Override
    public GradientColor m1(int index) {
        return gradient;
    }
}
