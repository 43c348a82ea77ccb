package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

import y.a_2;

/**
 * Stand-in for MPAndroidChart's BarDataSet, under the obfuscated name the app calls it by.
 */
public class b_2 extends DataSet<BarEntry> implements a_2 {

    private float borderWidth;
    private int borderColor = Color.BLACK;
    private int shadowColor = Color.rgb(215, 215, 215);
    private b0.a_2 gradient;

    public b_2(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Sets the bar border width. */
    public void H1(float width) {
        borderWidth = width;
    }

    /** Sets a gradient from the bottom colour to the top colour. */
    public void I1(int startColor, int endColor) {
        gradient = new b0.a_2(startColor, endColor);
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
    public b0.a_2 N() {
        return gradient;
    }

    @Override
    public List<b0.a_2> N0() {
        return null;
    }

    @Override
    public b0.a_2 m1(int index) {
        return gradient;
    }
}
