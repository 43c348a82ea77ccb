package v;

/**
 * Stand-in for MPAndroidChart's axis label formatter, under the obfuscated name the app calls it
 * by.
 */
public class h_2 extends l_2 {
}
