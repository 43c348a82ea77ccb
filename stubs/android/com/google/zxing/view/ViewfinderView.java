package com.google.zxing.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

/**
 * Stand-in for the zxing capture module's viewfinder (the camera is a device): a plain View.
 */
public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws the viewfinder.
     */
    public void drawViewfinder() {
        invalidate();
    }
}
