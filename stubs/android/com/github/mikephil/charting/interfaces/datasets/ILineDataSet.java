package com.github.mikephil.charting.interfaces.datasets;

/**
 * Stand-in for MPAndroidChart's ILineDataSet.
 */
public interface ILineDataSet extends IDataSet {

    /** Colour of the circle hole. */
    int getCircleHoleColor();

    /** Intensity of the cubic curve. */
    float getCubicIntensity();

    /** Circle radius. */
    float getCircleRadius();

    /** Circle colour for an index. */
    int getCircleColor(int index);

    /** Whether the area under the line is filled. */
    boolean isDrawFilledEnabled();

    /** Number of circle colours. */
    int getCircleColorCount();

    /** Whether circles are drawn. */
    boolean isDrawCirclesEnabled();

    /** Circle hole radius. */
    float getCircleHoleRadius();

    /** Whether circles have a hole. */
    boolean isDrawCircleHoleEnabled();
}
