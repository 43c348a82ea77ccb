/*
 * Draws each x-axis entry's formatted label at its pixel x; unlike MPAndroidChart, it ignores the
 * draw-labels switch and uses a fixed 4 dp gap instead of the axis y offset.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer: draws the x labels through the axis formatter with
 * mAxisLabelPaint.
 */
public class XAxisRenderer {

    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler;
    private final XAxis axis;
    private final Transformer trans;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.trans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mAxisLabelPaint.setColor(axis.getTextColor());
        float y = axis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? viewPortHandler.contentBottom() + Utils.convertDpToPixel(4) + mAxisLabelPaint.getTextSize() : viewPortHandler.contentTop() - Utils.convertDpToPixel(4);
        for (float value : axis.getEntries()) {
            float[] point = {value, 0};
            trans.pointValuesToPixel(point);
            if (viewPortHandler.isInBoundsLeft(point[0]) && viewPortHandler.isInBoundsRight(point[0])) {
                drawLabel(c, axis.getValueFormatter().getFormattedValue(value), point[0], y, new MPPointF(0.5f, 0f), axis.getLabelRotationAngle());
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
