/*
 * Builds the bar from three TextViews. Unlike the library, it reads app:title only as a resource
 * reference, so a literal title string is ignored, and the default style is stored but never
 * applied to any bar.
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the hjq TitleBar library: a bar with a back arrow that finishes its activity, a
 * centred title, taken from the layout's app:title or set in code, and a right title set in code.
 */
public class TitleBar extends FrameLayout {

    private static ITitleBarStyle defaultStyle;

    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("\u2190");
        back.setTextSize(20);
        back.setPadding(32, 16, 32, 16);
        back.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).onBackPressed();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setPadding(32, 16, 32, 16);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        int title = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "title", 0);
        if (title != 0) {
            setTitle(title);
        }
    }

    public static void setDefaultStyle(ITitleBarStyle style) {
        defaultStyle = style;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        rightView.setText(id);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setTitleIcon(Drawable icon) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }
}
