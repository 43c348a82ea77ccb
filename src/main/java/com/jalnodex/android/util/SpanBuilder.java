package com.jalnodex.android.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds styled text part by part: each style applies to the part appended last.
 */
public class SpanBuilder {

    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;

    private SpanBuilder(Context context) {
        this.context = context;
    }

    public static SpanBuilder with(Context context, CharSequence text) {
        return new SpanBuilder(context).append(text);
    }

    public SpanBuilder append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    /** Text size of the last part, in dp. */
    public SpanBuilder setFontSize(int size) {
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Colour of the last part, from a colour resource. */
    public SpanBuilder setForegroundColor(int colorRes) {
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return builder;
    }
}
