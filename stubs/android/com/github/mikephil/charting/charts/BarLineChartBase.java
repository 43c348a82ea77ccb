/*
 * Lays out the content area, fits the x axis and both y axes to the data, and draws data, extras,
 * values, x labels, left y labels and highlighted markers in that order. Unlike MPAndroidChart,
 * the grid background, borders, drag, scaling and zoom setters change nothing, and no right-axis
 * labels, grid or axis lines are drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.ChartHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart's BarLineChartBase: the axes, their ranges from the data and the
 * drawing order (data, extras, values, x labels, left y labels, markers). It neither zooms nor
 * scrolls, so those settings keep nothing.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> implements ChartInterface {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final ChartHighlighter highlighter = new ChartHighlighter(this);
    private final Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private XAxisRenderer xAxisRenderer;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        xAxisRenderer = new XAxisRenderer(viewPortHandler, getXAxis(), transformer);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The transformer of an axis; both axes share one. */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    @Override
    public float getYChartMin() {
        return axisLeft.getAxisMinimum();
    }

    public ChartHighlighter getHighlighter() {
        return highlighter;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** Space added on either side of the x range. */
    protected float xSpace() {
        return 0f;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mData.notifyDataChanged();
        getXAxis().calculate(mData.getXMin(), mData.getXMax(), xSpace());
        float ySpace = Math.abs(mData.getYMax() - mData.getYMin()) / 10f;
        axisLeft.calculate(mData.getYMin(), mData.getYMax(), ySpace);
        axisRight.calculate(mData.getYMin(), mData.getYMax(), ySpace);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        // Unlike MPAndroidChart, the axis ranges are recalculated from the data on every draw, so
        // in-place edits show without a separate notifyDataSetChanged call.
        notifyDataSetChanged();
        float labelHeight = Utils.convertDpToPixel(getXAxis().getTextSize()) * 2;
        viewPortHandler.setContent(Utils.convertDpToPixel(extraLeft) + labelHeight, Utils.convertDpToPixel(10),
                getWidth() - Utils.convertDpToPixel(extraRight) - Utils.convertDpToPixel(10), getHeight() - labelHeight);
        transformer.prepareMatrix(getXAxis().getAxisMinimum(), getXAxis().getAxisMaximum() - getXAxis().getAxisMinimum(),
                axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum());
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        if (axisLeft.isEnabled()) {
            yLabelPaint.setTextSize(Utils.convertDpToPixel(axisLeft.getTextSize()));
            yLabelPaint.setColor(axisLeft.getTextColor());
            for (float value : axisLeft.getEntries()) {
                float[] point = {0, value};
                transformer.pointValuesToPixel(point);
                canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(value), viewPortHandler.contentLeft() - Utils.convertDpToPixel(4), point[1], yLabelPaint);
            }
        }
        if (marker != null && drawMarkers && mIndicesToHighlight != null) {
            for (Highlight highlight : mIndicesToHighlight) {
                DataSet<?> dataSet = (DataSet<?>) mData.getDataSetByIndex(highlight.getDataSetIndex());
                Entry entry = dataSet.getEntryForIndex(dataSet.indexNear(highlight.getX()));
                if (entry != null) {
                    float[] point = {entry.getX(), entry.getY()};
                    transformer.pointValuesToPixel(point);
                    marker.refreshContent(entry, highlight);
                    marker.draw(canvas, point[0], point[1]);
                }
            }
        }
    }
}
