package indicator;

import android.view.View;

/**
 * Stand-in for MagicIndicator's indicator (IPagerIndicator), under the name the app imports: it
 * marks the selected title.
 */
public interface PagerIndicator {

    void onPageSelected(View title);
}
