package com.github.mikephil.charting.components;

import android.graphics.Paint;

/**
 * Stand-in for MPAndroidChart's Description, under the obfuscated name the app calls it by.
 */
public class c_2 extends ComponentBase {

    private String text = "Description Label";

    /** Sets the text. */
    public void q(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Sets the text alignment; the stand-in draws no description. */
    public void r(Paint.Align align) {
    }
}
