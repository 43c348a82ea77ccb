package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer: g holds the range of entries
 * to draw.
 */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds g = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * The entries to draw: a the first index, b the last, c the count after the first; the
     * stand-in neither zooms nor scrolls, so that is every entry.
     */
    public class XBounds {

        public int a;
        public int b;
        public int c;

        public void a(ChartInterface chart, IDataSet dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, BarLineScatterCandleBubbleRenderer.this.b.h()));
            a = 0;
            b = Math.max(dataSet.e1() - 1, 0);
            c = (int) ((b - a) * phaseX);
        }
    }
}
