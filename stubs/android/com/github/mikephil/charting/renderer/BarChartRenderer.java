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
 * Stand-in for MPAndroidChart's BarChartRenderer: the chart, the bar buffers, the shadow and border
 * paints, and drawDataSet, which the app's renderer overrides.
 */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mShadowPaint = new Paint();
        mBarBorderPaint = new Paint();
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < data.getDataSetCount(); i++) {
            mBarBuffers[i] = new BarBuffer(data.getDataSetByIndex(i).getEntryCount() * 4);
            if (data.getDataSetByIndex(i).isVisible()) {
                drawDataSet(c, data.getDataSetByIndex(i), i);
            }
        }
    }

    /** Draws the bars of one data set. */
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);
        // Bars get only their fill colour; the library also draws shadows when
        // isDrawBarShadowEnabled, borders when getBarBorderWidth is above zero, gradients, and
        // skips bars outside the view port.
        for (int i = 0; i < buffer.size(); i += 4) {
            mRenderPaint.setColor(dataSet.getColor(i / 4));
            c.drawRect(buffer.buffer[i], buffer.buffer[i + 1], buffer.buffer[i + 2], buffer.buffer[i + 3], mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) {
            return;
        }
        for (IBarDataSet dataSet : mChart.getBarData().getDataSets()) {
            if (!shouldDrawValues(dataSet) || !dataSet.isDrawValuesEnabled()) {
                continue;
            }
            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                float[] point = {entry.getX(), entry.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(point);
                if (mViewPortHandler.isInBoundsLeft(point[0]) && mViewPortHandler.isInBoundsRight(point[0])) {
                    // Labels always sit 4.5 dp above the bar top; the library puts labels of
                    // negative values below the bar and also skips points outside vertically.
                    drawValue(c, dataSet.getValueFormatter().getFormattedValue(entry.getY()), point[0], point[1] - Utils.convertDpToPixel(4.5f), dataSet.getValueTextColor(i));
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }
}
