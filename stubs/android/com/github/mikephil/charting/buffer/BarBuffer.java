package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarBuffer, with the obfuscated member names the app calls: field b
 * holds left, top, right, bottom of each bar.
 */
public class BarBuffer {

    public final float[] b;
    private int size;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        b = new float[size];
    }

    /** Sets the animation phases. */
    public void e(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** Sets the index of the data set. */
    public void j(int index) {
    }

    /** Sets whether the axis is inverted. */
    public void k(boolean inverted) {
        this.inverted = inverted;
    }

    /** Sets the bar width. */
    public void i(float width) {
        barWidth = width;
    }

    /** Fills the buffer from a data set. */
    public void a(IBarDataSet dataSet) {
        size = 0;
        int count = (int) Math.ceil(dataSet.e1() * phaseX);
        for (int i = 0; i < count; i++) {
            Entry entry = dataSet.Y(i);
            float y = entry.c();
            float top = inverted ? Math.min(y, 0) : Math.max(y, 0);
            float bottom = inverted ? Math.max(y, 0) : Math.min(y, 0);
            if (top > 0) {
                top *= phaseY;
            } else {
                bottom *= phaseY;
            }
            b[size++] = entry.i() - barWidth / 2f;
            b[size++] = top;
            b[size++] = entry.i() + barWidth / 2f;
            b[size++] = bottom;
        }
    }

    /** Number of values in the buffer. */
    public int f() {
        return size;
    }
}
