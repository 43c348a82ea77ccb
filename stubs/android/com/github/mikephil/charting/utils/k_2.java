package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's Utils under the second obfuscated name the app calls it by.
 */
public class k_2 extends Utils {
}
