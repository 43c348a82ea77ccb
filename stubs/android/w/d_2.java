package w;

/**
 * Stand-in for MPAndroidChart's Highlight (a selected entry), under the obfuscated name the app
 * calls it by.
 */
public class d_2 {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Whether both select the same entry. */
    public boolean a(d_2 other) {
        return other != null && other.x == x && other.dataSetIndex == dataSetIndex;
    }
}
