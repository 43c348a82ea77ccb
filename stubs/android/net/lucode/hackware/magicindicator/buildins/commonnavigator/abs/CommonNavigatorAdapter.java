package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's navigator adapter (CommonNavigatorAdapter): the number of tabs,
 * a title view per tab and the indicator.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * No notifyDataSetChanged here, unlike MagicIndicator's adapter.
     */
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
