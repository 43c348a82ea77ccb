package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter.
 */
public class ValueFormatter {

    /** The text for a value. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text for a point of a line chart. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
