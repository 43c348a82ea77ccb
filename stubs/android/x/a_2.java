package x;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.ChartInterface;

/**
 * Stand-in for MPAndroidChart's BarDataProvider, under the obfuscated name the app calls it by.
 */
public interface a_2 extends ChartInterface {

    com.github.mikephil.charting.data.a_2 getBarData();

    /** Whether a shadow is drawn behind bars. */
    boolean b();

    /** Whether an axis runs top to bottom. */
    boolean f(YAxis.AxisDependency axis);
}
