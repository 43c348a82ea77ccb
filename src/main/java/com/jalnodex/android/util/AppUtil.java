package com.jalnodex.android.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import com.jalnodex.android.R;

/**
 * Input checks of the account screens: each validate method returns the message to show, or an
 * empty string when the input is valid.
 */
public final class AppUtil {

    private AppUtil() {
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Whether the text is a web link that can be opened.
     */
    public static boolean canOpen(String text) {
        // Null or empty is never openable, and the whole text must be a link, not just contain
        // one.
        return !TextUtils.isEmpty(text) && Patterns.WEB_URL.matcher(text).matches();
    }

    /**
     * A phone number is eleven digits starting with 1.
     */
    public static String validatePhone(Context context, String phone) {
        if (isEmpty(phone)) {
            return context.getString(R.string.please_write_phone);
        }
        // matches covers the whole text: "12345678901" passes, but "1234567890" and "1234567890a"
        // fail.
        if (!phone.matches("1\\d{10}")) {
            return context.getString(R.string.correct_phone_number);
        }
        return "";
    }

    public static String validateCode(Context context, String code) {
        // Null and empty give the same message.
        return isEmpty(code) ? context.getString(R.string.please_write_code) : "";
    }

    /**
     * A login password is 6 to 20 characters, typed the same twice.
     */
    public static String validatePassword(Context context, String password, String again) {
        // The password must not be null. Length is checked first, so a short password is reported
        // even when the repeat is missing.
        if (password.length() < 6 || password.length() > 20) {
            return context.getString(R.string.please_password);
        }
        if (isEmpty(again)) {
            return context.getString(R.string.please_again_password);
        }
        if (!password.equals(again)) {
            return context.getString(R.string.inconsistent);
        }
        return "";
    }

    /**
     * A pay password is six digits, typed the same twice.
     */
    public static String validateSettingPassword(Context context, String password, String again) {
        // All six characters must be digits: "123456" passes, "12345a" fails. An empty or null
        // repeat simply fails the equality check.
        if (!password.matches("\\d{6}")) {
            return context.getString(R.string.write_pay);
        }
        if (!password.equals(again)) {
            return context.getString(R.string.inconsistent);
        }
        return "";
    }
}
