/*
 * Gives callers typed references to the activity_pineapple_detail layout: a frame for hosting
 * content, a title bar and two shape text views. inflate creates the layout and passes its root to
 * bind, which finds the four children by id in order and throws on the first missing one.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

public final class ActivityPineappleDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout found by the id fragment_container; the binding only locates it and does
     * nothing else with it.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ShapeTextView expenditureText;

    @NonNull
    public final ShapeTextView incomeText;

    /**
     * Private so that bind, after its null checks, is the only caller.
     */
    private ActivityPineappleDetailBinding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull TitleBar titleBar,
            @NonNull ShapeTextView tvExpenditure,
            @NonNull ShapeTextView tvIncome
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.titleBar = titleBar;
        this.expenditureText = tvExpenditure;
        this.incomeText = tvIncome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching.
     */
    @NonNull
    public static ActivityPineappleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPineappleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so that the returned view is the layout root, which bind casts to
        // LinearLayout; with true, the parent would come back instead.
        View root = inflater.inflate(R.layout.activity_pineapple_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPineappleDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A break exits with id holding the failed lookup's id. Example: if tv_income is missing,
        // the first three lookups succeed and the exception names tv_income. A view with the right
        // id but a different class throws ClassCastException at its assignment.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_expenditure;
            ShapeTextView expenditureText = ViewBindings.findChildViewById(rootView, id);
            if (expenditureText == null) {
                break missingId;
            }

            id = R.id.tv_income;
            ShapeTextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }

            return new ActivityPineappleDetailBinding((LinearLayout) rootView, fragmentContainer,
                    titleBar, expenditureText, incomeText);
        }
        // Runs only after a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
