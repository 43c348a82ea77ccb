package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the hjq widget SmartTextView: a plain AppCompatTextView.
 */
public class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
