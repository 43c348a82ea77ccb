/*
 * Shows a price marker for a highlighted point. refreshContent looks up the text by the entry's x
 * value in the given trend list and remembers the entry. getOffset then uses that entry to place
 * the circle: at the marker's left edge for the first point, centred otherwise.
 */
package com.jalnodex.android.widget.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.jalnodex.android.R;
import com.jalnodex.android.bean.TrendBean;

import java.util.List;

/**
 * desc   : 标记View 圆点标记
 */
public class MarkerView2 extends MarkerView {

    private TextView priceText;
    private ShapeFrameLayout circleLayout;
    private List<TrendBean> trendBeans;
    private Entry lastEntry;
    private MPPointF offset;

    public MarkerView2( Context context, List<TrendBean> trendBeans ) {
        super( context, R.layout.marker_view2 );
        priceText = findViewById( R.id.tv_price );
        circleLayout = findViewById( R.id.fl_circle );
        this.trendBeans = trendBeans;
        //MarkView的offset是后续绘制上去时的偏移
        offset = new MPPointF( 0, -getHeight() );
    }

    @Override
    public void refreshContent( Entry entry, Highlight highlight ) {
        //当前位置为X坐标就表示是什么数据
        lastEntry = entry;
        // The entry's x is used as a list index; an x outside the list leaves the previous text in
        // place.
        int index = ( int ) entry.getX();
        if ( index >= 0 && index < trendBeans.size() ) {
            String basicNum = trendBeans.get( index ).getBasic_num();
            priceText.setText( basicNum );
        }
        super.refreshContent( entry, highlight );
    }

    /**
     * Both branches lift the marker by its height less half the circle width and keep the circle's
     * centre on the point; e.g. marker width 100 and circle 20 give translation 40 and x offset
     * −50, so the circle spans −10 to 10.
     */
    @Override
    public MPPointF getOffset() {
        //第一个点时圆点靠左，其余情况圆点水平居中
        if ( lastEntry != null && lastEntry.getX() == 0 ) {

            circleLayout.setTranslationX( 0 );

            //调整使得依然能够水平居中circle
            return new MPPointF( -( circleLayout.getWidth() / 2f ), -getHeight() + circleLayout.getWidth() / 2f );
        } else {
            circleLayout.setTranslationX( ( this.getWidth() / 2f ) - circleLayout.getWidth() / 2f );
            return new MPPointF( -( this.getWidth() / 2f ), -getHeight() + circleLayout.getWidth() / 2f );
        }
    }

}
