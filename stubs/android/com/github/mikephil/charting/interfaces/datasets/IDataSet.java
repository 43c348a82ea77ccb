package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IDataSet, with the obfuscated member names the app calls.
 */
public interface IDataSet {

    /** Axis the set is drawn against. */
    YAxis.AxisDependency a1();

    /** Number of entries. */
    int e1();

    /** Entry at an index, or null past the end. */
    Entry Y(int index);

    /** First colour. */
    int g1();

    /** Colour for an index, repeating the colour list. */
    int b(int index);

    /** All colours. */
    List<Integer> B0();

    /** Formatter of the value labels. */
    ValueFormatter U();

    /** Value text colour for an index. */
    int u0(int index);

    /** Whether value labels are drawn. */
    boolean V0();

    /** Whether entry icons are drawn. */
    boolean C();

    /** Offset of entry icons. */
    MPPointF f1();

    boolean isVisible();
}
