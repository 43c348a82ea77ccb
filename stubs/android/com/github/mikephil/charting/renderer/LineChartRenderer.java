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
 * Stand-in for MPAndroidChart's LineChartRenderer: the chart, the inner circle paint, the canvas of
 * the line bitmap, the line and fill paths and the drawing steps the app's renderer overrides.
 * The stand-in's own line is straight from point to point.
 */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Canvas mBitmapCanvas;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(c.getWidth(), 1), Math.max(c.getHeight(), 1), Bitmap.Config.ARGB_8888);
        mBitmapCanvas = new Canvas(bitmap);
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (dataSet.isVisible() && dataSet.getEntryCount() > 0) {
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(((LineDataSet) dataSet).getLineWidth()));
                mRenderPaint.setPathEffect(null);
                // The library picks the drawing by getMode (linear, stepped, cubic or horizontal
                // Bézier); this stub sends every set here.
                drawCubicBezier(dataSet);
            }
        }
        c.drawBitmap(bitmap, 0, 0, null);
    }

    /** Draws the line of a data set. */
    public void drawCubicBezier(ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        cubicPath.reset();
        for (int index = mXBounds.min; index <= mXBounds.min + mXBounds.range; index++) {
            Entry entry = dataSet.getEntryForIndex(index);
            if (index == mXBounds.min) {
                cubicPath.moveTo(entry.getX(), entry.getY() * mAnimator.getPhaseY());
            } else {
                cubicPath.lineTo(entry.getX(), entry.getY() * mAnimator.getPhaseY());
            }
        }
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
    }

    /** Fills the area under a line path down to the bottom of the y axis. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        // The library asks the set's fill formatter, whose default fills to zero when the data
        // crosses it; this stub always fills to the axis bottom.
        float fillMin = mChart.getYChartMin();
        spline.lineTo(dataSet.getEntryForIndex(bounds.min + bounds.range).getX(), fillMin);
        spline.lineTo(dataSet.getEntryForIndex(bounds.min).getX(), fillMin);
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
        drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
        drawable.draw(c);
        c.restoreToCount(save);
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    /** Draws the circles at the points. */
    protected void drawCircles(Canvas c) {
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled()) {
                continue;
            }
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            // Plain discs only: the library also punches the hole from isDrawCircleHoleEnabled and
            // the hole radius and colour, and skips points outside the view port.
            for (int index = 0; index < dataSet.getEntryCount(); index++) {
                float[] point = {dataSet.getEntryForIndex(index).getX(), dataSet.getEntryForIndex(index).getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(point);
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(dataSet.getCircleColor(index));
                c.drawCircle(point[0], point[1], Utils.convertDpToPixel(dataSet.getCircleRadius()), mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (ILineDataSet dataSet : mChart.getLineData().getDataSets()) {
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled() || dataSet.getEntryCount() < 1) {
                continue;
            }
            applyValueTextStyle(dataSet);
            mXBounds.set(mChart, dataSet);
            float[] points = mChart.getTransformer(dataSet.getAxisDependency()).generateTransformedValuesLine(dataSet, mAnimator.getPhaseX(), mAnimator.getPhaseY(), mXBounds.min, mXBounds.max);
            for (int index = 0; index < points.length; index += 2) {
                Entry entry = dataSet.getEntryForIndex(index / 2 + mXBounds.min);
                // Offset is one circle radius; the library uses 1.75 radii, halved without
                // circles, and skips labels outside the view port.
                drawValue(c, dataSet.getValueFormatter().getPointLabel(entry), points[index], points[index + 1] - Utils.convertDpToPixel(dataSet.getCircleRadius()), dataSet.getValueTextColor(index / 2));
            }
        }
    }
}
