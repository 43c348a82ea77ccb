package v;

import java.text.DecimalFormat;

/**
 * Stand-in for MPAndroidChart's DefaultAxisValueFormatter, under the obfuscated name the app calls
 * it by: grouped digits with the axis' number of decimals.
 */
public class b_2 extends h_2 {

    private final DecimalFormat format;

    public b_2(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        format = new DecimalFormat(pattern.toString());
    }

    @Override
    public String h(float value) {
        return format.format(value);
    }
}
