/*
 * Applies a fixed set of pixel margins to one view each time the view tree reports a global
 * layout. The four values are fixed at construction and are written only into linear, relative or
 * frame layout params; the caller must add this listener to a view tree observer, and it never
 * removes itself.
 */
package com.jalnodex.android.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

class MarginLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final int left, right, top, bottom;

    public MarginLayoutListener(final View view, final int left, final int right, final int top, final int bottom) {
        this.view = view;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // A view that has no parent yet has no layout params, so nothing is written until a later
        // layout pass finds them.
        if (null == layoutParams) {
            return;
        }

        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        } else if (layoutParams instanceof FrameLayout.LayoutParams){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layoutParams;
            params.leftMargin = left;
            params.rightMargin = right;
            params.topMargin = top;
            params.bottomMargin = bottom;
        }
        // Reached even when none of the three types matched, in which case the params are set back
        // unchanged.
        view.setLayoutParams(layoutParams);
    }
}
