package com.jalnodex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of a Kuaishou page's view in a list item.
 */
public class KuaiShouFragmentLayout extends FrameLayout {

    /**
     * Only the attribute constructor exists, so this view is meant for inflation from XML.
     */
    public KuaiShouFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
