package widget;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Marks one of two tabs as selected: the selected tab is in the selected state and bold, the
 * other one is neither.
 */
public final class TabSwitcher {

    private TabSwitcher() {
    }

    /**
     * If both arguments are the same view, it ends up unselected and not bold.
     */
    public static void select(TextView selected, TextView unselected) {
        selected.setSelected(true);
        selected.setTypeface(Typeface.DEFAULT_BOLD);
        unselected.setSelected(false);
        unselected.setTypeface(Typeface.DEFAULT);
    }
}
