/*
 * Gives callers typed references to the views of the activity_payment_code layout, so they need no
 * lookups of their own. An instance comes from either inflate overload, which builds the layout
 * and passes its root to bind, or from calling bind on a view that is already inflated. bind
 * checks the required children by id in a fixed order. It either builds the holder or throws an
 * exception that names the first id it could not find.
 */
package com.jalnodex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.jalnodex.android.R;

/**
 * Every field is final and set once by the private constructor, so an instance only ever comes
 * from bind and never changes afterwards.
 */
public final class ActivityPaymentCodeBinding implements ViewBinding {

    /**
     * The layout's outermost view, returned by getRoot; bind casts the passed view to
     * LinearLayout, so a root of any other class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView btnSave;

    @NonNull
    public final AppCompatImageView codeImage;

    @NonNull
    public final AppCompatImageView headImage;

    /**
     * Not found by id: bind assigns the root view itself here, so contentLayout and getRoot()
     * return the same object.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout shareImageLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView pineappleText;

    /**
     * Private so that the only caller is bind, which has already confirmed that every argument was
     * found.
     */
    private ActivityPaymentCodeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapeTextView btnSave,
            @NonNull AppCompatImageView ivCode,
            @NonNull AppCompatImageView ivHead,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llShareImg,
            @NonNull TitleBar titleBar,
            @NonNull TextView tvName,
            @NonNull TextView tvPineapple
    ) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.codeImage = ivCode;
        this.headImage = ivHead;
        this.contentLayout = llContent;
        this.shareImageLayout = llShareImg;
        this.titleBar = titleBar;
        this.nameText = tvName;
        this.pineappleText = tvPineapple;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the layout root is inflated without a
        // parent to generate its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because inflating with true would return the parent
        // rather than the layout root, and bind must receive the layout root.
        View root = inflater.inflate(R.layout.activity_payment_code, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each break leaves the block with id still holding the failed lookup's id, and success
        // returns from inside the block. Example: if iv_code is absent, btn_save is found, id
        // becomes R.id.iv_code, the lookup yields null, and the exception names iv_code without
        // checking the later views.
        missingId:
        {
            id = R.id.btn_save;
            ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.iv_code;
            AppCompatImageView codeImage = ViewBindings.findChildViewById(rootView, id);
            if (codeImage == null) {
                break missingId;
            }

            id = R.id.iv_head;
            AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.ll_share_img;
            LinearLayout shareImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareImageLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_pineapple;
            TextView pineappleText = ViewBindings.findChildViewById(rootView, id);
            if (pineappleText == null) {
                break missingId;
            }

            return new ActivityPaymentCodeBinding((LinearLayout) rootView, btnSave, codeImage,
                    headImage, contentLayout, shareImageLayout, titleBar,
                    nameText, pineappleText);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
