package com.jalnodex.android.util;

/**
 * Checks a payee address read from a payment code: the account's phone number, eleven digits
 * starting with 1.
 */
public final class AddressUtil {

    private AddressUtil() {
    }

    public static boolean isValidAddress(String address) {
        // Null is invalid, and matches needs the whole text to fit: "12345678901" passes, while
        // "+12345678901" and 12 digits fail.
        return address != null && address.matches("1\\d{10}");
    }
}
