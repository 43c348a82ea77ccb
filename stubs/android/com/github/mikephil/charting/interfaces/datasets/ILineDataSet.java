package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's ILineDataSet, with the obfuscated member names the app calls.
 */
public interface ILineDataSet extends IDataSet {

    /** Colour of the circle hole. */
    int F();

    /** Intensity of the cubic curve. */
    float M();

    /** Circle radius. */
    float Z();

    /** Circle colour for an index. */
    int Z0(int index);

    /** Whether the area under the line is filled. */
    boolean a0();

    /** Number of circle colours. */
    int g();

    /** Whether circles are drawn. */
    boolean h1();

    /** Circle hole radius. */
    float k1();

    /** Whether circles have a hole. */
    boolean r1();
}
