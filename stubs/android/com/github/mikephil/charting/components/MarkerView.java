package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart's MarkerView: a layout drawn over the chart at a highlighted entry.
 */
public class MarkerView extends RelativeLayout {

    private MPPointF offset = new MPPointF(0, 0);

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Fills the marker for an entry. */
    public void refreshContent(Entry entry, Highlight highlight) {
        measureAndLayout();
    }

    /** Sets the offset of the marker from the entry. */
    public void setOffset(float x, float y) {
        offset = new MPPointF(x, y);
    }

    public MPPointF getOffset() {
        return offset;
    }

    /** Sets the chart the marker belongs to; the chart draws its marker itself. */
    public void setChartView(Chart<?> chart) {
    }

    /** Draws the marker with its offset at a pixel position. */
    public void draw(Canvas canvas, float posX, float posY) {
        // Uses the offset as set; MPAndroidChart shifts it to keep the marker inside the chart.
        MPPointF offset = getOffset();
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
