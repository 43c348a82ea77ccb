package com.jalnodex.android.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number formatting for amounts shown on screen.
 */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The amount with two decimals, rounded half up: 12.345 gives "12.35". */
    public static String formatTwoDecimals(double amount) {
        // valueOf goes through the double's shortest text, so 12.345 rounds as written and not by
        // its binary value.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatTwoDecimals(String amount) {
        // Null or a non-number throws.
        return formatTwoDecimals(Double.parseDouble(amount));
    }

    /** A number with grouped thousands: "1234567.5" gives "1,234,567.5". */
    public static String formatThousands(String number) {
        // Up to eight decimals are kept and trailing zeros dropped, so "2.50" gives "2.5". The
        // separators follow the default locale.
        return new DecimalFormat("#,##0.########").format(new BigDecimal(number));
    }

    /** The number of a percentage text: "45.6%" gives 45.6. */
    public static float parsePercentage(String percentage) {
        // Every "%" is removed. Text that is not a number after that throws.
        return Float.parseFloat(percentage.replace("%", "").trim());
    }
}
