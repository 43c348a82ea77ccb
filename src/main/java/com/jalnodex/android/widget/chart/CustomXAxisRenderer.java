/*
 * Draws X axis labels 40 canvas units left of the position the axis renderer computes, so the tick
 * text lines up with the values, circles and fill that CircleLineRenderer shifts by the same
 * amount.
 */
package com.jalnodex.android.widget.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * desc   : 自定义X轴刻度
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer( ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans ) {
        super( viewPortHandler, xAxis, trans );
    }

    /**
     * Only x changes; y, anchor and rotation are passed to Utils.drawXAxisValue as given.
     */
    @Override
    public void drawLabel( Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees ) {

        //X轴刻度文字整体左移40

        Utils.drawXAxisValue( c, formattedLabel, x-40,
                y,
                mAxisLabelPaint,
                anchor,
                angleDegrees );
    }
}
