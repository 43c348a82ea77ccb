package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the hjq widget RegexEditText: an edit view that refuses input the text would no
 * longer match the set regex with.
 */
public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputRegex(String regex) {
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String text = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length());
            return text.isEmpty() || text.matches(regex) ? null : "";
        }});
    }
}
