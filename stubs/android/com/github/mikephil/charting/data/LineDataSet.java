package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    /**
     * Lacks MPAndroidChart's STEPPED and HORIZONTAL_BEZIER.
     */
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private float circleRadius = 8f;
    private float circleHoleRadius = 4f;
    private float lineWidth = 2.5f;
    private Drawable fillDrawable;
    private int fillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** Sets whether circles are drawn. */
    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** Sets the circle colour. */
    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Sets whether the area under the line is filled. */
    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    /** Sets the drawable that fills the area under the line. */
    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    /** Sets the fill colour. */
    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** Sets whether circles have a hole. */
    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Sets how the line runs between points. */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Sets the line width. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the circle radius. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    /** Sets the highlight line colour; the stand-in draws no highlight lines. */
    public void setHighLightColor(int color) {
    }

    /** Sets the highlight line width. */
    public void setHighlightLineWidth(float width) {
    }

    /** Draws the highlight line dashed. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
    }

    /** Sets whether the horizontal highlight line is drawn. */
    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    @Override
    public float getCubicIntensity() {
        // Fixed 0.2, MPAndroidChart's default, which there can be changed.
        return 0.2f;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getCircleColor(int index) {
        // One colour for every index; MPAndroidChart cycles a circle colour list.
        return circleColor;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    @Override
    public int getCircleColorCount() {
        return 1;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }
}
