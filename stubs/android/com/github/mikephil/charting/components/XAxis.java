package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's XAxis.
 */
public class XAxis extends AxisBase {

    /**
     * Lacks MPAndroidChart's BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotation;

    /** Sets where the labels sit. */
    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /** Sets the label rotation in degrees. */
    public void setLabelRotationAngle(float degrees) {
        labelRotation = degrees;
    }

    public float getLabelRotationAngle() {
        return labelRotation;
    }

    /** Sets whether labels are centred between their values; the stand-in does not move them. */
    public void setCenterAxisLabels(boolean enabled) {
    }

    /** Sets the space before the first value. */
    public void setSpaceMin(float space) {
    }
}
