/*
 * Binds the item_question layout, a ShapeLinearLayout root holding a RecyclerView and a title
 * TextView. bind first casts the root to fill content. It then finds recyclerView and tv_title,
 * throwing a NullPointerException that names the first missing id. content and getRoot therefore
 * return the same view object.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jalnodex.android.R;

public final class ItemQuestionBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    /**
     * Holds the root itself, not a child, so a change made through content also changes the view
     * getRoot returns.
     */
    @NonNull
    public final ShapeLinearLayout content;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    private ItemQuestionBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeLinearLayout content, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.content = content;
        this.recyclerView = recyclerView;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching happens below when asked.
        View root = inflater.inflate(R.layout.item_question, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast runs before any lookup, so a root of another type fails with ClassCastException
     * before any id is checked.
     */
    @NonNull
    public static ItemQuestionBinding bind(@NonNull View rootView) {
        // The root view itself serves as the content layout.
        ShapeLinearLayout content = (ShapeLinearLayout) rootView;

        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // This id is spelled recyclerView in camel case, unlike the snake-case tv_title, and
            // the layout must keep that spelling.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both casts apply to rootView, so root and content are the same object.
            return new ItemQuestionBinding((ShapeLinearLayout) rootView, content, recyclerView,
                    tvTitle);
        }
        // For a missing tv_title, the message ends in ":id/tv_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
