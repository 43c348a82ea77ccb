package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Stand-in for the MagicIndicator library's indicator: holds a navigator and hands it the pager's
 * page changes (a: scroll state, b: scrolled, c: selected, the names as the app calls them).
 */
public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        this.navigator = navigator;
        removeAllViews();
        addView(navigator);
        navigator.onPageSelected(0);
    }

    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
        navigator.onPageSelected(position);
    }
}
