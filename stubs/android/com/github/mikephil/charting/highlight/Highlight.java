package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart's Highlight (a selected entry).
 */
public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Whether both select the same entry. */
    public boolean equalTo(Highlight other) {
        // Library also compares stack and data indexes; this stub doesn't.
        return other != null && other.x == x && other.dataSetIndex == dataSetIndex;
    }
}
