package com.jalnodex.android.util.share;

/**
 * The share content the screens build.
 */
public class CatShareContent extends ShareContent {
}
