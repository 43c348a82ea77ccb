package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for the hjq widget PasswordEditText: a plain AppCompatEditText.
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
