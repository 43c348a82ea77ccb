/*
 * Binds the fragment_recommend layout, whose only required child is the FrameLayout with id
 * content_alliance_ad_container, found below a ConstraintLayout root. inflate builds the tree,
 * optionally adds it to a parent and passes the root to bind. bind throws if the container is
 * absent.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;

/**
 * 推荐
 */
public final class FragmentRecommendBinding implements ViewBinding {
    /**
     * 布局 View
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 内容联盟广告容器
     */

    @NonNull
    public final FrameLayout contentAllianceAdContainer;

    /**
     * Constructor
     *
     * @param rootView                   布局 View
     * @param contentAllianceAdContainer 内容联盟广告容器
     */
    private FragmentRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentAllianceAdContainer) {
        this.rootView = rootView;
        this.contentAllianceAdContainer = contentAllianceAdContainer;
    }

    /**
     * Bind unit
     *
     * @param rootView 布局 View
     * @return {@link FragmentRecommendBinding}
     */
    @NonNull
    public static FragmentRecommendBinding bind(@NonNull View rootView) {
        // With only one lookup there is no id variable; the same R constant is used for the search
        // and for the error message. The search covers the views below rootView but not rootView
        // itself.
        FrameLayout contentAllianceAdContainer = ViewBindings.findChildViewById(rootView, R.id.content_alliance_ad_container);
        if (contentAllianceAdContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.content_alliance_ad_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to ConstraintLayout fails with a ClassCastException if the layout's root has
        // another type.
        return new FragmentRecommendBinding((ConstraintLayout) rootView, contentAllianceAdContainer);
    }


    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false here, and addView below attaches the view when asked. That way bind
        // always receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
