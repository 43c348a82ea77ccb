package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet, with the obfuscated member names the app calls.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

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
    public void x2(boolean enabled) {
        drawCircles = enabled;
    }

    /** Sets the circle colour. */
    public void n2(int color) {
        circleColor = color;
    }

    /** Sets whether the area under the line is filled. */
    public void r0(boolean enabled) {
        drawFilled = enabled;
    }

    /** Sets the drawable that fills the area under the line. */
    public void f2(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    /** Sets the fill colour. */
    public void e2(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    /** Sets whether circles have a hole. */
    public void w2(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Sets how the line runs between points. */
    public void z2(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Sets the line width. */
    public void g2(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** Sets the circle radius. */
    public void t2(float radius) {
        circleRadius = radius;
    }

    /** Sets the highlight line colour; the stand-in draws no highlight lines. */
    public void T1(int color) {
    }

    /** Sets the highlight line width. */
    public void b2(float width) {
    }

    /** Draws the highlight line dashed. */
    public void W1(float lineLength, float spaceLength, float phase) {
    }

    /** Sets whether highlight indicator lines are drawn. */
    public void Z1(boolean enabled) {
    }

    @Override
    public int F() {
        return circleHoleColor;
    }

    @Override
    public float M() {
        return 0.2f;
    }

    @Override
    public float Z() {
        return circleRadius;
    }

    @Override
    public int Z0(int index) {
        return circleColor;
    }

    @Override
    public boolean a0() {
        return drawFilled;
    }

    @Override
    public int g() {
        return 1;
    }

    @Override
    public boolean h1() {
        return drawCircles;
    }

    @Override
    public float k1() {
        return circleHoleRadius;
    }

    @Override
    public boolean r1() {
        return drawCircleHole;
    }
}
