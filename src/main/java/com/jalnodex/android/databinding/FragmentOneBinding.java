/*
 * Binds the fragment_one layout by finding the magic_indicator and view_pager views below the
 * inflated root. inflate builds the tree, optionally adds it to a parent and then calls bind. The
 * indicator is looked up first, so when both views are missing, the error names magic_indicator.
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
import androidx.viewpager.widget.ViewPager;

import com.jalnodex.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the indicator and pager of the fragment_one layout; both must lie below the root.
 */
public final class FragmentOneBinding implements ViewBinding {
    /**
     * 布局 View
     */

    @NonNull
    private final FrameLayout rootView;

    /**
     * 魔术指示器
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * ViewPager
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Constructor
     *
     * @param rootView       布局 View
     * @param magicIndicator 魔术指示器
     * @param viewPager      ViewPager
     */
    private FragmentOneBinding(@NonNull FrameLayout rootView, @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Bind unit
     *
     * @param rootView 布局 View
     * @return {@link FragmentOneBinding}
     */
    @NonNull
    public static FragmentOneBinding bind(@NonNull View rootView) {
        int id = R.id.magic_indicator;
        MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView,id);
        if (magicIndicator != null) {
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // Reached only when both lookups succeed. The root must be a FrameLayout, or the
                // cast throws a ClassCastException.
                return new FragmentOneBinding((FrameLayout) rootView, magicIndicator, viewPager);
            }
        }
        // id is R.id.view_pager here only if the indicator was found, since that assignment
        // happens inside the first check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout parameters for the root, but the inflater never
        // attaches. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
