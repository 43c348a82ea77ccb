/*
 * Binds the fragment_hotspot layout, whose LinearLayout root must contain a FrameLayout with id
 * layer_hotspot. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * that single child and builds the binding only when it is found; otherwise it throws
 * NullPointerException naming the id.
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
 * Class containing named references to the views in fragment_hotspot.xml
 */
public final class FragmentHotspotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layerHotspot;

    /**
     * Private; the only caller is bind, after its lookup has succeeded.
     */
    private FragmentHotspotBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layerHotspot) {
        this.rootView = rootView;
        this.layerHotspot = layerHotspot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHotspotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always done by hand after inflating, so bind receives the layout's own
        // root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_hotspot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHotspotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.layer_hotspot;
            FrameLayout layerHotspot = ViewBindings.findChildViewById(rootView, id);
            if (layerHotspot == null) {
                break missingId;
            }

            // The cast makes a root of any type other than LinearLayout fail with
            // ClassCastException.
            return new FragmentHotspotBinding((LinearLayout) rootView, layerHotspot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
