package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer: mXBounds holds the range of
 * entries to draw.
 */
public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * The entries to draw: min the first index, max the last, range the count after the first; the
     * stand-in neither zooms nor scrolls, so that is every entry.
     */
    public class XBounds {

        public int min;
        public int max;
        public int range;

        public void set(ChartInterface chart, IDataSet dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            // All entries; MPAndroidChart takes only those in view.
            min = 0;
            max = Math.max(dataSet.getEntryCount() - 1, 0);
            range = (int) ((max - min) * phaseX);
        }
    }
}
