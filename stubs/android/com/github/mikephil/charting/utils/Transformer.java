package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart's Transformer: maps values to pixels of the content area.
 */
public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Maps [xMin, xMin + deltaX] x [yMin, yMin + deltaY] onto the content area. */
    public void prepareMatrix(float xMin, float deltaX, float yMin, float deltaY) {
        RectF content = viewPortHandler.content;
        matrix.reset();
        matrix.postTranslate(-xMin, -yMin);
        matrix.postScale(content.width() / deltaX, -content.height() / deltaY);
        matrix.postTranslate(content.left, content.bottom);
        matrix.invert(inverse);
    }

    /** Values to pixels, in place. */
    public void pointValuesToPixel(float[] points) {
        // Unlike MPAndroidChart, this maps through one matrix and leaves out the view port's zoom
        // and pan.
        matrix.mapPoints(points);
    }

    /** A value rectangle to pixels, in place. */
    public void rectValueToPixel(RectF rect) {
        matrix.mapRect(rect);
    }

    public void pathValueToPixel(Path path) {
        path.transform(matrix);
    }

    /** Pixels to values, in place. */
    public void pixelsToValue(float[] points) {
        inverse.mapPoints(points);
    }

    /** The pixel positions of the entries from index min to max of a line set. */
    public float[] generateTransformedValuesLine(ILineDataSet dataSet, float phaseX, float phaseY, int min, int max) {
        int count = (int) ((max - min) * phaseX + 1) * 2;
        float[] points = new float[count];
        for (int j = 0; j < count; j += 2) {
            Entry entry = dataSet.getEntryForIndex(j / 2 + min);
            if (entry != null) {
                points[j] = entry.getX();
                points[j + 1] = entry.getY() * phaseY;
            }
        }
        pointValuesToPixel(points);
        return points;
    }
}
