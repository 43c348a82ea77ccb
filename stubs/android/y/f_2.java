package y;

/**
 * Stand-in for MPAndroidChart's ILineDataSet, under the obfuscated name the app calls it by.
 */
public interface f_2 extends e_2 {

    /** Colour of the circle hole. */
    int F();

    /** Intensity of the cubic curve. */
    float M();

    /** Circle radius. */
    float Z();

    /** Circle colour for an index. */
    int Z0(int index);

    /** Whether the area under the line is filled. */
    boolean a0();

    /** Number of circle colours. */
    int g();

    /** Whether circles are drawn. */
    boolean h1();

    /** Circle hole radius. */
    float k1();

    /** Whether circles have a hole. */
    boolean r1();
}
