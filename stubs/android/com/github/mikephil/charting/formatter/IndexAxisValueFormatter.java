package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's IndexAxisValueFormatter, which the app subclasses for its axis
 * labels.
 */
public class IndexAxisValueFormatter extends ValueFormatter {
}
