package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the hjq widget ClearEditText: a plain RegexEditText.
 */
public class ClearEditText extends RegexEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
