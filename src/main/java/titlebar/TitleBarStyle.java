package titlebar;

import com.hjq.bar.ITitleBarStyle;

/**
 * The app's title bar style: the default look of the title bar.
 */
public class TitleBarStyle implements ITitleBarStyle {
}
