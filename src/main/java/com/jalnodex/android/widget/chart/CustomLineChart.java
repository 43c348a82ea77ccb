package com.jalnodex.android.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * desc   : 自定义曲线图
 */
public class CustomLineChart extends LineChart {

    public CustomLineChart( Context context ) {
        super( context );
    }

    /**
     * On release, if the touched point resolves to the same highlight already stored in
     * mIndicesToHighlight[0], the event is swallowed so the parent never toggles that highlight
     * off; any other touch falls through to the normal chart handling.
     */
    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        //抬起时点中的是已高亮的点则直接消费事件
        if ( event.getAction() == MotionEvent.ACTION_UP && getHighlighter() != null ) {
            Highlight highlight = getHighlighter().getHighlight( event.getX(), event.getY() );
            // mIndicesToHighlight is checked for null because nothing may be highlighted yet, and
            // only its first entry is compared.
            if ( highlight != null && mIndicesToHighlight != null && highlight.equalTo( mIndicesToHighlight[ 0 ] ) ) {
                return true;
            }
        }

        return super.onTouchEvent( event );
    }

    public CustomLineChart( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public CustomLineChart( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }
}
