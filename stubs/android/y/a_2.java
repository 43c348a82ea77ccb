package y;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet, under the obfuscated name the app calls it by.
 */
public interface a_2 extends e_2 {

    /** Bar border width. */
    float G();

    /** Bar border colour. */
    int w();

    /** Colour of the bar shadow. */
    int l0();

    /** Gradient of all bars, or null. */
    b0.a_2 N();

    /** Gradient per bar, or null. */
    List<b0.a_2> N0();

    /** Gradient of one bar. */
    b0.a_2 m1(int index);
}
