package x;

import com.github.mikephil.charting.data.m;
import com.github.mikephil.charting.interfaces.ChartInterface;

/**
 * Stand-in for MPAndroidChart's LineDataProvider, under the obfuscated name the app calls it by.
 */
public interface g_2 extends ChartInterface {

    m getLineData();
}
