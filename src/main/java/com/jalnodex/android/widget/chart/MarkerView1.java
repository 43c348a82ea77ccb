/*
 * Shows a marker view inflated from marker_view1 with a fixed tag icon, placed centred
 * horizontally above the highlighted point.
 */
package com.jalnodex.android.widget.chart;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.jalnodex.android.R;

/**
 * desc   : 标记View1
 */
public class MarkerView1 extends MarkerView {

    private ImageView iconView;
    private LinearLayout layout;

    public MarkerView1( Context context ) {
        super( context, R.layout.marker_view1 );
        layout = findViewById( R.id.layout );
        iconView = findViewById( R.id.iv_img1 );
        iconView.setImageResource( R.drawable.ic_tag_rate );
    }

    /**
     * Adds nothing to the default content refresh.
     */
    @Override
    public void refreshContent( Entry entry, Highlight highlight ) {
        super.refreshContent( entry, highlight );
    }

    /**
     * Moves the view left by half the layout width, using integer division, and up by its full
     * height, so its bottom centre sits on the point; e.g. width 81 and height 50 give (−40, −50).
     */
    @Override
    public MPPointF getOffset() {
        //设置MarkView的偏移
        MPPointF offset = new MPPointF( -( layout.getWidth() / 2 ), -layout.getHeight() );
        return offset;
    }
}
