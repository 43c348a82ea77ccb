/*
 * Binds the fragment_short_play layout. inflate builds the tree, optionally adds it to a parent,
 * and bind finds the layer_short_play FrameLayout below the LinearLayout root. When the container
 * is absent, bind throws a NullPointerException carrying its resource name instead of returning a
 * binding.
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

import com.jalnodex.android.R;

/**
 * 短剧播放
 */
public final class FragmentShortPlayBinding implements ViewBinding {
    /**
     * 布局 View
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 短剧播放容器
     */
    @NonNull
    public final FrameLayout layerShortPlay;

    /**
     * Constructor
     *
     * @param rootView       布局 View
     * @param layerShortPlay 短剧播放容器
     */
    private FragmentShortPlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout layerShortPlay) {
        this.rootView = rootView;
        this.layerShortPlay = layerShortPlay;
    }

    /**
     * Bind unit
     *
     * @param rootView 布局 View
     * @return {@link FragmentShortPlayBinding}
     */
    @NonNull
    public static FragmentShortPlayBinding bind(@NonNull View rootView) {
        // The container is searched for below rootView, not in rootView itself.
        FrameLayout layerShortPlay = ViewBindings.findChildViewById(rootView, R.id.layer_short_play);
        if (layerShortPlay == null) {
            String missingId = rootView.getResources().getResourceName(R.id.layer_short_play);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast runs only once the container is found. A missing container is
        // therefore reported first, even when the root type is also wrong.
        return new FragmentShortPlayBinding((LinearLayout) rootView, layerShortPlay);
    }


    @NonNull
    public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_ attributes are not turned into layout parameters,
        // since those need a parent to create them. The caller must add the root to a container
        // itself.
        return inflate(inflater, null, false);
    }


    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShortPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then calling addView, keeps root as the layout's own root
        // for bind. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_short_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
