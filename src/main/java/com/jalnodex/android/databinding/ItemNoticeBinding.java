/*
 * Binds the item_notice layout, whose root is a ShapeLinearLayout holding two images and two
 * AppCompatTextViews. Both inflate overloads build the tree and call bind, which resolves iv_pic,
 * iv_point, tv_date and tv_title in order. The first absent id aborts with a NullPointerException
 * naming it; otherwise the root is cast and all four views go to the private constructor.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jalnodex.android.R;

public final class ItemNoticeBinding implements ViewBinding {
    /**
     * Typed as ShapeLinearLayout, so getRoot gives callers that type without a cast.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView picImage;

    /**
     * An ImageFilterView from iv_point, unlike picImage, a plain AppCompatImageView from iv_pic.
     */
    @NonNull
    public final ImageFilterView pointImage;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * ivPic and ivPoint differ in type, but tvDate and tvTitle share one. Their order here must
     * match the call in bind, or the date and title views would be crossed without a compile
     * error.
     */
    private ItemNoticeBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivPic, @NonNull ImageFilterView ivPoint,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.picImage = ivPic;
        this.pointImage = ivPoint;
        this.dateText = tvDate;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params; attaching waits for the flag below.
        View root = inflater.inflate(R.layout.item_notice, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoticeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.iv_pic;
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageFilterView ivPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ShapeLinearLayout and throws
            // ClassCastException otherwise.
            return new ItemNoticeBinding((ShapeLinearLayout) rootView, ivPic, ivPoint, tvDate,
                    tvTitle);
        }
        // For a missing iv_point, the message ends in ":id/iv_point".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
