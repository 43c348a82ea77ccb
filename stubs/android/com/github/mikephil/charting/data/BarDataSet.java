package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet.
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
    public void setBarBorderWidth(float width) {
        borderWidth = width;
    }

    /** Sets a gradient from the bottom colour to the top colour. */
    public void setGradientColor(int startColor, int endColor) {
        gradient = new GradientColor(startColor, endColor);
    }

    /** Sets the alpha of a highlighted bar; the stand-in draws highlights as markers only. */
    public void setHighLightAlpha(int alpha) {
    }

    @Override
    public float getBarBorderWidth() {
        return borderWidth;
    }

    @Override
    public int getBarBorderColor() {
        return borderColor;
    }

    @Override
    public int getBarShadowColor() {
        return shadowColor;
    }

    @Override
    public GradientColor getGradientColor() {
        return gradient;
    }

    @Override
    public List<GradientColor> getGradientColors() {
        return null;
    }

    @Override
    public GradientColor getGradientColor(int index) {
        // Gives the one gradient; MPAndroidChart cycles a per-bar list by index.
        return gradient;
    }
}
