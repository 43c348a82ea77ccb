package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's LineChartRenderer, with the obfuscated member names the app's
 * renderer uses: i the chart, j the inner circle paint, l the canvas of the line bitmap, n and o
 * the line and fill paths, f draws values, r draws circles, s draws a cubic line and t its fill.
 * The stand-in's own line is straight from point to point.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider i;
    protected Paint j;
    protected Canvas l;
    protected Path n = new Path();
    protected Path o = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        i = chart;
        j = new Paint(Paint.ANTI_ALIAS_FLAG);
        j.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(c.getWidth(), 1), Math.max(c.getHeight(), 1), Bitmap.Config.ARGB_8888);
        l = new Canvas(bitmap);
        for (ILineDataSet dataSet : i.getLineData().q()) {
            if (dataSet.isVisible() && dataSet.e1() > 0) {
                this.c.setStrokeWidth(Utils.e(((LineDataSet) dataSet).getLineWidth()));
                this.c.setPathEffect(null);
                s(dataSet);
            }
        }
        c.drawBitmap(bitmap, 0, 0, null);
    }

    /** Draws the line of a data set. */
    public void s(ILineDataSet dataSet) {
        Transformer trans = i.a(dataSet.a1());
        g.a(i, dataSet);
        n.reset();
        for (int index = g.a; index <= g.a + g.c; index++) {
            Entry entry = dataSet.Y(index);
            if (index == g.a) {
                n.moveTo(entry.i(), entry.c() * b.i());
            } else {
                n.lineTo(entry.i(), entry.c() * b.i());
            }
        }
        if (dataSet.a0()) {
            o.reset();
            o.addPath(n);
            t(l, dataSet, o, trans, g);
        }
        this.c.setColor(dataSet.g1());
        this.c.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(n);
        l.drawPath(n, this.c);
    }

    /** Fills the area under a line path down to the bottom of the y axis. */
    protected void t(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        float fillMin = i.getYChartMin();
        spline.lineTo(dataSet.Y(bounds.a + bounds.c).i(), fillMin);
        spline.lineTo(dataSet.Y(bounds.a).i(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        Drawable drawable = ((LineDataSet) dataSet).getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, spline, drawable);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(((LineDataSet) dataSet).getFillColor());
            paint.setAlpha(85);
            c.drawPath(spline, paint);
        }
    }

    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {
        int save = c.save();
        c.clipPath(filledPath);
        drawable.setBounds((int) a_5.h(), (int) a_5.j(), (int) a_5.i(), (int) a_5.f());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    @Override
    public void drawExtras(Canvas c) {
        r(c);
    }

    /** Draws the circles at the points. */
    protected void r(Canvas c) {
        for (ILineDataSet dataSet : i.getLineData().q()) {
            if (!dataSet.isVisible() || !dataSet.h1()) {
                continue;
            }
            Transformer trans = i.a(dataSet.a1());
            for (int index = 0; index < dataSet.e1(); index++) {
                float[] point = {dataSet.Y(index).i(), dataSet.Y(index).c() * b.i()};
                trans.o(point);
                this.c.setStyle(Paint.Style.FILL);
                this.c.setColor(dataSet.Z0(index));
                c.drawCircle(point[0], point[1], Utils.e(dataSet.Z()), this.c);
            }
        }
    }

    @Override
    public void f(Canvas c) {
        if (!k(i)) {
            return;
        }
        for (ILineDataSet dataSet : i.getLineData().q()) {
            if (!m(dataSet) || !dataSet.V0() || dataSet.e1() < 1) {
                continue;
            }
            a(dataSet);
            g.a(i, dataSet);
            float[] points = i.a(dataSet.a1()).c(dataSet, b.h(), b.i(), g.a, g.b);
            for (int index = 0; index < points.length; index += 2) {
                Entry entry = dataSet.Y(index / 2 + g.a);
                drawValue(c, dataSet.U().j(entry), points[index], points[index + 1] - Utils.e(dataSet.Z()), dataSet.u0(index / 2));
            }
        }
    }
}
