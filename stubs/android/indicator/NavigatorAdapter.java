package indicator;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's navigator adapter (CommonNavigatorAdapter), under the name the
 * app imports: the number of tabs, a title view per tab and the indicator.
 */
public abstract class NavigatorAdapter {

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);
}
