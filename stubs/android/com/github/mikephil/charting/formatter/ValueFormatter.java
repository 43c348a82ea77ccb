package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter, with the obfuscated member names the app calls.
 */
public class ValueFormatter {

    /** The text for a value. */
    public String h(float value) {
        return String.valueOf(value);
    }

    /** The text for a point of a line chart. */
    public String j(Entry entry) {
        return h(entry.c());
    }
}
