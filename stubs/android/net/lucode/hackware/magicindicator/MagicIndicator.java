package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Stand-in for the MagicIndicator library's indicator: a plain FrameLayout.
 */
public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
