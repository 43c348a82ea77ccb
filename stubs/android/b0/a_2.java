package b0;

/**
 * Stand-in for MPAndroidChart's GradientColor, under the obfuscated name the app calls it by.
 */
public class a_2 {

    private final int startColor;
    private final int endColor;

    public a_2(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /** End colour. */
    public int a() {
        return endColor;
    }

    /** Start colour. */
    public int b() {
        return startColor;
    }
}
