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
 * Stand-in for MPAndroidChart's DataRenderer, with the obfuscated member names the app's renderers
 * use: a_5 the view port, b the animator, c the render paint, f the value paint.
 */
public abstract class DataRenderer {

    protected ViewPortHandler a_5;
    protected ChartAnimator b;
    protected Paint c;
    protected Paint f;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        a_5 = viewPortHandler;
        b = animator;
        c = new Paint(Paint.ANTI_ALIAS_FLAG);
        c.setStyle(Paint.Style.FILL);
        f = new Paint(Paint.ANTI_ALIAS_FLAG);
        f.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    /** Draws the value labels. */
    public abstract void f(Canvas c);

    public abstract void drawExtras(Canvas c);

    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        f.setColor(color);
        c.drawText(valueText, x, y, f);
    }

    /** Whether the chart has few enough entries for value labels. */
    protected boolean k(ChartInterface chart) {
        return chart.getData().getEntryCount() < 100;
    }

    /** Whether a data set's values are drawn. */
    protected boolean m(IDataSet dataSet) {
        return dataSet.isVisible() && (dataSet.V0() || dataSet.C());
    }

    /** Styles the value paint for a data set. */
    protected void a(IDataSet dataSet) {
        f.setTextSize(Utils.e(((DataSet<?>) dataSet).getValueTextSize()));
    }
}
