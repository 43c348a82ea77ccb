package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarBuffer: buffer holds left, top, right, bottom of each bar.
 */
public class BarBuffer {

    public final float[] buffer;
    private int size;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    /** Sets the animation phases. */
    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** Sets the index of the data set. */
    public void setDataSet(int index) {
    }

    /** Sets whether the axis is inverted. */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    /** Sets the bar width. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    /** Fills the buffer from a data set. */
    public void feed(IBarDataSet dataSet) {
        size = 0;
        int count = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
        for (int i = 0; i < count; i++) {
            // Each entry gives one bar from its y; the library splits a stacked entry into a bar
            // per value.
            Entry entry = dataSet.getEntryForIndex(i);
            float y = entry.getY();
            float top = inverted ? Math.min(y, 0) : Math.max(y, 0);
            float bottom = inverted ? Math.max(y, 0) : Math.min(y, 0);
            if (top > 0) {
                top *= phaseY;
            } else {
                bottom *= phaseY;
            }
            buffer[size++] = entry.getX() - barWidth / 2f;
            buffer[size++] = top;
            buffer[size++] = entry.getX() + barWidth / 2f;
            buffer[size++] = bottom;
        }
    }

    /** Number of values in the buffer. */
    public int size() {
        return size;
    }
}
