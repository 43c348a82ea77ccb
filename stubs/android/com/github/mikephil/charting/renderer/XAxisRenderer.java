package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's XAxisRenderer: draws the x labels through the axis formatter; e is
 * the label paint.
 */
public class XAxisRenderer {

    protected Paint e = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler viewPortHandler;
    private final XAxis axis;
    private final Transformer trans;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis axis, Transformer trans) {
        this.viewPortHandler = viewPortHandler;
        this.axis = axis;
        this.trans = trans;
        e.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled()) {
            return;
        }
        e.setTextSize(Utils.e(axis.getTextSize()));
        e.setColor(axis.getTextColor());
        float y = axis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? viewPortHandler.f() + Utils.e(4) + e.getTextSize() : viewPortHandler.j() - Utils.e(4);
        for (float value : axis.getEntries()) {
            float[] point = {value, 0};
            trans.o(point);
            if (viewPortHandler.I(point[0]) && viewPortHandler.J(point[0])) {
                drawLabel(c, axis.getFormatter().h(value), point[0], y, new MPPointF(0.5f, 0f), axis.getLabelRotation());
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, e, anchor, angleDegrees);
    }
}
