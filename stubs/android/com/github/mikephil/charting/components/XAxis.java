package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis, with the obfuscated member names the app calls.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotation;

    /** Sets where the labels sit. */
    public void A0(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Sets the label rotation in degrees. */
    public void z0(float degrees) {
        labelRotation = degrees;
    }

    public float getLabelRotation() {
        return labelRotation;
    }

    /** Sets whether labels keep off the chart edges; the stand-in does not move them. */
    public void f0(boolean enabled) {
    }

    /** Sets the space before the first value. */
    public void t0(float space) {
    }
}
