/*
 * Unlike the library's AlignTextView, this stub does not justify text.
 */
package me.codeboy.android.aligntextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for AlignTextView: a plain AppCompatTextView.
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
