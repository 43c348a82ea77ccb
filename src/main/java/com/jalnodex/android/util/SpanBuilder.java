package com.jalnodex.android.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds styled text run by run: each setter styles the run appended last.
 */
public final class SpanBuilder {

    private final Context context;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Where the run appended last begins; the setters style from here to the end.
     */
    private int start;

    private SpanBuilder(Context context, CharSequence text) {
        this.context = context;
        append(text);
    }

    public static SpanBuilder with(Context context, CharSequence text) {
        return new SpanBuilder(context, text);
    }

    public SpanBuilder append(CharSequence text) {
        // Null is appended as an empty run.
        start = builder.length();
        builder.append(text == null ? "" : text);
        return this;
    }

    /**
     * Size of the last run, in dp.
     */
    public SpanBuilder setFontSize(int size) {
        // Exclusive on both ends, so text appended later does not take this style. An empty last
        // run is rejected, because such spans may not have zero length.
        builder.setSpan(new AbsoluteSizeSpan(size, true), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Colour of the last run, from a colour resource.
     */
    public SpanBuilder setForegroundColor(int colorRes) {
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Returns the builder itself, so later appends still change the result.
     */
    public SpannableStringBuilder create() {
        return builder;
    }
}
