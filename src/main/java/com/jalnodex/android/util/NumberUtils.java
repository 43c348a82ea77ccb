package com.jalnodex.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for amounts shown on screen.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The amount with two decimals, rounded half up: 12.345 gives "12.35". */
    public static String formatTwoDecimals(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatTwoDecimals(String amount) {
        return formatTwoDecimals(Double.parseDouble(amount));
    }
}
