/*
 * Binds the item_hotspot layout: a FrameLayout root with one required container child found under
 * R.id.ks_view_container. Both inflate overloads create the tree and call bind, which returns the
 * binding or throws a NullPointerException naming the id it could not find.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalnodex.android.R;
import com.jalnodex.android.widget.KuaiShouFragmentLayout;

public final class ItemHotspotBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The field name drops the ks_ prefix of its id, ks_view_container.
     */
    @NonNull
    public final KuaiShouFragmentLayout viewContainer;

    private ItemHotspotBinding(@NonNull FrameLayout rootView,
            @NonNull KuaiShouFragmentLayout ksViewContainer) {
        this.rootView = rootView;
        this.viewContainer = ksViewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotspotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotspotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; any attaching is done below.
        View root = inflater.inflate(R.layout.item_hotspot, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotspotBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ks_view_container;
            // Searches the root's children only, so a root carrying this id would not match.
            KuaiShouFragmentLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // The cast runs after the lookup, so the layout root must be a FrameLayout or this
            // throws ClassCastException.
            return new ItemHotspotBinding((FrameLayout) rootView, viewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
