package com.github.mikephil.charting.components;

import android.graphics.Paint;

/**
 * Stand-in for MPAndroidChart's Description.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    /** Sets the text. */
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Sets the text alignment; the stand-in draws no description. */
    public void setTextAlign(Paint.Align align) {
    }
}
