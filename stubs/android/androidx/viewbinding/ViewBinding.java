package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for AndroidX ViewBinding (not served): a generated binding hands out its root view.
 */
public interface ViewBinding {

    View getRoot();
}
