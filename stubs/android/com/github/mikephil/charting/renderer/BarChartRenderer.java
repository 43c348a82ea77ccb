package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarChartRenderer, with the obfuscated member names the app's
 * renderer uses: h the chart, j the bar buffers, k the shadow paint, l the border paint, n draws
 * one data set.
 */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider h;
    protected BarBuffer[] j;
    protected Paint k;
    protected Paint l;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        h = chart;
        k = new Paint();
        l = new Paint();
        l.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = h.getBarData();
        j = new BarBuffer[data.m()];
        for (int i = 0; i < data.m(); i++) {
            j[i] = new BarBuffer(data.k(i).e1() * 4);
            if (data.k(i).isVisible()) {
                n(c, data.k(i), i);
            }
        }
    }

    /** Draws the bars of one data set. */
    public void n(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = h.a(dataSet.a1());
        BarBuffer buffer = j[index];
        buffer.e(b.h(), b.i());
        buffer.k(h.f(dataSet.a1()));
        buffer.i(h.getBarData().Q());
        buffer.a(dataSet);
        trans.o(buffer.b);
        for (int i = 0; i < buffer.f(); i += 4) {
            this.c.setColor(dataSet.b(i / 4));
            c.drawRect(buffer.b[i], buffer.b[i + 1], buffer.b[i + 2], buffer.b[i + 3], this.c);
        }
    }

    @Override
    public void f(Canvas c) {
        if (!k(h)) {
            return;
        }
        for (IBarDataSet dataSet : h.getBarData().q()) {
            if (!m(dataSet) || !dataSet.V0()) {
                continue;
            }
            a(dataSet);
            Transformer trans = h.a(dataSet.a1());
            for (int i = 0; i < dataSet.e1(); i++) {
                Entry entry = dataSet.Y(i);
                float[] point = {entry.i(), entry.c() * b.i()};
                trans.o(point);
                if (a_5.I(point[0]) && a_5.J(point[0])) {
                    drawValue(c, dataSet.U().h(entry.c()), point[0], point[1] - Utils.e(4.5f), dataSet.u0(i));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
