/*
 * Binds the item_child_question layout, whose LinearLayout root holds one required
 * ExpandableLinearLayout. Both inflate overloads inflate the layout and defer to bind, which looks
 * up ll_content and either builds the binding or throws a NullPointerException naming the missing
 * id.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;
import com.jalnodex.android.widget.ExpandableLinearLayout;

public final class ItemChildQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.ll_content; the field and id names differ.
     */
    @NonNull
    public final ExpandableLinearLayout content;

    private ItemChildQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandableLinearLayout llContent) {
        this.rootView = rootView;
        this.content = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the parent only supplies layout params. Attaching happens below, so the view
        // added is the inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_child_question, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ll_content;
            ExpandableLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view error.
            return new ItemChildQuestionBinding((LinearLayout) rootView, llContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
