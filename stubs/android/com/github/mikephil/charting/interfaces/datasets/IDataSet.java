package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IDataSet.
 */
public interface IDataSet {

    /** Axis the set is drawn against. */
    YAxis.AxisDependency getAxisDependency();

    /** Number of entries. */
    int getEntryCount();

    /** Entry at an index, or null past the end. */
    Entry getEntryForIndex(int index);

    /** First colour. */
    int getColor();

    /** Colour for an index, repeating the colour list. */
    int getColor(int index);

    /** All colours. */
    List<Integer> getColors();

    /** Formatter of the value labels. */
    ValueFormatter getValueFormatter();

    /** Value text colour for an index. */
    int getValueTextColor(int index);

    /** Whether value labels are drawn. */
    boolean isDrawValuesEnabled();

    /** Whether entry icons are drawn. */
    boolean isDrawIconsEnabled();

    /** Offset of entry icons. */
    MPPointF getIconsOffset();

    boolean isVisible();
}
