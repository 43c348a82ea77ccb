package com.github.mikephil.charting.components;

import android.graphics.Paint;

/**
 * Stand-in for MPAndroidChart's Description, with the obfuscated member names the app calls.
 */
public class Description extends ComponentBase {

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
