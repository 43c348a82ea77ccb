package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's DataRenderer: the view port, the animator, the render paint and the
 * value paint the app's renderers use.
 */
public abstract class DataRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
        mAnimator = animator;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    /** Draws the value labels. */
    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(valueText, x, y, mValuePaint);
    }

    /** Whether the chart has few enough entries for value labels. */
    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        // Fixed limit of 100; MPAndroidChart uses the chart's max visible count times the x scale.
        return chart.getData().getEntryCount() < 100;
    }

    /** Whether a data set's values are drawn. */
    protected boolean shouldDrawValues(IDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled());
    }

    /** Styles the value paint for a data set. */
    protected void applyValueTextStyle(IDataSet dataSet) {
        mValuePaint.setTextSize(Utils.convertDpToPixel(((DataSet<?>) dataSet).getValueTextSize()));
    }
}
