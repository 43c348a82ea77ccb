package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the hjq widget SlantedTextView: a plain text label.
 */
public class SlantedTextView extends AppCompatTextView {

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
