/*
 * Gives callers typed references to the activity_question layout: its title bar and a nested
 * binding for an included layout. inflate creates the layout and passes its root to bind. bind
 * finds the included view, wraps it with RefreshLayoutBinding.bind, then finds the title bar,
 * throwing with the resource name of the first missing id.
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

import com.hjq.bar.TitleBar;
import com.jalnodex.android.R;

public final class ActivityQuestionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a raw view: its views are reached through this object, which
     * was created from the included layout's root.
     */
    @NonNull
    public final RefreshLayoutBinding includedBinding;

    @NonNull
    public final TitleBar titleBar;

    private ActivityQuestionBinding(
            @NonNull LinearLayout rootView,
            @NonNull RefreshLayoutBinding included,
            @NonNull TitleBar titleBar
    ) {
        this.rootView = rootView;
        this.includedBinding = included;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with false so that bind gets the layout root; when attaching, parent must be
     * non-null.
     */
    @NonNull
    public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuestionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.included;
            // The lookup returns a plain View because only its presence is checked here; its own
            // children are handled by RefreshLayoutBinding.bind.
            View included = ViewBindings.findChildViewById(rootView, id);
            if (included == null) {
                break missingId;
            }
            // Runs before the title bar lookup, so if both the include's contents and the title
            // bar are faulty, RefreshLayoutBinding.bind is reached first.
            RefreshLayoutBinding includedBinding = RefreshLayoutBinding.bind(included);

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new ActivityQuestionBinding((LinearLayout) rootView, includedBinding, titleBar);
        }
        // Reached only after a break, with id set to whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
