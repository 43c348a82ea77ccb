package v;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ValueFormatter, under the obfuscated name the app calls it by.
 */
public class l_2 {

    /** The text for a value. */
    public String h(float value) {
        return String.valueOf(value);
    }

    /** The text for a point of a line chart. */
    public String j(Entry entry) {
        return h(entry.c());
    }
}
