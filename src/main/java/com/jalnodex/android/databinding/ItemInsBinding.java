/*
 * Binds the item_ins layout row: a LinearLayout root with three text views and one plain View used
 * as a line. Inflation always goes through bind, which fetches income, tv_price, tv_time and
 * view_line in that order. It stops at the first missing one, throwing a NullPointerException that
 * names it.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.view.DrawableTextView;
import com.jalnodex.android.R;

public final class ItemInsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView income;

    /**
     * A DrawableTextView bound from tv_price; timeText and lineView below come from tv_time and
     * view_line.
     */
    @NonNull
    public final DrawableTextView priceText;

    @NonNull
    public final TextView timeText;

    /**
     * Typed only as View, so subtype methods need a cast.
     */
    @NonNull
    public final View lineView;

    /**
     * income and tvTime are both TextView, so swapping them in the call from bind would compile
     * but bind the wrong views.
     */
    private ItemInsBinding(@NonNull LinearLayout rootView, @NonNull TextView income,
            @NonNull DrawableTextView tvPrice, @NonNull TextView tvTime, @NonNull View viewLine) {
        this.rootView = rootView;
        this.income = income;
        this.priceText = tvPrice;
        this.timeText = tvTime;
        this.lineView = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching waits for the flag below.
        View root = inflater.inflate(R.layout.item_ins, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // If tv_price and view_line were both absent, id would still hold tv_price when the block
        // exits, so only that id is named.
        missingId: {
            id = R.id.income;
            TextView income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DrawableTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all four lookups succeed.
            return new ItemInsBinding((LinearLayout) rootView, income, tvPrice, tvTime, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
