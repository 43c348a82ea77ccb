package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/**
 * Stand-in for MagicIndicator's indicator (IPagerIndicator): it marks the selected title.
 */
public interface IPagerIndicator {

    /**
     * Gets the title view; MagicIndicator's interface passes the position instead.
     */
    void onPageSelected(View title);
}
